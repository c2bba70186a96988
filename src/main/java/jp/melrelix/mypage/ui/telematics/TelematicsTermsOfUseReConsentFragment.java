/*
 * Shows the telematics terms that need renewed consent and sends the user's agreement. When the
 * view is created it fetches the consent-target packages and sorts the packages and their terms by
 * sort number. It then builds one section per package that has at least one consent-required term,
 * with a checkbox row for each such term. While the rows are built, each required term is counted
 * in consentTargetCount and appended to the shared request; ticking boxes moves consentCount, and
 * the agree button is enabled only when the two are equal. Agreeing posts the request and shows a
 * completion dialog, while a notice message or the return button refreshes member data, stores a
 * transition flag and closes the modal.
 */
package jp.melrelix.mypage.ui.telematics;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.ixvabex.lib.app.BaseActivity;
import com.ixvabex.lib.app.BaseFragment;
import com.ixvabex.lib.app.tracking.Tracker;
import com.ixvabex.lib.dialog.RxAlertDialog;
import com.ixvabex.lib.utils.StringUtils;
import com.jakewharton.rxbinding.view.RxView;
import com.trello.rxlifecycle.FragmentEvent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import jp.melrelix.mypage.MyPageApplication;
import jp.melrelix.mypage.R;
import jp.melrelix.mypage.api.ApiServiceManager;
import jp.melrelix.mypage.api.model.TelematicsConsentTargetTermsOfUseInfoList;
import jp.melrelix.mypage.api.request.RequestTelematicsConsentTargetTermsList;
import jp.melrelix.mypage.api.response.ResponseTelematicsCommonApiExecutionResult;
import jp.melrelix.mypage.api.response.ResponseTelematicsConsentTargetTermsOfUseInfo;
import jp.melrelix.mypage.databinding.FragmentTelematicsTermsOfUseReConsentBinding;
import jp.melrelix.mypage.ui.top.VehicleCacheLoader;

import retrofit2.Response;

import rx.Observable;

@BaseActivity.ActionBarTitle(R.string.terms_for_re_consent)
@BaseActivity.IgnoreCloseButton
@Tracker.TrackScreen("telematics|telematicsTermsOfUseReConsent")
@BaseActivity.IgnorePopContents
public class TelematicsTermsOfUseReConsentFragment extends BaseFragment {

    private FragmentTelematicsTermsOfUseReConsentBinding fragmentTelematicsTermsOfUseReConsentBinding;
    private PopupWindow popupWindow;
    /**
     * True while a terms popup is showing; the detail link opens a new popup only while this is
     * false, and the close button and onDestroyView reset it.
     */
    private boolean popupWindowFlag;
    private RequestTelematicsConsentTargetTermsList request;
    /**
     * Holds only the most recent TermsInfo built by createRequestForTAP86, because each call
     * replaces it; the full set lives in the request's list.
     */
    private RequestTelematicsConsentTargetTermsList.TermsInfo termsInfo;
    private List<TelematicsConsentTargetTermsOfUseInfoList.PackageInfo> packageList;
    /**
     * The same list object is assigned to request.consentTermsList, so terms added through either
     * reference end up in the posted request.
     */
    private List<RequestTelematicsConsentTargetTermsList.TermsInfo> consentTargetTermsList;

    /**
     * Number of consent-required rows shown; it is incremented once per row in setCheckBox.
     */
    private int consentTargetCount;
    /**
     * Number of those rows currently checked; checking adds one and unchecking subtracts one.
     */
    private int consentCount;
    private Button returnTopButton;
    private Button agreeButton;

    public static TelematicsTermsOfUseReConsentFragment newInstance() {
        TelematicsTermsOfUseReConsentFragment fragment = new TelematicsTermsOfUseReConsentFragment();

        // 画面間の引数授受をBundleを使って行う
        final Bundle args = new Bundle();

        // The bundle is set even though it is empty, so getArguments() returns a non-null bundle.
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        fragmentTelematicsTermsOfUseReConsentBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_telematics_terms_of_use_re_consent, container, false);
        agreeButton = fragmentTelematicsTermsOfUseReConsentBinding.agreeButton;
        returnTopButton = fragmentTelematicsTermsOfUseReConsentBinding.returnTopButton;
        // The button stays disabled and invisible until the terms are laid out, so nothing can be
        // sent before the request list is filled.
        agreeButton.setEnabled(false);
        agreeButton.setVisibility(View.INVISIBLE);

        // The counters are reset because a recreated view rebuilds every row and counts each one
        // again from zero.
        this.consentTargetCount = 0;
        this.consentCount = 0;

        request = new RequestTelematicsConsentTargetTermsList();
        consentTargetTermsList = new ArrayList<>();
        // Must be assigned before any row is built, because createRequestForTAP86 adds to
        // request.consentTermsList.
        request.consentTermsList = consentTargetTermsList;

        callGetConsentTargetTermsOfUseInfo()
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(response -> {
                    if (response.isSuccessful()) {
                        String noticeMessageForAction = response.body().data.noticeMessageForAction;
                        // A non-empty notice replaces the whole terms screen: no rows are built
                        // and the agree button stays invisible.
                        if (!StringUtils.isNullOrEmpty(noticeMessageForAction)) {
                            showNoticeMessageForAction(noticeMessageForAction);
                            return;
                        }
                        // Sorting happens before the loop that sorts each package's terms, so both
                        // packages and rows appear in ascending sort-number order.
                        Collections.sort(response.body().data.packageList, new packageIdSorter());
                        packageList = response.body().data.packageList;
                        for (TelematicsConsentTargetTermsOfUseInfoList.PackageInfo packageInfo : packageList) {
                            Collections.sort(packageInfo.termsList, new termsIdSorter());
                        }
                        // The inflater and container from onCreateView are captured by this lambda
                        // and reused to inflate rows when the response arrives.
                        setPackageListInLayout(inflater, container, packageList);
                        agreeButton.setVisibility(View.VISIBLE);
                    }
                });

        RxView.clicks(agreeButton)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> {
                    // The button is disabled while the registration call is started, and the
                    // throttle ignores further taps within 500 ms.
                    agreeButton.setEnabled(false);
                    callConsentTerms(request)
                            .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                            .subscribe(response -> {
                                if (response.isSuccessful()) {
                                    String noticeMessageForAction = response.body().data.noticeMessageForAction;
                                    // A notice in the registration response shows the notice flow
                                    // instead of the completion popup.
                                    if (!StringUtils.isNullOrEmpty(noticeMessageForAction)) {
                                        showNoticeMessageForAction(noticeMessageForAction);
                                        return;
                                    }
                                    showRegistrationCompletePopup();
                                }
                            });
                    agreeButton.setEnabled(true);
                });

        RxView.clicks(returnTopButton)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> {
                    // The button is disabled while returnTelematicsTop starts its member request,
                    // which runs asynchronously and closes the modal later.
                    returnTopButton.setEnabled(false);
                    returnTelematicsTop();
                    returnTopButton.setEnabled(true);
                });

        return fragmentTelematicsTermsOfUseReConsentBinding.getRoot();
    }

    private class packageIdSorter implements Comparator<TelematicsConsentTargetTermsOfUseInfoList.PackageInfo> {
        @Override
        public int compare(TelematicsConsentTargetTermsOfUseInfoList.PackageInfo packageIdSort, TelematicsConsentTargetTermsOfUseInfoList.PackageInfo lastPackageIdSort) {
            // Orders packages by ascending packageSortNumber; for example, 1 against 3 gives -2,
            // so the package numbered 1 comes first.
            return packageIdSort.packageSortNumber - lastPackageIdSort.packageSortNumber;
        }
    }

    private class termsIdSorter implements Comparator<TelematicsConsentTargetTermsOfUseInfoList.TermsOfUse>{
        @Override
        public int compare(TelematicsConsentTargetTermsOfUseInfoList.TermsOfUse termsIdSort, TelematicsConsentTargetTermsOfUseInfoList.TermsOfUse lastTermsIdSort) {
            // Orders terms by ascending termsSortNumber in the same way; 5 against 2 gives 3, so
            // the term numbered 2 comes first.
            return termsIdSort.termsSortNumber - lastTermsIdSort.termsSortNumber;
        }
    }

    /**
     * 契約種別一覧に契約種別情報を出力します.
     *
     * @param inflater  LayoutInflater
     * @param container ViewGroup
     * @param packageList  契約種別情報
     */
    private void setPackageListInLayout(final LayoutInflater inflater, final ViewGroup container, final List<TelematicsConsentTargetTermsOfUseInfoList.PackageInfo> packageList) {
        // Counts only the packages that are actually shown, so the content descriptions run
        // packageDisplayArea_0, _1 and so on without gaps.
        int packageNumber = 0;
        for (TelematicsConsentTargetTermsOfUseInfoList.PackageInfo packageInfo : packageList) {
            Boolean flag = false;
            // A package is shown only if at least one of its terms has consentRequired set;
            // packages where all terms are optional are skipped.
            for(TelematicsConsentTargetTermsOfUseInfoList.TermsOfUse terms : packageInfo.termsList){
                if(terms.consentRequired){
                    flag = true;
                    break;
                }
            }
            if(flag){
                View child = setPackageInLayout(inflater, container, packageInfo);
                child.setContentDescription("packageDisplayArea_" + packageNumber);
                // Rows are added to the package view before that view is attached to the list.
                setTermsOfUseInPackage(inflater, container, packageInfo.termsList, child);
                fragmentTelematicsTermsOfUseReConsentBinding.packageList.addView(child, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                packageNumber++;
            }
        }
        // The count is final only after every package is laid out; when no term needs consent, the
        // button is enabled even though the request list is empty.
        if (consentTargetCount == 0) {
            agreeButton.setEnabled(true);
        }
    }

    /**
     * 契約種別名を出力します.
     *
     * @param inflater  LayoutInflater
     * @param container ViewGroup
     * @param packageInfo  契約種別情報
     * @return 契約種別表示情報
     */
    private View setPackageInLayout(final LayoutInflater inflater, final ViewGroup container, final TelematicsConsentTargetTermsOfUseInfoList.PackageInfo packageInfo) {
        View packageView = inflater.inflate(R.layout.list_item_telematics_package, container, false);

        TextView packageName = (TextView) packageView.findViewById(R.id.packageName);
        // Wraps the package name in full-width lenticular brackets.
        packageName.setText("\u3010" + packageInfo.packageName + "\u3011");

        WebView summaryWebView = (WebView) packageView.findViewById(R.id.summaryWebView);
        // The summary WebView is left empty when the path is null or empty.
        if (packageInfo.summaryFilePath != null && !packageInfo.summaryFilePath.isEmpty()) {
            summaryWebView.loadUrl(packageInfo.summaryFilePath);
            summaryWebView.setVerticalScrollBarEnabled(false);
            summaryWebView.setHorizontalScrollBarEnabled(false);
        }

        return packageView;
    }

    /**
     * 規約、および同意状況を表示します.
     *
     * @param inflater   LayoutInflater
     * @param container  ViewGroup
     * @param termsList     規約、同意状況
     * @param packageView 指定契約種別表示情報
     */
    private void setTermsOfUseInPackage(final LayoutInflater inflater, final ViewGroup container, final List<TelematicsConsentTargetTermsOfUseInfoList.TermsOfUse> termsList, final View packageView) {
        // Numbers only the rows that are added, so skipped optional terms leave no gap in
        // termsDisplayArea_ indexes.
        int termsNumber = 0;
        for (TelematicsConsentTargetTermsOfUseInfoList.TermsOfUse terms : termsList) {
            View child = inflater.inflate(R.layout.list_item_telematics_terms_of_use, container, false);

            // 同意要否フラグがfalseの場合、同意行を生成しない
            if (!terms.consentRequired) {
                continue;
            }

            child.setContentDescription("termsDisplayArea_" + termsNumber);
            termsNumber++;
            final CheckBox checkBox = (CheckBox) child.findViewById(R.id.checkBox);
            // Clickability is turned back on by setCheckBox, which also counts the row as a
            // consent target.
            checkBox.setClickable(false);

            final TextView termsTitleTextView = (TextView) child.findViewById(R.id.termsTitle);
            termsTitleTextView.setClickable(false);
            termsTitleTextView.setText(terms.telematicsTermsTypeName);
            setCheckBox(checkBox, terms, termsTitleTextView);

            final String termsFilePath = terms.telematicsTermsFilePath;
            final TextView detailTextView = (TextView) child.findViewById(R.id.detail);
            RxView.clicks(detailTextView)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(aVoid -> {
                        detailTextView.setEnabled(false);
                        // Opens at most one popup at a time; taps on any detail link are ignored
                        // while a popup is open.
                        if (!popupWindowFlag) {
                            initPopWindow(detailTextView, termsFilePath);
                        }
                        detailTextView.setEnabled(true);
                    });

            // TAP86向けのリクエスト生成
            if (terms.consentRequired) {
                // Appends this term to the request in display order, so the request holds exactly
                // the terms that have a checkbox row.
                createRequestForTAP86(terms);
            }

            // 該当の契約内容名(rowLayout)にチェックボックスを追加する
            LinearLayout rowLayout = (LinearLayout) packageView.findViewById(R.id.termsList);
            // Each package layout has its own termsList container, so the rows go under the
            // package they belong to.
            rowLayout.addView(child, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        }
    }

    /**
     * TOPに戻り、情報刷新をフラグを立てます.
     */
    private void returnTelematicsTop() {
        //更新フラグを立てる
        VehicleCacheLoader.getInstance().setTopReloadFlg(true);

        // The transition flag is written and the API pattern switched only when getMember
        // responds. The subscription is bound to DESTROY_VIEW, so the modal is closed only at the
        // end of that callback, after the flag and the pattern update.
        ApiServiceManager.mySubaruApi().getMember()
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(responseWebGetMember -> {
                    // Uses the preferences file named after ApiServiceManager, the same file that
                    // the completion and notice paths write to; commit writes synchronously, so
                    // the flag is stored before the modal closes.
                    final SharedPreferences sharedPreferences = MyPageApplication.sharedApplicationContext().getSharedPreferences(ApiServiceManager.class.getName(), Context.MODE_PRIVATE);
                    Editor editor = sharedPreferences.edit();
                    editor.putBoolean("TELEMA_TRANSITION_FLG",true);
                    editor.commit();
                    //テレマ契約状態変更によるAPIアクセス先変更
                    ApiServiceManager.setTelemaPattern();
                    //モーダルを閉じる
                    modalDismiss(true);
                });
    }

    /**
     * ポップアップウィンドウを初期化します.
     *
     * @param v   表示位置の基準となるView
     * @param url 表示する規約のURL
     */
    private void initPopWindow(View v, String url) {
        // Needs an attached activity, because getActivity() is dereferenced here.
        LayoutInflater layoutInflater = LayoutInflater.from(getActivity().getBaseContext());
        View popupView = layoutInflater.inflate(R.layout.dialog_terms_of_use_webview, null, false);

        // The popup is created non-focusable at full width, and its height is then replaced by
        // setPopupWindowSize.
        popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, false);
        setPopupWindowSize(popupWindow);
        // Anchored to the bottom of the window that contains the tapped link, with no offset.
        popupWindow.showAtLocation(v, Gravity.BOTTOM, 0, 0);
        popupWindowFlag = true;

        ImageView closeBtn = (ImageView) popupView.findViewById(R.id.closeBtn);

        WebView termsWebView = (WebView) popupView.findViewById(R.id.termsOfUseWebView);
        termsWebView.loadUrl(url);

        closeBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is cleared before dismissing so that the next detail tap can open a new
                // popup.
                popupWindowFlag = false;
                popupWindow.dismiss();
            }
        });
    }

    /**
     * ポップアップウィンドウの高さを設定します.
     *
     * @param popupWindow 対象のポップアップウィンドウ
     */
    private void setPopupWindowSize(final PopupWindow popupWindow) {
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        int fixedHeight = 44;
        // Converts 44 dp to pixels; at a density of 3.0 this gives 132 px.
        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, fixedHeight, metrics);
        Rect offset = new Rect();
        getActivity().getWindow().getDecorView().getWindowVisibleDisplayFrame(offset);
        // The popup height is the visible window height minus that gap; a 2000 px visible frame
        // gives 1868 px.
        int offsetHeight = offset.height() - height;
        popupWindow.setHeight(offsetHeight);
    }

    /**
     * 完了ポップアップを表示します.
     */
    private void showRegistrationCompletePopup() {
        // Shows a non-cancelable completion alert with no title and a single OK button.
        RxAlertDialog.showAlert(
                getActivity(),
                null,
                getString(R.string.telematics_terms_of_use_re_consent_completion),
                getString(android.R.string.ok),
                null,
                false
        )
                .filter(button -> button == RxAlertDialog.Button.Positive)
                .subscribe(button -> {
                    //更新フラグを立てる
                    VehicleCacheLoader.getInstance().setTopReloadFlg(true);
                    final SharedPreferences sharedPreferences = MyPageApplication.sharedApplicationContext().getSharedPreferences(ApiServiceManager.class.getName(), Context.MODE_PRIVATE);
                    Editor editor = sharedPreferences.edit();
                    editor.putBoolean("TELEMA_TRANSITION_FLG",true);
                    editor.commit();
                    modalDismiss(true);
                });
    }

    /**
     * チェックボックスを未チェック状態で初期化し、同意対象数をカウントします.
     *
     * @param checkBox      チェックボックス
     * @param terms         規約、同意状況
     * @param termsTextView タイトル
     */
    private void setCheckBox(final CheckBox checkBox, final TelematicsConsentTargetTermsOfUseInfoList.TermsOfUse terms, final TextView termsTextView) {
        termsTextView.setClickable(true);
        checkBox.setClickable(true);

        // Every row starts unchecked, so consentCount starts at zero against the growing target
        // count.
        checkBox.setChecked(false);
        consentTargetCount++;
        setOnClickListener(checkBox, termsTextView);
    }

    /**
     * チェックボックスとタイトルのクリックで同意数を更新するリスナーを設定します.
     *
     * @param checkBox      チェックボックス
     * @param termsTextView タイトル
     */
    private void setOnClickListener(final CheckBox checkBox, final TextView termsTextView) {
        checkBox.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The CheckBox toggles its own state before onClick runs, so isChecked already
                // gives the new state to count.
                consentCount(checkBox.isChecked());
            }
        });
        termsTextView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the title flips the checkbox in code and counts the new state, so title
                // and box taps keep the same count; for example, with two targets, checking both
                // gives 2 and enables the button, and unchecking one gives 1 and disables it.
                if (!checkBox.isChecked()) {
                    checkBox.setChecked(true);
                    consentCount(checkBox.isChecked());
                } else {
                    checkBox.setChecked(false);
                    consentCount(checkBox.isChecked());
                }
            }
        });
    }

    /**
     * 同意数をカウントします.
     *
     * @param isChecked チェック状態
     */
    private void consentCount(final boolean isChecked) {
        // Each call moves the count by exactly one, so it stays correct only if every toggle of a
        // row goes through this method.
        if (isChecked) {
            consentCount++;
        } else {
            consentCount--;
        }
        judgeAgreeButtonActivation();
    }

    /**
     * 同意ボタンの活性/非活性判定をします.
     */
    private void judgeAgreeButtonActivation() {
        // Enables the button only on an exact match of checked rows to target rows.
        if (consentTargetCount == consentCount) {
            agreeButton.setEnabled(true);
        } else {
            agreeButton.setEnabled(false);
        }
    }

    /**
     * TAP86規約情報リクエスト生成
     *
     * @param terms 規約情報
     */
    private void createRequestForTAP86(final TelematicsConsentTargetTermsOfUseInfoList.TermsOfUse terms) {
        // Builds one request entry per term, holding the term id and the contract id and details
        // id pairs copied from its idList in the same order.
        termsInfo = new RequestTelematicsConsentTargetTermsList.TermsInfo();
        termsInfo.telematicsTermsId = terms.telematicsTermsId;
        List<RequestTelematicsConsentTargetTermsList.telematicsContract> contractInfoList = new ArrayList<>();
        for (TelematicsConsentTargetTermsOfUseInfoList.telematicsContract idList : terms.idList) {
            RequestTelematicsConsentTargetTermsList.telematicsContract requestContractInfo = new RequestTelematicsConsentTargetTermsList.telematicsContract();
            requestContractInfo.telematicsContractId = idList.telematicsContractId;
            requestContractInfo.telematicsContractDetailsId = idList.telematicsContractDetailsId;
            contractInfoList.add(requestContractInfo);
        }
        termsInfo.contractInfoList = contractInfoList;
        // Adds to the list shared with consentTargetTermsList.
        request.consentTermsList.add(termsInfo);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        fragmentTelematicsTermsOfUseReConsentBinding = null;
        // A popup left open would outlive the view, so it is dismissed here and the flag is reset.
        if (popupWindowFlag) {
            popupWindowFlag = false;
            popupWindow.dismiss();
        }
        popupWindow = null;
        termsInfo = null;
        request = null;
        agreeButton = null;
    }

    /**
     * 通知メッセージ表示処理
     */
    private void showNoticeMessageForAction(String noticeMessageForAction) {
        //更新フラグを立てる
        VehicleCacheLoader.getInstance().setTopReloadFlg(true);
        // The reload flag is set at once, but the pattern switch, the stored flag and the alert
        // wait for the getMember response and are dropped if the view is destroyed first.
        ApiServiceManager.mySubaruApi().getMember()
            .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
            .subscribe(responseWebGetMember -> {
                //テレマ契約状態変更によるAPIアクセス先変更
                ApiServiceManager.setTelemaPattern();
                final SharedPreferences sharedPreferences = MyPageApplication.sharedApplicationContext().getSharedPreferences(ApiServiceManager.class.getName(), Context.MODE_PRIVATE);
                Editor editor = sharedPreferences.edit();
                editor.putBoolean("TELEMA_TRANSITION_FLG",true);
                editor.commit();
                // The alert shows the server's message with a literal OK button; the modal closes
                // only when that button is pressed.
                RxAlertDialog.showAlert(getActivity(), null, noticeMessageForAction, "OK", null, false)
                        .filter(button -> button == RxAlertDialog.Button.Positive)
                        .subscribe(button -> {
                            modalDismiss(true);
                        });
            });
    }

    private static Observable<Response<ResponseTelematicsConsentTargetTermsOfUseInfo>> callGetConsentTargetTermsOfUseInfo() {
        // Returns the Retrofit response wrapper, so callers must check isSuccessful before reading
        // the body.
        return ApiServiceManager.telematicsApi()
                .TermsOfUse_GetConsentTargetTermsOfUseInfo();
    }
    private static Observable<Response<ResponseTelematicsCommonApiExecutionResult>> callConsentTerms(RequestTelematicsConsentTargetTermsList request) {
        // Posts the request that was built while the rows were laid out.
        return ApiServiceManager.telematicsApi()
                .TermsOfUse_RegisterAgreedTermsHistory(request);
    }
}

/*
 * Shows the terms-of-use consent screen for a temporary telematics contract and sends the user's
 * consent to the server. onCreateView fetches the term packages for the contract ID from the
 * arguments and sorts packages and their terms by sort number. It keeps only the packages that
 * have at least one term needing consent, and shows them in a RecyclerView whose cards each hold a
 * ListView of terms. Tapping a term's title or checkbox toggles the selected flag on the shared
 * model objects in concentTargetPackageList; the agree button turns on once every kept term is
 * selected and off when any is cleared. Agreeing stores a preference flag, posts the consent list,
 * and pushes the next screen chosen by procedureType. A notice message in either response instead
 * reloads member data, shows an alert and dismisses the modal.
 */
package jp.melrelix.mypage.ui.telematics;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.URLSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.webkit.WebView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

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
import jp.melrelix.mypage.api.code.ProcedureType;
import jp.melrelix.mypage.api.model.TelematicsTermsOfUseAllInfo;
import jp.melrelix.mypage.api.model.TelematicsTermsOfUsePackageInfo;
import jp.melrelix.mypage.api.model.TelematicsTermsOfUseServiceInfo;
import jp.melrelix.mypage.api.request.RequestTelematicsConsentConfirmationRegistration;
import jp.melrelix.mypage.api.request.RequestTermsOfUse;
import jp.melrelix.mypage.api.response.ResponseTelematicsCommonApiExecutionResult;
import jp.melrelix.mypage.api.response.ResponseTelematicsTermsOfUsePackageInfo;
import jp.melrelix.mypage.databinding.FragmentTelematicsConsentConfirmationBinding;
import jp.melrelix.mypage.databinding.ListItemTelematicsConsentConfirmationInsideItemBinding;
import jp.melrelix.mypage.ui.top.VehicleCacheLoader;

import retrofit2.Response;

import rx.Observable;

/**
 * テレマ「サービス利用規約閲覧・同意画面」
 */
@BaseActivity.ActionBarTitle(R.string.telematics_consent_confirmation)
@BaseActivity.IgnorePopContents
@Tracker.TrackScreen("telematics|telematicsConsentConfirmation")
public class TelematicsConsentConfirmationFragment extends BaseFragment {

    /**
     * Bundle keys for the vehicle details. Only the four-argument newInstance sets them, and they
     * are read only when forwarding to the package-selection confirmation screen.
     */
    private static final String ARGS_KEY_RESID = "ARGS_KEY_RESID";
    private static final String ARGS_KEY_MODELNAME = "ARGS_KEY_MODELNAME";
    private static final String ARGS_KEY_NUMBERPLATE = "ARGS_KEY_NUMBERPLATE";
    private static final String ARGS_KEY_TEMPORARY_TELEMATICS_CONTRACT_ID = "ARGS_KEY_TEMPORARY_TELEMATICS_CONTRACT_ID";

    /**
     * Key of the boolean that the agree handler sets to true in the preferences file returned by
     * getSharedPreferences.
     */
    private static final String SHAREDPREF_CONSENT_CONFIRMSTION = "SHAREDPREF_CONSENT_CONFIRMSTION";

    //インスタンス
    private FragmentTelematicsConsentConfirmationBinding mBinding;
    /**
     * Read from the arguments in onCreateView, then sent with both API calls and passed on to
     * whichever screen is pushed next.
     */
    private String temporaryTelematicsContractId = "";
    private RecyclerView recyclerView;
    private PopupWindow popupWindow;
    /**
     * Procedure type code from the terms response. It is compared with the ProcedureType API codes
     * to pick the title, the progress-bar visibility and the next screen; null leaves the defaults
     * and leads to the package-selection screen.
     */
    private String procedureType;

    //レスポンス
    private TelematicsTermsOfUseAllInfo telematicsTermsOfUseAllInfo;
    /**
     * The filtered packages. The same objects are handed to the adapters, so the selected flags
     * the list rows set are the ones the all-checked test and the consent request read.
     */
    private List<TelematicsTermsOfUsePackageInfo> concentTargetPackageList = new ArrayList<>();

    //フラグ
    private boolean popupWindowFlag;

    /**
     * Sets only the contract ID. If this screen later forwards to package selection, the missing
     * number plate and model name come back as null and resId as 0 from the Bundle getters.
     */
    public static TelematicsConsentConfirmationFragment newInstance(final String temporaryTelematicsContractId) {
        final TelematicsConsentConfirmationFragment fragment = new TelematicsConsentConfirmationFragment();
        final Bundle args = new Bundle();
        args.putString(ARGS_KEY_TEMPORARY_TELEMATICS_CONTRACT_ID, temporaryTelematicsContractId);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Stores the contract ID and the vehicle details that are passed through to the
     * package-selection confirmation screen after consent.
     */
    public static TelematicsConsentConfirmationFragment newInstance(final String temporaryTelematicsContractId,
                                                                    final String numberPlate,
                                                                    final String modelName,
                                                                    final int resId) {
        final TelematicsConsentConfirmationFragment fragment = new TelematicsConsentConfirmationFragment();
        final Bundle args = new Bundle();
        args.putString(ARGS_KEY_TEMPORARY_TELEMATICS_CONTRACT_ID, temporaryTelematicsContractId);
        args.putString(ARGS_KEY_MODELNAME, modelName);
        args.putInt(ARGS_KEY_RESID, resId);
        args.putString(ARGS_KEY_NUMBERPLATE, numberPlate);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Inflates the binding, starts the terms fetch and wires the agree button. The fetch is bound
     * to DESTROY_VIEW so its callback does not run after onDestroyView has nulled mBinding.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_telematics_consent_confirmation, container, false);
        // getArguments() is expected to be non-null; both factory methods set arguments.
        temporaryTelematicsContractId = getArguments().getString(ARGS_KEY_TEMPORARY_TELEMATICS_CONTRACT_ID);
        // The agree button stays hidden until the terms are loaded and the list is built.
        mBinding.btnAgree.setVisibility(View.GONE);

        //サービス利用規約取得API
        callGetTermsOfUseInfo(temporaryTelematicsContractId)
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(res -> {
                    // On an unsuccessful response nothing else runs, so the agree button stays
                    // hidden.
                    if (res.isSuccessful()) {

                        mBinding.mainLayout.setVisibility(View.VISIBLE);
                        // Assumes the body and its data are present whenever the response is
                        // successful.
                        telematicsTermsOfUseAllInfo = res.body().data;
                        procedureType = telematicsTermsOfUseAllInfo.procedureType;

                        String noticeMessageForAction = telematicsTermsOfUseAllInfo.noticeMessageForAction;
                        // アクション事由メッセージが存在する場合はダイアログを出して画面を閉じる
                        if (!StringUtils.isNullOrEmpty(noticeMessageForAction)) {
                            // Returning here skips building the list, so the agree button is never
                            // shown; the dialog's OK button closes the screen.
                            showNoticeMessageForAction(noticeMessageForAction);
                            return;
                        }

                        //パッケージのソートをする
                        Collections.sort(telematicsTermsOfUseAllInfo.telematicsTermsOfUsePackageInfoList, new packageIdSorter());
                        // Sorting happens before filtering, and filtering keeps the order, so the
                        // displayed order follows the sort numbers.
                        for (final TelematicsTermsOfUsePackageInfo telematicsTermsOfUsePackageInfo : telematicsTermsOfUseAllInfo.telematicsTermsOfUsePackageInfoList) {
                            //各パッケージ項目にある利用規約項目のソートをする
                            Collections.sort(telematicsTermsOfUsePackageInfo.telematicsTermsOfUseServiceInfoList, new termsIdSorter());
                        }

                        // The list is a field that outlives the view, so it is cleared before
                        // rebuilding; otherwise packages would be added twice when the view is
                        // recreated.
                        concentTargetPackageList.clear();
                        for (final TelematicsTermsOfUsePackageInfo telematicsTermsOfUsePackageInfo : telematicsTermsOfUseAllInfo.telematicsTermsOfUsePackageInfoList) {
                            final List<TelematicsTermsOfUseServiceInfo> needConcentList = new ArrayList<>();
                            for (final TelematicsTermsOfUseServiceInfo telematicsTermsOfUseServiceInfo : telematicsTermsOfUsePackageInfo.telematicsTermsOfUseServiceInfoList) {
                                // Only terms flagged isNeedConsent are kept. For example, a
                                // package with terms A (not needed) and B (needed) ends up with
                                // just B.
                                if (telematicsTermsOfUseServiceInfo.isNeedConsent) {
                                    needConcentList.add(telematicsTermsOfUseServiceInfo);
                                }
                                // Every term's selection is reset, including the ones dropped, so
                                // each load starts with nothing checked.
                                telematicsTermsOfUseServiceInfo.setSelected(false);
                            }
                            // A package whose terms all have isNeedConsent false is left out of
                            // concentTargetPackageList entirely.
                            if (needConcentList.isEmpty()) {
                                continue;
                            }
                            // This replaces the term list on the response object itself, so the
                            // adapters and the request builder see only required terms.
                            telematicsTermsOfUsePackageInfo.telematicsTermsOfUseServiceInfoList = needConcentList;
                            concentTargetPackageList.add(telematicsTermsOfUsePackageInfo);
                        }

                        //プロシージャタイプが登録でないときはプログレスバー非表示
                        if (null != this.procedureType && !this.procedureType.equals(ProcedureType.Regist.getApiCode())) {
                            mBinding.progressbarLayout.setVisibility(View.GONE);
                            final RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mBinding.belowProgressbarLayout.getLayoutParams();
                            params.topMargin = 50;
                        }

                        //プロシージャタイプによってタイトルの変化
                        if(null != this.procedureType && this.procedureType.equals(ProcedureType.AddPackage.getApiCode())){
                            getActivity().setTitle(R.string.telematics_consent_confirmation_message_title2);
                        }else if(null != this.procedureType && this .procedureType.equals(ProcedureType.Regist.getApiCode())){
                            getActivity().setTitle(R.string.telematics_consent_confirmation);
                            //手続きの表示をしない
                            mBinding.consentConfirmationProcedures.setVisibility(View.GONE);
                        }

                        // The adapter keeps a reference to concentTargetPackageList rather than a
                        // copy.
                        recyclerView = mBinding.termsRecycleView;
                        recyclerView.setItemAnimator(null);
                        TermsItemAdapter adapter = new TermsItemAdapter(concentTargetPackageList);
                        recyclerView.setAdapter(adapter);
                        recyclerView.setHasFixedSize(false);
                        mBinding.btnAgree.setVisibility(View.VISIBLE);

                        //ScrollViewの高さ幅を追従するためのハック処理
                        recyclerView.getViewTreeObserver().addOnPreDrawListener(
                                new ViewTreeObserver.OnPreDrawListener() {
                                    @Override
                                    public boolean onPreDraw() {
                                        recyclerView.getViewTreeObserver().removeOnPreDrawListener(this);
                                        for (int i = 0; i < recyclerView.getChildCount(); i++) {
                                            // Assumes the root view of each package card is a
                                            // CardView.
                                            CardView childItemContainer = (CardView) recyclerView.getChildAt(i);
                                            ListView childItem = (ListView) childItemContainer.findViewById(R.id.contentList);
                                            int totalHeight = 0;
                                            for (int j = 0; j < childItem.getChildCount(); j++) {
                                                totalHeight += childItem.getChildAt(j).getHeight();
                                            }
                                            ViewGroup.LayoutParams params = childItem.getLayoutParams();
                                            params.height = totalHeight +
                                                    (int) getResources().getDimension(R.dimen.consent_confirmation_inside_list_view_item_height2);
                                            childItem.setLayoutParams(params);
                                        }
                                        // Returning false cancels this draw pass, so the next pass
                                        // uses the corrected heights.
                                        return false;
                                    }
                                });
                    }
                });

        // Starts disabled; the checkbox listeners enable it only once every required term is
        // selected.
        mBinding.btnAgree.setEnabled(false);

        // throttleFirst passes the first tap and ignores any more taps within the next 500 ms.
        RxView.clicks(mBinding.btnAgree)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> {

                    //ボタンを非活性にする
                    mBinding.btnAgree.setEnabled(false);

                    //同意済みフラグを保存する
                    getSharedPreferences(getContext())
                            .edit()
                            .putBoolean(SHAREDPREF_CONSENT_CONFIRMSTION, true)
                            .apply();

                    //リクエストのセッティング
                    RequestTelematicsConsentConfirmationRegistration request = new RequestTelematicsConsentConfirmationRegistration();
                    // Builds one RequestTermsOfUse per required term, pairing the package's ID
                    // with the term's ID. For example, package P1 with T1 and T2 and package P2
                    // with T3 give (P1,T1), (P1,T2), (P2,T3).
                    List<RequestTermsOfUse> consentList = new ArrayList<>();
                    request.temporaryTelematicsContractId = temporaryTelematicsContractId;
                    RequestTermsOfUse requestTermsOfUse;
                    String sbrTemporaryTelematicsPackagedID;
                    //同意必須フラグに従いリクエストセット
                    for (final TelematicsTermsOfUsePackageInfo telematicsTermsOfUsePackageInfo : concentTargetPackageList) {
                        sbrTemporaryTelematicsPackagedID = telematicsTermsOfUsePackageInfo.sbrTemporaryTelematicsPackagedID;
                        for (final TelematicsTermsOfUseServiceInfo telematicsTermsOfUseServiceInfo : telematicsTermsOfUsePackageInfo.telematicsTermsOfUseServiceInfoList) {
                            requestTermsOfUse = new RequestTermsOfUse(sbrTemporaryTelematicsPackagedID, telematicsTermsOfUseServiceInfo.telematicsTermsId);
                            if (telematicsTermsOfUseServiceInfo.isNeedConsent) {
                                consentList.add(requestTermsOfUse);
                            }
                        }
                    }
                    request.termsOfUseList = consentList;

                    //利用規約登録API
                    callRegisterTermsOfUseInfo(request)
                            .doOnTerminate(() -> {
                                //ボタンを活性に戻す
                                if (mBinding != null) {
                                    mBinding.btnAgree.setEnabled(true);
                                }
                            })
                            .subscribe(res -> {
                                // An unsuccessful response only re-enables the button through
                                // doOnTerminate.
                                if (res.isSuccessful()) {
                                    String noticeMessageForAction = res.body().data.noticeMessageForAction;
                                    // アクション事由メッセージが存在する場合はダイアログを出して画面を閉じる
                                    if (!StringUtils.isNullOrEmpty(noticeMessageForAction)) {
                                        showNoticeMessageForAction(noticeMessageForAction);
                                        return;
                                    }
                                    // Regist goes to the application confirmation screen with an
                                    // empty second argument. Every other value, null included,
                                    // goes to package selection with the vehicle details from the
                                    // arguments.
                                    if (null != this.procedureType && this.procedureType.equals(ProcedureType.Regist.getApiCode())) {
                                        pushContents(TelematicsApplicationConfirmationFragment.newInstance(temporaryTelematicsContractId, ""), null);
                                    } else {
                                        pushContents(TelematicsPackageSelectionConfirmationFragment.newInstance(
                                                temporaryTelematicsContractId,
                                                getArguments().getString(ARGS_KEY_NUMBERPLATE),
                                                getArguments().getString(ARGS_KEY_MODELNAME),
                                                getArguments().getInt(ARGS_KEY_RESID)), null);
                                    }
                                }
                            });
                });

        return mBinding.getRoot();
    }

    /**
     * パッケージ並び替えクラス
     */
    public class packageIdSorter implements Comparator<TelematicsTermsOfUsePackageInfo> {
        /**
         * Sorts ascending by packageSortNumber: the difference is negative when a's number is
         * smaller, e.g. 1 - 3 = -2 puts a first.
         */
        @Override
        public int compare(final TelematicsTermsOfUsePackageInfo a, final TelematicsTermsOfUsePackageInfo b) {
            return a.packageSortNumber - b.packageSortNumber;
        }
    }

    /**
     * 利用規約並び替えクラス
     */
    public class termsIdSorter implements Comparator<TelematicsTermsOfUseServiceInfo> {
        /**
         * Same ascending order for terms within a package, e.g. termsSortNumber 5 versus 2 gives
         * 3, so b goes first.
         */
        @Override
        public int compare(final TelematicsTermsOfUseServiceInfo a, final TelematicsTermsOfUseServiceInfo b) {
            return a.termsSortNumber - b.termsSortNumber;
        }
    }

    /**
     * パッケージ用アダプタ
     */
    public class TermsItemAdapter extends RecyclerView.Adapter<TermsItemAdapter.TermsItemVH> {
        /**
         * Holds the fragment's concentTargetPackageList itself, so the item count follows that
         * list.
         */
        List<TelematicsTermsOfUsePackageInfo> mainItemViewModelsList;
        Context context = null;

        public TermsItemAdapter(final List<TelematicsTermsOfUsePackageInfo> list) {
            this.mainItemViewModelsList = list;
        }

        /**
         * Caches the card's views. subTitleForHeight is used only for its Paint when measuring
         * title widths in getTextViewLine.
         */
        public class TermsItemVH extends RecyclerView.ViewHolder {
            TextView packageName;
            WebView summaryWebView;
            ListView contentList;

            TextView subTitleForHeight;

            public TermsItemVH(final View itemView) {
                super(itemView);
                packageName = (TextView) itemView.findViewById(R.id.package_name);
                summaryWebView = (WebView) itemView.findViewById(R.id.summery_webView);
                contentList = (ListView) itemView.findViewById(R.id.contentList);
                subTitleForHeight = (TextView) itemView.findViewById(R.id.subTitleForHeight);
            }
        }

        /**
         * Inflates one package card per view holder and records the parent's context.
         */
        @Override
        public TermsItemVH onCreateViewHolder(final ViewGroup parent, final int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_telematics_consent_confirmation_main,
                    parent,
                    false);
            context = parent.getContext();
            TermsItemVH vh = new TermsItemVH(view);
            return vh;
        }

        @Override
        public void onBindViewHolder(final TermsItemVH holder, final int position) {
            final TelematicsTermsOfUsePackageInfo telematicsTermsOfUsePackageInfo = mainItemViewModelsList.get(position);

            // The package name is wrapped between the left and right resource strings.
            String formatPackageName = getResources().getString(R.string.telematics_consent_confirmation_package_name_left)
                    + telematicsTermsOfUsePackageInfo.sbrpackagename
                    + getResources().getString(R.string.telematics_consent_confirmation_package_name_right);
            holder.packageName.setText(formatPackageName);

            //重要事項概要のURLを読み込む
            holder.summaryWebView.loadUrl(telematicsTermsOfUsePackageInfo.importantNoteSummaryFilePath);

            //サブタイトルが何行の表示になるか
            int lineCount = 0;
            // Adds up the extra lines each title needs beyond one; a title that fits on one line
            // adds 0.
            for (TelematicsTermsOfUseServiceInfo telematicsTermsOfUseServiceInfo : telematicsTermsOfUsePackageInfo.telematicsTermsOfUseServiceInfoList) {
                //タイトルの追加行数を調べる
                String text = telematicsTermsOfUseServiceInfo.termsOfUseTitle;
                lineCount += getTextViewLine(text, holder.subTitleForHeight);
            }

            ViewGroup.LayoutParams params = holder.contentList.getLayoutParams();
            // Height estimate = term count × height1 + extra lines × height2. For example, with 3
            // terms, 2 extra lines, height1 of 100 px and height2 of 40 px: 300 + 80 = 380 px. The
            // pre-draw listener later overwrites this for cards that are attached.
            params.height = (int) (telematicsTermsOfUsePackageInfo.telematicsTermsOfUseServiceInfoList.size()
                    * getResources().getDimension(R.dimen.consent_confirmation_inside_list_view_item_height1)
                    + lineCount * getResources().getDimension(R.dimen.consent_confirmation_inside_list_view_item_height2));
            holder.contentList.setLayoutParams(params);

            // A new ContentListAdapter is set on every bind, replacing whatever a recycled holder
            // showed before.
            holder.contentList.deferNotifyDataSetChanged();
            ContentListAdapter contentListAdapter = new ContentListAdapter(mainItemViewModelsList.get(position).telematicsTermsOfUseServiceInfoList);
            holder.contentList.setAdapter(contentListAdapter);
            // Tags each card's list with its position, e.g. packageDisplayArea_0.
            holder.contentList.setContentDescription("packageDisplayArea_" + position);
        }

        @Override
        public int getItemCount() {
            return mainItemViewModelsList.size();
        }
    }

    /**
     * 利用規約用のリストアダプタ
     */
    private class ContentListAdapter extends ArrayAdapter<TelematicsTermsOfUseServiceInfo> {
        /**
         * The same list object as the package's telematicsTermsOfUseServiceInfoList, so
         * setSelected on its items changes the shared model.
         */
        List<TelematicsTermsOfUseServiceInfo> dataList;

        public ContentListAdapter(List<TelematicsTermsOfUseServiceInfo> dataList) {
            // Resource ID 0 is passed because getView inflates its own row layout.
            super(getActivity(), 0, dataList);
            this.dataList = dataList;
        }

        @Override
        public View getView(final int position, final View convertView, final ViewGroup parent) {
            ListItemTelematicsConsentConfirmationInsideItemBinding binding;

            // A recycled row is re-bound instead of inflated again.
            if (convertView != null) {
                binding = DataBindingUtil.bind(convertView);
            } else {
                final LayoutInflater inflater = LayoutInflater.from(getContext());
                binding = DataBindingUtil.inflate(inflater, R.layout.list_item_telematics_consent_confirmation_inside_item, parent, false);
            }

            final TelematicsTermsOfUseServiceInfo telematicsTermsOfUseServiceInfo = dataList.get(position);

            final TextView subTitle = (TextView) binding.getRoot().findViewById(R.id.subTitle);
            final TextView clickLink = (TextView) binding.getRoot().findViewById(R.id.clickLink);
            ImageView imageLeft = (ImageView) binding.getRoot().findViewById(R.id.arrowleft);

            // The link text is the whole message5 string, with a URLSpan over its full length
            // pointing at the term's file path.
            SpannableString spannableString = new SpannableString(getResources().getString(R.string.telematics_consent_confirmation_message5));
            URLSpan urlSpan = new URLSpan(telematicsTermsOfUseServiceInfo.telematicsTermsFilePath);
            spannableString.setSpan(urlSpan, 0, getResources().getString(R.string.telematics_consent_confirmation_message5).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            subTitle.setText(telematicsTermsOfUseServiceInfo.termsOfUseTitle);
            // The checkbox is drawn on bind from the stored selected state.
            imageLeft.setBackgroundResource(telematicsTermsOfUseServiceInfo.getSelected()
                    ? R.drawable.form_checkbox_true : R.drawable.form_checkbox_false);

            // The checkbox drawable above reflects the model on every bind, so recycled rows do
            // not keep another term's state.
            clickLink.setText(spannableString);
            // Opens the term's detail popup only when none is already showing. The link is
            // disabled and re-enabled within the same handler.
            RxView.clicks(clickLink)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(aVoid -> {
                        //ボタンを非活性にする
                        clickLink.setEnabled(false);

                        String telematicsTermsFilePath = telematicsTermsOfUseServiceInfo.telematicsTermsFilePath;
                        if (!popupWindowFlag) {
                            //利用規約詳細のポップアップWindow
                            initPopWindow(clickLink, telematicsTermsFilePath);
                        }
                        //ボタンを活性に戻す
                        clickLink.setEnabled(true);
                    });

            // Tapping the title toggles the term's selected flag, redraws the checkbox and
            // re-evaluates the agree button.
            subTitle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v) {
                    // Reads the term again from dataList at the position captured when the row was
                    // built.
                    TelematicsTermsOfUseServiceInfo telematicsTermsOfUseServiceInfo = dataList.get(position);
                    telematicsTermsOfUseServiceInfo.setSelected(!telematicsTermsOfUseServiceInfo.getSelected());
                    Boolean isSelected = telematicsTermsOfUseServiceInfo.getSelected();
                    // The non-required branch toggles and then forces the flag back to true; after
                    // the filter in onCreateView, the lists hold only required terms.
                    if (telematicsTermsOfUseServiceInfo.isNeedConsent) {
                        if (isSelected) {
                            imageLeft.setBackgroundResource(R.drawable.form_checkbox_true);
                            imageLeft.setContentDescription("checked");

                            //チェックされているか判定ボタンの活性切り替え
                            Boolean isAllChecked = true;
                            for (TelematicsTermsOfUsePackageInfo telematicsTermsOfUsePackageInfo : concentTargetPackageList) {
                                for (TelematicsTermsOfUseServiceInfo telematicsTermsOfUseServiceInfo2 : telematicsTermsOfUsePackageInfo.telematicsTermsOfUseServiceInfoList) {
                                    if (!telematicsTermsOfUseServiceInfo2.getSelected()) {
                                        isAllChecked = false;
                                        break;
                                    }
                                }
                            }
                            if (isAllChecked) {
                                mBinding.btnAgree.setEnabled(true);
                            }
                        } else {
                            imageLeft.setBackgroundResource(R.drawable.form_checkbox_false);
                            imageLeft.setContentDescription("unchecked");
                            // Clearing any one required term disables agree at once, without
                            // scanning the other terms.
                            mBinding.btnAgree.setEnabled(false);
                        }

                        // Focus is cleared from the scroll view after each change.
                        if (mBinding.scrollView.hasFocus()) {
                            mBinding.scrollView.clearFocus();
                        }
                    } else {
                        // 必須でないものは常にON
                        telematicsTermsOfUseServiceInfo.setSelected(true);
                    }

                }
            });
            // The checkbox image applies the same toggle and agree-button logic as the title.
            imageLeft.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v) {
                    TelematicsTermsOfUseServiceInfo telematicsTermsOfUseServiceInfo = dataList.get(position);
                    telematicsTermsOfUseServiceInfo.setSelected(!telematicsTermsOfUseServiceInfo.getSelected());
                    Boolean isSelected = telematicsTermsOfUseServiceInfo.getSelected();
                    if (telematicsTermsOfUseServiceInfo.isNeedConsent) {

                        if (isSelected) {
                            imageLeft.setBackgroundResource(R.drawable.form_checkbox_true);
                            imageLeft.setContentDescription("checked");

                            //チェックされているか判定ボタンの活性切り替え
                            Boolean isAllChecked = true;
                            // This scan has no break and checks every term; the result is the same
                            // as the title's check.
                            for (TelematicsTermsOfUsePackageInfo telematicsTermsOfUsePackageInfo : concentTargetPackageList) {
                                for (TelematicsTermsOfUseServiceInfo telematicsTermsOfUseServiceInfo2 : telematicsTermsOfUsePackageInfo.telematicsTermsOfUseServiceInfoList) {
                                    if (!telematicsTermsOfUseServiceInfo2.getSelected()) {
                                        isAllChecked = false;
                                    }
                                }
                            }
                            if (isAllChecked) {
                                mBinding.btnAgree.setEnabled(true);
                            }

                        } else {
                            imageLeft.setBackgroundResource(R.drawable.form_checkbox_false);
                            imageLeft.setContentDescription("unchecked");
                            mBinding.btnAgree.setEnabled(false);
                        }

                        if (mBinding.scrollView.hasFocus()) {
                            mBinding.scrollView.clearFocus();
                        }
                    } else {
                        // 必須でないものは常にON
                        telematicsTermsOfUseServiceInfo.setSelected(true);
                    }
                }
            });

            // Tags each row with its position, e.g. termsDisplayArea_2.
            binding.getRoot().setContentDescription("termsDisplayArea_" + position);

            return binding.getRoot();
        }
    }

    /**
     * 利用規約詳細
     */
    private void initPopWindow(final View view, final String link) {
        // Inflates a popup whose WebView loads the link. The popup is full width, not focusable,
        // takes its height from setPopupWindowSize and is shown at the bottom of the window that
        // holds the tapped view.
        View popView = LayoutInflater.from(getActivity().getBaseContext()).inflate(R.layout.item_popup_webview, null, false);
        final WebView webView = (WebView) popView.findViewById(R.id.webViewPopUp);
        webView.loadUrl(link);
        ImageView infoCloseBtn = (ImageView) popView.findViewById(R.id.infoCloseBtn);
        popupWindow = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, false);

        setPopupWindowSize(popupWindow);

        /** ポップアップWindow表示位置 */
        popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        // The flag is set once the popup is shown. The close button clears it and dismisses the
        // popup held in the field, which is always the most recent one.
        popupWindowFlag = true;
        /** 閉じるボタン*/
        infoCloseBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                popupWindowFlag = false;
                popupWindow.dismiss();
            }
        });
    }

    private void setPopupWindowSize(final PopupWindow popup) {
        // Popup height is the visible frame height minus 44 dp. For example, at density 3.0, 44 dp
        // is 132 px, so a 2000 px frame gives 1868 px.
        int paddingBottom = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 44, getResources().getDisplayMetrics());
        Rect rect = new Rect();
        getActivity().getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
        popup.setHeight(rect.height() - paddingBottom);
    }

    /**
     * 文字が1行に収まらない場合の追加行数を求める
     */
    private int getTextViewLine(final String text, final TextView tv) {
        //一行あたりの改行のされ方を見る（dpiによって文字数が変わるので）
        Rect bounds0 = new Rect();
        // Usable line width is the visible frame width minus 70 dp. For example, 1080 px at
        // density 3.0 minus 210 px gives 870 px.
        getActivity().getWindow().getDecorView().getWindowVisibleDisplayFrame(bounds0);
        int paddingHorizontal = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 70, getResources().getDisplayMetrics());
        int widthRate = bounds0.width() - paddingHorizontal;
        Rect bounds1 = new Rect();
        getActivity().getWindow().getDecorView().getWindowVisibleDisplayFrame(bounds1);
        // getTextBounds overwrites bounds1 with the text's measured bounds in pixels, using the
        // TextView's current paint.
        tv.getPaint().getTextBounds(text, 0, text.length(), bounds1);
        // Extra lines = ceil(text width / line width) - 1. For example, 1900 / 870 rounds up to 3,
        // giving 2; a width of 870 or less gives 0, and an empty title gives ceil(0) - 1 = -1.
        return (int) Math.ceil((double) bounds1.width() / (double) widthRate) - 1;
    }

    /**
     * Sets the top-screen reload flag, then fetches member data with the call bound to
     * DESTROY_VIEW. Only after that response does it switch the API pattern, save
     * TELEMA_TRANSITION_FLG, show the notice, and call modalDismiss(true) when the user presses
     * OK.
     */
    private void showNoticeMessageForAction(final String noticeMessageForAction) {

        // トップ画面の再読み込みフラグをtrueにする
        VehicleCacheLoader.getInstance().setTopReloadFlg(true);
        // 会員情報を再取得する
        ApiServiceManager.mySubaruApi().getMember()
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW)) // 途中でライフサイクルが終わったらやめる
                .subscribe(memberResponse -> {
                    // 内部保持のAPIパターンをテレマに変えておく
                    ApiServiceManager.setTelemaPattern();
                    // テレマ切り替えフラグを保存する
                    MyPageApplication.sharedApplicationContext().getSharedPreferences(ApiServiceManager.class.getName(), Context.MODE_PRIVATE)
                            .edit().putBoolean("TELEMA_TRANSITION_FLG", true)
                            .commit();

                    // The filter lets only the Positive button dismiss the modal.
                    RxAlertDialog.showAlert(getActivity(), null, noticeMessageForAction, "OK", null, false)
                            .filter(button -> button == RxAlertDialog.Button.Positive)
                            .subscribe(button -> modalDismiss(true));
                });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dismisses a popup that is still showing, so it does not outlive the view that anchors
        // it.
        if (popupWindowFlag) {
            popupWindowFlag = false;
            popupWindow.dismiss();
        }
        // View-bound references are dropped here. Model fields such as concentTargetPackageList
        // and procedureType survive until the view is recreated.
        popupWindow = null;
        mBinding = null;
        recyclerView = null ;
    }

    /**
     * Returns the terms request as an Observable; nothing is sent until onCreateView subscribes.
     */
    private static Observable<Response<ResponseTelematicsTermsOfUsePackageInfo>> callGetTermsOfUseInfo(final String temporaryTelematicsContractId) {
        return ApiServiceManager.telematicsApi().ContractRegistration_GetTermsOfUseInfo(temporaryTelematicsContractId);
    }

    /**
     * Returns the consent-registration request as an Observable; nothing is sent until the agree
     * handler subscribes.
     */
    private static Observable<Response<ResponseTelematicsCommonApiExecutionResult>> callRegisterTermsOfUseInfo(final RequestTelematicsConsentConfirmationRegistration request) {
        return ApiServiceManager.telematicsApi().ContractRegistration_TermsConsentRegistration(request);
    }

    /**
     * SharedPreference取得
     *
     * @return SharedPreference
     */
    private static SharedPreferences getSharedPreferences(final Context context) {
        // Private preferences file named after this class's fully qualified name.
        return context.getSharedPreferences(TelematicsConsentConfirmationFragment.class.getName(), Context.MODE_PRIVATE);
    }
}

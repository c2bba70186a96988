/*
 * Shows a Wi-Fi terms-of-use agreement screen. On view creation it fetches the terms for the
 * temporary contract, sorts them by sortNumber and clears their selection. It then loads a summary
 * page into a WebView and lists each term in a RecyclerView with a checkbox and a link. The
 * fragment and adapter share one term list, so checkbox toggles decide whether the agree button is
 * enabled, and the button sends every term ID to the update API. A non-empty
 * noticeMessageForAction in either response leads to a member fetch and an OK dialog that closes
 * the modal. Otherwise a successful update pushes the Wi-Fi application confirmation screen.
 */
package jp.melrelix.mypage.ui.telematics;

import android.content.Context;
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
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvabex.lib.app.BaseActivity;
import com.ixvabex.lib.app.BaseFragment;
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
import jp.melrelix.mypage.api.model.TelematicsTermsInfo;
import jp.melrelix.mypage.api.model.TelematicsWifiTermsOfUseInfo;
import jp.melrelix.mypage.api.request.RequestWifiSubscriptionAgreementUpdate;
import jp.melrelix.mypage.api.response.ResponseTelematicsCommonApiExecutionResult;
import jp.melrelix.mypage.api.response.ResponseTelematicsWifiTermsOfUseInfo;
import jp.melrelix.mypage.databinding.FragmentTelematicsWifiSubscriptionAgreementBinding;
import jp.melrelix.mypage.ui.top.VehicleCacheLoader;

import retrofit2.Response;

import rx.Observable;

/**
 * Holds the terms response across callbacks, so the adapter's checkbox handlers and the
 * agree-button handler read the same list that was sorted and reset after loading.
 */
@BaseActivity.ActionBarTitle(R.string.telematics_wifi_subscription_agreement_header)
@BaseActivity.IgnorePopContents
public class TelematicsWifiSubscriptionAgreementFragment extends BaseFragment {

    /**
     * Set in onCreateView and cleared in onDestroyView; the update call's terminate handler checks
     * it for null before touching the button.
     */
    private FragmentTelematicsWifiSubscriptionAgreementBinding mBinding;
    // 約款情報保持用
    private TelematicsWifiTermsOfUseInfo telematicsTermsOfUseAllInfo;
    // サマリパスデータ
    private String summaryFilePath;
    // パッケージリストオブジェクト
    private RecyclerView recyclerView;

    /**
     * Both IDs start as empty strings and are overwritten from the arguments; Bundle.getString
     * returns null for an absent key, so either can become null.
     */
    private String temporaryTelematicsContractId = "";
    private String telematicsContractId = "";

    /**
     * A new PopupWindow is created on each link tap that opens a popup; popupWindowFlag records
     * whether one is currently showing.
     */
    private PopupWindow popupWindow;
    // ポップアップ画面表示状態（true：表示中／false：非表示中)
    private boolean popupWindowFlag;

    /**
     * Keys shared by newInstance, which writes the arguments, and onCreateView, which reads them
     * back.
     */
    private static final String ARGS_KEY_TEMPORARY_TELEMATICS_CONTRACT_ID = "ARGS_KEY_TEMPORARY_TELEMATICS_CONTRACT_ID";
    private static final String ARGS_KEY_TELEMATICS_CONTRACT_ID = "ARGS_KEY_TELEMATICS_CONTRACT_ID";

    /**
     * The IDs travel in the arguments Bundle rather than fields, so they are still available when
     * the system recreates the fragment.
     */
    public static TelematicsWifiSubscriptionAgreementFragment newInstance(final String temporaryTelematicsContractId, final String telematicsContractId) {
        TelematicsWifiSubscriptionAgreementFragment fragment = new TelematicsWifiSubscriptionAgreementFragment();

        Bundle args = new Bundle();
        args.putString(ARGS_KEY_TEMPORARY_TELEMATICS_CONTRACT_ID, temporaryTelematicsContractId);
        args.putString(ARGS_KEY_TELEMATICS_CONTRACT_ID, telematicsContractId);

        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment machinery attaches the returned root view
        // itself.
        mBinding = DataBindingUtil.inflate(inflater,
                R.layout.fragment_telematics_wifi_subscription_agreement, container, false);

        // Without arguments the IDs keep their empty-string defaults and are sent as such to both
        // APIs.
        if (getArguments() != null) {
            this.temporaryTelematicsContractId = getArguments().getString(ARGS_KEY_TEMPORARY_TELEMATICS_CONTRACT_ID);
            this.telematicsContractId = getArguments().getString(ARGS_KEY_TELEMATICS_CONTRACT_ID);
        }

        // ボタン：非表示
        mBinding.btnAgree.setVisibility(View.GONE);

        // WIFI約款取得APIの呼び出し
        callGetWifiTermsOfUseInfo(this.temporaryTelematicsContractId)
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(response -> {
                    // An unsuccessful response returns before anything is stored, so
                    // telematicsTermsOfUseAllInfo stays null and the agree button stays hidden.
                    if (!response.isSuccessful()) {
                        return;
                    }

                    // The main layout becomes visible only once a successful terms response has
                    // arrived.
                    mBinding.mainLayout.setVisibility(View.VISIBLE);

                    // WIFI約款情報の保持
                    telematicsTermsOfUseAllInfo = response.body().data;

                    // サマリパスデータの取り出し
                    summaryFilePath = telematicsTermsOfUseAllInfo.summaryfilepath;

                    // jsonデータのsortNumber(表示順)による並び替え
                    Collections.sort(telematicsTermsOfUseAllInfo.wifiTermsInfoList, new termsIdSorter());

                    // 全約款を未選択状態に初期化
                    for (TelematicsTermsInfo wifiTermsInfo : telematicsTermsOfUseAllInfo.wifiTermsInfoList) {
                        // Every term starts unchecked, so the user must tick each one afresh
                        // before the agree button can be enabled.
                        wifiTermsInfo.setSelected(false);
                    }

                    // RecyclerVewオブジェクトの取り出し
                    recyclerView = mBinding.termsRecycleView;

                    // With no item animator, the notifyItemChanged call on each checkbox toggle
                    // rebinds the row without a change animation.
                    recyclerView.setItemAnimator(null);
                    // The summary page comes from the response's summaryfilepath and is loaded
                    // into the inline WebView, separate from the per-term popup.
                    mBinding.summeryWebView.loadUrl(summaryFilePath);

                    // リストにアダプタをセット
                    TermsItemAdapter adapter = new TermsItemAdapter(telematicsTermsOfUseAllInfo.wifiTermsInfoList);

                    // The adapter receives the same list instance, so selection changes made in
                    // rows are visible to the all-checked scan and the agree handler.
                    recyclerView.setAdapter(adapter);
                    recyclerView.setHasFixedSize(false);

                    // 画面表示情報を取得
                    String noticeMessageForAction = telematicsTermsOfUseAllInfo.noticeMessageForAction;
                    // 取得した情報が有効であればダイアログ表示
                    if (!StringUtils.isNullOrEmpty(noticeMessageForAction)) {
                        // When a notice message is present, the agree button stays hidden and the
                        // dialog flow below runs instead.
                        showNoticeMessageForAction(noticeMessageForAction);
                    } else {
                        // ボタン：表示
                        mBinding.btnAgree.setVisibility(View.VISIBLE);
                    }
                });

        /*同意ボタン制御*/
        // ボタン：非活性
        mBinding.btnAgree.setEnabled(false);
        // ボタン：イベント
        RxView.clicks(mBinding.btnAgree)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(o -> {
                    // ボタン：非活性
                    mBinding.btnAgree.setEnabled(false);

                    // 約款情報保存用オブジェクトの生成
                    RequestWifiSubscriptionAgreementUpdate requestWifiSubscriptionAgreementUpdate = new RequestWifiSubscriptionAgreementUpdate();
                    // 仮テレマ契約IDのセット
                    requestWifiSubscriptionAgreementUpdate.temporaryTelematicsContractId = this.temporaryTelematicsContractId;
                    // The button was disabled just above so a second tap cannot resubmit;
                    // doOnTerminate re-enables it when the call finishes either way.
                    List<RequestWifiSubscriptionAgreementUpdate.TermsOfUse> termsOfUseList = new ArrayList<>();
                    // WIFI約款情報の保持オブジェクトから情報を抽出
                    String temporaryPackageContractId = telematicsTermsOfUseAllInfo.temporaryPackageContractId;
                    // Every term in the sorted list is sent, in display order; the button is only
                    // enabled once all are checked. For example, package ID P with terms A and B
                    // gives [(P, A), (P, B)].
                    for (TelematicsTermsInfo wifiTermsInfo : telematicsTermsOfUseAllInfo.wifiTermsInfoList) {

                        // Each entry pairs the single temporaryPackageContractId from the terms
                        // response with one term's telematicsTermsId.
                        RequestWifiSubscriptionAgreementUpdate.TermsOfUse termsOfUse = new RequestWifiSubscriptionAgreementUpdate.TermsOfUse
                                (temporaryPackageContractId, wifiTermsInfo.telematicsTermsId);

                        termsOfUseList.add(termsOfUse);
                    }

                    // 約款ID_idリストオブジェクトの保有
                    requestWifiSubscriptionAgreementUpdate.termsOfUseList = termsOfUseList;

                    // APIの呼び出し
                    callUpdateWifiTermsOfUseInfo(requestWifiSubscriptionAgreementUpdate)
                            .doOnTerminate(() -> {
                                // ボタン：活性化
                                if (mBinding != null) {
                                    // Runs on success or error, so the user can tap again after a
                                    // failed or finished update; mBinding is null once the view is
                                    // destroyed.
                                    mBinding.btnAgree.setEnabled(true);
                                }
                            })
                            .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                            .subscribe(response -> {
                                // An unsuccessful update shows nothing further; the button has
                                // already been re-enabled by doOnTerminate.
                                if (!response.isSuccessful()) {
                                    return;
                                }
                                // 画面表示情報を取得しダイアログ制御
                                if (response.body().data.noticeMessageForAction != null && !response.body().data.noticeMessageForAction.isEmpty()) {
                                   // 取得した情報が有効であればダイアログ表示
                                    showNoticeMessageForAction(response.body().data.noticeMessageForAction);
                                } else {
                                    // WIFIコース申込確認画面を表示
                                    pushContents(TelematicsWifiApplicationConfirmationFragment
                                            .newInstance(this.temporaryTelematicsContractId,
                                                    this.telematicsContractId), null);
                                }
                            });
                });

        // The root is returned before either API call completes; both callbacks fill the layout
        // later.
        return mBinding.getRoot();
    }

    /**
     * ポップアップWebViewの初期化
     *
     * @param v            View クリックイベントが発生したView
     * @param summaryUrl   summaryUrl 表示するURL
     */
    private void initPopWindow(final View v, String summaryUrl) {
        // Inflated with no parent because the PopupWindow, not a view group, hosts this layout.
        View view = LayoutInflater.from(getActivity().getBaseContext()).inflate(R.layout.item_popup_webview, null, false);
        // Each popup gets its own WebView, which loads the term file URL passed from the tapped
        // row.
        WebView pageView = view.findViewById(R.id.webViewPopUp);
        pageView.loadUrl(summaryUrl);

        // The close button is the only dismissal handled here, and it is the only place apart from
        // onDestroyView that resets popupWindowFlag.
        ImageView infoCloseBtn = (ImageView) view.findViewById(R.id.infoCloseBtn);

        // タブレットの場合でも画面全体に表示させる
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, false);

        // 画面サイズの設定
        setPopupWindowSize(popupWindow);
        // ポップアップ表示位置の設定
        popupWindow.showAtLocation(v, Gravity.BOTTOM, 0, 0);
        //ポップアップ表示状態TRUEに更新
        popupWindowFlag = true;
        // The flag is cleared before dismissing, so the next link tap sees no popup showing and
        // may open a new one.
        infoCloseBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //ポップアップ表示状態FALSEに更新
                popupWindowFlag = false;
                // Refers to the field, so it dismisses whichever popup was created most recently.
                popupWindow.dismiss();
            }
        });
    }

    /**
     * ポップアップWebViewの表示サイズの設定
     *
     * @param popupWindow 設定対象：ポップアップWebView
     */
    private void setPopupWindowSize(PopupWindow popupWindow) {
        // Converts 44dp to pixels and subtracts that from the visible window height. For example,
        // at density 3.0 this gives 132px, so a 2000px visible frame yields a 1868px popup.
        int unitDP = 44; // ヘッダー部の高さ
        //画面の高さを求め44dpを引く
        int heightPixel = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, unitDP, getResources().getDisplayMetrics());
        //　親Activityの画面のサイズを抜きだしその高さを基に画面の高さに
        Rect rect = new Rect();
        // The visible display frame is the part of the window not covered by system decorations
        // such as the status bar.
        getActivity().getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
        int currentHeight = rect.height();
        // Only the height is overridden; the width stays MATCH_PARENT from the constructor.
        popupWindow.setHeight(currentHeight - heightPixel);
    }

    /**
     * 画面表示情報を取得しダイアログ制御
     * @param noticeMessageForAction 画面表示情報
     */
    private void showNoticeMessageForAction(String noticeMessageForAction) {

        // テレマサービス前面タブ契約状態(静的キャッシュ)の強制読み込み　ON
        VehicleCacheLoader.getInstance().setTopReloadFlg(true);

        // 会員情報取得API
        ApiServiceManager.mySubaruApi().getMember()
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(loginMemberInfoResponse -> {
                    // Telematics用パターンを設定する
                    ApiServiceManager.setTelemaPattern();

                    // The dialog and this preference write happen only after getMember emits.
                    // commit() writes synchronously into the private preferences file named after
                    // ApiServiceManager before the dialog appears.
                    MyPageApplication.sharedApplicationContext()
                            .getSharedPreferences(ApiServiceManager.class.getName(), Context.MODE_PRIVATE)
                            .edit()
                            .putBoolean("TELEMA_TRANSITION_FLG", true)
                            .commit();

                    // 画面表示情報OKボタン付きで表示
                    RxAlertDialog.showAlert(getActivity(), null, noticeMessageForAction, "OK", null, false)
                            .filter(button -> button == RxAlertDialog.Button.Positive)
                            .subscribe(button -> {
                                // The filter passes only the positive OK button, and that closes
                                // the modal screen.
                                modalDismiss(true);
                            });
                });
    }

    /**
     * Tears down view-bound state. The Rx subscriptions composed with bindUntilEvent(DESTROY_VIEW)
     * stop at this point too.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // The popup is dismissed only if it is marked as showing; otherwise the field may still
        // hold an already dismissed window or be null.
        if (popupWindowFlag) {
            popupWindowFlag = false;
            popupWindow.dismiss();
        }
        // Dropping the popup reference releases its inflated view along with the WebView it
        // contains.
        popupWindow = null;

        // Nulling the binding is what the null check in the update call's terminate handler guards
        // against.
        mBinding = null;
        recyclerView = null;
    }

    /**
     * 約款リスト用アダプタ
     */
    public class TermsItemAdapter extends RecyclerView.Adapter<TermsItemAdapter.TermsItemVH> {
        /**
         * Holds the context of the parent from the most recent onCreateViewHolder call.
         */
        Context context = null;
        /**
         * The same list instance the fragment sorted, so toggling an item here changes the
         * fragment's data directly.
         */
        List<TelematicsTermsInfo> mainItemViewModelsList;

        public TermsItemAdapter(List<TelematicsTermsInfo> mainItemViewModelsList) {
            this.mainItemViewModelsList = mainItemViewModelsList;
        }

        @Override
        public TermsItemVH onCreateViewHolder(ViewGroup parent, int viewType) {
            // attachToRoot must be false for RecyclerView, which adds item views itself.
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_telematics_wifi_subscription_agreement_item, parent, false);
            context = parent.getContext();
            return new TermsItemVH(v);
        }

        @Override
        public void onBindViewHolder(TermsItemVH viewHolder, final int position) {
            // Rebinding happens on every notifyItemChanged, so the checkbox state is always
            // redrawn from the item's selected flag.
            final TelematicsTermsInfo mainlistItem = mainItemViewModelsList.get(position);
            viewHolder.packageName.setText(mainlistItem.telematicsTermsTypeName);

            // The whole localized link text becomes one URLSpan pointing at the term's file, from
            // index 0 to the end of the string.
            final SpannableString s = new SpannableString(getResources()
                    .getString(R.string.telematics_wifi_subscription_agreement_link_click));

            s.setSpan(new URLSpan(mainlistItem.telematicsTermsFile),
                    0, getResources().getString(R.string.telematics_wifi_subscription_agreement_link_click).length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            viewHolder.urlClick.setText(s);

            // A tap disables the link and opens the popup only when none is marked showing, then
            // re-enables the link. throttleFirst drops further taps within 500 ms of a handled
            // one.
            RxView.clicks(viewHolder.urlClick)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(o -> {
                        // リンクタップ直後リンク表示領域を非活性に
                        viewHolder.urlClick.setEnabled(false);

                        String telematicsTermsFile = mainlistItem.telematicsTermsFile;  // URL

                        // 約款ポップアップ表示
                        if (!popupWindowFlag) {
                            initPopWindow(viewHolder.urlClick, telematicsTermsFile);
                        }
                        // リンク表示領域を活性に戻す
                        viewHolder.urlClick.setEnabled(true);
                    });

            // The content description is indexed by position, for example "termsDisplayArea_0" for
            // the first row.
            viewHolder.optionListItem.setContentDescription("termsDisplayArea_" + position);

            // The drawable and the "checked"/"unchecked" description both mirror the item's
            // selected flag.
            if (mainlistItem.getSelected()) {
                viewHolder.imageLeft.setBackgroundResource(R.drawable.form_checkbox_true);
                viewHolder.imageLeft.setContentDescription("checked");
            } else {
                viewHolder.imageLeft.setBackgroundResource(R.drawable.form_checkbox_false);
                viewHolder.imageLeft.setContentDescription("unchecked");
            }
        }

        @Override
        public int getItemCount() {
            // Sized by the shared list, so the row count matches the number of terms received.
            return mainItemViewModelsList.size();
        }

        /**
         * Caches one row's views and installs identical toggle handlers on the title and the
         * checkbox image.
         */
        public class TermsItemVH extends RecyclerView.ViewHolder {

            TextView packageName;
            TextView urlClick;
            ImageView imageLeft;
            LinearLayout optionListItem;  // 選択肢リスト


            public TermsItemVH(View itemView) {
                super(itemView);
                // The title TextView is also a tap target that toggles selection.
                packageName = (TextView) itemView.findViewById(R.id.termsTitle);
                urlClick = (TextView) itemView.findViewById(R.id.clickLink);
                imageLeft = (ImageView) itemView.findViewById(R.id.arrowleft);
                optionListItem = (LinearLayout) itemView.findViewById(R.id.optionListItem);   // 選択肢リスト

                // Checking an item enables the agree button only if a scan finds every item
                // selected; unchecking any item always disables it. For example, with three terms
                // and two checked, checking the third enables the button.
                packageName.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The position is read at tap time, so the toggle targets whichever item
                        // the row currently shows.
                        TelematicsTermsInfo listItem = mainItemViewModelsList.get(getAdapterPosition());
                        listItem.setSelected(!listItem.getSelected());
                        // notifyItemChanged rebinds this row; onBindViewHolder also sets the
                        // checkbox drawable from the selection state.
                        TermsItemAdapter.this.notifyItemChanged(getAdapterPosition());
                        // The drawable is also set directly here, matching what the rebind will
                        // draw.
                        if (listItem.getSelected()) {
                            imageLeft.setBackgroundResource(R.drawable.form_checkbox_true);
                            imageLeft.setContentDescription("checked");
                            // The scan covers the fragment's list, which is the same list instance
                            // as mainItemViewModelsList.
                            Boolean chkFlag = true;
                            for (TelematicsTermsInfo wifiTermsInfo : telematicsTermsOfUseAllInfo.wifiTermsInfoList) {
                                if (!wifiTermsInfo.getSelected()) {
                                    chkFlag = false;
                                }
                            }
                            if (chkFlag) {
                                // 同意ボタン：活性化
                                mBinding.btnAgree.setEnabled(true);
                            }
                        } else {
                            imageLeft.setBackgroundResource(R.drawable.form_checkbox_false);
                            imageLeft.setContentDescription("unchecked");
                            mBinding.btnAgree.setEnabled(false);
                        }
                    }
                });

                // Tapping the checkbox image behaves exactly like tapping the title: it toggles
                // the item and re-checks whether the agree button may be enabled.
                imageLeft.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        TelematicsTermsInfo listItem = mainItemViewModelsList.get(getAdapterPosition());
                        listItem.setSelected(!listItem.getSelected());
                        TermsItemAdapter.this.notifyItemChanged(getAdapterPosition());
                        if (listItem.getSelected()) {
                            imageLeft.setBackgroundResource(R.drawable.form_checkbox_true);
                            imageLeft.setContentDescription("checked");
                            Boolean chkFlag = true;
                            for (TelematicsTermsInfo wifiTermsInfo : telematicsTermsOfUseAllInfo.wifiTermsInfoList) {
                                if (!wifiTermsInfo.getSelected()) {
                                    chkFlag = false;
                                }
                            }
                            if (chkFlag) {
                                // 同意ボタン：活性化
                                mBinding.btnAgree.setEnabled(true);
                            }
                        } else {
                            imageLeft.setBackgroundResource(R.drawable.form_checkbox_false);
                            imageLeft.setContentDescription("unchecked");
                            mBinding.btnAgree.setEnabled(false);
                        }
                    }
                });
            }
        }
    }

    /**
     * 表示順による並び替え
     */
    public class termsIdSorter implements Comparator<TelematicsTermsInfo> {

        @Override
        public int compare(TelematicsTermsInfo lhs, TelematicsTermsInfo rhs) {
            // Orders items ascending by sortNumber. For example, values 1 and 3 give -2, so the
            // item numbered 1 is listed first.
            return lhs.sortNumber - rhs.sortNumber;
        }
    }

    /*API(getWifiTermsOfUseInfo：WIFIコ1-1(利用約款情報取得))*/
    private static Observable<Response<ResponseTelematicsWifiTermsOfUseInfo>> callGetWifiTermsOfUseInfo(String temporaryTelematicsContractId) {

        // --- API呼び出し --- //
        // WIFIコ利用約款情報取得APIの呼び出し
        return ApiServiceManager.telematicsApi().WifiSpot_GetTermsOfUseInfo(temporaryTelematicsContractId);
    }

    /*API(WifCon1-2  テレマ利用約款情報更新API)*/
    private static Observable<Response<ResponseTelematicsCommonApiExecutionResult>> callUpdateWifiTermsOfUseInfo(RequestWifiSubscriptionAgreementUpdate requestWifiSubscriptionAgreementUpdate) {
        // WIFIコ利用約款情報更新
        return ApiServiceManager.telematicsApi().WifiSpot_UpdateTermsOfUseInfo(requestWifiSubscriptionAgreementUpdate);
    }
}

/*
 * Shows the packages of a temporary telematics contract in order, with prices, free-period notes
 * and the total, and lets the user confirm by one of three routes. onCreateView fetches the
 * contract info and sorts the packages by display order. From them it builds the row models, the
 * free-period subset, the package id list sent back in requests, and the remote, free-period,
 * total-price and constitution values that the click handlers later read. Two flags from the
 * response decide which one of the package-select, proceed-payment and card-registration buttons
 * is shown. The payment and card routes end by opening a server-supplied URL outside the app.
 * onPause marks the arguments so that the next onResume refreshes the member and top-screen state.
 */
package jp.melrelix.mypage.ui.telematics;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.databinding.DataBindingUtil;

import com.ixvabex.lib.app.BaseActivity;
import com.ixvabex.lib.app.BaseFragment;
import com.ixvabex.lib.app.tracking.Tracker;
import com.ixvabex.lib.dialog.RxAlertDialog;
import com.jakewharton.rxbinding.view.RxView;
import com.trello.rxlifecycle.FragmentEvent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import jp.melrelix.mypage.MyPageApplication;
import jp.melrelix.mypage.R;
import jp.melrelix.mypage.api.ApiServiceManager;
import jp.melrelix.mypage.api.code.PackageType;
import jp.melrelix.mypage.api.model.TelematicsApplicationConfirmationPackage;
import jp.melrelix.mypage.api.model.TelematicsApplicationConfirmationRequestPackage;
import jp.melrelix.mypage.api.request.RequestCreditCardDetailRegister;
import jp.melrelix.mypage.api.request.RequestSettlementAgencyStart;
import jp.melrelix.mypage.api.request.RequestTelematicsUpdateContractInfo;
import jp.melrelix.mypage.api.response.ResponseTelematicsApplicationConfirmPackageInfo;
import jp.melrelix.mypage.api.response.ResponseTelematicsContractRegistractionCreditCardURL;
import jp.melrelix.mypage.api.response.ResponseTelematicsSettlementAgencyURL;
import jp.melrelix.mypage.api.response.ResponseTelematicsUpdateContractInfo;
import jp.melrelix.mypage.databinding.FragmentTelematicsApplicationConfirmationBinding;
import jp.melrelix.mypage.databinding.ListItemTelematicsApplicationConfirmationPackageBillBinding;
import jp.melrelix.mypage.databinding.ListItemTelematicsApplicationConfirmationPackageBinding;
import jp.melrelix.mypage.tracking.TrackableIntentUtils;
import jp.melrelix.mypage.ui.telematics.viewmodel.PackageInfoViewModel;
import jp.melrelix.mypage.ui.top.VehicleCacheLoader;

import retrofit2.Response;

import rx.Observable;

// テレマ申込（即日利用）：パッケージ追加・利用確認
@BaseActivity.ActionBarTitle(R.string.telematics_application_confirmation_header)
@BaseActivity.IgnorePopContents
@Tracker.TrackScreen("telematics|usageConfirmation")
public class TelematicsApplicationConfirmationFragment extends BaseFragment {

    // 一時テレマ契約管理ID
    private static final String ARG_KEY_TEMPORARY_TELEMATICS_CONTRACT_ID = "ARG_KEY_TEMPORARY_TELEMATICS_CONTRACT_ID";

    // 画面復帰判定フラグ（onPauseでtrueにする）
    // true で再表示時にTOPの情報を再取得する
    private static final String ARG_KEY_RETURN_TO_APPLICATION = "ARG_KEY_RETURN_TO_APPLICATION";

    // パッケージの構成
    private String packageConstitution;

    // 一時テレマ契約管理ID
    private String temporaryTelematicsContractId = "";
    /**
     * Total amount string as sent by the server. It is shown in the total label and sent as
     * amountOfPayment when payment starts. It keeps its earlier value if the package list comes
     * back empty.
     */
    private String totalPrice;
    /**
     * Set to true when any package has remoteDeterminationFlg. Nothing shown sets it back to
     * false, so it stays true for the fragment's life. It is sent as isRemote in the payment and
     * card requests.
     */
    private boolean remote = false;
    /**
     * Expanded height of the free-period list, used as the open target of the toggle animation.
     * One usage_confirmation_list_view_height2 is added per free-period package, so two such
     * packages give twice that dimension.
     */
    private int mHiddenViewMeasuredHeight = 0;
    /**
     * Found only after the contract response arrives, and set to null in onDestroyView, so it is
     * non-null only between those two points.
     */
    private ListView applicationPackageView;
    private ListView applicationPackageBillView;
    /**
     * One row model per package, in sorted display order. It backs the main package list.
     */
    private List<PackageInfoViewModel> packageInfoViewModelList;
    /**
     * Subset of the row models whose package has a non-empty freePeriod. It backs the collapsible
     * free-period list.
     */
    private List<PackageInfoViewModel> packageInfoViewFreeModelList;
    /**
     * Package id and version master id for each package, in display order. The same list is sent
     * by the update, payment and card-URL requests, so it must be filled by the contract response
     * before any of those buttons can send a meaningful request.
     */
    private List<TelematicsApplicationConfirmationRequestPackage> requestPackageList;

    /**
     * Both adapters are created anew on each contract response.
     */
    private ApplicationConfirmationPackageAdapter applicationConfirmationPackageAdapter;
    private ApplicationConfirmationPackageBillAdapter applicationConfirmationPackageBillAdapter;

    // パッケージ情報
    private List<TelematicsApplicationConfirmationPackage> sbrPackageList;

    /**
     * True when at least one package has a non-empty freePeriod. It only decides whether the
     * free-period toggle button is made visible.
     */
    private boolean packageFreeStatus = false;

    /**
     * このFragmentをnewするときに必要な引数を受け取り、設定するメソッド
     *
     * @param temporaryTelematicsContractId
     * @return
     */
    public static TelematicsApplicationConfirmationFragment newInstance(String temporaryTelematicsContractId, String temporaryMessageForAction) {
        // The return flag starts as false, so the very first onResume does not trigger the
        // refresh. onPause later turns it on.
        Bundle args = new Bundle();
        args.putString(ARG_KEY_TEMPORARY_TELEMATICS_CONTRACT_ID, temporaryTelematicsContractId);
        args.putBoolean(ARG_KEY_RETURN_TO_APPLICATION, false);

        TelematicsApplicationConfirmationFragment fragment = new TelematicsApplicationConfirmationFragment();
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * Runs after every onPause except the first display. Because the flag in the arguments is true
     * then, it raises the top-screen reload flag. It also re-fetches the member data, and on
     * success writes TELEMA_TRANSITION_FLG and recomputes the telematics pattern. The subscription
     * ends at onDestroyView.
     */
    @Override
    public void onResume() {
        super.onResume();

        // 他画面からの戻り?
        if (getArguments().getBoolean(ARG_KEY_RETURN_TO_APPLICATION, false)) {
            // TOPの情報再取得
            VehicleCacheLoader.getInstance().setTopReloadFlg(true);

            // テレマ書類申込・契約済み画面の判定で使用するフラグ値の再取得
            ApiServiceManager.mySubaruApi().getMember()
                    .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                    .subscribe(response -> {
                        SharedPreferences sharedPreferences =
                                MyPageApplication.sharedApplicationContext()
                                        .getSharedPreferences(ApiServiceManager.class.getName(), Context.MODE_PRIVATE);
                        // commit() writes the preference synchronously on this thread. The value
                        // is therefore stored before setTelemaPattern runs next.
                        sharedPreferences.edit().putBoolean("TELEMA_TRANSITION_FLG", true).commit();
                        // テレマでのトランジション判定結果の取得
                        ApiServiceManager.setTelemaPattern();
                    });
        }
    }

    /**
     * Drops the list view references, because the views they point to are gone once the view is
     * destroyed. The next contract response finds them again.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        applicationPackageView = null;
        applicationPackageBillView = null;
    }

    /**
     * Inflates the layout and starts the contract-info request. It also wires the four button
     * streams and returns the root at once. Everything that depends on the response is filled in
     * later inside the subscription, which stops at onDestroyView.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final FragmentTelematicsApplicationConfirmationBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_telematics_application_confirmation, container, false);

        // 引数から値を受け取る
        temporaryTelematicsContractId = getArguments().getString(ARG_KEY_TEMPORARY_TELEMATICS_CONTRACT_ID);

        // callGetContractInfo reads temporaryTelematicsContractId, so the id must be taken from
        // the arguments before this call, as the line above does. A response that is not
        // successful leaves the screen unfilled, with no message.
        callGetContractInfo()
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(response -> {
                    if(response.isSuccessful()) {

                        // 表示順に従って、パッケージ情報をソートする
                        sbrPackageList = response.body().data.packageInformation;
                        // Sorts ascending by displayOrder through Double.compare. For example,
                        // orders 3, 1, 2 become 1, 2, 3. Collections.sort is stable, so packages
                        // with equal orders keep the server's order.
                        Collections.sort(sbrPackageList, new Comparator<TelematicsApplicationConfirmationPackage>() {
                            @Override
                            public int compare(TelematicsApplicationConfirmationPackage tacp1, TelematicsApplicationConfirmationPackage tacp2) {
                                double tacp1Compare = tacp1.getDisplayOrder();
                                double tacp2Compare = tacp2.getDisplayOrder();
                                return Double.compare(tacp1Compare, tacp2Compare);
                            }
                        });

                        // Fresh lists on every response. Rows from an earlier load therefore never
                        // mix with the new ones.
                        packageInfoViewModelList = new ArrayList<>();
                        packageInfoViewFreeModelList = new ArrayList<>();
                        requestPackageList = new ArrayList<>();

                        // Reset before the loop, so it reflects only the packages in this
                        // response.
                        packageFreeStatus = false;
                        packageConstitution = response.body().data.sbrPackageConstitution;
                        // パッケージ情報をリクエストデータを設定する
                        // 支払総額を設定する
                        // リモート判定区分を設定する
                        for (TelematicsApplicationConfirmationPackage tacp : sbrPackageList) {
                            packageInfoViewModelList.add(new PackageInfoViewModel(tacp));
                            // The same response-level value is assigned on each pass. It is set
                            // only when there is at least one package.
                            totalPrice = response.body().data.totalAmount;
                            // 無料期間が含まれているとき、無料期間料金フラグを立てる
                            if(tacp.freePeriod != null && !tacp.freePeriod.equals("")){
                                // An empty string counts the same as null, meaning there is no
                                // free period. Only packages that pass this test reach the toggle
                                // list and add to its height.
                                packageFreeStatus = true;
                                packageInfoViewFreeModelList.add(new PackageInfoViewModel(tacp));
                                mHiddenViewMeasuredHeight += (int) getResources().getDimension(R.dimen.usage_confirmation_list_view_height2);
                            }

                            // リモート判定
                            if(tacp.remoteDeterminationFlg){
                                // Any single flagged package marks the whole application as
                                // remote.
                                remote = true;
                            }

                            // Only the two ids are copied into the request entry. Names and prices
                            // stay in the row models.
                            TelematicsApplicationConfirmationRequestPackage tacrp = new TelematicsApplicationConfirmationRequestPackage();
                            tacrp.packageId = tacp.packageId;
                            tacrp.packageVersionMasterId = tacp.packageVersionMasterId;
                            requestPackageList.add(tacrp);

                        }
                        // アダプターのインスタンス化
                        applicationConfirmationPackageAdapter = new ApplicationConfirmationPackageAdapter(packageInfoViewModelList);
                        // アダプターのインスタンス化_無料説明文
                        applicationConfirmationPackageBillAdapter = new ApplicationConfirmationPackageBillAdapter(packageInfoViewFreeModelList);

                        // getView() is non-null only while the view exists. The response
                        // subscription is bound to the lifecycle and ends at onDestroyView, so
                        // the view exists when this point is reached.
                        applicationPackageView = (ListView) getView().findViewById(R.id.applicationPackageListView);
                        // Both list views come from the same root view that the binding inflated.
                        applicationPackageBillView = (ListView) getView().findViewById(R.id.applicationPackageBillListView);
                        applicationPackageView.setAdapter(applicationConfirmationPackageAdapter);
                        // Height is reset to 0 and then built up per package as a first estimate.
                        // A package with a contract period adds
                        // usage_confirmation_list_view_height; one without adds the shorter
                        // without-period dimension. For example, one package of each kind gives
                        // the sum of those two dimensions.
                        applicationPackageView.getLayoutParams().height = 0;

                        for (TelematicsApplicationConfirmationPackage tacp : sbrPackageList) {
                            if (tacp.contractPeriod != null && !tacp.contractPeriod.equals("")) {
                                applicationPackageView.getLayoutParams().height += (int) getResources().getDimension(R.dimen.usage_confirmation_list_view_height);
                            } else {
                                applicationPackageView.getLayoutParams().height += (int) getResources().getDimension(R.dimen.usage_confirmation_list_view_height_withou_contrct_period);
                            }
                        }
                        // アダプターのセット_無料説明文
                        applicationPackageBillView.setAdapter(applicationConfirmationPackageBillAdapter);

                        // レイアウト後に子Viewの高さの合計をリストの高さとする
                        ViewTreeObserver vto = applicationPackageView.getViewTreeObserver();
                        // The estimate is replaced after layout by the sum of the real child
                        // heights. This lets the list sit inside a scrolling parent at full height
                        // without scrolling itself. Only children already laid out are counted.
                        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                            @Override
                            public void onGlobalLayout() {
                                int totalHeight = 0;
                                for (int i = 0; i < applicationPackageView.getChildCount(); i++) {
                                    totalHeight += applicationPackageView.getChildAt(i).getHeight();
                                }
                                ViewGroup.LayoutParams layoutParams = applicationPackageView.getLayoutParams();
                                layoutParams.height = totalHeight;

                                applicationPackageView.setLayoutParams(layoutParams);
                                // Removed on the first callback, so later layouts don't resize the
                                // list again. It uses the observer captured above.
                                vto.removeOnGlobalLayoutListener(this);
                            }
                        });

                        //無料期間の今月請求料金なし表示制御
                        if(packageFreeStatus){
                            // The free-period toggle stays hidden unless some package has a free
                            // period.
                            binding.btnPaymentAmount.setVisibility(View.VISIBLE);
                        }
                            // 合計金額を表示
                            binding.monthsLabel.setText(response.body().data.billingUnit);
                            // billingUnit goes to the months label next to the total string. Both
                            // are shown as sent.
                            binding.totalAmount.setText(totalPrice);

                            // 判定用のフラグ
                            Boolean paymentNecessityJudgement = response.body().data.paymentNecessityJudgement;
                            // Both flags are boxed Booleans read straight from the response. The
                            // branches below compare them with equals.
                            Boolean cardInformationRequiredRegistrationJudgementFlag = response.body().data.cardInformationRequiredRegistrationJudgementFlag;

                            // オプションを選択していない（購入していない）
                            if (!response.body().data.optionalPackageInclusionFlag) {
                                // 案内表文言変更
                                binding.topMessage.setText(R.string.telematics_application_confirmation_top);
                                // オプションに誘導するためのボタンと文言を非表示
                                binding.paymentNoticeLabel.setVisibility(View.GONE);
                                // With no optional package included, the top message changes, and
                                // the modify button and its notice are hidden.
                                binding.btnModify.setVisibility(View.GONE);
                            }

                            // マップ作成
                            Map<String, String> replacement = new HashMap<>();
                            // Only the key is read by createSpannableString: it marks the text to
                            // turn into a link. The phone number is placed on both sides of the
                            // entry.
                            replacement.put(getString(R.string.telematics_call_center_phone_number), getString(R.string.telematics_call_center_phone_number));

                            // 有料案内分岐

                            // 支払不要かつカード情報登録が必要な場合
                            if (paymentNecessityJudgement.equals(false) && cardInformationRequiredRegistrationJudgementFlag.equals(true)) {
                                // Case payment not needed and card needed. Only the
                                // card-registration button shows, with both no-payment labels. The
                                // second label carries the tappable phone number.
                                binding.btnPackageSelect.setVisibility(View.GONE);
                                binding.btnProceedPayment.setVisibility(View.GONE);
                                binding.btnGoCreditCardDetails.setVisibility(View.VISIBLE);
                                binding.noPaymentAnnounceLabel.setVisibility(View.VISIBLE);
                                binding.noPaymentAnnounceLabel2.setVisibility(View.VISIBLE);

                                SpannableString include = createSpannableString(getString(R.string.telematics_application_confirmation_message3), replacement);
                                binding.noPaymentAnnounceLabel2.setText(include);
                                // LinkMovementMethod is needed for the ClickableSpan in this text
                                // to receive taps.
                                binding.noPaymentAnnounceLabel2.setMovementMethod(LinkMovementMethod.getInstance());

                                // 支払が必要な場合
                            } else if (paymentNecessityJudgement.equals(true)) {
                                // Case payment needed. This branch is taken whatever the card flag
                                // says. Only the proceed-payment button and the payment label with
                                // its phone link are shown.
                                binding.btnPackageSelect.setVisibility(View.GONE);
                                binding.btnProceedPayment.setVisibility(View.VISIBLE);
                                binding.btnGoCreditCardDetails.setVisibility(View.GONE);
                                binding.noPaymentAnnounceLabel.setVisibility(View.GONE);
                                binding.noPaymentAnnounceLabel2.setVisibility(View.GONE);
                                binding.paymentAnnounceLabel.setVisibility(View.VISIBLE);

                                SpannableString include = createSpannableString(getString(R.string.telematics_application_confirmation_message14), replacement);
                                binding.paymentAnnounceLabel.setText(include);
                                binding.paymentAnnounceLabel.setMovementMethod(LinkMovementMethod.getInstance());

                                // 両方falseの場合
                            } else if (paymentNecessityJudgement.equals(false) && cardInformationRequiredRegistrationJudgementFlag.equals(false)) {
                                // Case both false. Only the package-select button shows, with the
                                // second no-payment label and its phone link. If no branch
                                // matches, the XML default visibilities stay.
                                binding.btnPackageSelect.setVisibility(View.VISIBLE);
                                binding.btnProceedPayment.setVisibility(View.GONE);
                                binding.btnGoCreditCardDetails.setVisibility(View.GONE);
                                binding.noPaymentAnnounceLabel.setVisibility(View.GONE);
                                binding.noPaymentAnnounceLabel2.setVisibility(View.VISIBLE);

                                SpannableString include = createSpannableString(getString(R.string.telematics_application_confirmation_message3), replacement);
                                binding.noPaymentAnnounceLabel2.setText(include);
                                binding.noPaymentAnnounceLabel2.setMovementMethod(LinkMovementMethod.getInstance());
                            }
                            // その他のアクション要求の表示
                            if (response.body().data.noticeMessageForAction != null && !response.body().data.noticeMessageForAction.isEmpty()) {
                                // A notice that asks for action wins over a plain notice. The
                                // plain one only shows an OK dialog that does nothing, while the
                                // action notice also refreshes state and closes the modal.
                                showNoticeMessageForAction(response.body().data.noticeMessageForAction);
                            } else if (response.body().data.noticeMessage != null && !response.body().data.noticeMessage.isEmpty()) {
                                // ダイアログを表示
                                RxAlertDialog.showAlert(getActivity(), null, response.body().data.noticeMessage, "OK", null, false)
                                        .filter(button -> button == RxAlertDialog.Button.Positive)
                                        .subscribe(button -> {
                                        });
                            }
                        }
                    }
                );

        // 表示ボタンクリックでアニメーションの後表示する
        RxView.clicks(binding.btnPaymentAmount).subscribe(
                event -> {
                    // The free-period list's own visibility is the toggle state. GONE means it is
                    // closed, so this click opens it.
                    if (View.GONE == binding.applicationPackageBillListView.getVisibility()) {

                        //矢印反転
                        RotateAnimation rotateAnimation1 =
                                new RotateAnimation(
                                        0f, 180f,
                                        Animation.RELATIVE_TO_SELF, 0.5f,
                                        Animation.RELATIVE_TO_SELF, 0.5f);
                        // Fill-after keeps the arrow at 180 degrees once the rotation ends. The
                        // duration of 0 flips it at once when opening.
                        rotateAnimation1.setFillAfter(true);
                        rotateAnimation1.setDuration(0);
                        binding.arrow.startAnimation(rotateAnimation1);

                        // Height runs from 0 to mHiddenViewMeasuredHeight over the animator's
                        // default duration.
                        ValueAnimator mAnimator = createDropAnimator(binding.applicationPackageBillListView, 0, mHiddenViewMeasuredHeight);
                        mAnimator.addListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                // The list turns visible only when the opening animation ends,
                                // after its height has reached the full value.
                                binding.applicationPackageBillListView.setVisibility(View.VISIBLE);
                            }
                        });
                        mAnimator.start();
                    } else {
                        //矢印反転
                        RotateAnimation rotateAnimation =
                                new RotateAnimation(
                                        180f, 0f,
                                        Animation.RELATIVE_TO_SELF, 0.5f,
                                        Animation.RELATIVE_TO_SELF, 0.5f);
                        // Closing rotates the arrow back from 180 to 0 over 100 ms. Fill-after
                        // keeps it at 0.
                        rotateAnimation.setFillAfter(true);
                        rotateAnimation.setDuration(100);
                        binding.arrow.startAnimation(rotateAnimation);

                        // Height runs from the full value back to 0. The list is then set to GONE,
                        // so the next click is seen as an open.
                        ValueAnimator mAnimator = createDropAnimator(binding.applicationPackageBillListView, mHiddenViewMeasuredHeight, 0);
                        mAnimator.addListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                binding.applicationPackageBillListView.setVisibility(View.GONE);
                            }
                        });
                        mAnimator.start();
                    }
                });

        // パッケージを変更する
        RxView.clicks(binding.btnModify)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(event -> {
                    // throttleFirst drops any further click within 500 ms of the first. The button
                    // is disabled only while pushContents runs on this same thread.
                    binding.btnModify.setEnabled(false);
                    // テレマパッケージ選択・登録画面を表示
                    pushContents(BaseActivity.PushAnimationType.HorizontalRightToLeft, TelematicsPackageSelectionRegistrationFragment.newInstance(temporaryTelematicsContractId), null);
                    binding.btnModify.setEnabled(true);
                });

        // パッケージを選択する
        RxView.clicks(binding.btnPackageSelect)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(event -> {
                    // Disabled until the update request terminates, so no second update can be
                    // sent while one is in flight.
                    binding.btnPackageSelect.setEnabled(false);
                    // 契約情報更新処理を実行
                    RequestTelematicsUpdateContractInfo requestParam = new RequestTelematicsUpdateContractInfo();
                    requestParam.temporaryTelematicsContractId = temporaryTelematicsContractId;
                    // Sends the ids collected from the contract response. If a click comes before
                    // that response, this is still null.
                    requestParam.packageInfoList = requestPackageList;
                    callUpdateContractInfo(requestParam)
                            // The button is usable again only once the update request has finished.
                            .doOnTerminate(() -> binding.btnPackageSelect.setEnabled(true))
                            .subscribe(response -> {
                                // Unsuccessful responses do nothing beyond re-enabling the button.
                                if(response.isSuccessful()) {
                                    // As on load, an action notice replaces the normal next step.
                                    // Here it replaces the push to the completion screen.
                                    if (response.body().data.noticeMessageForAction != null && !response.body().data.noticeMessageForAction.isEmpty()) {
                                        showNoticeMessageForAction(response.body().data.noticeMessageForAction);
                                    } else {
                                        TelematicsApplicationCompletionFragment fragment = new TelematicsApplicationCompletionFragment();
                                        // The completion screen receives the contract id and the
                                        // baseDate returned by the update.
                                        pushContents(TelematicsApplicationCompletionFragment.newInstance(temporaryTelematicsContractId, response.body().data.baseDate), null);
                                        binding.btnPackageSelect.setEnabled(true);
                                    }
                                }
                            });
                });

        // お支払いに進む
        RxView.clicks(binding.btnProceedPayment)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(event -> {
                    // The button stays disabled while the confirm dialog is open. Any answer other
                    // than Yes re-enables it in doOnNext. A Yes leaves it disabled until the
                    // payment request terminates.
                    binding.btnProceedPayment.setEnabled(false);
                    // 支払確認ダイアログ
                    RxAlertDialog.showAlert(getActivity(), null, getString(R.string.telematics_application_confirmation_alert_message1), getString(R.string.jp_yes), getString(R.string.jp_no))
                            // Without Yes nothing is sent, so the button is usable again at once.
                            .doOnNext(button -> { if (button != RxAlertDialog.Button.Positive) binding.btnProceedPayment.setEnabled(true); })
                            .filter(button -> button == RxAlertDialog.Button.Positive)
                            .subscribe(button -> {
                                // 精算機関開始処理を実行
                                RequestSettlementAgencyStart requestParam = new RequestSettlementAgencyStart();
                                // isMobile is always true from this screen. The remaining fields
                                // come from the state that the contract response filled in.
                                requestParam.isMobile = true;
                                requestParam.isRemote = remote;
                                requestParam.temporaryTelematicsContractId = temporaryTelematicsContractId;
                                // The total string is sent exactly as the server gave it.
                                requestParam.amountOfPayment = totalPrice;
                                requestParam.packageInfoList = requestPackageList;
                                // Constitution value passed through unchanged from the contract
                                // response.
                                requestParam.sbrPackageConstitution = packageConstitution;
                                callStartPayment(requestParam)
                                        // The button is usable again only once the payment request has finished.
                                        .doOnTerminate(() -> binding.btnProceedPayment.setEnabled(true))
                                        .subscribe(response -> {
                                            if(response.isSuccessful()) {
                                                // On success, either the action notice is shown, or
                                                // the user is told a payment page will open and the
                                                // page is opened.
                                                if (response.body().data.noticeMessageForAction != null && !response.body().data.noticeMessageForAction.isEmpty()) {
                                                    showNoticeMessageForAction(response.body().data.noticeMessageForAction);
                                                } else {
                                                    // 決済画面を開く旨のダイアログ
                                                    RxAlertDialog.showAlert(getActivity(), null, getString(R.string.telematics_application_confirmation_alert_message3), getString(android.R.string.ok), null, false)
                                                            .filter(innerButton -> innerButton == RxAlertDialog.Button.Positive)
                                                            .subscribe(innerButton -> modalDismiss());

                                                    // ﾄﾞﾒｲﾝ制限なし遷移
                                                    Uri uri = Uri.parse(response.body().data.tradingURL);
                                                    // The info dialog is shown and the browser intent is
                                                    // started without waiting for OK. Pressing OK later
                                                    // dismisses this modal. No check is made that an app
                                                    // can handle the intent.
                                                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                                                    startActivity(intent);
                                                }
                                            }
                                        });
                            });
                });

        // クレジットカードの情報を登録する
        RxView.clicks(binding.btnGoCreditCardDetails)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(event -> {
                    // Same enable rule as the payment button: disabled through the dialog,
                    // re-enabled on a non-Yes answer, or when the card URL request terminates.
                    binding.btnGoCreditCardDetails.setEnabled(false);
                    // The request is built before the dialog opens, so it captures
                    // requestPackageList and remote as they are at click time.
                    RequestCreditCardDetailRegister requestParam = new RequestCreditCardDetailRegister();
                    requestParam.isMobile = true;
                    requestParam.temporaryTelematicsContractId = temporaryTelematicsContractId;
                    requestParam.isRemote = remote;
                    requestParam.packageInfoList = requestPackageList;
                    requestParam.sbrPackageConstitution = packageConstitution;

                    // カード情報登録確認ダイアログ
                    RxAlertDialog.showAlert(getActivity(), null, getString(R.string.telematics_application_confirmation_alert_message2), getString(R.string.jp_yes), getString(R.string.jp_no))
                            // Without Yes nothing is sent, so the button is usable again at once.
                            .doOnNext(button -> { if (button != RxAlertDialog.Button.Positive) binding.btnGoCreditCardDetails.setEnabled(true); })
                            .filter(button -> button == RxAlertDialog.Button.Positive)
                            .subscribe(button -> {
                                // Only a Yes sends the card URL request.
                                callGetCreditCardUrlInfo(requestParam)
                                        // The button is usable again only once the card URL request has finished.
                                        .doOnTerminate(() -> binding.btnGoCreditCardDetails.setEnabled(true))
                                        .subscribe(response -> {
                                            if(response.isSuccessful()) {
                                                if (response.body().data.noticeMessageForAction != null && !response.body().data.noticeMessageForAction.isEmpty()) {
                                                    showNoticeMessageForAction(response.body().data.noticeMessageForAction);
                                                } else {
                                                    // Same pattern as payment: an info dialog whose OK
                                                    // dismisses the modal, while cardInfoURL opens in an
                                                    // external viewer straight away.
                                                    RxAlertDialog.showAlert(getActivity(), null, getString(R.string.telematics_application_confirmation_alert_message3), getString(android.R.string.ok), null, false)
                                                            .filter(innerButton -> innerButton == RxAlertDialog.Button.Positive)
                                                            .subscribe(innerButton -> {
                                                                modalDismiss();
                                                            });

                                                    // ドメイン制限なし遷移
                                                    Uri uri = Uri.parse(response.body().data.cardInfoURL);
                                                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                                                    startActivity(intent);
                                                }
                                            }
                                        });
                            });
                });
        // Returned before the contract response arrives. The lists and labels are filled in later,
        // when it does.
        return binding.getRoot();
    }

    @Override
    public void onPause() {
        // Stored in the arguments Bundle so that onResume can tell a return from the first
        // display.
        super.onPause();
        // 再表示時にonResumeで判定するためフラグを立てておく
        getArguments().putBoolean(ARG_KEY_RETURN_TO_APPLICATION, true);
    }

    // その他のアクション要求は全部シングルボタン
    private void showNoticeMessageForAction(String actionDialogMessage){
        // TOPの情報再取得
        VehicleCacheLoader.getInstance().setTopReloadFlg(true);

        // テレマ書類申込・契約済み画面の判定で使用するフラグ値の再取得
        ApiServiceManager.mySubaruApi().getMember()
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(response -> {
                    // テレマでのトランジション判定結果の取得
                    ApiServiceManager.setTelemaPattern();
                    // Called when any response carries an action notice. It raises the top-screen
                    // reload flag and re-fetches the member data. On success it recomputes the
                    // telematics pattern, writes TELEMA_TRANSITION_FLG, then shows a single-OK
                    // dialog. The dialog appears only after the member fetch succeeds, and not at
                    // all if the view is destroyed first.
                    SharedPreferences sharedPreferences =
                            MyPageApplication.sharedApplicationContext()
                                    .getSharedPreferences(ApiServiceManager.class.getName(), Context.MODE_PRIVATE);
                    sharedPreferences.edit().putBoolean("TELEMA_TRANSITION_FLG", true).commit();
                    // ダイアログを表示
                    RxAlertDialog.showAlert(getActivity(), null, actionDialogMessage, "OK", null, false)
                            .filter(button -> button == RxAlertDialog.Button.Positive)
                            .subscribe(button -> {
                                // OK closes the modal through modalDismiss(true), unlike the plain
                                // modalDismiss() used after opening a URL.
                                modalDismiss(true);
                            });
                });
    }

    /**
     * Builds a SpannableString of fullText with one phone-call link per map entry. Each key is
     * compiled as a regular expression and only its first match is linked. Every link dials the
     * call-centre number, whatever the entry, and logs the call through TrackableIntentUtils with
     * this screen's name and the telematics|phone_call label.
     */
    private SpannableString createSpannableString(String fullText, Map<String, String> replacement) {
        // 戻り値となる文字列
        SpannableString spannableString = new SpannableString(fullText);
        // replacementの数だけ変更を加えていく
        for (Map.Entry<String, String> entry : replacement.entrySet()) {
            // entry.getKeyで、変換する必要のあるキーが取得できる
            Pattern pattern = Pattern.compile(entry.getKey());
            // Matches run against the plain input text. Spans added in earlier loop passes don't
            // change character positions.
            Matcher matcher = pattern.matcher(fullText);
            // 正規表現にヒットした場合は、start変数に開始位置を、end変数に終了位置を入れる。ヒットしなかった場合はどちらも0のまま。
            int start = 0;
            // When the key is not found, start and end both stay 0, so the span covers no
            // characters and nothing becomes tappable.
            int end = 0;
            if (matcher.find()) {
                start = matcher.start();
                end = matcher.end();
            }
            // ===========================================================================
            //    リンクを作成
            // ===========================================================================
            ClickableSpan linkSpan = new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    String phoneNumber = getString(R.string.telematics_call_center_phone_number);
                    TrackableIntentUtils.callPhone(getActivity(), phoneNumber,"TelematicsApplicationConfirmationFragment","telematics|phone_call");
                }
            };
            // The inclusive flags extend the span over text inserted at its edges. The spannable
            // is not edited again here.
            spannableString.setSpan(linkSpan, start, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        }
        // The caller must also set LinkMovementMethod on the TextView, or the spans won't react to
        // taps.
        return spannableString;

    }

    /**
     * クレジットカード登録のWebサイトAPI取得
     */
    private Observable<Response<ResponseTelematicsContractRegistractionCreditCardURL>> callGetCreditCardUrlInfo(RequestCreditCardDetailRegister requestParam) {
        // Returns the request Observable only. Nothing is sent until a caller subscribes.
        return ApiServiceManager.telematicsApi().TelematicsApplicationConfirmation_GetCreditCardInfoURL(requestParam);
    }

    /**
     * 契約情報取得API呼び出し(通信処理)
     */
    private Observable<Response<ResponseTelematicsApplicationConfirmPackageInfo>> callGetContractInfo() {
        // Uses the current temporaryTelematicsContractId field, not a parameter, so that field
        // must be set first.
        return ApiServiceManager.telematicsApi().TelematicsApplicationConfirmation_GetContractInfo(temporaryTelematicsContractId);
    }

    /**
     * 精算機関開始API呼び出し(通信処理)
     */
    private Observable<Response<ResponseTelematicsSettlementAgencyURL>> callStartPayment(RequestSettlementAgencyStart requestParam) {
        // Returns the request Observable only. Nothing is sent until a caller subscribes.
        return ApiServiceManager.telematicsApi().TelematicsApplicationConfirmation_StartPayment(requestParam);
    }

    /**
     * 契約情報更新API呼び出し(通信処理)
     */
    private Observable<Response<ResponseTelematicsUpdateContractInfo>> callUpdateContractInfo(RequestTelematicsUpdateContractInfo requestParam) {
        // Returns the request Observable only. Nothing is sent until a caller subscribes.
        return ApiServiceManager.telematicsApi().TelematicsApplicationConfirmation_UpdateContractInfo(requestParam);
    }

    /**
     * 指定Viewの高さを変化させるアニメーターを生成する
     */
    private ValueAnimator createDropAnimator(View view, int start, int end) {
        // Animates an int from start to end, for example 0 to 240, which covers both opening and
        // closing. The caller adds any end listener and starts it.
        ValueAnimator animator = ValueAnimator.ofInt(start, end);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                int value = (Integer) valueAnimator.getAnimatedValue();
                ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                // Each frame writes the current value into the view's height and reapplies the
                // params. Reapplying is what makes the view lay out again at the new height.
                layoutParams.height = value;
                view.setLayoutParams(layoutParams);
            }
        });
        return animator;
    }

    // アダプター
    private class ApplicationConfirmationPackageAdapter extends ArrayAdapter<PackageInfoViewModel> {
        /**
         * ArrayAdapter is given resource 0 because getView always inflates its own layout and
         * never uses a default one.
         */
        public ApplicationConfirmationPackageAdapter(List<PackageInfoViewModel> packageInfoViewList) {
            super(getActivity(), 0, packageInfoViewList);
            // Stores the list given here in the fragment's packageInfoViewModelList field.
            packageInfoViewModelList = packageInfoViewList;
        }

        @Override
        public View getView(int position, View convertview, ViewGroup parent) {

            ListItemTelematicsApplicationConfirmationPackageBinding binding;

            if (convertview != null) {
                // A recycled row is re-bound to its existing binding instead of being inflated
                // again.
                binding = DataBindingUtil.bind(convertview);
            } else {
                binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.list_item_telematics_application_confirmation_package, parent, false);
            }

            // 現在の位置に対応したデータを、リストから取得する
            PackageInfoViewModel model = getItem(position);

            // Only a packageType equal to the base-package API code is titled as base. Every other
            // value, including an unknown one, is titled as an option.
            if (PackageType.BasePackage.getApiCode().equals(model.getTelematicsApplicationConfirmationPackage().packageType)) {
                binding.packageTitle.setText(getResources().getString(R.string.base_package));
            } else {
                binding.packageTitle.setText(getResources().getString(R.string.option_package));
            }

            TelematicsApplicationConfirmationPackage tacp = model.getTelematicsApplicationConfirmationPackage();

            binding.packageName.setText(tacp.packageName);
            binding.contractPeriod.setText(tacp.contractPeriod);

            // With no contract period, both period rows are hidden and the row is shrunk to the
            // fixed without-period layout height. This matches the shorter dimension the fragment
            // uses in its first estimate of the list height.
            if(tacp.contractPeriod == null || tacp.contractPeriod.equals("")){

                binding.layoutContractPeriod.setVisibility(View.GONE);
                binding.layoutContractPeriod2.setVisibility(View.GONE);

                ViewGroup.LayoutParams params = binding.usageConfirmationListItemFullLayout.getLayoutParams();
                // getDimension returns pixels as a float, and the cast truncates them to int.
                params.height = (int) getResources().getDimension(R.dimen.usage_confirmation_list_view_height_withou_contrct_period_layout);
                binding.usageConfirmationListItemFullLayout.setLayoutParams(params);

            }

            // 無料期間が含まれるの場合は、請求費用を別に表示する
            if(tacp.freePeriod != null && !tacp.freePeriod.equals("")) {
                // A free-period package shows its regular price struck through, made from billing
                // unit, amount and message7, with the free-period text below. It does not use the
                // normal amount layout.
                binding.freePeriodAmount.setVisibility(View.VISIBLE);
                binding.freePeriod.setVisibility(View.VISIBLE);
                binding.freePeriodAmount.setText(tacp.infoBillingUnit + tacp.billingAmount.toString() +
                        getResources().getString(R.string.telematics_application_confirmation_message7));
                // setPaintFlags replaces all paint flags with the strike-through flag alone,
                // instead of adding it to the existing ones.
                binding.freePeriodAmount.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);

                binding.freePeriod.setText(tacp.freePeriod);
                // The free-period text gets a fixed color parsed from the hex string.
                binding.freePeriod.setTextColor(Color.parseColor("#FF7C80"));
            }else{
                // A package with no free period shows its billing unit and amount in the normal
                // amount layout.
                binding.monthLabel.setText(tacp.infoBillingUnit);
                binding.billingAmount.setText(tacp.billingAmount.toString());
                binding.layoutAmount.setVisibility(View.VISIBLE);
            }

            // The description is position-based, for example packageCell_0 for the first row and
            // packageCell_2 for the third.
            binding.getRoot().setContentDescription("packageCell" + "_" +  position);

            return binding.getRoot();

        }
    }

    // アダプター_無料説明文
    private class ApplicationConfirmationPackageBillAdapter extends ArrayAdapter<PackageInfoViewModel> {
        /**
         * Used only with the free-period subset, so each row here belongs to a package that has a
         * free period.
         */
        public ApplicationConfirmationPackageBillAdapter(List<PackageInfoViewModel> packageInfoViewList) {
            super(getActivity(), 0, packageInfoViewList);
            packageInfoViewModelList = packageInfoViewList;
        }

        @Override
        public View getView(int position, View convertview, ViewGroup parent) {

            // Rows here only set one text, so a recycled view needs no other reset.
            ListItemTelematicsApplicationConfirmationPackageBillBinding binding;

            if (convertview != null) {
                binding = DataBindingUtil.bind(convertview);
            } else {
                // The cast fixes the generic binding type that DataBindingUtil.inflate infers
                // here.
                binding = (ListItemTelematicsApplicationConfirmationPackageBillBinding) DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.list_item_telematics_application_confirmation_package_bill, parent, false);
            }

            // 現在の位置に対応したデータを、リストから取得する
            PackageInfoViewModel model = getItem(position);
            // The line is built in order: package name, the free-period-end string, billing unit,
            // amount, then the yen string. This states what the package costs once the free period
            // ends.
            binding.listItemPaymentAmount.setText(model.getTelematicsApplicationConfirmationPackage().packageName +
                     getResources().getString(R.string.telematics_application_confirmation_free_period_end) +
                    model.getTelematicsApplicationConfirmationPackage().infoBillingUnit +
                    model.getTelematicsApplicationConfirmationPackage().billingAmount.toString() +
                    getResources().getString(R.string.telematics_application_confirmation_string_yen));

            return binding.getRoot();

        }
    }

}

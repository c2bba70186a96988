/*
 * Loads the contract data for a temporary telematics contract, lists its packages in a
 * RecyclerView and, from two server flags, shows one of three ways to proceed: start a payment,
 * register a card, or confirm a free application. onCreateView starts the load and wires all the
 * buttons at once, and the click handlers read the fields that the load response fills in: the
 * package lists, the amount, the remote flag and the contract id. Payment and card registration
 * open a URL from the server in an external viewer; when the user taps OK on the alert that is
 * waiting, the contract status screen is pushed. A free confirmation pushes the completion screen
 * instead. Any response that carries noticeMessageForAction goes to showNoticeMessageForAction,
 * which closes the screen after an alert.
 */
package jp.melrelix.mypage.ui.telematics;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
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
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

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
import jp.melrelix.mypage.api.model.TelematicsPackageSelectConfirmInfo;
import jp.melrelix.mypage.api.model.TelematicsPackageSelectionConfirmContractInfo;
import jp.melrelix.mypage.api.model.TelematicsPackageSelectionConfirmationRequestPackage;
import jp.melrelix.mypage.api.request.RequestPackageSelectionConfirmStartPayment;
import jp.melrelix.mypage.api.request.RequestPackageSelectionConfirmationCreditCardDetailRegister;
import jp.melrelix.mypage.api.request.RequestTelematicsContractInfoUpdate;
import jp.melrelix.mypage.api.response.ResponsePackageSelectionConfirmGetCreditCardInfoUrl;
import jp.melrelix.mypage.api.response.ResponsePackageSelectionConfirmStartPayment;
import jp.melrelix.mypage.api.response.ResponseTelematicsPackageSelectConfirmInfo;
import jp.melrelix.mypage.api.response.ResponseTelematicsUpdateContractInfo;
import jp.melrelix.mypage.databinding.FragmentTelematicsPackageSelectionConfirmationBinding;
import jp.melrelix.mypage.tracking.TrackableIntentUtils;
import jp.melrelix.mypage.ui.telematics.viewmodel.PackageSelectionConfirmationViewModel;
import jp.melrelix.mypage.ui.top.VehicleCacheLoader;

import retrofit2.Response;

import rx.Observable;

/**
 * テレマティクスサービスパッケージ選択確認画面.
 */
@BaseActivity.ActionBarTitle(R.string.telematics_package_select_confirmation_header)
@BaseActivity.IgnorePopContents
@Tracker.TrackScreen("telematics|package")
public class TelematicsPackageSelectionConfirmationFragment extends BaseFragment {

    /**
     * The argument key for the temporary contract id. All four API calls use that id, either as a
     * call argument or inside the request body.
     */
    private static final String ARG_KEY_TEMPORARY_TELEMATICS_CONTRACT_ID = "ARG_KEY_TEMPORARY_TELEMATICS_CONTRACT_ID";

    /**
     * These three vehicle arguments are never read for display on this screen. They are only read
     * back from getArguments and passed on to the status confirmation screen or the option package
     * selection screen.
     */
    private static final String ARGS_KEY_MODELNAME = "ARGS_KEY_MODELNAME";
    private static final String ARGS_KEY_RESID = "ARGS_KEY_RESID";
    private static final String ARGS_KEY_NUMBERPLATE = "ARGS_KEY_NUMBERPLATE";

    /**
     * Starts empty and is overwritten from the arguments at the top of onCreateView, before any
     * API call is made.
     */
    private String temporaryTelematicsContractId = "";
    /**
     * Stays empty until the load response supplies it. It is the id used for navigation, not for
     * the API calls.
     */
    private String telematicsContractId = "";
    private FragmentTelematicsPackageSelectionConfirmationBinding binding;
    /**
     * Holds the last successful load response. The four lists and fields below are derived from it
     * in the order of its sorted package list.
     */
    private TelematicsPackageSelectionConfirmContractInfo packageContractEntityInfo;
    private List<PackageSelectionConfirmationViewModel> packageOptionItemViewModelList;
    /**
     * Each entry carries only the package id and package version master id. The same list object
     * is sent unchanged in the payment, card registration and free update requests.
     */
    private ArrayList<TelematicsPackageSelectionConfirmationRequestPackage> packageInfoList;
    /**
     * Collects the ids of the loaded packages and is handed back to the option selection screen by
     * the return button.
     */
    private ArrayList<String> packageIdList;
    private RecyclerView recyclerView;
    /**
     * The server's package constitution value. It is forwarded as is in the card registration and
     * free update requests.
     */
    private String packageConstitution;
    /**
     * The total fee string exactly as the server returned it. The same text is shown in
     * totalAmount and sent as amountOfPayment.
     */
    private String paymentAmount;
    /**
     * True after a load if at least one package has a non-empty free term; it decides whether the
     * collapsible after-free-period summary is filled in.
     */
    private boolean isFree = false;
    /**
     * True after a load if any package has remotePackageFlag set; it is sent as isRemote in the
     * payment and card requests.
     */
    private boolean remoteFlag = false;
    /**
     * Together with the card flag below, this picks which of the three action buttons is shown
     * after the load.
     */
    private boolean paymentNecessityJudgementFlg;
    private boolean cardInformationRequiredRegistrationJudgementFlag;
    /**
     * The open height used for the collapsible summary panel, in pixels. It is 60 for each package
     * with a free term plus 60 once, so two such packages give 60 + 60 + 60 = 180.
     */
    int mHiddenViewMeasuredHeight = 0;

    /**
     * The fragment reads its inputs back through getArguments, so this method is the way to supply
     * them. Note the pairing: carPlateNumber goes under the number plate key, vehicleType under
     * the model name key, and modelID under the res id key.
     */
    public static TelematicsPackageSelectionConfirmationFragment newInstance
            (String temporaryTelematicsContractId, String carPlateNumber, String vehicleType, int modelID) {
        TelematicsPackageSelectionConfirmationFragment fragment = new TelematicsPackageSelectionConfirmationFragment();
        Bundle args = new Bundle();
        args.putString(ARG_KEY_TEMPORARY_TELEMATICS_CONTRACT_ID, temporaryTelematicsContractId);
        args.putString(ARGS_KEY_MODELNAME, vehicleType);
        args.putInt(ARGS_KEY_RESID, modelID);
        args.putString(ARGS_KEY_NUMBERPLATE, carPlateNumber);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the view references once the view is gone. The API subscriptions composed with
        // DESTROY_VIEW end at the same lifecycle event.
        binding = null;
        recyclerView = null;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates with attachToRoot false; the fragment framework attaches the returned root to
        // the container.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_telematics_package_selection_confirmation, container, false);
        // Requires the arguments that newInstance sets; if no Bundle is present, getArguments
        // returns null and this line throws.
        temporaryTelematicsContractId = getArguments().getString(ARG_KEY_TEMPORARY_TELEMATICS_CONTRACT_ID);
        recyclerView = binding.packageRecycleView;
        // Starts the contract information load. The result is dropped if it arrives after the view
        // is destroyed, and an unsuccessful response skips the whole block, so the buttons keep
        // their layout defaults.
        callContractInformationAcquisition().compose(this.bindUntilEvent(FragmentEvent.DESTROY_VIEW)).subscribe(response -> {
            if (response.isSuccessful()) {
                packageContractEntityInfo = response.body().data;
                // Sorts in place by ascending sort number. The view models, the id list and the
                // request packages built below all follow this order.
                Collections.sort(packageContractEntityInfo.packageContractInfoList, new Comparator<TelematicsPackageSelectConfirmInfo>() {
                    public int compare(TelematicsPackageSelectConfirmInfo lhs, TelematicsPackageSelectConfirmInfo rhs) {
                        return Double.compare(lhs.getSortNumber(), rhs.getSortNumber());
                    }
                });
                packageConstitution = packageContractEntityInfo.sbrPackageConstitution;
                paymentNecessityJudgementFlg = packageContractEntityInfo.paymentNecessityJudgementFlg;
                cardInformationRequiredRegistrationJudgementFlag = packageContractEntityInfo.cardInformationRequiredRegistrationJudgementFlag;
                telematicsContractId = packageContractEntityInfo.telematicsContractId;

                // Fresh lists are created on each successful load, so entries from an earlier
                // response never mix with the new ones.
                packageOptionItemViewModelList = new ArrayList<>();
                packageIdList = new ArrayList<>();
                packageInfoList = new ArrayList<>();
                isFree = false;
                remoteFlag = false;
                for (TelematicsPackageSelectConfirmInfo packageContractInfo : packageContractEntityInfo.packageContractInfoList) {
                    // Each package adds one entry to each of three parallel lists at the same
                    // index: a display view model, its id, and a request package.
                    packageOptionItemViewModelList.add(new PackageSelectionConfirmationViewModel(packageContractInfo.packageId, packageContractInfo.packageName,
                            packageContractInfo.packageFee, packageContractInfo.freeTerm, packageContractInfo.packageTerm, packageContractInfo.priceLabel));
                    packageIdList.add(packageContractInfo.packageId);

                    TelematicsPackageSelectionConfirmationRequestPackage requestPackage = new TelematicsPackageSelectionConfirmationRequestPackage();
                    requestPackage.packageId = packageContractInfo.packageId;
                    requestPackage.packageVersionMasterId = packageContractInfo.packageVersionMasterId;
                    packageInfoList.add(requestPackage);

                    // An empty free term means the package has no free period. A single package
                    // with a free term is enough to set isFree; the flag is cleared just before
                    // this loop. The check calls equals on freeTerm, so a null value here would
                    // throw.
                    if (!packageContractInfo.freeTerm.equals("")) {
                        isFree = true;
                    }
                    if (packageContractInfo.remotePackageFlag) {
                        remoteFlag = true;
                    }
                }

                // The fee text is shown verbatim; no number parsing or formatting takes place
                // here.
                binding.totalAmount.setText(packageContractEntityInfo.totalPackageFee);
                binding.priceLabel.setText(packageContractEntityInfo.priceLabel);
                paymentAmount = packageContractEntityInfo.totalPackageFee;

                // The adapter keeps a reference to the same view model list rather than a copy
                // made here.
                PackageOptionItemAdapter packageOptionItemAdapter = new PackageOptionItemAdapter(packageOptionItemViewModelList);
                recyclerView.setAdapter(packageOptionItemAdapter);
                // Tells RecyclerView that its own size may change with the adapter's content.
                recyclerView.setHasFixedSize(false);

                // 案内文中のコールセンター電話番号をタップ可能にする
                Map<String, String> exhibitionPatterns = new HashMap<>();
                // The key is compiled as a regular expression in createSpannableString, and the
                // value is never read there. The click handler looks up the phone number resource
                // again on its own.
                exhibitionPatterns.put(getString(R.string.telematics_call_center_phone_number), getString(R.string.telematics_call_center_phone_number));
                // The flags map to buttons like this: no payment and card required shows card
                // registration; payment needed shows the payment button, whatever the card flag
                // is; no payment and no card shows the confirm button. Each branch sets the
                // visibility of all three buttons, so only one stays visible.
                if (!paymentNecessityJudgementFlg && cardInformationRequiredRegistrationJudgementFlag) {
                    // 支払なし＆カード未登録
                    binding.btnConfirmation.setVisibility(View.GONE);
                    binding.btnGoPayment.setVisibility(View.GONE);
                    binding.btnCardRegist.setVisibility(View.VISIBLE);
                    binding.textNoPayment.setVisibility(View.VISIBLE);
                    binding.noPaymentAnnounceLabel.setVisibility(View.VISIBLE);
                    SpannableString text = createSpannableString(getString(R.string.telematics_package_select_confirmation_message1), exhibitionPatterns);
                    binding.noPaymentAnnounceLabel.setText(text);
                    binding.noPaymentAnnounceLabel.setMovementMethod(LinkMovementMethod.getInstance());

                } else if (paymentNecessityJudgementFlg) {
                    // 支払あり
                    binding.btnConfirmation.setVisibility(View.GONE);
                    binding.btnGoPayment.setVisibility(View.VISIBLE);
                    binding.btnCardRegist.setVisibility(View.GONE);
                    binding.noPaymentAnnounceLabel.setVisibility(View.GONE);
                    // The payment case uses a different announcement label and message resource
                    // from the two no-payment cases, which both use noPaymentAnnounceLabel with
                    // message1.
                    binding.paymentAnnounceLabel.setVisibility(View.VISIBLE);
                    SpannableString text = createSpannableString(getString(R.string.telematics_package_select_confirmation_message3), exhibitionPatterns);
                    binding.paymentAnnounceLabel.setText(text);
                    binding.paymentAnnounceLabel.setMovementMethod(LinkMovementMethod.getInstance());

                } else if (!paymentNecessityJudgementFlg && !cardInformationRequiredRegistrationJudgementFlag) {
                    // 支払なし＆カード登録済
                    binding.btnConfirmation.setVisibility(View.VISIBLE);
                    binding.btnGoPayment.setVisibility(View.GONE);
                    binding.btnCardRegist.setVisibility(View.GONE);
                    binding.textNoPayment.setVisibility(View.GONE);
                    binding.noPaymentAnnounceLabel.setVisibility(View.VISIBLE);
                    SpannableString text = createSpannableString(getString(R.string.telematics_package_select_confirmation_message1), exhibitionPatterns);
                    binding.noPaymentAnnounceLabel.setText(text);
                    binding.noPaymentAnnounceLabel.setMovementMethod(LinkMovementMethod.getInstance());
                }

                // The header row of the summary becomes visible while the detail panel starts
                // collapsed (GONE), which is the closed state the toggle below expects.
                if (isFree) {
                    binding.linearOptionLayout.setVisibility(View.VISIBLE);
                    binding.linearOptionLayout2.setVisibility(View.GONE);

                    // The position from indexOf tells whether the entry is the last in the list.
                    // The last entry ends with the plain yen string and earlier ones with the
                    // next-line variant, so the lines join into one multi-line text.
                    int listSize = packageOptionItemViewModelList.size();
                    String strOption = "";
                    for (PackageSelectionConfirmationViewModel model : packageOptionItemViewModelList) {
                        int index = packageOptionItemViewModelList.indexOf(model);
                        // Packages with an empty free term add no text and no height, so they
                        // never appear in the summary.
                        if (!model.getFreeTerm().equals("")) {
                            if (index == listSize - 1) {
                                strOption += model.getPackageName()
                                        + getResources().getString(R.string.telematics_package_select_confirmation_after_free_period_end)
                                        + model.getPriceLabel()
                                        + model.getPackageFee()
                                        + getResources().getString(R.string.telematics_package_select_confirmation_yen);
                                // Each summary line adds 60 pixels to the open height of the
                                // panel.
                                mHiddenViewMeasuredHeight += 60;
                            } else {
                                strOption += model.getPackageName()
                                        + getResources().getString(R.string.telematics_package_select_confirmation_after_free_period_end)
                                        + model.getPriceLabel()
                                        + model.getPackageFee()
                                        + getResources().getString(R.string.telematics_package_select_confirmation_yen_next_line);
                                mHiddenViewMeasuredHeight += 60;
                            }
                        }
                    }
                    // A further 60 pixels is added once beyond the per-line total. With one
                    // free-term package, the panel opens to 120 pixels.
                    mHiddenViewMeasuredHeight += 60;
                    // The computed height is also set as the minimum height of the panel, in
                    // addition to being the animation target.
                    binding.linearOptionLayout2.setMinimumHeight(mHiddenViewMeasuredHeight);
                    binding.textOptionContent.setText(strOption);
                }

                // An action notice takes priority over the plain notice message; when both are
                // present, only the action notice path runs.
                if (packageContractEntityInfo.noticeMessageForAction != null && !packageContractEntityInfo.noticeMessageForAction.isEmpty()) {
                    // メンテナンス中等、Ｗｅｂ申込を行えない場合
                    showNoticeMessageForAction(packageContractEntityInfo.noticeMessageForAction);

                } else {
                    // アラートダイアログ表示
                    if (packageContractEntityInfo.noticeMessage != null && !packageContractEntityInfo.noticeMessage.isEmpty()) {
                        // This notice is informational only: tapping OK closes it and triggers
                        // nothing else.
                        RxAlertDialog.showAlert(getActivity(),
                                null, packageContractEntityInfo.noticeMessage, "OK", null, false)
                                .filter(result -> result == RxAlertDialog.Button.Positive)
                                .subscribe(result -> {
                                });
                    }
                }
            }
        });

        // 支払を進めるボタン
        RxView.clicks(binding.btnGoPayment)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> {
                    // The 500 ms throttleFirst above drops taps that come within half a second of
                    // an accepted one; disabling the button adds to that guard.
                    binding.btnGoPayment.setEnabled(false);
                    RxAlertDialog.showYesNoAlert(getActivity(),
                            "", getString(R.string.alert_package_select_confirmation_message1))
                            .filter(result -> result == RxAlertDialog.Button.Positive)
                            .subscribe(result -> {

                                // The request is built from fields set by the last successful
                                // load, when the user confirms, not when the screen opens.
                                RequestPackageSelectionConfirmStartPayment requestPackage = new RequestPackageSelectionConfirmStartPayment();
                                requestPackage.temporaryTelematicsContractId = temporaryTelematicsContractId;
                                requestPackage.amountOfPayment = paymentAmount;
                                // isMobile is always true in the requests sent from this screen.
                                requestPackage.isMobile = true;
                                requestPackage.isRemote = remoteFlag;
                                requestPackage.packageInfoList = packageInfoList;

                                // The request is bound to DESTROY_VIEW, so a response that arrives
                                // after the view is torn down is ignored.
                                callStartPayment(requestPackage).compose(this.bindUntilEvent(FragmentEvent.DESTROY_VIEW)).subscribe(
                                        response -> {
                                            if (response.isSuccessful()) {
                                                if (response.body().data.noticeMessageForAction != null && !response.body().data.noticeMessageForAction.isEmpty()) {
                                                    // メンテナンス中等、Ｗｅｂ申込を行えない場合
                                                    showNoticeMessageForAction(response.body().data.noticeMessageForAction);

                                                } else {
                                                    // The alert is shown before the browser intent is
                                                    // fired. It is waiting on screen when the user comes
                                                    // back, and its OK button moves on to the status
                                                    // screen.
                                                    RxAlertDialog.showAlert(getActivity(),
                                                            null, getString(R.string.alert_package_select_confirmation_message3), getString(android.R.string.ok), null, false)
                                                            .filter(button -> button == RxAlertDialog.Button.Positive)
                                                            .subscribe(OK -> {
                                                                // The top-screen reload flag is set before
                                                                // navigating away.
                                                                VehicleCacheLoader.getInstance().setTopReloadFlg(true);
                                                                // Navigation uses the permanent contract id from the
                                                                // load response, not the temporary id, and passes
                                                                // the three vehicle arguments on.
                                                                pushContents(TelematicsContractStatusConfirmationFragment.newInstance(telematicsContractId,
                                                                        getArguments().getString(ARGS_KEY_NUMBERPLATE), getArguments().getString(ARGS_KEY_MODELNAME), getArguments().getInt(ARGS_KEY_RESID)), null);

                                                            });

                                                    // The server's tradingURL is opened with
                                                    // ACTION_VIEW. If no installed app handles the URI,
                                                    // startActivity throws ActivityNotFoundException.
                                                    Uri uri = Uri.parse(response.body().data.tradingURL);
                                                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                                                    startActivity(intent);
                                                }
                                            }
                                        }
                                );
                            });


                    binding.btnGoPayment.setEnabled(true);
                });


        // カード情報を登録ボタン
        RxView.clicks(binding.btnCardRegist)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> {
                    // Follows the same confirm, request and browser sequence as the payment
                    // button, with a different message resource.
                    binding.btnCardRegist.setEnabled(false);
                    RxAlertDialog.showYesNoAlert(getActivity(),
                            "", getString(R.string.alert_package_select_confirmation_message2))
                            .filter(result -> result == RxAlertDialog.Button.Positive)
                            .subscribe(result -> {

                                // カード情報を登録ボタンを押下時
                                RequestPackageSelectionConfirmationCreditCardDetailRegister requestPackage = new RequestPackageSelectionConfirmationCreditCardDetailRegister();
                                requestPackage.isMobile = true;
                                requestPackage.temporaryTelematicsContractId = temporaryTelematicsContractId;
                                requestPackage.isRemote = remoteFlag;
                                requestPackage.packageInfoList = packageInfoList;
                                requestPackage.sbrPackageConstitution = packageConstitution;

                                callGetCreditCardInfoURL(requestPackage).compose(this.bindUntilEvent(FragmentEvent.DESTROY_VIEW)).subscribe(
                                        response -> {
                                            if (response.isSuccessful()) {
                                                if (response.body().data.noticeMessageForAction != null && !response.body().data.noticeMessageForAction.isEmpty()) {
                                                    // メンテナンス中等、Ｗｅｂ申込を行えない場合
                                                    showNoticeMessageForAction(response.body().data.noticeMessageForAction);

                                                } else {
                                                    RxAlertDialog.showAlert(getActivity(),
                                                            null, getString(R.string.alert_package_select_confirmation_message3), getString(android.R.string.ok), null, false)
                                                            .filter(button -> button == RxAlertDialog.Button.Positive)
                                                            .subscribe(OK -> {
                                                                VehicleCacheLoader.getInstance().setTopReloadFlg(true);
                                                                pushContents(TelematicsContractStatusConfirmationFragment.newInstance(telematicsContractId,
                                                                        getArguments().getString(ARGS_KEY_NUMBERPLATE), getArguments().getString(ARGS_KEY_MODELNAME), getArguments().getInt(ARGS_KEY_RESID)), null);
                                                            });

                                                    // The server's cardRegistURL is opened here in place
                                                    // of a trading URL, after the alert has been queued
                                                    // as in the payment flow.
                                                    Uri uri = Uri.parse(response.body().data.cardRegistURL);
                                                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                                                    startActivity(intent);
                                                }
                                            }
                                        }
                                );
                            });

                    binding.btnCardRegist.setEnabled(true);
                });


        // この内容で申し込むボタン（無料の場合）
        RxView.clicks(binding.btnConfirmation)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> {
                    // The free path shows no yes/no confirmation; a tap sends the update request
                    // straight away.
                    binding.btnConfirmation.setEnabled(false);

                    // Only the package list and constitution go in the body. The temporary
                    // contract id is passed separately in callContractInfoUpdate.
                    RequestTelematicsContractInfoUpdate requestPackage = new RequestTelematicsContractInfoUpdate();
                    requestPackage.packageInfoList = packageInfoList;
                    requestPackage.sbrPackageConstitution = packageConstitution;

                    callContractInfoUpdate(requestPackage).compose(this.bindUntilEvent(FragmentEvent.DESTROY_VIEW)).subscribe(
                            response -> {
                                // On success with no action notice, the completion screen is
                                // pushed using the temporary id and the response's baseDate.
                                if (response.isSuccessful()) {
                                    if (response.body().data.noticeMessageForAction != null && !response.body().data.noticeMessageForAction.isEmpty()) {
                                        // メンテナンス中等、Ｗｅｂ申込を行えない場合
                                        showNoticeMessageForAction(response.body().data.noticeMessageForAction);

                                    } else {
                                        //テレマ申込完了画面への遷移
                                        pushContents(TelematicsApplicationCompletionFragment.newInstance(temporaryTelematicsContractId, response.body().data.baseDate), null);
                                    }
                                }


                            }
                    );
                    binding.btnConfirmation.setEnabled(true);
                });


        // 戻るボタン
        RxView.clicks(binding.btnReturn)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(v -> {
                    binding.btnReturn.setEnabled(false);
                    // Going back pushes the option selection screen with a right-to-left animation
                    // instead of popping. It passes both contract ids, the loaded package ids and
                    // the vehicle arguments.
                    pushContents(BaseActivity.PushAnimationType.HorizontalRightToLeft,
                            TelematicsSelectOptionPackageFragment.newInstance
                                    (telematicsContractId, temporaryTelematicsContractId, packageIdList, getArguments().getString(ARGS_KEY_NUMBERPLATE), getArguments().getString(ARGS_KEY_MODELNAME), getArguments().getInt(ARGS_KEY_RESID)), null);
                    binding.btnReturn.setEnabled(true);
                });


        //固定費用・契約期間
        RxView.clicks(binding.linearOptionLayout)
                .subscribe(v -> {
                    // The detail panel's visibility is the open/closed state, where GONE means
                    // closed. This toggle has no throttle, unlike the buttons above.
                    if (View.GONE == binding.linearOptionLayout2.getVisibility()) {
                        // ビューを開く。
                        RotateAnimation anim = new RotateAnimation(0.0f, 180.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                        // setFillAfter keeps the arrow at its final angle after the 100 ms
                        // rotation, so it stays flipped while the panel is open.
                        anim.setFillAfter(true);
                        anim.setDuration(100);
                        binding.arrow.startAnimation(anim);
                        // Grows the panel height from 0 to the computed open height, using
                        // ValueAnimator's default duration.
                        ValueAnimator animator = createDropAnimator(binding.linearOptionLayout2, 0, mHiddenViewMeasuredHeight);
                        animator.addListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                // VISIBLE is set only when the height animation finishes, so the
                                // state read by the next tap changes at the end of the animation.
                                binding.linearOptionLayout2.setVisibility(View.VISIBLE);
                            }
                        });
                        animator.start();
                    } else {
                        // ビューを閉じる。
                        RotateAnimation anim = new RotateAnimation(180.0f, 0.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                        anim.setFillAfter(true);
                        anim.setDuration(100);
                        binding.arrow.startAnimation(anim);
                        ValueAnimator animator = createDropAnimator(binding.linearOptionLayout2, mHiddenViewMeasuredHeight, 0);
                        animator.addListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                // The panel becomes GONE at the end, which returns the toggle to
                                // its closed state.
                                binding.linearOptionLayout2.setVisibility(View.GONE);
                            }
                        });
                        animator.start();
                    }
                });

        return binding.getRoot();
    }


    /**
     * メンテナンス中等、Ｗｅｂ申込を行えない場合表示
     *
     * @param strNoticeMessage noticeMessageForAction
     */
    private void showNoticeMessageForAction(String strNoticeMessage) {
        // The top-screen reload flag is set straight away, before the member request is even sent.
        VehicleCacheLoader.getInstance().setTopReloadFlg(true);
        //申込者のaccountId
        ApiServiceManager
                .mySubaruApi()
                .getMember()
                .compose(this.bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(response -> {
                    // テレマステータスパターンを更新
                    ApiServiceManager.setTelemaPattern();

                    // Writes TELEMA_TRANSITION_FLG into the preferences file named after
                    // ApiServiceManager's class; commit writes synchronously on the calling
                    // thread, unlike apply.
                    MyPageApplication.sharedApplicationContext().getSharedPreferences(
                            ApiServiceManager.class.getName(), Context.MODE_PRIVATE)
                            .edit()
                            .putBoolean("TELEMA_TRANSITION_FLG", true)
                            .commit();

                    // The notice alert appears only after the member call has emitted a response,
                    // whether or not that response was successful.
                    RxAlertDialog.showAlert(getActivity(),
                            null, strNoticeMessage, "OK", null, false)
                            .filter(button -> button == RxAlertDialog.Button.Positive)
                            .subscribe(result2 -> {
                                // Tapping OK dismisses the modal, which ends this screen's flow.
                                modalDismiss(true);
                            });
                });
    }

    /**
     * SpannableString設定
     *
     * @param baseString              表示するテキスト
     * @param gropExhibitionPatternMap 出力パターン
     */
    private SpannableString createSpannableString(String baseString, Map<String, String> gropExhibitionPatternMap) {
        // For each map entry, only the first regex match in baseString becomes clickable. For
        // example, key "123" in "abc123def" gives a span from 3 to 6.
        SpannableString spannableString = new SpannableString(baseString);

        for (Map.Entry<String, String> entry : gropExhibitionPatternMap.entrySet()) {

            Pattern pattern = Pattern.compile(entry.getKey());
            Matcher matcher = pattern.matcher(baseString);

            // If the pattern does not match, both positions stay 0 and the span set below covers
            // the empty range from 0 to 0.
            int clickStartPos = 0;
            int clickEndPos = 0;
            if (matcher.find()) {
                clickStartPos = matcher.start();
                clickEndPos = matcher.end();
            }

            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(View v) {
                    // Whatever entry matched, the click always dials the call-center number
                    // resource, with a screen name and tracking label passed to
                    // TrackableIntentUtils.
                    String keyword = getString(R.string.telematics_call_center_phone_number);
                    TrackableIntentUtils.callPhone(getActivity(), keyword, "TelematicsPackageSelectionConfirmationFragment", "telematics|phone_call");
                }
            };

            // SPAN_INCLUSIVE_INCLUSIVE lets the span grow to cover text inserted at either edge.
            spannableString.setSpan(clickableSpan, clickStartPos, clickEndPos, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        }

        return spannableString;
    }


    /**
     * 契約情報を取得
     *
     * @return observable
     */
    private Observable<Response<ResponseTelematicsPackageSelectConfirmInfo>> callContractInformationAcquisition() {
        // Fetches the confirmation data for the temporary contract id that onCreateView read from
        // the arguments.
        return ApiServiceManager.telematicsApi().PackageSelectionConfirm_GetContractInfo(temporaryTelematicsContractId);
    }

    /**
     * 契約情報を更新
     *
     * @param request requestPackage
     * @return response
     */
    private Observable<Response<ResponseTelematicsUpdateContractInfo>> callContractInfoUpdate(RequestTelematicsContractInfoUpdate request) {
        // The temporary id is sent as a separate argument next to the request body.
        return ApiServiceManager.telematicsApi().PackageSelectionConfirm_ContractInfoUpdate(temporaryTelematicsContractId, request);
    }

    /**
     * 支払い処理を開始
     *
     * @param request requestPackage
     * @return response
     */
    private Observable<Response<ResponsePackageSelectionConfirmStartPayment>> callStartPayment(RequestPackageSelectionConfirmStartPayment request) {
        // The temporary id travels inside the request body, so only the request is passed.
        return ApiServiceManager.telematicsApi().PackageSelectionConfirm_StartPayment(request);
    }

    /**
     * クレジットカード情報登録用ＵＲＬを取得
     *
     * @param request requestPackage
     * @return response
     */
    private Observable<Response<ResponsePackageSelectionConfirmGetCreditCardInfoUrl>> callGetCreditCardInfoURL(RequestPackageSelectionConfirmationCreditCardDetailRegister request) {
        // As with the payment call, the temporary id is already inside the request.
        return ApiServiceManager.telematicsApi().PackageSelectionConfirm_GetCreditCardInfoURL(request);
    }

    /**
     * ビューの高さを start から end まで変化させるアニメーターを生成
     */
    private ValueAnimator createDropAnimator(final View v, int start, int end) {
        // Each animation frame writes the animated integer into the view's existing
        // LayoutParams.height and sets them back, which triggers a new layout. The view must
        // already have layout params, or getLayoutParams returns null.
        ValueAnimator animator = ValueAnimator.ofInt(start, end);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator arg0) {
                int value = (int) arg0.getAnimatedValue();
                ViewGroup.LayoutParams layoutParams = v.getLayoutParams();
                layoutParams.height = value;
                v.setLayoutParams(layoutParams);
            }
        });
        return animator;
    }

    /**
     * This is a non-static inner class, so it can call the fragment's getResources when building
     * the price text.
     */
    public class PackageOptionItemAdapter extends RecyclerView.Adapter<PackageOptionItemAdapter.PackageOptionItemVH> {
        List<PackageSelectionConfirmationViewModel> packageOptionItemViewModelsList;
        Context context = null;

        public PackageOptionItemAdapter(List<PackageSelectionConfirmationViewModel> packageOptionItemViewModelsList) {
            this.packageOptionItemViewModelsList = packageOptionItemViewModelsList;
        }

        @Override
        public PackageOptionItemVH onCreateViewHolder(ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            View view = inflater.inflate(R.layout.list_item_telematics_package_selection_confirmation, parent, false);
            context = parent.getContext();
            return new PackageOptionItemVH(view);
        }

        @Override
        public void onBindViewHolder(final PackageOptionItemVH holder, final int position) {

            PackageSelectionConfirmationViewModel vm = packageOptionItemViewModelsList.get(position);
            holder.packageName.setText(vm.getPackageName());
            holder.contractPeriod.setText(packageOptionItemViewModelsList.get(position).getPackageTerm());
            // The price text joins the price label, the fee and the yen suffix, such as label +
            // "1000" + yen.
            holder.freeOfChargeAmount.setText(packageOptionItemViewModelsList.get(position).getPriceLabel()
                    + packageOptionItemViewModelsList.get(position).getPackageFee()
                    + getResources().getString(R.string.telematics_package_select_confirmation_yen));

            // Rows with a free term show that full price struck through, next to the free term.
            // Rows without one hide both and fill the separate price label and amount inside
            // layoutAmount.
            if (!packageOptionItemViewModelsList.get(position).getFreeTerm().equals("")) {
                // setFlags replaces the whole flag set of the text's Paint with the strike-through
                // flag.
                holder.freeOfChargeAmount.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                holder.freeOfChargeAmount.setVisibility(View.VISIBLE);
                holder.freeTerm.setText(packageOptionItemViewModelsList.get(position).getFreeTerm());
                holder.freeTerm.setVisibility(View.VISIBLE);
            } else {
                holder.freeTerm.setVisibility(View.GONE);
                holder.freeOfChargeAmount.setVisibility(View.GONE);
                holder.singlePriceLabel.setText(packageOptionItemViewModelsList.get(position).getPriceLabel());
                holder.singleTotalAmount.setText(packageOptionItemViewModelsList.get(position).getPackageFee());
                holder.layoutAmount.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public int getItemCount() {
            // The count tracks the shared list given at construction, which holds one row per
            // loaded package.
            return packageOptionItemViewModelsList.size();
        }

        /**
         * Looks up the row's views once per inflated layout, so binding a recycled row needs no
         * new findViewById calls.
         */
        public class PackageOptionItemVH extends RecyclerView.ViewHolder {
            TextView packageName;
            TextView contractPeriod;
            TextView freeOfChargeAmount;
            TextView freeTerm;
            TextView singleTotalAmount;
            TextView singlePriceLabel;
            LinearLayout layoutAmount;

            public PackageOptionItemVH(View itemView) {
                super(itemView);

                packageName = (TextView) itemView.findViewById(R.id.packageName);
                contractPeriod = (TextView) itemView.findViewById(R.id.contractPeriod);
                freeOfChargeAmount = (TextView) itemView.findViewById(R.id.freeOfChargeAmount);
                freeTerm = (TextView) itemView.findViewById(R.id.freeTerm);
                // The amount block is found through the layout_amount_new id, which differs from
                // the field name used here.
                layoutAmount = (LinearLayout) itemView.findViewById(R.id.layout_amount_new);
                singleTotalAmount = (TextView) itemView.findViewById(R.id.single_amount);
                singlePriceLabel = (TextView) itemView.findViewById(R.id.single_price_label);
            }
        }
    }
}

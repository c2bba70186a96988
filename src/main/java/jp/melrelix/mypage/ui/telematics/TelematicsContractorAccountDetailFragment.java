/*
 * Shows the account details for a telematics contract in one of two modes: contractor or user.
 * When the view is created it starts three independent requests for account, vehicle and contract,
 * and fills the fields as each returns. Contract authority "0" switches to contractor mode and
 * loads the credit card section with a fourth request; any other value shows user mode with that
 * section hidden. Buttons open the FAQ or the member update screen, or run the card flow. That
 * flow asks for confirmation, fetches a card URL, opens it, and then reloads the whole fragment by
 * detaching and attaching it.
 */
package jp.melrelix.mypage.ui.telematics;

import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;

import com.ixvabex.lib.app.BaseFragment;
import com.ixvabex.lib.app.tracking.Tracker;
import com.ixvabex.lib.dialog.RxAlertDialog;
import com.jakewharton.rxbinding.view.RxView;

import java.util.concurrent.TimeUnit;

import jp.melrelix.mypage.R;
import jp.melrelix.mypage.api.ApiServiceManager;
import jp.melrelix.mypage.api.model.observable.Me;
import jp.melrelix.mypage.api.response.ResponceUserDetailGetContract;
import jp.melrelix.mypage.api.response.ResponceUserDetailGetTelematicsAccount;
import jp.melrelix.mypage.api.response.ResponceUserDetailGetVehicle;
import jp.melrelix.mypage.api.response.ResponseTelematicsContractRegistractionCreditCardDetail;
import jp.melrelix.mypage.api.response.ResponseTelematicsContractRegistrationCreditCardURLAcquisition;
import jp.melrelix.mypage.databinding.FragmentTelematicsContractorAccountDetailBinding;
import jp.melrelix.mypage.ui.menu.StarLinkFaqFragment;

import retrofit2.Response;

import rx.Observable;

@Tracker.TrackScreen("telematics|user_detail")
public class TelematicsContractorAccountDetailFragment extends BaseFragment {

    private static final String ARGS_KEY_TELEMATICS_CONTRACT_ID = "ARGS_KEY_TELEMATICS_CONTRACT_ID";

    /**
     * Anchor passed to the FAQ screen so it opens at the agreement section.
     */
    private static final String FAQ_SUB_MENU_AGREEMENT = "#sub-menu-agreement";
    /**
     * Sent with the card URL request to mark it as coming from the mobile app.
     */
    private static final Boolean mobileFlag = true;

    /**
     * Stores the contract ID, which is later passed to the vehicle and contract requests and to
     * the member update screen.
     */
    public static TelematicsContractorAccountDetailFragment newInstance(String contractId) {
        Bundle args = new Bundle();
        args.putString(ARGS_KEY_TELEMATICS_CONTRACT_ID, contractId);

        TelematicsContractorAccountDetailFragment fragment = new TelematicsContractorAccountDetailFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentTelematicsContractorAccountDetailBinding binding = DataBindingUtil.inflate(inflater
                , R.layout.fragment_telematics_contractor_account_detail, container, false);
        Me.blockingObserve();

        // Relies on the arguments set by newInstance.
        final String contractId = getArguments().getString(ARGS_KEY_TELEMATICS_CONTRACT_ID);

        // ＜契約者＞
        //ユーザー情報設定
        callGetTelematicsAccountApi()
                .subscribe(response -> {
                    // Only a successful response fills the fields. In the address line, postCode
                    // is followed by a space while address1 and address2 are joined directly, and
                    // string concatenation turns a null part into the text "null".
                    if (response.isSuccessful()) {
                        //ユーザー名
                        binding.userName.setText(response.body().data.fullName);
                        //メールアドレス
                        binding.mailAddress.setText(response.body().data.mailAddress);
                        //電話番号
                        binding.mainPhoneNo.setText(response.body().data.phoneNumber);

                        binding.cellPhoneNo.setText(response.body().data.mobilePhoneNumber);

                        //住所1から3
                        binding.address12.setText(response.body().data.postCode + " " + response.body().data.address1 + response.body().data.address2);
                        binding.address3.setText(response.body().data.address3);
                    }
                });

        //車情報の取得
        callGetVehicleApi(contractId)
                .subscribe(onNext -> {
                    // Examples for the trims below: a grade of "ABCDEFGH" shows "FGH", a type of
                    // "XYZW" shows "W", and a vehicle number of four characters shows nothing.
                    if (onNext.isSuccessful()) {
                        //ナンバープレート
                        binding.carNumberPlate.setText(onNext.body().data.numberPlate);
                        //車種
                        binding.carModel.setText(onNext.body().data.model);
                        //グレード 前の5文字を削る
                        StringBuilder stringBuilder = new StringBuilder(onNext.body().data.grade == null ? "" : onNext.body().data.grade);
                        // Drops the first 5 characters of the grade. A grade shorter than 5
                        // characters, or a null grade, shows as empty text.
                        binding.carGrade.setText(stringBuilder.substring(Math.min(5, stringBuilder.length())));
                        //車タイプ 前の3文字を削る
                        StringBuilder stringBuilder1 = new StringBuilder(onNext.body().data.type == null ? "" : onNext.body().data.type);
                        // Drops the first 3 characters of the type, and shows empty text when it
                        // is shorter or null.
                        binding.carType.setText(stringBuilder1.substring(Math.min(3, stringBuilder1.length())));
                        //車台番号 前の5文字を削る
                        StringBuilder stringBuilder2 = new StringBuilder(onNext.body().data.vehicleNo == null ? "" : onNext.body().data.vehicleNo);
                        // Drops the first 5 characters of the vehicle number, with the same
                        // handling of short and null values.
                        binding.vehicleNo.setText(stringBuilder2.substring(Math.min(5, stringBuilder2.length())));
                    }
                });

        //契約情報取得
        //テレマティクス契約利用者情報表示
        //契約権限0の場合は「テレマティクス契約者情報表示」、契約権限0以外は「テレマティクス利用者詳細画面」
        userDetail_getContract(contractId)
                .subscribe(onNext -> {
                    // Authority "0" selects contractor mode; any other value selects user mode,
                    // and an unsuccessful response keeps the layout's mode texts.
                    if (onNext.isSuccessful()) {
                        //契約権限取得
                        if (onNext.body().data.contractAuthority.equals("0")) {
                            //ヘッダーのタイトル変更とフラグメント内のタイトル変更
                            getActivity().setTitle(R.string.telematics_contractor_account_detail_title);
                            // Contractor mode changes the activity title and the member button
                            // label, then loads the card details.
                            binding.btnCtlrMemberInfo.setText(R.string.telematics_btn_upd_member_info);

                            // クレジットカード情報
                            // クレジットカード情報取得
                            callGetCreditCardDetail()
                                    .subscribe(getCreditCardResponse -> {
                                        if (getCreditCardResponse.isSuccessful()) {
                                            // A null or empty card number hides both the card
                                            // section and its edit button; an unsuccessful
                                            // response leaves their visibility as the layout sets
                                            // it.
                                            if (getCreditCardResponse.body().data.cardNumber == null || "".equals(getCreditCardResponse.body().data.cardNumber)) {
                                                binding.creditCardInfo.setVisibility(View.GONE);
                                                binding.btnGoCreditCardDetails.setVisibility(View.GONE);
                                            } else {
                                                binding.creditCardNumber.setText(getCreditCardResponse.body().data.cardNumber);
                                                binding.creditCardExpireDate.setText(getCreditCardResponse.body().data.cardValidTerm);
                                                binding.creditCardHolderName.setText(getCreditCardResponse.body().data.cardholderName);
                                                binding.creditCardInfo.setVisibility(View.VISIBLE);
                                                binding.btnGoCreditCardDetails.setVisibility(View.VISIBLE);
                                            }
                                        }
                                    });

                            //契約権限0以外はユーザー画面
                        } else {
                            //ヘッダーのタイトル変更とフラグメント内のタイトル変更
                            binding.titleName.setText(R.string.telematics_login_information_text);
                            // User mode also changes the in-screen title, and it never requests
                            // card details.
                            getActivity().setTitle(R.string.telematics_user_account_detail_title);
                            binding.btnCtlrMemberInfo.setText(R.string.telematics_btn_upd_member_info_user);

                            //クレジットカード情報に関する項目を表示しない
                            binding.creditCardInfo.setVisibility(View.GONE);
                            binding.btnGoCreditCardDetails.setVisibility(View.GONE);
                        }

                    }
                });

        //FAQ遷移処理
        binding.faqLink.setPaintFlags(binding.faqLink.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        // throttleFirst drops repeat taps within 500 ms, and the link is disabled only while
        // pushContents runs.
        RxView.clicks(binding.faqLink)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(onNext -> {
                    binding.faqLink.setEnabled(false);
                    pushContents(StarLinkFaqFragment.newInstance(getActivity(), FAQ_SUB_MENU_AGREEMENT), null);
                    binding.faqLink.setEnabled(true);
                });

        // 会員情報変更ボタン
        RxView.clicks(binding.btnCtlrMemberInfo)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(onNext -> {
                    binding.btnCtlrMemberInfo.setEnabled(false);
                    // The member update screen receives the same contract ID.
                    pushContents(TelematicsUserUpdateFragment.newInstance(contractId), null);
                    binding.btnCtlrMemberInfo.setEnabled(true);
                });

        // クレジットカード情報編集ボタン
        RxView.clicks(binding.btnGoCreditCardDetails)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(onNext -> {
                    // Enabled again at the end of this handler, which runs once the dialog is
                    // shown rather than after it is answered.
                    binding.btnGoCreditCardDetails.setEnabled(false);

                    // クレジットカード登録/変更確認
                    RxAlertDialog
                            .showAlert(getActivity(), null, getString(R.string.telematics_btn_credit_card_registration_edit_button_popup)
                                    , getString(R.string.jp_yes), getString(R.string.jp_no))
                            .filter(button -> button == RxAlertDialog.Button.Positive)
                            .subscribe(rxAlertDialogButton -> {
                                // クレジットカード情報URL取得
                                callGetCreditCardInfoURL()
                                        .subscribe(getCardInfoURLResponse -> {
                                            // On success the card URL is opened with ACTION_VIEW
                                            // and the completion dialog is shown at once; an
                                            // unsuccessful response does nothing.
                                            if (getCardInfoURLResponse.isSuccessful()) {
                                                // クレジットカード登録URLへの遷移
                                                Uri uri = Uri.parse(getCardInfoURLResponse.body().data.cardInfoURL);
                                                startActivity(new Intent(Intent.ACTION_VIEW, uri));

                                                // クレジットカード登録/変更完了確認
                                                RxAlertDialog
                                                        .showAlert(getActivity(), null, getString(R.string.telematics_btn_credit_card_registration_edit_button_confirm_popup)
                                                                , getString(android.R.string.ok), null)
                                                        .filter(button -> button == RxAlertDialog.Button.Positive)
                                                        .subscribe(rxAlertDialogButton2 -> {
                                                            //画面再表示
                                                            FragmentTransaction ft = getFragmentManager().beginTransaction();
                                                            // Detach and attach go in two transactions, which
                                                            // recreates the view and runs every request again (in
                                                            // one transaction the fragment manager keeps the view).
                                                            ft.setReorderingAllowed(false);
                                                            // Inside the lambda, this refers to the fragment,
                                                            // and commitNow runs each transaction at once, so
                                                            // the attach follows a completed detach.
                                                            ft.detach(this).commitNow();
                                                            getFragmentManager().beginTransaction().attach(this).commitNow();

                                                        });
                                            }
                                        });
                            });
                    binding.btnGoCreditCardDetails.setEnabled(true);
                });

        return binding.getRoot();
    }


    /**
     * テレマティクスアカウント情報取得
     */
    private Observable<Response<ResponceUserDetailGetTelematicsAccount>> callGetTelematicsAccountApi() {
        return ApiServiceManager.telematicsApi().userDetail_getTelematicsAccount();
    }

    /**
     * 利用車情報取得
     *
     * @param contractId テレマティクス契約Id
     */
    private Observable<Response<ResponceUserDetailGetVehicle>> callGetVehicleApi(String contractId) {
        return ApiServiceManager.telematicsApi().userDetail_getVehicle(contractId);
    }

    /**
     * 契約情報取得
     *
     * @param contractId テレマティクス契約Id
     */
    private Observable<Response<ResponceUserDetailGetContract>> userDetail_getContract(String contractId) {
        return ApiServiceManager.telematicsApi().userDetail_getContract(contractId);
    }


    /**
     * クレジットカード情報取得
     */
    private Observable<Response<ResponseTelematicsContractRegistractionCreditCardDetail>> callGetCreditCardDetail() {
        return ApiServiceManager.telematicsApi().ContractRegistration_GetCreditCardDetails();
    }

    /**
     * クレジットカード情報URL取得
     */
    private Observable<Response<ResponseTelematicsContractRegistrationCreditCardURLAcquisition>> callGetCreditCardInfoURL() {
        // Always sends mobileFlag, which is true.
        return ApiServiceManager.telematicsApi().ContractRegistration_GetCreditCardInfoURL(mobileFlag);
    }
}

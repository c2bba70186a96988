/*
 * Shows the confirmation screen for renewing a telematics contract and starts its payment. When
 * the view is created it fetches the contract by the ID in the arguments and fills several parts
 * of the screen: labels, the total, a payment notice with a tappable call-center number, and a
 * package list whose rows depend on the vehicle group. The fetched contract, the displayed package
 * list, the request package list and the sbr value are kept in fields so the payment button can
 * build its request from them. After the user confirms, the payment request is sent; its result
 * either shows a notice or opens the returned trading URL. A completion dialog, opened straight
 * away, leads to the status-confirmation screen.
 */
package jp.melrelix.mypage.ui.telematics;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.databinding.DataBindingUtil;

import com.ixvabex.lib.app.BaseActivity;
import com.ixvabex.lib.app.BaseFragment;
import com.ixvabex.lib.dialog.RxAlertDialog;
import com.ixvabex.lib.utils.StringUtils;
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
import jp.melrelix.mypage.api.code.VehicleGroup;
import jp.melrelix.mypage.api.model.TelematicsContractRenewalConfirmationContractDataPackageInfo;
import jp.melrelix.mypage.api.model.TelematicsStatusRenewalContractData;
import jp.melrelix.mypage.api.request.RequestContractRenewalStartPayment;
import jp.melrelix.mypage.api.request.RequestPackageInfo;
import jp.melrelix.mypage.api.response.ResponseTelematicsContractRenewalConfirmationContractInfo;
import jp.melrelix.mypage.api.response.ResponseTelematicsContractRenewalPaymentUrlAcquisition;
import jp.melrelix.mypage.databinding.FragmentTelematicsContractRenewalConfirmationBinding;
import jp.melrelix.mypage.databinding.ListItemContractRenewalConfirmationBinding;
import jp.melrelix.mypage.tracking.TrackableIntentUtils;
import jp.melrelix.mypage.ui.top.VehicleCacheLoader;

import retrofit2.Response;

import rx.Observable;

@BaseActivity.ActionBarTitle(R.string.telematics_contract_renewal_confirmation_title)
public class TelematicsContractRenewalConfirmationFragment extends BaseFragment {

    /**
     * The three header values are not shown on this screen; they are only carried through and
     * passed on to the status-confirmation fragment after payment.
     */
    private static final String ARGS_KEY_MODELNAME = "ARGS_KEY_MODELNAME";
    private static final String ARGS_KEY_RESID = "ARGS_KEY_RESID";
    private static final String ARGS_KEY_NUMBERPLATE = "ARGS_KEY_NUMBERPLATE";

    private static final String ARG_KEY_TELEMATICS_CONTRACT_ID = "ARG_KEY_TELEMATICS_CONTRACT_ID";

    /**
     * Set from a successful contract-info response and null until then, which is why the payment
     * handler returns early when it is null.
     */
    private TelematicsStatusRenewalContractData contractInfo;
    /**
     * Packages in display order: one entry for T19J, and for T23J all entries, sorted by
     * sortNumber when there is more than one.
     */
    private List<TelematicsContractRenewalConfirmationContractDataPackageInfo> packageList;
    /**
     * Package ID and version pairs for the payment request, filled in response order before any
     * sort, so the order can differ from packageList.
     */
    private List<RequestPackageInfo> packageInfoList;
    /**
     * Copied from the contract response and sent unchanged in the payment request.
     */
    private String sbrPackageConstitution;

    /**
     * Puts the contract ID and the header data (number plate, model name, image resource ID) into
     * the arguments; all four are read again when moving to the status-confirmation screen.
     */
    public static TelematicsContractRenewalConfirmationFragment newInstance(String contractId, String numberPlate, String modelName, int modelImageResid) {
        Bundle args = new Bundle();
        args.putString(ARG_KEY_TELEMATICS_CONTRACT_ID, contractId);
        // ヘッダー用のデータ
        args.putString(ARGS_KEY_MODELNAME, modelName);
        args.putInt(ARGS_KEY_RESID, modelImageResid);
        args.putString(ARGS_KEY_NUMBERPLATE, numberPlate);
        TelematicsContractRenewalConfirmationFragment fragment = new TelematicsContractRenewalConfirmationFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentTelematicsContractRenewalConfirmationBinding binding = DataBindingUtil.inflate(inflater
                , R.layout.fragment_telematics_contract_renewal_confirmation, container, false);
        // Relies on the fragment having been built by newInstance, since the arguments must hold
        // the contract ID.
        final String contractId = getArguments().getString(ARG_KEY_TELEMATICS_CONTRACT_ID);
        // A new list is made each time the view is created, so a recreated view does not send
        // package entries gathered by an earlier load.
        packageInfoList = new ArrayList<>();
        // Bound to DESTROY_VIEW so the result is dropped once the view and its binding are gone;
        // there is no error callback, so a failed request leaves the screen as the layout defines
        // it.
        callGetContractInfo(contractId)
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(contractInfoResponse -> {
                    // An unsuccessful HTTP response fills nothing, and contractInfo stays null.
                    if (contractInfoResponse.isSuccessful()) {
                        contractInfo = contractInfoResponse.body().data;
                        packageList = new ArrayList<>();
                        sbrPackageConstitution = contractInfo.sbrPackageConstitution;
                        // Stays empty when the vehicle group is neither T19J nor T23J; the notice
                        // text then joins its two parts directly and the package list stays empty.
                        String periodFlag = "";
                        // T19J uses only the first package, so the response must hold at least one
                        // entry; any further entries are ignored.
                        if (VehicleGroup.T19J.getApiCode().equals(contractInfo.vehicleGroup)) {
                            // 1個単一契約更新
                            packageList.add(contractInfo.packageContractInfoList.get(0));
                            // The period text is inserted between the two resource parts of the
                            // payment notice built below.
                            periodFlag = "1年間";
                            RequestPackageInfo packageInfo = new RequestPackageInfo();
                            packageInfo.packageId = packageList.get(0).packageId;
                            packageInfo.packageVersionMasterId = packageList.get(0).packageVersionMasterId;
                            packageInfoList.add(packageInfo);
                            binding.totalLabel.setText(getResources().getString(R.string.telematics_contract_renewal_confirmation_single_amount));
                            binding.btnGoPaymentText.setText(getResources().getString(R.string.telematics_contract_renewal_confirmation_payment_btn_t19j));
                        } else if (VehicleGroup.T23J.getApiCode().equals(contractInfo.vehicleGroup)) {
                            // パッケージ有の契約更新
                            periodFlag = "1ヶ月間";
                            // T23J keeps every package and adds one request entry per package, so
                            // both lists have the same length.
                            packageList.addAll(contractInfo.packageContractInfoList);
                            for (TelematicsContractRenewalConfirmationContractDataPackageInfo temp : packageList) {
                                RequestPackageInfo packageInfo = new RequestPackageInfo();
                                packageInfo.packageId = temp.packageId;
                                packageInfo.packageVersionMasterId = temp.packageVersionMasterId;
                                packageInfoList.add(packageInfo);
                            }
                            // With zero packages neither total label is set, and the layout's own
                            // text stays.
                            if (packageList.size() == 1) {
                                // 単一契約更新
                                binding.totalLabel.setText(getResources().getString(R.string.telematics_contract_renewal_confirmation_single_amount));
                            } else if (packageList.size() > 1) {
                                // 複数契約更新
                                binding.totalLabel.setText(getResources().getString(R.string.telematics_contract_renewal_confirmation_total_amount));
                                // listのソートを実施
                                Collections.sort(packageList, new packageSorter());
                            }
                            binding.btnGoPaymentText.setText(getResources().getString(R.string.telematics_contract_renewal_confirmation_payment_btn_t23j));
                        }
                        // 合計額
                        binding.totalAmout.setText(contractInfo.totalPackageFee);
                        // 表示用の年額、月額判断
                        // 年額
                        if ("年額".equals(contractInfo.priceLabel)) {
                            // A yearly priceLabel pairs the yearly label with header5, and a
                            // monthly one pairs the monthly label with header4; any other value
                            // leaves both texts as the layout sets them.
                            binding.leftTotalAmount.setText(getResources().getString(R.string.telematics_contract_renewal_confirmation_yearly));
                            binding.totalAmountMsg.setText(getResources().getString(R.string.telematics_contract_renewal_confirmation_header5));
                            // 月額
                        } else if ("月額".equals(contractInfo.priceLabel)) {
                            binding.leftTotalAmount.setText(getResources().getString(R.string.telematics_contract_renewal_confirmation_monthly));
                            binding.totalAmountMsg.setText(getResources().getString(R.string.telematics_contract_renewal_confirmation_header4));
                        }

                        // 支払案内表示テキス部
                        // 電話番号リンク生成
                        Map<String, String> phoneLinkTextMap = new HashMap<>();
                        // The phone-number string is used as the map key, which is the text to
                        // link; createSpannableString reads only the key and fetches the number
                        // again when tapped.
                        String telematicsPhoneNumberKey = getString(R.string.telematics_call_center_phone_number);
                        phoneLinkTextMap.put(telematicsPhoneNumberKey, getString(R.string.telematics_call_center_phone_number));
                        // The notice is announce1 + period + announce2, and the link appears only
                        // if the phone-number text occurs inside this combined string.
                        SpannableString ss = createSpannableString(getResources().getString(R.string.telematics_contract_renewal_confirmation_payment_announce1)
                                + periodFlag + getResources().getString(R.string.telematics_contract_renewal_confirmation_payment_announce2), phoneLinkTextMap);
                        binding.paymentAnnounceLabel.setText(ss);
                        // Without LinkMovementMethod the ClickableSpan would be drawn but would
                        // not receive taps.
                        binding.paymentAnnounceLabel.setMovementMethod(LinkMovementMethod.getInstance());

                        // listviewにデータを設定
                        ListView confpkg = binding.confpkg;
                        // The adapter gets the vehicle group because each row's layout depends on
                        // it as well as on the row count.
                        PackagePaymentAdapter adapter = new PackagePaymentAdapter(getActivity(), R.layout.list_item_contract_renewal_confirmation, contractInfo.vehicleGroup, packageList);
                        confpkg.setAdapter(adapter);
                        // With several packages the list is given a fixed height for all rows: for
                        // example, 3 items of 80 px with 2 px dividers give 3*80 + 3*2 = 246 px.
                        // With one package the layout's height is kept.
                        if (packageList.size() > 1) {
                            ViewGroup.LayoutParams params = confpkg.getLayoutParams();
                            // item高さ*個数で表示領域の高さを確保する
                            float singleItem_height = getResources().getDimension(R.dimen.telematics_contrct_renewal_confirmation_list_item_height_multiple_item);
                            float offset = packageList.size() * confpkg.getDividerHeight();
                            params.height = (int) (singleItem_height * packageList.size() + offset);
                        }
                    }
                });
        // 支払い開始
        RxView.clicks(binding.btnGoPayment)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(view -> {
                    // The button is enabled again at the end of this handler, which runs once the
                    // dialog is shown rather than after it is answered; throttleFirst drops
                    // further taps within 500 ms.
                    binding.btnGoPayment.setEnabled(false);
                    // Only the positive (yes) button goes on; choosing no ends the flow without a
                    // request.
                    RxAlertDialog
                            .showAlert(getActivity(), null, getString(R.string.telematics_contract_renewal_confirmation_proceed_payment_message)
                                    , getString(R.string.jp_yes), getString(R.string.jp_no))
                            .filter(button -> button == RxAlertDialog.Button.Positive)
                            .subscribe(rxAlertDialogButton -> {
                                // 支払い開始
                                RequestContractRenewalStartPayment startPaymentParam = new RequestContractRenewalStartPayment();
                                startPaymentParam.telematicsContractId = contractId;
                                // Nothing is sent while contractInfo has not been loaded.
                                if (contractInfo == null) {
                                    return;
                                }
                                // The amount is the total fee string from the contract response,
                                // passed as is.
                                startPaymentParam.amountOfPayment = contractInfo.totalPackageFee;
                                startPaymentParam.packageInfoList = packageInfoList;
                                // Marks the request as made from the mobile app.
                                startPaymentParam.isMobile = true;
                                startPaymentParam.sbrPackageConstitution = sbrPackageConstitution;
                                // The request is bound to DESTROY_VIEW, and an unsuccessful
                                // response is ignored.
                                callStartPayment(startPaymentParam)
                                    .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                                    .subscribe(startPaymentResponse ->{
                                            if(startPaymentResponse.isSuccessful()){
                                                String noticeMessageForAction = startPaymentResponse.body().data.noticeMessageForAction;
                                                // A non-empty notice message takes priority: the
                                                // notice path runs and the trading URL is not
                                                // opened.
                                                if(!StringUtils.isNullOrEmpty(noticeMessageForAction)){
                                                    showNoticeMessageForAction(noticeMessageForAction);
                                                }else{
                                                    // Otherwise the trading URL is opened with
                                                    // ACTION_VIEW in whatever app handles it, usually a
                                                    // browser.
                                                    Uri uri = Uri.parse(startPaymentResponse.body().data.tradingUrl);
                                                    startActivity(new Intent(Intent.ACTION_VIEW, uri));
                                                }
                                            }
                                    });
                                // 契約更新確認ダイアログ
                                RxAlertDialog
                                    .showAlert(getActivity(), null, getString(R.string.telematics_contract_renewal_confirmation_complete_message)
                                            , getString(android.R.string.ok), null)
                                    .filter(button -> button == RxAlertDialog.Button.Positive)
                                    .subscribe(rxAlertDialogButton2 -> {
                                            // This completion dialog opens as soon as the payment
                                            // request is subscribed, without waiting for its
                                            // response; OK pushes the status-confirmation screen
                                            // with the same contract ID and header values from the
                                            // arguments.
                                            pushContents(TelematicsContractStatusConfirmationFragment.newInstance(getArguments().getString(ARG_KEY_TELEMATICS_CONTRACT_ID), getArguments().getString(ARGS_KEY_NUMBERPLATE),
                                                getArguments().getString(ARGS_KEY_MODELNAME), getArguments().getInt(ARGS_KEY_RESID)),null);
                                    });
                            });
                    binding.btnGoPayment.setEnabled(true);
                });

        return binding.getRoot();
    }

    /**
     * Handles a notice from the payment response. It sets the top-screen reload flag, requests
     * member info, and after any response, successful or not, updates the telema pattern and
     * stores the transition flag. It then shows the notice and, on OK, dismisses the modal.
     */
    private void showNoticeMessageForAction(String noticeMessageForAction) {

        // Set before the member request, so the top screen reloads even if that request fails.
        VehicleCacheLoader.getInstance().setTopReloadFlg(true);
        // telematics変更フラグをtrue
        ApiServiceManager.mySubaruApi()
            .getMember()
            .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
            .subscribe(userInfoResponse -> {
                ApiServiceManager.setTelemaPattern();
                // Writes TELEMA_TRANSITION_FLG into the preferences file named after
                // ApiServiceManager; commit() writes synchronously before the dialog is shown.
                MyPageApplication.sharedApplicationContext()
                    .getSharedPreferences(ApiServiceManager.class.getName(),
                            Context.MODE_PRIVATE)
                    .edit()
                    .putBoolean("TELEMA_TRANSITION_FLG", true).commit();
                RxAlertDialog
                    .showAlert(getActivity(), null,noticeMessageForAction
                        , "OK", null, false)
                    .filter(button -> button == RxAlertDialog.Button.Positive)
                    .subscribe(rxAlertDialogButton -> {
                        modalDismiss(true);
                    });
            });
    }

    /**
     * Orders packages by ascending sortNumber using the difference cast to int: sortNumber 1
     * against 3 gives -2, so 1 comes first.
     */
    public class packageSorter implements Comparator<TelematicsContractRenewalConfirmationContractDataPackageInfo> {
        @Override
        public int compare(TelematicsContractRenewalConfirmationContractDataPackageInfo lhs, TelematicsContractRenewalConfirmationContractDataPackageInfo rhs) {
            return (int) (lhs.sortNumber - rhs.sortNumber);
        }
    }

    /**
     * Builds rows from the vehicle group fixed at construction and the current item count.
     */
    private class PackagePaymentAdapter extends ArrayAdapter<TelematicsContractRenewalConfirmationContractDataPackageInfo> {

        private String vehicleGroup;

        public PackagePaymentAdapter(Context context, int resource, String vehicleGroup, List<TelematicsContractRenewalConfirmationContractDataPackageInfo> objects) {
            // getView is overridden and inflates its own layout, so the resource given to
            // ArrayAdapter is never used for inflation.
            super(getActivity(), 0, objects);
            this.vehicleGroup = vehicleGroup;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ListItemContractRenewalConfirmationBinding binding;
            // A recycled row is rebound to its existing binding instead of being inflated again.
            if (convertView != null) {
                binding = DataBindingUtil.bind(convertView);
            } else {
                binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.list_item_contract_renewal_confirmation, parent, false);
            }
            TelematicsContractRenewalConfirmationContractDataPackageInfo item = getItem(position);

            // For T19J the type text is always the normal-package string, whatever packageType
            // says, and the per-package amount and divider are hidden.
            if (VehicleGroup.T19J.getApiCode().equals(vehicleGroup)) {
                //初代は固定のパッケージ種別を表示する(APIのpackageTypeの値を除く)
                binding.packageType.setText(getResources().getString(R.string.normal_package));
                binding.amountLayout.setVisibility(View.GONE);
                binding.divider.setVisibility(View.GONE);
            } else if (VehicleGroup.T23J.getApiCode().equals(vehicleGroup)) {
                //T23Jの場合
                if (PackageType.BasePackage.getApiCode().equals(item.packageType)) {
                    //基本パッケージ
                    binding.packageType.setText(getResources().getString(R.string.base_package));

                } else if (PackageType.OptionPackage.getApiCode().equals(item.packageType)) {
                    //オプションパッケージ
                    binding.packageType.setText(getResources().getString(R.string.option_package));
                }
                // 単一契約更新の場合
                if (getCount() == 1) {
                    // With one row the amount and divider are hidden; with more than one, each row
                    // shows its own fee with a yearly or monthly label taken from the item's
                    // priceLabel.
                    binding.amountLayout.setVisibility(View.GONE);
                    binding.divider.setVisibility(View.GONE);
                } else if (getCount() > 1) {
                    // 複数契約更新の場合
                    binding.amountLayout.setVisibility(View.VISIBLE);
                    binding.divider.setVisibility(View.VISIBLE);
                    binding.packageAmount.setText(item.packageFee);
                    if ("年額".equals(item.priceLabel)) {
                        binding.leftPackageAmount.setText(getResources().getString(R.string.telematics_contract_renewal_confirmation_yearly));
                    } else if ("月額".equals(item.priceLabel)) {
                        binding.leftPackageAmount.setText(getResources().getString(R.string.telematics_contract_renewal_confirmation_monthly));
                    }
                }

            }
            // Name and term are set for every vehicle group, including groups that match neither
            // branch.
            binding.packageName.setText(item.packageName);
            binding.packageContractPeriod.setText(item.packageTermForDisplay);

            return binding.getRoot();
        }
    }

    /**
     * For each map entry, compiles the key as a regular expression, so regex metacharacters in it
     * keep their regex meaning, and links only its first match in content. The entry's value is
     * never read.
     */
    private SpannableString createSpannableString(String content, Map<String, String> contentMap) {
        String text = content;
        SpannableString ss = new SpannableString(text);
        for (Map.Entry<String, String> entry : contentMap.entrySet()) {
            Pattern tp = Pattern.compile(entry.getKey());
            Matcher tm = tp.matcher(text);
            // If the key is not found, both ends stay 0 and the span covers an empty range at the
            // start, so nothing is tappable.
            int hp = 0;
            int hq = 0;
            if (tm.find()) {
                hp = tm.start();
                hq = tm.end();
            }

            // The span spans the match from start to end, and tapping it dials the call-center
            // number from resources, tracked with this screen name and the phone_call event.
            ss.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    String phoneNumber = getString(R.string.telematics_call_center_phone_number);
                    TrackableIntentUtils.callPhone(getActivity(), phoneNumber,
                            "TelematicsContractRenewalConfirmationFragment", "telematics|phone_call");
                }
            }, hp, hq, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        }

        return ss;
    }

    /**
     * 契約情報取得
     *
     * @param telematicsContractId テレマチクス契約Id
     */
    private Observable<Response<ResponseTelematicsContractRenewalConfirmationContractInfo>> callGetContractInfo(String telematicsContractId) {
        // Returns the request's Observable for the contract ID; the caller subscribes to it and
        // decides its lifecycle binding.
        return ApiServiceManager.telematicsApi().ContractRenewalConfirmation_GetContractInfo(telematicsContractId);
    }

    /**
     * 支払い開始
     */
    private Observable<Response<ResponseTelematicsContractRenewalPaymentUrlAcquisition>> callStartPayment(RequestContractRenewalStartPayment requestContractRenewalStartPayment) {
        // Returns the payment request's Observable; the caller fills and owns the request object.
        return ApiServiceManager.telematicsApi().ContractRenewalConfirmation_StartPayment(requestContractRenewalStartPayment);
    }
}

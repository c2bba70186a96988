/*
 * Shows the telematics contract status for one vehicle. It fetches the contract's package list
 * from the telematics API, sorts it, splits it into base and option packages, and sets screen-wide
 * flags that decide which announcements and buttons appear. The controls shown depend on three
 * values from the response: the contract authority (contractor or user), the vehicle group code
 * (T19J, T23J or another) and credit card registration. Two inner ArrayAdapters draw the lists and
 * read the vehicleGroup and contractAuthority fields that the response callback stores, so they
 * are built only after those fields are set. Buttons push follow-on fragments for renewal, option
 * packages, auto-renewal settings or package details, and the payment button starts an external
 * settlement flow through a view intent.
 */
package jp.melrelix.mypage.ui.telematics;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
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

import jp.melrelix.mypage.MyPageApplication;
import jp.melrelix.mypage.R;
import jp.melrelix.mypage.api.ApiServiceManager;
import jp.melrelix.mypage.api.code.PackageType;
import jp.melrelix.mypage.api.code.UserType;
import jp.melrelix.mypage.api.code.VehicleGroup;
import jp.melrelix.mypage.api.model.TelematicsContractStatusConfirmationMainContractInfoPackageInfo;
import jp.melrelix.mypage.api.request.RequestSettlementAgencyStartProcessing;
import jp.melrelix.mypage.api.response.ResponseSettlementAgencyStartProcessing;
import jp.melrelix.mypage.api.response.ResponseTelematicsContractStatusConfirmationContractInfo;
import jp.melrelix.mypage.databinding.FragmentTelematicsContractStatusConfirmationBinding;
import jp.melrelix.mypage.databinding.ListItemBasePackageBinding;
import jp.melrelix.mypage.databinding.ListItemOptionPackageBinding;
import jp.melrelix.mypage.ui.telematics.viewmodel.ContractStatusConfirmationItemViewModel;
import jp.melrelix.mypage.ui.top.VehicleCacheLoader;

import retrofit2.Response;

import rx.Observable;

/**
 * The action bar title starts as the contractor header. The response callback swaps it for the
 * user header only when the authority code matches the user code.
 */
@BaseActivity.ActionBarTitle(R.string.telematics_contract_status_confirm_header_contractor)
@BaseActivity.IgnorePopContents
public class TelematicsContractStatusConfirmationFragment extends BaseFragment {
    // 引数として渡すキー
    private final static String ARGS_KEY_TELEMATICS_CONTRACT_ID = "ARGS_KEY_TELEMATICS_CONTRACT_ID";
    /**
     * Bundle keys that newInstance fills. onCreateView reads them back, and each navigation
     * handler reads the number plate from the arguments again instead of from a field.
     */
    private final static String ARGS_KEY_MODELNAME = "ARGS_KEY_MODELNAME";
    private final static String ARGS_KEY_RESID = "ARGS_KEY_RESID";
    private final static String ARGS_KEY_NUMBERPLATE = "ARGS_KEY_NUMBERPLATE";

    /**
     * Set in onCreateView and cleared in onDestroyView. The API callbacks that write to it are
     * bound to DESTROY_VIEW, so they stop before it becomes null.
     */
    private FragmentTelematicsContractStatusConfirmationBinding binding;

    /**
     * Passed to both API calls and to every pushed fragment. It stays empty until onCreateView
     * reads the arguments.
     */
    private String telematicsContrctid = "";
    private String modelName = "";
    /**
     * Drawable resource for the vehicle image. Zero means there is no image, and the model name
     * text is shown instead.
     */
    private int resID = 0;
    /**
     * All three flags are cleared and recomputed on each successful contract response. Each one
     * turns on as soon as any single package qualifies.
     */
    private boolean paymentMethodUpdateStatus = false;
    private boolean contractEndDateFlag = false;
    private boolean autoRenewalSettingBtnDisplayFlag = false;

    /**
     * View models built from the sorted response, one per package. They keep the sortNumber order
     * and back the base and option ListView adapters.
     */
    private List<ContractStatusConfirmationItemViewModel> contractStatusConfirmationItemViewModelBaseList;
    private List<ContractStatusConfirmationItemViewModel> contractStatusConfirmationItemViewModelOptionList;

    /**
     * Copied from the contract response. They stay null until a successful response sets them, and
     * the adapters read contractAuthority and vehicleGroup while binding rows.
     */
    private String contractAuthority;
    private String vehicleGroup;
    private List<TelematicsContractStatusConfirmationMainContractInfoPackageInfo> packageInfoList;
    private Boolean creditCardRegistration;
    private ArrayList<String> packageIDList;
    private Map<String, Integer> logoArea = new HashMap<String, Integer>();


    /**
     * TelematicsContractStatusConfirmationFragmentを生成します。
     *
     *
     * @return TelematicsContractStatusConfirmationFragmentのインスタンス
     */
    public static TelematicsContractStatusConfirmationFragment newInstance(final String telematicsContractId, final String numberPlate, final String modelName, final int resID) {
        // The four values go into the argument Bundle. onCreateView and the click handlers call
        // getArguments() without a null check, so the fragment must be created through this
        // method.
        Bundle args = new Bundle();
        args.putString(ARGS_KEY_TELEMATICS_CONTRACT_ID, telematicsContractId);
        args.putString(ARGS_KEY_MODELNAME, modelName);
        args.putInt(ARGS_KEY_RESID, resID);
        args.putString(ARGS_KEY_NUMBERPLATE, numberPlate);

        final TelematicsContractStatusConfirmationFragment fragment = new TelematicsContractStatusConfirmationFragment();
        // The arguments are attached before the fragment is returned, so they are present when the
        // system later creates the view.
        fragment.setArguments(args);

        return fragment;
    }



    /**
     * The binding is dropped once the view hierarchy is destroyed. Any code that reads binding
     * must run while the view exists.
     */
    @Override
    public void onDestroyView(){
        super.onDestroyView();
        binding = null;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState){
        // Inflates the layout, fills the header from the arguments, starts the contract request
        // and wires four screen buttons. The package lists fill in later, and only if the request
        // succeeds.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_telematics_contract_status_confirmation, container, false);
        // Argsを設定
        telematicsContrctid = getArguments().getString(ARGS_KEY_TELEMATICS_CONTRACT_ID);
        modelName = getArguments().getString(ARGS_KEY_MODELNAME);
        resID = getArguments().getInt(ARGS_KEY_RESID);

        // The image takes priority over the text. A non-zero resID shows the image and hides the
        // name. Otherwise the name is shown only when it is not the empty string, so resID 0 with
        // an empty name hides both.
        if(resID != 0){
            binding.model.setImageResource(resID);
            binding.model.setVisibility(View.VISIBLE);
            binding.modelText.setVisibility(View.GONE);
        } else {
            binding.model.setVisibility(View.GONE);
            // The comparison is made on the literal, so a null name also passes this test and is
            // set as the text.
            if(!"".equals(modelName)){
                binding.modelText.setText(modelName);
                binding.modelText.setVisibility(View.VISIBLE);
            } else {
                binding.modelText.setVisibility(View.GONE);
            }
        }

        // ナンバープレートの設定
        binding.textNumberPlate.setText(getArguments().getString(ARGS_KEY_NUMBERPLATE));

        // Bound to DESTROY_VIEW, so this callback, which writes to binding, stops once the view is
        // destroyed. An unsuccessful response runs nothing here and leaves both lists without
        // adapters.
        callContractInformationAcquisition().compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW)).subscribe(response -> {
            if (response.isSuccessful()) {
                this.contractAuthority = response.body().data.contractAuthority;
                this.vehicleGroup = response.body().data.vehicleGroup;
                this.creditCardRegistration = response.body().data.creditCardRegistration;
                packageInfoList = response.body().data.packageContractInfoList;

                // Sorts the response list in place by ascending sortNumber, so both adapters show
                // packages in that order. Collections.sort is stable, so packages with equal
                // numbers keep their response order.
                Collections.sort(packageInfoList, new Comparator<TelematicsContractStatusConfirmationMainContractInfoPackageInfo>() {
                    @Override
                    public int compare(TelematicsContractStatusConfirmationMainContractInfoPackageInfo t1, TelematicsContractStatusConfirmationMainContractInfoPackageInfo t2) {
                        return Double.compare(t1.getSortNumber(), t2.getSortNumber());
                    }
                });

                // ユーザータイトル設定
                if (this.contractAuthority.equals(UserType.User.getApiCode())) {
                    // Only the user authority code changes the title. Any other code keeps the
                    // contractor title set by the class annotation.
                    getActivity().setTitle(R.string.telematics_contract_status_confirm_header_user);
                }

                // The lists and flags are rebuilt from scratch for each response, so nothing from
                // an earlier pass carries over.
                this.contractStatusConfirmationItemViewModelBaseList = new ArrayList<>();
                this.contractStatusConfirmationItemViewModelOptionList = new ArrayList<>();
                this.packageIDList = new ArrayList<>();
                paymentMethodUpdateStatus = false;
                contractEndDateFlag = false;
                autoRenewalSettingBtnDisplayFlag = false;
                // One pass both splits packages into base and option lists and sets the
                // screen-wide flags; a single package with the matching flag is enough to turn
                // each flag on, and all three are cleared just before this pass.
                for (TelematicsContractStatusConfirmationMainContractInfoPackageInfo packageInfo : packageInfoList) {
                    ContractStatusConfirmationItemViewModel contractStatusConfirmationItemViewModel = new ContractStatusConfirmationItemViewModel(packageInfo);
                    // Any packageType other than the base code, including codes this screen does
                    // not know, goes to the option list.
                    if (packageInfo.packageType.equals(PackageType.BasePackage.getApiCode())) {
                        contractStatusConfirmationItemViewModelBaseList.add(contractStatusConfirmationItemViewModel);
                    } else {
                        contractStatusConfirmationItemViewModelOptionList.add(contractStatusConfirmationItemViewModel);
                    }

                    // 支払い方法情報更新エリアの表示
                    // カード変更ボタンを表示するパッケージがある場合
                    if (packageInfo.cardChangeButtonDisplay) {
                        paymentMethodUpdateStatus = true;
                    }

                    // 契約終了日の45日以内のパッケージがある場合
                    if (packageInfo.isWithin45DaysOfContractEndDate) {
                        contractEndDateFlag = true;
                    }
                    // T19J車で契約更新未実施フラグがfalseの場合は、契約設定ボタンを表示する
                    if(vehicleGroup.equals(VehicleGroup.T19J.getApiCode()) && !packageInfo.contractRenewalNotExecuted){
                            autoRenewalSettingBtnDisplayFlag = true;
                    }
                }

                // 支払い方法更新エリア アナウンス文の表示
                if (paymentMethodUpdateStatus) {
                    // Once any package needs a card change, the announcement is shown to both
                    // authorities, but the update button only to the contractor.
                    binding.paymentMethodUpdateAnnouncement.setVisibility(View.VISIBLE);
                    if (contractAuthority.equals(UserType.Contractor.getApiCode())) {
                        binding.paymentMethodUpdateBtn.setVisibility(View.VISIBLE);
                    }
                }

                // T23J車の場合の表示処理
                if (vehicleGroup.equals(VehicleGroup.T23J.getApiCode())) {
                    binding.basePackageTitle.setVisibility(View.VISIBLE);
                    // T23J shows both section titles. A user with no option packages loses the
                    // option title, while a contractor keeps it even when the option list is
                    // empty.
                    binding.optionPackageTitle.setVisibility(View.VISIBLE);
                    // 利用者でオプションパッケージが0件の場合
                    if (contractAuthority.equals(UserType.User.getApiCode()) && this.contractStatusConfirmationItemViewModelOptionList.isEmpty()) {
                        binding.optionPackageTitle.setVisibility(View.GONE);
                    }
                    // 契約終了日の45日以内かつ、クレジットカード登録がない場合は、契約者に一括更新ボタンを表示する
                    if (contractEndDateFlag && !response.body().data.creditCardRegistration) {
                        if (contractAuthority.equals(UserType.Contractor.getApiCode())) {
                            // Needs all three conditions: some package is within 45 days of its
                            // end date, no card is registered, and the viewer is the contractor.
                            binding.bulkUpdateBtn.setVisibility(View.VISIBLE);
                        }
                    }

                    // オプションパッケージの追加ボタンの表示
                    // オプションパッケージが追加可能かつ、カード情報更新が不要の場合
                    if (response.body().data.isOptionPackageAdded && !paymentMethodUpdateStatus) {
                        if (contractAuthority.equals(UserType.Contractor.getApiCode())) {
                            // A pending card change on any package hides this button even when the
                            // response allows adding options, so the card update has to come
                            // first.
                            binding.btnAddOptionPackage.setVisibility(View.VISIBLE);
                        }
                    }
                    // 自動更新解除の文言を非表示
                    binding.automaticUpdateOffText.setVisibility(View.GONE);
                    // 契約設定変更期間の文言を非表示
                    binding.automaticUpdateChangePeriodText.setVisibility(View.GONE);
                }
                // T19J hides the base title. The settings text and button appear only for the
                // contractor, and only when the loop set autoRenewalSettingBtnDisplayFlag. A
                // vehicle group that matches neither T19J nor T23J skips both blocks and keeps the
                // layout defaults.
                if (vehicleGroup.equals(VehicleGroup.T19J.getApiCode())){
                    binding.basePackageTitle.setVisibility(View.GONE);
                    if (autoRenewalSettingBtnDisplayFlag) {
                        if (contractAuthority.equals(UserType.Contractor.getApiCode())) {
                            // 契約設定変更期間の文言を表示する
                            binding.automaticUpdateChangePeriodText.setVisibility(View.VISIBLE);
                            // 契約設定ボタンを表示する
                            binding.contractRenewalUpdateSettingsBtn.setVisibility(View.VISIBLE);
                            // T19J車共通で表示するオブジェクトのレイアウトをセットする
                            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1);
                            // Gives belowLayout full width, wrap-content height and layout weight
                            // 1. This runs only on the branch that shows the settings button.
                            binding.belowLayout.setLayoutParams(layoutParams);

                        }
                    }
                }

                // カスタムアダプターのセット
                final BasePackageViewAdapter basePackageAdapter = new BasePackageViewAdapter(getActivity(), R.layout.list_item_base_package, contractStatusConfirmationItemViewModelBaseList);
                // The adapter reads vehicleGroup and contractAuthority as each row binds, so it is
                // created here, after the callback has stored both values.
                binding.basePackageList.setAdapter(basePackageAdapter);

                ListView optionPackageListView = binding.optionPackageList;
                // 高さ調整用の変数
                int heightResult = 0;
                // The option ListView is sized by hand. Its height starts at 0 and grows by one
                // fixed item height plus one divider per option package, so every row fits without
                // scrolling. For example, three options with a 100px item and 2px dividers give
                // 306px. With no options the height stays 0.
                optionPackageListView.getLayoutParams().height = heightResult;
                // Listアイテムが空でない場合
                if (!contractStatusConfirmationItemViewModelOptionList.isEmpty()) {
                    // オプションパッケージの数だけ高さを加算する
                    for (ContractStatusConfirmationItemViewModel contractStatusConfirmationItemViewModel : contractStatusConfirmationItemViewModelOptionList) {
                        // 現在の高さを取得
                        heightResult = optionPackageListView.getLayoutParams().height;
                        // 項目の高さとdivider（区切り線）の厚み分を追加
                        heightResult += (getResources().getDimension(R.dimen.telematics_optionpackagelist_item_height_without_button) + optionPackageListView.getDividerHeight());
                        // The compound assignment adds a float dimension to an int, so the
                        // fractional part is dropped at each step before the height is stored.
                        optionPackageListView.getLayoutParams().height = heightResult;
                    }
                }


                // カスタムアダプターのセット
                final OptionPackageViewAdapter optionPackageAdapter = new OptionPackageViewAdapter(getActivity(), R.layout.list_item_option_package, contractStatusConfirmationItemViewModelOptionList);
                // Set after the height is fixed, so the list lays out with its full size from the
                // start.
                optionPackageListView.setAdapter(optionPackageAdapter);
            }
        });

        // 一括更新ボタンが押された時
        RxView.clicks(binding.bulkUpdateBtn)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(x -> {
                    // throttleFirst lets only the first tap in each 500 ms window reach this
                    // handler. It opens the renewal confirmation with the same contract, plate,
                    // name and image this screen received. The button is visible only under the
                    // T23J bulk-update conditions.
                    binding.bulkUpdateBtn.setEnabled(false);
                    // 画面遷移
                    BaseFragment fragment = new TelematicsContractRenewalConfirmationFragment();
                    // The newInstance result carries the arguments, and it is the instance that
                    // gets pushed.
                    fragment = TelematicsContractRenewalConfirmationFragment.newInstance(telematicsContrctid, getArguments().getString(ARGS_KEY_NUMBERPLATE), modelName, resID);
                    pushContents(fragment, null);
                    binding.bulkUpdateBtn.setEnabled(true);
                });

        // オプションパッケージの追加ボタンが押された時
        RxView.clicks(binding.btnAddOptionPackage)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(x -> {
                    // Opens option package selection for this contract. The button is shown only
                    // to a T23J contractor when the response allows adding options and no card
                    // change is pending.
                    binding.btnAddOptionPackage.setEnabled(false);
                    // 画面遷移
                    BaseFragment fragment = new TelematicsSelectOptionPackageFragment();
                    fragment = TelematicsSelectOptionPackageFragment.newInstance(telematicsContrctid, getArguments().getString(ARGS_KEY_NUMBERPLATE), modelName, resID);
                    pushContents(fragment, null);
                    binding.btnAddOptionPackage.setEnabled(true);
                });

        // 支払い方法情報更新ボタンが押された時(呼び出し処理)
        RxView.clicks(binding.paymentMethodUpdateBtn)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(x -> {
                    // Asks for confirmation first. The filter lets only the Positive button
                    // through, so any other answer ends the chain without sending a request.
                    binding.paymentMethodUpdateBtn.setEnabled(false);
                    RxAlertDialog.showAlert(getActivity(),
                            null,
                            getString(R.string.telematics_contract_status_confirm_message1),
                            getString(R.string.jp_yes),
                            getString(R.string.jp_no)
                    ).filter(button -> button == RxAlertDialog.Button.Positive) // はいが選ばれた場合
                            .subscribe(b -> {


                                // The request carries only the contract ID and isMobile set to
                                // true. The response holds either a notice message or the
                                // settlement site URL.
                                RequestSettlementAgencyStartProcessing requestSettlementAgencyStartProcessing = new RequestSettlementAgencyStartProcessing();
                                // telematicsContractId
                                requestSettlementAgencyStartProcessing.telematicsContractId = telematicsContrctid;
                                // isMobile
                                requestSettlementAgencyStartProcessing.isMobile = true;



                                // Bound to DESTROY_VIEW like the contract request. An unsuccessful
                                // response runs nothing here.
                                callSettlementAgencyStartProcessing(requestSettlementAgencyStartProcessing)
                                        .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                                        .subscribe(response -> {
                                            // A non-empty noticeMessageForAction takes priority.
                                            // The settlement URL opens only when that message is
                                            // null or empty. Otherwise the notice flow reloads
                                            // member data, sets the top screen reload flag and the
                                            // transition preference, and then closes the modal
                                            // after OK.
                                            if (response.isSuccessful()) {

                                                // テレマ消滅対応
                                                // noticeMessageForActionが空でない場合
                                                if (!StringUtils.isNullOrEmpty(response.body().data.noticeMessageForAction)) {
                                                    // テレマ消滅のお知らせを表示する
                                                    showNoticeMessageForAction(response.body().data.noticeMessageForAction);
                                            }else{// noticeMessageForActionが空の場合のフロー
                                                    // 決済代行会社のURLを開く
                                                    Uri uri = Uri.parse(response.body().data.tradingURL);
                                                    // ACTION_VIEW hands the tradingURL to whichever app
                                                    // handles it. The alert that follows appears on this
                                                    // screen after startActivity, and pressing its OK
                                                    // does nothing further.
                                                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                                                    startActivity(intent);

                                                    //画面遷移時のダイアログを表示
                                                    RxAlertDialog.showAlert(
                                                            getActivity(),
                                                            null,
                                                            getString(R.string.telematics_contract_status_confirm_message2),
                                                            getString(android.R.string.ok),
                                                            null,
                                                            false)
                                                            .filter(button -> button == RxAlertDialog.Button.Positive)
                                                            .subscribe(button -> {
                                                            });
                                                }
                                            }
                                        });
                            });
                    // Runs right after the dialog is requested. The subscription above does not
                    // wait for the user's answer before this line re-enables the button.
                    binding.paymentMethodUpdateBtn.setEnabled(true);
                });

        // 契約設定画面へ遷移するボタンを設定
        RxView.clicks(binding.contractRenewalUpdateSettingsBtn)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(x -> {
                    // Opens the auto-renewal setting screen with only the contract ID. The button
                    // is shown only to a T19J contractor with at least one package whose
                    // contractRenewalNotExecuted is false.
                    binding.contractRenewalUpdateSettingsBtn.setEnabled(false);
                    pushContents(
                            TelematicsContractAutoRenewalSettingFragment.newInstance(
                                    telematicsContrctid
                            ),
                            null
                    );
                    binding.contractRenewalUpdateSettingsBtn.setEnabled(true);
                });

        // The root is returned before the contract response arrives, and the lists are attached
        // later from the callback.
        return binding.getRoot();
    }

    /**
     *テレマ消滅のお知らせ表示処理
     */
    private void showNoticeMessageForAction(String noticeMessage) {

            // トップ画面を再読み込みさせる
            VehicleCacheLoader.getInstance().setTopReloadFlg(true);

            // 会員情報を取得してテレマパターンを更新する
            ApiServiceManager.mySubaruApi()
                    .getMember()
                    .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                    .subscribe(response -> {
                        // テレマパターンを更新
                        ApiServiceManager.setTelemaPattern();

                        // テレマ遷移フラグを保存する
                        MyPageApplication.sharedApplicationContext()
                                .getSharedPreferences(ApiServiceManager.class.getName(), 0)
                                .edit()
                                .putBoolean("TELEMA_TRANSITION_FLG", true)
                                .commit();
                        // ダイアログを表示して、OKタップ時にモーダルを閉じる
                        RxAlertDialog.showAlert(
                                getActivity(),
                                null,
                                noticeMessage,
                                "OK",
                                null,
                                false)
                                .filter(button -> button == RxAlertDialog.Button.Positive)
                                .subscribe(button -> {
                                    // モーダルを閉じる
                                    modalDismiss(true);
                                });
                    });
                }

    /**
     *契約情報取得API-契約情報取得
     */
    private Observable<Response<ResponseTelematicsContractStatusConfirmationContractInfo>> callContractInformationAcquisition() {
        // Retrofit returns this Observable without starting the call. The request is sent when
        // onCreateView subscribes to it.
        return ApiServiceManager.telematicsApi().ContractStatusConfirmation_GetContractInfo(telematicsContrctid);
    }

    /**
     *決済代行会社向け処理開始要求 API-決済代行会社向け処理開始要求
     */
    private Observable<Response<ResponseSettlementAgencyStartProcessing>> callSettlementAgencyStartProcessing(RequestSettlementAgencyStartProcessing target) {
        // Also deferred. The request is sent only when the payment handler subscribes after a Yes
        // answer.
        return ApiServiceManager.telematicsApi().ContractStatusConfirmation_SettlementAgencyStartProcessing(target);
    }

    /**
     * 基本機能パッケージ用のカスタムアダプター
     */
    private class BasePackageViewAdapter extends ArrayAdapter<ContractStatusConfirmationItemViewModel> {

        /**
         * Wraps the base view-model list, so the rows follow the sorted order built in the
         * response callback.
         */
        public BasePackageViewAdapter(final Context context, final int resource, final List<ContractStatusConfirmationItemViewModel> objects) {
            super(getActivity(), 0, objects);
        }

        /**
         * Binds a recycled row or inflates a new one. It then sets name, date and tag, applies
         * colours by card-change state, adjusts visibility by vehicle group and authority, and
         * subscribes the row's click handlers.
         */
        @Override
        public View getView(final int position, final View convertView, final ViewGroup parent) {
            final ListItemBasePackageBinding binding;
            if (convertView != null) {
                // A recycled row is rebound instead of inflated. Views are only switched on or off
                // in the branches below, not reset here first.
                binding = DataBindingUtil.bind(convertView);
            } else {
                binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.list_item_base_package, parent, false);
            }

            // The row's view model. Every field read below comes from its package info.
            ContractStatusConfirmationItemViewModel baseItem = getItem(position);

            // 基本機能パッケージ名
            binding.basePackageName.setText(baseItem.mainContractInfoPackageInfoList.packageName);

            // 契約期間終了日
            binding.basePackageContractPeriod.setText(baseItem.mainContractInfoPackageInfoList.contractEndDate);
            // タップ時の遷移用にタグにパッケージ契約IDを格納
            binding.basePackageParenLayout.setTag(baseItem.mainContractInfoPackageInfoList.packageContractId);

            // カード情報更新処理の利用可否により文字色を変更
            if (!baseItem.mainContractInfoPackageInfoList.cardChangeButtonDisplay) {
                // A row that needs no card change gets the base background and base colour. A row
                // that needs one keeps the colours from the layout.
                binding.basePackageParenLayout.setBackgroundResource(R.drawable.bg_list_item_base_package);
                binding.basePackageItemLeft.setBackgroundResource(R.drawable.bg_list_item_base_package_left);
                binding.basePackageName.setTextColor(getResources().getColor(R.color.telematics_contract_status_confirm_base));
                binding.arrow.setColorFilter(getResources().getColor(R.color.telematics_contract_status_confirm_base));
            }

            // 車種判定(T23Jのみフリー期間切替)
            if (vehicleGroup.equals(VehicleGroup.T23J.getApiCode())) {
                // T23J: a package in its free term shows the contract date area. Otherwise the
                // date block is replaced by the name alone, coloured pink when a card change is
                // needed and base colour when not.
                if (baseItem.mainContractInfoPackageInfoList.duringPackageFreeTermFlag) {
                    binding.packageContractDateLayout.setVisibility(View.VISIBLE);

                } else {
                    binding.mainMiddleLayout.setVisibility(View.GONE);
                    binding.packageNameNoDate.setText(baseItem.mainContractInfoPackageInfoList.packageName);
                    binding.packageNameNoDate.setVisibility(View.VISIBLE);
                    if (baseItem.mainContractInfoPackageInfoList.cardChangeButtonDisplay) {
                        binding.packageNameNoDate.setTextColor(getResources().getColor(R.color.telematics_contract_status_confirm_pink));
                        binding.arrow.setColorFilter(getResources().getColor(R.color.telematics_contract_status_confirm_pink));
                    } else {
                        binding.packageNameNoDate.setTextColor(getResources().getColor(R.color.telematics_contract_status_confirm_base));
                        binding.arrow.setColorFilter(getResources().getColor(R.color.telematics_contract_status_confirm_base));
                    }
                }
            }

            // レイアウト変更(T19J車のみ)
            if (vehicleGroup.equals(VehicleGroup.T19J.getApiCode())) {
                // T19J relabels the date area and then runs three separate checks. A later check
                // can override views set by an earlier one; for example, an auto-unsubscribe
                // package hides the update button that the first check showed.
                binding.contractDateLabel.setText(getResources().getString(R.string.telematics_contract_status_confirm_contract_base_item_free_period_T19J));

                // 継続表明済フラグがfalseの場合
                if (!baseItem.mainContractInfoPackageInfoList.contractContinueIntentConfirmed) {
                    // 契約権限ごとの表示処理
                    if (contractAuthority.equals(UserType.Contractor.getApiCode())) {
                        // 契約日エリアを表示
                        binding.packageContractDateLayout.setVisibility(View.VISIBLE);
                        // 契約終了日の45日以内の場合
                        if (baseItem.mainContractInfoPackageInfoList.isWithin45DaysOfContractEndDate) {
                            // Within 45 days of the end date, the update button is shown and
                            // enabled. Otherwise it is shown disabled with the disabled
                            // background, along with a note built from updatableDate followed by a
                            // fixed text.
                            binding.updateProcedureButton.setVisibility(View.VISIBLE);
                            // 更新ボタンの押下を有効にする
                            binding.addOptionPac.setEnabled(true);
                        } else {
                            binding.updateProcedureTextLine1.setText(baseItem.mainContractInfoPackageInfoList.updatableDate + getResources().getString(R.string.telematics_contract_status_confirm_contract_base_item_update_procedure_text1));
                            binding.updateProcedureText.setVisibility(View.VISIBLE);
                            // 更新ボタンの押下を無効にする
                            binding.addOptionPac.setEnabled(false);
                            // 更新ボタンを無効表示にする
                            binding.addOptionPac.setBackground(getResources().getDrawable(R.drawable.bg_contract_view_update_btn_disable));
                            binding.addOptionPac.setTextColor(getResources().getColor(R.color.text_color_white));
                            binding.updateProcedureButton.setVisibility(View.VISIBLE);
                        }
                    } else {
                        // 更新可否メッセージ・更新ボタン非表示
                        binding.updateProcedureButton.setVisibility(View.GONE);
                        // A non-contractor sees the contract dates but neither the update note nor
                        // the update button.
                        binding.updateProcedureText.setVisibility(View.GONE);
                        // 契約日エリアを表示
                        binding.packageContractDateLayout.setVisibility(View.VISIBLE);
                    }
                }

                // 継続表明済フラグがtrueかつ、契約更新が未実施フラグがtrueの際
                if (baseItem.mainContractInfoPackageInfoList.contractContinueIntentConfirmed && baseItem.mainContractInfoPackageInfoList.contractRenewalNotExecuted) {
                    // 契約更新完了の文言を表示
                    binding.packageContractDateLayout.setVisibility(View.VISIBLE);
                    // A package with continue intent confirmed and renewal not yet executed shows
                    // the date area with the completion text.
                    binding.contractRenewalCompleteText.setVisibility(View.VISIBLE);
                }

                // 契約更新未実施フラグがfalseの場合は、日付なしでパッケージ名を表示する
                if (!baseItem.mainContractInfoPackageInfoList.contractRenewalNotExecuted) {
                    // When contractRenewalNotExecuted is false, the name is shown without dates,
                    // in base colour unless the package needs a card change.
                    binding.packageNameNoDate.setVisibility(View.VISIBLE);
                    binding.mainMiddleLayout.setVisibility(View.GONE);
                    binding.packageNameNoDate.setText(baseItem.mainContractInfoPackageInfoList.packageName);
                    binding.packageNameNoDate.setVisibility(View.VISIBLE);
                    if (!baseItem.mainContractInfoPackageInfoList.cardChangeButtonDisplay) {
                        binding.packageNameNoDate.setTextColor(getResources().getColor(R.color.telematics_contract_status_confirm_base));
                        binding.arrow.setColorFilter(getResources().getColor(R.color.telematics_contract_status_confirm_base));
                    }
                    // 自動解約対象の場合
                    if (baseItem.mainContractInfoPackageInfoList.autoUnsubscribeTarget) {
                        // 契約日エリアを表示
                        binding.packageContractDateLayout.setVisibility(View.VISIBLE);
                        // 日付なしのパッケージ名を非表示
                        binding.packageNameNoDate.setVisibility(View.GONE);
                        // An auto-unsubscribe target goes back to the dated layout without the
                        // update button. For the contractor it also shows the screen-level
                        // automaticUpdateOffText, reached through the outer instance because the
                        // local binding shadows the fragment's field.
                        binding.mainMiddleLayout.setVisibility(View.VISIBLE);
                        // 更新ボタンを非表示
                        binding.updateProcedureButton.setVisibility(View.GONE);
                        // 契約者の場合は自動更新解除の文言を表示する
                        if (contractAuthority.equals(UserType.Contractor.getApiCode())) {
                            TelematicsContractStatusConfirmationFragment.this.binding.automaticUpdateOffText.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }

            // 更新ボタンのイベント処理
            RxView.clicks(binding.addOptionPac)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(x -> {
                        // Opens the same renewal confirmation as the bulk update button, using
                        // this screen's contract and header arguments.
                        binding.addOptionPac.setEnabled(false);
                        // 画面遷移
                        BaseFragment fragment = new TelematicsContractRenewalConfirmationFragment();
                        fragment = TelematicsContractRenewalConfirmationFragment.newInstance(telematicsContrctid, getArguments().getString(ARGS_KEY_NUMBERPLATE), modelName, resID);
                        pushContents(fragment, null);
                        binding.addOptionPac.setEnabled(true);
                    });

            // 基本機能パッケージ名によるリスト遷移処理
            RxView.clicks(binding.basePackageParenLayout)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(x -> {
                        // The package ID is read from the tag set during binding, so a tap opens
                        // the detail screen for the package this row currently shows.
                        binding.basePackageParenLayout.setEnabled(false);
                        // タッチされたパッケージIDをフラグメントに渡す
                        String GetPackageID = binding.basePackageParenLayout.getTag().toString();
                        // 画面遷移
                        BaseFragment fragment = new TelematicsPackageConfirmChangeFragment();
                        // パッケージIDをFragmentに渡す
                        fragment = TelematicsPackageConfirmChangeFragment.newInstance(telematicsContrctid, GetPackageID, getArguments().getString(ARGS_KEY_NUMBERPLATE), modelName, resID);
                        // The detail screen gets the package contract ID plus the same contract,
                        // plate, name and image arguments.
                        pushContents(fragment, null);
                        binding.basePackageParenLayout.setEnabled(true);
                    });

            // 確認用のラベル設定
            binding.getRoot().setContentDescription("baseTitleLabelId_" + position);

            // The content description carries the row position, for example baseTitleLabelId_0 for
            // the first base row.
            return binding.getRoot();
        }
    }

    /**
     * オプションパッケージ用のカスタムアダプター
     */
    private class OptionPackageViewAdapter extends ArrayAdapter<ContractStatusConfirmationItemViewModel> {

        public OptionPackageViewAdapter(final Context context, final int resource, final List<ContractStatusConfirmationItemViewModel> objects) {
            // Wraps the option view-model list in sorted order. Its rows are all sized by the same
            // fixed height used when the list height is computed.
            super(getActivity(), 0, objects);
        }

        @Override
        public View getView(final int position, final View convertView, final ViewGroup parent) {
            // A recycled row is rebound and a new one inflated, as in the base adapter.
            final ListItemOptionPackageBinding binding;
            if (convertView != null) {
                binding = DataBindingUtil.bind(convertView);
            } else {
                binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.list_item_option_package, parent, false);
            }

            // The option row's view model, whose package info supplies every value below.
            ContractStatusConfirmationItemViewModel optItem = getItem(position);

            // オプションパッケージ名
            binding.optionPackageName.setText(optItem.mainContractInfoPackageInfoList.packageName);

            // 契約期間終了日
            binding.optionPackageContractPeriod.setText(optItem.mainContractInfoPackageInfoList.contractEndDate);

            // オプションパッケージのパッケージ契約IDをセット
            binding.listItemOptionPackageLayout.setTag(optItem.mainContractInfoPackageInfoList.packageContractId);

            // カード情報更新処理の利用可否により文字色,背景色を変更
            if (optItem.mainContractInfoPackageInfoList.cardChangeButtonDisplay) {
                // A card change marks the row pink in its name, background, left frame and arrow.
                // Otherwise all of them take the option colour. Both branches set every styled
                // view.
                binding.optionPackageName.setTextColor(getResources().getColor(R.color.telematics_contract_status_confirm_pink));
                binding.optionPackageNameNoDate.setTextColor(getResources().getColor(R.color.telematics_contract_status_confirm_pink));
                binding.listItemOptionPackageLayout.setBackground(getResources().getDrawable(R.drawable.bg_list_item_option_package_pink));
                binding.webviewFrame.setBackground(getResources().getDrawable(R.drawable.bg_list_item_option_package_left_pink));
                binding.arrow.setColorFilter(getResources().getColor(R.color.telematics_contract_status_confirm_pink));
            } else {
                binding.optionPackageName.setTextColor(getResources().getColor(R.color.telematics_contract_status_confirm_option));
                binding.optionPackageNameNoDate.setTextColor(getResources().getColor(R.color.telematics_contract_status_confirm_option));
                binding.listItemOptionPackageLayout.setBackground(getResources().getDrawable(R.drawable.bg_list_item_option_package));
                binding.webviewFrame.setBackground(getResources().getDrawable(R.drawable.bg_list_item_option_package_left));
                binding.arrow.setColorFilter(getResources().getColor(R.color.telematics_contract_status_confirm_option));
            }

            // 車種グループ"2"かつフリー期間中の場合は契約日エリアを表示
            if (vehicleGroup.equals("2") && optItem.mainContractInfoPackageInfoList.duringPackageFreeTermFlag) {
                // Only vehicle group code "2" with a package in its free term shows the dated
                // area. Every other combination hides the middle layout and shows the name alone.
                binding.packageContractDateLayout.setVisibility(View.VISIBLE);
            } else {
                binding.mainMiddleLayout.setVisibility(View.GONE);
                binding.optionPackageNameNoDate.setText(optItem.mainContractInfoPackageInfoList.packageName);
                binding.optionPackageNameNoDate.setVisibility(View.VISIBLE);
            }

            // 確認用のラベル設定
            binding.getRoot().setContentDescription("optionTitleLabelId_" + position);

            // パッケージ確認画面へ遷移
            RxView.clicks(binding.listItemOptionPackageLayout)
                    // 二回タッチを防ぐ
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(x -> {
                        // 遷移中は押せないようにする
                        binding.listItemOptionPackageLayout.setEnabled(false);

                        // タッチされたオプションパッケージIDを格納する
                        String GetPackageID = binding.listItemOptionPackageLayout.getTag().toString();
                        // 画面遷移
                        BaseFragment fragment = new TelematicsPackageConfirmChangeFragment();
                        // オプションパッケージIDをフラグメントに渡す
                        fragment = TelematicsPackageConfirmChangeFragment.newInstance(telematicsContrctid, GetPackageID, getArguments().getString(ARGS_KEY_NUMBERPLATE), modelName, resID);
                        // The tapped row's packageContractId comes from its tag, and the detail
                        // screen gets it along with this screen's contract and header arguments.
                        pushContents(fragment, null);
                        // タッチされるように変更
                        binding.listItemOptionPackageLayout.setEnabled(true);
                    });

            // The contentDescription set above carries the position, for example
            // optionTitleLabelId_2 for the third option row.
            return binding.getRoot();
        }
    }
}

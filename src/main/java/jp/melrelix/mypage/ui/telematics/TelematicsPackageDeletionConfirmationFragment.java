/*
 * Shows the details of a telematics package the user is about to remove and sends the removal
 * request. When the view is created it fetches the package name, function list and removal
 * reasons. It then fills a fixed-height function list and builds one radio button per reason, and
 * the delete button is enabled only once a reason is checked. Tapping delete asks for confirmation
 * and builds a request from the fragment arguments, the free-text detail and the checked button's
 * tag. The server then either sends a notice, which is shown before the modal closes, or confirms
 * success, which brings a completion alert and then the contract status screen.
 */
package jp.melrelix.mypage.ui.telematics;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.ixvabex.lib.app.BaseActivity;
import com.ixvabex.lib.app.BaseFragment;
import com.ixvabex.lib.app.tracking.Tracker;
import com.ixvabex.lib.dialog.RxAlertDialog;
import com.ixvabex.lib.utils.StringUtils;
import com.jakewharton.rxbinding.view.RxView;
import com.jakewharton.rxbinding.widget.RxRadioGroup;
import com.trello.rxlifecycle.FragmentEvent;

import java.util.List;
import java.util.concurrent.TimeUnit;

import jp.melrelix.mypage.MyPageApplication;
import jp.melrelix.mypage.R;
import jp.melrelix.mypage.api.ApiServiceManager;
import jp.melrelix.mypage.api.model.TelematicsDeletePackageInfo;
import jp.melrelix.mypage.api.model.TelematicsPackageDeleteReason;
import jp.melrelix.mypage.api.request.RequestDeletePackageTelematicsMember;
import jp.melrelix.mypage.api.response.ResponceTelematicsDeletePackageInfoAcquisition;
import jp.melrelix.mypage.api.response.ResponseTelematicsCommonApiExecutionResult;
import jp.melrelix.mypage.databinding.FragmentTelematicsPackageDeletionConfirmationBinding;
import jp.melrelix.mypage.databinding.ListItemTelematicsPackageDeleteConfirmationFunctionListItemBinding;
import jp.melrelix.mypage.ui.top.VehicleCacheLoader;

import retrofit2.Response;

import rx.Observable;
import rx.Subscription;

/**
 * テレマセンサーパッケージ削除確認画面
 */
@BaseActivity.ActionBarTitle(R.string.telematics_package_delete_title)
@Tracker.TrackScreen("telematics|packageDeletionConfirmation")
public class TelematicsPackageDeletionConfirmationFragment extends BaseFragment{

    /**
     * Argument keys written by newInstance and read back when calling the APIs and when opening
     * the contract status screen after a successful removal.
     */
    private static final String ARGS_KEY_TELEMATICS_CONTRACT_ID = "ARGS_KEY_TELEMATICS_CONTRACT_ID";
    private static final String ARGS_KEY_PACKAGE_CONTRACT_ID = "ARGS_KEY_PACKAGE_CONTRACT_ID";
    private static final String ARGS_KEY_MODELNAME ="ARGS_KEY_MODELNAME";
    private static final String ARGS_KEY_RESID = "ARGS_KEY_RESID";
    private static final String ARGS_KEY_NUMBERPLATE = "ARGS_KEY_NUMBERPLATE";

    /**
     * binding, frameMainLayout and inputMethodManager are set in onCreateView and cleared in
     * onDestroyView, so they hold values only while the view exists.
     */
    FragmentTelematicsPackageDeletionConfirmationBinding binding;
    /**
     * Holds the body of the last successful deletion-info response; the function list adapter is
     * built from its telemaFunctionNameList.
     */
    TelematicsDeletePackageInfo telematicsDeletePackageInfo;
    Subscription softKeyBoardEventSubscription;
    LinearLayout frameMainLayout;
    InputMethodManager inputMethodManager;

    /**
     * The second parameter is stored under the package contract key and later sent as the package
     * contract id, both when fetching deletion info and in the delete request. Model name,
     * resource id and number plate are only forwarded to the contract status screen.
     */
    public static TelematicsPackageDeletionConfirmationFragment newInstance(String contractId, String packageContractName, String numberPlate, String modelName, int resId) {

        TelematicsPackageDeletionConfirmationFragment instance = new TelematicsPackageDeletionConfirmationFragment();

        Bundle bundle = new Bundle();
        bundle.putString(ARGS_KEY_TELEMATICS_CONTRACT_ID, contractId);
        bundle.putString(ARGS_KEY_PACKAGE_CONTRACT_ID, packageContractName);
        bundle.putString(ARGS_KEY_MODELNAME, modelName);
        bundle.putInt(ARGS_KEY_RESID, resId);
        bundle.putString(ARGS_KEY_NUMBERPLATE,numberPlate);

        instance.setArguments(bundle);

        return  instance;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        this.binding = DataBindingUtil.inflate(inflater, R.layout.fragment_telematics_package_deletion_confirmation, container, false);


        // Fetches deletion info for the two ids in the arguments, and the subscription ends when
        // the view is destroyed. An unsuccessful response leaves the package name, function list
        // and reason buttons empty.
        callPackageDeletionGetDeletionInfo().compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW)).subscribe(r -> {

            if(r.isSuccessful()) {

                this.telematicsDeletePackageInfo = r.body().data;
                //パッケージ名設定
                this.binding.vehicleListItemNumber.setText(r.body().data.packageName);

                //機能一覧リストの高さを設定
                ListView ListFunctions = (ListView) this.binding.getRoot().findViewById(R.id.contentList);
                // Fixes the list height to row count times the item-height dimension so every
                // function row is laid out at once; for example 3 functions with a dimension of
                // 60px give 180px, truncated to int.
                ViewGroup.LayoutParams params = ListFunctions.getLayoutParams();
                //★stringlistのサイズ×itemの高さ取得
                params.height = (int)(telematicsDeletePackageInfo.telemaFunctionNameList.size() * getResources().getDimension(R.dimen.telematics_delete_package_list_item_height_));
                ListFunctions.setLayoutParams(params);
                ListFunctions.deferNotifyDataSetChanged();
                ArrayAdapter<String> adapter = new FunctionListAdapter(telematicsDeletePackageInfo.telemaFunctionNameList);
                ListFunctions.setAdapter(adapter);

                //RadioButton動的生成
                int n=1;
                // n counts buttons from 1 and becomes each button's view id, so a checked button
                // always reports an id of 1 or more. RadioGroup reports -1 when nothing is
                // checked, which is why the enabled mapping below tests for x > 0.
                RadioGroup.LayoutParams radioButtonLayout = new RadioGroup.LayoutParams(RadioGroup.LayoutParams.MATCH_PARENT, RadioGroup.LayoutParams.WRAP_CONTENT);
                for (TelematicsPackageDeleteReason reasons :r.body().data.delReasonClassificationList) {
                    RadioButton btn = new RadioButton(getActivity());

                    btn.setLayoutParams(radioButtonLayout);
                    //ラジオボタンの隙間を開ける
                    if (n > 1) {
                        // From the second reason on, the top margin is set to 30 pixels to space
                        // the buttons apart.
                        radioButtonLayout.setMargins(radioButtonLayout.leftMargin, 30, radioButtonLayout.rightMargin, radioButtonLayout.bottomMargin);
                    }
                    // The tag carries the reason's code value, which the delete request sends as
                    // delReasonClassification; the visible text is only the label.
                    btn.setTag(reasons.codeValue);
                    btn.setText(reasons.delReasonClassification);
                    btn.setId(n);
                    // The description suffix is zero-based: the first button (n = 1) gets suffix 0
                    // and the third gets 2.
                    btn.setContentDescription(getResources().getString(R.string.telematics_package_delete_confirmation_radio_button_description) +(n-1));
                    // Tapping a reason closes the soft keyboard and moves focus to the main
                    // layout, the same as touching the background.
                    btn.setOnClickListener(view -> {
                        //キーボードを非表示にする
                        inputMethodManager.hideSoftInputFromWindow(frameMainLayout.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                        //フォーカスを画面に戻す（未フォーカスだとEditEditTextにフォーカスが残っている為）
                        frameMainLayout.requestFocus();
                    });
                    n++;
                    this.binding.radioReason.addView(btn);

                }


            }
        });

        //ラジオボタンの選択状態を監視
        //選択状態を取得
        RxRadioGroup.checkedChanges(this.binding.radioReason)
                .map(x -> x > 0)
                .subscribe(RxView.enabled(this.binding.btnDelete));

        //削除ボタンクリック
        RxView.clicks(this.binding.btnDelete)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(c -> {
                    // Disabled while the confirmation dialog is requested; throttleFirst also
                    // drops any tap that comes within 500 ms of the previous accepted one.
                    this.binding.btnDelete.setEnabled(false);

                    //alertダイアログ
                    RxAlertDialog.showYesNoAlert(getActivity(), getString(R.string.alert_package_delete_message1), getString(R.string.alert_package_delete_message2))
                            .filter(b -> b == RxAlertDialog.Button.Positive)
                            .subscribe(b -> {

                                // Runs only for the positive button; any other answer ends the
                                // flow with nothing sent.
                                RequestDeletePackageTelematicsMember req = new RequestDeletePackageTelematicsMember();
                                req.telematicsContractId = getArguments().getString(ARGS_KEY_TELEMATICS_CONTRACT_ID);
                                req.packageContractId = getArguments().getString(ARGS_KEY_PACKAGE_CONTRACT_ID);
                                //パッケージ削除理由詳細
                                req.delReasonDetail = this.binding.editReasonDetail.getText().toString();
                                //パッケージ削除理由区分
                                RadioButton radioBtn = (RadioButton)this.binding.radioReason.findViewById(this.binding.radioReason.getCheckedRadioButtonId());
                                // Reads the code value from the checked button's tag; the delete
                                // button is enabled only while its checked id is above zero.
                                req.delReasonClassification = radioBtn.getTag().toString();

                                //テレマセンサーパッケージ契約ステータス更新
                                //alertダイアログYES処理
                                callPackageDeleteContractUpdate(req).subscribe(r -> {
                                    // A non-empty notice message takes precedence over the success
                                    // status: when the server sends one, it is shown and the
                                    // completion path is skipped even for a successful response.
                                    String noticeString = r.body() != null ? r.body().data.noticeMessageForAction : null;
                                    if(!StringUtils.isNullOrEmpty(noticeString)) {
                                        // お知らせメッセージ表示
                                        showNoticeMessageForAction(noticeString);
                                    } else {
                                        if(r.isSuccessful()) {
                                            // Reached only after a successful update with no
                                            // notice; the completion alert offers no cancel
                                            // choice, and only its positive button continues.
                                            ApiServiceManager.setTelemaPattern();
                                            //削除完了アラート
                                            RxAlertDialog.showAlert(getActivity(), null, getString(R.string.alert_package_delete_message3), getString(android.R.string.ok), null, false)
                                                    .filter((w) -> w == RxAlertDialog.Button.Positive)
                                                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                                                    .subscribe(w ->{
                                                        //トップ情報を再取得させ、契約ステータス確認画面へ遷移
                                                        this.binding.btnDelete.setEnabled(false);
                                                        // Flags the top screen data for reload before
                                                        // pushing the contract status screen, which is built
                                                        // from the telematics contract id, number plate,
                                                        // model name and resource id given to newInstance.
                                                        VehicleCacheLoader.getInstance().setTopReloadFlg(true);
                                                        TelematicsContractStatusConfirmationFragment telematicsContractStatusConfirmationFragment = new TelematicsContractStatusConfirmationFragment();
                                                        pushContents(TelematicsContractStatusConfirmationFragment.newInstance(getArguments().getString(ARGS_KEY_TELEMATICS_CONTRACT_ID),getArguments().getString(ARGS_KEY_NUMBERPLATE)
                                                                ,getArguments().getString(ARGS_KEY_MODELNAME),getArguments().getInt(ARGS_KEY_RESID)),null);
                                                        this.binding.btnDelete.setEnabled(true);


                                                    });
                                        }
                                    }
                                });
                            });
                    // Re-enabled as soon as the dialog is requested, without waiting for the
                    // user's answer.
                    this.binding.btnDelete.setEnabled(true);
                });

        //ソフトキーボードイベント
        this.softKeyBoardEventSubscription = getBaseActivity().observeSoftKeyboardEvent()
                .compose(bindToLifecycle())
                .map(it -> !it.opened)
                .subscribe(RxView.visibility(binding.btnDelete, View.INVISIBLE));

        //キーボード外タッチ対応。インスタンス作成
        this.inputMethodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        //各View:メインレイアウト
        this.frameMainLayout = binding.mainLayout;
        //レイアウトにOnTouchListenerを設定して背景のフォーカスを外す
        this.frameMainLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Only ACTION_DOWN hides the keyboard and pulls focus back to the layout, so an
                // edit field loses focus on the first touch outside it.
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    //キーボードを非表示にする
                    inputMethodManager.hideSoftInputFromWindow(frameMainLayout.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    //フォーカスを画面に戻す（未フォーカスだとEditEditTextにフォーカスが残っている為）
                    frameMainLayout.requestFocus();
                }
                // Returns true for every action, so the main layout consumes all touch events it
                // receives.
                return true;
            }
        });

        return this.binding.getRoot();

    }

    /**
     * お知らせメッセージ表示
     * @param noticeString お知らせメッセージ文言
     */
    private void showNoticeMessageForAction(String noticeString) {
        // 契約ステータスチェック
        // 画面トップ情報リフレッシュ
        VehicleCacheLoader.getInstance().setTopReloadFlg(true);

        // 会員権利状態
        ApiServiceManager.mySubaruApi().getMember()
            .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
            .subscribe(response -> {
                // Runs when the member request emits. It reapplies the telematics pattern, then
                // commits TELEMA_TRANSITION_FLG = true synchronously to the preferences file named
                // after ApiServiceManager's class, before the notice alert appears.
                ApiServiceManager.setTelemaPattern();
                // 権利チェック画面へ遷移
                MyPageApplication.sharedApplicationContext().getSharedPreferences(ApiServiceManager.class.getName(), Context.MODE_PRIVATE).edit()
                    .putBoolean("TELEMA_TRANSITION_FLG", true)
                    .commit();
                // The notice alert has no cancel option; its positive button closes the modal with
                // modalDismiss(true), while the success path pushes another screen instead.
                RxAlertDialog.showAlert(getActivity(), null, noticeString, "OK", null, false)
                    .filter(button -> button == RxAlertDialog.Button.Positive)
                    .subscribe(button -> {
                        modalDismiss(true);
                    });
            });
    }

    @Override
    public void onDestroyView() {
        // The view-bound fields are dropped after the superclass runs; the keyboard subscription
        // is unsubscribed here in addition to being tied to the lifecycle by bindToLifecycle.
        super.onDestroyView();
        binding = null;
        frameMainLayout = null;
        inputMethodManager = null;
        if (this.softKeyBoardEventSubscription != null) {
            this.softKeyBoardEventSubscription.unsubscribe();
            this.softKeyBoardEventSubscription = null;
        }

    }

    // region API connector

    private Observable<Response<ResponceTelematicsDeletePackageInfoAcquisition>> callPackageDeletionGetDeletionInfo() {

        // Both ids come from the arguments, so the fragment must be created through newInstance
        // before this runs.
        return ApiServiceManager.telematicsApi().PackageDeletion_GetDeletionInfo(
                getArguments().getString(ARGS_KEY_TELEMATICS_CONTRACT_ID),
                getArguments().getString(ARGS_KEY_PACKAGE_CONTRACT_ID));
    }

    private Observable<Response<ResponseTelematicsCommonApiExecutionResult>> callPackageDeleteContractUpdate(RequestDeletePackageTelematicsMember r) {

        return ApiServiceManager.telematicsApi().PackageDeleteConfirmation_ContractStatusUpdate(r);
    }

    // endregion

    private class FunctionListAdapter extends ArrayAdapter<String> {

        List<String> dataList;

        public FunctionListAdapter(List<String> dataList) {
            // Resource id 0 is passed because getView inflates its own data-bound layout instead
            // of the adapter's default text view.
            super(getActivity(), 0, dataList);
            this.dataList = dataList;
        }

        @NonNull
        @Override
        public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
            ListItemTelematicsPackageDeleteConfirmationFunctionListItemBinding itemBinding;
            // Binds to a recycled row when one is given, and otherwise inflates a new row without
            // attaching it to the parent.
            if (convertView != null) {
                itemBinding = DataBindingUtil.bind(convertView);
            } else {
                itemBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.list_item_telematics_package_delete_confirmation_function_list_item, parent, false);
            }

            String item = this.dataList.get(position);

            // Each name is shown with a leading middle dot, so an item "X" is drawn as "・X".
            TextView functionName = itemBinding.getRoot().findViewById(R.id.contentNm);
            //functionList表記
            functionName.setText( "・"+ item);

            return itemBinding.getRoot();
        }
    }
}

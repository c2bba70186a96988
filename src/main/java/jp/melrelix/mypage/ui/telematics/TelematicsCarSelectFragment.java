/*
 * Shows the user's candidate cars as a single-choice list and saves the chosen car into a
 * temporary telematics contract. Candidates come from the fragment arguments or, when those are
 * null or empty, from the candidates API. Either way they are wrapped in CarSelect objects that
 * carry a checked flag, which CandidateAdapter reads and writes. The register button then branches
 * on the checked car. A normal car is saved and leads to the confirmation screen or a notice
 * dialog. An "others" car without a plate number clears the temporary contract and moves on to
 * retailer selection.
 */
package jp.melrelix.mypage.ui.telematics;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.RadioButton;

import androidx.databinding.DataBindingUtil;

import com.ixvabex.lib.app.BaseActivity;
import com.ixvabex.lib.app.BaseFragment;
import com.ixvabex.lib.dialog.RxAlertDialog;
import com.jakewharton.rxbinding.view.RxView;
import com.trello.rxlifecycle.FragmentEvent;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import jp.melrelix.mypage.MyPageApplication;
import jp.melrelix.mypage.R;
import jp.melrelix.mypage.api.ApiServiceManager;
import jp.melrelix.mypage.api.model.TelematicsContractRegistractionGetCandidates;
import jp.melrelix.mypage.api.request.RequestSaveTemporaryTelemaRegistration;
import jp.melrelix.mypage.api.response.ResponseTelematicsCommonApiExecutionResult;
import jp.melrelix.mypage.databinding.FragmentTelematicsCarSelectBinding;
import jp.melrelix.mypage.databinding.ListItemTelematicsCarSelectBinding;
import jp.melrelix.mypage.ui.telematics.viewmodel.CarSelectViewModel;
import jp.melrelix.mypage.ui.top.VehicleCacheLoader;

import retrofit2.Response;

import rx.Observable;

/**
 * テレマティクスユーザが自分が所有する車を選択し、テレマティクスサービスの登録を行う画面のFragment
 * (車の一時登録用)
 */
@BaseActivity.ActionBarTitle(R.string.telematics_car_select_title)
@BaseActivity.IgnorePopContents
public class TelematicsCarSelectFragment extends BaseFragment {

    /**
     * Key in the preferences file named after TelematicsConsentConfirmationFragment; the register
     * flow writes false here before opening the confirmation screen.
     */
    private static final String SHAREDPREF_CONSENT_CONFIRMSTION = "SHAREDPREF_CONSENT_CONFIRMSTION";
    private static final String ARGS_KEY_TEMPORARY_TELEMATICS_CONTRACT_ID = "ARGS_KEY_TEMPORARY_TELEMATICS_CONTRACT_ID";
    private static final String ARGS_KEY_TELEMATICS_CANDIDATE_LIST        = "ARGS_KEY_TELEMATICS_CANDIDATE_LIST";

    private CandidateAdapter mAdapter;
    /**
     * Flow id read from the arguments; it is sent with the save and clear requests and passed to
     * the next fragment.
     */
    private String temporaryTelematicsContractId;
    /**
     * Wrapped copies of the candidates that hold the selection state; the adapter and the register
     * handler share this list, so it stays null until candidates are available.
     */
    private List<CarSelect> mCandidates;
    /**
     * Raw candidates, taken from the arguments or replaced by the API result.
     */
    private List<TelematicsContractRegistractionGetCandidates> candidates;
    
    /**
     * @param temporaryTelematicsContractId　テレマティクスサービス登録のFlow id 
     * @return 新しいFragmemtを返す
     */
    public static TelematicsCarSelectFragment newInstance(String temporaryTelematicsContractId, 
    		ArrayList<TelematicsContractRegistractionGetCandidates> candidates) {
        // The list is stored as a Serializable, so it must be an ArrayList; a null or empty list
        // makes onCreateView fetch candidates from the API.
        Bundle args = new Bundle();
        args.putSerializable(ARGS_KEY_TEMPORARY_TELEMATICS_CONTRACT_ID, temporaryTelematicsContractId);
        args.putSerializable(ARGS_KEY_TELEMATICS_CANDIDATE_LIST, candidates);
        TelematicsCarSelectFragment fragment = new TelematicsCarSelectFragment();
        fragment.setArguments(args);
        return fragment;
    }
    
    /**
     * @param temporaryTelematicsContractId　テレマティクスサービス登録のFlow id 
     * @return 新しいFragmemtを返す
     */
    public static TelematicsCarSelectFragment newInstance(String temporaryTelematicsContractId
    		) {
        Bundle args = new Bundle();
        args.putSerializable(ARGS_KEY_TEMPORARY_TELEMATICS_CONTRACT_ID, temporaryTelematicsContractId);
        // Stores a null list, so onCreateView always takes the API path for instances built by
        // this overload.
        args.putSerializable(ARGS_KEY_TELEMATICS_CANDIDATE_LIST, 
        		(ArrayList<TelematicsContractRegistractionGetCandidates>)null);
        TelematicsCarSelectFragment fragment = new TelematicsCarSelectFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentTelematicsCarSelectBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_telematics_car_select, container, false);
        final ListView carList = binding.carList;
        final Button  button = binding.btnCarSelectRegister;
        // The typed getSerializable overload exists only from API 33 (TIRAMISU); older versions
        // use the untyped call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
		    this.candidates = (ArrayList<TelematicsContractRegistractionGetCandidates>) 
					getArguments().getSerializable(ARGS_KEY_TELEMATICS_CANDIDATE_LIST, ArrayList.class);
		} else {
		    this.candidates = (ArrayList<TelematicsContractRegistractionGetCandidates>) 
					getArguments().getSerializable(ARGS_KEY_TELEMATICS_CANDIDATE_LIST);
		}

        if(getArguments() != null) {
        	this.temporaryTelematicsContractId = getArguments().getString(ARGS_KEY_TEMPORARY_TELEMATICS_CONTRACT_ID);
        }
        
        // With no candidates, the list is filled asynchronously; only a successful response builds
        // the adapter, otherwise the list stays empty and mCandidates stays null. The request is
        // dropped when the view is destroyed.
        if(candidates == null || candidates.size() == 0) {
	        ApiServiceManager.telematicsApi().ContractRegistration_GetCandidates()
	        .compose(this.bindUntilEvent(FragmentEvent.DESTROY_VIEW))
	        .subscribe(res -> {
	            if(res.isSuccessful()) {
	                this.candidates = res.body().data;
	                this.mCandidates = build(candidates);
	                this.mAdapter = new CandidateAdapter(mCandidates, button);
	                carList.setAdapter(mAdapter);
	            }
	        });
        }
        
        // Candidates passed in the arguments are shown at once, without any request.
        if(candidates != null && candidates.size() > 0) {
        	this.mCandidates = build(candidates);
            this.mAdapter = new CandidateAdapter(mCandidates, button);
            carList.setAdapter(mAdapter);
        }
        
        final Button btnRegister = binding.btnCarSelectRegister;
        // throttleFirst passes the first tap and drops further taps for 500 ms; the button is also
        // disabled until the request terminates.
        RxView.clicks(btnRegister)
        .throttleFirst(500, TimeUnit.MILLISECONDS)
        .subscribe(v -> {
            btnRegister.setEnabled(false);
            boolean isOthers = false;
            CarSelect selected = null;
            // The adapter keeps at most one car checked, so at most one car matches here. isOthers
            // is set only when that car has state code "others" and a null or empty plate number:
            // "others" with plate "" goes to the clear branch, while "others" with any plate
            // number is saved like any other car.
            for(CarSelect car : mCandidates) {
                if(car.isChecked) {
                    selected = car;
                    if("others".equals(car.vehicleStateCode)
                            && (car.numberPlateNo == null || "".equals(car.numberPlateNo))) {
                        isOthers = true;
                    }
                }
            }
            if(!isOthers) {
                Integer vehicleId = selected.vehicleId;
                RequestSaveTemporaryTelemaRegistration request = new RequestSaveTemporaryTelemaRegistration();
                request.temporaryTelematicsContractId = this.temporaryTelematicsContractId;
                request.vehicleId = vehicleId;
                // Save path: on success, a non-empty notice message replaces the normal flow with
                // a dialog; otherwise the consent flag is reset and the confirmation screen is
                // pushed. An unsuccessful response does nothing except re-enable the button.
                callSaveTemporaryTelematicsContract(request)
                        // The button is usable again only once the save (or clear) request has finished.
                        .doOnTerminate(() -> binding.btnCarSelectRegister.setEnabled(true))
                        .compose(this.bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                        .subscribe(res -> {
                            if (res.isSuccessful()) {
                                if (res.body().data.noticeMessageForAction != null && !res.body().data.noticeMessageForAction.isEmpty()) {
                                    this.showNoticeMessageForAction ( res.body().data.noticeMessageForAction );
                                } else {
                                    // 同意確認表示フラグをfalseにする
                                    getSharedPreferences(getContext()).edit().putBoolean(SHAREDPREF_CONSENT_CONFIRMSTION, false).apply();
                                    pushContents(TelematicsRegistrationConfirmationFragment.newInstance(this.temporaryTelematicsContractId), null);
                                }
                            }
                        });
            } else {
                // Others path: the temporary contract is cleared, and on success the retailer
                // selection screen is pushed with the same flow id.
                callClearTemoraryTelematicsContract(temporaryTelematicsContractId)
                        .doOnTerminate(() -> binding.btnCarSelectRegister.setEnabled(true))
                        .compose(this.bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                        .subscribe(res -> {
                            if (res.isSuccessful()) {
                                pushContents(TelematicsRetailerSelectFragment.newInstance(this.temporaryTelematicsContractId), null);
                            }
                        });
            }
        });
        return binding.getRoot();
    }
    
    /**
     * Builds one CarSelect per candidate, in the same order, all unchecked at first.
     */
    private List<CarSelect> build(List<TelematicsContractRegistractionGetCandidates> candidates) {
        List<CarSelect> mCandidates = new ArrayList<>();
        for(TelematicsContractRegistractionGetCandidates candidate : candidates) {
            mCandidates.add(new CarSelect(candidate));
        }
        return mCandidates;
    }
    
    /**
     * Marks the top page for reload, then refreshes member data. Any response the call emits,
     * successful or not, sets the telematics pattern, commits TELEMA_TRANSITION_FLG and shows the
     * notice in a non-cancelable dialog; its OK button dismisses the modal with true.
     */
    private void showNoticeMessageForAction ( String noticeMessageForAction ) {
        VehicleCacheLoader.getInstance().setTopReloadFlg(true);
        ApiServiceManager.mySubaruApi().getMember()
                .compose(this.bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(response -> {
                	ApiServiceManager.setTelemaPattern();
                    MyPageApplication.sharedApplicationContext()
                        .getSharedPreferences(ApiServiceManager.class.getName(), Context.MODE_PRIVATE)
                        .edit()
                        // テレマ遷移フラグを設定
                        .putBoolean("TELEMA_TRANSITION_FLG", true)
                        .commit();
                    RxAlertDialog.showAlert(getActivity(), null,
                            noticeMessageForAction, "OK", null,
                            false)
                        .filter(button -> button == RxAlertDialog.Button.Positive)
                            .subscribe(button -> {
                                modalDismiss(true);
                            });
                });
    }

    @Override
    public void onDestroyView() {
        // Only the adapter reference is dropped; the candidate lists survive, and onCreateView
        // rebuilds the adapter from the arguments or a new request.
        super.onDestroyView();
        mAdapter = null;
    }
    
    /**
     * Uses the preferences file named after TelematicsConsentConfirmationFragment, so the consent
     * flag written here lives in that screen's file.
     */
    private static SharedPreferences getSharedPreferences(Context context) {
        return context.getSharedPreferences(TelematicsConsentConfirmationFragment.class.getName(), Context.MODE_PRIVATE);
     }

    private Observable<Response<ResponseTelematicsCommonApiExecutionResult>> callSaveTemporaryTelematicsContract(RequestSaveTemporaryTelemaRegistration request) {
        return ApiServiceManager.telematicsApi().TelematicsCarSelect_SaveTemporaryTelematicsContract(request);
    }
    
    private Observable<Response<ResponseTelematicsCommonApiExecutionResult>> callClearTemoraryTelematicsContract(String temporaryTelematicsContractId) {
        return ApiServiceManager.telematicsApi().TelematicsCarSelect_ClearTemoraryTelematicsContract(temporaryTelematicsContractId);
    }

    /**
     * 車一覧のAdapter
     *
     */
    private class CandidateAdapter extends ArrayAdapter<CarSelect> {

        /**
         * The register button, which is enabled whenever a row is selected.
         */
        private Button btnRegister;

        public CandidateAdapter(List<CarSelect> objects, Button button) {
            // Resource id 0 is passed because getView inflates its own row layout instead of
            // relying on the default ArrayAdapter view.
            super(getActivity(), 0, objects);
            this.btnRegister = button;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ListItemTelematicsCarSelectBinding binding;            
            // A recycled row is rebound instead of being inflated again.
            if(convertView != null) {
                binding = DataBindingUtil.bind(convertView);
            } else {
                binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), 
                        R.layout.list_item_telematics_car_select, parent, false);
            }
            final CarSelect car = getItem(position);
            
            // ラジオボタンのチェック状態に応じて背景の色を変更する
             final RadioButton btnId = binding.getRoot().findViewById(R.id.rButton_car);
             // Applies the stored selection, so rows redrawn after notifyDataSetChanged show the
             // current choice.
             btnId.setChecked(car.isChecked);
             
             // The background follows check changes reported to this listener; it is attached
             // after setChecked, so that earlier call does not trigger it.
             btnId.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                 @Override
                 public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                   if ( isChecked) {
                       binding.layoutRel.setBackgroundResource(R.drawable.bg_txt_car_selected);
                   } else {
                       binding.layoutRel.setBackgroundResource(R.drawable.bg_txt_car_unselected);
                   }
             }
            });
            binding.setViewModel(new CarSelectViewModel(getContext(), car));
            // A tap on the row or on its radio button makes the choice exclusive: every candidate
            // is unchecked, this one is checked, the register button is enabled and the list is
            // redrawn. For example, with three cars and the first one checked, tapping the third
            // leaves only the third checked.
            Observable.merge(
                    RxView.clicks(binding.getRoot()),
                    RxView.clicks(binding.rButtonCar))
                    .subscribe(v -> {
                        for(int i=0; i<mCandidates.size(); i++) {
                            mCandidates.get(i).isChecked = false;
                        }
                        car.isChecked = true;
                        btnRegister.setEnabled(true);
                        notifyDataSetChanged();
                    });
            // アクセシビリティ用の説明を設定
            binding.getRoot().setContentDescription("radioButtonId_" + position);
            return binding.getRoot();
        }
    }

    /**
     * 一時的に選択した車が保持するデータ、状態を保持するクラス
     */
    private class CarSelect extends TelematicsContractRegistractionGetCandidates {
        /**
         * Starts false, so no car is selected until the user taps one.
         */
        public boolean isChecked = false;
        /**
         * Copies the eight candidate fields, so this object can be used wherever a candidate is,
         * with the selection flag added.
         */
        public CarSelect(TelematicsContractRegistractionGetCandidates candidate) {
            this.model = candidate.model;
            this.numberPlateNo = candidate.numberPlateNo;
            this.numberPlate =  candidate.numberPlate;
            this.orderNumber = candidate.orderNumber;
            this.vehicleStateCode = candidate.vehicleStateCode;
            this.vehicleId = candidate.vehicleId;
            this.notice = candidate.notice;
            this.vehicleKey = candidate.vehicleKey;
        }
    }
}

/*
 * Error screen shown when card registration fails. It asks the server for the support center phone
 * number. On a successful reply it either shows the number as a tappable link that starts a
 * tracked phone call, or hides the number row when no number is given. Separately, it marks the
 * top page for reload and commits TELEMA_TRANSITION_FLG as true without waiting for any request.
 * The top button dismisses the modal.
 */
package jp.melrelix.mypage.ui.telematics;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.ixvabex.lib.app.BaseActivity;
import com.ixvabex.lib.app.BaseFragment;
import com.ixvabex.lib.app.tracking.Tracker;
import com.jakewharton.rxbinding.view.RxView;

import java.util.concurrent.TimeUnit;

import jp.melrelix.mypage.MyPageApplication;
import jp.melrelix.mypage.R;
import jp.melrelix.mypage.api.ApiServiceManager;
import jp.melrelix.mypage.api.response.ResponseTelematicsGetSupportCenterTelNumber;
import jp.melrelix.mypage.databinding.FragmentTelematicsCardRegistrationErrorBinding;
import jp.melrelix.mypage.tracking.TrackableIntentUtils;
import jp.melrelix.mypage.ui.top.VehicleCacheLoader;

import retrofit2.Response;

import rx.Observable;

/**
 * テレマティクスカード登録失敗、アラート表示の画面のFragmemt
 * 
 */
@BaseActivity.ActionBarTitle(R.string.telematics_card_error_header)
@BaseActivity.IgnoreCloseButton
@BaseActivity.IgnorePopContents
@Tracker.TrackScreen("telematics|cardError")
public class TelematicsCardRegistrationErrorFragment extends BaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, 
            Bundle savedInstanceState) {
        FragmentTelematicsCardRegistrationErrorBinding binding = 
                DataBindingUtil.inflate(inflater, R.layout.fragment_telematics_card_registration_error, 
                container, false);
        // サポートセンター電話番号を取得して表示する
        callSupportCenterNumberInfo().subscribe(res -> {
            // An unsuccessful reply leaves the number area exactly as inflated.
            if(res.isSuccessful()) {
                // With a null or empty number, the front and back text and the number are hidden,
                // and the remaining end text is centered in the row.
                if (res.body().data.supportCenterPhoneNumber == null || "".equals(res.body().data.supportCenterPhoneNumber)) {
                    binding.front.setVisibility(View.GONE);
                    binding.textCallcenterPhoneNo.setVisibility(View.GONE);
                    binding.telephoneNumberEnd.setGravity(Gravity.CENTER);
                    binding.back.setVisibility(View.GONE);
                } else {
                    binding.textCallcenterPhoneNo.setText(res.body().data.supportCenterPhoneNumber);
                    // Taps within 500 ms of an accepted tap are dropped; the call uses the number
                    // from this same reply and the tracking label "telematics|phone_call".
                    RxView.clicks(binding.textCallcenterPhoneNo)
                        .throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(
                        v -> {
                            binding.textCallcenterPhoneNo.setEnabled(false);
                            String phoneNo = res.body().data.supportCenterPhoneNumber;
                            TrackableIntentUtils.callPhone(getActivity(), phoneNo, this, "telematics|phone_call");
                            binding.textCallcenterPhoneNo.setEnabled(true);
                        });
                }
            }
        });
        // Unlike the completion screens, this screen sets the flag without refreshing member data
        // and does not set the telematics pattern.
        VehicleCacheLoader.getInstance().setTopReloadFlg (true);
        // テレマ遷移フラグを設定
        MyPageApplication.sharedApplicationContext()
        .getSharedPreferences(ApiServiceManager.class.getName(), Context.MODE_PRIVATE)
        .edit().putBoolean("TELEMA_TRANSITION_FLG", true).commit();
        // [トップページへ]
        RxView.clicks(binding.btnTop).subscribe( v -> {modalDismiss();});
        return binding.getRoot();
    }
    
    /**
     * Wraps the support center number request, so onCreateView can subscribe to it directly.
     */
    private static Observable<Response<ResponseTelematicsGetSupportCenterTelNumber>> callSupportCenterNumberInfo() {
        return ApiServiceManager.telematicsApi().GetSupportCenterNumber();
    }
}

/*
 * Error screen for a payment rejected because a contract already exists. It asks for the support
 * center phone number. When a number is returned, it is shown as a tappable number that starts a
 * phone call; when the number is null or empty, it is hidden along with its surrounding texts.
 * Independently of that request, it flags the top screen for reload and commits
 * TELEMA_TRANSITION_FLG = true at once, without a member request. The top button closes the modal.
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
import jp.melrelix.mypage.databinding.FragmentTelematicsPaymentErrorBinding;
import jp.melrelix.mypage.tracking.TrackableIntentUtils;
import jp.melrelix.mypage.ui.top.VehicleCacheLoader;

import retrofit2.Response;

import rx.Observable;

/**
 *　お支払い画面エラー画面(契約済み判定エラー)
 */
@BaseActivity.ActionBarTitle(R.string.telematics_payment_error_header)
@BaseActivity.IgnoreCloseButton
@BaseActivity.IgnorePopContents
@Tracker.TrackScreen("telematics|paymentError")
public class TelematicsPaymentErrorFragment extends BaseFragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentTelematicsPaymentErrorBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_telematics_payment_error, container, false);

        //サポートセンター
        callSupportCenterNumberInfo().subscribe(r -> {

            if (r.isSuccessful()){
                // A null or empty number hides the number and its front and back texts and centers
                // the trailing text. An unsuccessful response changes nothing and leaves the
                // layout as inflated.
                if (r.body().data.supportCenterPhoneNumber == null || "".equals(r.body().data.supportCenterPhoneNumber)) {
                    binding.front.setVisibility(View.GONE);
                    binding.textCallcenterPhoneNo.setVisibility(View.GONE);
                    binding.back.setVisibility(View.GONE);
                    binding.telephoneNumberEnd.setGravity(Gravity.CENTER);
                } else {
                    binding.textCallcenterPhoneNo.setText(r.body().data.supportCenterPhoneNumber);

                    // The click handler is attached only when a number exists; taps within 500 ms
                    // of the previous accepted one are ignored.
                    RxView.clicks(binding.textCallcenterPhoneNo)
                            .throttleFirst(500, TimeUnit.MILLISECONDS)
                            .subscribe(c -> {
                                binding.textCallcenterPhoneNo.setEnabled(false);
                                //tel
                                String tel = r.body().data.supportCenterPhoneNumber;

                                // Dials the same number that is displayed, read again from the
                                // response captured by this handler, and passes this fragment with
                                // the label telematics|phone_call.
                                TrackableIntentUtils.callPhone(getActivity(), tel, this, "telematics|phone_call");
                                binding.textCallcenterPhoneNo.setEnabled(true);
                            });
                }
            }
        });


        // 画面トップ情報リフレッシュ
        VehicleCacheLoader.getInstance().setTopReloadFlg(true);
        // テレマ契約/サポートセンター
        MyPageApplication.sharedApplicationContext().getSharedPreferences(ApiServiceManager.class.getName(), Context.MODE_PRIVATE).edit()
            .putBoolean("TELEMA_TRANSITION_FLG", true)
            .commit();

        RxView.clicks(binding.btnTop)
                .subscribe(c -> modalDismiss());

        return binding.getRoot();

    }

    // region API connector

    private static Observable<Response<ResponseTelematicsGetSupportCenterTelNumber>> callSupportCenterNumberInfo() {
        // Takes no arguments, so the number fetched is not tied to any contract id.
        return ApiServiceManager.telematicsApi().GetSupportCenterTelNumber();
    }

    // endregion
}

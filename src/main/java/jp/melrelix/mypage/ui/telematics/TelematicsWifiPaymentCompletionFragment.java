/*
 * Shows the Wi-Fi payment completion screen. It fetches the service info to fill the message and
 * the link button, and it marks the top screen for reload and sets TELEMA_TRANSITION_FLG as soon
 * as the view is created. It offers buttons to close the modal or to open the service's how-to-use
 * page in an outside app, using a URL kept in a field that the info response sets.
 */
package jp.melrelix.mypage.ui.telematics;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.ixvabex.lib.app.BaseActivity;
import com.ixvabex.lib.app.BaseFragment;
import com.jakewharton.rxbinding.view.RxView;
import com.trello.rxlifecycle.FragmentEvent;

import java.util.concurrent.TimeUnit;

import jp.melrelix.mypage.MyPageApplication;
import jp.melrelix.mypage.R;
import jp.melrelix.mypage.api.ApiServiceManager;
import jp.melrelix.mypage.api.response.ResponseTelematicsWifiServiceInfoAcquisition;
import jp.melrelix.mypage.databinding.FragmentTelematicsWifiPaymentCompletionBinding;
import jp.melrelix.mypage.ui.top.VehicleCacheLoader;

import retrofit2.Response;

import rx.Observable;

@BaseActivity.ActionBarTitle(R.string.wifi_payment_completion_header)
@BaseActivity.IgnoreCloseButton
@BaseActivity.IgnorePopContents
public class TelematicsWifiPaymentCompletionFragment extends BaseFragment {
    /**
     * Null until a successful service info response arrives, and the how-to-use button reads it at
     * tap time.
     */
    private String telematicsWifiServiceUrl;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentTelematicsWifiPaymentCompletionBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_telematics_wifi_payment_completion, container, false);

        // サービス情報取得APIリクエスト送信
        callAcquisitionServiceInfo().compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW)).subscribe(response->{
            // The main layout is made visible only on success, so a failed request leaves it with
            // its layout-defined visibility.
            if(response.isSuccessful()){
                telematicsWifiServiceUrl = response.body().data.wifiHowToUseUrl;
                // The service name from the response sits between two resource strings, and the
                // button label is the same name followed by a suffix string.
                binding.mainText.setText(
                        getResources().getString(R.string.wifi_payment_completion_message2_part1) +
                        response.body().data.wifiServiceName +
                        getResources().getString(R.string.wifi_payment_completion_message2_part2)
                );
                binding.btnSubaru.setText(
                        response.body().data.wifiServiceName +
                        getResources().getString(R.string.wifi_payment_completion_button_end));
                binding.mainLayout.setVisibility(View.VISIBLE);
            }
        });

        // topリロードフラグを上げる
        VehicleCacheLoader.getInstance().setTopReloadFlg(true);
        // テレマ切替フラグをつける
        SharedPreferences preferences = MyPageApplication.sharedApplicationContext().getSharedPreferences((ApiServiceManager.class.getName()), Context.MODE_PRIVATE);
        // These flags are set on every onCreateView whatever the info request returns, and commit
        // writes them synchronously.
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean("TELEMA_TRANSITION_FLG", true);
        editor.commit();

        // トップボタン押下時処理
        RxView.clicks(binding.btnTop).subscribe(_button2 -> {
            // The top button has no throttle, so each tap calls modalDismiss().
            modalDismiss();
        });

        // サービス利用方法リンク
        RxView.clicks(binding.btnSubaru).throttleFirst(1500, TimeUnit.MILLISECONDS).subscribe(aVoid -> {
            // A 1500 ms throttle drops repeat taps, and the button is disabled only while the
            // intent is being started.
            binding.btnSubaru.setEnabled(false);
            Uri uri = Uri.parse(telematicsWifiServiceUrl);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(intent);
            binding.btnSubaru.setEnabled(true);
        });


        return binding.getRoot();
    }

    // サービス情報取得APIリクエスト送信
    private static Observable<Response<ResponseTelematicsWifiServiceInfoAcquisition>> callAcquisitionServiceInfo() {
        return ApiServiceManager.telematicsApi().WifiSpot_GetServiceInfo();
    }
}

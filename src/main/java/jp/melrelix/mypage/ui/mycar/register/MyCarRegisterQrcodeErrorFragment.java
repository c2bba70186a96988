/*
 * Error screen shown after a failed QR-code registration. Its only button logs a breadcrumb and
 * pushes a new induce-registration screen. It also hides the action bar back arrow by casting the
 * host to LuxuryModalActivity, so the screen must be hosted by that activity.
 */
package jp.melrelix.mypage.ui.mycar.register;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.ixvabex.lib.app.BaseActivity;
import com.ixvabex.lib.app.tracking.Tracker;
import com.jakewharton.rxbinding.view.RxView;

import jp.melrelix.mypage.R;
import jp.melrelix.mypage.databinding.FragmentMycarRegisterQrcodeErrorBinding;
import jp.melrelix.mypage.newrelic.NewRelicHelper;
import jp.melrelix.mypage.newrelic.target.RegistrationMyCarQr;
import jp.melrelix.mypage.ui.common.LuxuryModalActivity;

/**
 * 認証失敗画面フラグメント
 */
@BaseActivity.IgnorePopContents
public class MyCarRegisterQrcodeErrorFragment extends BaseMyCarRegistrationFragment implements Tracker.TrackScreenSource {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final FragmentMycarRegisterQrcodeErrorBinding mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_mycar_register_qrcode_error, container, false);

        //戻るボタン押下
        RxView.clicks(mBinding.btnBack).subscribe(avoid -> {
            //New Relic
            NewRelicHelper.recordBreadcrumb(RegistrationMyCarQr.QrCodeErrorScreen.TAP);

            // Moves forward to a fresh induce-registration screen instead of popping, and only
            // after the tap breadcrumb has been recorded.
            pushContents(new MyCarInduceRegistrationFragment(), null);
        });

        // アクションバーの戻るボタンを非表示にする
        ((LuxuryModalActivity) getBaseActivity()).setActionBarBackButtonForceUndisplay();

        return mBinding.getRoot();
    }

    @Override
    public void onResume() {
        // Logs the QR error screen-view breadcrumb on every resume.
        super.onResume();

        //New Relic
        NewRelicHelper.recordBreadcrumb(RegistrationMyCarQr.QrCodeErrorScreen.MOVE);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public String getScreenName() {
        // Adds the member|register| prefix only when the flow began in member registration;
        // otherwise the name is car_register|qr_error.
        final String memberRegisterPrefix = (isFromRegistration() ? "member|register|" : "");
        return memberRegisterPrefix.concat("car_register|qr_error");
    }

    @Override
    public boolean isWithConversionParams() {
        return false;
    }
}

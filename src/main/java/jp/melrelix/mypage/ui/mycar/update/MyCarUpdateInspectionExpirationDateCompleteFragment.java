/*
 * Completion screen after the inspection expiration date is changed. One link opens a fixed mobile
 * web page through a view intent, and the dismiss button first reloads the member data via
 * getMember and only then calls modalDismiss.
 */
package jp.melrelix.mypage.ui.mycar.update;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.ixvabex.lib.app.BaseActivity;
import com.ixvabex.lib.app.BaseFragment;
import com.jakewharton.rxbinding.view.RxView;

import jp.melrelix.mypage.R;
import jp.melrelix.mypage.api.ApiServiceManager;
import jp.melrelix.mypage.databinding.FragmentMycarUpdateInspectionExpirationDateCompleteBinding;

@BaseActivity.ActionBarTitle(R.string.mycar_update_inspection_expiration_date_complete_title)
@BaseActivity.IgnorePopContents
public class MyCarUpdateInspectionExpirationDateCompleteFragment extends BaseFragment {
    /**
     * Set in onCreateView; both click subscriptions are attached to its views.
     */
    private FragmentMycarUpdateInspectionExpirationDateCompleteBinding mBinding;

    /**
     * Takes no arguments, so the screen needs no state from the caller.
     */
    public static MyCarUpdateInspectionExpirationDateCompleteFragment newInstance() {
        return new MyCarUpdateInspectionExpirationDateCompleteFragment();
    }

    public MyCarUpdateInspectionExpirationDateCompleteFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_mycar_update_inspection_expiration_date_complete, container, false);
        // リンクをタップしたらWebページを開く
        RxView.clicks(mBinding.llLinkMySubaru).subscribe(v -> {
            // SP用URI
            Uri uri = Uri.parse("https://sp.example/appli/mypage?webview=1");
            // URLを開くintent
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(intent);
        });

        // concatMap runs one getMember per tap, in order, and modalDismiss waits for each
        // response, so the screen stays open until the reload emits.
        RxView.clicks(mBinding.btnDismiss)
            .concatMap(v -> ApiServiceManager.mySubaruApi().getMember())
            .subscribe(r -> modalDismiss());

        return mBinding.getRoot();
    }
}

/*
 * Debug screen that shows the Firebase instance ID token and copies it to the clipboard when its
 * row is tapped.
 */
package jp.melrelix.mypage.ui.menu;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.ixvabex.lib.app.BaseActivity;
import com.ixvabex.lib.app.BaseFragment;
import com.google.firebase.iid.FirebaseInstanceId;
import com.jakewharton.rxbinding.view.RxView;

import jp.melrelix.mypage.R;
import jp.melrelix.mypage.databinding.FragmentMenuDebugBinding;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

@BaseActivity.ActionBarTitle(R.string.debug)
public class MenuDebugFragment extends BaseFragment {
    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        final FragmentMenuDebugBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_menu_debug, container, false);

        // getToken is evaluated when just() builds the Observable, on the calling thread.
        // subscribeOn only moves the emission, and the token is bound on the main thread.
        Observable.just(FirebaseInstanceId.getInstance().getToken())
                .onBackpressureBuffer()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(deviceToken -> {
                    binding.setDeviceToken(deviceToken);

                    // The click subscription is made inside the token callback, so it captures
                    // that exact token; taps before the token arrives do nothing.
                    RxView.clicks(binding.menuDeviceToken).subscribe(aVoid -> {
                        final ClipboardManager clipboardManager = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                        clipboardManager.setPrimaryClip(ClipData.newPlainText("Device Token", deviceToken));

                        Toast.makeText(getActivity(), "クリップボードにデバイストークンをコピーしました", Toast.LENGTH_SHORT).show();
                    });
                });

        return binding.getRoot();
    }
}

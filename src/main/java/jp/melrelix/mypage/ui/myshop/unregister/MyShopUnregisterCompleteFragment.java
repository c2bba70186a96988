/*
 * Shows the screen that follows a successful my-shop unregistration. It inflates the data-bound
 * layout and wires its menu button to popAllContents, which clears the pushed content screens.
 */
package jp.melrelix.mypage.ui.myshop.unregister;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.ixvabex.lib.app.BaseActivity;
import com.ixvabex.lib.app.BaseFragment;
import com.jakewharton.rxbinding.view.RxView;

import jp.melrelix.mypage.R;
import jp.melrelix.mypage.databinding.FragmentMyshopUnregisterCompleteBinding;

@BaseActivity.IgnorePopContents
public class MyShopUnregisterCompleteFragment extends BaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        FragmentMyshopUnregisterCompleteBinding binding =
                DataBindingUtil.inflate(inflater, R.layout.fragment_myshop_unregister_complete,
                        container, false);

        // Each tap that RxBinding emits for btnMenu calls popAllContents with a null argument.
        RxView.clicks(binding.btnMenu)
                .subscribe(v -> popAllContents(null));

        return binding.getRoot();
    }
}

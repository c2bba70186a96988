/*
 * Shows a menu of telematics terms: three buttons open the terms display screen with 1, 2 or 3 as
 * its argument, and one opens the privacy policy screen. Each handler uses throttleFirst to drop
 * taps within 500 ms of the first, and disables its button while the screen is pushed, re-enabling
 * it after pushContents returns.
 */
package jp.melrelix.mypage.ui.menu;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.ixvabex.lib.app.BaseActivity;
import com.ixvabex.lib.app.BaseFragment;
import com.jakewharton.rxbinding.view.RxView;

import java.util.concurrent.TimeUnit;

import jp.melrelix.mypage.R;
import jp.melrelix.mypage.databinding.FragmentMenuTelemaTermsBinding;
import jp.melrelix.mypage.ui.telematics.TelematicsPrivacyPolicyDisplayFragment;
import jp.melrelix.mypage.ui.telematics.TelematicsTermsOfUseDisplayScreenFragment;

@BaseActivity.ActionBarTitle(R.string.telema_terms)
public class MenuTelemaTermsFragment extends BaseFragment {

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		FragmentMenuTelemaTermsBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_menu_telema_terms, container, false);

		//使用利用規約表示ボタン
		RxView.clicks(binding.btnTermsPre)
				.throttleFirst(500, TimeUnit.MILLISECONDS)
				.subscribe(v -> {
					binding.btnTermsPre.setEnabled(false);
					// The int passed to newInstance is the only difference between the three terms
					// buttons.
					Fragment fragment = TelematicsTermsOfUseDisplayScreenFragment.newInstance(1);
					pushContents(fragment, null);
					binding.btnTermsPre.setEnabled(true);
		});
		//使用利用規約表示ボタン
		RxView.clicks(binding.btnTermsAft)
				.throttleFirst(500, TimeUnit.MILLISECONDS)
				.subscribe(v -> {
					binding.btnTermsAft.setEnabled(false);
					Fragment fragment = TelematicsTermsOfUseDisplayScreenFragment.newInstance(2);
					pushContents(fragment, null);
					binding.btnTermsAft.setEnabled(true);
				});
		//つたわるクルマプライバシーポリシー表示ボタン
		RxView.clicks(binding.btnTermsPrivacy)
				.throttleFirst(500, TimeUnit.MILLISECONDS)
				.subscribe(v -> {
					binding.btnTermsPrivacy.setEnabled(false);
					// The privacy policy screen takes no argument, unlike the terms screen.
					Fragment fragment = TelematicsPrivacyPolicyDisplayFragment.newInstance();
					pushContents(fragment, null);
					binding.btnTermsPrivacy.setEnabled(true);
				});
		//法人プログラム 契約約款表示ボタン
		RxView.clicks(binding.btnTermsCommercial)
				.throttleFirst(500, TimeUnit.MILLISECONDS)
				.subscribe(v -> {
					binding.btnTermsCommercial.setEnabled(false);
					Fragment fragment = TelematicsTermsOfUseDisplayScreenFragment.newInstance(3);
					pushContents(fragment, null);
					binding.btnTermsCommercial.setEnabled(true);
				});
		return binding.getRoot();
	}
}

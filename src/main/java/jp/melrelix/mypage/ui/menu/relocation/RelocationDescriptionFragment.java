/*
 * Shows the relocation notice, with a privacy policy link and an agreement checkbox that gates the
 * next step. The privacy link comes from the menu list, and ticking the checkbox enables the
 * button that pushes RelocationInputFragment.
 */
package jp.melrelix.mypage.ui.menu.relocation;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.ixvabex.lib.app.BaseActivity;
import com.ixvabex.lib.app.BaseFragment;
import com.ixvabex.lib.app.tracking.Tracker;
import com.jakewharton.rxbinding.view.RxView;
import com.jakewharton.rxbinding.widget.RxCompoundButton;

import java.util.List;

import jp.melrelix.mypage.R;
import jp.melrelix.mypage.api.model.Menu;
import jp.melrelix.mypage.api.model.observable.Menus;
import jp.melrelix.mypage.databinding.FragmentRelocationDescriptionBinding;
import jp.melrelix.mypage.tracking.TrackableIntentUtils;

import rx.Observable;

@BaseActivity.ActionBarTitle(R.string.relocation_title)
@Tracker.TrackScreen("move|notification")
public class RelocationDescriptionFragment extends BaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        FragmentRelocationDescriptionBinding binding =
                DataBindingUtil.inflate(inflater, R.layout.fragment_relocation_description, container, false);

        // Reads the menu list synchronously and keeps the entries whose category is exactly
        // "Privacy"; only the first match's url is opened.
        List<Menu> menuList = Observable.from(Menus.blockingObserve())
                .filter(menu -> menu.category.equals("Privacy"))
                .toList()
                .toBlocking()
                .first();
        // With no Privacy entry the button gets no click handler, so tapping it does nothing.
        if (!menuList.isEmpty()) {
            RxView.clicks(binding.btnFhiPrivacyPolicy).subscribe(aVoid -> {
                TrackableIntentUtils.openWebViewWithoutTrack(getBaseActivity(), Uri.parse(menuList.get(0).url), menuList.get(0).url);
            });
        } else {
            binding.btnFhiPrivacyPolicy.setOnClickListener(null);
        }
        // checkedChanges emits the current state on subscribe, so btnNext starts enabled only if
        // the box is already checked and then follows every toggle.
        RxCompoundButton.checkedChanges(binding.checkboxAgree).subscribe(RxView.enabled(binding.btnNext));
        RxView.clicks(binding.btnNext).subscribe(aVoid -> pushContents(new RelocationInputFragment(), null));

        return binding.getRoot();
    }
}

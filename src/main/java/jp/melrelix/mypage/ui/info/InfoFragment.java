/*
 * Top of the information section: four buttons push child screens onto the content stack. Three of
 * them open the same link list screen, each with a translated title and a category key. The fourth
 * opens the TelemaInfoFragment web page.
 */
package jp.melrelix.mypage.ui.info;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.ixvabex.lib.app.BaseActivity;
import com.ixvabex.lib.app.BaseFragment;
import com.ixvabex.lib.app.tracking.Tracker;
import com.jakewharton.rxbinding.view.RxView;

import jp.melrelix.mypage.R;
import jp.melrelix.mypage.databinding.FragmentInfoBinding;

@BaseActivity.ActionBarTitle(R.string.subaru_info)
@Tracker.TrackScreen("info|top")
public class InfoFragment extends BaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentInfoBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_info, container, false);
        // InfoListFragment matches the keys "Tool", "Official" and "Social" exactly against each
        // menu's category. "Social" also switches that screen to an icon list with a footer.
        RxView.clicks(binding.btnCustomerTool).subscribe(aVoid ->
                pushContents(InfoListFragment.newInstance(getString(R.string.info_customer_tool), "Tool"), null));
        RxView.clicks(binding.btnOfficialSite).subscribe(aVoid ->
                pushContents(InfoListFragment.newInstance(getString(R.string.info_official_site), "Official"), null));
        RxView.clicks(binding.btnSnsOfficialAccount).subscribe(aVoid ->
                pushContents(InfoListFragment.newInstance(getString(R.string.info_sns_official_account), "Social"), null));
        // This fragment is built at click time, and its factory waits synchronously for the menu
        // list.
        RxView.clicks(binding.btnTelemainfo).subscribe(aVoid ->
                pushContents(TelemaInfoFragment.newInstance(getActivity()), null));
        return binding.getRoot();
    }
}

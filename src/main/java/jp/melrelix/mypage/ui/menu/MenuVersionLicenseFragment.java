/*
 * Customizes the base license list: removes dividers, adds a non-selectable header above the
 * entries, and supplies the TextView each license item is inflated into.
 */
package jp.melrelix.mypage.ui.menu;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.ixvabex.lib.app.BaseActivity;
import com.ixvabex.lib.app.BaseLicenseFragment;
import com.ixvabex.lib.app.tracking.Tracker;

import jp.melrelix.mypage.R;

@BaseActivity.ActionBarTitle(R.string.menu_version_license_title)
@Tracker.TrackScreen("license")
public class MenuVersionLicenseFragment extends BaseLicenseFragment {

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		ListView listView = getListView();
		listView.setDividerHeight(0);
		View header = LayoutInflater.from(getActivity()).inflate(R.layout.list_header_menu_version_license, listView, false);
		// Added before the base onViewCreated runs; false for isSelectable keeps the header from
		// reacting to taps.
		listView.addHeaderView(header, null, false);
		super.onViewCreated(view, savedInstanceState);
	}

	@Override
	protected TextView createLicenseItemView(ViewGroup parent) {
		// The cast requires the item layout's root to be a TextView; attachToRoot false leaves
		// adding the row to the list.
		return (TextView) LayoutInflater.from(getActivity()).inflate(R.layout.list_item_menu_version_license, parent, false);
	}

}

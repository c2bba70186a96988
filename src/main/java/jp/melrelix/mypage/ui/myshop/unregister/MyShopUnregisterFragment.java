/*
 * Lets the user pick one of their registered shops from the inherited MyShopSelectFragment list
 * and unregister it. A tap on a row opens a confirmation dialog. On a Positive answer it calls the
 * unregister API, then reloads the member through getMember, and then pushes the completion
 * screen. The shop list reaches the fragment through arguments built by the parent's
 * createArguments.
 */
package jp.melrelix.mypage.ui.myshop.unregister;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;

import com.ixvabex.lib.app.BaseActivity;
import com.ixvabex.lib.dialog.RxAlertDialog;
import com.trello.rxlifecycle.FragmentEvent;

import java.util.List;

import jp.melrelix.mypage.R;
import jp.melrelix.mypage.api.ApiServiceManager;
import jp.melrelix.mypage.api.model.Shop;
import jp.melrelix.mypage.ui.common.MyShopSelectFragment;

@BaseActivity.ActionBarTitle(R.string.unregister_myshop)
public class MyShopUnregisterFragment extends MyShopSelectFragment {

    /**
     * Packs the shops with the parent's createArguments, passing null as its second argument, so
     * the inherited list can read them back.
     */
    public static MyShopUnregisterFragment newInstance(List<Shop> shops) {
        MyShopUnregisterFragment fragment = new MyShopUnregisterFragment();
        fragment.setArguments(createArguments(shops, null));
        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        ListView listView = getListView();
        // The ListView is passed as parent only so the header gets proper layout params; with
        // attachToRoot false, addHeaderView does the actual attaching.
        View headerView = LayoutInflater.from(getActivity())
                .inflate(R.layout.list_header_myshop_unregister, listView, false);
        // The header is added as not selectable, so it cannot be picked like a shop row. It is
        // added before super.onViewCreated runs.
        listView.addHeaderView(headerView, null, false);

        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        // The filter lets only a Positive answer through. The tapped row's shopCode is
        // unregistered, and concatMap starts getMember only after that call emits. The completion
        // screen is pushed once the member reload emits. The inner chain is bound to DESTROY_VIEW,
        // so it stops emitting once the view is destroyed.
        RxAlertDialog.showYesNoAlert(getActivity(), null, getString(R.string.alert_unregister_confirm_message))
                .filter(b -> b == RxAlertDialog.Button.Positive)
                .subscribe(b -> ApiServiceManager.mySubaruApi().unregisterMyShop(getItem(position).shopCode)
                        // reload member info after unregistering
                        .concatMap(res -> ApiServiceManager.mySubaruApi().getMember())
                        .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                        .subscribe(res -> pushContents(new MyShopUnregisterCompleteFragment(), null)));
    }
}

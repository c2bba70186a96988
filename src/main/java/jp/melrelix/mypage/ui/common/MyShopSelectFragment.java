/*
 * Shows a list of the user's shops narrowed to a given set of shop codes, and opens a follow-up
 * fragment carrying the tapped shop's code. newInstance stores the codes in this fragment's
 * arguments, together with the follow-up fragment's class name and arguments. onViewCreated
 * subscribes to Me and filters its shops by those codes to fill the list. onListItemClick
 * recreates the follow-up fragment from the stored class name and arguments. Result writes the
 * chosen code into that fragment's arguments and later resolves it back to a Shop through Me.
 */
package jp.melrelix.mypage.ui.common;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.ixvabex.lib.app.BaseActivity;
import com.ixvabex.lib.app.BaseListFragment;
import com.ixvabex.lib.app.tracking.Tracker;

import java.util.ArrayList;
import java.util.List;

import jp.melrelix.mypage.R;
import jp.melrelix.mypage.api.model.Shop;
import jp.melrelix.mypage.api.model.observable.Me;
import jp.melrelix.mypage.databinding.ListItemMyShopSelectBinding;
import jp.melrelix.mypage.ui.common.utils.MyPageAlertUtils;

import rx.Observable;
import rx.functions.Func1;

@BaseActivity.ActionBarTitle(R.string.my_shop)
@Tracker.TrackScreen("menu|shop")
public class MyShopSelectFragment extends BaseListFragment {

    private static final String ARG_NEXT_FRAGMENT_CLASS = "nextFragmentClassName";
    private static final String ARG_NEXT_FRAGMENT_ARGS = "nextFragmentArgs";
    private static final String ARG_SHOP_CODES = "shopCodes";

    /**
     * The framework needs a public no-argument constructor to recreate the fragment, so all state
     * travels in the arguments bundle.
     */
    public MyShopSelectFragment() {

    }

    /**
     * @param shops         選択肢となるMyShopのリスト
     * @param nextFragment  shop選択後に表示するFragment
     */
    public static MyShopSelectFragment newInstance(List<Shop> shops, Fragment nextFragment) {
        MyShopSelectFragment fragment = new MyShopSelectFragment();
        Bundle args = createArguments(shops, nextFragment);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Only shop codes are stored, not Shop objects, so the list is rebuilt from Me in
     * onViewCreated. The follow-up fragment is kept as its class name and its current arguments,
     * which may be null. When nextFragment is null, neither of those keys is written.
     */
    protected static Bundle createArguments(List<Shop> shops, Fragment nextFragment) {
        Bundle args = new Bundle();
        // Maps each Shop to its shopCode synchronously. For example, shops with codes A and B give
        // [A, B], and an empty list gives an empty code list.
        List<String> shopCodes = Observable
                .from(shops)
                .map(new Func1<Shop, String>() {
                    @Override
                    public String call(Shop shop) {
                        return shop.shopCode;
                    }
                })
                .toList()
                .toBlocking().first();
        args.putStringArrayList(ARG_SHOP_CODES, new ArrayList<>(shopCodes));
        if (nextFragment != null) {
            args.putString(ARG_NEXT_FRAGMENT_CLASS, nextFragment.getClass().getName());
            args.putBundle(ARG_NEXT_FRAGMENT_ARGS, nextFragment.getArguments());
        }
        return args;
    }

    private List<Shop> mShops;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        List<String> shopCodes = getArguments().getStringArrayList(ARG_SHOP_CODES);

        // Each emission of Me replaces mShops and the adapter, and bindToLifecycle ends the
        // subscription with the fragment's lifecycle. mShops stays null until the first emission.
        Me.observe()
                .compose(bindToLifecycle())
                .subscribe(me -> {
                    // Keeps Me's order and membership, so a stored code with no matching shop in
                    // me.shops simply produces no row. contains is a linear scan of the code list.
                    mShops = Observable
                            .from(me.shops)
                            .filter(new Func1<Shop, Boolean>() {
                                @Override
                                public Boolean call(Shop shop) {
                                    return shopCodes.contains(shop.shopCode);
                                }
                            })
                            .toList()
                            .toBlocking().first();
                    // Resource id 0 is never inflated, because getView is overridden and inflates
                    // the item layout through data binding.
                    setListAdapter(new ArrayAdapter<Shop>(getActivity(), 0, mShops) {
                        @Override
                        public View getView(int position, View convertView, ViewGroup parent) {
                            ListItemMyShopSelectBinding binding;

                            // A recycled row already carries its binding, so the binding is
                            // fetched rather than inflated again.
                            if (convertView != null) {
                                binding = DataBindingUtil.getBinding(convertView);
                            } else {
                                binding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()),
                                        R.layout.list_item_my_shop_select, parent, false);
                            }

                            Shop shop = getItem(position);
                            binding.setModel(shop);
                            return binding.getRoot();
                        }
                    });

                });

    }

    @Override
    public void onListItemClick(ListView listView, View v, int position, long id) {
        // Goes through getItem so that header rows are skipped when mapping the position.
        Shop shop = getItem(position);
        if (shop.isHeadOffice()) {
            // 本部の場合には、店舗検索のアラートを表示させる
            MyPageAlertUtils.showShopSearchAlert(getActivity());
        } else {
            Bundle args = getArguments();
            // The stored arguments are null when the follow-up fragment had none, so an empty
            // bundle is used and Result can write into it.
            Bundle nextArgs = args.getBundle(ARG_NEXT_FRAGMENT_ARGS);
            if (nextArgs == null) {
                nextArgs = new Bundle();
            }
            // Builds the fragment reflectively from the class name saved in createArguments.
            Fragment nextFragment = Fragment.instantiate(getActivity(), args.getString(ARG_NEXT_FRAGMENT_CLASS), nextArgs);
            // The selection must be written before pushContents, so the follow-up fragment finds
            // it through Result.getSelectedShop.
            Result.setSelectedShop(nextFragment, shop);
            pushContents(nextFragment, null);
        }
    }

    protected Shop getItem(int position) {
        // ListView positions count header views, so they are subtracted. With one header, position
        // 1 maps to mShops index 0.
        return mShops.get(position - getListView().getHeaderViewsCount());
    }

    public static class Result {
        /**
         * The key is prefixed with this class's name so it does not clash with the follow-up
         * fragment's own argument keys.
         */
        private static final String ARG_SELECTED_SHOP_CODE = MyShopSelectFragment.class.getName() + "selectedShopCode";

        public static void setSelectedShop(Fragment fragment, Shop shop) {
            if (fragment.getArguments() == null) {
                fragment.setArguments(new Bundle());
            }
            fragment.getArguments().putString(ARG_SELECTED_SHOP_CODE, shop.shopCode);
        }

        public static Shop getSelectedShop(Fragment fragment) {
            // Blocks the calling thread until Me is available, then looks the stored code up among
            // the user's shops.
            Me me = Me.blockingObserve();
            String shopCode = fragment.getArguments().getString(ARG_SELECTED_SHOP_CODE);
            return me.findMyShop(shopCode);
        }
    }
}

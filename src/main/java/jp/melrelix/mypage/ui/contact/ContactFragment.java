/*
 * Builds the contact top screen from the member profile streamed by Me.observe(), which is bound
 * to the fragment lifecycle. Each emitted profile decides the shop list and the emergency hotline.
 * Non-members see neither; members see their shops and, if they have a delivered car, two hotline
 * cells. A hotline tap creates an emergency select fragment for a fixed number. It then either
 * attaches the single delivered car to that fragment or passes the fragment through a car picker
 * first. The information hotline and call center cells are wired once, outside the profile stream,
 * and dial fixed numbers.
 */
package jp.melrelix.mypage.ui.contact;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.databinding.DataBindingUtil;

import com.ixvabex.lib.app.BaseActivity;
import com.ixvabex.lib.app.BaseFragment;
import com.ixvabex.lib.app.tracking.Tracker;
import com.jakewharton.rxbinding.view.RxView;

import java.util.Collections;
import java.util.List;

import jp.melrelix.mypage.R;
import jp.melrelix.mypage.api.code.CarStatus;
import jp.melrelix.mypage.api.model.Shop;
import jp.melrelix.mypage.api.model.observable.Me;
import jp.melrelix.mypage.databinding.FragmentContactBinding;
import jp.melrelix.mypage.databinding.ListItemContactShopBinding;
import jp.melrelix.mypage.tracking.MySubaruTrackingHelper;
import jp.melrelix.mypage.tracking.TrackableIntentUtils;
import jp.melrelix.mypage.ui.common.MyCarSelectFragment;
import jp.melrelix.mypage.ui.common.utils.MyPageAlertUtils;
import jp.melrelix.mypage.ui.message.MessageWriteFragment;

import rx.Observable;

@Tracker.TrackScreen("contact|top")
@BaseActivity.ActionBarTitle(R.string.contact)
public class ContactFragment extends BaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final FragmentContactBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_contact, container, false);

        // Shop ListView
        Me.observe().compose(bindToLifecycle()).subscribe(me -> {
            // 非会員の場合は店舗とホットラインを表示しない
            if (me.isNonFoundation()) {
                binding.sectionShop.setVisibility(View.GONE);
                binding.hotLineFrame.setVisibility(View.GONE);

            } else {
                // Head-office entries are dropped first. For example, shops [head office, A] list
                // only A, a lone [head office] falls back to the full list, and an empty list
                // hides the section.
                Observable.from(me.shops).filter(shop -> !shop.isHeadOffice()).toList().subscribe(shops -> {
                    if (shops.size() > 0) {
                        binding.listMyShops.setAdapter(new ShopAdapter(shops));
                    } else if (me.shops.size() > 0) {
                        // 本社のみの場合
                        binding.listMyShops.setAdapter(new ShopAdapter(me.shops));
                    } else {
                        // 店舗が存在しない場合
                        binding.sectionShop.setVisibility(View.GONE);
                    }
                });

                // 納車済み
                Observable.from(me.cars).filter(car -> car.status == CarStatus.Delivered).toList().subscribe(cars -> {
                    // Only cars with status Delivered count; with none, the hotline frame is
                    // hidden even for members.
                    if (cars.size() > 0) {
                        // ホットライン
                        binding.hotLineFrame.setVisibility(View.VISIBLE);
                        RxView.clicks(binding.cellHotLineEmergencySubaruInsurance).subscribe(v -> {
                            ContactEmergencySelectFragment fragment = ContactEmergencySelectFragment.newInstance("0120-000001");
                            // With several delivered cars, the picker is given the car list
                            // together with the prepared fragment. With exactly one, cars.get(0)
                            // is attached directly and the picker is skipped. cars is never empty
                            // here, because this handler is only set up when its size is above
                            // zero.
                            if (cars.size() > 1) {
                                pushContents(MyCarSelectFragment.newInstance(cars, fragment, "contact|car_select"), null);
                            } else {
                                MyCarSelectFragment.Result.setSelectedCar(fragment, cars.get(0));
                                pushContents(fragment, null);
                            }
                            // Tracking runs after the push in either branch.
                            MySubaruTrackingHelper.trackAction(this, "phone_call|emergency");
                        });
                        // Same flow as the cell above, differing only in the number and the
                        // tracking action.
                        RxView.clicks(binding.cellHotLineEmergencyNonSubaruInsurance).subscribe(v -> {
                            ContactEmergencySelectFragment fragment = ContactEmergencySelectFragment.newInstance("0120-000002");
                            if (cars.size() > 1) {
                                pushContents(MyCarSelectFragment.newInstance(cars, fragment, "contact|car_select"), null);
                            } else {
                                MyCarSelectFragment.Result.setSelectedCar(fragment, cars.get(0));
                                pushContents(fragment, null);
                            }
                            MySubaruTrackingHelper.trackAction(this, "phone_call|emergency|other");
                        });

                    } else {
                        // ホットラインを表示しない
                        binding.hotLineFrame.setVisibility(View.GONE);
                    }
                });
            }
        });

        // These two cells do not depend on the profile, so they are wired even when the hotline
        // frame is hidden.
        RxView.clicks(binding.cellHotLineInformation).subscribe(v ->
                TrackableIntentUtils.callPhone(getActivity(), "0120-000003", this, "phone_call|insurance"));
        RxView.clicks(binding.cellCallCenter).subscribe(v ->
                TrackableIntentUtils.callPhone(getActivity(), "0120-000004", this, "phone_call|callcenter"));

        return binding.getRoot();
    }

    /**
     * Renders the member's shops. getView inflates its own rows, so it does not rely on the
     * resource id 0 passed to the superclass.
     */
    private class ShopAdapter extends ArrayAdapter<Shop> {

        public ShopAdapter(List<Shop> shops) {
            super(getActivity(), 0, shops);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            ListItemContactShopBinding binding;
            // A recycled row already carries its binding, so the binding is fetched from the view
            // instead of inflating again.
            if (convertView != null) {
                binding = DataBindingUtil.getBinding(convertView);
            } else {
                binding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.list_item_contact_shop, parent, false);
            }

            final Shop item = getItem(position);
            binding.setModel(item);
            // Head-office rows neither message nor call; both buttons show the shop search alert
            // instead.
            if (item.isHeadOffice()) {
                RxView.clicks(binding.btnMessage).mergeWith(RxView.clicks(binding.btnCall))
                        .subscribe(v -> MyPageAlertUtils.showShopSearchAlert(getActivity()));

            } else {
                // Other shops get a message screen addressed to just this shop and a call to its
                // phone number, each tracked under its own action.
                RxView.clicks(binding.btnMessage).subscribe(v -> {
                    MySubaruTrackingHelper.trackAction(ContactFragment.this, "message|shop");
                    modalContents(MessageWriteFragment.newInstanceTo(Collections.singletonList(item)), null);
                });
                RxView.clicks(binding.btnCall).subscribe(v ->
                        TrackableIntentUtils.callPhone(getActivity(), item.phoneNo, ContactFragment.this, "phone_call|shop"));
            }

            return binding.getRoot();
        }
    }

}

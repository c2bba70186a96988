/*
 * Shows the details of one drive spot fetched by its spot code. newInstance stores the spot code,
 * the tracking screen name and the item title in the arguments. callApi requests the spot with
 * that code, and bindApiResponse fills the binding from the returned DriveSpot, wiring the phone,
 * site, discount list and map actions. mBinding is created in onCreateContentView and cleared in
 * onDestroyView, so it is only usable between those two. The stored screen name and title also
 * feed tracking through getScreenName and getTrafficParams.
 */
package jp.melrelix.mypage.ui.drive;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;

import com.ixvabex.lib.app.tracking.Tracker;
import com.ixvabex.lib.utils.IntentUtils;
import com.jakewharton.rxbinding.view.RxView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.melrelix.mypage.R;
import jp.melrelix.mypage.api.ApiServiceManager;
import jp.melrelix.mypage.api.model.DriveSpot;
import jp.melrelix.mypage.api.model.TimelineItem;
import jp.melrelix.mypage.databinding.FragmentDriveDetailBinding;
import jp.melrelix.mypage.databinding.ListItemDiscountBinding;
import jp.melrelix.mypage.tracking.TrackableIntentUtils;
import jp.melrelix.mypage.tracking.TrafficParamBuilder;
import jp.melrelix.mypage.ui.common.BaseApiProgressFragment;
import jp.melrelix.mypage.ui.common.LocationActionSheet;
import jp.melrelix.mypage.ui.drive.viewmodel.DiscountViewModel;
import jp.melrelix.mypage.ui.drive.viewmodel.DriveSpotViewModel;

import retrofit2.Response;

import rx.Observable;

public class DriveDetailFragment extends BaseApiProgressFragment<DriveSpot>
        implements Tracker.TrackScreenSource, Tracker.TrackScreenTrafficParamsSource {

    private static final String ARG_TRACK_SCREEN_NAME = "trackScreenName";
    private static final String ARG_SPOT_CODE = "spotCode";
    private static final String ARG_ITEM_NAME = "itemName";

    private FragmentDriveDetailBinding mBinding;

    public static DriveDetailFragment newInstance(TimelineItem item, String trackScreenName) {
        Bundle args = new Bundle();
        args.putString(ARG_SPOT_CODE, item.spotCode);
        args.putString(ARG_TRACK_SCREEN_NAME, trackScreenName);
        args.putString(ARG_ITEM_NAME, item.title);

        DriveDetailFragment fragment = new DriveDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentDriveDetailBinding.inflate(inflater, container, false);

        // The header image moves down at half the scroll speed, capped at its own height. scrollY
        // 301 gives 150 by integer division, and with a 100 px tall image any scrollY of 200 or
        // more holds it at 100.
        mBinding.scrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            mBinding.image.setTranslationY(Math.min(scrollY / 2, mBinding.image.getHeight()));
        });

        return mBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mBinding = null;
    }

    @Override
    protected Observable<Response<DriveSpot>> callApi() {
        return ApiServiceManager.mySubaruApi().getDriveSpot(getArguments().getString(ARG_SPOT_CODE));
    }

    @Override
    protected void bindApiResponse(DriveSpot data) {
        final DriveSpotViewModel viewModel = new DriveSpotViewModel(getActivity(), data);
        mBinding.setViewModel(viewModel);

        // The result of IntentUtils.callPhone is subscribed to immediately, and its emissions are
        // ignored.
        RxView.clicks(mBinding.cellTel).subscribe(v -> IntentUtils.callPhone(getActivity(), data.tel).subscribe());

        // The site URL is parsed from the response and opened with the spot name as title, through
        // the variant without tracking.
        RxView.clicks(mBinding.cellSite).subscribe(v -> TrackableIntentUtils.openWebViewWithoutTrack(getBaseActivity(), Uri.parse(data.site), data.name));

        // The response carries five flat discount slots, and each becomes a view model. A slot
        // stays only if at least one of its detail, area, rate or unit type is non-empty. If only
        // slots 1 and 3 have any text, the list shows two rows. toBlocking().single() returns at
        // once because the source is an in-memory array.
        if (viewModel.discountAvailable) {
            final DiscountViewModel[] discounts = new DiscountViewModel[]{
                    new DiscountViewModel(getActivity(), data.discountDetail1, data.discountArea1, data.discountRate1, data.unitType1),
                    new DiscountViewModel(getActivity(), data.discountDetail2, data.discountArea2, data.discountRate2, data.unitType2),
                    new DiscountViewModel(getActivity(), data.discountDetail3, data.discountArea3, data.discountRate3, data.unitType3),
                    new DiscountViewModel(getActivity(), data.discountDetail4, data.discountArea4, data.discountRate4, data.unitType4),
                    new DiscountViewModel(getActivity(), data.discountDetail5, data.discountArea5, data.discountRate5, data.unitType5),
            };

            // 空の情報はフィルタする
            List<DiscountViewModel> filteredList = Observable.from(discounts)
                    .filter(item -> (item.detail != null && !item.detail.isEmpty()) ||
                            (item.area != null && !item.area.isEmpty()) ||
                            (item.rate != null && !item.rate.isEmpty()) ||
                            (item.unitType != null && !item.unitType.isEmpty()))
                    .toList().toBlocking().single();

            mBinding.listDiscountInfo.setAdapter(new DiscountItemAdapter(filteredList));
        }

        // 経度緯度情報が存在しない場合は、地図のアクションを無効化します。
        if (!TextUtils.isEmpty(data.latitude) && !TextUtils.isEmpty(data.longitude)) {
            mBinding.btnAction.setVisibility(View.VISIBLE);
            Observable.merge(RxView.clicks(mBinding.cellAddress), RxView.clicks(mBinding.btnAction))
                    .subscribe(v -> {
                        LocationActionSheet.newInstance(data.name,
                                Float.parseFloat(data.latitude), Float.parseFloat(data.longitude),
                                "drive_spot", getScreenName()).show(getFragmentManager(), null);
                    });
        } else {
            // INVISIBLE, unlike GONE, keeps the button's space in the layout.
            mBinding.btnAction.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public String getScreenName() {
        // Returns the screen name passed to newInstance, which may be null.
        return getArguments().getString(ARG_TRACK_SCREEN_NAME);
    }

    @Override
    public Map<String, Object> getTrafficParams() {
        // Card-loaded params are added only when the item title is present. The screen name is
        // included as well when it is set, and with no title the map stays empty.
        Map<String, Object> params = new HashMap<>();

        String itemName = getArguments().getString(ARG_ITEM_NAME);
        String trackScreen = getScreenName();

        if (itemName != null && trackScreen != null) {
            params.putAll(new TrafficParamBuilder().putCardLoadedParams(itemName, trackScreen).build());
        } else if (itemName != null) {
            params.putAll(new TrafficParamBuilder().putCardLoadedParams(itemName).build());
        }

        return params;
    }

    @Override
    public boolean isWithConversionParams() {
        // Returning false keeps conversion parameters out of this screen's tracking.
        return false;
    }

    /**
     * Rows are bound from DiscountViewModel. A recycled row reuses its existing binding, and only
     * the view model is swapped.
     */
    private class DiscountItemAdapter extends ArrayAdapter<DiscountViewModel> {

        public DiscountItemAdapter(List<DiscountViewModel> discounts) {
            super(getActivity(), R.layout.list_item_discount, discounts);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            final ListItemDiscountBinding binding;
            if (convertView != null) {
                binding = DataBindingUtil.getBinding(convertView);
            } else {
                binding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()),
                        R.layout.list_item_discount, parent, false);
            }
            binding.setViewModel(getItem(position));
            return binding.getRoot();
        }
    }
}

/*
 * Shows one timeline card natively. The item id and the tracking screen name sit in the arguments
 * Bundle, and newInstance adds the card title to it. callApi picks the authenticated or
 * unauthenticated endpoint from the login state, and bindApiResponse passes the loaded item to
 * setTimelineItem. That method keeps the item and binds a TopTimelineItemViewModel. The binding
 * exists only between onCreateContentView and onDestroyView. getTrafficParams builds card tracking
 * parameters from the title, or from the loaded item when no title was given.
 */
package jp.melrelix.mypage.ui.top.timeline;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.ixvabex.lib.app.tracking.Tracker;

import java.util.HashMap;
import java.util.Map;

import jp.melrelix.mypage.api.ApiServiceManager;
import jp.melrelix.mypage.api.model.TimelineItem;
import jp.melrelix.mypage.databinding.FragmentTimelineDetailBinding;
import jp.melrelix.mypage.tracking.TrafficParamBuilder;
import jp.melrelix.mypage.ui.common.BaseApiProgressFragment;
import jp.melrelix.mypage.ui.top.viewmodel.TopTimelineItemViewModel;

import retrofit2.Response;

import rx.Observable;

/**
 * Native detail of one timeline card, loaded by item id (without authentication when logged out).
 * The footer button is hidden unless a subclass shows it with setFooterButtonVisible().
 */
public class TimelineDetailFragment extends BaseApiProgressFragment<TimelineItem>
        implements Tracker.TrackScreenSource, Tracker.TrackScreenTrafficParamsSource {

    /**
     * Argument keys. The item id and the screen name are written by setArguments(int, String), and
     * the item name only by newInstance.
     */
    private static final String ARG_ITEM_ID = "itemId";
    private static final String ARG_ITEM_NAME = "itemName";
    private static final String ARG_TRACK_SCREEN_NAME = "trackScreenName";

    private FragmentTimelineDetailBinding mBinding;
    private TimelineItem mTimelineItem;

    public static Fragment newInstance(int itemId, String title, String screenName) {
        TimelineDetailFragment fragment = new TimelineDetailFragment();
        // setArguments(int, String) replaces the whole Bundle, so the title has to be put in
        // afterwards or it would be lost.
        fragment.setArguments(itemId, screenName);
        fragment.getArguments().putString(ARG_ITEM_NAME, title);
        return fragment;
    }

    /**
     * Sets the item to load and the screen name this detail is tracked under.
     */
    public void setArguments(int itemId, String previousScreenName) {
        Bundle args = new Bundle();
        args.putInt(ARG_ITEM_ID, itemId);
        args.putString(ARG_TRACK_SCREEN_NAME, previousScreenName);
        setArguments(args);
    }

    @Override
    public View onCreateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentTimelineDetailBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // From here on the binding is null, so setTimelineItem and setFooterButtonVisible must
        // only be called while the view exists.
        mBinding = null;
    }

    @Override
    protected Observable<Response<TimelineItem>> callApi() {
        // Bundle.getInt returns 0 when the id argument is missing.
        int itemId = getArguments().getInt(ARG_ITEM_ID);
        if (ApiServiceManager.isLogin()) {
            return ApiServiceManager.mySubaruApi().getTimelineItem(itemId);
        } else {
            return ApiServiceManager.mySubaruApi().getTimelineItemWithoutAuthentication(itemId);
        }
    }

    @Override
    protected void bindApiResponse(TimelineItem item) {
        setTimelineItem(item);
    }

    protected FragmentTimelineDetailBinding getBinding() {
        return mBinding;
    }

    /**
     * Shows the item's image, date, title and contents.
     */
    public void setTimelineItem(TimelineItem item) {
        // The item is kept so that getTrafficParams can fall back to its title when no name was
        // passed in.
        mTimelineItem = item;
        mBinding.setViewModel(new TopTimelineItemViewModel(getActivity(), item));
        // This applies the new view model at once instead of on the next frame.
        mBinding.executePendingBindings();
    }

    public void setFooterButtonVisible() {
        mBinding.footer.setVisibility(View.VISIBLE);
    }

    @Override
    public String getScreenName() {
        // The screen is tracked under the name passed in as previousScreenName, and null when none
        // was set.
        return getArguments().getString(ARG_TRACK_SCREEN_NAME);
    }

    @Override
    public boolean isWithConversionParams() {
        return false;
    }

    /**
     * Card traffic parameters need the item name; the screen name is added when present too.
     */
    @Override
    public Map<String, Object> getTrafficParams() {
        Map<String, Object> params = new HashMap<>();

        String itemName = getArguments().getString(ARG_ITEM_NAME);
        // For example, newInstance(5, "Sale", "top") tracks "Sale". setArguments(5, "top") alone
        // tracks the loaded item's title, and before the load finishes the name stays null.
        if (itemName == null && mTimelineItem != null) {
            itemName = mTimelineItem.title;
        }
        String trackScreenName = getScreenName();
        // The name and the screen name give the two-argument card params, and the name alone gives
        // the one-argument form. With no name, the map stays empty even when a screen name exists.
        if (itemName != null && trackScreenName != null) {
            params.putAll(new TrafficParamBuilder().putCardLoadedParams(itemName, trackScreenName).build());
        } else if (itemName != null) {
            params.putAll(new TrafficParamBuilder().putCardLoadedParams(itemName).build());
        }
        return params;
    }
}

/*
 * Shows a timeline item's external URL in the shared web view fragment and supplies screen
 * tracking data for it. newInstance builds the fragment through the base factory, using the item's
 * localized title and its URL, then adds the tracking screen name and the raw item title to the
 * same argument bundle. getScreenName and getTrafficParams read those entries back later, so a
 * fragment made without newInstance returns no screen name and empty traffic params.
 */
package jp.melrelix.mypage.ui.top.timeline;

import android.content.Context;
import android.os.Bundle;

import com.ixvabex.lib.app.tracking.Tracker;

import java.util.HashMap;
import java.util.Map;

import jp.melrelix.mypage.api.model.TimelineItem;
import jp.melrelix.mypage.tracking.TrafficParamBuilder;
import jp.melrelix.mypage.ui.common.WebViewFragment;

public class TimelineWebViewFragment extends WebViewFragment implements Tracker.TrackScreenSource, Tracker.TrackScreenTrafficParamsSource {

    private static final String ARG_TRACK_SCREEN_NAME = "trackScreenName";
    private static final String ARG_ITEM_NAME = "itemName";

    public static TimelineWebViewFragment newInstance(Context context, TimelineItem item, String trackScreenName) {

        TimelineWebViewFragment fragment = newInstance(TimelineWebViewFragment.class, item.getTitle(context), item.externalUrl);

        // The base factory's bundle is extended rather than replaced, so the title and URL entries
        // it holds are kept.
        Bundle args = fragment.getArguments();
        args.putString(ARG_TRACK_SCREEN_NAME, trackScreenName);
        // Stores the raw title field, not the context-localized title used for the page header.
        args.putString(ARG_ITEM_NAME, item.title);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public boolean isWithConversionParams() {
        return false;
    }

    @Override
    public String getScreenName() {
        return getArguments().getString(ARG_TRACK_SCREEN_NAME);
    }

    @Override
    public Map<String, Object> getTrafficParams() {
        HashMap<String, Object> params = new HashMap<>();

        String itemName = getArguments().getString(ARG_ITEM_NAME);
        String trackScreenName = getScreenName();
        // With both values, the card-loaded params include the screen name; with only the item
        // name they omit it; a null item name gives an empty map.
        if ((itemName != null) && (trackScreenName != null)) {
            params.putAll(new TrafficParamBuilder()
                    .putCardLoadedParams(itemName, trackScreenName)
                    .build());
        } else if (itemName != null) {
            params.putAll(new TrafficParamBuilder()
                    .putCardLoadedParams(itemName)
                    .build());
        }

        return params;
    }
}

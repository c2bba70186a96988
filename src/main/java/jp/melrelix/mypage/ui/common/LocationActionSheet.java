/*
 * Offers three actions for one stored place: the maps app and two NaviConUtils calls. It tracks
 * which action was chosen. newInstance packs the place and tracking values into the arguments, and
 * createActionLabels fixes the order of the choices. onActionClicked reads the arguments back,
 * runs the action for the tapped index, appends a suffix to the action label, sends it, and
 * dismisses.
 */
package jp.melrelix.mypage.ui.common;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.ixvabex.lib.ios.BaseActionSheet;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import jp.melrelix.mypage.R;
import jp.melrelix.mypage.tracking.MySubaruTrackingHelper;
import jp.melrelix.mypage.ui.common.utils.NaviConUtils;

public class LocationActionSheet extends BaseActionSheet {
    private static final String ARG_LABEL = "label";
    private static final String ARG_LATITUDE = "latitude";
    private static final String ARG_LONGITUDE = "longitude";
    private static final String ARG_TRACK_SCREEN_NAME = "trackScreenName";
    private static final String ARG_ACTION_LABEL_PREFIX = "actionLabelPrefix";

    public static LocationActionSheet newInstance(final String label, final float latitude, final float longitude,
                                                  final String trackScreenName, final String actionLabelPrefix) {
        // Kept in the arguments Bundle, which the framework restores when it recreates the
        // fragment, so onActionClicked can read these values back.
        Bundle args = new Bundle();
        args.putString(ARG_LABEL, label);
        args.putFloat(ARG_LATITUDE, latitude);
        args.putFloat(ARG_LONGITUDE, longitude);
        args.putString(ARG_TRACK_SCREEN_NAME, trackScreenName);
        args.putString(ARG_ACTION_LABEL_PREFIX, actionLabelPrefix);
        LocationActionSheet fragment = new LocationActionSheet();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected List<String> createActionLabels() {
        // Order matters: the indexes 0, 1 and 2 here are the cases handled in onActionClicked.
        return Arrays.asList(
                getString(R.string.action_maps),
                getString(R.string.action_navicon),
                getString(R.string.action_carnavi));
    }

    @Override
    protected void onActionClicked(int which) {
        String label = getArguments().getString(ARG_LABEL);
        float latitude = getArguments().getFloat(ARG_LATITUDE);
        float longitude = getArguments().getFloat(ARG_LONGITUDE);
        String trackScreenName = getArguments().getString(ARG_TRACK_SCREEN_NAME);
        String actionLabelPrefix = getArguments().getString(ARG_ACTION_LABEL_PREFIX);
        switch (which) {
            case 0:
                // The geo URI has the form geo:0,0?q=lat,lng(label). Locale.US keeps the decimal
                // point a dot whatever the default locale is.
                Intent mapIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(String.format(Locale.US, "geo:0,0?q=%f,%f(%s)", latitude, longitude, label)));
                mapIntent.setPackage("com.google.android.apps.maps");
                // The maps intent starts only if an activity resolves it, but the tap is tracked
                // either way.
                if (mapIntent.resolveActivity(getActivity().getPackageManager()) != null) {
                    startActivity(mapIntent);
                }
                // The suffix depends on the prefix: shop gives shop|google_map, while any other
                // prefix, such as spot, gives spot|gg_map.
                if ("shop".equals(actionLabelPrefix)) {
                    actionLabelPrefix += "|google_map";
                } else {
                    actionLabelPrefix += "|gg_map";
                }
                break;
            case 1:
                NaviConUtils.showMap(getActivity(), label, latitude, longitude);
                actionLabelPrefix += "|navicon";
                break;
            case 2:
                NaviConUtils.sendToCarNavi(getActivity(), label, latitude, longitude);
                actionLabelPrefix += "|car_navi";
                break;
        }

        // An index outside 0 to 2 is tracked with the bare prefix and still dismisses the sheet.
        MySubaruTrackingHelper.trackAction(trackScreenName, actionLabelPrefix);
        dismiss();
    }
}

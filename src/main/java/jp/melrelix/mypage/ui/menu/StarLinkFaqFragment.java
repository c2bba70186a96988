/*
 * Opens the connected-service FAQ in the shared web view screen; newInstance appends key to the
 * FAQ address and does not use its context argument.
 */
package jp.melrelix.mypage.ui.menu;

import android.content.Context;

import com.ixvabex.lib.app.BaseActivity;
import com.ixvabex.lib.app.tracking.Tracker;

import jp.melrelix.mypage.R;
import jp.melrelix.mypage.ui.common.WebViewFragment;

@BaseActivity.ActionBarTitle(R.string.starlink_faq)
@Tracker.TrackScreen("starlink_faq")
public class StarLinkFaqFragment extends WebViewFragment {
    public static WebViewFragment newInstance(Context context, String key) {
        return WebViewFragment.newInstance(StarLinkFaqFragment.class, "MyCar Connect\u306eFAQ", "https://www.carmaker.example/connected/faq/" + key, false, false);
    }
}

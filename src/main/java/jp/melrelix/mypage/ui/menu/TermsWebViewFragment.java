/*
 * Supplies the terms screen as a WebViewFragment whose factory fills in the localized terms title
 * and a fixed terms page URL, passing two flags that the base factory interprets.
 */
package jp.melrelix.mypage.ui.menu;

import android.content.Context;

import com.ixvabex.lib.app.tracking.Tracker;

import jp.melrelix.mypage.R;
import jp.melrelix.mypage.ui.common.WebViewFragment;

@Tracker.TrackScreen("privacy")
public class TermsWebViewFragment extends WebViewFragment {

    public static WebViewFragment newInstance(Context context) {

        return WebViewFragment.newInstance(TermsWebViewFragment.class,
                context.getString(R.string.terms),
                "https://portal.example/webview/terms-black.html", true, false);
    }
}

/*
 * Opens the web view screen for the first menu in the "telemainfo" category, with that menu's
 * label as title and its url as address.
 */
package jp.melrelix.mypage.ui.info;

import android.content.Context;

import com.ixvabex.lib.app.BaseActivity;
import com.ixvabex.lib.app.tracking.Tracker;

import java.util.List;

import jp.melrelix.mypage.R;
import jp.melrelix.mypage.api.model.Menu;
import jp.melrelix.mypage.api.model.observable.Menus;
import jp.melrelix.mypage.ui.common.WebViewFragment;

import rx.Observable;

@BaseActivity.ActionBarTitle(R.string.info_telemainfo) @Tracker.TrackScreen("info|telemainfo")
public class TelemaInfoFragment extends WebViewFragment {

    public static WebViewFragment newInstance(Context context) {
        // Blocks until menus are loaded. At least one matching menu is required, because get(0) on
        // an empty list throws IndexOutOfBoundsException.
        List<Menu> menus = Observable.from(Menus.blockingObserve()).filter(menu -> menu.category.equals("telemainfo")).toList().toBlocking().first();
        return WebViewFragment.newInstance(TelemaInfoFragment.class, menus.get(0).label, menus.get(0).url, false, false);
    }

}

/*
 * Robolectric tests that open the menu modal from the top screen's footer, go to the maker
 * information screen, and check which URL each entry loads. info() fetches the menu links first,
 * then walks top, modal, menu and info. Each test taps one entry and reads the URL the in-app web
 * view loaded, through loadedUrl.
 */
package jp.melrelix.mypage.ui.info;

import static jp.melrelix.mypage.Screens.find;
import static jp.melrelix.mypage.Screens.idle;
import static jp.melrelix.mypage.Screens.loadMenus;
import static jp.melrelix.mypage.Screens.loadedUrl;
import static jp.melrelix.mypage.Screens.next;
import static jp.melrelix.mypage.Screens.open;
import static jp.melrelix.mypage.Screens.shown;
import static jp.melrelix.mypage.Screens.tap;
import static org.junit.Assert.assertEquals;

import android.widget.ListView;

import com.ixvabex.lib.app.BaseActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import jp.melrelix.mypage.R;
import jp.melrelix.mypage.StubServer;
import jp.melrelix.mypage.ui.common.WebViewFragment;
import jp.melrelix.mypage.ui.menu.MenuFragment;
import jp.melrelix.mypage.ui.top.TopActivity;

/**
 * Menu → maker information: link lists and the connected service page.
 */
@RunWith(RobolectricTestRunner.class)
public class InfoJobsTest {

    @Rule
    public final StubServer server = new StubServer();

    @Test
    public void officialSiteListOpensTheLinkInTheInAppBrowser() throws Exception {
        BaseActivity modal = info();

        tap(modal.findViewById(R.id.btn_official_site));
        InfoListFragment list = shown(modal, InfoListFragment.class);
        ListView links = find(list.getView(), ListView.class);
        // The link list fills from the server after the fragment shows, so the count is polled
        // until exactly one link is present.
        StubServer.idleUntil(() -> links.getCount() == 1);
        assertEquals("公式サイト", links.getItemAtPosition(0).toString());
        // A null view is enough here because only the list's item click listener is exercised.
        links.performItemClick(null, 0, links.getItemIdAtPosition(0));
        idle();
        shown(modal, WebViewFragment.class);
        // The link opens inside the modal as a WebViewFragment, not in an outside browser app.
        assertEquals("https://www.example.jp/", loadedUrl(modal));
    }

    @Test
    public void connectedServiceInfoShowsItsPage() throws Exception {
        BaseActivity modal = info();

        tap(modal.findViewById(R.id.btn_telemainfo));
        // This entry shows its page fragment directly, with no link list step in between.
        shown(modal, TelemaInfoFragment.class);
        assertEquals("https://www.example.jp/connected", loadedUrl(modal));
    }

    // ---- steps ----

    /** The footer's Menu button, then maker information. */
    private static BaseActivity info() throws Exception {
        // 起動時 (SplashActivity) と同じくメニューのリンクを取得しておく
        loadMenus();

        TopActivity top = open(TopActivity.class, StubServer.logIn("sample-member-token"));
        tap(top.findViewById(R.id.btn_footer_menu));
        // The footer button starts a separate modal activity; next(top) builds the activity that
        // top started.
        BaseActivity modal = next(top);
        tap(shown(modal, MenuFragment.class).getView().findViewById(R.id.btn_subaru_info));
        shown(modal, InfoFragment.class);
        return modal;
    }
}

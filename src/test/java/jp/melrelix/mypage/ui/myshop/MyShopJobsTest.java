/*
 * Robolectric tests of member 1's my-shop detail, against a per-test StubServer. One test goes
 * through the footer menu, picks the last shop in the selection list, checks the detail, and
 * follows the call button through a confirm dialog to a dial intent. The other gives the first
 * shop a name starting with ## and checks that its detail button shows an alert leading to the
 * dealer search page instead.
 */
package jp.melrelix.mypage.ui.myshop;

import static jp.melrelix.mypage.Screens.idle;
import static jp.melrelix.mypage.Screens.next;
import static jp.melrelix.mypage.Screens.open;
import static jp.melrelix.mypage.Screens.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.ixvabex.lib.app.BaseActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import jp.melrelix.mypage.R;
import jp.melrelix.mypage.StubServer;
import jp.melrelix.mypage.ui.common.MyShopSelectFragment;
import jp.melrelix.mypage.ui.top.TopActivity;
import jp.melrelix.mypage.ui.top.TopMyShopPageFragment;

/** マイショップの詳細（電話、地図、Webサイト、メッセージ）。 */
@RunWith(RobolectricTestRunner.class)
public class MyShopJobsTest {

    @Rule
    public final StubServer server = new StubServer();

    @Test
    public void seeMyShopFromTheMenuAndCallIt() throws Exception {
        TopActivity top = open(TopActivity.class, StubServer.logIn("sample-member-token"));
        top.findViewById(R.id.btn_footer_menu).performClick();
        BaseActivity menu = next(top);
        shown(menu, Fragment.class);
        // マイショップが2店あるので選ぶ
        menu.findViewById(R.id.btn_myshop).performClick();
        idle();
        assertTrue(menu.getContents() instanceof MyShopSelectFragment);
        ListView shops = ((MyShopSelectFragment) menu.getContents()).getListView();
        // The adapter is set only once the shops load, and at least two rows are needed for the
        // choice.
        StubServer.idleUntil(() -> shops.getAdapter() != null && shops.getAdapter().getCount() >= 2);
        // The last row is the shop whose name and address the detail checks expect; with two shops
        // that is index 1.
        int mitaka = shops.getAdapter().getCount() - 1;
        // performItemClick needs a row view, a position and an id; the adapter builds a detached
        // view for the row, and the position also serves as the id.
        shops.performItemClick(shops.getAdapter().getView(mitaka, null, shops), mitaka, mitaka);
        idle();
        assertTrue(menu.getContents() instanceof MyShopDetailFragment);
        View detail = menu.getContents().getView();
        StubServer.idleUntil(() -> StubServer.visibleTexts(detail).contains("東京スバル 三鷹店"));
        String shown = StubServer.visibleTexts(detail);
        assertTrue(shown, shown.contains("東京都三鷹市下連雀4-5-6"));

        // 電話: 確かめてからダイヤル画面
        Intent dial = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:0422123456"));
        // Registering a ResolveInfo for this dial intent gives the shadow package manager an
        // activity that handles it.
        ResolveInfo dialer = new ResolveInfo();
        dialer.activityInfo = new ActivityInfo();
        dialer.activityInfo.packageName = "com.android.dialer";
        dialer.activityInfo.name = "DialtactsActivity";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(dial, dialer);
        menu.findViewById(R.id.btn_call).performClick();
        idle();
        // The call first asks for confirmation, and its positive button leads to the dial.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        // No real activity launches, so the started intent is read from the shadow's record.
        Intent started = shadowOf(menu).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, started.getAction());
        assertEquals("tel:0422123456", started.getDataString());
    }

    @Test
    public void aHeadOfficeLeadsToTheShopSearchInsteadOfItsDetail() throws Exception {
        // The name is changed before login, so the first fetch already carries it.
        server.state().getAsJsonArray("shops").get(0).getAsJsonObject().addProperty("shopName", "##東京スバル本社");
        TopActivity top = open(TopActivity.class, StubServer.logIn("sample-member-token"));
        ViewPager pager = top.findViewById(R.id.pager);
        StubServer.idleUntil(() -> pager.getAdapter().getCount() > 3);
        top.toMyShopPage("S001");
        View[] button = new View[1];
        StubServer.idleUntil(() -> {
            for (Fragment f : top.getSupportFragmentManager().getFragments()) {
                // 1店目（S001）のページ
                if (f instanceof TopMyShopPageFragment && f.getView() != null && f.getArguments().getInt("index") == 0) {
                    // The button comes from the page whose index argument is 0, which is shop
                    // S001.
                    button[0] = f.getView().findViewById(R.id.btn_myshop_detail);
                    return true;
                }
            }
            return false;
        });
        button[0].performClick();
        idle();
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(top.getString(R.string.alert_search_myshop_message), shadowOf(alert).getMessage().toString());
        alert.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        // Confirming starts an activity whose data is the dealer search URL.
        assertEquals("https://dealer-search.example/search/dealer.html", shadowOf(top).getNextStartedActivity().getDataString());
    }
}

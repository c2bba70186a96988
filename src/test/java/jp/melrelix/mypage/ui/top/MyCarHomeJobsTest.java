/*
 * Robolectric tests of the home screen's car features, run against the StubServer rule. Each test
 * logs the sample member in through startAndLogIn, brings a top page forward with showPage and
 * clicks a button. It then follows either the activity that the click starts, through next, or the
 * pager page that the click selects. Pages fill in only after the looper idles, so the assertions
 * first wait with StubServer.idleUntil for the expected text. Two tests edit server.state() before
 * startAndLogIn, so the app loads the edited member or maintenance data.
 */
package jp.melrelix.mypage.ui.top;

import static jp.melrelix.mypage.Screens.idle;
import static jp.melrelix.mypage.Screens.loadMenus;
import static jp.melrelix.mypage.Screens.next;
import static jp.melrelix.mypage.Screens.open;
import static jp.melrelix.mypage.Screens.showPage;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonArray;
import com.ixvabex.lib.widget.utils.ViewPagerUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import jp.melrelix.mypage.R;
import jp.melrelix.mypage.StubServer;
import jp.melrelix.mypage.ui.mycar.MyCarDetailFragment;

/** ホーム画面のマイカーと車の機能. */
@RunWith(RobolectricTestRunner.class)
public class MyCarHomeJobsTest {

    /**
     * JUnit makes a new test instance for each method, so each test gets its own server state.
     */
    @Rule
    public final StubServer server = new StubServer();

    @Test
    public void theAllPageCarCardOpensTheCarDetailAndSwitchesCars() throws Exception {
        TopActivity top = startAndLogIn();
        View all = showPage(top, TopAllPageFragment.class).getView();
        TextView model = all.findViewById(R.id.model_text_name);
        // Waits for the first car's model name so that the card is filled before it is clicked.
        StubServer.idleUntil(() -> "インプレッサ".equals(model.getText().toString()));

        all.findViewById(R.id.btn_mycar).performClick();
        // The activity started from top; its visible screen is the last fragment added, as top()
        // reads it.
        FragmentActivity detail = next(top);
        assertTrue(top(detail) instanceof MyCarDetailFragment);
        StubServer.idleUntil(() -> StubServer.texts(detail.getWindow().getDecorView()).contains("品川 300 さ 12-34"));

        // 車の切り替え: 次の車を表示し、選んだ車を覚える
        all.findViewById(R.id.iv_mycars).performClick();
        // Runs the pending work of the click so that the toast and the new model name are set
        // before the checks.
        idle();
        assertEquals("表示するマイカーを切り替えました", ShadowToast.getTextOfLatestToast());
        assertEquals("フォレスター", model.getText().toString());
        // The stored index moves from the first car (0, also the default read here) to the second
        // (1), which is now shown.
        assertEquals(1, top.getSharedPreferences("SECTION_MYCAR", Context.MODE_PRIVATE).getInt("MYCAR_INDEX", 0));
    }

    @Test
    public void aMyCarPageOpensTheDetailOfItsCar() throws Exception {
        TopActivity top = startAndLogIn();
        View page = showPage(top, TopMyCarPageFragment.class).getView();
        // This page shows フォレスター, the second car, not the first one shown on the all page.
        assertTrue(StubServer.texts(page).contains("フォレスター"));

        page.findViewById(R.id.btn_mycar_detail).performClick();
        FragmentActivity detail = next(top);
        assertTrue(top(detail) instanceof MyCarDetailFragment);
        // The plate differs from the first car's plate in the other test, so this proves the
        // detail is of this page's car.
        StubServer.idleUntil(() -> StubServer.texts(detail.getWindow().getDecorView()).contains("多摩 330 ね 43-21"));
    }

    // 最新の整備に作業区分がなくても、全体のページは車を表示する
    @Test
    public void theAllPageShowsACarWhoseMaintenanceHasNoWorkTypes() throws Exception {
        server.state().getAsJsonArray("maintenances").forEach(m -> m.getAsJsonObject().add("workingTypes", new JsonArray()));
        TopActivity top = startAndLogIn();
        TextView model = showPage(top, TopAllPageFragment.class).getView().findViewById(R.id.model_text_name);
        StubServer.idleUntil(() -> "インプレッサ".equals(model.getText().toString()));
    }

    // マイショップのない会員: 全体のページの STARLINK のボタンでコネクティッドのページへ
    @Test
    public void theStarlinkButtonOfAMemberWithoutMyShopsOpensTheConnectedPage() throws Exception {
        server.state().getAsJsonArray("members").get(0).getAsJsonObject().add("shopCodes", new JsonArray());
        TopActivity top = startAndLogIn();
        showPage(top, TopAllPageFragment.class).getView().findViewById(R.id.btn_STARLINK).performClick();
        idle();
        ViewPager pager = top.findViewById(R.id.pager);
        // Reads the fragment of the pager's current item, which is the page that the button
        // switched to.
        Fragment page = ViewPagerUtils.getPageFragment(top.getSupportFragmentManager(), pager, pager.getCurrentItem());
        // Matches only a prefix of the simple name, so any class whose name starts with
        // TopTelematics passes.
        assertTrue(page.getClass().getSimpleName().startsWith("TopTelematics"));
    }

    /**
     * The menus that SplashActivity loads at a cold start (here Me is already published by StubServer,
     * so SplashActivity skips its start-up work), then the member logs in.
     */
    private static TopActivity startAndLogIn() throws Exception {
        loadMenus();
        // Opens TopActivity with what logIn returns for the sample token, after the menus are
        // loaded.
        return open(TopActivity.class, StubServer.logIn("sample-member-token"));
    }

    /**
     * The most recently added fragment of the activity; the call fails if the activity has no
     * fragments.
     */
    private static Fragment top(FragmentActivity activity) {
        java.util.List<Fragment> fragments = activity.getSupportFragmentManager().getFragments();
        return fragments.get(fragments.size() - 1);
    }
}

/*
 * Covers the home screen. Startup runs from the splash to the top pager, the pages depend on the
 * member (logged out, with cars, or without a car), and login goes through the terms screen and
 * LoginActivity. Robolectric records activity starts instead of running them, so each next
 * activity is built from getNextStartedActivity. pages scrolls through every pager position and
 * gathers the classes of the fragments that have views. The timeline test fetches items through
 * the app's API client from the stub and sends three of them to TimelineDetailDispatcher, checking
 * which detail activity opens each one and that it shows the title.
 */
package jp.melrelix.mypage.ui.top;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import jp.melrelix.mypage.R;
import jp.melrelix.mypage.StubServer;
import jp.melrelix.mypage.api.ApiServiceManager;
import jp.melrelix.mypage.api.model.TimelineItem;
import jp.melrelix.mypage.api.model.observable.Me;
import jp.melrelix.mypage.api.response.ResponseTimelines;
import jp.melrelix.mypage.ui.common.LuxuryModalActivity;
import jp.melrelix.mypage.ui.common.ModalActivity;
import jp.melrelix.mypage.ui.top.timeline.TimelineDetailActivity;
import jp.melrelix.mypage.ui.top.timeline.TimelineDetailDispatcher;
import jp.melrelix.mypage.ui.top.timeline.TimelineDetailLuxuryActivity;
import jp.melrelix.mypage.ui.top.widget.TimelineViewPager;

import retrofit2.Response;
import rx.observers.TestSubscriber;

@RunWith(RobolectricTestRunner.class)
public class HomeScreensTest {

    /**
     * JUnit makes a new instance per test, so the timeline item added in one test is not seen by
     * the others.
     */
    @Rule
    public final StubServer server = new StubServer();

    @Test
    public void startUpOpensTheHomePagerWithLoginPagesForALoggedOutUser() throws Exception {
        // The splash is built with no intent, so there is no login and no link; its only recorded
        // start should be the top screen.
        Robolectric.buildActivity(SplashActivity.class).setup();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(TopActivity.class.getName(), next.getComponent().getClassName());

        TopActivity top = Robolectric.buildActivity(TopActivity.class, next).setup().get();
        // マイカーなどのページはログインを勧める
        assertTrue(pages(top).containsAll(Arrays.asList(TopNoLoginPageFragment.class, TopSubaruPageFragment.class)));
    }

    @Test
    public void aLoggedInMemberSeesAPageForEachCarShopAndService() throws Exception {
        // The intent from logIn carries this member's session into the top screen.
        TopActivity top = Robolectric.buildActivity(TopActivity.class, StubServer.logIn("sample-member-token")).setup().get();
        Set<Class<?>> pages = pages(top);
        for (Class<?> page : Arrays.asList(TopMyCarPageFragment.class, TopMyPassPageFragment.class, TopAllPageFragment.class,
                TopSubaruPageFragment.class, TopMyShopPageFragment.class, TopDrivePageFragment.class)) {
            // The page's class name is the assertion message, so a failure names the missing page.
            assertTrue(page.getSimpleName(), pages.contains(page));
        }

        // 車のない会員: マイカーのページは車の登録を勧める
        top.finish();
        // This member has no cars, so the My Car position shows TopNoMyCarFragment.
        top = Robolectric.buildActivity(TopActivity.class, StubServer.logIn("user-member-token")).setup().get();
        assertTrue(pages(top).contains(TopNoMyCarFragment.class));
        // modalContents records a start of ModalActivity carrying the fragment. The looper is
        // idled and the recorded intent is built, so the fragment can be found in the new
        // activity.
        top.modalContents(new TopMyPassPastRegisterPageFragment(), null);
        shadowOf(Looper.getMainLooper()).idle();
        Activity modal = Robolectric.buildActivity(ModalActivity.class, shadowOf(top).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(((FragmentActivity) modal).getSupportFragmentManager().getFragments().get(0) instanceof TopMyPassPastRegisterPageFragment);
    }

    @Test
    public void aLoggedOutUserLogsInFromTheLoginPageAfterAgreeingToTheTerms() throws Exception {
        TopActivity top = Robolectric.buildActivity(TopActivity.class).setup().get();
        // The return value is not used. Scrolling through the pages is what gives the login page a
        // view.
        pages(top);
        Fragment noLogin = null;
        // Keeps the last TopNoLoginPageFragment found. If there is none, noLogin stays null and
        // the click below throws.
        for (Fragment page : top.getSupportFragmentManager().getFragments()) {
            noLogin = page instanceof TopNoLoginPageFragment ? page : noLogin;
        }
        noLogin.getView().findViewById(R.id.btn_login).performClick();
        // The login button opens the terms in a LuxuryModalActivity.
        Activity terms = Robolectric.buildActivity(LuxuryModalActivity.class, shadowOf(top).getNextStartedActivity()).setup().get();
        // 規約のページを読み終えたとき（WebView は何も読み込まない）
        WebView webView = terms.findViewById(R.id.webview);
        // Nothing loads in this web view, so the client's onPageFinished is called directly to run
        // what the terms screen does once a page has finished.
        shadowOf(webView).getWebViewClient().onPageFinished(webView, webView.getUrl());
        terms.findViewById(R.id.btn_agree).performClick();
        Intent login = shadowOf(terms).getNextStartedActivity();
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class, login).setup().get();
        // LoginActivity finishes when login with the stub completes, and only then is its next
        // start recorded.
        StubServer.idleUntil(activity::isFinishing);

        assertEquals(TopActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(ApiServiceManager.isLogin());
        // Me.blockingObserve returns the member stored by the login, whose last name comes from
        // the stub.
        assertEquals("山田", Me.blockingObserve().member.lastName);
    }

    /** Shows each page of the pager in turn; the classes of the pages shown. */
    private static Set<Class<?>> pages(TopActivity top) throws Exception {
        TimelineViewPager pager = top.findViewById(R.id.pager);
        // The pager fills only after data loads. More than 3 pages is taken as loaded.
        StubServer.idleUntil(() -> pager.getAdapter().getCount() > 3);
        Set<Class<?>> pages = new HashSet<>();
        for (int i = 0; i < pager.getAdapter().getCount(); i++) {
            pager.setCurrentItem(i, false);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            // All fragments with views are collected at each position, so pages the pager keeps
            // beside the current one are also counted.
            for (Fragment page : top.getSupportFragmentManager().getFragments()) {
                if (page.getView() != null) {
                    pages.add(page.getClass());
                }
            }
        }
        return pages;
    }

    @Test
    public void timelineItemsOpenTheirDetailWithTheTitle() throws Exception {
        // Adds item 505, which has neither an external URL nor an event, so the dispatcher should
        // give it the native detail.
        JsonObject notice = new JsonObject();
        notice.addProperty("itemId", 505);
        notice.addProperty("category", "subaru");
        notice.addProperty("subCategory", "officialI");
        notice.addProperty("title", "営業時間のお知らせ");
        notice.addProperty("contents", "年末年始の営業時間をお知らせします。");
        notice.addProperty("publishedAt", "2026-12-05T09:00:00+09:00");
        server.state().getAsJsonArray("timelines").add(notice);
        // A plain FragmentActivity is enough to launch details from, and its recorded starts are
        // read after each dispatch.
        FragmentActivity home = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        TestSubscriber<Response<ResponseTimelines>> result = new TestSubscriber<>();
        // The request goes through the app's real API client to the stub, so the items carry the
        // fields the dispatcher reads.
        ApiServiceManager.mySubaruApi().getTimelinesWithoutAuthentication(null, null, null, 10).subscribe(result);
        StubServer.idleUntil(() -> !result.getOnNextEvents().isEmpty());
        // Only the first response is read. Items 501 and 502 come from the stub's own timelines,
        // and 505 comes from the item added above.
        List<TimelineItem> items = result.getOnNextEvents().get(0).body().timelines;

        // 501 has an external URL (web view), 502 is an event (check-in detail), 505 neither (native detail)
        assertDetail(home, item(items, 501), TimelineDetailActivity.class);
        assertDetail(home, item(items, 502), TimelineDetailLuxuryActivity.class);
        // The returned detail activity lets the test also check that the item's contents text is
        // shown.
        Activity detail = assertDetail(home, item(items, 505), TimelineDetailLuxuryActivity.class);
        assertTrue(StubServer.texts(detail.getWindow().getDecorView()).contains("年末年始の営業時間をお知らせします。"));
    }

    private static Activity assertDetail(Activity home, TimelineItem item, Class<?> detailClass) throws Exception {
        // Dispatches the item with the arguments 5 and "subaru", then reads the activity the
        // dispatcher started from home.
        TimelineDetailDispatcher.showTimelineDetail(home, item, 5, "subaru");
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(detailClass.getName(), next.getComponent().getClassName());
        Activity detail = Robolectric.buildActivity(detailClass.asSubclass(Activity.class), next).setup().get();
        View root = detail.getWindow().getDecorView();
        // The detail loads asynchronously, so the test waits until the item's title is among the
        // texts under the activity's decor view.
        StubServer.idleUntil(() -> StubServer.texts(root).contains(item.title));
        return detail;
    }

    /**
     * Returns the first item with the id. If the response lacks it, an AssertionError is thrown
     * instead of null.
     */
    private static TimelineItem item(List<TimelineItem> items, int itemId) {
        for (TimelineItem item : items) {
            if (item.itemId == itemId) {
                return item;
            }
        }
        throw new AssertionError("no item " + itemId);
    }
}

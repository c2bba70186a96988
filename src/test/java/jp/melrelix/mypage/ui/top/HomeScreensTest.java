package jp.melrelix.mypage.ui.top;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import jp.melrelix.mypage.R;
import jp.melrelix.mypage.StubServer;
import jp.melrelix.mypage.api.ApiServiceManager;
import jp.melrelix.mypage.api.model.TimelineItem;
import jp.melrelix.mypage.api.response.ResponseTimelines;
import jp.melrelix.mypage.ui.top.timeline.TimelineDetailActivity;
import jp.melrelix.mypage.ui.top.timeline.TimelineDetailDispatcher;
import jp.melrelix.mypage.ui.top.timeline.TimelineDetailLuxuryActivity;
import jp.melrelix.mypage.ui.top.widget.TimelineViewPager;

import retrofit2.Response;
import rx.observers.TestSubscriber;

@RunWith(RobolectricTestRunner.class)
public class HomeScreensTest {

    @Rule
    public final StubServer server = new StubServer();

    @Test
    public void startUpOpensTheHomePagerWithTheWelcomeForALoggedOutUser() {
        Robolectric.buildActivity(SplashActivity.class).setup();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(TopActivity.class.getName(), next.getComponent().getClassName());

        TopActivity top = Robolectric.buildActivity(TopActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        TimelineViewPager pager = top.findViewById(R.id.pager);
        assertTrue(pager.getAdapter().getCount() > 1);
        assertEquals(View.VISIBLE, top.findViewById(R.id.vw_welcome).getVisibility());
    }

    @Test
    public void timelineItemsOpenTheirDetailWithTheTitle() throws Exception {
        FragmentActivity home = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        TestSubscriber<Response<ResponseTimelines>> result = new TestSubscriber<>();
        ApiServiceManager.mySubaruApi().getTimelinesWithoutAuthentication(null, null, null, 10).subscribe(result);
        StubServer.idleUntil(() -> !result.getOnNextEvents().isEmpty());
        List<TimelineItem> items = result.getOnNextEvents().get(0).body().timelines;

        // 501 has an external URL (web view), 502 is an event (check-in detail)
        assertDetail(home, item(items, 501), TimelineDetailActivity.class);
        assertDetail(home, item(items, 502), TimelineDetailLuxuryActivity.class);
    }

    private static void assertDetail(Activity home, TimelineItem item, Class<?> detailClass) throws Exception {
        TimelineDetailDispatcher.showTimelineDetail(home, item, 5, "subaru");
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(detailClass.getName(), next.getComponent().getClassName());
        Activity detail = Robolectric.buildActivity(detailClass.asSubclass(Activity.class), next).setup().get();
        View root = detail.getWindow().getDecorView();
        StubServer.idleUntil(() -> texts(root).contains(item.title));
    }

    private static TimelineItem item(List<TimelineItem> items, int itemId) {
        for (TimelineItem item : items) {
            if (item.itemId == itemId) {
                return item;
            }
        }
        throw new AssertionError("no item " + itemId);
    }

    private static String texts(View view) {
        StringBuilder texts = new StringBuilder();
        if (view instanceof TextView) {
            texts.append(((TextView) view).getText()).append('\n');
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                texts.append(texts(group.getChildAt(i)));
            }
        }
        return texts.toString();
    }
}

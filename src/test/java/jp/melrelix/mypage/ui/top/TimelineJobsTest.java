/*
 * Robolectric tests of timeline cards, their detail screens and check-in to a shop event, run
 * against StubServer. Most tests open TopActivity as the sample member and click a card. detail()
 * then takes the activity that the click started, checks its class and opens it. eventDates
 * rewrites the dates of event 502 in server state before anything loads them, and deviceAt sets
 * the device position. Effects on the server are checked by reading the first member's record in
 * server.state().
 */
package jp.melrelix.mypage.ui.top;

import static jp.melrelix.mypage.Screens.deviceAt;
import static jp.melrelix.mypage.Screens.idle;
import static jp.melrelix.mypage.Screens.open;
import static jp.melrelix.mypage.Screens.showPage;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.threeten.bp.LocalDate;

import io.realm.Realm;
import jp.melrelix.mypage.R;
import jp.melrelix.mypage.StubServer;
import jp.melrelix.mypage.database.model.CheckInEvent;
import jp.melrelix.mypage.ui.top.timeline.BaseTimelineDetailActivity;
import jp.melrelix.mypage.ui.top.timeline.TimelineDetailActivity;
import jp.melrelix.mypage.ui.top.timeline.TimelineDetailCheckinFragment;
import jp.melrelix.mypage.ui.top.timeline.TimelineDetailLuxuryActivity;

/** タイムラインのカードと詳細, イベントのチェックイン（端末の位置は Robolectric の LocationManager から）. */
@RunWith(RobolectricTestRunner.class)
public class TimelineJobsTest {

    @Rule
    public final StubServer server = new StubServer();

    @Test
    public void aCardOnTheMakerPageOpensItsDetailAndIsMarkedRead() throws Exception {
        TopActivity top = open(TopActivity.class, StubServer.logIn("sample-member-token"));
        Fragment page = showPage(top, TopSubaruPageFragment.class);
        ListView list = ((TopBasePageFragment) page).getListView();
        // The list fills only after loading; a click made before then would find no card.
        StubServer.idleUntil(() -> ((TopBasePageFragment) page).getListAdapter().getCount() > 0);
        // Cards come after the list's header views, so the first card's adapter position equals
        // the header count.
        int position = list.getHeaderViewsCount(); // 最初のカード: 501 新型車発表
        // getChildAt counts visible rows, which matches the adapter position only while the list
        // has not been scrolled.
        list.performItemClick(list.getChildAt(position), position, list.getItemIdAtPosition(position));

        Activity detail = detail(top, TimelineDetailActivity.class);
        StubServer.idleUntil(() -> StubServer.texts(detail.getWindow().getDecorView()).contains("新型車発表"));
        JsonObject member = server.state().getAsJsonArray("members").get(0).getAsJsonObject();
        // The read mark reaches the server after the detail opens, so this waits until the
        // member's list is exactly [501].
        StubServer.idleUntil(() -> member.getAsJsonArray("readTimelineIds").toString().equals("[501]"));
    }

    @Test
    public void aMemberChecksInToAShopEventFromTheAllPage() throws Exception {
        // The event runs from yesterday to tomorrow, so check-in is open today.
        eventDates(-1, 1);
        TopActivity top = open(TopActivity.class, StubServer.logIn("sample-member-token"));
        View all = showPage(top, TopAllPageFragment.class).getView();
        all.findViewById(R.id.tv_time_line_tab_myshop).performClick();
        RecyclerView cards = all.findViewById(R.id.gv_time_line_list);
        StubServer.idleUntil(() -> StubServer.texts(cards).contains("展示会"));
        // Clicks the first card, which is the event whose detail is TimelineDetailLuxuryActivity.
        cards.getChildAt(0).findViewById(R.id.ll_timeline).performClick();

        Activity detail = detail(top, TimelineDetailLuxuryActivity.class);
        TextView checkIn = detail.findViewById(R.id.btn_action);
        StubServer.idleUntil(() -> StubServer.texts(detail.getWindow().getDecorView()).contains("展示会"));
        assertTrue(checkIn.isEnabled());
        assertEquals("チェックイン", checkIn.getText().toString());
        // Location permission is granted before the first click so that the check-in can read the
        // device position.
        shadowOf(detail.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        JsonObject member = server.state().getAsJsonArray("members").get(0).getAsJsonObject();

        // 会場（半径 300m）から離れた所: 前の位置は見送り、GPS の次の位置で範囲外のアラート。何も送らない
        deviceAt(35.7000, 139.8000);
        checkIn.performClick();
        // Runs the click's work first, so the position set next arrives after the click.
        idle();
        deviceAt(35.7000, 139.8000);
        assertEquals(detail.getString(R.string.alert_checkin_out_of_area_message),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        // The member record has no checkedInEventIds key at all until a check-in succeeds.
        assertFalse(member.has("checkedInEventIds"));

        // 会場の中: チェックインがサーバーに残り、ボタンは押せなくなる
        ShadowAlertDialog.getLatestAlertDialog().dismiss();
        deviceAt(35.6235, 139.7395);
        checkIn.performClick();
        // The button becomes disabled once the check-in completes, so this wait also covers the
        // server write checked next.
        StubServer.idleUntil(() -> !checkIn.isEnabled());
        assertEquals("[502]", member.getAsJsonArray("checkedInEventIds").toString());
    }

    @Test
    public void checkInIsClosedOutsideTheEventDatesAndAfterACheckIn() throws Exception {
        // Dates that ended yesterday close check-in; each checkInButton call opens a new detail
        // that reads the current dates.
        eventDates(-10, -1);
        assertFalse(checkInButton().isEnabled());

        eventDates(-1, 1);
        assertTrue(checkInButton().isEnabled());
        Realm realm = Realm.getDefaultInstance();
        // A local Realm CheckInEvent for 502 is enough to disable the button, even while the dates
        // are open.
        realm.executeTransaction(r -> r.createObject(CheckInEvent.class).setEventId(502));
        realm.close();
        assertFalse(checkInButton().isEnabled());
    }

    /** Event 502 runs from today + from to today + to (today as the app counts it). */
    private void eventDates(int from, int to) {
        // Index 1 of timelines is event 502; the dates are ISO strings of today−from and today+to,
        // e.g. (−1, 1) spans yesterday to tomorrow.
        JsonObject event = server.state().getAsJsonArray("timelines").get(1).getAsJsonObject();
        event.addProperty("eventStartDate", LocalDate.now().plusDays(from).toString());
        event.addProperty("eventEndDate", LocalDate.now().plusDays(to).toString());
    }

    /** The check-in detail of event 502, as the timeline dispatcher opens it. */
    private static View checkInButton() throws Exception {
        // A bare FragmentActivity serves as the launcher, so the detail is opened without
        // TopActivity.
        Activity home = open(FragmentActivity.class, null);
        BaseTimelineDetailActivity.startActivity(home, TimelineDetailLuxuryActivity.class,
                TimelineDetailCheckinFragment.newInstance(502, "shop"), 0);
        Activity detail = detail(home, TimelineDetailLuxuryActivity.class);
        View checkIn = detail.findViewById(R.id.btn_action);
        StubServer.idleUntil(() -> StubServer.texts(detail.getWindow().getDecorView()).contains("展示会"));
        // Fails early if the button is hidden, so the callers' enabled checks test a button that
        // is shown.
        assertEquals(View.VISIBLE, checkIn.getVisibility());
        return checkIn;
    }

    private static Activity detail(Activity home, Class<? extends Activity> detailClass) {
        // idle() lets the start be recorded; getNextStartedActivity takes the intent off
        // Robolectric's queue, so each call sees the next start.
        idle();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(detailClass.getName(), next.getComponent().getClassName());
        return open(detailClass, next);
    }
}

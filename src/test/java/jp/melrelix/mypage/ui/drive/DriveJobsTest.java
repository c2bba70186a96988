/*
 * Robolectric tests that log in against the StubServer rule, walk from the top screen's pager to
 * the drive page, open the spot detail for timeline item 503, and check its texts and the location
 * actions. openSpotFromTheDrivePage brings every test to the same detail screen. It polls with
 * idleUntil because the pager, the list and the detail text all fill in after stub server
 * responses. chooseLocationAction then taps the address and one row of the LocationActionSheet.
 * Before that tap, installed registers a fake app with Robolectric's package manager so the
 * sheet's intent can resolve, and started pulls the matching intent from the started-activity
 * queue.
 */
package jp.melrelix.mypage.ui.drive;

import static jp.melrelix.mypage.Screens.find;
import static jp.melrelix.mypage.Screens.idle;
import static jp.melrelix.mypage.Screens.next;
import static jp.melrelix.mypage.Screens.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.widget.ListAdapter;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.ixvabex.lib.app.BaseActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.LocalDate;

import jp.melrelix.mypage.R;
import jp.melrelix.mypage.Screens;
import jp.melrelix.mypage.StubServer;
import jp.melrelix.mypage.api.model.TimelineItem;
import jp.melrelix.mypage.ui.common.LocationActionSheet;
import jp.melrelix.mypage.ui.top.TopActivity;
import jp.melrelix.mypage.ui.top.TopDrivePageFragment;

/** ドライブスポットを見て、地図アプリで向かう。 */
@RunWith(RobolectricTestRunner.class)
public class DriveJobsTest {

    /**
     * JUnit builds a new test instance for each test method, so each test gets its own StubServer,
     * and edits to server.state() stay within that test.
     */
    @Rule
    public final StubServer server = new StubServer();

    @Test
    public void seeADriveSpotAndOpenItInMaps() throws Exception {
        // All four texts must appear at once; the failure message carries the whole visible text
        // so the missing one can be found.
        BaseActivity detail = openSpotFromTheDrivePage();
        String shown = StubServer.visibleTexts(detail.getWindow().getDecorView());
        for (String text : new String[]{"高原展望台", "長野県茅野市1-1", "0266000000", "入場料10%引き"}) {
            assertTrue(text + " in " + shown, shown.contains(text));
        }

        // 地図の選択肢から Google マップ
        Intent maps = new Intent(Intent.ACTION_VIEW, Uri.parse(String.format("geo:0,0?q=%f,%f(%s)", 36.0f, 138.2f, "高原展望台")))
                .setPackage("com.google.android.apps.maps");
        // The expected URI uses %f, which prints six decimals in the default locale, so the
        // started intent's data must carry coordinates formatted exactly the same way.
        installed(maps, "com.google.android.apps.maps");
        // Row 0 of the sheet is the action expected to target the maps package registered just
        // above.
        chooseLocationAction(detail, 0);
        // Only an intent whose data begins with geo: counts, so other queued intents are skipped.
        Intent started = started(detail, "geo:");
        assertEquals(maps.getDataString(), started.getDataString());
        assertEquals("com.google.android.apps.maps", started.getPackage());
    }

    @Test
    public void withoutNaviConTheSheetOpensItsStorePage() throws Exception {
        BaseActivity detail = openSpotFromTheDrivePage();
        // Play ストアのアプリはなく、ブラウザがある
        String store = "https://play.google.com/store/apps/details?id=jp.co.denso.navicon.view";
        // Only a browser package is registered, and only for the store https URL, so that page is
        // the one target this test makes resolvable.
        installed(new Intent(Intent.ACTION_VIEW, Uri.parse(store)), "com.android.browser");
        // Row 2 is the action whose own app is not installed; the sheet is expected to fall back
        // to its store page.
        chooseLocationAction(detail, 2);
        assertEquals(store, started(detail, "https:").getDataString());
    }

    /**
     * Makes Robolectric's package manager resolve this intent to a made-up activity named after
     * packageName, so app code that queries for a handler finds one.
     */
    private static void installed(Intent intent, String packageName) {
        ResolveInfo app = new ResolveInfo();
        app.activityInfo = new ActivityInfo();
        app.activityInfo.packageName = packageName;
        app.activityInfo.name = packageName + ".MainActivity";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(intent, app);
    }

    /** The next activity started from the activity whose data starts with prefix. */
    private static Intent started(Activity activity, String prefix) {
        // The null check matters for intents without data, such as component launches, which would
        // otherwise throw on startsWith.
        Intent next = Screens.started(activity, i -> i.getDataString() != null && i.getDataString().startsWith(prefix));
        assertNotNull("nothing started with " + prefix, next);
        return next;
    }

    @Test
    public void discountsAreNotShownAfterThePublicPeriod() throws Exception {
        // Sets the first drive spot's publicStopAt to yesterday before any screen loads, so the
        // app reads an already-expired public period.
        server.state().getAsJsonArray("driveSpots").get(0).getAsJsonObject().addProperty("publicStopAt", LocalDate.now().minusDays(1).toString());
        BaseActivity detail = openSpotFromTheDrivePage();
        assertFalse(StubServer.visibleTexts(detail.getWindow().getDecorView()).contains("入場料10%引き"));
    }

    /** Top → ドライブのページ → カード「高原ドライブ」→ スポットの詳細。 */
    private BaseActivity openSpotFromTheDrivePage() throws Exception {
        TopActivity top = open(TopActivity.class, StubServer.logIn("sample-member-token"));
        ViewPager pager = top.findViewById(R.id.pager);
        // The pager fills in after server responses; this code treats a count above three as the
        // point where toDrivePage has a page to move to.
        StubServer.idleUntil(() -> pager.getAdapter().getCount() > 3);
        top.toDrivePage();
        // A one-element array lets the lambda, which can only capture effectively final locals,
        // hand the found fragment out.
        Fragment[] page = new Fragment[1];
        StubServer.idleUntil(() -> {
            for (Fragment f : top.getSupportFragmentManager().getFragments()) {
                if (f instanceof TopDrivePageFragment && f.getView() != null) {
                    page[0] = f;
                    ListAdapter items = ((TopDrivePageFragment) f).getListView().getAdapter();
                    // Polling continues until the card with item id 503 is in the drive page's
                    // list, not merely until the fragment has a view.
                    return items != null && position(items, 503) >= 0;
                }
            }
            return false;
        });
        ListView list = ((TopDrivePageFragment) page[0]).getListView();
        int position = position(list.getAdapter(), 503);
        // getChildAt only indexes visible rows, so the card is scrolled into view first and its
        // child index is offset; position 7 with first visible position 5 gives child 2.
        list.setSelection(position);
        idle();
        list.performItemClick(list.getChildAt(position - list.getFirstVisiblePosition()), position, position);
        BaseActivity detail = next(top);
        // The detail fragment can be attached before its data arrives, so the wait also requires
        // the description text from the server.
        StubServer.idleUntil(() -> detail.getContents() instanceof DriveDetailFragment
                && StubServer.visibleTexts(detail.getWindow().getDecorView()).contains("標高1,200mの展望台です。"));
        return detail;
    }

    /**
     * Linear scan returning the first row holding a TimelineItem with this id, skipping rows of
     * other types; -1 when absent, which the polling above treats as not ready yet.
     */
    private static int position(ListAdapter items, int itemId) {
        for (int i = 0; i < items.getCount(); i++) {
            if (items.getItem(i) instanceof TimelineItem && ((TimelineItem) items.getItem(i)).itemId == itemId) {
                return i;
            }
        }
        return -1;
    }

    /** Taps the address, then the sheet's row. */
    private void chooseLocationAction(BaseActivity detail, int row) {
        detail.findViewById(R.id.cell_address).performClick();
        idle();
        LocationActionSheet sheet = null;
        // The last LocationActionSheet in the fragment list is kept if several are attached.
        for (Fragment f : detail.getSupportFragmentManager().getFragments()) {
            if (f instanceof LocationActionSheet) {
                sheet = (LocationActionSheet) f;
            }
        }
        // The sheet's rows live in its dialog window, not the activity's view tree, so the search
        // starts at the dialog's decor view.
        ListView actions = find(sheet.getDialog().getWindow().getDecorView(), ListView.class);
        // The row view is freshly built by the adapter, so performClick reaches only a click
        // listener set on that view, not the ListView's item click listener.
        actions.getAdapter().getView(row, null, actions).performClick();
        idle();
    }
}

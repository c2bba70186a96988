/*
 * Tests run on TopActivity after StubServer.logIn, with the stub's JSON state edited before login
 * or read after actions. page scrolls the home pager to a position counted from its end and
 * returns the matching fragment once it has a view. started drains Robolectric's record of started
 * activities until it finds the one wanted. myCarChassisNumbers reads the member's My Car list
 * from the stub state. The review tests seed the review preferences before startup and read them
 * back afterwards.
 */
package jp.melrelix.mypage.ui.top;

import static jp.melrelix.mypage.Screens.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import jp.melrelix.mypage.Constants;
import jp.melrelix.mypage.R;
import jp.melrelix.mypage.StubServer;
import jp.melrelix.mypage.api.ApiServiceManager;
import jp.melrelix.mypage.ui.top.widget.TimelineViewPager;

/**
 * The connected top page, automatic My Car registration, rating the app and the drive page.
 */
@RunWith(RobolectricTestRunner.class)
public class ConnectedDriveJobsTest {

    /**
     * JUnit makes a new instance per test, so a fresh StubServer means the state edits in one test
     * do not reach the next.
     */
    @Rule
    public final StubServer server = new StubServer();

    // 契約中の会員のコネクティッドのページ: 伏せたID、所有確認に「所有している」と答えるとサーバーに届く
    @Test
    public void connectedPageShowsTheMakerIdAndAnswersTheOwnershipSurvey() throws Exception {
        // logIn returns the intent that opens the top screen for this member.
        Intent intent = StubServer.logIn("sample-member-token");
        // ログインで契約の有無からページの種類が決まる
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences(ApiServiceManager.class.getName(), Context.MODE_PRIVATE);
        // The page type is stored under TELEMA-PATTERN in ApiServiceManager's preferences. Waiting
        // for TelematicsInuse ensures the pager builds the in-use page before the top screen
        // opens.
        StubServer.idleUntil(() -> "TelematicsInuse".equals(prefs.getString("TELEMA-PATTERN", null)));
        // 前のテストの一覧を使わない
        VehicleCacheLoader.getInstance().setTopReloadFlg(true);
        TopActivity top = open(TopActivity.class, intent);

        // The Connected page is second from the end of the pager.
        Fragment page = page(top, TopTelematicsInusePageFragment.class, 2);
        TextView id = page.getView().findViewById(R.id.SubaruIdView);
        // The id arrives after loading and is shown masked.
        StubServer.idleUntil(() -> "ta*********@example.jp".contentEquals(id.getText()));
        TextView question = page.getView().findViewById(R.id.confirmationText);
        // The ownership question names the plate of the contracted car.
        StubServer.idleUntil(() -> question.getText().toString().contains("品川 300 さ 12-34"));

        page.getView().findViewById(R.id.btnOwn).performClick();
        StubServer.idleUntil(() -> "ご回答ありがとうございました。".contentEquals(question.getText()));
        // The first contract in the stub is the one the page asked about. Answering sets
        // doesOwnVehicle and removes its confirmationSentence.
        JsonObject contract = server.state().getAsJsonObject("telematics").getAsJsonArray("contracts").get(0).getAsJsonObject();
        assertTrue(contract.get("doesOwnVehicle").getAsBoolean());
        assertFalse(contract.has("confirmationSentence"));
    }

    // 自動登録の対象のコネクティッド車両で、まだマイカーにない車はトップを開くと登録される
    @Test
    public void connectedVehicleNotYetAMyCarIsRegisteredOnResume() throws Exception {
        // 契約 TC1001 の車両を、マイカーにない ZD8-011111 にする
        server.state().getAsJsonObject("telematics").getAsJsonArray("contracts").get(0).getAsJsonObject().addProperty("vehicleId", 2);
        // Opening the top screen, which runs onResume, is what triggers the automatic
        // registration.
        open(TopActivity.class, StubServer.logIn("sample-member-token"));

        StubServer.idleUntil(() -> myCarChassisNumbers().contains("ZD8-011111"));
        // Counting the cars catches the same car being registered more than once.
        assertEquals(3, myCarChassisNumbers().size());
    }

    // レビューのポイントがたまり、前回から期間が過ぎていれば起動時にレビューを出す（ポイントは0に戻る）
    @Test
    public void rateTheAppAppearsOnceEnoughPointsAndDaysHavePassed() throws Exception {
        // Starting with a score at THRESHOLD and a 20000101 stamp means both conditions are met on
        // startup.
        SharedPreferences review = RuntimeEnvironment.getApplication().getSharedPreferences("AppReview.DataSave", Context.MODE_PRIVATE);
        review.edit().putInt("appReviewPoint", Constants.ReviewPoint.THRESHOLD).putString("appReviewTimeStamp", "20000101").commit();
        open(TopActivity.class, StubServer.logIn("sample-member-token"));

        // Showing the review resets the score to 0 and stamps today's date in yyyyMMdd form, using
        // the local date of the test run.
        assertEquals(0, review.getInt("appReviewPoint", -1));
        assertEquals(new SimpleDateFormat("yyyyMMdd").format(new Date()), review.getString("appReviewTimeStamp", null));
    }

    // 前回から期間が過ぎていなければ出さない
    @Test
    public void rateTheAppWaitsForThePeriod() throws Exception {
        SharedPreferences review = RuntimeEnvironment.getApplication().getSharedPreferences("AppReview.DataSave", Context.MODE_PRIVATE);
        // A stamp of today means the waiting period has not passed, so the score at THRESHOLD must
        // stay unchanged.
        String today = new SimpleDateFormat("yyyyMMdd").format(new Date());
        review.edit().putInt("appReviewPoint", Constants.ReviewPoint.THRESHOLD).putString("appReviewTimeStamp", today).commit();
        open(TopActivity.class, StubServer.logIn("sample-member-token"));

        assertEquals(Constants.ReviewPoint.THRESHOLD, review.getInt("appReviewPoint", -1));
    }

    // ドライブのページ: NaviCon アプリを起動、SUBAROAD はブラウザで
    @Test
    public void drivePageLaunchesTheNavigationAppAndOpensSubaroad() throws Exception {
        // Registers the navigation app's activity with a MAIN/LAUNCHER filter in the package
        // manager, so the app can find and launch it.
        ComponentName navicon = new ComponentName("jp.co.denso.navicon.view", "jp.co.denso.navicon.view.MainActivity");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(navicon);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(navicon, launcher);
        TopActivity top = open(TopActivity.class, StubServer.logIn("sample-member-token"));

        // Drive is the last page, so fromEnd is 1.
        Fragment drive = page(top, TopDrivePageFragment.class, 1);
        drive.getView().findViewById(R.id.btn_navicon).performClick();
        // started(null) skips the app's own activity starts and returns the first start aimed at a
        // component in another package.
        assertEquals(navicon, started(null).getComponent());
        drive.getView().findViewById(R.id.btn_subaroad).performClick();
        // SUBAROAD opens as an ACTION_VIEW intent on its address.
        assertEquals("https://lab.example/road/", started(Intent.ACTION_VIEW).getDataString());
    }

    /**
     * Joins member 0's carIds to the stub's cars by carId and skips cars without a chassisNumber.
     * The result follows the order of carIds, and any car matching an id is added.
     */
    private List<String> myCarChassisNumbers() {
        JsonObject member = server.state().getAsJsonArray("members").get(0).getAsJsonObject();
        List<String> numbers = new ArrayList<>();
        for (JsonElement id : member.getAsJsonArray("carIds")) {
            for (JsonElement car : server.state().getAsJsonArray("cars")) {
                JsonObject c = car.getAsJsonObject();
                if (c.get("carId").getAsInt() == id.getAsInt() && c.has("chassisNumber")) {
                    numbers.add(c.get("chassisNumber").getAsString());
                }
            }
        }
        return numbers;
    }

    /** Shows the page fromEnd pages before the end of the pager (Drive is the last, Connected the one before). */
    private static <T extends Fragment> T page(TopActivity top, Class<T> cls, int fromEnd) throws Exception {
        TimelineViewPager pager = top.findViewById(R.id.pager);
        // The pager fills only after data loads. More than 3 pages is taken as loaded.
        StubServer.idleUntil(() -> pager.getAdapter().getCount() > 3);
        // For example, with 8 pages and fromEnd 2, this selects item 6, the Connected page.
        pager.setCurrentItem(pager.getAdapter().getCount() - fromEnd, false);
        // 500 ms of main-looper time lets the pager create the selected page's view.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        for (Fragment f : top.getSupportFragmentManager().getFragments()) {
            // Only a fragment with a view counts, so an instance of the class without one is
            // skipped.
            if (cls.isInstance(f) && f.getView() != null) {
                return cls.cast(f);
            }
        }
        throw new AssertionError("no " + cls.getSimpleName());
    }

    /** The next started activity with the action (null: one with a component outside this app), or null. */
    private static Intent started(String action) {
        // Every intent polled here is removed from the record, so any intent this loop skips
        // cannot be seen by a later call.
        String app = RuntimeEnvironment.getApplication().getPackageName();
        Intent intent;
        do {
            intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        } while (intent != null && (action != null ? !action.equals(intent.getAction())
                : intent.getComponent() == null || intent.getComponent().getPackageName().equals(app)));
        return intent;
    }
}

/*
 * Runs ApiServiceManager's requests against the StubServer rule under Robolectric and checks what
 * the app does with each answer: the maintenance and update alerts, the 401 path to LoginActivity,
 * the retry alert after a connection error, and the response cache kept in Realm. setUp opens a
 * plain FragmentActivity to host alerts and started intents, lets the config request settle, and
 * records the current alert in shown so nextAlert can wait for a newer one. Tests steer the server
 * through its live settings or by stopping and starting it, and watch each request through a
 * TestSubscriber polled with StubServer.idleUntil.
 */
package jp.melrelix.mypage.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.auth0.android.Auth0;
import com.auth0.android.authentication.AuthenticationAPIClient;
import com.auth0.android.authentication.storage.SecureCredentialsManager;
import com.auth0.android.authentication.storage.SharedPreferencesStorage;
import com.auth0.android.result.Credentials;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import io.realm.Realm;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.threeten.bp.LocalDate;
import org.threeten.bp.ZoneId;
import org.threeten.bp.ZonedDateTime;

import java.io.IOException;
import java.util.Collections;
import java.util.Date;
import java.util.TimeZone;

import jp.melrelix.mypage.R;
import jp.melrelix.mypage.StubServer;
import jp.melrelix.mypage.api.model.observable.Me;
import jp.melrelix.mypage.api.response.ResponseTimelines;
import jp.melrelix.mypage.api.service.MySubaruApiService;
import jp.melrelix.mypage.database.model.ApiResponseCache;
import jp.melrelix.mypage.ui.top.LoginActivity;

import retrofit2.Response;
import rx.observers.TestSubscriber;

@RunWith(RobolectricTestRunner.class)
public class ApiServiceManagerTest {

    @Rule
    public final StubServer server = new StubServer();

    private Application app;
    private FragmentActivity activity;
    private AlertDialog shown;

    /**
     * setUp looks up this URL in the response cache: a cached row means the config request ended
     * with an answer.
     */
    private static final String CONFIG_URL = "https://drn3gf9jsgyy.cloudfront.net/v1/get-configuration";

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // ApiServiceManager starts with the app of the first test and then asks the config host
        // for the API domains: let that request end (cached when answered, else the alert closed).
        boolean startedNow = app.getSharedPreferences(ApiServiceManager.class.getName(), Context.MODE_PRIVATE)
                .contains("OLD_APPLICATION_VERSION");
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // Only when the preferences hold OLD_APPLICATION_VERSION does setUp wait, until either an
        // alert shows or the config answer is cached; the negative button closes such an alert,
        // and the idle runs what the click posted.
        if (startedNow) {
            StubServer.idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null || cached(CONFIG_URL));
            if (ShadowAlertDialog.getLatestAlertDialog() != null) {
                ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
                shadowOf(Looper.getMainLooper()).idle();
            }
        }
        // Any alert left from setUp is recorded here, so nextAlert waits for a later one and the
        // unregistered-member test can prove that no new alert appeared.
        shown = ShadowAlertDialog.getLatestAlertDialog();
        // its credentials manager (a static) reads this test's store again: no one is logged in
        ApiServiceManager.updateUserInfo();
    }

    /**
     * Looks for an ApiResponseCache row whose url equals the given string exactly, query included;
     * the Realm instance is closed in finally even when the query throws.
     */
    private static boolean cached(String url) {
        Realm realm = Realm.getDefaultInstance();
        try {
            return realm.where(ApiResponseCache.class).equalTo("url", url).findFirst() != null;
        } finally {
            realm.close();
        }
    }

    /**
     * A subscriber that has only received onNext has not ended; it needs either a completion or an
     * error.
     */
    private static boolean ended(TestSubscriber<?> subscriber) {
        return subscriber.getCompletions() > 0 || !subscriber.getOnErrorEvents().isEmpty();
    }

    /** Waits for the next alert. */
    private AlertDialog nextAlert() throws InterruptedException {
        // Compared by identity with the last recorded alert; after the 10 s limit of idleUntil the
        // test fails. Updating shown makes two calls in a row wait for two distinct alerts.
        AlertDialog previous = shown;
        StubServer.idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != previous);
        shown = ShadowAlertDialog.getLatestAlertDialog();
        return shown;
    }

    /** Stores the member's credentials as LoginActivity does; the app reads them in updateUserInfo. */
    private void logIn(String accessToken) {
        // Saves a Bearer access token with no id token and an expiry of 86400 seconds; commit
        // writes the member flag synchronously so updateUserInfo reads it.
        new SecureCredentialsManager(app, new AuthenticationAPIClient(new Auth0(app)), new SharedPreferencesStorage(app))
                .saveCredentials(new Credentials(null, accessToken, "Bearer", null, 86400L, "openid"));
        app.getSharedPreferences(ApiServiceManager.class.getName(), Context.MODE_PRIVATE).edit()
                .putBoolean("mysbrMemberFlg", true).commit();
        ApiServiceManager.updateUserInfo();
    }

    private JsonObject settings() {
        // The live JSON of the server's state, so properties added here steer the server's next
        // answers without a call to use.
        return server.state().getAsJsonObject("settings");
    }

    private static String message(AlertDialog alert) {
        return shadowOf(alert).getMessage().toString();
    }

    @Test
    public void sharedGsonReadsAndWritesTheApiDates() {
        Gson gson = ApiServiceManager.sharedGson();
        TimeZone saved = TimeZone.getDefault();
        // The zone is pinned so the expected local values below hold on any host, and restored in
        // finally so later tests see the original default.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Tokyo"));
        try {
            // Date: only the UTC form "…Z"; anything else is null
            assertEquals(1577934245000L, gson.fromJson("\"2020-01-02T03:04:05Z\"", Date.class).getTime());
            // Example: 2020-01-02T03:04:05Z is 18263 days (1577923200 s) plus 11045 s after the
            // epoch, which gives 1577934245000 ms. A plain date has no time and no Z, so it reads
            // as null.
            assertNull(gson.fromJson("\"2020-01-02\"", Date.class));

            // LocalDate: the date of an offset date-time as written, or a plain date; else null
            assertEquals(LocalDate.of(2020, 1, 2), gson.fromJson("\"2020-01-02T23:30:00-05:00\"", LocalDate.class));
            // In the offset case the instant is 2020-01-03T04:30Z, yet the date read is the
            // written 2020-01-02, so the offset is not applied to the date.
            assertEquals(LocalDate.of(1980, 4, 1), gson.fromJson("\"1980-04-01\"", LocalDate.class));
            // When written, 2020-01-02 at 00:00+09:00 in Tokyo becomes 2020-01-01T15:00Z, the
            // string asserted below.
            assertNull(gson.fromJson("\"04/01/1980\"", LocalDate.class));
            // written as the start of that day here, as an instant
            assertEquals("\"2020-01-01T15:00:00Z\"", gson.toJson(LocalDate.of(2020, 1, 2)));

            // ZonedDateTime: the same instant in this device's zone, written back in UTC
            ZonedDateTime read = gson.fromJson("\"2020-01-02T03:04:05Z\"", ZonedDateTime.class);
            // 03:04:05 UTC plus Tokyo's nine hours gives 12:04:05 local; writing converts it back
            // to the same UTC string.
            assertEquals(ZonedDateTime.of(2020, 1, 2, 12, 4, 5, 0, ZoneId.of("Asia/Tokyo")), read);
            assertEquals("\"2020-01-02T03:04:05Z\"", gson.toJson(read));
        } finally {
            TimeZone.setDefault(saved);
        }
    }

    @Test
    public void serverErrorShowsTheServersMessageAndDeliversNothing() throws Exception {
        // With maintenance on, the server answers with an error that carries this message; the app
        // shows the message in an alert and completes the request without delivering a value.
        settings().addProperty("maintenance", true);
        settings().addProperty("maintenancePageMessage", "メンテナンス中です");

        TestSubscriber<Response<Me>> result = new TestSubscriber<>();
        ApiServiceManager.mySubaruApi().getMember().subscribe(result);
        // Waits for completion first; the alert may already be up, and nextAlert only needs it to
        // differ from shown.
        StubServer.idleUntil(() -> result.getCompletions() > 0);

        assertEquals("メンテナンス中です", message(nextAlert()));
        assertTrue(result.getOnNextEvents().isEmpty());
    }

    @Test
    public void authErrorOpensLoginThatClearsTheCredentials() throws Exception {
        // no one logged in: the backend answers 401
        TestSubscriber<Response<Me>> result = new TestSubscriber<>();
        // StubServer.before cleared the login token and setUp ran updateUserInfo, so no
        // credentials go with the request.
        ApiServiceManager.mySubaruApi().getMember().subscribe(result);
        StubServer.idleUntil(() -> result.getCompletions() > 0);

        // The login intent is read from the open activity's shadow; the extra asked for makes
        // LoginActivity clear the stored credentials.
        Intent login = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertTrue(login.getBooleanExtra("com.auth0.CLEAR_CREDENTIALS", false));
        assertTrue(result.getOnNextEvents().isEmpty());
    }

    @Test
    public void memberNotYetRegisteredAnswersAsAnIncorrectMe() throws Exception {
        // A token from the stub data for a member who is not registered yet: the server answers
        // successfully with incorrect set and memberId 2, and no new alert is shown.
        logIn("new-member-token");

        TestSubscriber<Response<Me>> result = new TestSubscriber<>();
        ApiServiceManager.mySubaruApi().getMember().subscribe(result);
        StubServer.idleUntil(() -> result.getCompletions() > 0);

        Response<Me> response = result.getOnNextEvents().get(0);
        assertTrue(response.isSuccessful());
        assertTrue(response.body().incorrect);
        assertEquals(2, response.body().member.memberId);
        assertEquals(shown, ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void connectionErrorAsksToRetryAndRetrySendsTheRequestAgain() throws Exception {
        logIn("sample-member-token");
        // Once the server stops, connections to the app's hosts are refused, so each request ends
        // in a connection error.
        server.stop();

        // 閉じる: nothing is delivered
        TestSubscriber<Response<Me>> closed = new TestSubscriber<>();
        ApiServiceManager.mySubaruApi().getMember().subscribe(closed);
        AlertDialog alert = nextAlert();
        assertEquals(app.getString(R.string.rx_alert_internet_error_message), message(alert));
        // The negative button ends the request with a completion and no value.
        alert.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        StubServer.idleUntil(() -> closed.getCompletions() > 0);
        assertTrue(closed.getOnNextEvents().isEmpty());

        // 再試行 once the server is back: the member arrives
        TestSubscriber<Response<Me>> retried = new TestSubscriber<>();
        ApiServiceManager.mySubaruApi().getMember().subscribe(retried);
        alert = nextAlert();
        // The server is restarted after the alert shows but before the positive button, so the
        // request sent again reaches it and the sample member, memberId 1, arrives.
        server.start();
        alert.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        StubServer.idleUntil(() -> !retried.getOnNextEvents().isEmpty());
        assertEquals(1, retried.getOnNextEvents().get(0).body().member.memberId);
    }

    @Test
    public void appUpdateHeaderShowsTheUpdateAlertThatOpensTheStore() throws Exception {
        // Makes the server send the app-update header on its answers.
        settings().addProperty("appUpdateRequired", true);

        TestSubscriber<Response<Me>> result = new TestSubscriber<>();
        ApiServiceManager.mySubaruApi().getMember().subscribe(result);
        AlertDialog alert = nextAlert();
        assertEquals(app.getString(R.string.alert_update_text), message(alert));
        // The alert cannot be cancelled; its positive button opens the store page with the market
        // URI, and the request completes without a value.
        assertFalse(shadowOf(alert).isCancelable());
        alert.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(Uri.parse("market://details?id=jp.melrelix.mysubaru"), shadowOf(activity).getNextStartedActivity().getData());
        assertEquals(1, result.getCompletions());
        assertTrue(result.getOnNextEvents().isEmpty());
    }

    /**
     * Cache keys are this URL plus the query; null arguments are left out of the query, so the
     * first page's key holds only count=10.
     */
    private static final String TIMELINES = "https://mysubaru.melrelix.jp/api/timelines/nonauth";

    @Test
    public void successfulGetIsCachedButNotThePagesTheKeyExcludes() throws Exception {
        MySubaruApiService api = ApiServiceManager.mySubaruApi();
        TestSubscriber<Response<ResponseTimelines>> first = new TestSubscriber<>();
        api.getTimelinesWithoutAuthentication(null, null, null, 10).subscribe(first);
        // CacheTarget("!maxId="): later pages are not kept
        TestSubscriber<Response<ResponseTimelines>> nextPage = new TestSubscriber<>();
        // A request for a later page, maxId 501, which the cache target's exclusion keeps out of
        // the cache.
        api.getTimelinesWithoutAuthentication(null, null, 501, 10).subscribe(nextPage);
        StubServer.idleUntil(() -> ended(first) && ended(nextPage));

        assertTrue(cached(TIMELINES + "?count=10"));
        assertFalse(cached(TIMELINES + "?maxId=501&count=10"));
    }

    @Test
    public void cachedBodyAnswersWhenTheConnectionFails() throws Exception {
        MySubaruApiService api = ApiServiceManager.mySubaruApi();
        TestSubscriber<Response<ResponseTimelines>> online = new TestSubscriber<>();
        api.getTimelinesWithoutAuthentication(null, null, null, 10).subscribe(online);
        StubServer.idleUntil(() -> ended(online));
        // The first answer comes from the network, so it is not marked as cached.
        assertFalse(ApiServiceManager.isCachedResponse(online.getOnNextEvents().get(0)));

        server.stop();
        TestSubscriber<Response<ResponseTimelines>> offline = new TestSubscriber<>();
        // Same URL as the cached first page: with the connection failing, the cached body answers
        // and no error is delivered.
        api.getTimelinesWithoutAuthentication(null, null, null, 10).subscribe(offline);
        // nothing cached for this one: the connection error comes through
        TestSubscriber<Response<ResponseTimelines>> nextPage = new TestSubscriber<>();
        api.getTimelinesWithoutAuthentication(null, null, 501, 10).subscribe(nextPage);
        StubServer.idleUntil(() -> ended(offline) && ended(nextPage));

        assertEquals(Collections.emptyList(), offline.getOnErrorEvents());
        Response<ResponseTimelines> cached = offline.getOnNextEvents().get(0);
        assertTrue(ApiServiceManager.isCachedResponse(cached));
        assertEquals(online.getOnNextEvents().get(0).body().timelines.get(0).title, cached.body().timelines.get(0).title);
        // The later page was never cached, so its connection failure arrives as an IOException.
        assertTrue(nextPage.getOnErrorEvents().get(0) instanceof IOException);
    }
}

package jp.melrelix.mypage.tracking;

import static jp.melrelix.mypage.Screens.idle;
import static jp.melrelix.mypage.Screens.open;
import static jp.melrelix.mypage.Screens.started;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import jp.melrelix.mypage.R;
import jp.melrelix.mypage.StubServer;
import jp.melrelix.mypage.ui.top.TopActivity;

/**
 * Screens and actions are sent to analytics under their tracking names. The class name is
 * the app's own test switch: while a class of this name is on the class path, AdobeAnalyticsTracker
 * also appends every event it sends to the file analyticsLogs.txt.
 */
@RunWith(RobolectricTestRunner.class)
public class TrackingTests {

    @Rule
    public final StubServer server = new StubServer();

    // 設定を開くと @TrackScreen("menu|settings") の画面として送られ、ログイン中は Me の会員 ID が付く
    @Test
    public void openingSettingsSendsItsScreenEvent() throws Exception {
        TopActivity top = open(TopActivity.class, StubServer.logIn("user-member-token"));
        top.findViewById(R.id.btn_footer_menu).performClick();
        idle();
        // The menu is its own started activity, so it is opened from the intent the footer button
        // sent.
        Activity menu = open(started());
        menu.findViewById(R.id.btn_settings).performClick();
        idle();

        // The tracker appends to this file in the app's files directory; it is read as UTF-8.
        String log = new String(Files.readAllBytes(new File(RuntimeEnvironment.getApplication().getFilesDir(), "analyticsLogs.txt").toPath()),
                StandardCharsets.UTF_8);
        // 会員3（佐藤さん）。イベントはこれまでのテストのアプリの tracker も送る: 最後の行がこのアプリの tracker のもの
        int last = log.lastIndexOf("{\"CS_menu_settings\":");
        // Each event is one line; only the last settings-screen line has to carry member id 3.
        assertTrue(log, last >= 0 && log.substring(last, log.indexOf('\n', last)).contains("\"v08__memberId\":\"3\""));
    }
}

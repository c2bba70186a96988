package jp.melrelix.mypage.tracking;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import jp.melrelix.mypage.R;
import jp.melrelix.mypage.StubServer;
import jp.melrelix.mypage.ui.top.TopActivity;

/**
 * Job J31: screens and actions are sent to analytics under their tracking names. The class name is
 * the app's own test switch: while a class of this name is on the class path, AdobeAnalyticsTracker
 * also appends every event it sends to the file analyticsLogs.txt.
 */
@RunWith(RobolectricTestRunner.class)
public class TrackingTests {

    @Rule
    public final StubServer server = new StubServer();

    private final List<ActivityController<?>> mActivities = new ArrayList<>();

    // 設定を開くと @TrackScreen("menu|settings") の画面として送られる
    @Test
    public void openingSettingsSendsItsScreenEvent() throws Exception {
        TopActivity top = build(TopActivity.class, StubServer.logIn("sample-member-token"));
        top.findViewById(R.id.btn_footer_menu).performClick();
        Activity menu = build(started());
        menu.findViewById(R.id.btn_settings).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        String log = new String(Files.readAllBytes(new File(RuntimeEnvironment.getApplication().getFilesDir(), "analyticsLogs.txt").toPath()),
                StandardCharsets.UTF_8);
        assertTrue(log, log.contains("{\"CS_menu_settings\":"));
    }

    @After
    public void destroyActivities() {
        for (int i = mActivities.size() - 1; i >= 0; i--) {
            mActivities.get(i).pause().stop().destroy();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private <T extends Activity> T build(Class<T> cls, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(cls, intent).setup();
        mActivities.add(controller);
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    private Activity build(Intent intent) throws Exception {
        return build(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
    }

    /** The app's next started activity (not outside ones such as the permission request). */
    private static Intent started() {
        shadowOf(Looper.getMainLooper()).idle();
        String app = RuntimeEnvironment.getApplication().getPackageName();
        Intent intent;
        do {
            intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        } while (intent != null && (intent.getComponent() == null || !intent.getComponent().getPackageName().equals(app)));
        return intent;
    }
}

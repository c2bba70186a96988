package jp.melrelix.mypage;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import mypageserver.MyPageServer;

/**
 * Starts the app in its host, Robolectric (README: mvn -q test-compile exec:exec@start): the stand-in
 * server starts with its sample data (or the file named by -Dlauncher.data), the launcher activity of
 * the manifest is created (and the activities that it starts), the main looper runs for a while, and
 * the texts of the screen then shown are printed and its picture saved as target/screenshot.png. With -Dlauncher.login=true
 * the member logs in as in the app: the welcome overlay's login button, the terms' agree button, then LoginActivity signs in
 * through the Auth0 stand-in (the sample member's token). Not a test: surefire skips it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launcher {

    public static void main(String[] args) {
        Result result = new JUnitCore().run(Launcher.class);
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        // Exit code 1 on any failure so the exec goal fails too.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        // Serves HTTPS on port 443 with the keystore under target/stub. Data comes from
        // -Dlauncher.data when given.
        MyPageServer server = MyPageServer.start(Paths.get(System.getProperty("launcher.data", "stubs/mypageserver/sample-data.json")),
                443, MyPageServer.sslContext(Paths.get("target/stub/keystore.p12"), "changeit"));
        Application application = RuntimeEnvironment.getApplication();
        Intent intent = application.getPackageManager().getLaunchIntentForPackage(application.getPackageName());
        // The activity class comes from the manifest's launcher intent.
        Class<? extends Activity> activityClass = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(activityClass, intent).setup().get();
        List<String> clicks = new ArrayList<>();
        // Button texts to click in order. They are read from resources so they follow the app's
        // strings.
        if (Boolean.getBoolean("launcher.login")) {
            clicks.add(application.getString(R.string.home_welcome_login));
            clicks.add(application.getString(R.string.member_terms_agree));
        }
        Set<View> pages = new HashSet<>();
        // launcher.seconds (default 10) times 10 steps of 100 ms: 10 gives 100 steps, about 10
        // seconds plus idle time.
        for (int i = 0; i < Integer.getInteger("launcher.seconds", 10) * 10; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
            // Robolectric creates no activity by itself: the app's activity that the shown one starts is built here.
            Intent next = shadowOf(activity).getNextStartedActivity();
            // Started intents without a component, such as implicit ones, are skipped.
            if (next != null && next.getComponent() != null) {
                activityClass = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                activity = Robolectric.buildActivity(activityClass, next).setup().get();
            }
            // Only the first pending click is tried each step, so the order of the list is kept.
            View button = clicks.isEmpty() ? null : find(activity.getWindow().getDecorView(), clicks.get(0));
            if (button != null) {
                clicks.remove(0);
                button.performClick();
            } else if (!clicks.isEmpty()) {
                // While the next button is not found, each WebView's loading is ended once so
                // screens waiting on it can go on.
                finishPages(activity.getWindow().getDecorView(), pages);
            }
        }
        View root = activity.getWindow().getDecorView();
        System.out.println("== " + activity.getClass().getName() + ": " + activity.getTitle());
        printTexts(root);
        // The root must be laid out: a width or height of 0 makes createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target/screenshot.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== screenshot: " + file.getAbsolutePath());
        server.stop();
    }

    /** The shown text view (a button) with the given text, or null. */
    private static View find(View view, String text) {
        // Hidden subtrees are skipped, so a hidden view with the same text is never clicked.
        if (!view.isShown()) {
            return null;
        }
        // contentEquals compares with any CharSequence, including spanned text.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Robolectric's WebView loads no page: as the browser would, the host ends each page's loading once. */
    private static void finishPages(View view, Set<View> done) {
        // done.add is false for a WebView already seen, so onPageFinished fires at most once per
        // view.
        if (view instanceof WebView && done.add(view) && shadowOf((WebView) view).getWebViewClient() != null) {
            shadowOf((WebView) view).getWebViewClient().onPageFinished((WebView) view, ((WebView) view).getUrl());
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            finishPages(((ViewGroup) view).getChildAt(i), done);
        }
    }

    private static void printTexts(View view) {
        if (!view.isShown()) {
            return;
        }
        // Empty text views are not printed.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}

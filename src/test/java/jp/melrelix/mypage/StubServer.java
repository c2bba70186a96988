package jp.melrelix.mypage;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Map;
import java.util.function.BooleanSupplier;

import jp.melrelix.mypage.api.ApiServiceManager;
import jp.melrelix.mypage.ui.top.LoginActivity;
import mypageserver.MyPageServer;

/**
 * The stand-in server (stubs/mypageserver) on 127.0.0.1:443, where the surefire JVM's hosts file
 * sends the app's host names. Started once per JVM; before each test its state is the sample data,
 * which the test may change through {@link #state()} or replace with {@link #use(JsonObject)}; after
 * it the sample data again, and the screens it opened through {@link Screens} are closed. Each test
 * starts logged out; {@link #logIn(String)} logs a member in.
 */
public class StubServer extends ExternalResource {

    /**
     * Read afresh before and after every test, so one test's changes to the state never reach the
     * next.
     */
    private static final Path SAMPLE = Paths.get("stubs/mypageserver/sample-data.json");
    /**
     * The server is started on this file, and start() rewrites it from sData each time.
     */
    private static final Path DATA = Paths.get("target/stub/test-data.json");
    // Robolectric loads this class again in each sandbox: the thread of this name holds the running
    // server for the whole JVM and stops it when interrupted.
    private static final String HOLDER = "StubServer-443";

    /**
     * Null while stopped. use() starts the server when this is null.
     */
    private static MyPageServer sServer;
    /**
     * The state last given to use(). start() writes it out, so a restart after stop() comes back
     * with the same data.
     */
    private static JsonObject sData;

    @Override
    protected void before() throws Exception {
        // On the JVM's first test this also starts the server.
        use(sample());
        // ApiServiceManager's statics outlive each test's app: every test starts logged out, and the
        // Auth0 stand-in signs in the sample member
        ApiServiceManager.clearLoginToken(RuntimeEnvironment.getApplication());
        System.clearProperty("mypage.stub.auth0.accessToken");
    }

    /** Leaves the server running with the sample data for the tests that follow. */
    @Override
    protected void after() {
        // The screens close before the data is reset to the sample.
        Screens.closeAll();
        try {
            use(sample());
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static JsonObject sample() throws Exception {
        // The file is read as UTF-8, and its top level must be a JSON object.
        return JsonParser.parseString(new String(Files.readAllBytes(SAMPLE), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    /** The live state (the data file's JSON); `settings` steers maintenance and the app-update header. */
    public static JsonObject state() {
        // Throws a NullPointerException while the server is stopped.
        return sServer.state();
    }

    /** The card holder finishes the settlement agency's page that the app opened; the link the agency sends back. */
    public static String completePayment(String paymentIdOrUrl) {
        return sServer.completePayment(paymentIdOrUrl);
    }

    /** The card holder's payment at the agency fails; the error link the agency sends back. */
    public static String failPayment(String paymentIdOrUrl) {
        return sServer.failPayment(paymentIdOrUrl);
    }

    /** Replaces the server's whole state with data. */
    public void use(JsonObject data) throws Exception {
        // Stored first, so start() (now, or after a later stop()) writes this data.
        sData = data;
        if (sServer == null) {
            start();
            return;
        }
        // The server's state is emptied and refilled under the server's lock.
        synchronized (sServer) {
            JsonObject db = sServer.state();
            // The keys are copied to an array first, because removing while walking keySet() would
            // throw ConcurrentModificationException.
            for (String key : db.keySet().toArray(new String[0])) {
                db.remove(key);
            }
            // deepCopy keeps the server's state from sharing elements with data, so later edits to
            // either stay apart.
            for (Map.Entry<String, JsonElement> e : data.deepCopy().entrySet()) {
                db.add(e.getKey(), e.getValue());
            }
        }
    }

    /** Stops the server: connections to the app's hosts are refused until {@link #start()}. */
    public void stop() throws InterruptedException {
        // The holder is found by thread name because sServer may be null in this sandbox's copy of
        // the class. Interrupting it stops the server, and join() waits until that is done.
        for (Thread t : Thread.getAllStackTraces().keySet()) {
            if (t.getName().equals(HOLDER)) {
                t.interrupt();
                t.join();
            }
        }
        sServer = null;
    }

    /** Starts the server with the state last given to {@link #use(JsonObject)}. */
    public void start() throws Exception {
        // Any running server is stopped first, which frees port 443.
        stop();
        Files.write(DATA, sData.toString().getBytes(StandardCharsets.UTF_8));
        MyPageServer server = MyPageServer.start(DATA, 443, MyPageServer.sslContext(Paths.get("target/stub/keystore.p12"), "changeit"));
        // Holds the server until interrupted, and then stops it.
        Thread holder = new Thread(() -> {
            try {
                Thread.sleep(Long.MAX_VALUE);
            } catch (InterruptedException e) {
                server.stop();
            }
        }, HOLDER);
        // A daemon thread, so the JVM can exit without stopping it.
        holder.setDaemon(true);
        holder.start();
        sServer = server;
    }

    /**
     * Logs in as the app does after the terms' agree button: LoginActivity signs in through the Auth0
     * stand-in with the given access token (a member of the data's `tokens`) and ends with TopActivity
     * started, the member's Me published. Returns that intent.
     */
    public static Intent logIn(String accessToken) throws InterruptedException {
        System.setProperty("mypage.stub.auth0.accessToken", accessToken);
        Intent login = new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class)
                .putExtra(LoginActivity.EXTRA_CLEAR_CREDENTIALS, true).putExtra(LoginActivity.EXTRA_ID_TOKEN, (String) null);
        ActivityController<LoginActivity> activity = Robolectric.buildActivity(LoginActivity.class, login).setup();
        // Waits until LoginActivity has called finish(), within idleUntil's limit of about 10 s.
        idleUntil(activity.get()::isFinishing);
        // The first intent it started, or null if it finished without starting one.
        Intent top = shadowOf(activity.get()).getNextStartedActivity();
        // the finished activity goes, as on a device
        activity.pause().stop().destroy();
        return top;
    }

    /** The texts of the text views under view, one a line. */
    public static String texts(View view) {
        StringBuilder texts = new StringBuilder();
        // A TextView, including subclasses such as Button, adds its own text and is never
        // descended into.
        if (view instanceof TextView) {
            texts.append(((TextView) view).getText()).append('\n');
        } else if (view instanceof ViewGroup) {
            texts.append(childTexts((ViewGroup) view, false));
        }
        return texts.toString();
    }

    private static String childTexts(ViewGroup group, boolean visibleOnly) {
        StringBuilder texts = new StringBuilder();
        for (int i = 0; i < group.getChildCount(); i++) {
            texts.append(visibleOnly ? visibleTexts(group.getChildAt(i)) : texts(group.getChildAt(i)));
        }
        return texts.toString();
    }

    /** The texts of the visible text views under view, one a line. */
    public static String visibleTexts(View view) {
        // A view that is not visible adds nothing, and neither does anything under it. A visible
        // view that is not a group goes to texts(), which gives "" unless it is a TextView.
        return view.getVisibility() != View.VISIBLE ? "" : view instanceof ViewGroup ? childTexts((ViewGroup) view, true) : texts(view);
    }

    /** Runs the main looper, with short sleeps for the io threads, until done holds (10 s at most). */
    public static void idleUntil(BooleanSupplier done) throws InterruptedException {
        // 500 rounds with a 20 ms sleep each come to about 10 s, plus the time the idling itself
        // takes.
        for (int i = 0; i < 500; i++) {
            // The looper is idled before each check, so it runs at least once even when done
            // already holds.
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return;
            }
            Thread.sleep(20);
        }
        fail("timed out");
    }
}

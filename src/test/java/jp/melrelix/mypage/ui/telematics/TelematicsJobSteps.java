package jp.melrelix.mypage.ui.telematics;

import static jp.melrelix.mypage.Screens.next;
import static jp.melrelix.mypage.Screens.open;
import static jp.melrelix.mypage.Screens.started;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.ixvabex.lib.app.BaseActivity;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import jp.melrelix.mypage.R;
import jp.melrelix.mypage.Screens;
import jp.melrelix.mypage.StubServer;
import jp.melrelix.mypage.api.ApiServiceManager;
import jp.melrelix.mypage.ui.top.SplashActivity;
import jp.melrelix.mypage.ui.top.TopActivity;
import jp.melrelix.mypage.ui.top.TopTelematicsInusePageFragment;
import jp.melrelix.mypage.ui.top.VehicleCacheLoader;
import jp.melrelix.mypage.ui.top.widget.TimelineViewPager;

/**
 * Steps shared by the connected-car job tests: the home screen of a logged-in member,
 * its connected-car page and vehicle menu, the modals they open, alerts, and the stand-in server.
 */
final class TelematicsJobSteps {

    private TelematicsJobSteps() {
    }

    /** Logs the member in and opens the home screen once the connected-car pattern is known. */
    static TopActivity home(String token) throws InterruptedException {
        Intent intent = StubServer.logIn(token);
        // The home screen opens only after login has stored the connected-car pattern in prefs().
        StubServer.idleUntil(() -> prefs().getString("TELEMA-PATTERN", null) != null);
        // 前のテストの車両キャッシュを使わない
        VehicleCacheLoader.getInstance().setTopReloadFlg(true);
        // 通知の許可は済み（許可を求める画面を挟まない）
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        return open(TopActivity.class, intent);
    }

    /** The home screen of someone not logged in, opened as the launcher opens it. */
    static TopActivity visitorHome() throws InterruptedException {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        // SplashActivity is opened with no intent. The activity it starts must be TopActivity, or
        // the cast fails.
        return (TopActivity) next(open(SplashActivity.class, null));
    }

    static SharedPreferences prefs() {
        // The same preferences file and key that ApiServiceManager is read from in the dashboard
        // test.
        return RuntimeEnvironment.getApplication().getSharedPreferences(ApiServiceManager.class.getName(), Context.MODE_PRIVATE);
    }

    /** Shows the connected-car page and waits for the vehicle card menu button named menuName. */
    static View menuButton(TopActivity top, int menuName) throws InterruptedException {
        // menuName is a string resource id. The button is matched by a content description equal
        // to that string.
        String name = top.getString(menuName);
        return onConnectedPage(top, page -> withDescription(page, name));
    }

    /** Shows the connected-car page and waits until find finds a view in it. */
    static View onConnectedPage(TopActivity top, java.util.function.Function<View, View> find) throws InterruptedException {
        TimelineViewPager pager = top.findViewById(R.id.pager);
        // Checks for a null adapter first, since the pager may not have one yet.
        StubServer.idleUntil(() -> pager.getAdapter() != null && pager.getAdapter().getCount() > 3);
        top.toConnectedPage();
        View[] found = new View[1];
        StubServer.idleUntil(() -> {
            for (Fragment page : top.getSupportFragmentManager().getFragments()) {
                if (page instanceof TopTelematicsInusePageFragment && page.getView() != null) {
                    // found[0] ends as the result for the last connected-page fragment with a
                    // view. The wait ends once it is non-null.
                    found[0] = find.apply(page.getView());
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** Taps the vehicle menu button and returns the modal it opens. */
    static BaseActivity openMenu(TopActivity top, int menuName) throws InterruptedException {
        menuButton(top, menuName).performClick();
        return next(top);
    }

    /** The fragment shown in the modal's contents frame. */
    static Fragment contents(FragmentActivity modal) {
        // The modal must be a BaseActivity, or the cast fails.
        return ((BaseActivity) modal).getContents();
    }

    /** Waits until the modal shows a fragment of the class (after a push) and returns it. */
    static <T extends Fragment> T shows(FragmentActivity modal, Class<T> cls) throws InterruptedException {
        return Screens.shown((BaseActivity) modal, cls);
    }

    /** Waits until the view (or a child) shows the text. */
    static void waitText(View root, String text) throws InterruptedException {
        StubServer.idleUntil(() -> StubServer.visibleTexts(root).contains(text));
    }

    /** The first shown view with the id (findViewById also finds hidden ones). */
    static View shown(View view, int id) {
        // A hidden view hides its whole subtree, so its children are never searched.
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view.getId() == id) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = shown(group.getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static View withDescription(View view, String description) {
        // Only the candidate's own visibility is checked. Children of hidden groups are still
        // searched, unlike in shown().
        if (view.getVisibility() == View.VISIBLE && description.contentEquals(String.valueOf(view.getContentDescription()))) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = withDescription(group.getChildAt(i), description);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Waits for a showing alert whose message contains the text. */
    static AlertDialog alert(String text) throws InterruptedException {
        AlertDialog[] found = new AlertDialog[1];
        StubServer.idleUntil(() -> {
            // getShownDialogs() also keeps dismissed dialogs, so isShowing() filters them. The
            // last match wins.
            for (android.app.Dialog d : ShadowAlertDialog.getShownDialogs()) {
                if (d instanceof AlertDialog && d.isShowing()
                        && String.valueOf(shadowOf((AlertDialog) d).getMessage()).contains(text)) {
                    found[0] = (AlertDialog) d;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** The messages of every alert shown so far (progress dialogs left out). */
    static List<String> alerts() {
        List<String> list = new ArrayList<>();
        // Dismissed alerts are included, in the order they were shown.
        for (android.app.Dialog d : ShadowAlertDialog.getShownDialogs()) {
            if (d instanceof AlertDialog) {
                list.add(String.valueOf(shadowOf((AlertDialog) d).getMessage()));
            }
        }
        return list;
    }

    /** Taps the alert's button (AlertDialog.BUTTON_POSITIVE / NEGATIVE) and lets the app go on. */
    static void press(AlertDialog alert, int which) {
        alert.getButton(which).performClick();
        // The same 600 ms idle as tap(), so the button's handler and any posted work run before
        // the test goes on.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
    }

    static void tap(View view) {
        view.performClick();
        // RxView.clicks の throttleFirst(500ms) を次のタップが越える
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
    }

    /**
     * The activity the app started outside itself (browser, dialer) with ACTION_VIEW / DIAL; other
     * starts, e.g. permission requests, are passed over.
     */
    static Uri viewed(Activity from) throws InterruptedException {
        Intent[] intent = new Intent[1];
        // Any started intent with a data URI counts. Starts without data are passed over.
        StubServer.idleUntil(() -> (intent[0] = started(from, i -> i.getData() != null)) != null);
        return intent[0].getData();
    }

    /**
     * The settlement agency sends the browser to link (e.g. mysubaru://paygent/paymentComplete): the
     * system hands it to the app's activity that takes it, which passes it to the home screen; that
     * opens the result in a modal, returned here.
     */
    static FragmentActivity returnFromAgency(String link) throws Exception {
        // CATEGORY_BROWSABLE limits resolution to activities a browser may open.
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE);
        ResolveInfo target = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(view, 0);
        // Fails with the link as the message when no activity takes it.
        assertNotNull(link, target);
        Activity entry = open(Class.forName(target.activityInfo.name).asSubclass(Activity.class), view);
        // Two hops: the entry activity starts the home screen, and the home screen starts the
        // modal.
        return next(next(entry));
    }

    // ---- the stand-in server ----

    static JsonObject telematics(StubServer server) {
        return server.state().getAsJsonObject("telematics");
    }

    /** The entry of state.telematics[list] whose key has the value. */
    static JsonObject find(StubServer server, String list, String key, String value) {
        for (JsonElement e : telematics(server).getAsJsonArray(list)) {
            JsonObject o = e.getAsJsonObject();
            // Entries without the key are skipped, unlike the dashboard test's find, which needs
            // the key in every entry.
            if (o.has(key) && value.equals(o.get(key).getAsString())) {
                return o;
            }
        }
        return null;
    }

    static List<String> strings(JsonArray array, String key) {
        List<String> list = new ArrayList<>();
        for (JsonElement e : array) {
            // Every element must carry the key, or this throws.
            list.add(e.getAsJsonObject().get(key).getAsString());
        }
        return list;
    }
}

package jp.melrelix.mypage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager.widget.ViewPager;

import com.ixvabex.lib.app.BaseActivity;
import com.ixvabex.lib.widget.utils.ViewPagerUtils;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.threeten.bp.LocalDate;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import jp.melrelix.mypage.api.ApiServiceManager;
import jp.melrelix.mypage.api.model.observable.Menus;
import jp.melrelix.mypage.api.model.observable.ObservableModel;
import jp.melrelix.mypage.ui.common.picker.BasePicker;
import jp.melrelix.mypage.ui.common.picker.range.DateRangePicker;
import jp.melrelix.mypage.ui.top.TopActivity;
import jp.melrelix.mypage.ui.top.TopMyCarPageFragment;
import rx.observers.TestSubscriber;

/**
 * Steps the job tests take on the app's screens. Robolectric starts no activity by itself: the tests
 * open the ones the app starts. {@link StubServer} closes the opened ones after each test (Me outlives
 * the test, and a screen left open would take the next test's member).
 */
public final class Screens {

    /**
     * Every controller open() built, in opening order. It is static, so it spans tests until
     * closeAll() walks it backwards and empties it.
     */
    private static final List<ActivityController<? extends Activity>> sOpened = new ArrayList<>();

    private Screens() {
    }

    /** As the app's start (SplashActivity) does: the menus of the link lists. */
    public static void loadMenus() throws InterruptedException {
        // The TestSubscriber records the answer so that the wait below can see it arrive.
        TestSubscriber<Object> done = new TestSubscriber<>();
        ApiServiceManager.mySubaruApi().getMenus().subscribe(done);
        // Both must hold: the answer reaching the subscriber does not by itself show that Menus
        // has been published for the screens to read.
        StubServer.idleUntil(() -> !done.getOnNextEvents().isEmpty() && ObservableModel.Publisher.hasValue(Menus.class));
    }

    /** Builds the activity and takes it to resumed, as the system starts it. */
    public static <T extends Activity> T open(Class<T> cls, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(cls, intent);
        // Recorded before setup(), so an activity whose setup throws is still closed after the
        // test.
        sOpened.add(controller);
        controller.setup();
        // setup() runs create, start and resume; idle() then runs what those posted to the main
        // looper before the caller looks at the screen.
        idle();
        return controller.get();
    }

    /** Opens the activity the intent names. */
    public static Activity open(Intent intent) {
        // The class comes from the intent's component, so an intent without one throws in classOf.
        return open(classOf(intent), intent);
    }

    /** The controller of an opened activity. */
    public static ActivityController<? extends Activity> controller(Activity activity) {
        // Matched by identity. An activity not opened through open() fails the assertion.
        for (ActivityController<? extends Activity> controller : sOpened) {
            if (controller.get() == activity) {
                return controller;
            }
        }
        throw new AssertionError("not opened: " + activity);
    }

    /** Closes the opened activities, the last first. */
    static void closeAll() {
        // Last first, so a screen opened from another is torn down before the one under it.
        for (int i = sOpened.size() - 1; i >= 0; i--) {
            ActivityController<? extends Activity> controller = sOpened.get(i);
            // Every opened activity must be a ComponentActivity, or this cast throws.
            Lifecycle.State state = ((ComponentActivity) controller.get()).getLifecycle().getCurrentState();
            // An activity the test already destroyed is skipped rather than destroyed twice.
            if (state == Lifecycle.State.DESTROYED) {
                continue;
            }
            // Steps down only from the state reached, in lifecycle order: pause only if resumed,
            // stop only if started, then destroy.
            if (state.isAtLeast(Lifecycle.State.RESUMED)) {
                controller.pause();
            }
            if (state.isAtLeast(Lifecycle.State.STARTED)) {
                controller.stop();
            }
            controller.destroy();
        }
        sOpened.clear();
        // Runs the callbacks the teardown posted.
        idle();
    }

    /** Opens the next screen of the app that from started (other intents, e.g. permission requests, are skipped). */
    public static BaseActivity next(Activity from) throws InterruptedException {
        // A one-element array lets the lambda hand back the intent it found.
        Intent[] started = new Intent[1];
        // started() uses up the intents it reads, so those with no component or not of a
        // BaseActivity are dropped for good.
        StubServer.idleUntil(() -> (started[0] = started(from, i -> i.getComponent() != null && BaseActivity.class.isAssignableFrom(classOf(i)))) != null);
        return (BaseActivity) open(started[0]);
    }

    /** The next intent from started that matches, or null. */
    public static Intent started(Activity from, Predicate<Intent> matches) {
        // getNextStartedActivity removes each intent it returns, so the ones skipped before a
        // match are gone.
        for (Intent i = shadowOf(from).getNextStartedActivity(); i != null; i = shadowOf(from).getNextStartedActivity()) {
            if (matches.test(i)) {
                return i;
            }
        }
        return null;
    }

    /** The app's next started activity (not outside ones such as the permission request), or null. */
    public static Intent started() {
        // The same using up on the application's shadow: intents with no component, or with
        // another package, are discarded.
        String app = RuntimeEnvironment.getApplication().getPackageName();
        Intent intent;
        do {
            intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        } while (intent != null && (intent.getComponent() == null || !intent.getComponent().getPackageName().equals(app)));
        return intent;
    }

    /**
     * The activity class the intent's component names. It throws an AssertionError if the class is
     * not on the test classpath, and a NullPointerException if there is no component.
     */
    public static Class<? extends Activity> classOf(Intent intent) {
        try {
            return Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The modal's screen once it is of the given class. */
    public static <T extends Fragment> T shown(BaseActivity modal, Class<T> cls) throws InterruptedException {
        // Waits for the view as well as the class, because getView() stays null until the
        // fragment's view is created and callers read it.
        StubServer.idleUntil(() -> cls.isInstance(modal.getContents()) && modal.getContents().getView() != null);
        return cls.cast(modal.getContents());
    }

    /** Shows the pager page of the given class; that page. */
    public static Fragment showPage(TopActivity top, Class<? extends Fragment> pageClass) throws InterruptedException {
        ViewPager pager = top.findViewById(R.id.pager);
        // The loop below reads getCount() on each pass, so pages added while it walks are still
        // visited.
        StubServer.idleUntil(() -> pager.getAdapter() != null && pager.getAdapter().getCount() > 3);
        for (int i = 0; i < pager.getAdapter().getCount(); i++) {
            // There is no smooth scroll, and the 500 ms idle lets the pager create and attach the
            // page before it is looked up.
            pager.setCurrentItem(i, false);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            Fragment page = ViewPagerUtils.getPageFragment(top.getSupportFragmentManager(), pager, i);
            // An exact class match is needed; a subclass of pageClass does not count.
            if (page != null && page.getClass() == pageClass) {
                return page;
            }
        }
        throw new AssertionError("no page " + pageClass.getSimpleName());
    }

    /** The shown my-car page of the member's car at index. */
    public static TopMyCarPageFragment carPage(TopActivity top, int index) throws InterruptedException {
        ViewPager pager = top.findViewById(R.id.pager);
        StubServer.idleUntil(() -> pager.getAdapter() != null && pager.getAdapter().getCount() > 3);
        // Called only once the adapter holds more than three pages.
        top.toMyCarPage(index);
        TopMyCarPageFragment[] found = new TopMyCarPageFragment[1];
        StubServer.idleUntil(() -> {
            for (Fragment f : top.getSupportFragmentManager().getFragments()) {
                // Matched by the "index" argument and a created view. Every TopMyCarPageFragment
                // must have arguments, or this throws.
                if (f instanceof TopMyCarPageFragment && f.getView() != null && f.getArguments().getInt("index") == index) {
                    found[0] = (TopMyCarPageFragment) f;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    /** The URL the shown screen's web view loaded. */
    public static String loadedUrl(BaseActivity modal) {
        // The first WebView anywhere under the current contents' view.
        WebView web = find(modal.getContents().getView(), WebView.class);
        assertNotNull("no web view", web);
        return shadowOf(web).getLastLoadedUrl();
    }

    /** The first view of the class at or under view, or null. */
    public static <T extends View> T find(View view, Class<T> cls) {
        // Depth first with children in order, and the view itself is checked before its children.
        if (cls.isInstance(view)) {
            return cls.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), cls);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public static String text(Activity activity, int id) {
        // The id must name a TextView in the activity, otherwise this throws.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    public static void tap(View view) {
        // Fails at once when a findViewById came back null, instead of clicking nothing.
        assertNotNull(view);
        view.performClick();
        idle();
    }

    /** Taps the date picker with the id, sets the date in the dialog it opens, then OK. */
    public static void pickDate(Activity activity, int id, LocalDate date) {
        BasePicker<?> picker = activity.findViewById(id);
        tap(picker);
        // Takes the tap to have opened a platform DatePickerDialog that is now the latest dialog.
        android.app.DatePickerDialog dialog = (android.app.DatePickerDialog) ShadowDialog.getLatestDialog();
        // The platform dialog counts months from zero: April (4) is passed as 3.
        dialog.updateDate(date.getYear(), date.getMonthValue() - 1, date.getDayOfMonth());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(date, picker.getSelected());
    }

    /** Taps the date range picker with the id, taps the day in the calendar it opens, then OK. */
    public static void pickDay(Activity activity, int id, LocalDate day) {
        DateRangePicker picker = activity.findViewById(id);
        tap(picker);
        // the calendar is a dialog of android.app's FragmentManager
        DatePickerDialog dialog = null;
        // If several DatePickerDialogs are present, the last one in the list is used.
        for (android.app.Fragment f : activity.getFragmentManager().getFragments()) {
            if (f instanceof DatePickerDialog) {
                dialog = (DatePickerDialog) f;
            }
        }
        assertNotNull(dialog);
        // Months from zero, as in pickDate: 2020-04-15 becomes (2020, 3, 15).
        dialog.onDayOfMonthSelected(day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth());
        tap(dialog.getDialog().findViewById(R.id.mdtp_ok));
        assertEquals(day, picker.getSelected());
    }

    /** Taps the row at position of the screen's list, once the list has it. */
    public static void tapRow(Fragment screen, int position) throws InterruptedException {
        ListView list = find(screen.getView(), ListView.class);
        // Waits until position is a valid row, that is, until the count exceeds it.
        StubServer.idleUntil(() -> list.getCount() > position);
        // No row view is passed, so listeners get null for it.
        list.performItemClick(null, position, list.getItemIdAtPosition(position));
        idle();
    }

    /** The device's GPS gives this location, now. */
    public static void deviceAt(double latitude, double longitude) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        // The fix is stamped with the current time.
        location.setTime(System.currentTimeMillis());
        // Delivered through the shadowed LocationManager. idle() runs the callbacks this posted to
        // the main looper.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager.class)).simulateLocation(location);
        idle();
    }

    public static void idle() {
        // Runs only what is already due on the main looper and does not wait for other threads;
        // StubServer.idleUntil does that.
        shadowOf(Looper.getMainLooper()).idle();
    }
}

package jp.melrelix.mypage.ui.info;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.ixvabex.lib.app.BaseActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import jp.melrelix.mypage.R;
import jp.melrelix.mypage.StubServer;
import jp.melrelix.mypage.api.ApiServiceManager;
import jp.melrelix.mypage.api.model.observable.Menus;
import jp.melrelix.mypage.api.model.observable.ObservableModel;
import jp.melrelix.mypage.ui.common.WebViewFragment;
import jp.melrelix.mypage.ui.menu.MenuFragment;
import jp.melrelix.mypage.ui.top.TopActivity;

import rx.observers.TestSubscriber;

/**
 * J13: Menu → maker information: link lists and the connected service page.
 */
@RunWith(RobolectricTestRunner.class)
public class InfoJobsTest {

    @Rule
    public final StubServer server = new StubServer();

    @Test
    public void officialSiteListOpensTheLinkInTheInAppBrowser() throws Exception {
        BaseActivity modal = info();

        tap(modal.findViewById(R.id.btn_official_site));
        InfoListFragment list = shown(modal, InfoListFragment.class);
        ListView links = find(list.getView(), ListView.class);
        StubServer.idleUntil(() -> links.getCount() == 1);
        assertEquals("公式サイト", links.getItemAtPosition(0).toString());
        links.performItemClick(null, 0, links.getItemIdAtPosition(0));
        idle();
        shown(modal, WebViewFragment.class);
        assertEquals("https://www.example.jp/", loadedUrl(modal));
    }

    @Test
    public void connectedServiceInfoShowsItsPage() throws Exception {
        BaseActivity modal = info();

        tap(modal.findViewById(R.id.btn_telemainfo));
        shown(modal, TelemaInfoFragment.class);
        assertEquals("https://www.example.jp/connected", loadedUrl(modal));
    }

    // ---- steps ----

    /** The footer's Menu button, then maker information. */
    private static BaseActivity info() throws Exception {
        // 起動時 (SplashActivity) と同じくメニューのリンクを取得しておく
        TestSubscriber<Object> menus = new TestSubscriber<>();
        ApiServiceManager.mySubaruApi().getMenus().subscribe(menus);
        StubServer.idleUntil(() -> !menus.getOnNextEvents().isEmpty() && ObservableModel.Publisher.hasValue(Menus.class));

        TopActivity top = Robolectric.buildActivity(TopActivity.class, StubServer.logIn("sample-member-token")).setup().get();
        idle();
        tap(top.findViewById(R.id.btn_footer_menu));
        BaseActivity modal = started(top);
        tap(shown(modal, MenuFragment.class).getView().findViewById(R.id.btn_subaru_info));
        shown(modal, InfoFragment.class);
        return modal;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void tap(View view) {
        assertNotNull(view);
        view.performClick();
        idle();
    }

    private static BaseActivity started(Activity from) throws Exception {
        // 通知の許可ダイアログ(TopActivity)は飛ばす
        StubServer.idleUntil(() -> {
            while (shadowOf(from).peekNextStartedActivity() != null && shadowOf(from).peekNextStartedActivity().getComponent() == null) {
                shadowOf(from).getNextStartedActivity();
            }
            return shadowOf(from).peekNextStartedActivity() != null;
        });
        Intent next = shadowOf(from).getNextStartedActivity();
        Class<? extends Activity> cls = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
        BaseActivity activity = (BaseActivity) Robolectric.buildActivity(cls, next).setup().get();
        idle();
        return activity;
    }

    private static <T extends Fragment> T shown(BaseActivity modal, Class<T> cls) throws Exception {
        StubServer.idleUntil(() -> cls.isInstance(modal.getContents()) && modal.getContents().getView() != null);
        return cls.cast(modal.getContents());
    }

    private static String loadedUrl(BaseActivity modal) {
        WebView web = find(modal.getContents().getView(), WebView.class);
        assertNotNull("no web view", web);
        return shadowOf(web).getLastLoadedUrl();
    }

    private static <T extends View> T find(View view, Class<T> cls) {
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
}

package jp.melrelix.mypage.ui.top;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;

import com.ixvabex.lib.app.BaseActivity;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import jp.melrelix.mypage.R;
import jp.melrelix.mypage.StubServer;
import jp.melrelix.mypage.ui.menu.MenuFragment;
import jp.melrelix.mypage.ui.message.MessageBoxFragment;
import jp.melrelix.mypage.ui.telematics.TelematicsPaymentCompleteFragment;
import jp.melrelix.mypage.ui.top.widget.TimelineViewPager;

/**
 * Job J28: a link opens the app (the launcher's intent filters) at the matching page or screen.
 */
@RunWith(RobolectricTestRunner.class)
public class DeepLinkJobsTest {

    @Rule
    public final StubServer server = new StubServer();

    private final List<ActivityController<?>> mActivities = new ArrayList<>();

    // ユニバーサルリンクはページを選ぶ
    @Test
    public void universalLinkSelectsTheDrivePage() throws Exception {
        StubServer.logIn("sample-member-token");
        TopActivity top = open("https://link.carmaker.example/dldrive");

        TimelineViewPager pager = top.findViewById(R.id.pager);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        // ドライブは最後のページ
        assertEquals(pager.getAdapter().getCount() - 1, pager.getCurrentItem());
    }

    // URLスキーム（余分な「|preview」付き）はメニューを開く
    @Test
    public void schemeLinkOpensTheMenu() throws Exception {
        StubServer.logIn("sample-member-token");
        open("mysubaru://dlmenu|preview");

        assertTrue(modal().getContents() instanceof MenuFragment);
    }

    // メッセージはログイン中だけ開く
    @Test
    public void messageLinkOpensTheMessageBoxOnlyWhenLoggedIn() throws Exception {
        open("mysubaru://dlmessage");
        assertNull(started());

        StubServer.logIn("sample-member-token");
        open("mysubaru://dlmessage");
        assertTrue(modal().getContents() instanceof MessageBoxFragment);
    }

    // コネクティッドの決済サイトからの戻りは結果の画面を開く
    @Test
    public void paymentResultLinkOpensTheResultScreen() throws Exception {
        StubServer.logIn("sample-member-token");
        open("https://connectedresource.carmaker.example/app/v1/paygent/paymentComplete");

        assertTrue(modal().getContents() instanceof TelematicsPaymentCompleteFragment);
    }

    /** The system hands the link to the activity whose intent filter takes it; that one opens the top screen. */
    private TopActivity open(String link) throws Exception {
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        ResolveInfo handler = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(view, 0);
        assertEquals(SplashActivity.class.getName(), handler.activityInfo.name);
        view.setClassName(RuntimeEnvironment.getApplication(), handler.activityInfo.name);
        build(SplashActivity.class, view);
        Intent[] next = new Intent[1];
        StubServer.idleUntil(() -> (next[0] = started()) != null);
        assertEquals(TopActivity.class.getName(), next[0].getComponent().getClassName());
        return build(TopActivity.class, next[0]);
    }

    private BaseActivity modal() throws Exception {
        Intent intent = started();
        return (BaseActivity) build(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
    }

    @After
    public void destroyActivities() {
        // 次のテストの会員情報の発行が前のテストの画面に届かないように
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

    /** The app's next started activity (not outside ones such as the permission request), or null. */
    private static Intent started() {
        String app = RuntimeEnvironment.getApplication().getPackageName();
        Intent intent;
        do {
            intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        } while (intent != null && (intent.getComponent() == null || !intent.getComponent().getPackageName().equals(app)));
        return intent;
    }
}

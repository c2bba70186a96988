/*
 * open routes a link the way the system would: it resolves the VIEW intent through the package
 * manager, requires SplashActivity to be the handler, and runs it. It then waits for the splash to
 * start TopActivity and opens that activity. Tests check either the pager page that the top screen
 * selects or the activity it starts next, taken from Screens.started. The message test runs the
 * same link before and after logIn to show that the result depends on login. Each test gets a
 * fresh StubServer through the rule.
 */
package jp.melrelix.mypage.ui.top;

import static jp.melrelix.mypage.Screens.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;

import com.ixvabex.lib.app.BaseActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import jp.melrelix.mypage.R;
import jp.melrelix.mypage.Screens;
import jp.melrelix.mypage.StubServer;
import jp.melrelix.mypage.ui.menu.MenuFragment;
import jp.melrelix.mypage.ui.message.MessageBoxFragment;
import jp.melrelix.mypage.ui.telematics.TelematicsPaymentCompleteFragment;
import jp.melrelix.mypage.ui.top.widget.TimelineViewPager;

/**
 * A link opens the app (the launcher's intent filters) at the matching page or screen.
 */
@RunWith(RobolectricTestRunner.class)
public class DeepLinkJobsTest {

    /**
     * JUnit makes a new instance per test, so each test starts with a fresh StubServer and a login
     * made in one test does not carry over.
     */
    @Rule
    public final StubServer server = new StubServer();

    // ユニバーサルリンクはページを選ぶ
    @Test
    public void universalLinkSelectsTheDrivePage() throws Exception {
        StubServer.logIn("sample-member-token");
        // Logging in first means the top screen has the member's pages when the link selects one.
        TopActivity top = open("https://link.carmaker.example/dldrive");

        TimelineViewPager pager = top.findViewById(R.id.pager);
        // Selecting the page is given 500 ms of main-looper time before the position is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        // ドライブは最後のページ
        assertEquals(pager.getAdapter().getCount() - 1, pager.getCurrentItem());
    }

    // URLスキーム（余分な「|preview」付き）はメニューを開く
    @Test
    public void schemeLinkOpensTheMenu() throws Exception {
        StubServer.logIn("sample-member-token");
        // The link carries an extra suffix after the path and must still open the menu.
        open("mysubaru://dlmenu|preview");

        // The top screen starts a new activity for the menu; opening it and reading its contents
        // confirms the menu fragment.
        assertTrue(((BaseActivity) Screens.open(started())).getContents() instanceof MenuFragment);
    }

    // メッセージはログイン中だけ開く
    @Test
    public void messageLinkOpensTheMessageBoxOnlyWhenLoggedIn() throws Exception {
        open("mysubaru://dlmessage");
        // Before login, the top screen starts no further activity for the message link.
        assertNull(started());

        StubServer.logIn("sample-member-token");
        open("mysubaru://dlmessage");
        assertTrue(((BaseActivity) Screens.open(started())).getContents() instanceof MessageBoxFragment);
    }

    // コネクティッドの決済サイトからの戻りは結果の画面を開く
    @Test
    public void paymentResultLinkOpensTheResultScreen() throws Exception {
        StubServer.logIn("sample-member-token");
        // A return link on the https host under /app/v1/paygent must reach the payment result
        // screen.
        open("https://connectedresource.carmaker.example/app/v1/paygent/paymentComplete");

        assertTrue(((BaseActivity) Screens.open(started())).getContents() instanceof TelematicsPaymentCompleteFragment);
    }

    /** The system hands the link to the activity whose intent filter takes it; that one opens the top screen. */
    private TopActivity open(String link) throws Exception {
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        // Uses the manifest's intent filters, so a filter change that sends the link elsewhere
        // fails the next assertion.
        ResolveInfo handler = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(view, 0);
        assertEquals(SplashActivity.class.getName(), handler.activityInfo.name);
        // The resolved class is set on the intent, so it is launched as an explicit intent.
        view.setClassName(RuntimeEnvironment.getApplication(), handler.activityInfo.name);
        Screens.open(SplashActivity.class, view);
        // A one-element array lets the lambda keep the intent it polled, because each started()
        // call removes it from the record.
        Intent[] next = new Intent[1];
        StubServer.idleUntil(() -> (next[0] = started()) != null);
        // The splash must hand off to TopActivity, and the same intent is used to open it.
        assertEquals(TopActivity.class.getName(), next[0].getComponent().getClassName());
        return Screens.open(TopActivity.class, next[0]);
    }
}

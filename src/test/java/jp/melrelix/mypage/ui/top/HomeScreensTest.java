package jp.melrelix.mypage.ui.top;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import jp.melrelix.mypage.R;
import jp.melrelix.mypage.ui.top.widget.TimelineViewPager;

@RunWith(RobolectricTestRunner.class)
public class HomeScreensTest {

    @Test
    public void startUpOpensTheHomePagerWithTheWelcomeForALoggedOutUser() {
        Robolectric.buildActivity(SplashActivity.class).setup();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(TopActivity.class.getName(), next.getComponent().getClassName());

        TopActivity top = Robolectric.buildActivity(TopActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        TimelineViewPager pager = top.findViewById(R.id.pager);
        assertTrue(pager.getAdapter().getCount() > 1);
        assertEquals(View.VISIBLE, top.findViewById(R.id.vw_welcome).getVisibility());
    }
}

/*
 * Robolectric tests of BaseActivity's fragment stack. A minimal activity supplies a frame with a
 * generated id as the contents container. setUp pushes three empty fragments, and each test checks
 * what popContents, popAllContents or a back-stack-clearing push leaves behind. The main looper is
 * idled after each change so that pending fragment work has run before the asserts.
 */
package com.ixvabex.lib.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BaseActivityTest {

    public static class StackActivity extends BaseActivity {
        /**
         * A generated id is unique in the view tree, and returning it from
         * getContentsFragmentFrameId makes pushes go into this frame.
         */
        private final int mFrameId = View.generateViewId();

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            FrameLayout frame = new FrameLayout(this);
            frame.setId(mFrameId);
            setContentView(frame);
        }

        @Override
        protected Class<? extends BaseModalActivity> getModalActivityClass() {
            return BaseModalActivityTest.ModalActivity.class;
        }

        @Override
        protected int getContentsFragmentFrameId() {
            return mFrameId;
        }
    }

    public static class RootFragment extends BaseFragment {
    }

    public static class AFragment extends BaseFragment {
    }

    public static class BFragment extends BaseFragment {
    }

    public static class CFragment extends BaseFragment {
    }

    private StackActivity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(StackActivity.class).setup().get();
        push(new RootFragment());
        push(new AFragment());
        push(new BFragment());
    }

    private void push(Fragment fragment) {
        activity.pushContents(fragment);
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private BaseFragment contents() {
        return (BaseFragment) activity.getContents();
    }

    @Test
    public void pushStacksContentsAndPopGoesBackOne() {
        // Index 0 is the root, and each later index is one pushed fragment, in push order.
        assertEquals(RootFragment.class, contents().getBackStackFragmentAt(0));
        assertEquals(AFragment.class, contents().getBackStackFragmentAt(1));
        assertEquals(BFragment.class, contents().getBackStackFragmentAt(2));
        // Past the last pushed fragment, the lookup returns null.
        assertNull(contents().getBackStackFragmentAt(3));
        // A back button is expected while something sits above the root.
        assertTrue(activity.needActionBarBackButton());

        activity.popContents();
        idle();
        assertTrue(contents() instanceof AFragment);
    }

    @Test
    public void popAllReturnsToRootAndPopAtRootFinishes() {
        activity.popAllContents();
        idle();
        assertTrue(contents() instanceof RootFragment);
        // The root itself is not a back stack entry, so after popping everything the count is 0.
        assertEquals(0, activity.getSupportFragmentManager().getBackStackEntryCount());

        activity.popContents();
        // Popping with only the root left finishes the activity instead of emptying the frame.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void clearBackStackPushLeavesRootAndNewContents() {
        Class<?>[] seen = new Class<?>[1];
        // The callback records the contents class at the moment it runs, and the check after
        // idling shows it sees the new fragment.
        activity.pushContents(BaseActivity.PushAnimationType.HorizontalNone, true, new CFragment(),
                () -> seen[0] = activity.getContents().getClass());
        idle();

        // The clear flag drops A and B but keeps the root, leaving one entry for C.
        assertEquals(1, activity.getSupportFragmentManager().getBackStackEntryCount());
        assertEquals(RootFragment.class, contents().getBackStackFragmentAt(0));
        assertEquals(CFragment.class, contents().getBackStackFragmentAt(1));
        assertEquals(CFragment.class, seen[0]);
    }
}

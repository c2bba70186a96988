/*
 * Robolectric tests of opening a pushed fragment in a modal activity and closing it. openModal
 * pushes onto a host that has no contents frame, checks that the intent it started targets
 * ModalActivity, and builds that activity from the intent. The tests then check that the modal
 * shows the very fragment instance that was pushed, and how dismiss depends on the fragment's
 * onDismiss result and the force flag.
 */
package com.ixvabex.lib.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.ixvabex.lib.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BaseModalActivityTest {

    public static class ModalActivity extends BaseModalActivity {
        @Override
        protected View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            FrameLayout frame = new FrameLayout(this);
            // The library's contents_fragment_frame id is used so that the modal's contents land
            // in this frame.
            frame.setId(R.id.contents_fragment_frame);
            return frame;
        }

        @Override
        protected Class<? extends BaseModalActivity> getModalActivityClass() {
            return ModalActivity.class;
        }
    }

    /** 枠のない Activity: プッシュはモーダルで開く */
    public static class NoFrameActivity extends BaseActivity {
        @Override
        protected Class<? extends BaseModalActivity> getModalActivityClass() {
            return ModalActivity.class;
        }

        @Override
        protected int getContentsFragmentFrameId() {
            return 0;
        }
    }

    public static class KeepingFragment extends BaseFragment {
        @Override
        public boolean onDismiss() {
            // Returning true tells the modal that the fragment has taken over the dismiss.
            return true;
        }
    }

    public static class PlainFragment extends BaseFragment {
    }

    private static ModalActivity openModal(BaseFragment first) {
        NoFrameActivity host = Robolectric.buildActivity(NoFrameActivity.class).setup().get();
        host.pushContents(first);
        // Robolectric records started activities without creating them, so the modal is built by
        // hand from the recorded intent.
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(ModalActivity.class.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(ModalActivity.class, started).setup().get();
    }

    @Test
    public void pushWithoutFrameOpensModalShowingTheFragment() {
        PlainFragment first = new PlainFragment();
        ModalActivity modal = openModal(first);
        // Identity comparison shows that the same fragment object is shown, not a new one created
        // from its class.
        assertTrue(modal.getContents() == first);
    }

    @Test
    public void fragmentTakingDismissKeepsModalOpenUnlessForced() {
        KeepingFragment fragment = new KeepingFragment();
        ModalActivity modal = openModal(fragment);

        // Both a plain dismiss and a non-forced modalDismiss go through onDismiss, which keeps the
        // modal open here.
        modal.dismiss();
        fragment.modalDismiss();
        assertFalse(modal.isFinishing());

        // The force flag finishes the modal even though the fragment would keep it open.
        fragment.modalDismiss(true);
        assertTrue(modal.isFinishing());
    }

    @Test
    public void dismissFinishesWhenFragmentDoesNotTakeIt() {
        ModalActivity modal = openModal(new PlainFragment());
        modal.dismiss();
        assertTrue(modal.isFinishing());
    }
}

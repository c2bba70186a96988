/*
 * Tests RxAlertDialog under Robolectric, reading the dialog back through
 * ShadowDialog.getLatestDialog. The tests pin that showAlert shows nothing until subscribed, how a
 * button, the back key or an unsubscribe ends the stream, that showOkAlert shows at once with a
 * single button, and that a finishing activity gets a completion with no dialog and no value.
 */
package com.ixvabex.lib.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import rx.Observable;
import rx.Subscription;
import rx.observers.TestSubscriber;

@RunWith(RobolectricTestRunner.class)
public class RxAlertDialogTest {

    private Activity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    private static AlertDialog latest() {
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void showsOnSubscribeAndPositiveClickEmitsPositiveThenCompletes() {
        Observable<RxAlertDialog.Button> alert = RxAlertDialog.showAlert(activity, "確認", "よろしいですか", "はい", "いいえ");
        // Building the observable alone creates no dialog.
        assertNull(ShadowDialog.getLatestDialog());

        TestSubscriber<RxAlertDialog.Button> subscriber = new TestSubscriber<>();
        alert.subscribe(subscriber);
        assertTrue(latest().isShowing());
        latest().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The looper is idled so that any handling posted by the click has run before the asserts.
        idle();

        subscriber.assertValue(RxAlertDialog.Button.Positive);
        subscriber.assertCompleted();
    }

    @Test
    public void backOnCancelableDialogEmitsNegative() {
        TestSubscriber<RxAlertDialog.Button> subscriber = new TestSubscriber<>();
        RxAlertDialog.showAlert(activity, null, "よろしいですか", "はい", "いいえ").subscribe(subscriber);
        // Back on a cancelable dialog maps to Negative followed by completion, not to an error or
        // an empty stream.
        latest().onBackPressed();
        idle();

        subscriber.assertValue(RxAlertDialog.Button.Negative);
        subscriber.assertCompleted();
    }

    @Test
    public void notCancelableDialogIgnoresBackAndClosesOnUnsubscribe() {
        TestSubscriber<RxAlertDialog.Button> subscriber = new TestSubscriber<>();
        // The trailing false makes the dialog not cancelable.
        Subscription subscription = RxAlertDialog.showAlert(activity, null, "よろしいですか", "はい", "いいえ", false)
                .subscribe(subscriber);
        latest().onBackPressed();
        idle();
        assertTrue(latest().isShowing());
        subscriber.assertNoValues();

        // Unsubscribing dismisses the dialog even though no button was pressed.
        subscription.unsubscribe();
        assertFalse(latest().isShowing());
    }

    @Test
    public void okAlertShowsAtOnceWithOnlyOneButton() {
        // No subscription is needed here, because the dialog shows as soon as the method is
        // called.
        RxAlertDialog.showOkAlert(activity, null, "完了しました");
        assertTrue(latest().isShowing());
        assertEquals(View.VISIBLE, latest().getButton(DialogInterface.BUTTON_POSITIVE).getVisibility());
        assertEquals(View.GONE, latest().getButton(DialogInterface.BUTTON_NEGATIVE).getVisibility());
    }

    @Test
    public void finishingActivityCompletesWithoutDialog() {
        activity.finish();
        TestSubscriber<RxAlertDialog.Button> subscriber = new TestSubscriber<>();
        // A null negative label is passed, yet with a finishing activity no dialog is created at
        // all.
        RxAlertDialog.showAlert(activity, null, "よろしいですか", "はい", null).subscribe(subscriber);

        assertNull(ShadowDialog.getLatestDialog());
        subscriber.assertNoValues();
        subscriber.assertCompleted();
    }
}

/*
 * Tests that RxEditTextValidator emits a validity value for the initial text on subscribe and
 * again after every edit.
 */
package com.ixvabex.lib.utils.rx;

import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import rx.observers.TestSubscriber;

@RunWith(RobolectricTestRunner.class)
public class RxEditTextValidatorTest {

    private final EditText editText = new EditText(RuntimeEnvironment.getApplication());

    @Test
    public void notEmptyTreatsSpacesAsEmptyAndFollowsEdits() {
        TestSubscriber<Boolean> subscriber = new TestSubscriber<>();
        RxEditTextValidator.validateNotEmpty(editText).subscribe(subscriber);
        editText.setText(" \u3000 ");
        editText.setText(" 山田 ");
        editText.setText("");
        // The first false is for the initial empty text. Half-width and full-width spaces alone
        // count as empty, while a name surrounded by spaces does not.
        subscriber.assertValues(false, false, true, false);
    }

    @Test
    public void mailAddressNeedsAWholeAddress() {
        TestSubscriber<Boolean> subscriber = new TestSubscriber<>();
        RxEditTextValidator.validateMailAddress(editText).subscribe(subscriber);
        editText.setText("taro@");
        editText.setText("taro@example.jp");
        // Only the complete address is valid; the initial empty text and "taro@" both give false.
        subscriber.assertValues(false, false, true);
    }
}

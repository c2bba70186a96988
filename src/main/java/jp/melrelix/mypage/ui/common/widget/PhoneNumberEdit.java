/*
 * A phone number input split across three text fields that are inflated from a layout. The
 * constructor wires several streams: one moves focus between the fields as they fill or empty, one
 * sums the field lengths into mPhoneNumberLength, and one shows an error label when the total is
 * between 1 and 9 characters and the user is not editing. setValue splits a number into the
 * fields, getValue and getValueArray read them back, and valid() reports whether the total reaches
 * 10. Instance state is kept in the Icepick-annotated strings rather than in the fields' own saved
 * state.
 */
package jp.melrelix.mypage.ui.common.widget;

import android.content.Context;
import android.graphics.Rect;
import android.os.Parcelable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.ixvabex.lib.app.BaseActivity;
import com.ixvabex.lib.utils.EditTextFilters;
import com.ixvabex.lib.utils.EditTextUtils;
import com.jakewharton.rxbinding.view.RxView;
import com.jakewharton.rxbinding.widget.RxTextView;

import icepick.Icepick;
import icepick.State;

import jp.melrelix.mypage.R;
import jp.melrelix.mypage.databinding.ViewPhoneNumberEditBinding;

import rx.Observable;
import rx.subjects.BehaviorSubject;

public class PhoneNumberEdit extends LinearLayout {

    /**
     * This is the total number of characters across all three fields that valid() needs. A total
     * from 1 to 9 shows the error.
     */
    private static final int PHONE_NUMBER_VALIDATION_LENGTH = 10;
    /**
     * This is the field length at which focus jumps to the next field. It is not used here as an
     * input limit.
     */
    private static final int PHONE_NUMBER_AREA_MAX_LENGTH = 4;

    private ViewPhoneNumberEditBinding mBinding;
    /**
     * A BehaviorSubject replays the latest total, so a caller of valid() subscribing after typing
     * still gets the current length.
     */
    private BehaviorSubject<Integer> mPhoneNumberLength = BehaviorSubject.create();

    /**
     * These strings hold text only between onSaveInstanceState and onRestoreInstanceState. The
     * live values are in the text fields.
     */
    @State
    String mPhoneNumber1;
    @State
    String mPhoneNumber2;
    @State
    String mPhoneNumber3;

    public PhoneNumberEdit(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // Making the container focusable lets it receive focus, which onFocusChanged then forwards
        // to the first field.
        setFocusable(true);
        setFocusableInTouchMode(true);
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_phone_number_edit, this, true);

        EditTextUtils.addFilters(mBinding.editPhoneNumber1, new InputFilter[]{EditTextFilters.internationalPhoneNumberFilter});
        EditTextUtils.addFilters(mBinding.editPhoneNumber2, new InputFilter[]{EditTextFilters.numberFilter});
        EditTextUtils.addFilters(mBinding.editPhoneNumber3, new InputFilter[]{EditTextFilters.numberFilter});

        // Move focus forward when a field is full, backward when it is cleared
        Observable.merge(RxTextView.afterTextChangeEvents(mBinding.editPhoneNumber1),
                RxTextView.afterTextChangeEvents(mBinding.editPhoneNumber2),
                RxTextView.afterTextChangeEvents(mBinding.editPhoneNumber3))
                .subscribe(event -> {
                    View view;
                    // Typing the fourth character into field 2 searches right toward field 3.
                    // Deleting the last character of field 3 searches left. focusSearch can return
                    // null, which the null check below handles.
                    if (event.editable().length() == PHONE_NUMBER_AREA_MAX_LENGTH) {
                        view = event.view().focusSearch(FOCUS_RIGHT);
                    } else if (event.editable().length() == 0) {
                        view = event.view().focusSearch(FOCUS_LEFT);
                    } else {
                        view = null;
                    }
                    if (view != null) view.requestFocus();
                });

        // Worked example: 3 + 4 + 2 characters gives 9, which shows the error and keeps valid()
        // false. One more character makes 10.
        Observable.combineLatest(RxTextView.afterTextChangeEvents(mBinding.editPhoneNumber1),
                RxTextView.afterTextChangeEvents(mBinding.editPhoneNumber2),
                RxTextView.afterTextChangeEvents(mBinding.editPhoneNumber3),
                (event1, event2, event3) -> event1.editable().length() + event2.editable().length() + event3.editable().length())
                .subscribe(mPhoneNumberLength);

        // With a BaseActivity host, this emits true when the soft keyboard closes. It listens only
        // while the view is attached and restarts on the next attach. For other hosts, a constant
        // false means only loss of focus can show the error.
        Observable<Boolean> softKeyboardOpenChange = context instanceof BaseActivity ?
                RxView.attaches(this).switchMap(a -> ((BaseActivity) context).observeSoftKeyboardEvent()
                        .map(event -> !event.opened)
                        .takeUntil(RxView.detaches(this))) :
                Observable.just(false);

        // Show the error when the number is incomplete and no field is focused or the keyboard is closed
        Observable.combineLatest(RxView.focusChanges(mBinding.editPhoneNumber1),
                RxView.focusChanges(mBinding.editPhoneNumber2),
                RxView.focusChanges(mBinding.editPhoneNumber3),
                softKeyboardOpenChange,
                mPhoneNumberLength.map(integer -> integer > 0 && integer < PHONE_NUMBER_VALIDATION_LENGTH),
                (b1, b2, b3, b4, b5) -> (!b1 && !b2 && !b3 || b4) && b5)
                .subscribe(b -> mBinding.phoneNumberError.setVisibility(b ? VISIBLE : View.INVISIBLE));
    }

    public void setHint(String hint) {
        // Only the first field receives the hint.
        mBinding.editPhoneNumber1.setHint(hint);
    }

    @Override
    protected void dispatchSaveInstanceState(SparseArray<Parcelable> container) {
        super.dispatchSaveInstanceState(container);
        // The fields' own entries are removed after the default dispatch because their ids repeat
        // in every instance of this widget. The fields are then restored only from this view's
        // Icepick bundle.
        container.remove(R.id.edit_phone_number_1);
        container.remove(R.id.edit_phone_number_2);
        container.remove(R.id.edit_phone_number_3);
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        // The live text is copied into the @State fields just before Icepick writes them.
        mPhoneNumber1 = mBinding.editPhoneNumber1.getText().toString();
        mPhoneNumber2 = mBinding.editPhoneNumber2.getText().toString();
        mPhoneNumber3 = mBinding.editPhoneNumber3.getText().toString();
        return Icepick.saveInstanceState(this, super.onSaveInstanceState());
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        super.onRestoreInstanceState(Icepick.restoreInstanceState(this, state));
        // Setting the text fires the text streams, which recompute the length and may move focus.
        mBinding.editPhoneNumber1.setText(mPhoneNumber1);
        mBinding.editPhoneNumber2.setText(mPhoneNumber2);
        mBinding.editPhoneNumber3.setText(mPhoneNumber3);
    }

    @Override
    protected void onFocusChanged(boolean gainFocus, int direction, Rect previouslyFocusedRect) {
        // On gaining focus, the container passes it to the first field. The superclass is called
        // only when focus is lost.
        if (gainFocus) {
            mBinding.editPhoneNumber1.requestFocus();
        } else {
            super.onFocusChanged(gainFocus, direction, previouslyFocusedRect);
        }
    }

    public String getValue() {
        // The fields are joined without separators, so "03", "1234" and "5678" give "0312345678".
        return mBinding.editPhoneNumber1.getText().toString() +
                mBinding.editPhoneNumber2.getText().toString() +
                mBinding.editPhoneNumber3.getText().toString();
    }

    public void setValue(String value) {
        // A null or empty value leaves the fields and the published length unchanged.
        if (TextUtils.isEmpty(value)) return;
        if (value.contains("-")) {
            // Hyphenated parts fill the fields in order, without being cut to length. Any part
            // after the third is dropped.
            String[] strings = TextUtils.split(value, "-");
            if (strings.length >= 1) mBinding.editPhoneNumber1.setText(strings[0]);
            if (strings.length >= 2) mBinding.editPhoneNumber2.setText(strings[1]);
            if (strings.length >= 3) mBinding.editPhoneNumber3.setText(strings[2]);
        } else if (value.length() >= 2) {
            int length = value.length();
            // These prefixes use a two-digit area code; all others are split after three digits
            switch (value.substring(0, 2)) {
                case "03":
                case "04":
                case "06":
                    mBinding.editPhoneNumber1.setText(value.substring(0, Math.min(2, length)));
                    if (length >= 2) mBinding.editPhoneNumber2.setText(value.substring(2, Math.min(6, length)));
                    if (length >= 6) mBinding.editPhoneNumber3.setText(value.substring(6, Math.min(10, length)));
                    break;
                default:
                    mBinding.editPhoneNumber1.setText(value.substring(0, Math.min(3, length)));
                    if (length >= 3) mBinding.editPhoneNumber2.setText(value.substring(3, Math.min(7, length)));
                    if (length >= 7) mBinding.editPhoneNumber3.setText(value.substring(7, Math.min(11, length)));
            }
        }
        // The total is published directly from the fields after all setText calls, so valid() and
        // the error reflect the new value.
        mPhoneNumberLength.onNext(mBinding.editPhoneNumber1.length() +
                mBinding.editPhoneNumber2.length() +
                mBinding.editPhoneNumber3.length());
    }

    public String[] getValueArray() {
        // The three parts are returned in display order, without hyphens.
        return new String[]{
                mBinding.editPhoneNumber1.getText().toString(),
                mBinding.editPhoneNumber2.getText().toString(),
                mBinding.editPhoneNumber3.getText().toString(),
        };
    }

    public Observable<Boolean> valid() {
        // This emits true once the fields together hold 10 or more characters. Because the subject
        // replays, a new subscriber immediately gets the current result.
        return mPhoneNumberLength.map(integer -> integer >= PHONE_NUMBER_VALIDATION_LENGTH);
    }
}

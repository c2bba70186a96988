/*
 * Shows a whole number as a row of single-digit cells and lets the user change it through a dialog
 * of 0–9 NumberPicker wheels. Tapping any cell opens NumbersPickerFragment with the current value.
 * OK folds the wheels into one integer and publishes it with the request token on a static
 * subject, while the negative button or cancelling publishes null instead. Each cell hands that
 * subject to BasePicker, and itemToString feeds the result into setValue, which rewrites every
 * digit and emits on valueChanged. mValue survives recreation through Icepick state.
 */
package jp.melrelix.mypage.ui.common.picker;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import icepick.Icepick;
import icepick.State;

import jp.melrelix.mypage.R;

import rx.Observable;
import rx.subjects.BehaviorSubject;
import rx.subjects.PublishSubject;

// 任意の桁数の数値を一桁ずつ選択させるコンポーネント
public class NumbersPicker extends LinearLayout {
    /**
     * Shared by every NumbersPicker and its dialogs; the Integer is the request token, and the
     * value is null when the dialog closes without OK.
     */
    private static final BehaviorSubject<Pair<Integer, Integer>> sResultSubject = BehaviorSubject.create();

    private BehaviorSubject<Integer> mSubjectValueChanged = BehaviorSubject.create();
    /**
     * Set only in the constructor, from attribute index 0; it fixes both the number of cells and
     * the number of dialog wheels.
     */
    private int mNumberOfComponets = 1;
    /**
     * Null until a value is set or restored; in that case the dialog starts at 0.
     */
    @State
    Integer mValue;
    private boolean mWhiteTheme = false;

    private final PublishSubject<Void> mTapSubject = PublishSubject.create();

    public NumbersPicker(Context context, AttributeSet attrs) {
        super(context, attrs);

        if (attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.NumbersPicker, 0, 0);
            mNumberOfComponets = ta.getInt(0, mNumberOfComponets);
            mWhiteTheme = ta.getBoolean(1, mWhiteTheme);
            ta.recycle();
        }

        int margin = getResources().getDimensionPixelSize(R.dimen.numbers_picker_control_margin);

        // Zero width with weight 1 splits the row equally; only cells after the first get a left
        // margin, so the gaps fall between digits.
        LayoutParams lpFirst = new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
        LayoutParams lpControl = new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
        lpControl.leftMargin = margin;

        for (int i = 0; i < mNumberOfComponets; i++) {
            NumbersPickerItem item = new NumbersPickerItem(getContext());
            if (mWhiteTheme) {
                item.setTextColor( Color.BLACK );
            }
            addView(item, i == 0 ? lpFirst : lpControl);

            item.tapEvents().subscribe(v -> {
                mTapSubject.onNext(null);
            });
        }
    }

    public Observable<Void> tapEvents() {
        return mTapSubject.asObservable();
    }

    public static class NumbersPickerFragment extends DialogFragment {
        private static final String ARG_TOKEN = "token";
        private static final String ARG_NUMBER_OF_COMPONENTS = "numberOfComponets";
        private static final String ARG_INITIAL_VALUE = "initialValue";

        private static NumbersPickerFragment newInstance(int token, int numberOfComponents, int initialValue) {
            Bundle args = new Bundle();
            args.putInt(ARG_TOKEN, token);
            args.putInt(ARG_NUMBER_OF_COMPONENTS, numberOfComponents);
            args.putInt(ARG_INITIAL_VALUE, initialValue);

            NumbersPickerFragment f = new NumbersPickerFragment();
            f.setArguments(args);
            return f;
        }

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            super.onCreateDialog(savedInstanceState);

            final LinearLayout ll = new LinearLayout(getActivity());
            final int numberOfComponents = getArguments().getInt(ARG_NUMBER_OF_COMPONENTS);

            int paddingFrame = getResources().getDimensionPixelSize(R.dimen.numbers_picker_frame_padding);
            int margin = getResources().getDimensionPixelSize(R.dimen.numbers_picker_control_margin);
            // The right padding is one margin smaller because each wheel carries that margin on
            // its right, so the outer gap on that side still equals paddingFrame.
            ll.setPadding(paddingFrame, paddingFrame, paddingFrame - margin, 0);

            ll.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);

            LayoutParams lp = new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
            lp.rightMargin = margin;

            int value = getArguments().getInt(ARG_INITIAL_VALUE);
            // Takes digits from the low end and inserts each wheel at index 0, so the highest
            // digit ends up leftmost: 427 over three wheels gives 7, then 2 7, then 4 2 7. Higher
            // digits beyond the wheel count are dropped.
            for (int i = 0; i < numberOfComponents; i++) {
                final NumberPicker np = new NumberPicker(getActivity());
                np.setMinValue(0);
                np.setMaxValue(9);
                np.setValue(value % 10);
                value /= 10;

                ll.addView(np, 0, lp);
            }

            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            builder.setTitle(null);
            builder.setView(ll);

            builder.setPositiveButton(android.R.string.ok, (dialog, which) -> {
                int result = 0;
                // Reads the wheels left to right, shifting the total one decimal place per wheel:
                // 4, 42, 427.
                for (int i = 0; i < ll.getChildCount(); i++) {
                    NumberPicker np = (NumberPicker)ll.getChildAt(i);
                    result *= 10;
                    result += np.getValue();
                }
                sResultSubject.onNext(new Pair<>(getArguments().getInt(ARG_TOKEN), result));
            });

            builder.setNegativeButton(getString(R.string.cancel), (dialog, which) -> {
                sResultSubject.onNext(new Pair<>(getArguments().getInt(ARG_TOKEN), null));
            });

            return builder.create();
        }

        @Override
        public void onCancel(DialogInterface dialog) {
            super.onCancel(dialog);

            // Cancelling, as opposed to pressing the negative button, also reports null, so the
            // token gets an answer either way.
            sResultSubject.onNext(new Pair<>(getArguments().getInt(ARG_TOKEN), null));
        }

        @Override
        public void onStart() {
            super.onStart();
        }

        @Override
        public void onStop() {
            super.onStop();
        }
    }

    public Integer getValue() {
        return mValue;
    }

    /**
     * A single digit cell whose picker flow covers the whole number, so tapping any cell edits all
     * of the digits.
     */
    private class NumbersPickerItem extends BasePicker<Integer> {
        private final PublishSubject<Void> mTapSubject = PublishSubject.create();

        public NumbersPickerItem(Context context) {
            super(context, null);

            setGravity(Gravity.CENTER);

            setTextColor(Color.WHITE);
            setTextSize(16);
        }

        public Observable<Void> tapEvents() {
            return mTapSubject.asObservable();
        }

        @Override
        protected BehaviorSubject<Pair<Integer, Integer>> getStaticResultSubject() {
            return sResultSubject;
        }

        @Override
        protected void showPickerScreen(int token) {
            mTapSubject.onNext(null);

            FragmentManager fm = ((FragmentActivity)getContext()).getSupportFragmentManager();
            NumbersPickerFragment.newInstance(mToken, mNumberOfComponets, NumbersPicker.this.mValue != null ? NumbersPicker.this.mValue : 0).show(fm, null);
        }

        @Override
        protected String itemToString(Integer item) {
            // Gets the whole chosen number, stores and redraws it on the outer picker, then
            // returns this cell's own digit, which setValue has just written.
            NumbersPicker.this.setValue(item);
            return getText().toString();
        }
    }

    @Override
    public Parcelable onSaveInstanceState() {
        return Icepick.saveInstanceState(this, super.onSaveInstanceState());
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        // Icepick fills mValue first; setValue then redraws the digits and re-emits the value.
        super.onRestoreInstanceState(Icepick.restoreInstanceState(this, state));

        if (mValue != null) {
            setValue(mValue);
        }
    }

    public Observable<Integer> valueChanged() {
        return mSubjectValueChanged.asObservable();
    }

    public void setValue(int value) {
        mValue = value;

        // Writes digits from the rightmost cell leftward: 305 over three cells shows 3, 0, 5. A
        // longer value shows only its low digits, while mValue keeps the full number.
        for (int i = getChildCount() - 1; i >= 0; i--) {
            NumbersPickerItem item = (NumbersPickerItem)getChildAt(i);
            item.setText(Integer.toString(value % 10));
            value /= 10;
        }

        mSubjectValueChanged.onNext(mValue);
    }
}

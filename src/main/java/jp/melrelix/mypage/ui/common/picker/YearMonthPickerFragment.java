/*
 * Shows a dialog with a year spinner and a month spinner, and reports the chosen month as a
 * LocalDate on day 1. newInstance packs the token, the initial date and the bounds into the
 * arguments as yyyyMMdd strings, using today and fixed default bounds when any of them is null.
 * onCreateDialog parses them back, limits the year spinner to the years of mMin and mMax, and
 * snaps the month back whenever a change would leave that range. Every outcome goes to the static
 * sResultSubject as a (token, date) pair, with a null date for the negative button and for cancel,
 * so subscribers tell callers apart by the token.
 */
package jp.melrelix.mypage.ui.common.picker;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Pair;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import androidx.fragment.app.DialogFragment;

import jp.melrelix.mypage.R;

import org.threeten.bp.LocalDate;
import org.threeten.bp.format.DateTimeFormatter;

import rx.subjects.PublishSubject;

public class YearMonthPickerFragment extends DialogFragment {
    private static final String ARG_TOKEN = "token";
    private static final String ARG_INITIAL_VALUE = "initialDate";
    private static final String ARG_MIN_VALUE = "minDate";
    private static final String ARG_MAX_VALUE = "maxDate";

    /**
     * Static and shared by every instance, so a subscriber sees results from all of these pickers
     * and must filter on the token. As a PublishSubject it does not replay results emitted while
     * nothing is subscribed.
     */
    public static final PublishSubject<Pair<Integer, LocalDate>> sResultSubject = PublishSubject.create();

    /**
     * Set in onCreateDialog and read by adjustMonth and adjustYear. Each is compared against a
     * date on day 1, so in effect only its year and month limit the choice.
     */
    private LocalDate mMin;
    private LocalDate mMax;

    public static YearMonthPickerFragment newInstance(int token, LocalDate initialDate) {
        return newInstance(token, initialDate, null, null);
    }

    public static YearMonthPickerFragment newInstance(int token, LocalDate initialDate, LocalDate minDate, LocalDate maxDate) {
        Bundle args = new Bundle();
        args.putInt(ARG_TOKEN, token);
        if (initialDate != null) {
            args.putString(ARG_INITIAL_VALUE, initialDate.format(DateTimeFormatter.ofPattern("yyyyMMdd")));
        } else {
            args.putString(ARG_INITIAL_VALUE, LocalDate.now().format(DateTimeFormatter.ofPattern("yyyyMMdd")));
        }
        if (minDate != null) {
            args.putString(ARG_MIN_VALUE, minDate.format(DateTimeFormatter.ofPattern("yyyyMMdd")));
        } else {
            // With neither bound given, the year spinner runs from 1900 to 2100.
            args.putString(ARG_MIN_VALUE, "19000101");
        }
        if (maxDate != null) {
            args.putString(ARG_MAX_VALUE, maxDate.format(DateTimeFormatter.ofPattern("yyyyMMdd")));
        } else {
            args.putString(ARG_MAX_VALUE, "21001201");
        }
        YearMonthPickerFragment dialog = new YearMonthPickerFragment();
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        super.onCreateDialog(savedInstanceState);

        final LinearLayout layout = new LinearLayout(getActivity());

        // All three values are read from the arguments rather than from fields, so a recreated
        // fragment rebuilds the same picker. The pattern must match the one newInstance wrote
        // with.
        final LocalDate initialDate = LocalDate.parse(getArguments().getString(ARG_INITIAL_VALUE), DateTimeFormatter.ofPattern("yyyyMMdd"));
        mMin = LocalDate.parse(getArguments().getString(ARG_MIN_VALUE), DateTimeFormatter.ofPattern("yyyyMMdd"));
        mMax = LocalDate.parse(getArguments().getString(ARG_MAX_VALUE), DateTimeFormatter.ofPattern("yyyyMMdd"));

        final int padding = getResources().getDimensionPixelSize(R.dimen.numbers_picker_frame_padding);
        final int margin = getResources().getDimensionPixelSize(R.dimen.numbers_picker_control_margin);

		// The right padding is reduced by margin because each spinner already carries margin on
		// its right, which keeps the outer edges even.
		layout.setPadding(padding, padding, padding - margin, 0);
		// Keeps the spinners' inner edit fields from taking focus.
		layout.setDescendantFocusability(LinearLayout.FOCUS_BLOCK_DESCENDANTS);

        // Zero width with weight 1 splits the row evenly between the two spinners.
        LinearLayout.LayoutParams numelParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1);
        numelParams.rightMargin = margin;

        final NumberPicker yearPicker;
        yearPicker = new NumberPicker(getActivity());
        yearPicker.setMinValue(mMin.getYear());
        // Only the years of the bounds limit this spinner, and the month spinner keeps 1 to 12.
        // Months outside the range in the first and last year are undone by adjustMonth and
        // adjustYear.
        yearPicker.setMaxValue(mMax.getYear());
        yearPicker.setValue(initialDate.getYear());

		final NumberPicker monthPicker;
        monthPicker = new NumberPicker(getActivity());
        monthPicker.setMinValue(1);
        monthPicker.setMaxValue(12);
        monthPicker.setValue(initialDate.getMonthValue());

        monthPicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker numberPicker, int oldValue, int newValue) {
                adjustMonth(newValue, numberPicker, yearPicker);
            }
        });

        yearPicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker numberPicker, int oldValue, int newValue) {
                adjustYear(newValue, monthPicker, numberPicker);
            }
        });

        // Each view is inserted at index 0, so after both calls the year spinner is child 0 and
        // the month spinner is child 1. The OK handler reads them in that order.
        layout.addView(monthPicker, 0, numelParams);
        layout.addView(yearPicker, 0, numelParams);

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(null);
        builder.setView(layout);

        builder.setPositiveButton(android.R.string.ok, (dialog, which) -> {
            NumberPicker yearPicker1 = (NumberPicker) layout.getChildAt(0); //year
            NumberPicker monthPicker1 = (NumberPicker) layout.getChildAt(1); //month

            // For example, year 2024 and month 3 give "20240301", which parses to 1 March 2024.
            final LocalDate selectedDate = LocalDate.parse(String.format("%04d%02d01", yearPicker1.getValue(), monthPicker1.getValue()), DateTimeFormatter.ofPattern("yyyyMMdd"));
            sResultSubject.onNext(new Pair<>(getArguments().getInt(ARG_TOKEN), selectedDate));
        });
		
		// The negative button and onCancel both emit a null date for this token.
		builder.setNegativeButton(getString(R.string.cancel), (dialog, which) ->
				sResultSubject.onNext(new Pair<>(getArguments().getInt(ARG_TOKEN), null)));

        return builder.create();
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        sResultSubject.onNext(new Pair<>(getArguments().getInt(ARG_TOKEN), null));
    }

    private void adjustMonth(int month, NumberPicker monthPicker, NumberPicker yearPicker) {
        // Rebuilds the date from the year spinner's current value and the newly chosen month. If
        // it falls before mMin or after mMax, the month is reset to the bound's month. With mMin
        // 2020-04-01 and year 2020, scrolling to month 2 gives 2020-02-01, which is before mMin,
        // so the month goes back to 4.
        final LocalDate selectedDate = LocalDate.parse(String.format("%04d%02d01", yearPicker.getValue(), month), DateTimeFormatter.ofPattern("yyyyMMdd"));
        if (mMin != null && mMin.isAfter(selectedDate)) {
            monthPicker.setValue(mMin.getMonthValue());
        } else if (mMax != null && mMax.isBefore(selectedDate)) {
            monthPicker.setValue(mMax.getMonthValue());
        }
    }

    private void adjustYear(int year, NumberPicker monthPicker, NumberPicker yearPicker) {
        // Same check as adjustMonth, using the new year and the current month, and only the month
        // is corrected. With mMax 2025-06-01 and month 9, scrolling the year to 2025 gives
        // 2025-09-01, which is after mMax, so the month becomes 6.
        final LocalDate selectedDate = LocalDate.parse(String.format("%04d%02d01", year, monthPicker.getValue()), DateTimeFormatter.ofPattern("yyyyMMdd"));
        if (mMin != null && mMin.isAfter(selectedDate)) {
            monthPicker.setValue(mMin.getMonthValue());
        } else if (mMax != null && mMax.isBefore(selectedDate)) {
            monthPicker.setValue(mMax.getMonthValue());
        }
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

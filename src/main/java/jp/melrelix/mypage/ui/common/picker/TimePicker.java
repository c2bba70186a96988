/*
 * Lets the user pick a time of day in the platform time dialog and shows it as hours and minutes.
 * The dialog fragment and the view both return the same static subject, which carries each (token,
 * time) pair between them.
 */
package jp.melrelix.mypage.ui.common.picker;

import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.util.Pair;

import org.threeten.bp.LocalTime;
import org.threeten.bp.format.DateTimeFormatter;

import rx.subjects.BehaviorSubject;

public class TimePicker extends BaseDialogPicker<LocalTime> {
    private static final BehaviorSubject<Pair<Integer, LocalTime>> sResultSubject = BehaviorSubject.create();

    public static class PickerDialogFragment extends BaseDialogFragment<LocalTime> implements TimePickerDialog.OnTimeSetListener {
        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            Settings<LocalTime> settings = getSettings();
            // Starts at the current time when no initial value was given; the final true selects
            // the 24-hour layout.
            LocalTime value = ( settings.initialValue != null ) ? settings.initialValue : LocalTime.now();
            return new TimePickerDialog(getActivity(), this, value.getHour(), value.getMinute(), true);
        }

        @Override
        protected BehaviorSubject<Pair<Integer, LocalTime>> getStaticResultSubject() {
            return sResultSubject;
        }

        @Override
        public void onTimeSet(android.widget.TimePicker view, int hourOfDay, int minute) {
            // Seconds are always zero, because the dialog supplies only the hour and the minute.
            setSelected(LocalTime.of(hourOfDay, minute));
        }
    }

    public TimePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected BehaviorSubject<Pair<Integer, LocalTime>> getStaticResultSubject() {
        return sResultSubject;
    }

    @Override
    protected BaseDialogFragment<LocalTime> createPickerDialogFragment() {
        return new PickerDialogFragment();
    }

    @Override
    protected String itemToString(LocalTime item) {
        // The hour has no padding and the minutes are two digits, giving 9:05 or 13:30.
        return item.format(DateTimeFormatter.ofPattern("H:mm"));
    }
}

/*
 * Specialises the generic range picker for times of day: values are shown as H:mm and are chosen
 * in a time picker dialog fragment. showPickerScreen builds the dialog. It seeds the dialog with
 * the current selection or the initial value, and limits it either to an explicit list of
 * selectable times or to the min..max window. When the user confirms, the dialog publishes a
 * (token, time) pair on a static BehaviorSubject, which the base class reads through
 * getStaticResultSubject. The token identifies which request the result answers.
 */
package jp.melrelix.mypage.ui.common.picker.range;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.util.Pair;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.wdullaer.materialdatetimepicker.time.RadialPickerLayout;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;
import com.wdullaer.materialdatetimepicker.time.Timepoint;

import java.util.List;

import jp.melrelix.mypage.R;

import org.threeten.bp.LocalTime;
import org.threeten.bp.format.DateTimeFormatter;

import rx.Observable;
import rx.subjects.BehaviorSubject;

public class TimeRangePicker extends BaseRangePicker<LocalTime> {

	public TimeRangePicker(final Context context, final AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Null means no explicit list, so showPickerScreen falls back to the min/max window. An empty
	 * array blocks the dialog and shows a toast instead.
	 */
	private Timepoint[] mSelectableTimes;

	/**
	 * Static so the dialog fragment, a static nested class with no reference to the picker, can
	 * deliver results. As a BehaviorSubject it replays the last pair to each new subscriber.
	 */
	private static final BehaviorSubject<Pair<Integer, LocalTime>> sResultSubject = BehaviorSubject.create();

	public static class PickerDialogFragment extends TimePickerDialog implements TimePickerDialog.OnTimeSetListener {

		private static final String ARG_TOKEN = "token";

		/**
		 * The token goes into the arguments Bundle rather than a field, so onTimeSet can still
		 * read it after the fragment is re-created. A null initialTime falls back to the current
		 * clock time. initialize gets no listener here (onCreate sets one), seconds 0 and 24-hour
		 * mode.
		 */
		public static PickerDialogFragment newInstance(final int token, final LocalTime initialTime) {
			final Bundle args = new Bundle();
			args.putInt(ARG_TOKEN, token);

			final LocalTime time = initialTime != null ? initialTime : LocalTime.now();

			final PickerDialogFragment fragment = new PickerDialogFragment();
			fragment.initialize(null, time.getHour(), time.getMinute(), 0, true);
			fragment.setArguments(args);

			return fragment;
		}

		@Override
		public void onCreate(final Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);

			// Setting the listener in onCreate rather than in newInstance means it is set again
			// whenever the fragment is re-created.
			setOnTimeSetListener(this);
		}

		@Override
		public void onTimeSet(final TimePickerDialog view, final int hourOfDay, final int minute, final int second) {
			// Seconds are dropped, so a result is always a whole minute; for example 9:05:30
			// becomes 09:05.
			final LocalTime time = LocalTime.of(hourOfDay, minute);
			sResultSubject.onNext(new Pair<>(getArguments().getInt(ARG_TOKEN), time));
		}
	}

	/**
	 * Converts each LocalTime to a Timepoint of its hour and minute, dropping seconds. Blocking
	 * returns at once because the source is an in-memory list.
	 */
	public void setSelectableTimes(final List<LocalTime> selectableTimes) {
		this.mSelectableTimes = Observable.from(selectableTimes).map(lt -> new Timepoint(lt.getHour(), lt.getMinute())).toList().toBlocking()
				.single().toArray(new Timepoint[0]);
	}

	@Override
	protected BehaviorSubject<Pair<Integer, LocalTime>> getStaticResultSubject() {
		return sResultSubject;
	}

	@Override
	protected String itemToString(final LocalTime value) {
		// H:mm gives an unpadded hour and a two-digit minute, for example 9:05 or 18:30.
		final DateTimeFormatter formatter = DateTimeFormatter.ofPattern("H:mm");
		return value.format(formatter);
	}

	@Override
	protected void showPickerScreen(final int token) {
		final LocalTime selected = getSelected();
		final PickerDialogFragment fragment = PickerDialogFragment.newInstance(token,
				selected != null ? selected : getInitialValue());

		// 指定日付範囲でモーダルを表示
		if (mSelectableTimes != null) {
			// An empty list means nothing can be chosen, so a toast replaces the dialog entirely.
			if (mSelectableTimes.length <= 0) {
				Toast.makeText(getContext(), R.string.time_range_picker_no_selectable_date, Toast.LENGTH_SHORT).show();
				return;
			}

			fragment.setSelectableTimes(mSelectableTimes);
		} else {
			// Without a list, the window comes from the base class bounds at minute precision.
			final LocalTime minValue = getMinValue();
			fragment.setMinTime(minValue.getHour(), minValue.getMinute(), 0);
			final LocalTime maxValue = getMaxValue();
			fragment.setMaxTime(maxValue.getHour(), maxValue.getMinute(), 0);
		}

		// Requires the view's context to be a FragmentActivity; the dialog is shown through the
		// framework fragment manager.
		fragment.show(((FragmentActivity) getContext()).getFragmentManager(), null);
	}
}

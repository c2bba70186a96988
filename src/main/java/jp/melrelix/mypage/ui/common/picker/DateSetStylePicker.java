/*
 * A date field whose dialog can be limited to a minimum and maximum date and switched to another
 * dialog theme by a layout attribute. Bounds and the theme flag are copied from the view into the
 * fragment when the dialog is built. The fragment saves them in its own state so a re-created
 * dialog keeps them. Results return through a static subject shared by the view and the fragment.
 */
package jp.melrelix.mypage.ui.common.picker;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.util.AttributeSet;
import android.util.Pair;

import java.util.Calendar;

import jp.melrelix.mypage.R;

import org.threeten.bp.LocalDate;
import org.threeten.bp.ZoneOffset;
import org.threeten.bp.format.DateTimeFormatter;

import rx.Observable;
import rx.subjects.BehaviorSubject;
import rx.subjects.PublishSubject;

public class DateSetStylePicker extends BaseDialogPicker<LocalDate> {
	private LocalDate mMinDate = null;
	private LocalDate mMaxDate = null;
	/**
	 * Read from the first attribute of the DateSetStylePicker styleable and left false when the
	 * view is built without attributes.
	 */
	private boolean mHoleStyle = false;

	private static final BehaviorSubject<Pair<Integer, LocalDate>> sResultSubject = BehaviorSubject.create();

	/**
	 * Emits once each time a picker dialog is about to be created, for callers of tapEvents.
	 */
	private final PublishSubject<Void> mTapSubject = PublishSubject.create();

	public DateSetStylePicker(Context context, AttributeSet attrs) {
		super(context, attrs);
		if (attrs != null) {
			TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.DateSetStylePicker, 0, 0);
			mHoleStyle = ta.getBoolean(0, mHoleStyle);
			ta.recycle();
		}
	}

	public void setMin(LocalDate minDate) {
		mMinDate = minDate;
	}
	public void setMax(LocalDate maxDate) {
		mMaxDate = maxDate;
	}

	public Observable<Void> tapEvents() {
		return mTapSubject.asObservable();
	}

	@Override
	protected BehaviorSubject<Pair<Integer, LocalDate>> getStaticResultSubject() {
		return sResultSubject;
	}

	@Override
	protected BaseDialogFragment<LocalDate> createPickerDialogFragment() {
		// Fires before the fragment is built, so listeners run even when no date is picked.
		mTapSubject.onNext(null);

		PickerDialogFragment dialog = new PickerDialogFragment();
		// Bounds set after this call do not reach a dialog that is already open.
		dialog.minDate = mMinDate;
		dialog.maxDate = mMaxDate;
		dialog.holeStyle = mHoleStyle;
		return dialog;
	}

	@Override
	protected String itemToString(LocalDate it) {
		return it.format(DateTimeFormatter.ofPattern(getContext().getString(R.string.date_format_date)));
	}

	public static class PickerDialogFragment extends BaseDialogFragment<LocalDate> implements DatePickerDialog.OnDateSetListener {
		public LocalDate minDate;
		public LocalDate maxDate;
		public boolean holeStyle;
		/**
		 * These fields are not fragment arguments, so without this they would be lost when the
		 * fragment is re-created.
		 */
		@Override
		public void onSaveInstanceState(Bundle outState) {
			super.onSaveInstanceState(outState);
			outState.putSerializable("DateSetStylePicker.minDate", minDate);
			outState.putSerializable("DateSetStylePicker.maxDate", maxDate);
			outState.putBoolean("DateSetStylePicker.holeStyle", holeStyle);
		}
		@Override
		public Dialog onCreateDialog(Bundle savedInstanceState) {
			// On a first creation there is no saved state and the fields set by the view are used
			// as they are.
			if (savedInstanceState != null) {
				minDate = (LocalDate) savedInstanceState.getSerializable("DateSetStylePicker.minDate");
				maxDate = (LocalDate) savedInstanceState.getSerializable("DateSetStylePicker.maxDate");
				holeStyle = savedInstanceState.getBoolean("DateSetStylePicker.holeStyle", holeStyle);
			}
			Settings<LocalDate> settings = getSettings();
			// Falls back to today when there is no current value.
			LocalDate d = settings.initialValue != null ? settings.initialValue : LocalDate.now();
			// 3 is the platform holo light dialog theme
			DatePickerDialog ret = new DatePickerDialog(getActivity(),
					holeStyle ? 3 : R.style.DialogTheme,
					this,
					d.getYear(),
					d.getMonthValue() - 1,
					d.getDayOfMonth());
			android.widget.DatePicker picker = ret.getDatePicker();
			// Bounds are applied only when the dialog exposes its DatePicker widget.
			if (picker != null) {
				if (minDate != null) {
					java.util.Calendar c = java.util.Calendar.getInstance();
					// The bound is the start of that day in the device's default time zone,
					// converted to epoch milliseconds.
					c.setTimeInMillis(minDate.atStartOfDay(ZoneOffset.systemDefault()).toInstant().toEpochMilli());
					picker.setMinDate(c.getTimeInMillis());
				}
				if (maxDate != null) {
					java.util.Calendar c = java.util.Calendar.getInstance();
					c.setTimeInMillis(maxDate.atStartOfDay(ZoneOffset.systemDefault()).toInstant().toEpochMilli());
					picker.setMaxDate(c.getTimeInMillis());
				}
			}
			return ret;
		}

		@Override
		protected BehaviorSubject<Pair<Integer, LocalDate>> getStaticResultSubject() {
			return sResultSubject;
		}

		@Override
		public void onDateSet(android.widget.DatePicker view, int year, int monthOfYear, int dayOfMonth) {
			// Month from the widget is zero-based, so one is added.
			setSelected(LocalDate.of(year, monthOfYear + 1, dayOfMonth));
		}
	}
}

/*
 * A date field that opens a calendar dialog, limited either to a list of selectable days or to the
 * min and max bounds from BaseRangePicker. It formats dates for display with a string pattern. The
 * nested dialog fragment reports the chosen day through the static sResultSubject, keyed by the
 * request code, and that subject is handed to BasePicker through getStaticResultSubject.
 */
package jp.melrelix.mypage.ui.common.picker.range;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.util.Pair;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.util.Calendar;
import java.util.List;

import jp.melrelix.mypage.R;

import org.threeten.bp.LocalDate;
import org.threeten.bp.ZoneOffset;
import org.threeten.bp.format.DateTimeFormatter;

import rx.Observable;
import rx.subjects.BehaviorSubject;

/**
 * 日付の範囲選択ができるPicker.
 * 
 */
public class DateRangePicker extends BaseRangePicker<LocalDate> {
    /**
     * One subject serves every instance. As a BehaviorSubject it hands its latest pair to each new
     * subscriber, so the request code in the pair is what ties a result to its picker.
     */
    private static final BehaviorSubject<Pair<Integer, LocalDate>> sResultSubject = BehaviorSubject.create();

	private String mStringFormat;
    private Calendar[] mSelectableDays;

    public DateRangePicker(Context context, AttributeSet attrs) {
		super(context, attrs);

		// The default display pattern comes from resources and can be replaced with
		// setStringFormat. itemToString passes it to DateTimeFormatter.ofPattern.
		mStringFormat = getContext().getString(R.string.date_format_date);
	}
	
	public void setSelectableDays(final List<LocalDate> selectableDays) {
		// Turns each date into a Calendar at local midnight in the system default zone. toList
		// emits a single list, so toBlocking().single() returns it at once. An empty input list
		// gives an empty array, which showPickerScreen answers with a toast instead of a dialog.
		mSelectableDays = Observable.from(selectableDays)
									.map(date -> {
										Calendar calendar = Calendar.getInstance();
										calendar.setTimeInMillis(date.atStartOfDay(ZoneOffset.systemDefault()).toInstant().toEpochMilli());
										return calendar;
									})
									.toList()
									.toBlocking()
									.single()
									.toArray(new Calendar[0]);
	}

	public void setStringFormat(String stringFormat) {
		mStringFormat = stringFormat;
	}

	@Override
	protected BehaviorSubject<Pair<Integer, LocalDate>> getStaticResultSubject() {
		return sResultSubject;
	}

	@Override
	protected String itemToString(LocalDate item) {
		return item.format(DateTimeFormatter.ofPattern(mStringFormat));
	}

	@Override
	protected void showPickerScreen(int requestCode) {
		final LocalDate selected = getSelected();
		// Opens on the current selection, or else the initial value, or else today through
		// newInstance.
		final PickerDialogFragment dialog = PickerDialogFragment.newInstance(requestCode, selected == null ? getInitialValue() : selected);
		if (mSelectableDays != null) {
			// 選択可能リストが設定されていたらそれを使う、空の場合は表示しない
			if (mSelectableDays.length <= 0) {
				Toast.makeText(getContext(), R.string.date_range_picker_no_selectable_date, Toast.LENGTH_SHORT).show();
				return;
			}
			dialog.setSelectableDays(mSelectableDays);
		} else {
			// 範囲指定のみの場合
			Calendar min = Calendar.getInstance();
			// With no selectable list, both min and max must have been set, since both are
			// converted here. Each bound becomes local midnight of its day.
			min.setTimeInMillis(getMinValue().atStartOfDay(ZoneOffset.systemDefault()).toInstant().toEpochMilli());
			dialog.setMinDate(min);
			Calendar max = Calendar.getInstance();
			max.setTimeInMillis(getMaxValue().atStartOfDay(ZoneOffset.systemDefault()).toInstant().toEpochMilli());
			dialog.setMaxDate(max);
		}
		// The context must be a FragmentActivity. The dialog is shown with no tag.
		dialog.show(((FragmentActivity)getContext()).getFragmentManager(), null);
	}
	
	public static class PickerDialogFragment extends DatePickerDialog implements DatePickerDialog.OnDateSetListener {
		private static final String ARG_TOKEN = "token";

		public static PickerDialogFragment newInstance(int token, LocalDate initialDate) {
			Bundle args = new Bundle();
			args.putInt(ARG_TOKEN, token);
			if (initialDate == null) {
				initialDate = LocalDate.now();
			}
			PickerDialogFragment dialog = new PickerDialogFragment();
			// The dialog takes zero-based months, so 15 March 2024 is passed as 2024, 2, 15, and
			// onDateSet adds 1 back.
			dialog.initialize(null, initialDate.getYear(), initialDate.getMonthValue() - 1, initialDate.getDayOfMonth());
			dialog.setArguments(args);
			return dialog;
		}

		@Override
		public void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			
			// The listener is registered in onCreate, so it is set again when the fragment is
			// recreated; initialize above was given null.
			setOnDateSetListener(this);
		}

		@Override
		public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
			LocalDate selectedDate = LocalDate.of(year, monthOfYear + 1, dayOfMonth);
			sResultSubject.onNext(new Pair<>(getArguments().getInt(ARG_TOKEN), selectedDate));
		}
	}
}

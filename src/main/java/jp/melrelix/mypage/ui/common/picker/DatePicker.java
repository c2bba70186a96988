/*
 * Edits a LocalDate through a DatePickerDialog fragment. The view and its fragment return the same
 * static subject, which links the fragment's chosen date back to the field that opened it.
 */
package jp.melrelix.mypage.ui.common.picker;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.util.Pair;

import jp.melrelix.mypage.R;

import org.threeten.bp.LocalDate;
import org.threeten.bp.format.DateTimeFormatter;

import rx.subjects.BehaviorSubject;

public class DatePicker extends BaseDialogPicker<LocalDate> {
	private static final BehaviorSubject<Pair<Integer, LocalDate>> sResultSubject = BehaviorSubject.create();

	public DatePicker(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected BehaviorSubject<Pair<Integer, LocalDate>> getStaticResultSubject() {
		return sResultSubject;
	}

	@Override
	protected BaseDialogFragment<LocalDate> createPickerDialogFragment() {
		return new PickerDialogFragment();
	}

	@Override
	protected String itemToString(LocalDate it) {
		return it.format(DateTimeFormatter.ofPattern(getContext().getString(R.string.date_format_date)));
	}

	public static class PickerDialogFragment extends BaseDialogFragment<LocalDate> implements DatePickerDialog.OnDateSetListener {
		@Override
		public Dialog onCreateDialog(Bundle savedInstanceState) {
			Settings<LocalDate> settings = getSettings();
			// With no current value the dialog opens on today's date.
			LocalDate d = settings.initialValue != null ? settings.initialValue : LocalDate.now();
			// The platform dialog counts months from zero, so March (3) is passed as 2.
			return new DatePickerDialog(getActivity(), this, d.getYear(), d.getMonthValue() - 1, d.getDayOfMonth());
		}

		@Override
		protected BehaviorSubject<Pair<Integer, LocalDate>> getStaticResultSubject() {
			return sResultSubject;
		}

		@Override
		public void onDateSet(android.widget.DatePicker view, int year, int monthOfYear, int dayOfMonth) {
			// Converts back to one-based months, for example a monthOfYear of 11 becomes December.
			setSelected(LocalDate.of(year, monthOfYear + 1, dayOfMonth));
		}
	}
}

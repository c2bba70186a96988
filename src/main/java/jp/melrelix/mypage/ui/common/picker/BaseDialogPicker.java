package jp.melrelix.mypage.ui.common.picker;

import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.util.AttributeSet;
import android.util.Pair;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import java.io.Serializable;

import rx.subjects.BehaviorSubject;

/**
 * Picker that opens a dialog fragment instead of a screen. The dialog posts its result with the
 * picker's token to the same static subject.
 */
public abstract class BaseDialogPicker<T extends Serializable> extends BasePicker<T> {
	private static final String ARG_TOKEN = "token";
	private static final String ARG_INITIAL_VALUE = "initialValue";

	public BaseDialogPicker(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	abstract protected BaseDialogFragment<T> createPickerDialogFragment();

	/**
	 * The token travels in the arguments and comes back with the result. This lets the picker tell
	 * its own result apart on the shared static subject.
	 */
	@Override
	protected void showPickerScreen(int token) {
		BaseDialogFragment<T> dialog = createPickerDialogFragment();
		Bundle args = new Bundle();
		args.putInt(ARG_TOKEN, token);
		// The dialog opens on the current selection
		args.putSerializable(ARG_INITIAL_VALUE, getSelected());
		dialog.setArguments(args);
		// The picker's class name is used as the fragment tag.
		dialog.show(findActivity(getContext()).getSupportFragmentManager(), getClass().getName());
	}

	private static FragmentActivity findActivity(Context context) {
		// The view's context may be a wrapper (e.g. a font wrapper) around the activity
		while (!(context instanceof FragmentActivity) && context instanceof ContextWrapper) {
			context = ((ContextWrapper) context).getBaseContext();
		}
		// If the chain ends without reaching a FragmentActivity, this cast throws
		// ClassCastException.
		return (FragmentActivity) context;
	}

	public static class Settings<T> {
		/** null when nothing is selected yet */
		public T initialValue;
	}

	public static abstract class BaseDialogFragment<T extends Serializable> extends DialogFragment {

		abstract protected BehaviorSubject<Pair<Integer, T>> getStaticResultSubject();

		/**
		 * Without arguments, initialValue stays null, the same as when nothing is selected.
		 */
		protected Settings<T> getSettings() {
			Settings<T> settings = new Settings<>();
			Bundle args = getArguments();
			if (args != null) {
				settings.initialValue = (T) args.getSerializable(ARG_INITIAL_VALUE);
			}
			return settings;
		}

		protected void setSelected(T value) {
			// requireArguments throws IllegalStateException when the dialog has no arguments. Only
			// dialogs opened by showPickerScreen can report a result.
			getStaticResultSubject().onNext(new Pair<>(requireArguments().getInt(ARG_TOKEN), value));
		}
	}
}

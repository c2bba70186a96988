/*
 * Derives live password checks from two EditTexts. The password text feeds the upper-case,
 * invalid-character and minimum-length checks, and the pair of texts feeds a mismatch check. Focus
 * changes of both fields are combined into one stream. errorMessage gives one message at a time in
 * a fixed priority, and holds length and mismatch errors back while the user is still editing.
 * valid reports whether all four checks pass. Each stream is shared, so several subscribers reuse
 * one text-change subscription.
 */
package jp.melrelix.mypage.ui.common.utils;

import android.content.Context;
import android.widget.EditText;

import com.ixvabex.lib.app.BaseActivity;
import com.jakewharton.rxbinding.view.RxView;
import com.jakewharton.rxbinding.widget.RxTextView;

import jp.melrelix.mypage.R;

import rx.Observable;

public final class PasswordValidator {

	private Observable<Boolean> mPasswordHasUpperCase;
	private Observable<Boolean> mPasswordHasInvalidChar;
	private Observable<Boolean> mPasswordBelowMinLength;
	private Observable<Boolean> mPasswordMismatchConfirm;
	private Observable<Boolean[]> mPasswordEditFocus;

	public PasswordValidator(EditText passwordEditText, EditText confirmEditText) {

		// afterTextChangeEvents emits the current text on subscribe, so every check has a value
		// before the user types, which combineLatest needs.
		Observable<String> passwordObservable = RxTextView.afterTextChangeEvents(passwordEditText).map(change -> change.editable().toString())
				.share();

		// True when lower-casing changes the string, that is, when it holds any letter with a
		// lower-case form; abC1 is flagged and ab1 is not.
		mPasswordHasUpperCase = passwordObservable.map(str -> !str.equals(str.toLowerCase())).share();

		// Empty text is not flagged here; the length check covers it.
		mPasswordHasInvalidChar = passwordObservable.map(str -> str.length() != 0 && !str.matches("^[0-9a-zA-Z!#$%&\\'*+\\-/=?^_`{|}~\\(\\)\\<\\>\\[\\]:;@\\\\,.\"]+$")).share();

		// Fewer than 6 characters fails, so 5 fails and 6 passes.
		mPasswordBelowMinLength = passwordObservable.map(str -> str.length() < 6).share();

		Observable<String> passwordConfirmObservable = RxTextView.afterTextChangeEvents(confirmEditText)
				.map(change -> change.editable().toString());
		// Emits only after both fields have emitted; abc123 against abc12 counts as a mismatch.
		mPasswordMismatchConfirm = Observable.combineLatest(passwordObservable, passwordConfirmObservable, (pass, confirm) -> !pass.equals(confirm))
				.share();

		// The array holds [password focused, confirm focused]; errorMessage reads indexes 0 and 1.
		mPasswordEditFocus = Observable.combineLatest(RxView.focusChanges(passwordEditText), RxView.focusChanges(confirmEditText),
				(passFocus, confirmFocus) -> new Boolean[] { passFocus, confirmFocus }).share();
	}

	/**
	 * Takes the keyboard-closed signal from BaseActivity when the context is one. Any other
	 * context gets a constant false, so errors then show only after focus moves away.
	 */
	public Observable<String> errorMessage(Context context) {

		Observable<Boolean> keyboardClosedObservable;
		if (context instanceof BaseActivity) {
			keyboardClosedObservable = ((BaseActivity) context).observeSoftKeyboardEvent().map(event -> !event.opened);
		} else {
			keyboardClosedObservable = Observable.just(false);
		}

		Observable<Boolean> showLengthError = Observable.combineLatest(mPasswordBelowMinLength, mPasswordEditFocus, keyboardClosedObservable,
				(hasLengthError, editFocus, keyboardClosed) -> {
					// The length error shows once the password field has lost focus or the
					// keyboard is closed. Typing abc with focus held and the keyboard open shows
					// nothing yet.
					return hasLengthError && (!editFocus[0] || keyboardClosed);
				});

		Observable<Boolean> showMismatchError = Observable.combineLatest(mPasswordMismatchConfirm, mPasswordEditFocus, keyboardClosedObservable,
				(hasMismatchError, editFocus, keyboardClosed) -> {
					// The mismatch shows only when neither field has focus, or when the keyboard
					// is closed. Moving focus from the password field to the confirm field
					// therefore does not show it.
					return hasMismatchError && ((!editFocus[0] && !editFocus[1]) || keyboardClosed);
				});

		return Observable
				.combineLatest(
						mPasswordHasUpperCase,
						mPasswordHasInvalidChar,
						showLengthError,
						showMismatchError,
						(hasUpperCase, hasInvalidChar, showLengthError2, showMismatchError2) -> {
							// The order sets priority: upper case, then invalid characters, then
							// length, then mismatch. Null means no message.
							if (hasUpperCase) {
								return context.getString(R.string.register_input_error_password_upper_case);
							}

							if (hasInvalidChar) {
								return context.getString(R.string.register_input_error_password_invalid_char);
							}

							if (showLengthError2) {
								return context.getString(R.string.register_input_error_password_length);
							}

							if (showMismatchError2) {
								return context.getString(R.string.register_input_error_password_compare);
							}

							return null;
						});
	}

	public Observable<Boolean> valid() {

		// Unlike errorMessage, this ignores focus and keyboard state, so a short password is
		// invalid immediately.
		return Observable.combineLatest(mPasswordHasUpperCase, mPasswordHasInvalidChar, mPasswordBelowMinLength, mPasswordMismatchConfirm,
				(hasUpperCase, hasInvalidChar, hasLengthError, hasMismatchError) -> !hasUpperCase && !hasInvalidChar && !hasLengthError
						&& !hasMismatchError);
	}
}

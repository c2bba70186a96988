/*
 * InputFilters for text fields. Each accepts a typed or pasted chunk whole when every character
 * matches its character class, and drops it otherwise by returning an empty string. Each filter
 * tests the entire source rather than the start..end slice, and none of them looks at the existing
 * text in dest.
 */
package jp.melrelix.mypage.ui.common.utils;

import android.text.InputFilter;

public final class MyPageEditTextFilters {

	/**
	 * Allows ASCII letters, digits and the listed symbols. PasswordValidator uses the same class
	 * for its invalid-character check.
	 */
	public static final InputFilter passwordFilter = (source, start, end, dest, dstart, dend) -> {
		final String regex = "^[0-9a-zA-Z!#$%&\\'*+\\-/=?^_`{|}~\\(\\)\\<\\>\\[\\]:;@\\\\,.\"]+$";
		final String str = source.toString();
		if (str.matches(regex)) {
			return source;
		}

		return "";
	};

	/**
	 * ASCII letters, digits and hyphen only.
	 */
	public static final InputFilter chassisNumberFilter = (source, start, end, dest, dstart, dend) -> {
		final String regex = "^[0-9a-zA-Z-]+$";
		final String str = source.toString();
		if (str.matches(regex)) {
			return source;
		}

		return "";
	};

	/**
	 * A deletion reaches a filter with an empty source. That fails the + quantifier, and the
	 * returned empty string is the same result as the deletion itself.
	 */
	public static final InputFilter halfWidthAlphanumeric = (source, start, end, dest, dstart, dend) -> {
		final String regex = "^[0-9a-zA-Z]+$";
		final String str = source.toString();
		if (str.matches(regex)) {
			return source;
		}

		return "";
	};

	/**
	 * Accepts the listed Unicode ranges plus ASCII digits and letters.
	 */
	public static final InputFilter numberPlateLocationFilter = (source, start, end, dest, dstart, dend) -> {
		final String regex = "^[\u3005\u3007\u303b\u3400-\u9fff\uf900-\ufaff\u3041-\u3096\u30a1-\u30fa\uff66-\uff9f\uff10-\uff19\uff41-\uff5a\uff21-\uff3a0-9a-zA-Z]+$";
		final String str = source.toString();
		if (str.matches(regex)) {
			return source;
		}

		return "";
	};

	public static final InputFilter numberPlateKanaFilter = (source, start, end, dest, dstart, dend) -> {
		final String regex = "^[\u3041-\u3096\u30a1-\u30fa\uff66-\uff9f\uff41-\uff5a\uff21-\uff3aa-zA-Z]+$";
		final String str = source.toString();
		if (str.matches(regex)) {
			return source;
		}

		return "";
	};

}

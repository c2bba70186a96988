/*
 * A SpannableStringBuilder whose chainable append overloads attach one or more spans to exactly
 * the text just appended. Every span it sets uses one configurable flag.
 */
package jp.melrelix.mypage.ui.common.utils;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ImageSpan;

public class SpannableText extends SpannableStringBuilder {

	/**
	 * setSpan reads this at each call, so setFlag affects only spans set afterwards.
	 */
	private int flag = Spannable.SPAN_EXCLUSIVE_EXCLUSIVE;

	public SpannableText() {
		super("");
	}

	public SpannableText(CharSequence text) {
		super(text);
	}

	public SpannableText(CharSequence text, Object span) {
		super(text);

		setSpan(span, 0, text.length());
	}

	/**
	 * Each span covers 0..length(), which equals text.length() right after super(text).
	 */
	public SpannableText(CharSequence text, Object... spans) {
		super(text);

		for (Object span : spans) {
			setSpan(span, 0, length());
		}
	}

	/**
	 * Overridden to return SpannableText so that calls chain.
	 */
	@Override
	public SpannableText append(CharSequence text) {
		super.append(text);

		return this;
	}

	/**
	 * After appending, the new text occupies length()-text.length() to length(); appending ab to
	 * xyz spans 3..5.
	 */
	public SpannableText append(CharSequence text, Object... spans) {
		append(text);

		for (Object span : spans) {
			setSpan(span, length() - text.length(), length());
		}
		return this;
	}

	public SpannableText append(CharSequence text, Object spans) {
		append(text);

		setSpan(spans, length() - text.length(), length());

		return this;
	}

	/**
	 * Chosen over the Object overload when the span's static type is ImageSpan. It prepends a dot
	 * placeholder and puts the image on that one character only. Appending Hi to ab gives ab.Hi
	 * with the image on index 2.
	 */
	public SpannableText append(CharSequence text, ImageSpan span) {
		StringBuilder sb = new StringBuilder();
		sb.append(".");
		sb.append(text);
		append(sb);
		setSpan(span, length() - sb.length(), length() - sb.length() + 1);
		return this;
	}

	public void setFlag(int flag) {
		this.flag = flag;
	}

	private void setSpan(Object span, int start, int end) {
		super.setSpan(span, start, end, flag);
	}
}

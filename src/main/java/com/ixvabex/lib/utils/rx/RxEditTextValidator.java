/*
 * Turns text-change streams into streams of validity flags. There is one flag per change, starting
 * with the text present at subscription.
 */
package com.ixvabex.lib.utils.rx;

import android.util.Patterns;
import android.widget.EditText;
import android.widget.TextView;

import com.jakewharton.rxbinding.widget.RxTextView;

import rx.Observable;

/**
 * 入力が変わるたびに入力内容が正しいかを返します。
 */
public class RxEditTextValidator {

    /**
     * 空白だけの入力は空とみなします。
     */
    public static Observable<Boolean> validateNotEmpty(TextView textView) {
        // The ideographic space U+3000 is mapped to an ASCII space first because trim strips only
        // characters up to U+0020.
        return RxTextView.textChanges(textView).map(text -> text.toString().replace('\u3000', ' ').trim().length() > 0);
    }

    public static Observable<Boolean> validateMailAddress(EditText editText) {
        return RxTextView.textChanges(editText).map(text -> Patterns.EMAIL_ADDRESS.matcher(text).matches());
    }
}

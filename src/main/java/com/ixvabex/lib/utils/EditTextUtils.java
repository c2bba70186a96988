/*
 * Appends input filters to an EditText and keeps the filters it already has.
 */
package com.ixvabex.lib.utils;

import android.text.InputFilter;
import android.widget.EditText;

import java.util.Arrays;

public class EditTextUtils {

    /**
     * 設定済みのフィルター(maxLength など)を残したままフィルターを追加します。
     */
    public static void addFilters(EditText editText, InputFilter... filters) {
        InputFilter[] current = editText.getFilters();
        // copyOf pads the new slots with null, and arraycopy then fills them, so existing filters
        // stay first in the array.
        InputFilter[] merged = Arrays.copyOf(current, current.length + filters.length);
        System.arraycopy(filters, 0, merged, current.length, filters.length);
        editText.setFilters(merged);
    }
}

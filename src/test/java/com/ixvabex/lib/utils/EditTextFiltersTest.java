/*
 * Tests the library's input filters and EditTextUtils.addFilters. The helper feeds a whole string
 * through a filter as one insertion, and each test checks one accepted and one rejected input.
 */
package com.ixvabex.lib.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.text.InputFilter;
import android.text.SpannableStringBuilder;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class EditTextFiltersTest {

    /** null は入力をそのまま通す、"" は入力を取り消す */
    private static CharSequence type(InputFilter filter, String input) {
        // The input is offered as a single insertion into an empty destination, so the filter
        // judges the whole string at once.
        return filter.filter(input, 0, input.length(), new SpannableStringBuilder(), 0, 0);
    }

    @Test
    public void emailFilterAllowsAddressSymbolsOnly() {
        assertNull(type(EditTextFilters.emailFilter, "a.b+c_d-e@x.jp"));
        // One space rejects the whole input, not just the space.
        assertEquals("", type(EditTextFilters.emailFilter, "a b@x.jp"));
    }

    @Test
    public void internationalPhoneFilterAllowsDigitsAndPlus() {
        assertNull(type(EditTextFilters.internationalPhoneNumberFilter, "+8190"));
        assertEquals("", type(EditTextFilters.internationalPhoneNumberFilter, "090-1"));
    }

    @Test
    public void numberFilterAllowsDigitsOnly() {
        assertNull(type(EditTextFilters.numberFilter, "0123"));
        // A full-width digit is rejected.
        assertEquals("", type(EditTextFilters.numberFilter, "１"));
    }

    @Test
    public void kanaFilterAllowsKanaSpacesAndRomajiInComposition() {
        assertNull(type(EditTextFilters.kanaFilter, "やまだ　タロー ﾀﾛｳ taro"));
        // Hiragana, katakana, the long vowel mark, both space widths, half-width kana and Latin
        // letters pass, while kanji are rejected.
        assertEquals("", type(EditTextFilters.kanaFilter, "山田"));
    }

    @Test
    public void addFiltersKeepsTheFiltersAlreadySet() {
        EditText editText = new EditText(RuntimeEnvironment.getApplication());
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(3)});
        // addFilters appends to the existing filters, so the length cap keeps working.
        EditTextUtils.addFilters(editText, EditTextFilters.numberFilter);

        editText.setText("12345");
        // The length filter cuts "12345" to three characters.
        assertEquals("123", editText.getText().toString());
        editText.setText("12a");
        // A non-digit makes the number filter reject the whole text, leaving the field empty.
        assertEquals("", editText.getText().toString());
    }
}

/*
 * Gives EditText filters that test each insertion against one character-class regex and drop the
 * whole insertion if any character is outside it. All four delegate to accept, which looks only at
 * the inserted range of source, so text already in the field is never checked again.
 */
package com.ixvabex.lib.utils;

import android.text.InputFilter;

/**
 * 入力された文字に1文字でも許可外の文字があれば、その入力を取り消すフィルター。
 */
public final class EditTextFilters {

    /**
     * メールアドレスに使える半角英数字と記号
     */
    public static final InputFilter emailFilter = (source, start, end, dest, dstart, dend) ->
            accept(source, start, end, "[0-9a-zA-Z.!#$%&'*+/=?^_`{|}~@-]*");

    /**
     * 半角数字と国際電話の "+"
     */
    public static final InputFilter internationalPhoneNumberFilter = (source, start, end, dest, dstart, dend) ->
            accept(source, start, end, "[0-9+]*");

    /**
     * 半角数字
     */
    public static final InputFilter numberFilter = (source, start, end, dest, dstart, dend) ->
            accept(source, start, end, "[0-9]*");

    /**
     * ひらがな・カタカナ(全角・半角)・長音・空白。
     * ローマ字入力の変換中の文字を消さないように英字も通します。
     */
    public static final InputFilter kanaFilter = (source, start, end, dest, dstart, dend) ->
            accept(source, start, end, "[\u3041-\u3096\u30a1-\u30fa\u30fc\uff66-\uff9f\uff41-\uff5a\uff21-\uff3aa-zA-Z \u3000]*");

    private static CharSequence accept(CharSequence source, int start, int end, String regex) {
        // Returning null keeps the insertion; returning "" replaces it with nothing. For example,
        // typing "a1" under numberFilter fails "[0-9]*" and nothing is inserted. A deletion has an
        // empty range, which the trailing * matches, so it passes.
        return source.subSequence(start, end).toString().matches(regex) ? null : "";
    }
}

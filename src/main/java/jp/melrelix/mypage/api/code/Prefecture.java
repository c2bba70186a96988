/*
 * Prefectures, each paired with a numeric-string API code and a string resource for its display
 * name. Codes run from "1" for Hokkaido to "47" for Okinawa in declaration order, so ordinal() + 1
 * equals the numeric code. Reverse lookup from a code goes through ApiCode.StringConverter or
 * JsonConverter. getLocalizedName needs an Android Context to turn the stored resource id into
 * text.
 */
package jp.melrelix.mypage.api.code;

import android.content.Context;

import jp.melrelix.mypage.R;
import jp.melrelix.mypage.api.ApiCode;

/**
 * 都道府県コード
 */
public enum Prefecture implements ApiCode {

    /** 北海道 */
    Hokkaido("1", R.string.prefecture_hokkaido),
    /** 青森 */
    Aomori("2", R.string.prefecture_aomori),
    /** 岩手 */
    Iwate("3", R.string.prefecture_iwate),
    /** 宮城 */
    Miyagi("4", R.string.prefecture_miyagi),
    /** 秋田 */
    Akita("5", R.string.prefecture_akita),
    /** 山形 */
    Yamagata("6", R.string.prefecture_yamagata),
    /** 福島 */
    Fukushima("7", R.string.prefecture_fukushima),
    /** 茨城 */
    Ibaragi("8", R.string.prefecture_ibaragi),
    /** 栃木 */
    Totighi("9", R.string.prefecture_totighi),
    /** 群馬 */
    Gunma("10", R.string.prefecture_gunma),
    /** 埼玉 */
    Saitama("11", R.string.prefecture_saitama),
    /** 千葉 */
    Chiba("12", R.string.prefecture_chiba),
    /** 東京 */
    Tokyo("13", R.string.prefecture_tokyo),
    /** 神奈川 */
    Kanagawa("14", R.string.prefecture_kanagawa),
    /** 新潟 */
    Nigata("15", R.string.prefecture_nigata),
    /** 富山 */
    Toyama("16", R.string.prefecture_toyama),
    /** 石川 */
    Ishikata("17", R.string.prefecture_ishikata),
    /** 福井 */
    Fukui("18", R.string.prefecture_fukui),
    /** 山梨 */
    Yamanashi("19", R.string.prefecture_yamanashi),
    /** 長野 */
    Nagano("20", R.string.prefecture_nagano),
    /** 岐阜 */
    Gifu("21", R.string.prefecture_gifu),
    /** 静岡 */
    Shizuoka("22", R.string.prefecture_shizuoka),
    /** 愛知 */
    Aichi("23", R.string.prefecture_aichi),
    /** 三重 */
    Mie("24", R.string.prefecture_mie),
    /** 滋賀 */
    Shiga("25", R.string.prefecture_shiga),
    /** 京都 */
    Kyoto("26", R.string.prefecture_kyoto),
    /** 大阪 */
    Osaka("27", R.string.prefecture_osaka),
    /** 兵庫 */
    Hyogo("28", R.string.prefecture_hyogo),
    /** 奈良 */
    Nara("29", R.string.prefecture_nara),
    /** 和歌山 */
    Wakayama("30", R.string.prefecture_wakayama),
    /** 鳥取 */
    Tottori("31", R.string.prefecture_tottori),
    /** 島根 */
    Shimane("32", R.string.prefecture_shimane),
    /** 岡山 */
    Okayama("33", R.string.prefecture_okayama),
    /** 広島 */
    Hiroshima("34", R.string.prefecture_hiroshima),
    /** 山口 */
    Yamaguchi("35", R.string.prefecture_yamaguchi),
    /** 徳島 */
    Tokushima("36", R.string.prefecture_tokushima),
    /** 香川 */
    Kagawa("37", R.string.prefecture_kagawa),
    /** 愛媛 */
    Ehime("38", R.string.prefecture_ehime),
    /** 高知 */
    Kouchi("39", R.string.prefecture_kouchi),
    /** 福岡 */
    Fukuoka("40", R.string.prefecture_fukuoka),
    /** 佐賀 */
    Saga("41", R.string.prefecture_saga),
    /** 長崎 */
    Nagasaki("42", R.string.prefecture_nagasaki),
    /** 熊本 */
    Kumamoto("43", R.string.prefecture_kumamoto),
    /** 大分 */
    Oita("44", R.string.prefecture_oita),
    /** 宮崎 */
    Miyazaki("45", R.string.prefecture_miyazaki),
    /** 鹿児島 */
    Kagoshima("46", R.string.prefecture_kagoshima),
    /** 沖縄 */
    Okinawa("47", R.string.prefecture_okinawa);

    /**
     * Stored as a string, so "13" matches Tokyo, while "013" or the number 13 does not.
     */
    private String mApiCode;
    /**
     * This is an Android string resource id from R, not the text itself; it is resolved only when
     * getLocalizedName runs.
     */
    private int mLocalizedNameResId;

    /**
     * Runs once per constant when the enum class loads, and both fields are assigned only here, so
     * they stay fixed afterwards.
     */
    private Prefecture(String apiCode, int localizedNameResource ) {
        mApiCode = apiCode;
        mLocalizedNameResId = localizedNameResource;
    }


    @Override
    public String getApiCode() {
        return mApiCode;
    }

    /**
     * Each call goes through Resources.getString. Contexts with different locales can return
     * different text for the same constant.
     */
    public String getLocalizedName(Context context) {
        return context.getResources().getString( mLocalizedNameResId );
    }
}

/*
 * Timeline categories keyed by short API strings that often differ from the constant names, e.g.
 * Drive is "trip".
 */
package jp.melrelix.mypage.api.code;

import jp.melrelix.mypage.api.ApiCode;

/**
 * タイムラインカテゴリコード
 */
public enum TimelineCategory implements  ApiCode {
    /** SUBARUからのお知らせ */
    Subaru("subaru"),
    /** 運転情報 */
    Drive("trip"),
    /** マイショップ */
    MyShop("shop"),
    /** マイカー */
    MyCar("car"),
    /** ポイント */
    MyPoint("point"),
    /** マイパス */
    MyPass("mypass"),
    /** テレマティクストップ */
    TelematicsTop("telematics");

    private String mApiCode;

    private TimelineCategory(String apiCode) {
        mApiCode = apiCode;
    }

    @Override
    public String getApiCode() {
        return mApiCode;
    }

    /**
     * Printing or concatenating a constant yields its API code, e.g. "shop" for MyShop, not the
     * enum name.
     */
    @Override
    public String toString() {
        return mApiCode;
    }
}

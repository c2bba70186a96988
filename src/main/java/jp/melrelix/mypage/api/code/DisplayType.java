/*
 * Document display kinds keyed by the strings "1" to "3". Matching is by string equality, so "01"
 * or a number would not find PreContractDocument.
 */
package jp.melrelix.mypage.api.code;

import jp.melrelix.mypage.api.ApiCode;

/**
 * 表示書面種別コード
 */
public enum DisplayType implements ApiCode {
    /** 契約前書面 */
    PreContractDocument("1"),
    /** 契約後書面 */
    PostContractDocument("2"),
    /** 特定商取引法に基づく表記 */
    SpecialCommercialCode("3");

    private String mApiCode;
    private DisplayType(String apiCode) {
        mApiCode = apiCode;
    }

    @Override
    public String getApiCode() {
        return mApiCode;
    }

}

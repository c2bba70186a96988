/*
 * New versus used car codes. Lookups match the strings "new" and "used", not the lowercase
 * constant names.
 */
package jp.melrelix.mypage.api.code;

import jp.melrelix.mypage.api.ApiCode;

/**
 * 新中区分コード
 */
public enum NewUsedType implements ApiCode {
    /**  新車 */
    newCar("new"),
    /**  中古車 */
    usedCar("used");

    private String mApiCode;

    private NewUsedType(String apiCode) {
        mApiCode = apiCode;
    }

    @Override
    public String getApiCode() {
        return mApiCode;
    }
}

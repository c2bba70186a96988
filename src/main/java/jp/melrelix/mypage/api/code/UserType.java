/*
 * Contractor versus user roles coded as "0" and "1", matched as exact strings.
 */
package jp.melrelix.mypage.api.code;

import jp.melrelix.mypage.api.ApiCode;

/**
 * ユーザー区分
 */
public enum UserType  implements ApiCode {
    /** 契約者 */
    Contractor("0"),
    /** 使用者 */
    User("1");

    private String mApiCode;

    private UserType(String apiCode) {
        mApiCode = apiCode;
    }

    @Override
    public String getApiCode() {
        return mApiCode;
    }
}

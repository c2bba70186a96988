/*
 * Vehicle groups whose constant names equal their labels. The API codes "1" and "2" follow
 * declaration order.
 */
package jp.melrelix.mypage.api.code;

import jp.melrelix.mypage.api.ApiCode;

/**
 * 車種区分コード
 */
public enum VehicleGroup implements ApiCode {
    /**  T19J */
    T19J("1"),
    /**  T23J */
    T23J("2");

    private String mApiCode;

    private VehicleGroup(String apiCode) {
        mApiCode = apiCode;
    }

    @Override
    public String getApiCode() {
        return mApiCode;
    }

}

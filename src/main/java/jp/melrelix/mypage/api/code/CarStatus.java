/*
 * Car states tied to the lowercase strings "ordered" and "delivered" that the ApiCode lookups
 * compare exactly.
 */
package jp.melrelix.mypage.api.code;

import jp.melrelix.mypage.api.ApiCode;

/**
 * 車両状態コード
 */
public enum CarStatus implements ApiCode {
    /** 受注 */
    Ordered("ordered"),
    /** 引渡し済 */
    Delivered("delivered");

    private String mApiCode;
    private CarStatus(String apiCode) {
        mApiCode = apiCode;
    }

    @Override
    public String getApiCode() {
        return mApiCode;
    }
}

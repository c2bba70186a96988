/*
 * Contract states whose API codes are the Japanese labels themselves, so lookups must receive
 * exactly that text.
 */
package jp.melrelix.mypage.api.code;

import jp.melrelix.mypage.api.ApiCode;

/**
 * 契約状態コード
 */
public enum ContractStatus implements ApiCode {
    /** 事前登録中 */
    PreRegister("事前登録中"),
    /** 契約中 */
    Contracted("契約中");

    private String mApiCode;
    private ContractStatus(String apiCode) {
        mApiCode = apiCode;
    }

    @Override
    public String getApiCode() {
        return mApiCode;
    }
}

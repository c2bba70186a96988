/*
 * Package procedure kinds: "0" for a new registration and "1" for adding a package, matched as
 * exact strings.
 */
package jp.melrelix.mypage.api.code;

import jp.melrelix.mypage.api.ApiCode;

/**
 * パッケージ手続き区分
 */
public enum ProcedureType implements ApiCode {
    /** 新規登録 */
    Regist("0"),
    /** パッケージ追加 */
    AddPackage("1");

    private String mApiCode;

    private ProcedureType(String apiCode) {
        mApiCode = apiCode;
    }

    @Override
    public String getApiCode() {
        return mApiCode;
    }
}

/*
 * Package kinds keyed by the strings "1" to "3". The ApiCode lookups match these exact strings, so
 * numeric input must be converted first.
 */
package jp.melrelix.mypage.api.code;

import jp.melrelix.mypage.api.ApiCode;

/**
 * パッケージ区分
 */
public enum PackageType implements ApiCode {
    /** ベースパッケージ */
    BasePackage("1"),
    /** オプションパッケージ */
    OptionPackage("2"),
    /** SUBARU cardeNET */
    SUBARUCarDeNet("3");

    private String mApiCode;

    private PackageType(String apiCode) {
        mApiCode = apiCode;
    }

    @Override
    public String getApiCode() {
        return mApiCode;
    }
}

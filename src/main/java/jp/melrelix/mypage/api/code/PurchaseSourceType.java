/*
 * Purchase source codes "0", "1" and "2" describing which car a member holds. Lookups compare
 * these strings exactly, so leading zeros or numbers fail.
 */
package jp.melrelix.mypage.api.code;

import jp.melrelix.mypage.api.ApiCode;

/**
 * 購入元コード
 */
public enum PurchaseSourceType  implements ApiCode {
    /**  ベース車所有中（開通承認時の車）*/
    BaseMyCar("0"),
    /**  ベース外車所有中（開通承認時の車が下取りされているため） */
    BaseOtherMyCar("1"),
    /**
     * ベースなし（開通承認時に車を所有していない）
     * マイカーが登録されていない会員が登録
     * */
    NOBase("2");
    private String mApiCode;

    private PurchaseSourceType(String apiCode) {
        mApiCode = apiCode;
    }

    @Override
    public String getApiCode() {
        return mApiCode;
    }
}

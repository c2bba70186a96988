package jp.melrelix.mypage.api.code;

import jp.melrelix.mypage.api.ApiCode;

/**
 * 退会理由コード
 */
public enum WithdrawReason implements ApiCode {
    /** 新車購入のため 新車購入*/
    ToNew("toNew"),
    /** 中古車購入のため 中古車購入*/
    ToUsed("toUsed"),
    /** 車売却したため 下取り 売却*/
    Sold("sold"),
    /** 車譲渡したため 譲渡*/
    Transfer("transfer"),
    /** SUBARUの接客が悪いため 接客*/
    Unfrendly("unfriendly"),
    /** My SUBARU 機能が悪いため 機能*/
    PoorFeat("poorFeat"),
    /** My SUBARU 情報が届かなかったため */
    PoorInfo("poorInfo"),
    /** その他*/
    Other("other");

    /**
     * Shares codes such as "toNew" and "sold" with MyCarReleaseReason. The constant Unfrendly
     * sends "unfriendly".
     */
    private String mApiCode;

    private WithdrawReason(String apiCode) {
        mApiCode = apiCode;
    }

    @Override
    public String getApiCode() {
        return mApiCode;
    }
}

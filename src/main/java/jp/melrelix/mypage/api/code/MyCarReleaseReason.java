package jp.melrelix.mypage.api.code;

import jp.melrelix.mypage.api.ApiCode;

/**
 * マイカー所有権解除理由
 */
public enum MyCarReleaseReason  implements ApiCode {
    /** 車売却したため 下取り 売却*/
    Sold("sold"),
    /** 車譲渡したため 譲渡*/
    Transfer("transfer"),
    /** 新車購入のため 新車購入*/
    ToNew("toNew"),
    /** 中古車購入のため 中古車購入*/
    ToUsed("toUsed"),
    /** 移転・所有者情報変更 移転*/
    Moved("moved"),
    /** その他*/
    Other("other");

    /**
     * Several codes here also appear in WithdrawReason, but the two enums are separate types.
     */
    private String mApiCode;

    private MyCarReleaseReason(String apiCode) {
        mApiCode = apiCode;
    }

    @Override
    public String getApiCode() {
        return mApiCode;
    }
}

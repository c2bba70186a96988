/*
 * Screen identifiers sent as the origin of a transition. Codes such as "T-17" are compared as
 * exact strings, hyphen included.
 */
package jp.melrelix.mypage.api.code;

import jp.melrelix.mypage.api.ApiCode;

/**
 *  遷移元ID
 */
public enum TransitionSourceId implements ApiCode {

    /**  納車登録後販売店連絡　画面*/
    TelematicsDealerAfterDeliveryRegistration("T-17"),

    /**  自動車判別　画面*/
    TelematicsCarJudgementFragment("T-20");

    private String mApiCode;
    private TransitionSourceId(String apiCode) {
        mApiCode = apiCode;
    }

    @Override
    public String getApiCode() {
        return mApiCode;
    }
}

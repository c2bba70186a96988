/*
 * Preferred contact times for a reservation. It has no display resource and uses "none", not "na",
 * when no time is chosen.
 */
package jp.melrelix.mypage.api.code;

import jp.melrelix.mypage.api.ApiCode;

/**
 * 予約連絡時間コード
 */
public enum ReserveContactPreferredTime implements ApiCode {
    None("none"),
    Morning("morning"),
    Afternoon("afternoon"),
    Evening("evening");


    private String mApiCode;

    private ReserveContactPreferredTime(String apiCode) {
        mApiCode = apiCode;
    }

    @Override
    public String getApiCode() {
        return mApiCode;
    }
}

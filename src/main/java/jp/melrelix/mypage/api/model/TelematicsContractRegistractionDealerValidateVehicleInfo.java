/*
 * Holds the call center number lookup: a success flag, the phone number and a notice message.
 */
package jp.melrelix.mypage.api.model;

import com.google.gson.annotations.SerializedName;

/**
 * TELEMA「【AnD】代表ダイヤル番号取得 」のAPIレスポンスデータを保持する．
 */
public class TelematicsContractRegistractionDealerValidateVehicleInfo {
    /**
     * Boxed, so null stands apart from a reported false.
     */
    @SerializedName("isGetCallCenterPhoneNumberSuccess")
    public Boolean isGetCallCenterPhoneNumberSuccess;
    @SerializedName("callCenterPhoneNumber")
    public String callCenterPhoneNumber;
    @SerializedName("noticeMessageForAction")
    public String noticeMessageForAction;

}

/*
 * Holds the account and vehicle consistency check result: a notice message, lists of account,
 * vehicle and temporary contract details, and a pre-registration flag.
 */
package jp.melrelix.mypage.api.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * TELEMA「【AnD】アカウント・車両整合性チェック」のAPIレスポンスデータを保持する．
 */
public class TelematicsContractRegistractionAccountVehicle {
    @SerializedName("noticeMessageForAction")
    public String noticeMessageForAction;
    /**
     * Each list is null when its key is missing.
     */
    @SerializedName("telematicsAccount")
    public List<TelematicsRegistrationConfirmationMemberInfo> telematicsAccount;
    @SerializedName("vehicle")
    public List<TelematicsRegistrationConfirmationVehicleInfo> vehicle;
    @SerializedName("temporaryTelematicsContract")
    public List<TelematicsRegistrationConfirmationContractInfo> temporaryTelematicsContract;
    @SerializedName("isPreRegistration")
    public Boolean isPreRegistration;
}

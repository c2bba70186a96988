/*
 * Gson-mapped response carrying a temporary telematics contract ID and a notice string for the
 * action.
 */
package jp.melrelix.mypage.api.model;

import com.google.gson.annotations.SerializedName;

public class TelematicsTemporaryContractId
{
    //テレマティクス契約ID(仮)
    @SerializedName("temporaryTelematicsContractId")
    public String temporaryTelematicsContractId;

    //汎用文字列
    @SerializedName("noticeMessageForAction")
    public String noticeMessageForAction;
}

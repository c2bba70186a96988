/*
 * Request body naming a telematics contract and whether it is a target for automatic
 * unsubscription.
 */
package jp.melrelix.mypage.api.request;

import com.google.gson.annotations.SerializedName;

public class RequestContractAutoRenewalSettingsUpdate {
    @SerializedName("telematicsContractId")
    public String telematicsContractId;
    @SerializedName("autoUnsubscribeTarget")
    public Boolean autoUnsubscribeTarget;
}

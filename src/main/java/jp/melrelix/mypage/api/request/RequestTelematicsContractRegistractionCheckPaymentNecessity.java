/*
 * Two string fields, a temporary telematics contract id and tel, sent under JSON keys equal to
 * their names.
 */
package jp.melrelix.mypage.api.request;

import com.google.gson.annotations.SerializedName;

public class RequestTelematicsContractRegistractionCheckPaymentNecessity {

    @SerializedName("temporaryTelematicsContractId")
    public String temporaryTelematicsContractId;

    @SerializedName("tel")
    public String tel;
}

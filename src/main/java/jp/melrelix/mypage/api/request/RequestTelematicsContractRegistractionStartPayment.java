/*
 * Carries a temporary telematics contract id and mobileFlg, a boxed Integer that may therefore be
 * null.
 */
package jp.melrelix.mypage.api.request;

import com.google.gson.annotations.SerializedName;

public class RequestTelematicsContractRegistractionStartPayment {

    @SerializedName("temporaryTelematicsContractId")
    public String temporaryTelematicsContractId;

    @SerializedName("mobileFlg")
    public Integer mobileFlg;
}

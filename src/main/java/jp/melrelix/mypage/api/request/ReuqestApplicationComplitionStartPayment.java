package jp.melrelix.mypage.api.request;

import com.google.gson.annotations.SerializedName;

/**
 * 支払い続行
 */
public class ReuqestApplicationComplitionStartPayment {

    /** temporaryTelematicsContractId */
    @SerializedName("temporaryTelematicsContractId")
    public String temporaryTelematicsContractId;

    /** packageId */
    @SerializedName("packageId")
    public String packageId;

    /** wifiMasterId */
    @SerializedName("wifiMasterId")
    public String wifiMasterId;

    /** amountOfPayment */
    @SerializedName("amountOfPayment")
    public String amountOfPayment;

    /** isMobile */
    @SerializedName("isMobile")
    public Boolean isMobile;

}

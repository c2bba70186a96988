package jp.melrelix.mypage.api.request;

import com.google.gson.annotations.SerializedName;

/**
 * remote control settlement agency start processing request object
 */
public class RequestSettlementAgencyStartProcessing {

    /** telematicsContractId */
    @SerializedName("telematicsContractId")
    public String telematicsContractId;

    /** isMobile */
    @SerializedName("isMobile")
    public Boolean isMobile;


}

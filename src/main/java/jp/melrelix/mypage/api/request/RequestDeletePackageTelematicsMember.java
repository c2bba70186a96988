/*
 * Request body for deleting a package from a telematics contract, giving both IDs plus a reason
 * classification and free-text detail.
 */
package jp.melrelix.mypage.api.request;

import com.google.gson.annotations.SerializedName;

public class RequestDeletePackageTelematicsMember {
    @SerializedName("delReasonClassification")
    public String delReasonClassification;

    @SerializedName("delReasonDetail")
    public String delReasonDetail;

    @SerializedName("packageContractId")
    public String packageContractId;

    @SerializedName("telematicsContractId")
    public String telematicsContractId;
}

/*
 * Request body linking a Wi-Fi master ID and a package with its constitution to a telematics
 * contract.
 */
package jp.melrelix.mypage.api.request;

import com.google.gson.annotations.SerializedName;

public class RequestRegisterWifiTemporaryTelematicsContract {
    @SerializedName("packageId")
    public String packageId;

    @SerializedName("sbrPackageConstitution")
    public String sbrPackageConstitution;

    @SerializedName("telematicsContractId")
    public String telematicsContractId;

    @SerializedName("wifiMasterId")
    public String wifiMasterId;
}

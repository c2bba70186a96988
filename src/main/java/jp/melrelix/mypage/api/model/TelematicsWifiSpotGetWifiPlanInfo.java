/*
 * Wi-Fi plan response: the list of plans plus the package constitution, service name, service
 * intro URL and a message, each read from the JSON key named in its annotation.
 */
package jp.melrelix.mypage.api.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TelematicsWifiSpotGetWifiPlanInfo {
    @SerializedName("wifiPlanInfoList")
    public List<TelematicsWifiPlanInfo> wifiPlanInfoList;

    @SerializedName("sbrPackageConstitution")
    public String sbrPackageConstitution;

    @SerializedName("wifiServiceName")
    public String wifiServiceName;

    @SerializedName("wifiServiceIntroductionUrl")
    public String wifiServiceIntroductionUrl;

    @SerializedName("message")
    public String message;
}

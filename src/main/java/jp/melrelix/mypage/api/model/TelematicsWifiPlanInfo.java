/*
 * One Wi-Fi plan, bound by Gson: master id, name, fee label, package id and sort number.
 */
package jp.melrelix.mypage.api.model;

import com.google.gson.annotations.SerializedName;

public class TelematicsWifiPlanInfo {
    @SerializedName("wifiMasterId")
    public String wifiMasterId;

    @SerializedName("wifiName")
    public String wifiName;

    @SerializedName("feeLabel")
    public String feeLabel;

    @SerializedName("packageId")
    public String packageId;

    /**
     * A Double, so fractional JSON numbers parse; it is null when the key is missing.
     */
    @SerializedName("sortNumber")
    public Double sortNumber;

    public Double getSortNumber() {
        return sortNumber;
    }
}

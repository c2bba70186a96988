/*
 * Gson-mapped contract info holding only a Wi-Fi contract status string.
 */
package jp.melrelix.mypage.api.model;

import com.google.gson.annotations.SerializedName;

public class TelematicsSubaruCarDeNetContractInfo {
    @SerializedName("wifiContractStatus")
    public String wifiContractStatus;
}

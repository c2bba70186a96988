/*
 * Gson-mapped Wi-Fi service data: the service name and its introduction URL, both strings.
 */
package jp.melrelix.mypage.api.model;

import com.google.gson.annotations.SerializedName;

public class TelematicsSubaruCarDeNetData {
    @SerializedName("wifiServiceName")
    public String wifiServiceName;

    @SerializedName("wifiServiceIntroductionUrl")
    public String wifiServiceIntroductionUrl;
}

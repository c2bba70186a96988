/*
 * Gson-bound Wi-Fi service name with a link to its usage instructions.
 */
package jp.melrelix.mypage.api.model;

import com.google.gson.annotations.SerializedName;

public class TelematicsWifiServiceInfo {

    @SerializedName("wifiServiceName")
    public String wifiServiceName;

    @SerializedName("wifiHowToUseUrl")
    public String wifiHowToUseUrl;

}

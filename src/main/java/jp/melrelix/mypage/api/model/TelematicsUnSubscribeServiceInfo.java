/*
 * Gson-bound name of one telematics function listed under an unsubscribe package.
 */
package jp.melrelix.mypage.api.model;

import com.google.gson.annotations.SerializedName;

public class TelematicsUnSubscribeServiceInfo {
    @SerializedName("telemaFunctionName")
    public String telemaFunctionName;
}

/*
 * Gson-bound pair of an option code and the reason given for unsubscribing from it.
 */
package jp.melrelix.mypage.api.model;

import com.google.gson.annotations.SerializedName;

public class TelematicsUnsubscribeOptions {
    @SerializedName("optionCode")
    public String optionCode;

    @SerializedName("unsubscribingReason")
    public String unsubscribingReason;
}

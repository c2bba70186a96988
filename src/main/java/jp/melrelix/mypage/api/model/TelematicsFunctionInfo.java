/*
 * Describes a telematics function for display. Only telemaFunctionName has an explicit JSON key;
 * when Gson handles the other fields, it uses their own field names, including the capitalised
 * DisplayURL.
 */
package jp.melrelix.mypage.api.model;

import com.google.gson.annotations.SerializedName;

public class TelematicsFunctionInfo {

    @SerializedName("telemaFunctionName")
    public String telemaFunctionName;
    public String displayName;
    public String DisplayURL;
    public Boolean sendPoiMessageDisplayFlag;

    /**
     * Copies all four arguments into the fields as they are, with no null checks or defaults.
     */
    public TelematicsFunctionInfo(String telemaFunctionName,
                                  String displayName,
                                  String DisplayURL,
                                  Boolean sendPoiMessageDisplayFlag) {
        this.telemaFunctionName = telemaFunctionName;
        this.displayName = displayName;
        this.DisplayURL = DisplayURL;
        this.sendPoiMessageDisplayFlag = sendPoiMessageDisplayFlag;
    }
}

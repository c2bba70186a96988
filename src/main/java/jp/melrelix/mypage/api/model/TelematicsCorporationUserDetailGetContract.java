/*
 * Holds a contract status and a usage period as Strings that Gson reads from keys of the same
 * name.
 */
package jp.melrelix.mypage.api.model;

import com.google.gson.annotations.SerializedName;

public class TelematicsCorporationUserDetailGetContract {

    @SerializedName("contractStatus")
    public String contractStatus;
    @SerializedName("usagePeriod")
    public String usagePeriod;

}

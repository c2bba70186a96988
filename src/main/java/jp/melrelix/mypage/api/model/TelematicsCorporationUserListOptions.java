/*
 * Holds the pageSize option, which Gson reads and keeps as a String.
 */
package jp.melrelix.mypage.api.model;

import com.google.gson.annotations.SerializedName;

public class TelematicsCorporationUserListOptions {

    @SerializedName("pageSize")
    public String pageSize;

}

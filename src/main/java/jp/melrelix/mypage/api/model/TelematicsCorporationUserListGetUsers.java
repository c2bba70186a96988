/*
 * Holds a single results object and a totalCount that Gson reads as a String, not as a number, so
 * arithmetic on totalCount needs parsing first.
 */
package jp.melrelix.mypage.api.model;

import com.google.gson.annotations.SerializedName;

public class TelematicsCorporationUserListGetUsers {

    @SerializedName("results")
    public TelematicsCorporationUserListGetUsersResults results;
    @SerializedName("totalCount")
    public String totalCount;

}

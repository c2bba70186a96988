/*
 * Holds one user's name, vehicle count and telematics user ID. The count is a String, so any
 * arithmetic on it needs parsing first.
 */
package jp.melrelix.mypage.api.model;

import com.google.gson.annotations.SerializedName;

public class TelematicsCorporationUserListGetUsersResults {

    @SerializedName("userName")
    public String userName;
    @SerializedName("numberOfTheVehicles")
    public String numberOfTheVehicles;
    @SerializedName("telematicsUserId")
    public String telematicsUserId;

}

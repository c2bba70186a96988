/*
 * Gson-bound user id and user name for user detail data.
 */
package jp.melrelix.mypage.api.model;

import com.google.gson.annotations.SerializedName;

public class TelematicsUserDetailUsersInfo {
    /**
     * The JSON key is spelled telematicdUserId, and parsing depends on that exact string.
     */
    @SerializedName("telematicdUserId")
    public String telematicsUserId;

    @SerializedName("userName")
    public String userName;
}

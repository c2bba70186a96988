/*
 * One user list entry, a telematics user id and a user name, bound by Gson.
 */
package jp.melrelix.mypage.api.model;

import com.google.gson.annotations.SerializedName;

public class TelematicsUserList {
    @SerializedName("telematicsUserId")
    public String telematicsUserId;

    @SerializedName("userName")
    public String userName;
}

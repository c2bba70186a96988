/*
 * Wraps a single fullName string bound from JSON by Gson.
 */
package jp.melrelix.mypage.api.model;

import com.google.gson.annotations.SerializedName;

public class TelematicsUserFullName {
    @SerializedName("fullName")
    public String fullName;
}

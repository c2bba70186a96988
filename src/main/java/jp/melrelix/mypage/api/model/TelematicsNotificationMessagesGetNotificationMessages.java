/*
 * Holds one page of notification entries along with totalCount, startNo and endNo. The counts are
 * ints, so missing keys give 0, and results is null when its key is absent.
 */
package jp.melrelix.mypage.api.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TelematicsNotificationMessagesGetNotificationMessages {

    @SerializedName("totalCount")
    public int totalCount;
    @SerializedName("startNo")
    public int startNo;
    @SerializedName("endNo")
    public int endNo;
    @SerializedName("results")
    public List<TelematicsNotificationMessagesGetNotificationMessagesResults> results;

}

/*
 * Holds one page of notification results along with totalCount, startNo and endNo. These three
 * counts are primitive ints, so an absent key reads as 0, while results is null when its key is
 * absent.
 */
package jp.melrelix.mypage.api.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TelematicsNotificationMessage {

    @SerializedName("totalCount")
    public int totalCount;
    @SerializedName("startNo")
    public int startNo;
    @SerializedName("endNo")
    public int endNo;
    @SerializedName("results")
    public List<TelematicsNotificationMessageResult> results;

}

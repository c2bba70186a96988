/*
 * Holds one notification's history ID, subject, body, read state and delivery time, each read by
 * Gson from the key of the same name.
 */
package jp.melrelix.mypage.api.model;

import com.google.gson.annotations.SerializedName;

public class TelematicsNotificationMessageResult {

    @SerializedName("messageHistoryId")
    public String messageHistoryId;
    @SerializedName("messageSubject")
    public String messageSubject;
    @SerializedName("mailBody")
    public String mailBody;
    /**
     * isRead is a primitive boolean, so a missing key reads as false.
     */
    @SerializedName("isRead")
    public boolean isRead;
    @SerializedName("mailDeliveredDatetime")
    public String mailDeliveredDatetime;
}

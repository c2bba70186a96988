/*
 * Holds one notification entry, with every field read by Gson from the JSON key of the same name.
 */
package jp.melrelix.mypage.api.model;

import com.google.gson.annotations.SerializedName;

public class TelematicsNotificationMessagesGetNotificationMessagesResults {

    @SerializedName("messageHistoryId")
    public String messageHistoryId;

    @SerializedName("title")
    public String title;

    @SerializedName("isRead")
    public boolean isRead;

    @SerializedName("icon")
    public String icon;

    @SerializedName("messageSubject")
    public String messageSubject;

    /**
     * mailDeliveredDatetime is a long here, while the other notification classes keep it as a
     * String. Gson therefore needs a numeric value for it, and a missing key gives 0.
     */
    @SerializedName("mailDeliveredDatetime")
    public long mailDeliveredDatetime;

    @SerializedName("mailBody")
    public String mailBody;
}

/*
 * Holds a notification's subject, body and delivery datetime, each a String that Gson reads from
 * the key of the same name.
 */
package jp.melrelix.mypage.api.model;

import com.google.gson.annotations.SerializedName;

public class TelematicsNotificationMessages {

    @SerializedName("messageSubject")
    public String messageSubject;
    @SerializedName("mailBody")
    public String mailBody;
    @SerializedName("mailDeliveredDatetime")
    public String mailDeliveredDatetime;
}

package jp.melrelix.mypage.api.model;

import com.google.gson.annotations.SerializedName;

/**
 * A message ID paired with its text.
 */
public class TelematicsMessage {

    @SerializedName("messageId")
    public String messageId;
    @SerializedName("message")
    public String message;
}

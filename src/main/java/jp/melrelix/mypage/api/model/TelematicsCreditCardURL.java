/*
 * Holds a notice message and a card URL. Gson fills cardInfoURL from the cardRegistURL key.
 */
package jp.melrelix.mypage.api.model;

import com.google.gson.annotations.SerializedName;

public class TelematicsCreditCardURL {

    @SerializedName("cardRegistURL")
    public String cardInfoURL;
    @SerializedName("noticeMessageForAction")
    public String noticeMessageForAction;
}

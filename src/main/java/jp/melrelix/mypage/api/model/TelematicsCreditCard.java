/*
 * Holds card data that Gson reads from JSON. The key cardHolderName fills the field
 * cardholderName, and the two names differ only in case.
 */
package jp.melrelix.mypage.api.model;

import com.google.gson.annotations.SerializedName;

public class TelematicsCreditCard {

    @SerializedName("cardHolderName")
    public String cardholderName;
    @SerializedName("cardValidTerm")
    public String cardValidTerm;
    @SerializedName("cardNumber")
    public String cardNumber;
}

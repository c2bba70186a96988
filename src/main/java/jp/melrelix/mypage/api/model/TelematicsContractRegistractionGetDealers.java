/*
 * Carries a dealer's code and name, which Gson binds from the JSON keys dealerCode and dealerName.
 */
package jp.melrelix.mypage.api.model;

import com.google.gson.annotations.SerializedName;

public class TelematicsContractRegistractionGetDealers {

    @SerializedName("dealerCode")
    public String dealerCode;
    @SerializedName("dealerName")
    public String dealerName;
}

/*
 * Pairs a telematics service code with its name, and Gson fills each one from the matching JSON
 * key.
 */
package jp.melrelix.mypage.api.model;

import com.google.gson.annotations.SerializedName;

public class TelematicsContractRegistractionServiceNameList {

    @SerializedName("telematicsServiceCode")
    public String telematicsServiceCode;
    @SerializedName("telematicsServiceName")
    public String telematicsServiceName;

}

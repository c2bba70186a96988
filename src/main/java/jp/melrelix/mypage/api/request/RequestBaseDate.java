/*
 * Request body pairing a base date string with a temporary telematics contract ID.
 */
package jp.melrelix.mypage.api.request;

import com.google.gson.annotations.SerializedName;

public class RequestBaseDate {
    @SerializedName("baseDate")
    public String baseDate;

    @SerializedName("temporaryTelematicsContractId")
    public String temporaryTelematicsContractId;
}

/*
 * Holds one notice search result, carrying the same kinds of fields as the single notice entry
 * plus a vehicle number and a service message name.
 */
package jp.melrelix.mypage.api.model;

import com.google.gson.annotations.SerializedName;

/**
 * お知らせ情報を保持する．
 */
public class TelematicsAlertAndServiceUsagesSearchResults {
    @SerializedName("vehicleNo")
    public String vehicleNo;
    @SerializedName("serviceName")
    public String serviceName;
    @SerializedName("serviceMessageName")
    public String serviceMessageName;
    @SerializedName("alertName")
    public String alertName;
    /**
     * Named eventDate here but eventDatetime in the single entry; both are longs, and a missing
     * key gives 0.
     */
    @SerializedName("eventDate")
    public long eventDate;
    @SerializedName("numberPlate")
    public String numberPlate;
    @SerializedName("model")
    public String model;
    @SerializedName("serviceIconName")
    public String serviceIconName;
    @SerializedName("detailKey")
    public String detailKey;
}

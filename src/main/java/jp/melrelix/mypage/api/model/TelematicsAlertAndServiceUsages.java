/*
 * Holds one notice entry from the server with its service and alert names, event time, number
 * plate, model, icon name and detail key.
 */
package jp.melrelix.mypage.api.model;

import com.google.gson.annotations.SerializedName;

/**
 * お知らせ情報を保持する．
 */
public class TelematicsAlertAndServiceUsages {
    @SerializedName("serviceName")
    public String serviceName;
    @SerializedName("alertName")
    public String alertName;
    /**
     * Held as a long rather than a date object, and a missing key leaves it 0.
     */
    @SerializedName("eventDatetime")
    public long eventDatetime;
    @SerializedName("numberPlate")
    public String numberPlate;
    @SerializedName("model")
    public String model;
    @SerializedName("serviceIconName")
    public String serviceIconName;
    @SerializedName("detailKey")
    public String detailKey;
}

/*
 * One reservation request list entry bound by Gson, with dates, times, contact and inspection
 * details all kept as raw strings. Serializable works because every field is a String, so a new
 * field of a non-serializable type would break serialization.
 */
package jp.melrelix.mypage.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class WarehousingReservationRequestListItem implements Serializable {
    @SerializedName("freeField")
    public String freeField;

    @SerializedName("createdDate")
    public String createdDate;

    @SerializedName("orderDatetime1")
    public String orderDatetime1;

    @SerializedName("ownerName")
    public String ownerName;

    @SerializedName("orderDatetime2")
    public String orderDatetime2;

    @SerializedName("inspectionType")
    public String inspectionType;

    @SerializedName("contactPreferredTime")
    public String contactPreferredTime;

    @SerializedName("name")
    public String name;

    @SerializedName("orderDatetime3")
    public String orderDatetime3;

    @SerializedName("contactTel")
    public String contactTel;
}

/*
 * Nullable float coordinates; JSON key long, a Java keyword, maps to lon.
 */
package jp.melrelix.mypage.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 位置情報。
 *
 */
public class GeoLocation implements Serializable {

    @SerializedName("long")
    public Float lon;   //経度

    public Float lat;   //緯度
}

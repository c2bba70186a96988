package jp.melrelix.mypage.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Java class for anonymous complex type.
 * <p>
 * ・確定された倉庫作業予約の一覧を保持する Item
 */

public class FixedReservationListItem implements Serializable {

    /**
     * 倉庫作業予約ID
     */
    @SerializedName("warehousingReservationFixedId")
    public String warehousingReservationFixedId;
    /**
     * 作業日の日時
     */
    @SerializedName("scheduledDateTime")
    public String scheduledDateTime;
    /**
     * 作業日の日付
     */
    @SerializedName("scheduledDateString")
    public String scheduledDateString;
    /**
     * 作業日の時間
     */
    @SerializedName("scheduledTimeString")
    public String scheduledTimeString;
    /**
     * 点検種別
     */
    @SerializedName("inspectionType")
    public String inspectionType;
    /**
     * 入庫中フラグ
     */
    @SerializedName("comingFlg")
    public boolean comingFlg;



}

package jp.melrelix.mypage.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Java class for anonymous complex type.
 * <p>
 * ・現在の予約状況を保持する
 */
public class ReservationInfo implements Serializable {

    /**
     * 確定された倉庫作業予約の一覧
     */
    @SerializedName("fixedReservationList")
    public List<FixedReservationListItem> fixedReservationList;

    /**
     * SBookの整備予約一覧
     */
    @SerializedName("sbookReservationList")
    public List<SBookReservationListItem> sBookReservationList;

    /**
     * 倉庫作業予約依頼の一覧
     */
    @SerializedName("warehousingReservationRequestList")
    public List<WarehousingReservationRequestListItem> warehousingReservationRequestList;


}

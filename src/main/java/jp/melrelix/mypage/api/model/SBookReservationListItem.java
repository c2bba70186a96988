package jp.melrelix.mypage.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Java class for anonymous complex type.
 * <p>
 * ・SBookの整備予約一覧を保持する Item
 */

public class SBookReservationListItem implements Serializable {

    /**
     * 入庫日
     */
    @SerializedName("inDate")
    public String inDate;
    /**
     * 作成日時
     */
    @SerializedName("createdAt")
    public String createdAt;
    /**
     * 連絡時間帯名
     */
    @SerializedName("contactTime")
    public String contactTime;
    /**
     * 連絡先電話番号
     */
    @SerializedName("contactPhoneNumber")
    public String contactPhoneNumber;
    /**
     * お客様氏名
     */
    @SerializedName("customerFullName")
    public String customerFullName;
    /**
     * ご用件コード名
     */
    @SerializedName("courseClassCodeName")
    public String courseClassCodeName;
    /**
     * お客様からの連絡・ご要望
     */
    @SerializedName("customerComment")
    public String customerComment;
    /**
     * おすすめ項目のリスト
     */
    @SerializedName("recommendItemList")
    public List<String> recommendItemList;


}

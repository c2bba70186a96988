/*
 * Holds one search response for notices: the start and end numbers and total count of the results,
 * plus the result entries.
 */
package jp.melrelix.mypage.api.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * お知らせ情報を保持する．
 */
public class TelematicsAlertAndServiceUsagesSearch {
    /**
     * The three counts are primitives, so missing keys read as 0.
     */
    @SerializedName("startNo")
    public int startNo;
    @SerializedName("endNo")
    public int endNo;
    @SerializedName("totalCount")
    public int totalCount;
    /**
     * Null when the response has no results key.
     */
    @SerializedName("results")
    public List<TelematicsAlertAndServiceUsagesSearchResults> results;
}

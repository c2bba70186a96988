/*
 * Gson-mapped car line entry: a car line name and its list of model entries with year ranges.
 */
package jp.melrelix.mypage.api.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TelematicsTermsOfCarLineInfo {
    //車名
    @SerializedName("carLineName")
    public String carLineName;
    //車型
    @SerializedName("modelList")
    public List<TelematicsTermsOfModelInfo> modelList;
}

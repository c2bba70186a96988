/*
 * Gson-mapped model entry giving a model name plus start and end model years, each with a type
 * string; all values are strings, so any year range check needs parsing first.
 */
package jp.melrelix.mypage.api.model;

import com.google.gson.annotations.SerializedName;

public class TelematicsTermsOfModelInfo {
	//車型
    @SerializedName("modelName")
    public String modelName;
    //開始年式種別
    @SerializedName("startType")
    public String startType;
    //開始年式
    @SerializedName("startModelYear")
    public String startModelYear;
    //終了年式種別
    @SerializedName("endType")
    public String endType;
    //終了年式
    @SerializedName("endModelYear")
    public String endModelYear;
}

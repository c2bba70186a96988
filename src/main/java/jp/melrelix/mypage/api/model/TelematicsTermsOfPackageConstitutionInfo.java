package jp.melrelix.mypage.api.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

//SBRのパッケージ構成
public class TelematicsTermsOfPackageConstitutionInfo {

    //パッケージリスト
    @SerializedName("packageList")
    public List<TelematicsTermsOfPackageInfo> packageList;
    //車名リスト
    @SerializedName("carLineList")
    public List<TelematicsTermsOfCarLineInfo> carLineList;
    //表示順
    @SerializedName("sortNumber")
    public Integer sortNumber;
}

/*
 * Gson-mapped renewal status data: a list of package entries plus constitution, price label,
 * contract authority, total fee and vehicle group strings.
 */
package jp.melrelix.mypage.api.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * totalPackageFee arrives as a string and is not derived from packageContractInfoList in this
 * class.
 */
public class TelematicsStatusRenewalContractData {
    //パッケージ契約情報リスト
    @SerializedName("packageContractInfoList")
    public List<TelematicsContractRenewalConfirmationContractDataPackageInfo> packageContractInfoList;

    //SBRのパッケージ構成
    @SerializedName("sbrPackageConstitution")
    public String sbrPackageConstitution;

    //月額料金表記
    @SerializedName("priceLabel")
    public String priceLabel;

    //契約権限
    @SerializedName("contractAuthority")
    public String contractAuthority;

    //合計月額料金
    @SerializedName("totalPackageFee")
    public String totalPackageFee;

    //車グループ
    @SerializedName("vehicleGroup")
    public String vehicleGroup;
}

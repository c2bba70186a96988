/*
 * Gson-mapped entry for one package in a selection confirmation, carrying IDs, name, fee and price
 * label as strings, remote and continue-intent Boolean flags, and a Double display order.
 */
package jp.melrelix.mypage.api.model;

import com.google.gson.annotations.SerializedName;

public class TelematicsPackageSelectConfirmInfo {
	//パッケージID
	@SerializedName("packageId")
	public String packageId;
	//パッケージバージョンマスタID
	@SerializedName("packageVersionMasterId")
	public String packageVersionMasterId;
	//パッケージ名
	@SerializedName("packageName")
	public String packageName;
	//月額料金
	@SerializedName("packageFee")
	public String packageFee;
	//フリータームフラグ
	@SerializedName("freeTerm")
	public String freeTerm;
	//月額料金表記
	@SerializedName("priceLabel")
	public String priceLabel;
	//パッケージ種別
	@SerializedName("packageType")
	public String packageType;
	//料金請求単位(月)
	@SerializedName("packageTerm")
	public String packageTerm;
	//リモートパッケージフラグ
	@SerializedName("remotePackageFlag")
	public Boolean remotePackageFlag;
	//契約中月額自動引落し要否フラグ
	@SerializedName("needContractContinueIntentConfirm")
	public Boolean needContractContinueIntentConfirm;
    //パッケージ表示順
    @SerializedName("sortNumber")
    public Double sortNumber;
    
    /**
     * Returns the display order as received, which is null when the JSON lacks sortNumber, so any
     * sort keyed on this getter needs a rule for null values.
     */
    public Double getSortNumber(){
        return this.sortNumber;
    }
}

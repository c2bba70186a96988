/*
 * Gson-mapped response holding the list of package contract entries and the sbrPackageConstitution
 * string.
 */
package jp.melrelix.mypage.api.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TelematicsPackageSelectionContractInfoMainEntity {
	//パッケージ契約情報リスト
	@SerializedName("packageContractInfoList")
	public List<TelematicsPackageSelectionContractInfo> packageContractInfoList;
	//SBRのパッケージ構成
	@SerializedName("sbrPackageConstitution")
	public String sbrPackageConstitution;
}

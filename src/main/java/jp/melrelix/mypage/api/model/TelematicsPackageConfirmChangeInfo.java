/*
 * Gson-mapped holder for a package change confirmation, pairing the contract authority and vehicle
 * group strings with one nested package info object.
 */
package jp.melrelix.mypage.api.model;

import com.google.gson.annotations.SerializedName;

public class TelematicsPackageConfirmChangeInfo {
	//契約権限
	@SerializedName("contractAuthority")
	public String contractAuthority;
	//パッケージ情報
	@SerializedName("packageInfoObject")
	public TelematicsPackageConfirmChangePackageInfo packageInfoObject;
	//車グループ
	@SerializedName("vehicleGroup")
	public String vehicleGroup;
}

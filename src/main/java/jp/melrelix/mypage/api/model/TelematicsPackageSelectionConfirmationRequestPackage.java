/*
 * Gson-mapped package reference, a package ID and its version master ID, both as strings.
 */
package jp.melrelix.mypage.api.model;

import com.google.gson.annotations.SerializedName;

public class TelematicsPackageSelectionConfirmationRequestPackage {
	//パッケージID
	@SerializedName("packageId")
	public String packageId;
	//パッケージバージョンマスタID
	@SerializedName("packageVersionMasterId")
	public String packageVersionMasterId;
}

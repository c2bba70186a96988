/*
 * Gson wrapper holding one option package under the optionPackageInfo JSON key.
 */
package jp.melrelix.mypage.api.model;

import com.google.gson.annotations.SerializedName;

public class TelematicsPackageSelectRegistOptionPackageInfo {
	//オプションパッケージ情報
	@SerializedName("optionPackageInfo")
	public TelematicsPackageSelectRegistOptionPackage optionPackageInfo;
}

/*
 * Gson-mapped update response returning a notice string and a temporary telematics contract ID
 * read from temporaryTelematicsContractId.
 */
package jp.melrelix.mypage.api.model;

import com.google.gson.annotations.SerializedName;

public class TelematicsPackageSelectionContractInfoUpdateEntity {
	//汎用文字列
	@SerializedName("noticeMessageForAction")
	public String noticeMessageForAction;
	//テレマティクス契約ID
	@SerializedName("temporaryTelematicsContractId")
	public String temporaryTelematicsContractId;
}

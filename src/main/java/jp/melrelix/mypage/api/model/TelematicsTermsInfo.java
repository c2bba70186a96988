/*
 * Gson-mapped terms entry with display order, file path, ID and type name, plus a selection flag.
 */
package jp.melrelix.mypage.api.model;

import com.google.gson.annotations.SerializedName;

public class TelematicsTermsInfo {

	/**
	 * 表示順
	 */
	@SerializedName("sortNumber")
	public Integer sortNumber;

	/**
	 * ファイルパス
	 */
	@SerializedName("telematicsTermsFile")
	public String telematicsTermsFile;

	/**
	 * 契約約款類ID
	 */
	@SerializedName("telematicsTermsId")
	public Integer telematicsTermsId;

	/**
	 *契約約款類種別名称
	 */
	@SerializedName("telematicsTermsTypeName")
	public String telematicsTermsTypeName;

	//選択状態フラグ
	private Boolean isSelected;
	/**
	 * isSelected has no SerializedName, so Gson maps it by field name; it is null until
	 * setSelected runs or the JSON supplies it.
	 */
	public Boolean getSelected(){return isSelected;}
	public void setSelected(Boolean selected){isSelected = selected;}
}

/*
 * Gson-mapped registration response: one base package, a list of wrapped option packages, and
 * notice and package-constitution strings.
 */
package jp.melrelix.mypage.api.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * optionPackageList is filled from the JSON key optionPackageInfoList, not from its field name.
 */
public class TelematicsPackageSelectRegisterAllPackageInfo {
	//基本パッケージ情報
	@SerializedName("basePackageInfo")
	public TelematicsPackageSelectRegistBasePackage basePackageInfo;
	//汎用文字列
	@SerializedName("noticeMessageForAction")
	public String noticeMessageForAction;
	//SBRのパッケージ構成
	@SerializedName("sbrPackageConstitution")
	public String sbrPackageConstitution;
	//オプションパッケージ情報リスト
	@SerializedName("optionPackageInfoList")
	public List<TelematicsPackageSelectRegistOptionPackageInfo> optionPackageList;
	
}

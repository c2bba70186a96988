/*
 * Gson-mapped details of one package in a change confirmation: names, price label, intro link, old
 * and new monthly fees, the new end date and several Boolean flags. Fees and the end date arrive
 * as strings, so any arithmetic or date handling happens outside this class. The Boolean wrappers
 * stay null when the JSON omits them, so unboxing them directly can throw.
 */
package jp.melrelix.mypage.api.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * packageFunctionList has no SerializedName, so under Gson's default naming it matches a JSON key
 * spelled exactly like the field; its elements are TelematicsPackageService objects.
 */
public class TelematicsPackageConfirmChangePackageInfo {
	//機能リスト
	public List<TelematicsPackageService> packageFunctionList;
	//テレマ機能名
	@SerializedName("telemaFunctionName")
	public List<String> telemaFunctionName;
	//パッケージ種別
	@SerializedName("packageType")
	public String packageType;
	//利用費用
	@SerializedName("priceLabel")
	public String priceLabel;
	//パッケージイントロURL
	@SerializedName("packageIntroUrl")
	public String packageIntroUrl;
	//パッケージイントロURL表示名
	@SerializedName("packageIntroUrlDispName")
	public String packageIntroUrlDispName;
	//POIメッセージ送信可画面表示フラグ
	@SerializedName("sendPoiMessageDisplayFlag")
	public Boolean sendPoiMessageDisplayFlag;
	//変更後の契約書有効期限
	@SerializedName("contractEndDate")
	public String contractEndDate;
	//変更前の月額利用料
	@SerializedName("currentPackagefee")
	public String currentPackagefee;
	//変更後の月額利用料
	@SerializedName("nextPackagefee")
	public String nextPackagefee;
	//自動解約対象者フラグ
	@SerializedName("autoUnsubscribeTarget")
	public Boolean autoUnsubscribeTarget;
	//パッケージ名
	@SerializedName("packageName")
	public String packageName;
	//パッケージフリータームフラグ
	@SerializedName("packageFreeTermEndFlag")
	public Boolean packageFreeTermEndFlag;
	//リモートパッケージフラグ
	@SerializedName("remotePackageFlag")
	public Boolean remotePackageFlag;
	//契約継続意思確認済みフラグ
	@SerializedName("contractContinueIntentConfirmed")
	public Boolean contractContinueIntentConfirmed;
}

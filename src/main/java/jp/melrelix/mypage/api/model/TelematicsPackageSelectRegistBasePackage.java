/*
 * Gson-mapped base package for package selection registration: IDs, name, billing unit, fee,
 * free-term flag and end date, payment need, intro link and a list of function info objects.
 */
package jp.melrelix.mypage.api.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * freeTerm is an Integer here, while the selection confirm models hold freeTerm as a String, so
 * code comparing the two must convert types; fee and end date stay strings.
 */
public class TelematicsPackageSelectRegistBasePackage {
	//メインシステムのパッケージID
	@SerializedName("packageId")
	public String packageId;
	//パッケージバージョンマスタID
	@SerializedName("packageVersionMasterId")
	public String packageVersionMasterId;
	//パッケージ名
	@SerializedName("packageName")
	public String packageName;
	//課金方式
	@SerializedName("billingUnit")
	public String billingUnit;
	//月額料金
	@SerializedName("packageFee")
	public String packageFee;
	//フリータームフラグ
	@SerializedName("freeTerm")
	public Integer freeTerm;
	//フリータームの終了日
	@SerializedName("freeTermEndDate")
	public String freeTermEndDate;
	//支払い必要有無の判定結果
	@SerializedName("paymentNecessityJudgement")
	public Boolean paymentNecessityJudgement;
	//POIメッセージ送信可表示フラグ
	@SerializedName("sendPoiMessageDisplayFlag")
	public Boolean sendPoiMessageDisplayFlag;
	//商品概要URL表示用URL
	@SerializedName("packageIntroUrl")
	public String packageIntroUrl;
	//商品概要URL表示用文字情報
	@SerializedName("packageIntroUrlDispName")
	public String packageIntroUrlDispName;
	//テレマ機能名リスト
	@SerializedName("telemaFunctionNameList")
	public List<TelematicsFunctionInfo> telemaFunctionNameList;
}

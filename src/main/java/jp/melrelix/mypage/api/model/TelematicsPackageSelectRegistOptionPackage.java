/*
 * Gson-mapped option package for package selection registration, with the base package's fields
 * except the free-term flag, plus a Double sortNumber for display order.
 */
package jp.melrelix.mypage.api.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * sortNumber is a Double wrapper that stays null when absent, so sorting options by it needs a
 * null rule; no getter is defined, so callers read the public field.
 */
public class TelematicsPackageSelectRegistOptionPackage {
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
	//フリータームの終了日
	@SerializedName("freeTermEndDate")
	public String freeTermEndDate;
	//支払い必要有無の判定結果
	@SerializedName("paymentNecessityJudgement")
	public Boolean paymentNecessityJudgement;
	//商品概要URL表示用URL
	@SerializedName("packageIntroUrl")
	public String packageIntroUrl;
	//商品概要URL表示用文字情報
	@SerializedName("packageIntroUrlDispName")
	public String packageIntroUrlDispName;
	//テレマ機能名リスト
	@SerializedName("telemaFunctionNameList")
	public List<TelematicsFunctionInfo> telemaFunctionNameList;
	//POIメッセージ送信可表示フラグ
	@SerializedName("sendPoiMessageDisplayFlag")
	public Boolean sendPoiMessageDisplayFlag;
    //パッケージ表示順
    @SerializedName("sortNumber")
    public Double sortNumber;
}

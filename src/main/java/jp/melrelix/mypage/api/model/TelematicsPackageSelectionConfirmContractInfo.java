/*
 * Gson-mapped confirmation response listing selected package entries with the total fee, price
 * label, contract ID, notice strings and flags deciding whether card registration and payment are
 * required.
 */
package jp.melrelix.mypage.api.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The total fee arrives as a string and is not computed from packageContractInfoList in this
 * class; the Boolean flags stay null when the JSON omits them.
 */
public class TelematicsPackageSelectionConfirmContractInfo {
	//パッケージ契約情報リスト
	@SerializedName("packageContractInfoList")
	public List<TelematicsPackageSelectConfirmInfo> packageContractInfoList;
	//合計月額料金
	@SerializedName("totalPackageFee")
	public String totalPackageFee;
	//汎用文字列
	@SerializedName("noticeMessageForAction")
	public String noticeMessageForAction;
	//テレマティクス契約ID(確認画面)
	@SerializedName("telematicsContractId")
	public String telematicsContractId;
	//カード情報登録要否判定フラグ
	@SerializedName("cardInformationRequiredRegistrationJudgementFlag")
	public Boolean cardInformationRequiredRegistrationJudgementFlag;
	//支払い必要判定フラグ(手続フローのみで使用)
	@SerializedName("paymentNecessityJudgementFlg")
	public Boolean paymentNecessityJudgementFlg;
	//月額料金表記
	@SerializedName("priceLabel")
	public String priceLabel;
	//SBRのパッケージ構成
	@SerializedName("sbrPackageConstitution")
	public String sbrPackageConstitution;
	//汎用文字列（アプリ専用）
	@SerializedName("noticeMessage")
	public String noticeMessage;
}

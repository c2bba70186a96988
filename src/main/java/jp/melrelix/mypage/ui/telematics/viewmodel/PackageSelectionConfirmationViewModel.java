/*
 * Immutable row of the package selection confirmation list. Six strings are set once in the
 * constructor and only read back through getters. The fee, free term and usage term are kept as
 * strings exactly as passed, so any formatting must be done before construction.
 */
package jp.melrelix.mypage.ui.telematics.viewmodel;

/**
 * パッケージ選択確認のリストデータクラス。
 */
public class PackageSelectionConfirmationViewModel {

	private String packageId; 	//: String パッケージID
	private String packageName; //: String パッケージ名
	private String packageFee; 	//: String パッケージ料金
	private String freeTerm; 	//: String 無料期間
	private String packageTerm; //: String 利用期間
	private String priceLabel; 	//: String 料金表記ラベル

	public PackageSelectionConfirmationViewModel(String packageId, String packageName, String packageFee, String freeTerm, String packageTerm, String priceLabel) {
		this.packageId = packageId;
		this.packageName = packageName;
		this.packageFee = packageFee;
		this.freeTerm = freeTerm;
		this.packageTerm = packageTerm;
		this.priceLabel = priceLabel;
	}

	public String getPackageId() {
		return packageId;
	}

	public String getPackageName() {
		return packageName;
	}

	public String getPackageFee() {
		return packageFee;
	}

	public String getFreeTerm() {
		return freeTerm;
	}

	public String getPackageTerm() {
		return packageTerm;
	}

	public String getPriceLabel() {
		return priceLabel;
	}
}

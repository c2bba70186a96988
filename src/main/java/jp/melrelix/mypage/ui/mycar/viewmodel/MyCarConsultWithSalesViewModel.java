/*
 * Holds a sales-consultation form's answers in public fields and derives strings from them. These
 * are the chosen topics joined by newlines or commas, the candidate models joined by commas, the
 * contact method, and whether that method is the in-store option. Every join returns null rather
 * than an empty string when nothing was chosen.
 */
package jp.melrelix.mypage.ui.mycar.viewmodel;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class MyCarConsultWithSalesViewModel {

	public String finalPaymentMonth;
	public String finalPaymentMonthForMessage;
	public String creditProductName;
	public String estimatedRemainingDebt;
	public String tradeReferenceAmount;
	public String tradeReferenceAmountForMessage;
	public List<String> consultWithSalesCheckBox;
	public String otherConsultWithSalesText;
	// 気になっている車種（第一〜第三候補）
	public String modelSel1;
	public String modelSel2;
	public String modelSel3;
	// 相談方法
	public String comeMethodCheckBox;
	// 来店希望日（yyyy-MM-dd）と時間
	public String date1Date;
	public String date1Time;
	public String date2Date;
	public String date2Time;
	public String date3Date;
	public String date3Time;

	private static final String COME_METHOD_SHOP = "来店での相談";

	/**
	 * 選んだ相談内容を1行ずつ並べた文字列。無ければ null。
	 */
	public String multilineConsultContentText() {
		return joinOrNull("\n", consultWithSalesCheckBox);
	}

	public String trackConsultContent() {
		return joinOrNull(",", consultWithSalesCheckBox);
	}

	public String trackInterestModels() {
		List<String> models = new ArrayList<>();
		// Null model slots are skipped, so {"A", null, "C"} gives "A,C". An empty string is kept
		// as an item, and all three null gives null.
		for (String model : new String[]{modelSel1, modelSel2, modelSel3}) {
			if (model != null) {
				models.add(model);
			}
		}
		return joinOrNull(",", models);
	}

	public String trackWayToContact() {
		return comeMethodCheckBox;
	}

	public boolean isContactShop() {
		// Calling equals on the constant makes a null comeMethodCheckBox give false instead of
		// throwing.
		return COME_METHOD_SHOP.equals(comeMethodCheckBox);
	}

	private static String joinOrNull(String delimiter, List<String> items) {
		// A null list and an empty list both give null, so callers can tell "nothing chosen" from
		// real text.
		if (items == null || items.isEmpty()) {
			return null;
		}
		return TextUtils.join(delimiter, items);
	}

}

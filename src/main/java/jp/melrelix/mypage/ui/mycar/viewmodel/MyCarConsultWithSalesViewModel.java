package jp.melrelix.mypage.ui.mycar.viewmodel;

import java.util.List;

/**
 * Plain holder for the sales consultation form; every field is public and unvalidated.
 */
public class MyCarConsultWithSalesViewModel {

	public String finalPaymentMonth;
	public String finalPaymentMonthForMessage;
	public String creditProductName;
	public String estimatedRemainingDebt;
	public String tradeReferenceAmount;
	public String tradeReferenceAmountForMessage;
	public List<String> consultWithSalesCheckBox;
	public String otherConsultWithSalesText;

}

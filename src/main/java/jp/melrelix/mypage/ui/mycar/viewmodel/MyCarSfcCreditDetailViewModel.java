/*
 * Computes the display flags for a credit-contract screen once, in the constructor. It uses a
 * CarViewModel's last-payment year-month and first-registration year-month. Each date is shifted
 * with CommonUtils.addMonth2YearMonth, a result of 0 is treated as no date, and a window is
 * treated as reached when CommonUtils.diffToNow returns 0 or more. The last step counts the months
 * from now to the month before the last payment, which feeds lastPaymentAnswerMonths and
 * isShowOverduePayment. The public fields are not recomputed after construction.
 */
package jp.melrelix.mypage.ui.mycar.viewmodel;

import java.util.Calendar;

import jp.melrelix.mypage.utils.CommonUtils;

public class MyCarSfcCreditDetailViewModel {
	//契約期限切れ案内表示フラグ
	public boolean isContractExpiring;

	//乗り換え提案ボタン表示フラグ
	public boolean isNorikae;

	//下取り査定依頼ボタン表示フラグ
	public boolean isShowTradeInSimulation;

	//最終回答案内表示フラグ
	public boolean isLastPaymentAnswer;

	//最終回答案内表示（〇〇ヶ月経過）
	public String lastPaymentAnswerMonths;

	//最終回答案内表示（ご返事が遅れております）
	public boolean isShowOverduePayment;

	public MyCarSfcCreditDetailViewModel(CarViewModel carViewModel) {
		//お支払い期限が切れた15か月前
		String contractExpiryYearMonth = carViewModel.calcSfcCreditLastPaymentDate;
		// The start of the expiry window is the last-payment month shifted back 14 months.
		int isContractExpiringYearMonth = CommonUtils.addMonth2YearMonth(contractExpiryYearMonth, -14);

		//契約期限切れ案内表示フラグ
		if (isContractExpiringYearMonth == 0) {
			//非表示
			this.isContractExpiring = false;
		} else if (CommonUtils.diffToNow(isContractExpiringYearMonth) >= 0) {
			//表示
			this.isContractExpiring = true;
		} else {
			//非表示
			this.isContractExpiring = false;
		}

		//初度登録年月から18ヶ月経過しているか
		String firstRegistrationYearMonth = carViewModel.firstRegistrationYearMonth;
		int isNorikaeYearMonth = CommonUtils.addMonth2YearMonth(firstRegistrationYearMonth, 18);
		if (isNorikaeYearMonth == 0) {
			//非表示
			this.isNorikae = false;
		} else if (CommonUtils.diffToNow(isNorikaeYearMonth) >= 0) {
			//表示
			this.isNorikae = true;
		} else {
			//非表示
			this.isNorikae = false;
		}

		//初度登録18ヶ月以降で、支払い期間が切れた15か月前までの間か
		//初度登録年月から18ヶ月経過しているか
		int tradeOfferButton = CommonUtils.addMonth2YearMonth(firstRegistrationYearMonth, 18);
		//お支払い期限が切れた15か月前か
		int tradeOfferButtonExpiration
				= CommonUtils.addMonth2YearMonth(contractExpiryYearMonth, -14);
		// The trade-in button needs both conditions: the 18-month mark after first registration
		// has been reached, and the 14-months-before-expiry mark has not.
		if (CommonUtils.diffToNow(tradeOfferButton) >= 0 && CommonUtils.diffToNow(tradeOfferButtonExpiration) < 0) {
			//表示
			this.isShowTradeInSimulation = true;
		} else {
			//非表示
			this.isShowTradeInSimulation = false;
		}

		// 最終回答案内表示フラグ
		// お支払い期限が切れる 15か月前～1か月前の間に表示する
		int lastPaymentAnswerFrom = CommonUtils.addMonth2YearMonth(contractExpiryYearMonth, -14);
		if (lastPaymentAnswerFrom == 0) {
			//非表示
			this.isLastPaymentAnswer = false;
		}
		int lastPaymentAnswerTo = CommonUtils.addMonth2YearMonth(contractExpiryYearMonth, -1);
		if (lastPaymentAnswerTo == 0) {
			//非表示
			this.isLastPaymentAnswer = false;
		}
		// The final-answer notice shows only when the 14-months-before mark has been reached and
		// the 1-month-before mark has not. It is then cleared if
		// sfcCreditFinalPaymentMethodSelectedFlag is true. A null flag is checked before unboxing
		// and counts as not selected.
		if (CommonUtils.diffToNow(lastPaymentAnswerFrom) >= 0 &&
		    CommonUtils.diffToNow(lastPaymentAnswerTo) < 0) {
			//表示
			this.isLastPaymentAnswer = true;
		} else {
			//非表示
			this.isLastPaymentAnswer = false;
		}
		// sfcCreditFinalPaymentMethodSelectedFlag が true の場合、最終回答案内の表示を非表示とする。
		// sfcCreditFinalPaymentMethodSelectedFlag が false、または null の時も表示する。
		if (this.isLastPaymentAnswer && null != carViewModel.sfcCreditFinalPaymentMethodSelectedFlag &&
		    carViewModel.sfcCreditFinalPaymentMethodSelectedFlag){
			//非表示
			this.isLastPaymentAnswer = false;
		}

		// 最終回答案内表示（〇〇ヶ月経過）
		// 現在の日付とお支払い期限が切れた 1か月前の月との月数を表示する
		Calendar calendar = Calendar.getInstance(); // 現在の日付を取得
		int year = calendar.get(Calendar.YEAR);
		int month = calendar.get(Calendar.MONTH) + 1; // Java の月は 0 から始まるため+1
		// The current month is built as year*100+month, so it splits with /100 and %100 the same
		// way as lastPaymentAnswerTo.
		int nowYearMonthInt = year * 100 + month;
		this.lastPaymentAnswerMonths = ""; // 月数 空文字にする。
		// Both year-months become absolute month counts (year*12+month), so the subtraction works
		// across year boundaries. For example, month 1 of the next year against month 12 of this
		// year gives 1. If lastPaymentAnswerTo is 0, diff is negative.
		int fixedPeriodInt = lastPaymentAnswerTo / 100 * 12 + lastPaymentAnswerTo % 100;
		int nowInt = nowYearMonthInt / 100 * 12 + nowYearMonthInt % 100;
		int diff = fixedPeriodInt - nowInt;
		// A negative diff leaves the months text empty. isShowOverduePayment becomes true only
		// when diff is below 0, that is, once the current month is past the month before the last
		// payment.
		if (diff >= 0) {
			this.lastPaymentAnswerMonths = diff + "";
		}

		// 最終回答案内表示（ご返事が遅れております）
		// ご返事が遅れております表示
		// お支払い期限が切れた 1か月前の月の翌月から表示する
		if (diff + 1 > 0) {
			//非表示
			this.isShowOverduePayment = false;
		} else {
			//表示
			this.isShowOverduePayment = true;
		}

	}
}

/*
 * Gathers what the top screen's my-car card shows for one car into public fields read by data
 * binding. The constructor fills the model, grade, delivery and inspection texts from the car and
 * an optional (code, detail) pair. It also decides which buttons and banners show and formats the
 * instalment credit figures. setMaintenanceInfo is called separately to add the latest maintenance
 * record's work names, colour category, bill and dates. Several banner flags compare the current
 * month with year-month ints from CommonUtils, shifted from the last payment date or the first
 * registration month, and 0 marks a failed shift.
 */
package jp.melrelix.mypage.ui.top.viewmodel;

import android.content.Context;
import android.util.Pair;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import jp.melrelix.mypage.R;
import jp.melrelix.mypage.api.code.CarStatus;
import jp.melrelix.mypage.api.code.InspectionCode;
import jp.melrelix.mypage.api.model.Car;
import jp.melrelix.mypage.api.model.Maintenance;
import jp.melrelix.mypage.ui.common.utils.WorktypeUtils;
import jp.melrelix.mypage.utils.CommonUtils;
import jp.melrelix.mypage.utils.CreditUtils;

import org.threeten.bp.LocalDate;
import org.threeten.bp.format.DateTimeFormatter;

import rx.Observable;

public class TopMyCarViewModel {
    public String modelName;
    public String grade;
    public String typeName;
    public boolean delivered;
    public boolean isNonFoundation;
    public String workingTypeNames;
    public int colorCategory;
    public InspectionCode inspectionCode;
    public Car.InspectionType.Detail inspectionDetail;
    public String inspectionNextDate;
    public String inspectionDate;
    public String inspectionName;
    public String description;
    public String tripMonths;
    public boolean avalableWebReserve;
    public boolean visibleReserve;
    public boolean visibleMaintenanceCalender;
    public boolean overInspectionExpirationDate;
    public String billingAmountTax;
    public String warehousingDate;
    public String warehousingDateFull;
    public String preWarehousingDateFull;

    // ORDERCODE件数
    public int orderCodeCount = 0;
    public int maintenanceCallenderBtn = 0;

    public boolean isShowCreditSection;
    public String sfcCreditPaymentTermMonth;
	public boolean isLastPaymentAnswer;
    public String lastPaymentAnswerMonths;
    public boolean isManki;
    public boolean isTradeInSimulation;
    public boolean isGotoTradeInSimulation;
    public boolean isShowTradeInBanner;
    public String sfcCreditNumberOfPayments;
    public String sfcCreditNumberOfTimesPaid;
	public String sfcCreditEstimatedBalance;
	public String sfcCreditFinalPaymentAmount;
	public String endNow;



    /**
     * A null inspectionPair is accepted: every inspection text, description and the reservation
     * flag stay unset.
     */
    public TopMyCarViewModel(Context context, Car car, Pair<InspectionCode, Car.InspectionType.Detail> inspectionPair) {
        this.modelName = car.modelName;
        if (car.grade != null) {
            this.grade = car.grade;
        }
        if (car.status == CarStatus.Delivered) {
            this.delivered = true;
        }
        this.inspectionCode = inspectionPair != null ? inspectionPair.first : null;
        this.inspectionDetail = inspectionPair != null ? inspectionPair.second : null;

        typeName = car.typeName;
        // 車検有効期限
        if (inspectionCode != null) {
            // A Car inspection gets a day-precision yyyy.MM.dd date, and every other code gets
            // only yyyy.MM.
            if (inspectionCode == InspectionCode.Car) {
                this.inspectionNextDate = inspectionDetail.inspectionExpectedDate.format(DateTimeFormatter.ofPattern(context.getString(R.string.top_mycar_car_life_calendar_expiration_date_next_fmt)));
                this.inspectionDate = inspectionDetail.inspectionExpectedDate.format(DateTimeFormatter.ofPattern("yyyy.MM.dd"));

            } else {
                this.inspectionNextDate = inspectionDetail.inspectionExpectedDate.format(DateTimeFormatter.ofPattern(context.getString(R.string.top_mycar_car_life_calendar_inspection_date_next_fmt)));
                this.inspectionDate = inspectionDetail.inspectionExpectedDate.format(DateTimeFormatter.ofPattern("yyyy.MM"));
            }
            this.inspectionName = inspectionCode.getLocalizedName(context);

            // A code missing from this chain leaves description null.
            if (inspectionCode == InspectionCode.Car) {
                this.description = context.getString(R.string.car_inspection_callendar_description);
            } else if (inspectionCode == InspectionCode.Legal12Month) {
                this.description = context.getString(R.string.legal_12month_inspection_callendar_description);
            } else if (inspectionCode == InspectionCode.SafetyCheck || inspectionCode == InspectionCode.SafetyCheck6Month) {
                this.description = context.getString(R.string.safety_check_callendar_description);
            } else if (inspectionCode == InspectionCode.NewCarFree1Month) {
                this.description = context.getString(R.string.new_car_1month_free_inspection_callendar_description);
            } else if (inspectionCode == InspectionCode.NewCarFree6Month) {
                this.description = context.getString(R.string.new_car_6month_free_inspection_callendar_description);
            } else if (inspectionCode == InspectionCode.UsedCarFree1Month) {
                this.description = context.getString(R.string.used_car_1month_free_inspection_callendar_description);
            }
        }

        this.isNonFoundation = car.isNonFoundation();
        // 未納車の場合、予約ボタン非表示
        this.visibleReserve = this.delivered ? true : false;
        if (isNonFoundation) {
            this.visibleReserve = false;
        }
        this.overInspectionExpirationDate = false;
        this.visibleMaintenanceCalender = false;
        if (isNonFoundation) {
            // For non-foundation cars, calendar visibility comes from the schedule built from the
            // inspection expiration date, not from the passed pair; an empty schedule marks the
            // car as past expiration and keeps the calendar hidden.
            List<Pair<InspectionCode, Car.InspectionType.Detail>> scheduleInspectionList = car.scheduleInspectionCalendarListFromInspectionExpirationDate(false);
            // 車検有効期限外チェック
            if (scheduleInspectionList.size() == 0) {
                this.overInspectionExpirationDate = true;
            } else if (scheduleInspectionList.size() > 0) {
                visibleMaintenanceCalender = true;
            }
        } else {
            // Other cars show the calendar only when an inspection pair was given.
            if (inspectionCode != null) {
                this.visibleMaintenanceCalender = true;
            }
        }

        // Elapsed time is shown only when a delivery or registration date after the epoch day
        // exists; tripMonths 27 is passed as 2 years and 3 months.
        if ((car.carDeliveryDate != null && car.carDeliveryDate.isAfter(LocalDate.ofEpochDay(0))) ||
                (car.registrationDate != null && car.registrationDate.isAfter(LocalDate.ofEpochDay(0)))) {
            this.tripMonths = context.getString(R.string.top_mycar_trip_year_months_format, car.tripMonths / 12, car.tripMonths % 12);
        }

        // WEB予約が可能か
        if (inspectionDetail != null && inspectionDetail.inspectionReservationStartDate != null) {
            // As on the calendar rows, reservation is allowed from the start date onward, and a
            // missing detail or start date leaves it false.
            this.avalableWebReserve = !inspectionDetail.inspectionReservationStartDate.isAfter(LocalDate.now());
        }

        // ▼【SFC分割借入申込】SFC情報
        // SFC情報セクション表示制御(true：表示、false：非表示)
        isShowCreditSection = CreditUtils.creditActive(car);

        // 支払期間
        if (car.sfcCreditFirstPaymentDate != null && car.sfcCreditLastPaymentDate != null) {
            // Both ends are needed; with either one missing the term text is null.
            this.sfcCreditPaymentTermMonth = "支払期間： " + car.sfcCreditFirstPaymentDate.format(DateTimeFormatter.ofPattern("yyyy年M月")) + " 〜 " + car.sfcCreditLastPaymentDate.format(DateTimeFormatter.ofPattern("yyyy年M月"));
        } else {
            this.sfcCreditPaymentTermMonth = null;
        }

        // ▼最終支払方法の回答期間
        // 最終支払１４ヶ月前
        int minusFourteenMonthsSum = 0;
        if (car.sfcCreditLastPaymentDate != null) {
            // LocalDate.toString gives yyyy-MM-dd; its first seven characters with the dash
            // replaced and 月 appended become "yyyy年MM月", the text addMonth2YearMonth takes.
            String lastPaymentYyyymm = car.sfcCreditLastPaymentDate.toString().substring(0, 7).replace("-", "年") + "月";
            // The result is a year-month int; it stays 0 when there is no last payment date.
            minusFourteenMonthsSum = CommonUtils.addMonth2YearMonth(lastPaymentYyyymm, -14);

            // Date型へ変換に失敗(取得データ異常)
            if (minusFourteenMonthsSum == 0) {
                isLastPaymentAnswer = false;

            }
        }

        // 最終支払１カ月前
        int minusOneMonthsSum = 0;
        if (car.sfcCreditLastPaymentDate != null) {
            String lastPaymentYyyymm = car.sfcCreditLastPaymentDate.toString().substring(0, 7).replace("-", "年") + "月";
            minusOneMonthsSum = CommonUtils.addMonth2YearMonth(lastPaymentYyyymm, -1);

            // Date型へ変換に失敗(取得データ異常)
            if (minusOneMonthsSum == 0) {
                isLastPaymentAnswer = false;

            }
        }

        // 現在日付が最終支払１４ヶ月前以降かつ最終支払１カ月前より前の場合
        if (CommonUtils.diffToNow(minusFourteenMonthsSum) >= 0 && CommonUtils.diffToNow(minusOneMonthsSum) < 0) {
            // The answer window runs from 14 months before the last payment up to, but not
            // including, the month before it; without a last payment date both ints are 0 and the
            // result rests on diffToNow(0).
            isLastPaymentAnswer = true;
        } else {
            isLastPaymentAnswer = false;
        }

        if (isLastPaymentAnswer) {
            // A final payment method already chosen closes the window; a null flag counts as not
            // chosen.
            if (car.sfcCreditFinalPaymentMethodSelectedFlag != null && car.sfcCreditFinalPaymentMethodSelectedFlag) {
                isLastPaymentAnswer = false;
            }
        }

        // 現在の年月をyyyymmの書式で出す
        Calendar calendar = Calendar.getInstance();
        // Calendar.MONTH counts from 0, hence the +1, giving year*100 + month in the same form as
        // the shifted ints.
        int todayYym = calendar.get(Calendar.YEAR) * 100 + (calendar.get(Calendar.MONTH)) + 1;
        // 年*12+月で月数がだせる
        int dateyymmTimes12 = minusOneMonthsSum / 100 * 12 + minusOneMonthsSum % 100;
        // 現在の年月も同じ要領で月数を出す
        int todayYymTimes12 = todayYym / 100 * 12 + todayYym % 100;
        // （表示される月数）＝（最終支払１カ月前の月）ー（現在の月）
        int showMonth = dateyymmTimes12 - todayYymTimes12;

        // If the month before the last payment is 5 months ahead, showMonth is 5 and the text is
        // "5"; a past month gives an empty string, and so does a missing last payment date, since
        // 0 converts to a large negative count.
        lastPaymentAnswerMonths = "";
        if (0 <= showMonth) {
            lastPaymentAnswerMonths = "" + showMonth;
        }
		
		
        // マンキバナー表示制御(true：表示、false：非表示)
        isManki = false;
        // 最終支払１４ヶ月前
        int innerMinusFourteenMonthsSum = 0;
        if (car.sfcCreditLastPaymentDate != null) {
            String lastPaymentYyyymm = car.sfcCreditLastPaymentDate.toString().substring(0, 7).replace("-", "年") + "月";
            innerMinusFourteenMonthsSum = CommonUtils.addMonth2YearMonth(lastPaymentYyyymm, -14);

            // Date型へ変換に失敗(取得データ異常)
            if (innerMinusFourteenMonthsSum == 0) {
                isManki = false;

            }
        }
        // 現在日付が最終支払１４ヶ月前より前
        if (CommonUtils.diffToNow(innerMinusFourteenMonthsSum) < 0) {
            // The full-term banner shows only while the current month is before 14 months ahead of
            // the last payment.
            isManki = true;
        }

        // 買い替えシミュレーションバナー表示(true：表示、false：非表示)
        isTradeInSimulation = false;
        // 初度18ヶ月後
        int minusEighteenMonthsSum = 0;
        if (car.firstRegistrationYearMonth != null) {
            // firstRegistrationYearMonth is read as yyyy/MM text; the slash becomes 年, 月 is
            // appended, and the shift goes 18 months forward.
            String lastPaymentYyyymm = car.firstRegistrationYearMonth.replace("/", "年") + "月";
            minusEighteenMonthsSum = CommonUtils.addMonth2YearMonth(lastPaymentYyyymm, 18);
        }
        // 初度18ヶ月後より前の場合表示
        if (CommonUtils.diffToNow(minusEighteenMonthsSum) < 0) {
            // The simulation banner shows only before 18 months after first registration.
            isTradeInSimulation = true;
        }

        // シミュレーションページへ遷移シミュレーションバナー(true：表示、false：非表示)
        // 初度18ヶ月後以降かつ最終支払14ヶ月前より前の場合表示
        isGotoTradeInSimulation = false;
        // 最終支払１４ヶ月前
        int trinSainox = 0;
        if (car.sfcCreditLastPaymentDate != null) {
            String lastPaymentYyyymm = car.sfcCreditLastPaymentDate.toString().substring(0, 7).replace("-", "年") + "月";
            trinSainox = CommonUtils.addMonth2YearMonth(lastPaymentYyyymm, -14);

            // Date型へ変換に失敗(取得データ異常)
            if (trinSainox == 0) {
                isGotoTradeInSimulation = false;

            }
        }

        // 現在日付が初度18ヶ月 < 現在日付
        //現在日付が最終支払14ヶ月前　＞ 現在日付
        int firstMonthEighteenm = 0;
        if (car.firstRegistrationYearMonth != null) {
            String lastPaymentYyyymm = car.firstRegistrationYearMonth.replace("/", "年") + "月";
            firstMonthEighteenm = CommonUtils.addMonth2YearMonth(lastPaymentYyyymm, 18);
        }
        // Shown from 18 months after first registration onward, while still before 14 months ahead
        // of the last payment; trinSainox repeats the earlier 14-month value.
        if (CommonUtils.diffToNow(firstMonthEighteenm) >= 0 && CommonUtils.diffToNow(trinSainox) < 0) {
            isGotoTradeInSimulation = true;
        }



        // キャンペーンバナー表示(true：表示、false：非表示)
        // クレジットセクション非表示 かつ フラグが立っている場合のみ表示
        if(isShowCreditSection) {
            // The campaign banner and the credit section never show together; the banner needs no
            // credit section and the move-to-trade-in flag set.
            isShowTradeInBanner = false;
        } else {
            if (car.sfcEnableToMoveTradeInFlag) {
                isShowTradeInBanner = true;
            } else {
                isShowTradeInBanner = false;
            }
        }

        // ▼SFC情報
        // 支払回数
        if (car.sfcCreditNumberOfPayments != null) {
            // A count of 60 becomes "60回"; a null count becomes an empty string so the view shows
            // nothing.
            this.sfcCreditNumberOfPayments = car.sfcCreditNumberOfPayments.toString() + "回";
        } else {
            this.sfcCreditNumberOfPayments = "";
        }

        // 支払済回数
        if (car.sfcCreditNumberOfTimesPaid != null) {
            this.sfcCreditNumberOfTimesPaid = car.sfcCreditNumberOfTimesPaid.toString();
        } else {
            this.sfcCreditNumberOfTimesPaid = "";
        }

        // 残債額
        if (car.sfcCreditEstimatedBalance != null) {
            DecimalFormat formatter = new DecimalFormat("###,###円");
            // The pattern groups digits by three and appends 円, so 1234567 becomes "1,234,567円".
            this.sfcCreditEstimatedBalance = formatter.format(car.sfcCreditEstimatedBalance);

        } else {
            this.sfcCreditEstimatedBalance = "";
        }



        // 最終回支払金
        this.sfcCreditFinalPaymentAmount = "最終回支払金 ";
        // The label is kept even without an amount, so the view then shows the label alone.
        if (car.sfcCreditFinalPaymentAmount != null) {
            DecimalFormat formatter = new DecimalFormat("###,###円");
            this.sfcCreditFinalPaymentAmount += formatter.format(car.sfcCreditFinalPaymentAmount);

        } else {
            this.sfcCreditFinalPaymentAmount += "";
        }


        // ※yyyy年MM月分お支払い時点
        SimpleDateFormat sdf = new SimpleDateFormat("※yyyy年MM月分お支払い時点");
        // Formats the device's current year and zero-padded month into the note, using the default
        // locale and time zone.
        this.endNow = sdf.format(new Date());

    }

    /**
     * A null maintenance record changes nothing; a non-null one must carry a warehousing date and
     * a working type list, both read without null checks.
     */
    public void setMaintenanceInfo(Maintenance maintenance) {
        if (maintenance != null) {
            // An empty list gives no names; reduce would fail on it.
            workingTypeNames = maintenance.workingTypes.isEmpty() ? null : Observable.from(maintenance.workingTypes)
                    .map(worktype -> worktype.workingTypeName)
                    .reduce((name1, name2) -> name1 + "、" + name2)
                    .toBlocking().single();

            // 作業区分色カテゴリ
            colorCategory = WorktypeUtils.getCategory(maintenance);

            // Without a taxed amount, billingAmountTax keeps its earlier value.
            if (maintenance.billingAmountTax != null) {
                DecimalFormat formatter = new DecimalFormat("###,###円");
                this.billingAmountTax = formatter.format(maintenance.billingAmountTax);
            }
            // One warehousing date feeds three formats: dotted day precision, slashed year-month,
            // and Japanese full date.
            this.warehousingDateFull = maintenance.warehousingDate.format(DateTimeFormatter.ofPattern("yyyy.MM.dd"));
            this.warehousingDate = maintenance.warehousingDate.format(DateTimeFormatter.ofPattern("yyyy/MM"));
            this.preWarehousingDateFull = maintenance.warehousingDate.format(DateTimeFormatter.ofPattern("yyyy年MM月dd日"));


            if (maintenance.orderCodes != null) {
                // Without an order code list, orderCodeCount keeps its earlier value, 0 on a fresh
                // instance.
                orderCodeCount = maintenance.orderCodes.size();
            }
        }
    }

}

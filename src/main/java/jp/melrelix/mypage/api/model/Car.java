/*
 * Vehicle record covering plate, shop codes, inspection, insurance, warranty, lease and
 * sfc-prefixed credit data, plus two ways of building an inspection schedule.
 * inspectionCalenderList reads the InspectionType details and applies only to delivered cars,
 * keeping dates from the first of the current month up to two years ahead. The
 * scheduleInspectionCalendarListFromInspectionExpirationDate overloads instead derive five dates
 * from carInspectionExpirationDate through the private builder, then drop safety checks near
 * delivery and entries before a limit date. Both paths run RxJava Observables synchronously and
 * read LocalDate.now(), so results shift with the device clock.
 */
package jp.melrelix.mypage.api.model;

import android.util.Pair;

import java.util.ArrayList;
import java.util.List;

import jp.melrelix.mypage.api.code.CarStatus;
import jp.melrelix.mypage.api.code.InspectionCode;
import jp.melrelix.mypage.api.code.NewUsedType;

import org.threeten.bp.LocalDate;
import org.threeten.bp.ZonedDateTime;

import rx.Observable;

public class Car {

    public int carId;
    public String typeName;         // G4
    public String modelName;        // S4
    public String modelCode;        // 1219
    public String opCode;           // A1C/21
    public NumberPlate numberPlate;
    public String shopCode;
    public String inspectionShopCode;

    /**
     * Anchor for the derived schedule: each derived date is this minus 0, 6, 12, 18 or 24 months,
     * and null makes that schedule empty.
     */
    public LocalDate carInspectionExpirationDate;
    public LocalDate insuranceExpirationDate;
    public LocalDate subaruPeaceOfMindInsuranceExpirationDate;
    public LocalDate warrantyExtensionDate;
    public LocalDate leaseUpDate;
    /**
     * Read only by the delivery-window skip of safety checks in the schedule method.
     */
    public LocalDate carDeliveryDate;


    public String warrantyExtensionType;
    public String warrantyExtensionName;
    public String insuranceCompanyName;
    public String subaruPeaceOfMindInsuranceName;

    public String registeredPhoneNo;    // 接続レート判定用電話番号
    public int tripMonths;              // ご登録からの月数
    public ZonedDateTime mypageRegisteredDateHkbn;      // 登録合致したサブンコNOのCLIENT_INFO.RECEIVE_DATEの日時(フォーマットはISO8601)

    public CarStatus status;
    public NewUsedType newUsedType;

    public String leaseCompanyName;

    public InspectionType inspectionType;
    public InspectionPack inspectionPack;

    public String grade;
    public String capacity;
    public String orderControlNumber;
    public String carLength;
    public String carWidth;
    public String carHeight;
    public String firstRegistrationYearMonth;
    public String chassisNumber;
    public String mileage;
    /**
     * The credit amounts are boxed Integers, so an absent value stays null rather than zero.
     */
    public Integer sfcCreditTotalAmountPaid;
    public Integer sfcCreditDownPayment;
    public Integer sfcCreditInstallmentPaymentFee;
    public Integer sfcCreditNumberOfPayments;
    public Integer sfcCreditAmountPaid;
    public Integer sfcCreditTotalInstallmentPayment;
    public Integer sfcCreditEstimatedBalance;
    public Integer sfcCreditFinalPaymentAmount;
    public Integer sfcCreditFirstInstallmentPayment;
    public Integer sfcCreditSecondAndSubsequentInstallmentPayments;
    public String sfcCreditPaymentMethodCode;
    public String sfcCreditPaymentMethodName;
    public LocalDate sfcCreditFirstPaymentDate;
    public LocalDate sfcCreditLastPaymentDate;
    public LocalDate registrationDate;
    public String sfcCreditContractorName;
    public String sfcCreditContractorNameKana;
    public String sfcCreditContractorHomeTel;
    public String sfcCreditContractorMobileTel;
    public String sfcCreditCategory;
    public String sfcCreditProductName;
    public Integer sfcCreditRequiredFunds;
    public Integer sfcCreditBonusAdditionMonth1;
    public Integer sfcCreditBonusAdditionMonth2;
    public Integer sfcCreditBonusAdditionAmount;
    public Integer sfcCreditContractMileage;
    public Integer sfcCreditNumberOfTimesPaid;
    public String sfcCreditFinalPaymentMethodCode;
    public Boolean sfcCreditFinalPaymentMethodSelectedFlag;
    public String sfcCreditFinalFollowupTargetCategory;
    public String sfcCreditCancellationCategory;
    /**
     * Primitive, so it is false when never set, unlike the nullable Boolean flags nearby.
     */
    public boolean sfcEnableToMoveTradeInFlag;

    public Boolean sfcZanCreditFeatureFlag;

    public String sfcZanCreditDisplayName;

    public static class NumberPlate {
        public String kana;
        public String placeName;
        public String classNumber;
        /**
         * Primitive int, so it is 0 when never set.
         */
        public int fleetNumber;
    }

    /**
     * One Detail per kind of inspection; any may be null, and inspectionCalenderList drops null
     * ones.
     */
    public static class InspectionType {

        /**
         * Both schedule methods sort and filter on inspectionExpectedDate only; the other two
         * fields are carried but not read in this class.
         */
        public static class Detail {
            public boolean isServiceAvailability;
            public LocalDate inspectionReservationStartDate;
            public LocalDate inspectionExpectedDate;
        }

        //走行しておりませんで表示される情報
        public Detail carInspection;
        public Detail safetyCheckUsedCarAfter6Months;
        public Detail inspection12;
        public Detail inspection12After24Months;
        public Detail safetyCheck18Months;
        public Detail safetyCheck6Months;

        //新規フリー表示される情報
        public  Detail newInspection6;
        public  Detail newInspection1;

        //サービバブル納車済み中古車で表示される情報
        public Detail usedInspection1Months;

    }

    /**
     * 機能制限されているかを判定する
     */
    public boolean isNonFoundation() {
        // True only when shopCode is non-null and exactly equals the fixed code, case-sensitively;
        // a null shopCode gives false.
        return (shopCode != null && shopCode.equals("HKBNTNP")) ? true : false;
    }

    // 点検一覧を作成
    // 以下の日付は含まれない
    //  ・過去の日付
    //  ・2年先以降の日付
    public List<Pair<InspectionCode, InspectionType.Detail>> inspectionCalenderList() {
        // Returned empty when the car is not Delivered or has no inspectionType.
        List<Pair<InspectionCode, InspectionType.Detail>> inspectionPairList = new ArrayList<>();

        if (status == CarStatus.Delivered && inspectionType != null) {


            // Nine pairs go in; Legal12Month and SafetyCheck each appear twice, so the result can
            // hold one code more than once. Pair.create accepts null details, which the filter
            // then removes.
            return Observable.just(
                    Pair.create(InspectionCode.Car, inspectionType.carInspection), // 納車済み車検日時
                    Pair.create(InspectionCode.Legal12Month, inspectionType.inspection12),//納車済み12ヶ月点検日時
                    Pair.create(InspectionCode.Legal12Month, inspectionType.inspection12After24Months),//納車済み12か月点検日時
                    Pair.create(InspectionCode.SafetyCheck, inspectionType.safetyCheckUsedCarAfter6Months),
                    Pair.create(InspectionCode.SafetyCheck, inspectionType.safetyCheck18Months),
                    Pair.create(InspectionCode.SafetyCheck6Month, inspectionType.safetyCheck6Months),
                    Pair.create(InspectionCode.NewCarFree1Month, inspectionType.newInspection1),
                    Pair.create(InspectionCode.NewCarFree6Month, inspectionType.newInspection6),
                    Pair.create(InspectionCode.UsedCarFree1Month, inspectionType.usedInspection1Months))//点検情報をここで取得
                    .filter(dateTimeStringPair -> { //1.filterで日付のmin、maxを設定
                        // Recomputed per element. Example: on the 17th of month M the window runs
                        // from the 1st of M, inclusive, to the 1st of M two years on, exclusive,
                        // so an entry dated the 3rd of M is kept though already past.
                        LocalDate minDate = LocalDate.now().withDayOfMonth(1);//その月の1日
                        LocalDate maxDate = minDate.plusYears(2);//2年後の同月1日

                        // Null details or dates are dropped before the range test, which the
                        // comparator below relies on to avoid null dereferences.
                        return dateTimeStringPair.second != null && dateTimeStringPair.second.inspectionExpectedDate != null
                                && !dateTimeStringPair.second.inspectionExpectedDate.isBefore(minDate)
                                && dateTimeStringPair.second.inspectionExpectedDate.isBefore(maxDate);
                    })
                    .toSortedList((pair, pair2) -> pair.second.inspectionExpectedDate.compareTo(pair2.second.inspectionExpectedDate))//3.日付順にソート
                    .toBlocking()
                    .single();//4.observableからlistに変換
        }
        return inspectionPairList;
    }


    //点検基準日を考慮した予約可能な点検のみを表示
    public List<Pair<InspectionCode, InspectionType.Detail>> scheduleInspectionCalendarListFromInspectionExpirationDate() {
        // Uses today as the limit and keeps the car inspection even if its date has passed.
        return scheduleInspectionCalendarListFromInspectionExpirationDate(LocalDate.now(), true);
    }

    /**
     * Same, with today as the limit and the caller choosing whether a past car inspection is kept.
     */
    public List<Pair<InspectionCode, InspectionType.Detail>> scheduleInspectionCalendarListFromInspectionExpirationDate(boolean includeCarInspection) {
        return scheduleInspectionCalendarListFromInspectionExpirationDate(LocalDate.now(), includeCarInspection);
    }

    public List<Pair<InspectionCode, InspectionType.Detail>> scheduleInspectionCalendarListFromInspectionExpirationDate(LocalDate scheduleLimit, boolean includeCarInspection) {
        // Empty when carInspectionExpirationDate is null, so the whole method then returns an
        // empty list; entries arrive oldest first.
        List<Pair<InspectionCode, InspectionType.Detail>> list = makeInspectionCalenderListFromInspectionExpirationDate();//点検期限日からの点検の日付を取得

        List<Pair<InspectionCode, InspectionType.Detail>> filteredList = new ArrayList<>();
        for (Pair<InspectionCode, InspectionType.Detail> pair : list) {
            // Safety checks in the delivery month or the five months after are skipped. Example:
            // delivery on the 20th of month M gives the window 1st of M to 1st of M+6, exclusive,
            // so a check in M+5 is dropped and one in M+6 goes on to the limit test.
            if ((pair.first == InspectionCode.SafetyCheck6Month || pair.first == InspectionCode.SafetyCheck) && pair.second.inspectionExpectedDate != null) {
                // With no delivery date no safety check is skipped here.
                if (carDeliveryDate != null) {
                    LocalDate minDate = carDeliveryDate.withDayOfMonth(1);
                    LocalDate maxDate = minDate.plusMonths(6);

                    if (!pair.second.inspectionExpectedDate.isBefore(minDate) && pair.second.inspectionExpectedDate.isBefore(maxDate)) {
                        continue;
                    }
                }
            }


            //scheduleLimit以降　または　車検　のもののみを抽出
            if (pair.second.inspectionExpectedDate == null
                    || (!scheduleLimit.isBefore(pair.second.inspectionExpectedDate)//点検日時がscheduleLimitより前
                    && !scheduleLimit.isEqual(pair.second.inspectionExpectedDate))) {
                // A past car inspection survives only when includeCarInspection is true; every
                // other past entry is dropped.
                if (includeCarInspection) {
                    if (pair.first == InspectionCode.Car) {
                        filteredList.add(pair);
                    }
                }

            } else {
                // Entries on or after the limit are kept in the builder's ascending order.
                filteredList.add(pair);
            }
        }
        return filteredList;
    }

    /**
     * Builds fresh Detail objects rather than reading inspectionType, so their
     * isServiceAvailability is false and reservation start date null.
     */
    private List<Pair<InspectionCode, InspectionType.Detail>> makeInspectionCalenderListFromInspectionExpirationDate() {
        ArrayList<Pair<InspectionCode, InspectionType.Detail>> list = new ArrayList<>();
        if (carInspectionExpirationDate == null) {
            return list;
        }

        InspectionType.Detail carInspectionDate = new InspectionType.Detail();//このdetailの中にinspectionExpectedDateの情報を格納
        carInspectionDate.inspectionExpectedDate = carInspectionExpirationDate;

        InspectionType.Detail safetyCheck6MonthDate = new InspectionType.Detail();
        // minusMonths clamps to the last valid day, so an expiry on the 31st lands on the 30th
        // when the month six earlier has 30 days.
        safetyCheck6MonthDate.inspectionExpectedDate = carInspectionExpirationDate.minusMonths(6);

        InspectionType.Detail inspection12MonthsDate = new InspectionType.Detail();
        inspection12MonthsDate.inspectionExpectedDate = carInspectionExpirationDate.minusMonths(12);

        InspectionType.Detail safetyCheck18MonthsDate = new InspectionType.Detail();
        safetyCheck18MonthsDate.inspectionExpectedDate = carInspectionExpirationDate.minusMonths(18);

        InspectionType.Detail inspection12MonthsAfter24MonthsDate = new InspectionType.Detail();
        inspection12MonthsAfter24MonthsDate.inspectionExpectedDate = carInspectionExpirationDate.minusMonths(24);

        // Offsets are fixed, so the sorted order is always the 24-month check, 18-month safety
        // check, 12-month check, 6-month safety check, then the car inspection.
        return Observable.just(
                Pair.create(InspectionCode.Car, carInspectionDate),//Pair.createはkeyとvalueのペア
                Pair.create(InspectionCode.Legal12Month, inspection12MonthsDate),//12か月点検 車検満了日の12か月前
                Pair.create(InspectionCode.Legal12Month, inspection12MonthsAfter24MonthsDate),//12か月点検 車検満了日の24か月前
                Pair.create(InspectionCode.SafetyCheck, safetyCheck18MonthsDate),//車検満了日の18か月前
                Pair.create(InspectionCode.SafetyCheck6Month, safetyCheck6MonthDate))//車検満了日の6か月前
                .toSortedList((pair, pair2) -> pair.second.inspectionExpectedDate.compareTo(pair2.second.inspectionExpectedDate))
                .toBlocking()
                .single();
    }

    /**
     * Boxed Integer fields may be null, while isApiReturnable defaults to false.
     */
    public static class InspectionPack{

        public Integer inspectionPackPeriod;
        public String inspectionPackName;
        public String inspectionPack;
        public LocalDate inspectionPackStartDate;
        public LocalDate inspectionPackEndDate;
        public Integer additionalServicesAvailableUsageCount;
        public boolean isApiReturnable;

        /**
         * Primitive flags, each false when never set.
         */
        public static class ServiceMenu{

            public boolean isSafetyCheck;

            public boolean isCarInspection;

            public boolean isInspection12Months;//12ヶ月点検があるか確認

            public boolean isNew6MonthsInspection;
            public boolean isNew1MonthsInspection;
            public boolean isUsed1MonthsInspection;
            public boolean isBodyRepairPaint;
            public boolean isOtherMaintenance;

            public boolean isBeforeCarInspection;
        }

        public ServiceMenu serviceMenu;

    }

}

/*
 * Turns one Car record from the API into display-ready strings and visibility flags that a screen
 * can bind to directly. All work happens once in the constructor, which reads the Car and fills
 * the public fields, so later changes to the Car are not reflected here. Dates become Japanese
 * year-month-day text, dimensions are scaled and given a mm suffix, and amounts get thousands
 * separators with a yen or count suffix. A missing value either leaves its field null or sets a
 * matching Gone flag. The private helper that resolves the credit product name runs first, because
 * two fields depend on its result.
 */
package jp.melrelix.mypage.ui.mycar.viewmodel;

import android.content.Context;
import android.text.TextUtils;

import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import jp.melrelix.mypage.R;
import jp.melrelix.mypage.api.code.NewUsedType;
import jp.melrelix.mypage.api.model.Car;

import org.threeten.bp.LocalDate;
import org.threeten.bp.format.DateTimeFormatter;

public class CarViewModel {
    public String modelName;
    public String grade;
    public String typeName;
    public String opCode;
    public String carInspectionExpirationDate; // 車検有効期限
    public String firstRegistrationYearMonth; // 初年度登録
    public String registrationDate; // 登録年月日
    /**
     * Starts true and becomes false only when a registration date later than the epoch day has
     * been formatted, so the view can treat the date as unset while it is true.
     */
    public Boolean registrationDateDefault;
    public String numberPlate; // ナンバー
    public String chassisNumber; // 車台番号
    public String leaseCompanyName; // リース会社名
    public String leaseUpDate;
    public String mileage; // 走行距離
    public String capacity;
    public String carLength;
    public String carWidth;
    public String carHeight;
    /**
     * The four dimension and capacity Gone flags start false and are set true by the constructor
     * when the source value is null or "0"; precautionsGone is true only when all four are.
     */
    public Boolean capacityGone = false;;
    public Boolean carLengthGone = false;;
    public Boolean carWidthGone = false;;
    public Boolean carHeightGone = false;;
    public Boolean precautionsGone = false;;
    public String orderControlNumber;
    public String sfcCreditCategory;
    public String sfcCreditProductName;
    public String sfcCreditFirstPaymentMonth;
    public String sfcCreditLastPaymentMonth;
    public String calcSfcCreditLastPaymentDate;
    public String sfcCreditPaymentDate;
    /**
     * Set only by the insurance step of the constructor: true only when a company name exists but
     * its expiry date is null.
     */
    public Boolean insuranceExpirationDateGone;
    /**
     * True when the Car has no insurance company name; the name and expiry fields then stay null.
     */
    public Boolean insuranceGone;
    public String insuranceExpirationDate;
    public String insuranceCompanyName;
    public String warrantyExtensionName; // 延長保証
    public Boolean warrantyExtensionGone;
    public String warrantyExtensionDate;
    public String inspectionPackName; // 点検整備パック名
    public String inspectionPackEndDate;
    public String inspectionPackContractDetails; // 点検整備パック契約内容
    public String subaruPeaceOfMindInsuranceName;
    public String subaruPeaceOfMindInsuranceExpirationDate;
    public boolean isNewCar; // マイカーが中古車ではない場合true
    public String owner_history;// おうちのこ歴
    public boolean isMaintenanceScheduleActive;

    public String sfcCreditContractorName;
    public String sfcCreditContractorNameKana;
    public String sfcCreditContractorHomeTel;
    public String sfcCreditContractorMobileTel;
    public Integer sfcCreditInstallmentPaymentFee;

    public String sfcCreditFirstPaymentDate;
    public String sfcCreditLastPaymentDate;
    public String sfcCreditContractMileage;
    public String sfcCreditPaymentMethodCode;
    public String sfcCreditPaymentMethodName;
    public String sfcCreditCancellationCategory;
    public Integer sfcCreditRequiredFunds;
    public String sfcCreditNumberOfPayments;
    public String sfcCreditFirstInstallmentPayment;
    public String sfcCreditSecondAndSubsequentInstallmentPayments;
    public String sfcCreditBonusAdditionAmount;
    public String sfcCreditBonusAdditionMonth;
    public String sfcCreditBonusPaymentMonth;
    public Integer sfcCreditDownPayment;
    public String sfcCreditTotalInstallmentPayment;
    public String sfcCreditFinalPaymentAmount;
    public String sfcCreditFinalPaymentMethodCode;
    public String sfcCreditFinalFollowupTargetCategory;
    public String sfcCreditTotalAmountPaid;
    public String sfcCreditEstimatedBalance;
    public String sfcCreditNumberOfTimesPaid;
    public String sfcCreditAmountPaid;
    public Boolean sfcCreditFinalPaymentMethodSelectedFlag;


    /**
     * The Text fields below are built from the matching raw Car values with a unit appended and
     * stay null when the source is null. The down payment and amount paid texts are the
     * exceptions: they default to "0円".
     */
    public String sfcCreditContractMileageText;
    public String sfcCreditProductTitle;
    public String sfcCreditNumberOfPaymentsText;
    public String sfcCreditFirstInstallmentPaymentText;
    public String sfcCreditSecondAndSubsequentInstallmentPaymentsText;
    public boolean showsSfcCreditBonusAddition;
    public String sfcCreditBonusAdditionAmountText;
    public Integer sfcCreditBonusAdditionMonth1;
    public Integer sfcCreditBonusAdditionMonth2;
    public String sfcCreditDownPaymentText;
    public String sfcCreditFinalPaymentAmountText;
    public String sfcCreditTotalInstallmentPaymentText;
    public String sfcCreditTotalAmountPaidText;
    public String sfcCreditEstimatedBalanceText;
    /**
     * Same grouped digits as sfcCreditEstimatedBalanceText but without the yen suffix, for views
     * that print the unit separately.
     */
    public String sfcCreditEstimatedBalanceTextWithoutUnit;
    public String sfcCreditNumberOfTimesPaidText;
    public String sfcCreditAmountPaidText;

    /**
     * Fills every display field from mycar in one pass, and uses context only to read string
     * resources. mycar must be non-null. A non-null mileage, capacity, length, width or height
     * must be a decimal integer string, or Integer.parseInt throws NumberFormatException and no
     * view model is built.
     */
    public CarViewModel(Context context, Car mycar, boolean isMaintenanceScheduleActive) {

        this.isMaintenanceScheduleActive =isMaintenanceScheduleActive;
        //非社スバルは車検が過ぎている場合は点検整備・オイル交換・車検無効
        String sfcZanDisplayName = resolveSfcCreditDisplayName(mycar);
        boolean isNonFoundationOver = mycar.isNonFoundation();
        // For these cars the flag passed in is ignored. The schedule is active only when the
        // inspection calendar list built from the inspection expiration date, with argument false,
        // is non-empty.
        if (isNonFoundationOver) {
            this.isMaintenanceScheduleActive = false;
            if (mycar.scheduleInspectionCalendarListFromInspectionExpirationDate(false).size() > 0) {
                //点検予定日　1件以上あれば有効
                this.isMaintenanceScheduleActive = true;
            }

        }
        // This fallback text and the empty grade below are overwritten with the raw values further
        // down whenever registrationDate is non-null, so they survive only for cars without a
        // registration date.
        if (mycar.modelName == null) {
            this.modelName = "情報が取得できません。担当者にご連絡ください";
        } else {

            this.modelName = mycar.modelName;
        }

        if (mycar.grade == null) {
            this.grade = "";
        } else {
            this.grade = mycar.grade;
        }

        this.typeName = mycar.typeName;
        this.opCode = mycar.opCode;

        // A missing inspection expiry is shown as a far-future fixed date instead of being left
        // null, so this field is never null.
        if (mycar.carInspectionExpirationDate != null) {
            this.carInspectionExpirationDate = mycar.carInspectionExpirationDate.format(DateTimeFormatter.ofPattern("yyyy年MM月dd日"));
        } else {
            this.carInspectionExpirationDate = "2999年12月31日";
        }


        String firstReg = mycar.firstRegistrationYearMonth;
        if (firstReg != null && !"".equals(firstReg)) {
            // Every slash becomes 年 and 月 is appended, so "2015/04" turns into "2015年04月". A null
            // or empty source leaves the field null.
            this.firstRegistrationYearMonth = firstReg.replace("/", "年") + "月";
        }
        this.registrationDateDefault = true;

        // The date is formatted only when it is strictly after 1970-01-01. A null date or one on
        // or before that day leaves registrationDate null and registrationDateDefault true.
        if (mycar.registrationDate != null && mycar.registrationDate.isAfter(LocalDate.ofEpochDay(0))) {
            this.registrationDate = mycar.registrationDate
                    .format(DateTimeFormatter.ofPattern("yyyy年MM月dd日"));
            if (!registrationDate.equals("1970年01月01日")) {
                this.registrationDateDefault = false;
            }
        }

        if (mycar.numberPlate != null) {
            // The text is built only when the place name, class number and kana are all present;
            // otherwise numberPlate stays null.
            if (mycar.numberPlate.placeName != null &&
                    mycar.numberPlate.classNumber != null &&
                    mycar.numberPlate.kana != null) {
                // The fleet number is split into two two-digit halves and the class number is
                // padded to three characters. Example: place "品川", class "30", kana "あ" and fleet
                // number 1234 give "品川  30 あ 12-34", and fleet number 5 gives "00-05".
                this.numberPlate = String.format("%s %3s %s %02d-%02d",
                        mycar.numberPlate.placeName,
                        mycar.numberPlate.classNumber,
                        mycar.numberPlate.kana,
                        mycar.numberPlate.fleetNumber / 100,
                        mycar.numberPlate.fleetNumber % 100);
            }
        }

        this.chassisNumber = mycar.chassisNumber;

        // An empty string is turned into null so the view has only one "absent" case to check; the
        // order number and credit category below follow the same rule.
        if (mycar.leaseCompanyName != null && !mycar.leaseCompanyName.isEmpty()) {
            this.leaseCompanyName = mycar.leaseCompanyName;
        } else {
            this.leaseCompanyName = null;
        }

        if (mycar.leaseUpDate != null) {
            this.leaseUpDate = mycar.leaseUpDate.format(DateTimeFormatter.ofPattern("yyyy年MM月dd日"));
        }

        if (mycar.mileage != null) {
            // Groups digits using the default locale and adds a km suffix, so "12345" becomes
            // "12,345km".
            this.mileage = String.format("%,dkm", Integer.parseInt(mycar.mileage));
        }

        // A capacity of "0" counts as missing, the same as null.
        if (mycar.capacity != null && !mycar.capacity.equals("0")) {
            this.capacity = mycar.capacity + "名";
        } else {
            this.capacityGone = true;
        }

        if (mycar.carLength != null && !mycar.carLength.equals("0")) {
            // The parsed value is multiplied by ten before the mm suffix is added, so "450"
            // becomes "4500mm". A null or "0" value shows "--" and sets the matching Gone flag;
            // width and height follow the same rule.
            this.carLength = String.format("%dmm", Integer.parseInt(mycar.carLength) * 10);
        } else {
            this.carLengthGone = true;
            this.carLength = "--";
        }

        if (mycar.carWidth != null && !mycar.carWidth.equals("0")) {
            this.carWidth = String.format("%dmm", Integer.parseInt(mycar.carWidth) * 10);
        } else {
            this.carWidthGone = true;
            this.carWidth = "--";
        }

        if (mycar.carHeight != null && !mycar.carHeight.equals("0")) {
            this.carHeight = String.format("%dmm", Integer.parseInt(mycar.carHeight) * 10);
        } else {
            this.carHeightGone = true;
            this.carHeight = "--";
        }

        // Relies on all four Gone flags having been decided above, so it has to stay after the
        // capacity and dimension blocks.
        if (this.carHeightGone && this.carWidthGone && this.carLengthGone && this.capacityGone) {
            this.precautionsGone = true;
        } else {
            this.precautionsGone = false;
        }

        if (mycar.orderControlNumber != null && !mycar.orderControlNumber.isEmpty()) {
            this.orderControlNumber = mycar.orderControlNumber;
        } else {
            this.orderControlNumber = null;
        }

        if (mycar.sfcCreditCategory != null && !mycar.sfcCreditCategory.isEmpty()) {
            this.sfcCreditCategory = mycar.sfcCreditCategory;
        } else {
            this.sfcCreditCategory = null;
        }

        if (sfcZanDisplayName == null) {
            this.sfcCreditProductName = null;
        } else {
            this.sfcCreditProductName = sfcZanDisplayName;
        }

        // The month text is reset to null first so that a missing date leaves it null. The payment
        // period below needs both months.
        this.sfcCreditFirstPaymentMonth = null;
        if (mycar.sfcCreditFirstPaymentDate != null) {
            this.sfcCreditFirstPaymentDate = mycar.sfcCreditFirstPaymentDate.format(DateTimeFormatter.ofPattern("yyyy年M月d日"));
            this.sfcCreditFirstPaymentMonth = mycar.sfcCreditFirstPaymentDate.format(DateTimeFormatter.ofPattern("yyyy年M月"));
        } else {
            this.sfcCreditFirstPaymentDate = null;
        }

        this.sfcCreditLastPaymentMonth = null;
        this.calcSfcCreditLastPaymentDate = null;
        if (mycar.sfcCreditLastPaymentDate != null) {
            // The same date is kept three ways. For 2025-03-01 these are "2025年3月1日", "2025年3月"
            // and the zero-padded "2025年03月01日".
            this.sfcCreditLastPaymentDate = mycar.sfcCreditLastPaymentDate.format(DateTimeFormatter.ofPattern("yyyy年M月d日"));
            this.sfcCreditLastPaymentMonth = mycar.sfcCreditLastPaymentDate.format(DateTimeFormatter.ofPattern("yyyy年M月"));
            this.calcSfcCreditLastPaymentDate = mycar.sfcCreditLastPaymentDate.format(DateTimeFormatter.ofPattern("yyyy年MM月dd日"));
        } else {
            this.sfcCreditLastPaymentDate = null;
        }

        // Example: a first payment on 2020-04-10 and a last payment on 2025-03-10 give
        // "2020年4月〜2025年3月". If either date is missing, the period is null.
        if (this.sfcCreditFirstPaymentMonth != null && this.sfcCreditLastPaymentMonth != null) {
            this.sfcCreditPaymentDate = this.sfcCreditFirstPaymentMonth + "〜" + this.sfcCreditLastPaymentMonth;
        } else {
            this.sfcCreditPaymentDate = null;
        }

        // When there is no company name, the expiry flag is forced false so only insuranceGone
        // hides the section. When a company exists, the expiry flag alone tells whether its date
        // can be shown.
        if (mycar.insuranceCompanyName != null) {
            this.insuranceExpirationDateGone = false;
            this.insuranceGone = false;
            if (mycar.insuranceExpirationDate != null) {
                this.insuranceExpirationDate = mycar.insuranceExpirationDate.format(DateTimeFormatter.ofPattern("yyyy年MM月dd日"));
            } else {
                this.insuranceExpirationDateGone = true;
            }

            this.insuranceCompanyName = mycar.insuranceCompanyName;

        } else {
            this.insuranceGone = true;
            this.insuranceExpirationDateGone = false;
        }

        // TextUtils.isEmpty treats null and "" alike. A named warranty whose date is null is still
        // shown, with warrantyExtensionDate left null.
        if (!TextUtils.isEmpty(mycar.warrantyExtensionName)) {
            this.warrantyExtensionName = mycar.warrantyExtensionName;
            this.warrantyExtensionGone = false;
            if (mycar.warrantyExtensionDate != null) {
                this.warrantyExtensionDate = mycar.warrantyExtensionDate.format(DateTimeFormatter.ofPattern("yyyy年MM月dd日"));
            }
        } else {
            this.warrantyExtensionGone = true;
        }


        // The contract details need both a period and a usage count. For example, 12 and 3 give
        // "期間12ヶ月\n付帯サービス3回", which spans two lines. With no pack name, the name falls back to the
        // non_affiliated resource and the date and details stay null.
        if (mycar.inspectionPack != null && mycar.inspectionPack.inspectionPackName != null) {
            this.inspectionPackName = mycar.inspectionPack.inspectionPackName;
            if (mycar.inspectionPack.inspectionPackEndDate != null) {
                this.inspectionPackEndDate = mycar.inspectionPack.inspectionPackEndDate
                        .format(DateTimeFormatter.ofPattern("yyyy年MM月dd日"));
            }
            if (mycar.inspectionPack.inspectionPackPeriod != null &&
                    mycar.inspectionPack.additionalServicesAvailableUsageCount != null) {
                this.inspectionPackContractDetails = String.format("期間%sヶ月\n付帯サービス%s回",
                        String.valueOf(mycar.inspectionPack.inspectionPackPeriod),
                        String.valueOf(mycar.inspectionPack.additionalServicesAvailableUsageCount));
            }
        } else {
            inspectionPackName = context.getString(R.string.non_affiliated);
        }

        // Same pattern as the inspection pack: without a name, the non_affiliated resource is
        // shown and the expiry date stays null.
        if (!TextUtils.isEmpty(mycar.subaruPeaceOfMindInsuranceName)) {
            this.subaruPeaceOfMindInsuranceName = mycar.subaruPeaceOfMindInsuranceName;
            if (mycar.subaruPeaceOfMindInsuranceExpirationDate != null) {
                this.subaruPeaceOfMindInsuranceExpirationDate = mycar.subaruPeaceOfMindInsuranceExpirationDate
                        .format(DateTimeFormatter.ofPattern("yyyy年MM月dd日"));
            }
        } else {
            subaruPeaceOfMindInsuranceName = context.getString(R.string.non_affiliated);
        }

        // Only the usedCar value makes this false, so a null newUsedType also counts as a new car.
        this.isNewCar = mycar.newUsedType != NewUsedType.usedCar;

        // Copies modelName and grade raw again, which replaces the fallback text and empty grade
        // chosen earlier, even with null.
        if (mycar.registrationDate != null) {
            this.modelName = mycar.modelName;
            this.grade = mycar.grade;

            // tripMonths is split into years and months for the format resource. Example: 27
            // months gives 2 and 3.
            if (mycar.carDeliveryDate != null && mycar.carDeliveryDate.isAfter(LocalDate.ofEpochDay(0)) ||
                    mycar.registrationDate != null && mycar.registrationDate.isAfter(LocalDate.ofEpochDay(0))) {
                // おうちのこ歴算出
                this.owner_history = context.getString(R.string.mycar_detail_trip_year_months_format,
                                                       mycar.tripMonths / 12,
                                                       mycar.tripMonths % 12);


            } else if(mycar.carDeliveryDate == null || "1970-01-01".equals(mycar.carDeliveryDate.toString())) {

                // Reached only when neither date is after the epoch day and the delivery date is
                // null or equal to the epoch day. It counts months from January 1970 up to the
                // current month. If the date text cannot be parsed under the default locale, the
                // ParseException is swallowed and owner_history stays null.
                try {
                    final SimpleDateFormat fprmat1 = new SimpleDateFormat("yyyyMMdd HH:mm:ss");
                    Date date = fprmat1.parse("19700101 00:00:00");
                    SimpleDateFormat format2 = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");

                    final DateFormat df1 = DateFormat.getDateInstance();
                    Date date1 = df1.parse("1970/01/01 00:00:00");
                    Date date2 = new Date();

                    final Calendar cal1 = Calendar.getInstance();
                    cal1.setTime(date1);
                    // Both calendars are pinned to day 1 so the loop steps between month starts.
                    // cal2 keeps the current time of day, while cal1 keeps the time parsed from
                    // the text.
                    cal1.set(Calendar.DATE, 1);

                    final Calendar cal2 = Calendar.getInstance();
                    cal2.setTime(date2);
                    cal2.set(Calendar.DATE, 1);

                    // 1970年1月から現在までの月数を数える
                    int mc = 0;
                    // Each pass moves cal1 one month forward and adds one to mc, stopping at the
                    // first month start that is no longer before cal2.
                    while (cal1.before(cal2)) {
                        cal1.add(Calendar.MONTH, 1);
                        mc = mc + 1;
                    }

                    this.owner_history = context.getString(R.string.mycar_detail_trip_year_months_format,
                                                           mc / 12,
                                                           mc % 12);

                } catch(ParseException e) {
                    // nop
                }
            }
        }

        // A single grouping formatter shared by all the amounts below. The pattern has no fraction
        // digits, so 1234567 becomes "1,234,567".
        DecimalFormat handtentype = new DecimalFormat("###,###");

        if (mycar.sfcCreditContractMileage != null) {
            this.sfcCreditContractMileageText
                    = String.format("%,d", mycar.sfcCreditContractMileage) + "km/月";
        }

        // Unlike sfcCreditProductName, the title is never null: it falls back to an empty string.
        this.sfcCreditProductTitle = sfcZanDisplayName == null ? "" : sfcZanDisplayName;

        // Each block from here stores the raw value as a string alongside a formatted text with
        // its unit. Both stay null when the source is null.
        if (mycar.sfcCreditNumberOfPayments != null) {
            this.sfcCreditNumberOfPayments = mycar.sfcCreditNumberOfPayments.toString();
            this.sfcCreditNumberOfPaymentsText =
                    mycar.sfcCreditNumberOfPayments + "回";
        }
        if (mycar.sfcCreditFirstInstallmentPayment != null) {
            this.sfcCreditFirstInstallmentPayment = mycar.sfcCreditFirstInstallmentPayment.toString();
            this.sfcCreditFirstInstallmentPaymentText =
                    handtentype.format(mycar.sfcCreditFirstInstallmentPayment) + "円";
        }
        if (mycar.sfcCreditSecondAndSubsequentInstallmentPayments != null) {
            this.sfcCreditSecondAndSubsequentInstallmentPayments
                    = mycar.sfcCreditSecondAndSubsequentInstallmentPayments.toString();
            this.sfcCreditSecondAndSubsequentInstallmentPaymentsText =
                    handtentype.format(mycar.sfcCreditSecondAndSubsequentInstallmentPayments) + "円";
        }

        // The bonus section is shown only for a positive amount. Zero or a negative amount leaves
        // the flag false and both bonus strings null.
        this.showsSfcCreditBonusAddition = false;
        if (mycar.sfcCreditBonusAdditionAmount != null && mycar.sfcCreditBonusAdditionAmount > 0) {
            this.sfcCreditBonusAdditionAmount = mycar.sfcCreditBonusAdditionAmount.toString();
            this.sfcCreditBonusAdditionAmountText =
                    handtentype.format(mycar.sfcCreditBonusAdditionAmount) + "円";
            this.showsSfcCreditBonusAddition = true;
        }

        // Example: month 1 set to 5 gives "5月", and month 2 set to 11 then extends it to "5月、11月".
        if (mycar.sfcCreditBonusAdditionMonth1 != null) {
            this.sfcCreditBonusAdditionMonth1 = mycar.sfcCreditBonusAdditionMonth1;
            this.sfcCreditBonusPaymentMonth = mycar.sfcCreditBonusAdditionMonth1 + "月";
        }
        if (mycar.sfcCreditBonusAdditionMonth2 != null) {
            this.sfcCreditBonusAdditionMonth2 = mycar.sfcCreditBonusAdditionMonth2;
            this.sfcCreditBonusPaymentMonth +=
                    (this.sfcCreditBonusPaymentMonth == null ? "" : "、" + mycar.sfcCreditBonusAdditionMonth2 + "月");
        }

        // The text defaults to "0円" even when there is no down payment, but the Integer field then
        // stays null.
        this.sfcCreditDownPaymentText = "0円";
        if (mycar.sfcCreditDownPayment != null) {
            this.sfcCreditDownPayment = mycar.sfcCreditDownPayment;
            this.sfcCreditDownPaymentText =
                    handtentype.format(mycar.sfcCreditDownPayment) + "円";
        }

        if (mycar.sfcCreditFinalPaymentAmount != null) {
            this.sfcCreditFinalPaymentAmount = mycar.sfcCreditFinalPaymentAmount.toString();
            this.sfcCreditFinalPaymentAmountText =
                    handtentype.format(mycar.sfcCreditFinalPaymentAmount) + "円";
        }
        if (mycar.sfcCreditTotalInstallmentPayment != null) {
            this.sfcCreditTotalInstallmentPayment = mycar.sfcCreditTotalInstallmentPayment.toString();
            this.sfcCreditTotalInstallmentPaymentText =
                    handtentype.format(mycar.sfcCreditTotalInstallmentPayment) + "円";
        }
        if (mycar.sfcCreditTotalAmountPaid != null) {
            this.sfcCreditTotalAmountPaid = mycar.sfcCreditTotalAmountPaid.toString();
            this.sfcCreditTotalAmountPaidText =
                    handtentype.format(mycar.sfcCreditTotalAmountPaid) + "円";
        }
        if (mycar.sfcCreditEstimatedBalance != null) {
            this.sfcCreditEstimatedBalance = mycar.sfcCreditEstimatedBalance.toString();
            this.sfcCreditEstimatedBalanceText =
                    handtentype.format(mycar.sfcCreditEstimatedBalance) + "円";
            this.sfcCreditEstimatedBalanceTextWithoutUnit =
                    handtentype.format(mycar.sfcCreditEstimatedBalance);
        }
        if (mycar.sfcCreditNumberOfTimesPaid != null) {
            this.sfcCreditNumberOfTimesPaid = mycar.sfcCreditNumberOfTimesPaid.toString();
            this.sfcCreditNumberOfTimesPaidText =
                    handtentype.format(mycar.sfcCreditNumberOfTimesPaid) + "回";
        }
        // Zero or a negative amount is shown as "0円", and the raw string stays null.
        if (mycar.sfcCreditAmountPaid != null && mycar.sfcCreditAmountPaid > 0) {
            this.sfcCreditAmountPaid = mycar.sfcCreditAmountPaid.toString();
            this.sfcCreditAmountPaidText =
                    handtentype.format(mycar.sfcCreditAmountPaid) + "円";
        } else {
            this.sfcCreditAmountPaidText = "0円";
        }

        // Copied as-is, so it may be null when the Car has no value.
        this.sfcCreditFinalPaymentMethodSelectedFlag = mycar.sfcCreditFinalPaymentMethodSelectedFlag;
    }

    /**
     * Returns the display name only when the feature flag is exactly Boolean.TRUE, so null counts
     * as off, and the name is non-empty. Every other case returns null.
     */
    private String resolveSfcCreditDisplayName(Car mycar) {
        if (!Boolean.TRUE.equals(mycar.sfcZanCreditFeatureFlag)) {
            return null;
        }
        if (hasText(mycar.sfcZanCreditDisplayName)) {
            return mycar.sfcZanCreditDisplayName;
        }
        return null;
    }

    /**
     * Only null and "" count as empty; a string of spaces is accepted as text.
     */
    private boolean hasText(String value) {
        return value != null && !value.isEmpty();
    }

}

/*
 * Flat data holder for one vehicle record from the vehicle entry response, with no methods or
 * logic. Its public fields cover plate, warranty, inspection, insurance, lease, credit installment
 * and record timestamp values. Dates use the ThreeTen backport: LocalDate for plain calendar days,
 * and ZonedDateTime where a time and zone offset apply. Every numeric and flag field is boxed, so
 * a missing value reads as null, not zero or false.
 */
package jp.melrelix.mypage.api.response;

import org.threeten.bp.LocalDate;
import org.threeten.bp.ZonedDateTime;

/**
 * vehicleEntry
 */
public class ResponseVehicleEntry {

    public String orderControlNumber;
    /**
     * This is a String rather than a Boolean, so its value stays as decoded text, and callers must
     * compare codes instead of testing truth.
     */
    public String warrantyFlg;
    public LocalDate warrantyDueDate;
    public LocalDate registrationDate;
    public LocalDate inspectionExpirationDate;
    public LocalDate insuranceExpirationDate;
    public LocalDate leaseUpDate;
    public LocalDate vehicleModifiedDate;
    public String vehicleName;
    /**
     * Unlike registrationDate this is a String, so it is never parsed as a date and may hold any
     * text format.
     */
    public String initialRegistrationDate;
    /**
     * This is null when absent, which callers must tell apart from a real value of zero.
     */
    public Integer mileage;
    public String modelCode;
    public String carSizeCode;
    public String opCode;
    public String grade;
    public String model;
    public String newUsed;
    public String numberplateCategory;
    public String numberplateKana;
    public String numberplate;
    public String numberplateLtoName;
    public String usefulness;
    public String type;
    public String leaseCompanyCode;
    public String leaseCompanyName;
    public String numberplateLto;
    public String numberplateNo;
    public String insuranceCompanyCode;
    public String insuranceCompanyName;
    public String opColor1;
    public String opColor2;
    public String optionCode1;
    public String optionCode2;
    public String p21CustomerId;
    public String typeName;
    public String parsonalOrBusiness;
    public String vehicleNameCode;
    public String optionCode;
    /**
     * Start of a from/to pair with warrantyExtensionDateTo; each end is a separate nullable
     * LocalDate, so either end may be missing.
     */
    public LocalDate warrantyExtensionDateFrom;
    public LocalDate warrantyExtensionDateTo;
    public String warrantyExtensionType;
    public String warrantyExtensionTypeName;
    public LocalDate hdDateFrom;
    public LocalDate hdDateTo;
    public String hdWarrantyFlg;
    public String hdWarrantyName;
    public String customerKey;
    public String sfId;
    public String vehicleKey;
    public String dealerShopKey;
    public Integer vehicleId;
    public String dealerCode;
    /**
     * ZonedDateTime keeps the zone offset, so this holds an instant, unlike the LocalDate fields
     * that hold only a day.
     */
    public ZonedDateTime mypageRegisteredDate;
    public ZonedDateTime executeCarlifeCalendarBatchTimestamp;
    /**
     * Boxed Boolean with three states: true, false, or null when no value was supplied.
     */
    public Boolean isExecutedCarlifeCalendarBatch;
    public ZonedDateTime sfcCreditAuthBatchExecutionTimestamp;
    public Boolean sfcCreditAuthBatchExecuted;
    public String creditCompanyCode;
    public String creditCompanyName;
    public String vehicleOrderKey;
    public Integer sfcCreditSecondAndSubsequentInstallmentPayments;
    public String sfcCreditCategory;
    public LocalDate sfcCreditLastPaymentDate;
    public Integer sfcCreditBonusAdditionAmount;
    public ZonedDateTime mypageRegisteredDateHkbn;
    public LocalDate deliveredDate;
    public LocalDate sfcCreditFirstPaymentDate;
    public String publicTraderCode;
    public String sfcCreditPaymentMethodCode;
    public Boolean sfcCreditFinalPaymentMethodSelectedFlag;
    public Integer sfcCreditTotalInstallmentPayment;
    public LocalDate creditPayoffDate;
    public String sfcCreditPaymentMethodName;
    public Integer sfcCreditFirstInstallmentPayment;
    public Integer sfcCreditFinalPaymentAmount;
    public String sfcCreditFinalPaymentMethodCode;
    public String sfcCreditContractorName;
    public Integer sfcCreditTotalAmountPaid;
    public String sfcCreditCancellationCategory;
    public String sfcCreditContractorHotelTel;
    public String sfcCreditContractorMobileTel;
    public Boolean sfcCreditBusinessMailTargetFlag;
    public Integer sfcCreditInstallmentPaymentFee;
    public Integer sfcCreditRequiredFunds;
    public LocalDate contractCancellDate;
    public String sfcCreditContractorNameKana;
    /**
     * This is matched by name with sfcCreditBonusAdditionMonth1, which is declared further down;
     * declaration order does not group related fields.
     */
    public Integer sfcCreditBonusAdditionMonth2;
    public String sfcCreditFinalFollowupTargetCategory;
    public ZonedDateTime hcUpdatedAt;
    public Integer sfcCreditBonusAdditionMonth1;
    public ZonedDateTime hcCreatedAt;
    public Boolean sfcCreditIsAuthenticated;
    public Integer sfcCreditNumberOfPayments;
    public ZonedDateTime sfUpdatedAt;
    public String maintenanceShopKey;
    public String sfName;
    public String sfcCreditProductName;
    public Integer sfcCreditDownPayment;
    public String vehicleNo;
    public LocalDate inspectionPackDateFrom;
    public String inspectionPackName;
    public String maintenanceShopCode;
    public String inspectionPackCode;
    public ZonedDateTime sfCreatedAt;
    public ZonedDateTime p21UpdatedAt;
    public Integer sfcCreditContractMileage;
    public ZonedDateTime p21CreatedAt;
    public LocalDate inspectionPackDateTo;
}

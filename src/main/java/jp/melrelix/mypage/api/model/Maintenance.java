/*
 * Record of one service visit: date, mileage, taxed bill, work types and order codes whose parts
 * carry work-type codes. hasA2IOrA3IInPartsInfos walks order codes, then their parts, and reports
 * whether any part has one of two fixed work-type codes.
 */
package jp.melrelix.mypage.api.model;

import java.io.Serializable;
import java.util.List;

import org.threeten.bp.LocalDate;

/**
 * 整備・作業情報。
 */
public class Maintenance implements Serializable {

    /**
     * 統合api 倉庫履歴Id
     */
    public int warehousingHistoryId;

    public String myCarID;

    /**
     * 入庫日
     */
    public LocalDate warehousingDate;
    /**
     * 作業項目名
     */
    public List<Detail> workingTypes;
    /**
     * 入庫時走行距離
     */
    public Integer tripDistance;
    /**
     * 税込み整備請求金額
     */
    public Integer billingAmountTax;
    /**
     * オーダーコード情報
     */
    public List<OrderCodeValue> orderCodes;

    public static class Detail implements Serializable {
        public String workingType;
        public String workingTypeName;
    }

    public static class OrderCodeValue implements Serializable {
        public String orderCode;
        public String orderSequenceNumber;
        public String orderItem;
        public List<PartsInfoValue> partsInfos;
    }

    public static class PartsInfoValue implements Serializable {
        public String expenseItemCode;
        public String workingType;
        public String orderSequenceNumber;
        public String partsNumber;
        public String partsName;
    }

    /**
     * Null orderCodes or partsInfos count as empty, and it stops at the first match. Example:
     * parts with work types B1, null and A3I return true on the third.
     */
    public boolean hasA2IOrA3IInPartsInfos() {
        if (orderCodes == null) {
            return false;
        }

        for (OrderCodeValue orderCodeValue : orderCodes) {
            if (orderCodeValue.partsInfos == null) {
                continue;
            }

            for (PartsInfoValue partsInfoValue : orderCodeValue.partsInfos) {
                // Calling equals on the literal makes a null workingType simply fail the test
                // instead of throwing.
                if ("A2I".equals(partsInfoValue.workingType) || "A3I".equals(partsInfoValue.workingType)) {
                    return true;
                }
            }
        }
        return false;
    }
}

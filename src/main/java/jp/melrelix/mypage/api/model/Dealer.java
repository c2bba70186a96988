/*
 * Dealer contact details and inspection service flags, with equality decided by dealerCode alone.
 */
package jp.melrelix.mypage.api.model;

import java.io.Serializable;

public class Dealer implements Serializable {

    public String dealerCode;
    public String dealerName;
    public String siteUrl;
    public String businessHours;
    public String regularHoliday;
    public CarInspectionServiceMenu serviceMenu;

    /**
     * Flags are primitive, so each is false when never set.
     */
    public static class CarInspectionServiceMenu implements Serializable {
        public boolean isInspection12Months;
        public boolean isInspection6Months;
        public boolean isInspection3Months;
        public boolean isCarInspection;
        public boolean isBeforeCarInspection3Months;
        public boolean isSafetyCheck;
        public boolean isSafetyCheckPar6Months;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof Dealer) {
            // The receiver's dealerCode must be non-null; a Dealer argument with a null code
            // simply compares unequal.
            return dealerCode.equals(((Dealer) o).dealerCode);
        }

        return false;
    }
}

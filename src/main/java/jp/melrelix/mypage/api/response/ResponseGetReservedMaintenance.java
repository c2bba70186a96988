/*
 * Holds a reserved maintenance booking: three contact phone slots, three order dates, a preferred
 * contact time, an email address, contact names with kana readings, the car ID, the inspection
 * type and a free-text field.
 */
package jp.melrelix.mypage.api.response;

import jp.melrelix.mypage.api.code.InspectionCode;
import jp.melrelix.mypage.api.code.ReserveContactPreferredTime;

import org.threeten.bp.ZonedDateTime;

public class ResponseGetReservedMaintenance {
    public String contactTel1;
    public String contactTel2;
    public String contactTel3;
    public ReserveContactPreferredTime contactPreferredTime;

    public ZonedDateTime orderDate1;
    public ZonedDateTime orderDate2;
    public ZonedDateTime orderDate3;
    public String contactEmail;
    public String contactLastName;
    public String contactFirstName;
    public String contactLastNameKana;
    public String contactFirstNameKana;

    /**
     * carId is a primitive, so it reads 0 rather than null when unset.
     */
    public int carId;
    public InspectionCode inspectionType;
    public String freeField;
}

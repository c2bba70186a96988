/*
 * Holds one dealer shop's details as received, such as its address, hours, holiday lists,
 * reservation window and linked dealer. Equality is decided by shop code alone. A shop name
 * beginning with "##" marks a head office. isHeadOffice reports that marker, and getShopName, and
 * so toString, return the name with the marker removed.
 */
package jp.melrelix.mypage.api.model;

import java.io.Serializable;
import java.util.List;

import org.threeten.bp.LocalDate;

/**
 * 販売店DTO
 */
public class Shop implements Serializable {
    public String shopCode;
    private String shopName;
    public String address;
    public String postalCode;
    public String phoneNo;
    public String businessHours;
    public String regularHoliday;
    public List<LocalDate> holidays;
    public List<LocalDate> holidaysForCounseling;
    public String reservationTimeFrom;
    public String reservationTimeTo;
    public String reservationTimeSpan;
    public String reservationTimeMessage;
    public String shopImageUrl;
    public String shopUrl;
    public boolean useWebReservationSystemFlg;
    public String questionsForReservation;
    public GeoLocation geolocation;
    public LocalDate reservationDateFrom;
    public LocalDate reservationDateTo;
    public Dealer dealer;

    @Override
    public boolean equals(Object obj) {
        // True only for another Shop with an equal shopCode, whatever the other fields hold; this
        // shop's shopCode must be non-null.
        return (obj instanceof Shop) && (shopCode.equals(((Shop) obj).shopCode));
    }

    @Override
    public String toString() {
        // Shows the display name, so a head office appears without its "##" marker.
        return getShopName();
    }

    private static final String PREFIX_HEADOFFICE = "##";

    public String getShopName() {
        if(isHeadOffice()) {
            // Drops the two marker characters, so "##Central" becomes "Central".
            return shopName.substring(2);
        }
        // Names without the marker are returned unchanged.
        return shopName;
    }

    public String getReservationTimeMessage() {
        return reservationTimeMessage;
    }

    public boolean isHeadOffice() {
        // Needs a non-null shopName; only a leading "##" counts, not one elsewhere in the name.
        return shopName.startsWith(PREFIX_HEADOFFICE);
    }
}

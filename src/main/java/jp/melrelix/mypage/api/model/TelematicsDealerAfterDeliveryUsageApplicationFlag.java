/*
 * Holds the isCustomerRegistrationNecessary flag. Because it is a Boolean, it is null when its key
 * is absent.
 */
package jp.melrelix.mypage.api.model;

import com.google.gson.annotations.SerializedName;

public class TelematicsDealerAfterDeliveryUsageApplicationFlag {

    @SerializedName("isCustomerRegistrationNecessary")
    public Boolean isCustomerRegistrationNecessary;
}

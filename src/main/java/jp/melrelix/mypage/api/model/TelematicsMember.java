/*
 * Groups a telematics account and a vehicle, each a nested object that Gson builds from its own
 * JSON key.
 */
package jp.melrelix.mypage.api.model;

import com.google.gson.annotations.SerializedName;

public class TelematicsMember {

    @SerializedName("telematicsAccount")
    public TelematicsAccountInfo telematicsAccount;
    @SerializedName("vehicle")
    public TelematicsCarInfo vehicle;
}

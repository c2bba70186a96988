package jp.melrelix.mypage.api.request;

import com.google.gson.annotations.SerializedName;

import jp.melrelix.mypage.api.model.TelematicsAccountInfo;
import jp.melrelix.mypage.api.model.TelematicsCarInfo;

/**
 * Telematicsアカウント更新リクエスト
 *
 */

public class RequestUpdateTelematicsAccount {
    /** telematicsAccount */
    @SerializedName("telematicsAccount")
    public TelematicsAccountInfo telematicsAccount;

    /** vehicle */
    @SerializedName("vehicle")
    public TelematicsCarInfo vehicle;
}

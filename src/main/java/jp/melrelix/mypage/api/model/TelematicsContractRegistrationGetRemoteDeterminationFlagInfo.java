/*
 * Holds the remoteAppUseFlg value that Gson reads. Because it is a Boolean, it is null when the
 * key is absent.
 */
package jp.melrelix.mypage.api.model;

import com.google.gson.annotations.SerializedName;

public class TelematicsContractRegistrationGetRemoteDeterminationFlagInfo {

    @SerializedName("remoteAppUseFlg")
    public Boolean remoteAppUseFlg;

}

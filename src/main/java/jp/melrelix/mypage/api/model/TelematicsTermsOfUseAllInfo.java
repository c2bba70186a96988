/*
 * Top-level terms-of-use payload: a notice message, a procedure type and the packages, each of
 * which carries its own list of terms.
 */
package jp.melrelix.mypage.api.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TelematicsTermsOfUseAllInfo {
    @SerializedName("noticeMessageForAction")
    public String noticeMessageForAction;

    @SerializedName("procedureType")
    public String procedureType;

    @SerializedName("packageInfoList")
    public List<TelematicsTermsOfUsePackageInfo> telematicsTermsOfUsePackageInfoList;
}

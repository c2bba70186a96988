/*
 * Wi-Fi terms-of-use data: service and plan names, a summary file path, the list of terms, a
 * notice message and a temporary package contract id.
 */
package jp.melrelix.mypage.api.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TelematicsWifiTermsOfUseInfo {
    @SerializedName("wifiServiceName")
    public String wifiServiceName;

    /**
     * This key is all lower case, unlike the others, and Gson matches it exactly, case included.
     */
    @SerializedName("summaryfilepath")
    public String summaryfilepath;

    @SerializedName("wifiTermsInfoList")
    public List<TelematicsTermsInfo> wifiTermsInfoList;

    @SerializedName("noticeMessageForAction")
    public String noticeMessageForAction;

    @SerializedName("wifiName")
    public String wifiName;

    @SerializedName("temporaryPackageContractId")
    public String temporaryPackageContractId;
}

/*
 * One package of terms-of-use data with its name, summary path, temporary contract id, sort number
 * and its own terms.
 */
package jp.melrelix.mypage.api.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TelematicsTermsOfUsePackageInfo {
    /**
     * Field names here differ from the JSON keys, and Gson binds by the annotation string, not by
     * the field name.
     */
    @SerializedName("packageName")
    public String sbrpackagename;

    @SerializedName("summaryFilePath")
    public String importantNoteSummaryFilePath;

    @SerializedName("temporaryPackageContractId")
    public String sbrTemporaryTelematicsPackagedID;

    @SerializedName("packageSortNumber")
    public Integer packageSortNumber;

    @SerializedName("termsOfUseList")
    public List<TelematicsTermsOfUseServiceInfo> telematicsTermsOfUseServiceInfoList;
}

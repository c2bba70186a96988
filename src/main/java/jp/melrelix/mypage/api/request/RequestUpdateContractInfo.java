/*
 * Update body with both a temporary and a regular telematics contract id, a package constitution
 * string, and a list of selected packages. Each list element is the nested
 * TelematicsPackageSelectionSelectedPackageObject, which callers can fill either through its
 * public fields or through its two setters.
 */
package jp.melrelix.mypage.api.request;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RequestUpdateContractInfo {
    /** temporaryTelematicsContractId */
    @SerializedName("temporaryTelematicsContractId")
    public String temporaryTelematicsContractId;

    /** telematicsContractId */
    @SerializedName("telematicsContractId")
    public String telematicsContractId;

    /** sbrPackageConstitution */
    @SerializedName("sbrPackageConstitution")
    public String sbrPackageConstitution;

    /**
     * Each element carries a package id and a package version master id, both strings, under the
     * keys given on the nested class.
     */
    @SerializedName("packageInfoList")
    public List<TelematicsPackageSelectionSelectedPackageObject> packageInfoList;

    /**
     * TelematicsPackageSelectionSelectedPackageObject
     */
    public static class TelematicsPackageSelectionSelectedPackageObject implements Serializable {

        /** packageId */
        @SerializedName("packageId")
        public String packageId;

        /** packageVersionMasterId */
        @SerializedName("packageVersionMasterId")
        public String packageVersionMasterId;

        /**
         * The setters only assign the public field and do no checking, so setting the field
         * directly has the same effect.
         */
        public void setPackageId(String packageId) {
            this.packageId = packageId;
        }

        public void setPackageVersionMasterId(String packageVersionMasterId) {
            this.packageVersionMasterId = packageVersionMasterId;
        }
    }
}

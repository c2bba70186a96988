/*
 * Request body saving the chosen packages for a temporary telematics contract together with their
 * package constitution.
 */
package jp.melrelix.mypage.api.request;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RequestSavePackage {
    @SerializedName("temporaryTelematicsContractId")
    public String temporaryTelematicsContractId;
    @SerializedName("packageInfoList")
    public List<RequestSavePackageEntity> packageInfoList;
    @SerializedName("sbrPackageConstitution")
    public String sbrPackageConstitution;

    /**
     * Keeps the given list reference as is, so later changes to that list appear when the body is
     * serialized.
     */
    public RequestSavePackage(String temporaryTelematicsContractId, List<RequestSavePackageEntity> packageInfoList, String sbrPackageConstitution) {
        this.temporaryTelematicsContractId = temporaryTelematicsContractId;
        this.packageInfoList = packageInfoList;
        this.sbrPackageConstitution = sbrPackageConstitution;
    }
}

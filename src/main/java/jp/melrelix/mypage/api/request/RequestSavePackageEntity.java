/*
 * One package ID and version master ID entry within RequestSavePackage.
 */
package jp.melrelix.mypage.api.request;

import com.google.gson.annotations.SerializedName;

public class RequestSavePackageEntity {
    @SerializedName("packageId")
    public String packageId;
    @SerializedName("packageVersionMasterId")
    public String packageVersionMasterId;
}

/*
 * One package ID and version master ID entry, used in the renewal payment request.
 */
package jp.melrelix.mypage.api.request;

import com.google.gson.annotations.SerializedName;

public class RequestPackageInfo {
    @SerializedName("packageId")
    public String packageId;
    @SerializedName("packageVersionMasterId")
    public String packageVersionMasterId;
}

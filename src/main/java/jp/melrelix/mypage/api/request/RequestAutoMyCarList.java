/*
 * Request body with the target list for automatic car registration, serialized under the
 * autoMyCarRegisterTargetList key.
 */
package jp.melrelix.mypage.api.request;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RequestAutoMyCarList {
    @SerializedName("autoMyCarRegisterTargetList")
    List<String> autoMyCarRegisterTargetList;

    public RequestAutoMyCarList(List<String> autoMyCarRegisterTargetList) {
        this.autoMyCarRegisterTargetList = autoMyCarRegisterTargetList;
    }
}

/*
 * Unsubscribe payload split into two lists: basic functions, and packages that each list their own
 * services.
 */
package jp.melrelix.mypage.api.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TelematicsUnsubscribePackageList {
    @SerializedName("basicFunctionList")
    public List<TelematicsBasicFunction> basicFunctionList;

    @SerializedName("packageList")
    public List<TelematicsUnsubscribePackageListItem> packageList;
}

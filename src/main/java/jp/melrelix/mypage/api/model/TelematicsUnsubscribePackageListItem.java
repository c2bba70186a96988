/*
 * One package in the unsubscribe payload: its name, an intro link with its display text, and the
 * telematics functions it includes.
 */
package jp.melrelix.mypage.api.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TelematicsUnsubscribePackageListItem {
    @SerializedName("packageName")
    public String packageName;

    @SerializedName("packageIntroUrlDispName")
    public String packageIntroUrlDispName;

    @SerializedName("packageIntroUrl")
    public String packageIntroUrl;

    @SerializedName("telematicsServiceList")
    public List<TelematicsUnSubscribeServiceInfo> telematicsServiceList;
}

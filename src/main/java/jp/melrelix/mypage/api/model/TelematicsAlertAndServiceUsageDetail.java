/*
 * Holds the detail for one notice: a warning light type and its detail text, a towing contact and
 * a dealer search page link, all kept as Strings.
 */
package jp.melrelix.mypage.api.model;

import com.google.gson.annotations.SerializedName;

/**
 * お知らせ詳細を保持する．
 */
public class TelematicsAlertAndServiceUsageDetail {
    @SerializedName("warningLightType")
    public String warningLightType;
    @SerializedName("warningLightDetail")
    public String warningLightDetail;
    @SerializedName("vehicleTractionRequestContact")
    public String vehicleTractionRequestContact;
    @SerializedName("dealerSearchWebPageUrl")
    public String dealerSearchWebPageUrl;
}

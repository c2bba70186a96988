/*
 * Holds the consent-target response: a target type, a reason classification and the target
 * entries. Each entry pairs a number plate with its package names, and each package name carries a
 * sort number. The nested types are Serializable on their own, but the outer class is not.
 */
package jp.melrelix.mypage.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * TELEMA「【AnD】同意要対象車取得」のAPIレスポンスデータを保持する．
 */
public class TelematicsConsentTargetInfo {

    @SerializedName("consentTargetType")
    public Integer consentTargetType;
    @SerializedName("consentReasonClassification")
    public String consentReasonClassification;
    @SerializedName("consentTargetInfoList")
    public List<ConsentTargetInfo> consentTargetInfoList;

    /**
     * One vehicle needing consent: its plate and the packages concerned.
     */
    public static class ConsentTargetInfo implements Serializable {
        @SerializedName("numberPlate")
        public String numberPlate;
        @SerializedName("packageNameList")
        public List<PackageName> packageNameList;
    }

    public static class PackageName implements Serializable {

        @SerializedName("packageName")
        public String packageName;
        @SerializedName("packageSortNumber")
        public Integer packageSortNumber;

        /**
         * Returns the boxed value, which may be null, unchanged.
         */
        public Integer getPackageSortNumber() { return packageSortNumber; }
    }
}

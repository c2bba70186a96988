/*
 * Holds the terms-of-use response as a three-level tree: packages contain terms, and each term
 * lists the contract id pairs it applies to. A notice message sits beside the package list. Sort
 * numbers are boxed Integers and may be null, while consentRequired is primitive and falls back to
 * false. The nested types are Serializable, but the outer class is not.
 */
package jp.melrelix.mypage.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * TELEMA「【AnD】同意要利用規約情報リスト取得」のAPIレスポンスデータを保持する．
 */
public class TelematicsConsentTargetTermsOfUseInfoList {
    @SerializedName("packageList")
    public List<PackageInfo> packageList;
    @SerializedName("noticeMessageForAction")
    public String noticeMessageForAction;

    /**
     * One package with its sort number, summary file path and terms.
     */
    public static class PackageInfo implements Serializable {
        @SerializedName("packageName")
        public String packageName;
        @SerializedName("packageSortNumber")
        public Integer packageSortNumber;
        @SerializedName("summaryFilePath")
        public String summaryFilePath;
        @SerializedName("termsList")
        public List<TermsOfUse> termsList;
    }

    /**
     * One term with its id, type, name, required flag, sort number and file path.
     */
    public static class TermsOfUse implements Serializable {
        @SerializedName("telematicsTermsId")
        public Integer telematicsTermsId;
        @SerializedName("telematicsTermsTypeId")
        public String telematicsTermsTypeId;
        @SerializedName("telematicsTermsTypeName")
        public String telematicsTermsTypeName;
        @SerializedName("consentRequired")
        public boolean consentRequired;
        @SerializedName("termsSortNumber")
        public Integer termsSortNumber;
        @SerializedName("telematicsTermsFilePath")
        public String telematicsTermsFilePath;
        /**
         * Each element pairs a contract id with a contract details id.
         */
        @SerializedName("idList")
        public List<telematicsContract> idList;

    }

    /**
     * The lower-case class name is what idList refers to, so renaming it means changing that
     * field's type too.
     */
    public static class telematicsContract implements Serializable {
        @SerializedName("telematicsContractId")
        public String telematicsContractId;
        @SerializedName("telematicsContractDetailsId")
        public String telematicsContractDetailsId;

    }
}

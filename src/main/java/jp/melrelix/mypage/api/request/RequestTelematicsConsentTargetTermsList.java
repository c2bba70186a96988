/*
 * Nests contract ids under terms ids: the body holds a list of TermsInfo, and each TermsInfo holds
 * an Integer terms id and its own list of telematicsContract pairs.
 */
package jp.melrelix.mypage.api.request;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RequestTelematicsConsentTargetTermsList {

    /**
     * Pairs a contract id with a contract details id, both strings, as one element of a
     * TermsInfo's contractInfoList.
     */
    public static class telematicsContract implements Serializable {
        @SerializedName("telematicsContractId")
        public String telematicsContractId;

        @SerializedName("telematicsContractDetailsId")
        public String telematicsContractDetailsId;
    }

    public static class TermsInfo implements Serializable {
        @SerializedName("telematicsTermsId")
        public Integer telematicsTermsId;

        @SerializedName("contractInfoList")
        public List<telematicsContract> contractInfoList;
    }

    @SerializedName("consentTermsList")
    public List<TermsInfo> consentTermsList;

}

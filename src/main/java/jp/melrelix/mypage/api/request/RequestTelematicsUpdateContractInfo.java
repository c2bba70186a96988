package jp.melrelix.mypage.api.request;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import jp.melrelix.mypage.api.model.TelematicsApplicationConfirmationRequestPackage;

/**
 * Telematicsのロケットランチ契約一時登録リクエスト
 */

public class RequestTelematicsUpdateContractInfo {

    /** temporaryTelematicsContractId */
    @SerializedName("temporaryTelematicsContractId")
    public String temporaryTelematicsContractId;

    /** packageInfoList */
    @SerializedName("packageInfoList")
    public List<TelematicsApplicationConfirmationRequestPackage> packageInfoList;

}

package jp.melrelix.mypage.api.model;

import com.google.gson.annotations.SerializedName;

//プライバシーポリシー(利活用同意)
public class TelematicsPrivacyPolicyUseInfo {

    //プライバシーポリシーID
    @SerializedName("privacyPolicyId")
    public String privacyPolicyId;

    //プライバシーポリシー名称
    @SerializedName("privacyPolicyName")
    public String privacyPolicyName;

    //ファイルパス
    @SerializedName("filePath")
    public String filePath;

    //概要ファイルパス
    @SerializedName("summaryFilePath")
    public String summaryFilePath;


}

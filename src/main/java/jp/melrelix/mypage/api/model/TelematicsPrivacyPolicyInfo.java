package jp.melrelix.mypage.api.model;

import com.google.gson.annotations.SerializedName;

//プライバシーポリシー
public class TelematicsPrivacyPolicyInfo {

    //プライバシーポリシー名称
    @SerializedName("privacyPolicyName")
    public String privacyPolicyName;

    //ファイルパス
    @SerializedName("filePath")
    public String filePath;
}

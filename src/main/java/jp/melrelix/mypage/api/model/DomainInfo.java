package jp.melrelix.mypage.api.model;

import com.google.gson.annotations.SerializedName;

/**
 * ドメイン情報 データモデル。
 * auth-domain-info-get 参照。
 */
public class DomainInfo {
    /**
     * myメニュー ドメイン。
     */
    @SerializedName("mysubaruDomain")
    public String mysubaruDomain;

    /**
     * starlink ドメイン。
     */
    @SerializedName("starlinkDomain")
    public String starlinkDomain;
}

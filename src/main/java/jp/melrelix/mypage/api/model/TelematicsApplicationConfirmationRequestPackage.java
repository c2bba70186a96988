/*
 * Holds the two ids that identify one selected package: the package id and the version master id.
 */
package jp.melrelix.mypage.api.model;

import com.google.gson.annotations.SerializedName;

/**
 * TELEMA「【AnD】 選択したパッケージ情報取得」の一覧データを保持する．
 */
public class TelematicsApplicationConfirmationRequestPackage {
    @SerializedName("packageId")
    public String packageId;
    @SerializedName("packageVersionMasterId")
    public String packageVersionMasterId;
}

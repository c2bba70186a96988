/*
 * Gson-mapped package entry for selection contract info, carrying ID, name, fee, free-term and
 * price label strings, an intro link, function name strings and a Double display order.
 */
package jp.melrelix.mypage.api.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * remotePackageFlag is a primitive boolean, so a missing JSON value reads as false, while
 * sendPoiMessageDisplayFlag is a Boolean that reads as null; sortNumber likewise stays null when
 * absent.
 */
public class TelematicsPackageSelectionContractInfo {
    //パッケージID
    @SerializedName("packageId")
    public String packageId;

    //パッケージバージョンマスタID
    @SerializedName("packageVersionMasterId")
    public String packageVersionMasterId;

    //パッケージ名
    @SerializedName("packageName")
    public String packageName;

    //月額料金
    @SerializedName("packageFee")
    public String packageFee;

    //フリータームフラグ
    @SerializedName("freeTerm")
    public String freeTerm;

    //月額料金表記
    @SerializedName("priceLabel")
    public String priceLabel;

    //リモートパッケージフラグ
    @SerializedName("remotePackageFlag")
    public boolean remotePackageFlag;

    //POIメッセージ送信可画面表示フラグ
    @SerializedName("sendPoiMessageDisplayFlag")
    public Boolean sendPoiMessageDisplayFlag;

    //商品概要URL表示用URL
    @SerializedName("packageIntroUrl")
    public String packageIntroUrl;

    //商品概要URL表示用文字情報
    @SerializedName("packageIntroUrlDispName")
    public String packageIntroUrlDispName;

    //テレマ名称リスト
    @SerializedName("telemaFunctionNameList")
    public List<String> telemaFunctionNameList;

    //パッケージ表示順
    @SerializedName("sortNumber")
    public Double sortNumber;
}

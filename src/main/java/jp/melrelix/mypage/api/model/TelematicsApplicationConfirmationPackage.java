/*
 * Holds one selected package entry: ids, name, billing unit, amount, contract and free periods,
 * sort number, type and a remote flag. Amounts and periods stay as Strings, and getDisplayOrder
 * exposes the sort number.
 */
package jp.melrelix.mypage.api.model;

import com.google.gson.annotations.SerializedName;

/**
 * TELEMA「【AnD】 選択したパッケージ情報取得」の一覧データを保持する．
 */
public class TelematicsApplicationConfirmationPackage {
    @SerializedName("packageId")
    public String packageId;
    @SerializedName("packageVersionMasterId")
    public String packageVersionMasterId;
    @SerializedName("packageName")
    public String packageName;
    @SerializedName("infoBillingUnit")
    public String infoBillingUnit;
    @SerializedName("billingAmount")
    public String billingAmount;
    @SerializedName("contractPeriod")
    public String contractPeriod;
    @SerializedName("freePeriod")
    public String freePeriod;
    /**
     * Boxed Double, so it is null when the key is missing.
     */
    @SerializedName("sortNumber")
    public Double sortNumber;
    @SerializedName("packageType")
    public String packageType;
    @SerializedName("remoteDeterminationFlg")
    public Boolean remoteDeterminationFlg;

    /**
     * Returns sortNumber as it is, so it may be null and callers that sort by it must allow for
     * that.
     */
    public Double getDisplayOrder() {
        return sortNumber;
    }
}

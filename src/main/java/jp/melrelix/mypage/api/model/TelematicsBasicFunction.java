/*
 * Holds one basic function name from the server list.
 */
package jp.melrelix.mypage.api.model;

import com.google.gson.annotations.SerializedName;

/**
 * TELEMA「【AnD】車両リモート_遠隔機能有料サービススイッチ状態関連」の一覧データを保持する．
 */
public class TelematicsBasicFunction {
    @SerializedName("basicFunctionName")
    public String basicFunctionName;

    /**
     * Returns the field unchanged.
     */
    public String getBasicFunctionName() { return basicFunctionName; }
}

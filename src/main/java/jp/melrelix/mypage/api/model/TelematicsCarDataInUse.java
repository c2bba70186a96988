/*
 * Holds one in-use vehicle entry from the server: identifiers, model and grade, plate, contract
 * id, ownership, order number and display flags. Besides the mapped keys, it carries screen state:
 * menuDisFlg for the accordion's open state, selecctedFlg for the card colour on tap, and
 * viewType. These start at false, false and 0 because the class has a default constructor.
 */
package jp.melrelix.mypage.api.model;

import com.google.gson.annotations.SerializedName;

/**
 * TELEMA「【AnD】車両リモート_利用車情報取得」の一覧データを保持する．
 */
public class TelematicsCarDataInUse {
    @SerializedName("vehicleNo")
    public String vehicleNo;
    @SerializedName("model")
    public String model;
    @SerializedName("modelName")
    public String modelName;
    @SerializedName("grade")
    public String grade;
    @SerializedName("numberPlate")
    public String numberPlate;
    @SerializedName("telematicsContractId")
    public String telematicsContractId;
    /**
     * Compared against the constants below: "0" means under contract and "1" means in use.
     */
    @SerializedName("contractVehicleOrUsageVehicle")
    public String contractVehicleOrUsageVehicle;
    @SerializedName("ownership")
    public String ownership;
    @SerializedName("orderNumber")
    public String orderNumber;
    /**
     * These display flags are boxed Booleans, so a missing key leaves null.
     */
    @SerializedName("isAutomaticMyCarRegistration")
    public Boolean isAutomaticMyCarRegistration;
    @SerializedName("isWifiDisplayTarget")
    public Boolean isWifiDisplayTarget;
    @SerializedName("isAddPackageIconDisplay")
    public Boolean isAddPackageIconDisplay;
    @SerializedName("isAddWifiIconDisplay")
    public Boolean isAddWifiIconDisplay;
    @SerializedName("isCheckWifiContractIconDisplay")
    public Boolean isCheckWifiContractIconDisplay;
    @SerializedName("packageContractLabelName")
    public String packageContractLabelName;
    @SerializedName("wifiContractLabelName")
    public String wifiContractLabelName;

    /**
     * CONTRACT_VEHICLE_OR_USAGEVEHICLE_CONTRACT : 契約中
     */
    public static final String CONTRACT_VEHICLE_OR_USAGEVEHICLE_CONTRACT = "0";
    /**
     * CONTRACT_VEHICLE_OR_USAGEVEHICLE_USAGE : 利用中
     */
    public static final String CONTRACT_VEHICLE_OR_USAGEVEHICLE_USAGE = "1";
    /**
     * menuDisFlg :  アコーディオンの開閉時True or False
     */
    public boolean menuDisFlg = false;
    /**
     * selecctedFlg : アコーディオンリスト押下時のカードの色の変化に使用
     */
    public boolean selecctedFlg = false;
    /**
     * Has no annotation, but Gson still reads a viewType key if one is present; otherwise it stays
     * 0 until set.
     */
    public int viewType;

}

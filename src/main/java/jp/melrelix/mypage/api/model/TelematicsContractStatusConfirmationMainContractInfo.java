/*
 * Holds a vehicle's main contract summary together with its list of package contracts. Gson builds
 * the list from the packageContractInfoList array, creating one
 * TelematicsContractStatusConfirmationMainContractInfoPackageInfo per element.
 */
package jp.melrelix.mypage.api.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TelematicsContractStatusConfirmationMainContractInfo {

    @SerializedName("model")
    public String model;
    @SerializedName("numberPlate")
    public String numberPlate;
    @SerializedName("contractAuthority")
    public String contractAuthority;
    @SerializedName("modelName")
    public String modelName;
    @SerializedName("vehicleGroup")
    public String vehicleGroup;
    @SerializedName("isOptionPackageAdded")
    public Boolean isOptionPackageAdded;
    @SerializedName("creditCardRegistration")
    public Boolean creditCardRegistration;
    /**
     * This list is null, not empty, when the packageContractInfoList key is missing from the JSON.
     */
    @SerializedName("packageContractInfoList")
    public List<TelematicsContractStatusConfirmationMainContractInfoPackageInfo> packageContractInfoList;

}

package jp.melrelix.mypage.api.request;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import jp.melrelix.mypage.api.model.TelematicsApplicationConfirmationRequestPackage;

/**
 * remote control settlement agency start request object
 */
public class RequestSettlementAgencyStart {
    
    /** temporaryTelematicsContractId */
    @SerializedName("temporaryTelematicsContractId")
    public String temporaryTelematicsContractId;
    
    /** sbrPackageConstitution */
    @SerializedName("sbrPackageConstitution")
    public String sbrPackageConstitution;
    
    /** packageInfoList */
    @SerializedName("packageInfoList")
    public List<TelematicsApplicationConfirmationRequestPackage> packageInfoList;
    
    /** amountOfPayment */
    @SerializedName("amountOfPayment")
    public String amountOfPayment;
    
    /** isMobile */
    @SerializedName("isMobile")
    public Boolean isMobile;
    
    
    /** isRemote */
    @SerializedName("isRemote")
    public Boolean isRemote;

}

/*
 * Wraps one package-info entry from a contract status confirmation for a list item. The
 * constructor only stores the given reference. vehicleGroup and contractAuthority are public
 * fields that callers set afterwards; until then they are null.
 */
package jp.melrelix.mypage.ui.telematics.viewmodel;

import jp.melrelix.mypage.api.model.TelematicsContractStatusConfirmationMainContractInfoPackageInfo;

public class ContractStatusConfirmationItemViewModel {
    public TelematicsContractStatusConfirmationMainContractInfoPackageInfo mainContractInfoPackageInfoList;
    public String vehicleGroup,contractAuthority;
    //コンストラクタ
    public ContractStatusConfirmationItemViewModel(TelematicsContractStatusConfirmationMainContractInfoPackageInfo vehicleCarInfoLine){
        this.mainContractInfoPackageInfoList = vehicleCarInfoLine;
    }
}

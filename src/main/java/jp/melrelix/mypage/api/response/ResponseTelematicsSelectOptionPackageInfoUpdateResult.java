/*
 * Holds a TelematicsPackageSelectionContractInfoUpdateEntity payload in data, with the
 * TelematicsMessage list returned alongside it in messages, as public fields.
 */
package jp.melrelix.mypage.api.response;

import java.util.List;

import jp.melrelix.mypage.api.model.TelematicsMessage;
import jp.melrelix.mypage.api.model.TelematicsPackageSelectionContractInfoUpdateEntity;

public class ResponseTelematicsSelectOptionPackageInfoUpdateResult {
    public TelematicsPackageSelectionContractInfoUpdateEntity data;
    public List<TelematicsMessage> messages;
}

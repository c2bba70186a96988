/*
 * Holds a TelematicsPackageSelectionContractInfoMainEntity payload in data, with the accompanying
 * TelematicsMessage list in messages, as a plain response holder.
 */
package jp.melrelix.mypage.api.response;

import java.util.List;

import jp.melrelix.mypage.api.model.TelematicsMessage;
import jp.melrelix.mypage.api.model.TelematicsPackageSelectionContractInfoMainEntity;

public class ResponseTelematicsSelectOptionPackageInfo {
    public TelematicsPackageSelectionContractInfoMainEntity data;
    public List<TelematicsMessage> messages;
}

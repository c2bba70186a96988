/*
 * Holds a TelematicsPackageSelectionConfirmContractInfo payload in data, a longer name than the
 * class's, plus the TelematicsMessage list in messages.
 */
package jp.melrelix.mypage.api.response;

import java.util.List;

import jp.melrelix.mypage.api.model.TelematicsMessage;
import jp.melrelix.mypage.api.model.TelematicsPackageSelectionConfirmContractInfo;

public class ResponseTelematicsPackageSelectConfirmInfo {
    public TelematicsPackageSelectionConfirmContractInfo data;
    public List<TelematicsMessage> messages;
}

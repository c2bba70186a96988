/*
 * Holds a TelematicsPackageConfirmChangeInfo payload in data, with the TelematicsMessage list
 * returned alongside it in messages.
 */
package jp.melrelix.mypage.api.response;

import java.util.List;

import jp.melrelix.mypage.api.model.TelematicsMessage;
import jp.melrelix.mypage.api.model.TelematicsPackageConfirmChangeInfo;

public class ResponseTelematicsPackageConfirmChangeInfo {
    public TelematicsPackageConfirmChangeInfo data;
    public List<TelematicsMessage> messages;
}

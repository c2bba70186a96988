/*
 * Holds a TelematicsTermsOfUseAllInfo payload in data, whatever the class name suggests, plus the
 * returned TelematicsMessage list.
 */
package jp.melrelix.mypage.api.response;

import java.util.List;

import jp.melrelix.mypage.api.model.TelematicsMessage;
import jp.melrelix.mypage.api.model.TelematicsTermsOfUseAllInfo;

public class ResponseTelematicsTermsOfUsePackageInfo {
    public TelematicsTermsOfUseAllInfo data;
    public List<TelematicsMessage> messages;
}

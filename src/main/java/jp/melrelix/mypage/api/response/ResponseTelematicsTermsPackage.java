/*
 * Holds a TelematicsTermsOfMainInfo payload in data and the TelematicsMessage list returned with
 * it.
 */
package jp.melrelix.mypage.api.response;

import java.util.List;

import jp.melrelix.mypage.api.model.TelematicsMessage;
import jp.melrelix.mypage.api.model.TelematicsTermsOfMainInfo;

public class ResponseTelematicsTermsPackage {
    public TelematicsTermsOfMainInfo data;
    public List<TelematicsMessage> messages;
}

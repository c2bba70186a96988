/*
 * Carries the consent target's terms of use info in data, plus server messages; data is a single
 * wrapper object holding the list, not a raw list.
 */
package jp.melrelix.mypage.api.response;

import java.util.List;

import jp.melrelix.mypage.api.model.TelematicsConsentTargetTermsOfUseInfoList;
import jp.melrelix.mypage.api.model.TelematicsMessage;

/**
 * CID：ath.10.01_Telematics同意対象の利用規約情報の取得
 */

@SuppressWarnings("unused")
public class ResponseTelematicsConsentTargetTermsOfUseInfo {
    public TelematicsConsentTargetTermsOfUseInfoList data;
    public List<TelematicsMessage> messages;
}

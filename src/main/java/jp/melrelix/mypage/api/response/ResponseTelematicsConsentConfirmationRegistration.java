/*
 * Carries the generic API result of a consent registration in data, together with server messages;
 * both fields start null.
 */
package jp.melrelix.mypage.api.response;

import java.util.List;

import jp.melrelix.mypage.api.model.TelematicsApiResult;
import jp.melrelix.mypage.api.model.TelematicsMessage;

/**
 * ath.11.01_同意確認登録
 */

@SuppressWarnings("unused")
public class ResponseTelematicsConsentConfirmationRegistration {
    public TelematicsApiResult data;
    public List<TelematicsMessage> messages;
}

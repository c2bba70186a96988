/*
 * Carries the result of the automatic renewal setting cancellation in data, using a dedicated
 * result type rather than the shared generic one, plus the server message list.
 */
package jp.melrelix.mypage.api.response;

import java.util.List;

import jp.melrelix.mypage.api.model.TelematicsContractAutomaticRenewalSettingConfirmationApiResult;
import jp.melrelix.mypage.api.model.TelematicsMessage;

/**
 * CID：dsl.10.03_自動更新設定解約
 */

@SuppressWarnings("unused")
public class ResponseTelematicsContractAutomaticRenewalSettingConfirmation {
    public TelematicsContractAutomaticRenewalSettingConfirmationApiResult data;
    public List<TelematicsMessage> messages;
}

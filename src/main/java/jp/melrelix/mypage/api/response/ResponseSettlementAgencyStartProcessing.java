/*
 * Carries the URL info for starting the settlement agency process in data, plus server messages;
 * both fields are public and start null.
 */
package jp.melrelix.mypage.api.response;

import java.util.List;

import jp.melrelix.mypage.api.model.TelematicsMessage;
import jp.melrelix.mypage.api.model.TelematicsSettlementAgencyStartProcessingURL;

/**
 *
 * CID：ath.07.06_決済代行処理開始
 */

@SuppressWarnings("unused")
public class ResponseSettlementAgencyStartProcessing {

    public TelematicsSettlementAgencyStartProcessingURL data;
    public List<TelematicsMessage> messages;
}

/*
 * Pairs a TelematicsContractRegistractionCheckPaymentNecessity payload in data with the
 * accompanying TelematicsMessage list in messages, as a plain public-field response holder.
 */
package jp.melrelix.mypage.api.response;

import java.util.List;

import jp.melrelix.mypage.api.model.TelematicsContractRegistractionCheckPaymentNecessity;
import jp.melrelix.mypage.api.model.TelematicsMessage;

public class ResponseTelematicsContractRegistractionCheckPaymentNecessity {
    public TelematicsContractRegistractionCheckPaymentNecessity data;
    public List<TelematicsMessage> messages;
}

/*
 * Carries the options list in data, typed as a list of this same class, plus server messages; each
 * element in turn has its own data and messages fields.
 */
package jp.melrelix.mypage.api.response;

import java.util.List;

import jp.melrelix.mypage.api.model.TelematicsMessage;

/**
 * CID：ath.05.01_TelematicsAlertAndServiceUsageオプション一覧取得
 */
@SuppressWarnings("unused")
public class ResponseTelematicsAlertAndServiceUsageOptions {

    public List<ResponseTelematicsAlertAndServiceUsageOptions> data;
    public List<TelematicsMessage> messages;
}

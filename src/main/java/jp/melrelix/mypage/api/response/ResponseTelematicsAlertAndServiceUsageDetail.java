/*
 * Carries the detail record for one alert or service usage entry in data, plus server messages;
 * there is no logic or validation.
 */
package jp.melrelix.mypage.api.response;

import java.util.List;

import jp.melrelix.mypage.api.model.TelematicsAlertAndServiceUsageDetail;
import jp.melrelix.mypage.api.model.TelematicsMessage;

/**
 * CID：duk.06.01_TelematicsAlertAndServiceUsage詳細情報取得
 */
@SuppressWarnings("unused")
public class ResponseTelematicsAlertAndServiceUsageDetail {

    public TelematicsAlertAndServiceUsageDetail data;
    public List<TelematicsMessage> messages;

}

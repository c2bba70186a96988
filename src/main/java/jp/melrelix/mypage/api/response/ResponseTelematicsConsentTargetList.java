/*
 * Carries the info on consent targets that are not yet registered in data, plus the server message
 * list; both fields are public and start null.
 */
package jp.melrelix.mypage.api.response;

import java.util.List;

import jp.melrelix.mypage.api.model.TelematicsConsentTargetInfo;
import jp.melrelix.mypage.api.model.TelematicsMessage;

/**
 * ath.07.07_同意対象未登録者内容一覧取得
 */

@SuppressWarnings("unused")
public class ResponseTelematicsConsentTargetList {

    public TelematicsConsentTargetInfo data;
    public List<TelematicsMessage> messages;
}

/*
 * Carries account info in data and the server message list in messages; it is a plain holder whose
 * fields start null.
 */
package jp.melrelix.mypage.api.response;

import java.util.List;

import jp.melrelix.mypage.api.model.TelematicsAccountInfo;
import jp.melrelix.mypage.api.model.TelematicsMessage;

/**
 *
 * ath.01.01 TelematicsAccount取得
 */

@SuppressWarnings("unused")
public class ResponseTelematicsAccount {

    public TelematicsAccountInfo data;
    public List<TelematicsMessage> messages;
}

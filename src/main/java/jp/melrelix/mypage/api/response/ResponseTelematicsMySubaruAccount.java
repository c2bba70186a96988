/*
 * Holds a TelematicsUserFullName payload in data, whatever the class name suggests, together with
 * the returned TelematicsMessage list in messages.
 */
package jp.melrelix.mypage.api.response;

import java.util.List;

import jp.melrelix.mypage.api.model.TelematicsMessage;
import jp.melrelix.mypage.api.model.TelematicsUserFullName;

/**
 * テレマ用APIのレスポンス用クラス
 */
public class ResponseTelematicsMySubaruAccount {
    public  TelematicsUserFullName data;
    public List<TelematicsMessage> messages;
}

/*
 * Unlike most of its neighbours, this class keeps the card registration URL payload in a field
 * named telematicsCreditCardURL rather than data. messages holds the server notices.
 */
package jp.melrelix.mypage.api.response;

import java.util.List;

import jp.melrelix.mypage.api.model.TelematicsCreditCardURL;
import jp.melrelix.mypage.api.model.TelematicsMessage;

/**
 * ath.04.01決済代行初回登録画面へリダイレクト
 * クレカ登録固有の画面へ遷移するためのURLを持ったクラス
 */

@SuppressWarnings("unused")
public class ResponseTelematicsCardRegistUri {
    public TelematicsCreditCardURL telematicsCreditCardURL;
    public List<TelematicsMessage> messages;
}

/*
 * Carries the credit card first-registration URL info for package selection confirmation in data,
 * with the server message list.
 */
package jp.melrelix.mypage.api.response;

import java.util.List;

import jp.melrelix.mypage.api.model.TelematicsCeditCardUrlInfo;
import jp.melrelix.mypage.api.model.TelematicsMessage;

/**
 * CID：dsl.07.02_パッケージ選択確認_カード初回登録情報の取得
 */
@SuppressWarnings("unused")
public class ResponsePackageSelectionConfirmGetCreditCardInfoUrl {

    public TelematicsCeditCardUrlInfo data;
    public List<TelematicsMessage> messages;
}

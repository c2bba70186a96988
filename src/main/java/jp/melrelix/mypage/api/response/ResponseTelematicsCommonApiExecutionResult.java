/*
 * Carries the shared generic API result in data, with the server message list; this one class
 * decodes each of the card-related replies listed above.
 */
package jp.melrelix.mypage.api.response;

import java.util.List;

import jp.melrelix.mypage.api.model.TelematicsApiResult;
import jp.melrelix.mypage.api.model.TelematicsMessage;

/**
 * Telematics共通のAPI実行結果
 * 以下のCIDのレスポンス共通
 * ・Telematics：dsl.05.04_カード再登録
 * ・Telematics：ath.07.05_カード依頼キャンセル
 * ・Telematics：dsl.18.02_カード情報削除
 * ・Telematics：dsl.10.02_クレジットカード解約
 *
 */

@SuppressWarnings("unused")
public class ResponseTelematicsCommonApiExecutionResult {

    public TelematicsApiResult data;
    public List<TelematicsMessage> messages;
}

/*
 * Carries the URL info that starts a payment inquiry during package selection confirmation in
 * data, together with server messages; both fields default to null.
 */
package jp.melrelix.mypage.api.response;

import java.util.List;

import jp.melrelix.mypage.api.model.TelematicsMessage;
import jp.melrelix.mypage.api.model.TelematicsPackageSelectionConfirmStartPaymentUrl;

/**
 *
 * CID：dsl.07.04_パッケージ選択確認_支払い情報照会開始
 */
@SuppressWarnings("unused")
public class ResponsePackageSelectionConfirmStartPayment {

    public TelematicsPackageSelectionConfirmStartPaymentUrl data;
    public List<TelematicsMessage> messages;
}

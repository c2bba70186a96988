/*
 * Carries the package information for the application confirmation step in data, with the server
 * message list; both fields are null until assigned.
 */
package jp.melrelix.mypage.api.response;

import java.util.List;

import jp.melrelix.mypage.api.model.TelematicsApplicationConfirmationPackageInfo;
import jp.melrelix.mypage.api.model.TelematicsMessage;

/**
 *
 * CID：dsl.03.01_申し込み確認_パッケージ情報取得
 */

@SuppressWarnings("unused")
public class ResponseTelematicsApplicationConfirmPackageInfo {
    public TelematicsApplicationConfirmationPackageInfo data;
    public List<TelematicsMessage> messages;
}

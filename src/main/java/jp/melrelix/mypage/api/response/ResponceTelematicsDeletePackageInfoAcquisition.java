/*
 * Carries the package information fetched at withdrawal in data, plus the server message list;
 * there are no methods, so callers must null-check both fields.
 */
package jp.melrelix.mypage.api.response;

import java.util.List;

import jp.melrelix.mypage.api.model.TelematicsDeletePackageInfo;
import jp.melrelix.mypage.api.model.TelematicsMessage;

/**
 *
 * CID：dsl.20.01_Telematics退会時パッケージ情報取得
 */

@SuppressWarnings("unused")
public class ResponceTelematicsDeletePackageInfoAcquisition {
  public TelematicsDeletePackageInfo data;
  public List<TelematicsMessage> messages;
}

/*
 * Holds a TelematicsPackageSelectRegisterAllPackageInfo payload in data, with the accompanying
 * TelematicsMessage list in messages, as plain public fields.
 */
package jp.melrelix.mypage.api.response;

import java.util.List;

import jp.melrelix.mypage.api.model.TelematicsMessage;
import jp.melrelix.mypage.api.model.TelematicsPackageSelectRegisterAllPackageInfo;

public class ResponseTelematicsPackageSelectRegistInfo {
    public TelematicsPackageSelectRegisterAllPackageInfo data;
    public List<TelematicsMessage> messages;
}

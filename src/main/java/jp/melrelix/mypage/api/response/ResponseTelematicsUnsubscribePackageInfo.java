/*
 * Holds one TelematicsUnsubscribePackageList object in data, not a List despite its name, plus the
 * TelematicsMessage list in messages.
 */
package jp.melrelix.mypage.api.response;

import java.util.List;

import jp.melrelix.mypage.api.model.TelematicsMessage;
import jp.melrelix.mypage.api.model.TelematicsUnsubscribePackageList;

public class ResponseTelematicsUnsubscribePackageInfo {
    public TelematicsUnsubscribePackageList data;
    public List<TelematicsMessage> messages;
}

/*
 * Carries a search result for alerts and service usage in data, alongside the server message list;
 * both fields stay null until assigned.
 */
package jp.melrelix.mypage.api.response;

import java.util.List;

import jp.melrelix.mypage.api.model.TelematicsAlertAndServiceUsagesSearch;
import jp.melrelix.mypage.api.model.TelematicsMessage;

/**
 * CID：duk.07.01_TelematicsAlertAndServiceUsage検索
 */

@SuppressWarnings("unused")
public class ResponceTelematicsAlertAndServiceUsageSearch {

  public TelematicsAlertAndServiceUsagesSearch data;
  public List<TelematicsMessage> messages;
}

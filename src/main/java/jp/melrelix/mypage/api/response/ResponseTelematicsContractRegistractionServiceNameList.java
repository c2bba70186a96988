/*
 * Response holder whose data is a List of TelematicsContractRegistractionServiceNameList entries,
 * one object per element, with the TelematicsMessage list in messages.
 */
package jp.melrelix.mypage.api.response;

import java.util.List;

import jp.melrelix.mypage.api.model.TelematicsContractRegistractionServiceNameList;
import jp.melrelix.mypage.api.model.TelematicsMessage;

public class ResponseTelematicsContractRegistractionServiceNameList {

    public List<TelematicsContractRegistractionServiceNameList> data;

    public List<TelematicsMessage> messages;

}

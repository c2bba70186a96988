/*
 * Response holder whose data is an ArrayList of TelematicsContractRegistractionGetCandidates
 * entries, typed concretely rather than as List, with a TelematicsMessage list in messages.
 */
package jp.melrelix.mypage.api.response;

import java.util.ArrayList;
import java.util.List;

import jp.melrelix.mypage.api.model.TelematicsContractRegistractionGetCandidates;
import jp.melrelix.mypage.api.model.TelematicsMessage;

public class ResponseTelematicsContractRegistractionGetCandidates {
    public ArrayList<TelematicsContractRegistractionGetCandidates> data;
    public List<TelematicsMessage> messages;
}

package jp.melrelix.mypage.api.request;

import java.util.HashMap;
import java.util.List;

/**
 * リクエスト （パートナーズ解除）
 */

public class RequestTelematicsUsersToRelease {
    //テレマティクス契約ＩＤ
    public String telematicsContractId;
    //削除対象リスト
    public List<HashMap<String,String>> usersToRelease;
}

/*
 * Holds a user's display name and telematics user id for a list row. keiyakuFlg starts false, and
 * only a caller can set it to true.
 */
package jp.melrelix.mypage.ui.telematics.viewmodel;

/**
 * テレマ用のユーザーリストのViewModelクラス。
 */
public class UserListViewModel {

    public String name, telematicsUserId;

    public boolean  keiyakuFlg;
    public UserListViewModel(String name, String telematicsUserId) {
        // 契約者の場合Trueに
        this.keiyakuFlg = false;

        this.name = name;
        this.telematicsUserId = telematicsUserId;
    }
}

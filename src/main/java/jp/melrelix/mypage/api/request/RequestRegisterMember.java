/*
 * Request body for member registration with name, nickname, mail address, password, birthday as a
 * string, prefecture and gender codes, plus two ticket strings.
 */
package jp.melrelix.mypage.api.request;

import jp.melrelix.mypage.api.code.Gender;
import jp.melrelix.mypage.api.code.Prefecture;

public class RequestRegisterMember {

    public String lastName;        // 姓
    public String firstName;       // 名
    public String nickname;        // ニックネーム
    public String mailAddress;     // メールアドレス
    public String password;        // パスワード
    public String birthday;        // 生年月日
    public Prefecture prefecture;  // 居住地都道府県
    public Gender gender;          // 性別
    public String ticket;
    public String mysubaruTicket;

}

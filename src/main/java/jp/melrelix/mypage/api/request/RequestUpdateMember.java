/*
 * Member profile update with nickname, last and first name, and birthday as strings, plus Gender
 * and Prefecture code values.
 */
package jp.melrelix.mypage.api.request;

import jp.melrelix.mypage.api.code.Gender;
import jp.melrelix.mypage.api.code.Prefecture;

public class RequestUpdateMember {
  // nickname
  public String nickname;
  // lastName
  public String lastName;
  // firstName
  public String firstName;
  // birthday
  public String birthday;
  // gender
  public Gender gender;
  // prefecture
  public Prefecture prefecture;
}

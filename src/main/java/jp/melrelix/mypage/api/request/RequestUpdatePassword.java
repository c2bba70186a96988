/*
 * Carries the current password and two new password fields.
 */
package jp.melrelix.mypage.api.request;

public class RequestUpdatePassword {
  // password
  public String password;
  // newPassword1
  public String newPassword1;
  // newPassword2
  public String newPassword2;
}

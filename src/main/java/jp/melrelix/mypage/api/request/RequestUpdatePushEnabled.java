/*
 * Token and acceptance flag are private, set only by the constructor, with no getters.
 */
package jp.melrelix.mypage.api.request;

public class RequestUpdatePushEnabled {
  private String token;
  private boolean isAccepted;
  public RequestUpdatePushEnabled(String token, boolean isAccepted) {
    this.token = token;
    this.isAccepted = isAccepted;
  }
}

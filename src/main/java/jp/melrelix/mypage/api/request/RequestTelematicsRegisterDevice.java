/*
 * Device registration body whose only constructor takes the token and fixes platform to "android".
 */
package jp.melrelix.mypage.api.request;

public class RequestTelematicsRegisterDevice {
  // deviceToken
  public String deviceToken;
  // platform
  public String platform;

  public RequestTelematicsRegisterDevice(String deviceToken) {
    this.deviceToken = deviceToken;
    this.platform = "android";
  }
}

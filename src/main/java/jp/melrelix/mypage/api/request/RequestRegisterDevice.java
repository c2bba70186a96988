/*
 * Request body for device registration with a token; the constructor fixes the private platform
 * field.
 */
package jp.melrelix.mypage.api.request;

public class RequestRegisterDevice {

    public String token;

    private String platform;

    public RequestRegisterDevice(String token) {
        this.token = token;
        this.platform = "android";
    }

}

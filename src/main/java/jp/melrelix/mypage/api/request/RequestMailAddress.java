/*
 * Request body wrapping one mail address, set through the constructor.
 */
package jp.melrelix.mypage.api.request;

public class RequestMailAddress {

    public String mailAddress;

    public RequestMailAddress(String mailAddress) {
        this.mailAddress = mailAddress;
    }
}

/*
 * Request body giving a mail address and birthday string for a password reset.
 */
package jp.melrelix.mypage.api.request;

public class RequestPasswordReset {

    public String mailAddress;

    public String birthday;

}

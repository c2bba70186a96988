/*
 * Request body with a ticket and a new password entered twice.
 */
package jp.melrelix.mypage.api.request;

public class RequestRegisterPassword {

    public String ticket;

    public String newPassword1;

    public String newPassword2;

}

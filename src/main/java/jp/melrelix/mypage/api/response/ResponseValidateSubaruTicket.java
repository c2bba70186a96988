/*
 * Response to ticket validation, carrying only the returned mail address.
 */
package jp.melrelix.mypage.api.response;

/**
 * validateSubaruTicket
 */
public class ResponseValidateSubaruTicket {

    public String mailAddress;
}

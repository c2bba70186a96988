/*
 * Request body sending a message to a shop within a message thread.
 */
package jp.melrelix.mypage.api.request;

public class RequestSendMessage {

    public String shopCode;

    public String messageThreadId;

    public String subject;

    public String description;

}

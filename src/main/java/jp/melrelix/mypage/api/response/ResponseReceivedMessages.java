/*
 * Holds a batch of received messages, a hasNext flag for further results, and the current unread
 * count.
 */
package jp.melrelix.mypage.api.response;

import java.util.List;

import jp.melrelix.mypage.api.model.Message;
import jp.melrelix.mypage.api.model.observable.UnreadCount;

/**
 * 受け取ったメッセージリストのレスポンス
 */
public class ResponseReceivedMessages {

    public boolean hasNext;
    public List<Message> messages;
    public UnreadCount unreadCount;
}

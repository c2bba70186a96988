/*
 * Holds a batch of sent messages and a hasNext flag for further results.
 */
package jp.melrelix.mypage.api.response;

import java.util.List;

import jp.melrelix.mypage.api.model.Message;

/**
 * 送ったメッセージリストのレスポンス
 */
public class ResponseSentMessages {

    public boolean hasNext;
    public List<Message> messages;
}

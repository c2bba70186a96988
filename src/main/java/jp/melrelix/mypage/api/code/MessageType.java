/*
 * Message direction codes, "receive" or "send", whose toString also returns the API code.
 */
package jp.melrelix.mypage.api.code;

import jp.melrelix.mypage.api.ApiCode;

/**
 * 送受信区分
 */
public enum MessageType implements ApiCode {
    /** 受信 */
    Received("receive"),
    /** 送信 */
    Sent("send");

    private String mApiCode;

    private MessageType(String apiCode) {
        mApiCode = apiCode;
    }

    @Override
    public String getApiCode() {
        return mApiCode;
    }

    /**
     * Printing or concatenating Sent yields "send", not the constant name.
     */
    @Override
    public String toString() {
        return mApiCode;
    }
}

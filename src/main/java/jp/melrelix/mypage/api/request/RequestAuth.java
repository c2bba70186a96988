/*
 * Request body carrying an API key, user ID and session ID.
 */
package jp.melrelix.mypage.api.request;

public class RequestAuth {

    public String apiKey;

    public String authUserId;

    public String sessionId;

}

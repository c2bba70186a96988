/*
 * Holds a single redirect URL string, which is null until set.
 */
package jp.melrelix.mypage.api.response;

public class ResponseRedirectUrl{
    public String url;
}

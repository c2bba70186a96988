package jp.melrelix.mypage.api.response.navicon;

/**
 * Holds two int status values, a message and a URL schema string.
 */
public class ResponseCreateNaviConURL {
    public int ret;
    public int code;
    public String message;
    public String urlschema;
}

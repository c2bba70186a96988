/*
 * Holds one system setting from the server as a key and value pair.
 */
package jp.melrelix.mypage.api.model;

/**
 * サーバーから取得したシステム情報のデータを保持する．
 */
public class SystemInfo {
    public String key;
    public String value;
}

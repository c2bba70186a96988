/*
 * Holds one event entry from the server list: its id, title, thumbnail and external link.
 */
package jp.melrelix.mypage.api.model;

import java.io.Serializable;

/**
 * サーバーから受け取ったSubaruEvent一覧データを保持する．
 */
public class SubaruEventListItem implements Serializable {
    public int itemId;
    public String title;
    public String thumbnailUrl;
    public String externalUrl;
}

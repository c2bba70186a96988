/*
 * Groups the event entries received for one shop under that shop's name.
 */
package jp.melrelix.mypage.api.model;

import java.io.Serializable;
import java.util.List;

/**
 * サーバーから受け取ったSubaruEvent一覧データを保持する．
 */
public class SubaruEventShopList implements Serializable {
    public String shopName;
    public List<SubaruEventListItem> shopEvents;
}

/*
 * Holds event listings in three groups (pickup, new and all), each a list of event items, plus a
 * separate list of event shop entries; any of them may be null.
 */
package jp.melrelix.mypage.api.response;

import java.util.List;

import jp.melrelix.mypage.api.model.SubaruEventListItem;
import jp.melrelix.mypage.api.model.SubaruEventShopList;

@SuppressWarnings("unused")
public class ResponseSubaruEvents {
    public List<SubaruEventListItem> pickupEvent;
    public List<SubaruEventListItem> newEvents;
    public List<SubaruEventListItem> allEvents;
    public List<SubaruEventShopList> shops;
}

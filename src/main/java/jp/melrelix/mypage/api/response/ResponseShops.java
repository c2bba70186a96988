/*
 * Holds the shop list returned by the server; it is null until set.
 */
package jp.melrelix.mypage.api.response;

import java.util.List;

import jp.melrelix.mypage.api.model.Shop;

@SuppressWarnings("unused")
public class ResponseShops {
    public List<Shop> shops;
}

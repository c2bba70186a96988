/*
 * Holds the dealer list returned by the server; it is null until set.
 */
package jp.melrelix.mypage.api.response;

import java.util.List;

import jp.melrelix.mypage.api.model.Dealer;

@SuppressWarnings("unused")
public class ResponseDealers {
    public List<Dealer> dealers;
}

/*
 * Trade-in price result made of a success flag, a failure code and a minimum and maximum price.
 */
package jp.melrelix.mypage.api.response;

/**
 * tradeinPrice
 */
public class ResponseTradeinPrice {

    public Boolean tradeInResultFlg;
    public String tradeInFailuerCode;
    public Integer tradeInPriceValueMax;
    public Integer tradeInPriceValueMin;
}

/*
 * Holds a coupon list and its brand list, plus a readMore flag that signals more coupons beyond
 * this batch.
 */
package jp.melrelix.mypage.api.response;

import java.util.List;

import jp.melrelix.mypage.api.model.MyPassBrand;
import jp.melrelix.mypage.api.model.MyPassCoupon;

@SuppressWarnings({"unused"})
public class ResponseMyPassCoupons {

    public List<MyPassCoupon> couponList;
    public List<MyPassBrand> brandIdList;
    public boolean readMore;
}

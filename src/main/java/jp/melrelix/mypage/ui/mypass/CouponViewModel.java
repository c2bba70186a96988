/*
 * Maps one list coupon to the fields of its card. The image, name and color come from BrandMapping
 * by brand id, and the discount text is kept as received. That text may contain <$ $> size markers
 * and line breaks, which getDiscountTopRemoveSpecialSymbol removes for plain display.
 */
package jp.melrelix.mypage.ui.mypass;

import android.content.Context;
import android.net.Uri;

import jp.melrelix.mypage.api.model.MyPassCoupon;

public class CouponViewModel {
    public int couponId;
    public int brandId;
    public Uri productImageTop;
    public String productName;
    public String discountTop;
    public int colorCard;

    public CouponViewModel(Context context, MyPassCoupon coupon) {
        brandId = coupon.brandId;
        productImageTop = Uri.parse("res:/" + BrandMapping.getBrandCard(coupon.brandId));
        couponId = coupon.couponId;
        productName = BrandMapping.getBrandName(coupon.brandId);

        colorCard = BrandMapping.getBrandColor(coupon.brandId);

        discountTop = coupon.discountTop;
    }
    /**
     * Removes only the markers and newlines and keeps the text between them. For example,
     * "A<$50%$>\nOFF" becomes "A50%OFF".
     */
    public String getDiscountTopRemoveSpecialSymbol() {
        return discountTop.replace("<$", "").replace("$>", "").replace("\n", "");
    }
}

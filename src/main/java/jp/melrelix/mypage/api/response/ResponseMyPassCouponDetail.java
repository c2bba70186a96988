/*
 * Holds one coupon's full detail: IDs, site and store labels with their URLs, two discount lines,
 * expiry, voucher code, a membership-card flag, address, cautions, usage text, service IDs and two
 * image references. Because it is Serializable, it can be passed whole where Java serialization
 * applies.
 */
package jp.melrelix.mypage.api.response;

import java.io.Serializable;

@SuppressWarnings({"unused"})
public class ResponseMyPassCouponDetail implements Serializable {

    public int couponId;
    public int brandId;
    public int categoryId;
    public String siteLabel;
    public String siteUrl;
    public String storesLabel;
    public String storesUrl;
    public String discountDetailFirst;
    public String discountDetailSecond;
    public String expirationDate;
    public String voucherCode;
    public boolean membershipCardFlg;
    public String address;
    public String cautions;
    public String howToUse;
    public String serviceCategoryId;
    public String serviceProductId;
    public String presentImage;
    public String insentiveImage;
}

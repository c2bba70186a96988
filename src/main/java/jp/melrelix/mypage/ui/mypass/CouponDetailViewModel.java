/*
 * Flattens a coupon detail response into public fields for data binding. It copies the texts,
 * turns image strings into Uris, formats the expiry date and looks up the brand name, logo and
 * color through BrandMapping. The prompt flag only affects which logo is chosen. Because the Uri
 * fields are transient, writeObject appends the three Uris as strings after the default fields,
 * and readObject reads them back in the same order.
 */
package jp.melrelix.mypage.ui.mypass;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import jp.melrelix.mypage.api.response.ResponseMyPassCouponDetail;

public class CouponDetailViewModel implements Serializable {

    public int couponId;
    public int brandId;
    public int categoryId;
    public String discountDetail1;
    public String discountDetail2;
    public String cautions;
    public String storesUrl;
    public String expirationDate;
    public String storesLabel;
    public String howToUse;
    public String address;

    // reloyal
    public boolean membershipCardFlg;

    // google play competition
    public Boolean isDifferentLogoImage;

    public String voucherCode;

    /**
     * These are kept out of default serialization; writeObject and readObject carry them as
     * strings instead.
     */
    public transient Uri insentiveImage;
    public transient Uri presentImage;
    public transient Uri brandLogo;
    public String brandName;
    public int colorCard;


    // トラフィックログ用
    public String serviceCategoryId;
    public String serviceProductId;

    public CouponDetailViewModel(Context context, ResponseMyPassCouponDetail response, Boolean prompt) {
        couponId = response.couponId;
        brandId = response.brandId;
        categoryId = response.categoryId;

        isDifferentLogoImage = brandId == 13 ? true : false;  // google play competitionの時の表示変更用 13(BRAND_ID_GOOGLE_PLAY_COMPETITION)

        // Stays null unless the response has a non-empty string, which is what the fragments test
        // before loading the image.
        if(!TextUtils.isEmpty(response.insentiveImage)){
            insentiveImage = Uri.parse(response.insentiveImage);
        }
        brandName = BrandMapping.getBrandName(response.brandId);
        discountDetail1 = response.discountDetailFirst;
        discountDetail2 = response.discountDetailSecond;
        storesUrl = response.storesUrl;
        howToUse = response.howToUse;

        // Input is year-month-day 'T' hour:minute. Output is the Japanese year/month/day form
        // without zero padding, followed by "まで". If the date is missing or empty, today's date is
        // shown; if parsing fails, expirationDate stays null.
        SimpleDateFormat parser = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm", Locale.JAPAN);
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy年M月d日", Locale.JAPAN);
        try {
            Date date = !TextUtils.isEmpty(response.expirationDate) ? parser.parse(response.expirationDate) : new Date();
            expirationDate = date != null ? (formatter.format(date) + "まで") : "";
        } catch (ParseException e) {
            e.printStackTrace();
        }

        cautions = response.cautions;
        address = response.address;

        // "stores_label"が返却されている場合のみ表示する
        storesLabel =  !TextUtils.isEmpty(response.storesLabel) ? response.storesLabel : "";

        // リロ割情報
        membershipCardFlg = response.membershipCardFlg;

        // voucherコード
        voucherCode = response.voucherCode;

        if(!TextUtils.isEmpty(response.presentImage)){
            presentImage = Uri.parse(response.presentImage);
        }

        serviceCategoryId = response.serviceCategoryId;
        serviceProductId = response.serviceProductId;

        // The "res:/" prefix is joined with the value from BrandMapping. The coupon logo is used
        // only when both isDifferentLogoImage and prompt are true.
        if(isDifferentLogoImage && prompt) {
            brandLogo = Uri.parse("res:/" + BrandMapping.getBrandLogoCoupon(response.brandId));
        } else {
            brandLogo = Uri.parse("res:/" + BrandMapping.getBrandLogo(response.brandId));
        }

        colorCard = BrandMapping.getBrandColor(response.brandId);
    }

    /**
     * The order insentiveImage, presentImage, brandLogo must match readObject exactly; null Uris
     * are written as null strings.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        out.defaultWriteObject();
        out.writeObject(insentiveImage != null ? insentiveImage.toString() : null);
        out.writeObject(presentImage != null ? presentImage.toString() : null);
        out.writeObject(brandLogo != null ? brandLogo.toString() : null);
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        insentiveImage = readUri(in);
        presentImage = readUri(in);
        brandLogo = readUri(in);
    }

    /**
     * A null string read back becomes a null Uri rather than a parsed empty one.
     */
    private static Uri readUri(ObjectInputStream in) throws IOException, ClassNotFoundException {
        String value = (String) in.readObject();
        return value != null ? Uri.parse(value) : null;
    }
}

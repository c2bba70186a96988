/*
 * Turns an API Shop into display-ready public fields for the shop detail screen. All the work
 * happens once, in the constructor. It picks a resized remote image or a bundled fallback, and it
 * falls back from shop to dealer values for hours and holidays. It also formats the postal code
 * and sets flags telling whether a dealer site link and map coordinates exist.
 */
package jp.melrelix.mypage.ui.myshop.viewmodel;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import jp.melrelix.mypage.R;
import jp.melrelix.mypage.api.model.Shop;
import jp.melrelix.mypage.ui.common.databinding.FrescoBindingAdapter;
import jp.melrelix.mypage.ui.common.utils.CloudinaryUtils;

public class  ShopViewModel {

    public Uri shopImageUrl;

    public String dealerName;

    public String shopName;

    public String businessHours;

    public String regularHoliday;
    
    public String reservationTimeMessage;
    
    public String phoneNo;

    public String postalCode;

    public String address;

    public boolean hasDealerWebSite;

    public boolean hasLatLon;


    /**
     * Requires shop and shop.dealer to be non-null, because dealer fields are read without checks.
     */
    public ShopViewModel(Context context, Shop shop) {
        if (!TextUtils.isEmpty(shop.shopImageUrl)) {
            int width = context.getResources().getDimensionPixelSize(R.dimen.myshop_detail_image_width);
            int height = context.getResources().getDimensionPixelSize(R.dimen.myshop_detail_image_height);
            // The image URL is rewritten by CloudinaryUtils to the detail image's pixel size. A
            // null or empty URL instead uses the card_g drawable as a resource URI.
            shopImageUrl = CloudinaryUtils.convertResizedImage(Uri.parse(shop.shopImageUrl), width, height);
        } else {
            shopImageUrl = FrescoBindingAdapter.createResourceUri(R.drawable.card_g);
        }

        dealerName = shop.dealer.dealerName;
        shopName = shop.getShopName();
        // The shop's value wins, and the dealer's is used only when the shop's is null. An empty
        // shop string therefore still overrides the dealer.
        businessHours = shop.businessHours != null ? shop.businessHours : shop.dealer.businessHours;
        regularHoliday = shop.regularHoliday != null ? shop.regularHoliday : shop.dealer.regularHoliday;

        reservationTimeMessage = shop.reservationTimeMessage;

        phoneNo = shop.phoneNo;

        if (shop.postalCode != null) {
            // Expects at least seven characters: "1234567" becomes "〒123-4567". A null code leaves
            // postalCode null, and a code shorter than seven characters makes substring throw.
            postalCode = String.format("〒%s-%s", shop.postalCode.substring(0, 3), shop.postalCode.substring(3, 7));
        }

        address = shop.address;

        hasDealerWebSite = !TextUtils.isEmpty(shop.dealer.siteUrl);

        // True only when geolocation and both of its coordinates are non-null.
        hasLatLon = shop.geolocation != null && shop.geolocation.lat != null && shop.geolocation.lon != null;
    }
}

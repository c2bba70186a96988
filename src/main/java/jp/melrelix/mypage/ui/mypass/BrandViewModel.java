package jp.melrelix.mypage.ui.mypass;

import android.content.Context;
import android.net.Uri;

import java.io.Serializable;

import jp.melrelix.mypage.api.model.MyPassBrand;

/**
 * Serializable holder of the brand logo image Uri built from a MyPassBrand.
 */
public class BrandViewModel implements Serializable {
	public Uri brandLogoImage;
	/**
	 * The context parameter is not used; only brand.brandId is read, so brand must be non-null.
	 */
	public BrandViewModel(Context context,MyPassBrand brand){
		// "res:/" followed by the drawable id of the brand icon
		brandLogoImage = Uri.parse("res:/"+ BrandMapping.getBrandIcon(brand.brandId));
	}

}

/*
 * Rewrites a Cloudinary URL so the service returns a resized image, by inserting
 * w_<width>,h_<height> after /upload/. Other hosts come back unchanged. For example,
 * .../upload/v1/a.jpg with 200 by 100 becomes .../upload/w_200,h_100/v1/a.jpg.
 */
package jp.melrelix.mypage.ui.common.utils;

import android.net.Uri;

public final class CloudinaryUtils {

	public static Uri convertResizedImage(final Uri inputUri, final int width, final int height) {
		if (!inputUri.getHost().contains("cloudinary.com")) {
			return inputUri;
		}

		return inputUri.buildUpon().path(inputUri.getPath().replace("/upload/", String.format("/upload/w_%d,h_%d/", width, height))).build();
	}
}

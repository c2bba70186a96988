/*
 * Opens a place through an external navigation app, either as a map or as a request to send it to
 * the car's navigation. If that app is installed, a web API builds a launch URL from the name and
 * coordinates, and a success result opens it. Otherwise the app's store page is opened.
 */
package jp.melrelix.mypage.ui.common.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.util.Locale;

import com.ixvabex.lib.utils.IntentUtils;
import com.ixvabex.lib.utils.SystemInfo;

import jp.melrelix.mypage.Constants;
import jp.melrelix.mypage.api.ApiServiceManager;

public final class NaviConUtils {

	public static void showMap(Context context, String name, float latitude, float longitude) {

		launchNaviCon(context, name, latitude, longitude, false);
	}

	public static void sendToCarNavi(Context context, String name, float latitude, float longitude) {

		launchNaviCon(context, name, latitude, longitude, true);
	}

	/**
	 * The two public entry points differ only in this flag, which is sent to the API as 1 or 0.
	 */
	private static void launchNaviCon(Context context, String name, float latitude, float longitude, boolean isSendToCarNavi) {

		if (SystemInfo.isApplicationInstalled(context, "jp.co.denso.navicon.view")) {

			// Locale.US keeps the decimal separator a dot on any device locale. %f gives six
			// decimals, so 35.5 and 139.25 become 35.500000,139.250000.
			final String naviConCoordinate = String.format(Locale.US, "%f,%f", latitude, longitude);

			// Call Web-API to generate NaviCon-URL
			ApiServiceManager.naviConApi().createNaviConURL(Constants.NaviCon.API_KEY, Constants.NaviCon.REG_ID, "2.0",
					1, "mysubaru://", name, naviConCoordinate,
					isSendToCarNavi ? 1 : 0).subscribe(response -> {

						// Only ret 0 opens the returned URL. Other codes and request errors are
						// ignored silently.
						if (response.body().ret == 0) {

							// open NaviCon with launchable-NaviCon-URL
							context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(response.body().urlschema)));
						}
					}, e -> {
					});
		} else {

			IntentUtils.openGooglePlay(context, "jp.co.denso.navicon.view");
		}
	}
}

/*
 * Turns push-notification payloads, given as a Bundle or as a data map, into in-app deep-link URIs
 * on the app's own scheme. The type key selects a messages URI, a single timeline item URI or a
 * telematics message URI. The telematics case also sets two flags on the VehicleCacheLoader
 * singleton. A null payload gives a null URI, and an unknown type throws
 * InvalidParameterException.
 */
package jp.melrelix.mypage.ui.common.utils;

import android.net.Uri;
import android.os.Bundle;

import java.security.InvalidParameterException;
import java.util.Map;

import jp.melrelix.mypage.ui.top.VehicleCacheLoader;

public final class UrlSchemeUtils {

	/**
	 * Type timeline with timeline_id 42 gives authority timelines and path 42. A non-numeric id
	 * makes Integer.parseInt throw NumberFormatException.
	 */
	public static Uri buildFromBundle(Bundle bundle) {
		Uri uri = null;
		if (bundle != null) {
			final String type = bundle.getString("type");
			switch (type) {
			case "message":
				uri = buildMessageBox();
				break;
			case "timeline":
				final String timelineId = bundle.getString("timeline_id");
				uri = buildTimeLineItem(Integer.parseInt(timelineId));
				break;
			case "telemamessage":
				VehicleCacheLoader.getInstance().setTopReloadFlg(true);
				VehicleCacheLoader.getInstance().setTelemaMessageFlg(true);
				uri = buildTelematicsMessage();
				break;
			default:
				throw new InvalidParameterException();
			}
		}
		return uri;
	}

	/**
	 * The same mapping as buildFromBundle, read from the data map. Keep the two switches in step
	 * when adding a type.
	 */
	public static Uri buildFromFcmMap(Map<String, String> map) {
		Uri uri = null;
		if (map != null) {
			final String type = map.get("type");
			switch (type) {
			case "message":
				uri = buildMessageBox();
				break;
			case "timeline":
				final String timelineId = map.get("timeline_id");
				uri = buildTimeLineItem(Integer.parseInt(timelineId));
				break;
			case "telemamessage":
				VehicleCacheLoader.getInstance().setTopReloadFlg(true);
				VehicleCacheLoader.getInstance().setTelemaMessageFlg(true);
				uri = buildTelematicsMessage();
				break;
			default:
				throw new InvalidParameterException();
			}
		}
		return uri;
	}

	/**
	 * Returns the raw alertLevel string, null when the key is absent. The bundle must not be null.
	 */
	public static String buildFromBundleLevel(Bundle bundle) {
		String strLevel;
		strLevel = bundle.getString("alertLevel");
		return strLevel;
	}

	/**
	 * The id becomes the only path segment under authority timelines, for example /42.
	 */
	private static Uri buildTimeLineItem(int id) {
		return new Uri.Builder().scheme("mysubaru").authority("timelines")
				.path(Integer.toString(id)).build();
	}

	private static Uri buildMessageBox() {
		return new Uri.Builder().scheme("mysubaru").authority("messages").build();
	}

	private static Uri buildTelematicsMessage() {
		return new Uri.Builder().scheme("mysubaru").authority("telemamessage").build();
	}
}

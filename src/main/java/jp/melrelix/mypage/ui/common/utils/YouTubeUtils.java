/*
 * Plays a YouTube link in the standalone player when the YouTube API service is available and a
 * video id can be parsed, and tracks the URI first. Otherwise it opens the URL in the app's web
 * view with the same tracking parameters. videoIdFromUri takes the id from embed paths, from the v
 * query parameter or from short-link paths.
 */
package jp.melrelix.mypage.ui.common.utils;

import android.app.Activity;
import android.net.Uri;
import android.text.TextUtils;

import com.ixvabex.lib.app.BaseActivity;
import com.google.android.youtube.player.YouTubeApiServiceUtil;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubeStandalonePlayer;

import jp.melrelix.mypage.R;
import jp.melrelix.mypage.tracking.MySubaruTrackingHelper;
import jp.melrelix.mypage.tracking.TrackableIntentUtils;
import jp.melrelix.mypage.tracking.TrafficParamBuilder;

public final class YouTubeUtils {

	public static void playMovie(Activity activity, Uri uri, String pageName, String referrer, String labelName) {
		String videoId = null;

		// If the service is unavailable, videoId stays null, which sends the link to the web view.
		if (YouTubeApiServiceUtil.isYouTubeApiServiceAvailable(activity) == YouTubeInitializationResult.SUCCESS) {
			videoId = videoIdFromUri(uri);
		}

		TrafficParamBuilder trafficParamBuilder = new TrafficParamBuilder().putLabelName(labelName);

		if (!TextUtils.isEmpty(videoId)) {
			MySubaruTrackingHelper.trackUri(uri, pageName, referrer, trafficParamBuilder);

			// Starts at 0 ms with autoplay on and lightbox mode off.
			activity.startActivity(YouTubeStandalonePlayer.createVideoIntent(activity, activity.getResources()
					.getString(R.string.google_api_key), videoId, 0, true, false));
		} else {
			// Fall back to opening the URL in a web view
			TrackableIntentUtils.openWebView((BaseActivity) activity, uri, pageName, pageName, referrer, trafficParamBuilder);
		}
	}

	public static String videoIdFromUri(Uri uri) {
		String videoId = null;
		if (uri.getHost().endsWith("youtube.com")) {
			if (uri.getPathSegments().size() >= 2 && uri.getPathSegments().get(0).equals("embed")) {
				videoId = uri.getPathSegments().get(1);
			} else {
				videoId = uri.getQueryParameter("v");
			}
		} else if (uri.getHost().endsWith("youtu.be") && !TextUtils.isEmpty(uri.getPath())) {
			videoId = uri.getPathSegments().get(0);
		}
		return videoId;
	}
}

// Stand-in for com.google.android.youtube.player.YouTubeStandalonePlayer (YouTube Android Player
// API jar, which is not served). The intent opens the video in the YouTube app.
package com.google.android.youtube.player;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

public final class YouTubeStandalonePlayer {

    private YouTubeStandalonePlayer() {
    }

    /**
     * apiKey and autoplay are not needed by the YouTube app, which starts playing by itself.
     * lightbox false asks for full screen.
     */
    public static Intent createVideoIntent(Activity activity, String apiKey, String videoId,
                                           int timeMillis, boolean autoplay, boolean lightbox) {
        Uri.Builder uri = Uri.parse("https://www.youtube.com/watch").buildUpon()
                .appendQueryParameter("v", videoId);
        if (timeMillis > 0) {
            uri.appendQueryParameter("t", (timeMillis / 1000) + "s");
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, uri.build());
        intent.setPackage(YouTubeApiServiceUtil.YOUTUBE_PACKAGE);
        intent.putExtra("force_fullscreen", !lightbox);
        return intent;
    }
}

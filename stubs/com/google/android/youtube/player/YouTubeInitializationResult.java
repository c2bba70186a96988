// Stand-in for com.google.android.youtube.player.YouTubeInitializationResult (YouTube Android
// Player API jar, which is not served).
package com.google.android.youtube.player;

public enum YouTubeInitializationResult {
    SUCCESS,
    SERVICE_MISSING
}

// Stand-in for com.auth0.android.provider.WebAuthProvider (Auth0 Android SDK v1). Sign-in is not
// rebuilt: login opens no browser and hands the app's AuthCallback credentials for the member whose
// access token is the system property mypage.stub.auth0.accessToken (default
// "sample-member-token"; the backend stand-in maps tokens to members). Logout only reports success.
package com.auth0.android.provider;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;

import com.auth0.android.Auth0;
import com.auth0.android.result.Credentials;
import com.google.gson.Gson;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public final class WebAuthProvider {

    private static final String ACCESS_TOKEN_PROPERTY = "mypage.stub.auth0.accessToken";
    private static final long EXPIRES_IN_SECONDS = 86400;

    private WebAuthProvider() {
    }

    public static Builder login(Auth0 auth0) {
        return new Builder(auth0);
    }

    public static LogoutBuilder logout(Auth0 auth0) {
        return new LogoutBuilder();
    }

    public static class Builder {
        private final Auth0 mAuth0;
        private String mNonce;
        private String mScope = "openid";

        Builder(Auth0 auth0) {
            mAuth0 = auth0;
        }

        public Builder withScheme(String scheme) {
            return this;
        }

        public Builder withState(String state) {
            return this;
        }

        public Builder withNonce(String nonce) {
            mNonce = nonce;
            return this;
        }

        /**
         * Parameters and audience are dropped here, unlike the real builder, which adds both to
         * the authorize request; they change nothing in the credentials given.
         */
        public Builder withParameters(Map<String, Object> parameters) {
            return this;
        }

        public Builder withAudience(String audience) {
            return this;
        }

        public Builder withScope(String scope) {
            mScope = scope;
            return this;
        }

        /**
         * The callback comes later on the main thread, as after the real browser round trip.
         */
        public void start(Activity activity, AuthCallback callback) {
            String accessToken = System.getProperty(ACCESS_TOKEN_PROPERTY, "sample-member-token");
            Credentials credentials = new Credentials(idToken(), accessToken, "Bearer", null, EXPIRES_IN_SECONDS, mScope);
            new Handler(Looper.getMainLooper()).post(() -> callback.onSuccess(credentials));
        }

        /** An unsigned ID token (JWT) naming the account and the nonce. */
        private String idToken() {
            long now = System.currentTimeMillis() / 1000;
            Map<String, Object> claims = new HashMap<>();
            claims.put("iss", "https://" + mAuth0.getDomain() + "/");
            claims.put("aud", mAuth0.getClientId());
            claims.put("iat", now);
            claims.put("exp", now + EXPIRES_IN_SECONDS);
            if (mNonce != null) {
                claims.put("nonce", mNonce);
            }
            return base64("{\"alg\":\"none\",\"typ\":\"JWT\"}") + "." + base64(new Gson().toJson(claims)) + ".";
        }

        private static String base64(String json) {
            return Base64.encodeToString(json.getBytes(StandardCharsets.UTF_8), Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
        }
    }

    public static class LogoutBuilder {
        LogoutBuilder() {
        }

        public LogoutBuilder withScheme(String scheme) {
            return this;
        }

        /** Reports success later on the main thread; nothing is cleared here. */
        public void start(Context context, VoidCallback callback) {
            new Handler(Looper.getMainLooper()).post(() -> callback.onSuccess(null));
        }
    }
}

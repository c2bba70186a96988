// Stand-in for com.auth0.android.result.Credentials (Auth0 Android SDK v1). Gson-serializable, as
// the app and the SecureCredentialsManager stand-in store it as JSON.
package com.auth0.android.result;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class Credentials {

    @SerializedName("id_token")
    private String idToken;
    @SerializedName("access_token")
    private String accessToken;
    @SerializedName("token_type")
    private String type;
    @SerializedName("refresh_token")
    private String refreshToken;
    @SerializedName("expires_in")
    private Long expiresIn;
    @SerializedName("scope")
    private String scope;
    /** Expiry time in epoch milliseconds. */
    @SerializedName("expires_at")
    private Long expiresAt;

    public Credentials(String idToken, String accessToken, String type, String refreshToken, Long expiresIn, String scope) {
        this.idToken = idToken;
        this.accessToken = accessToken;
        this.type = type;
        this.refreshToken = refreshToken;
        this.expiresIn = expiresIn;
        this.scope = scope;
        this.expiresAt = expiresIn == null ? null : System.currentTimeMillis() + expiresIn * 1000;
    }

    public String getAccessToken() {
        return accessToken;
    }

    /** @return when the access token expires, or null if unknown */
    public Date getExpiresAt() {
        return expiresAt == null ? null : new Date(expiresAt);
    }
}

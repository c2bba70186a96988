// Stand-in for com.auth0.android.authentication.storage.SecureCredentialsManager (Auth0 Android
// SDK v1). The served one needs the Android key store; this keeps the credentials as plain JSON in
// the given storage. Credentials are not renewed: expired ones are no longer valid.
package com.auth0.android.authentication.storage;

import android.content.Context;

import com.auth0.android.authentication.AuthenticationAPIClient;
import com.auth0.android.callback.BaseCallback;
import com.auth0.android.result.Credentials;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;

public class SecureCredentialsManager {

    private static final String KEY_CREDENTIALS = "com.auth0.credentials";

    private final SharedPreferencesStorage mStorage;
    private final Gson mGson = new Gson();

    public SecureCredentialsManager(Context context, AuthenticationAPIClient apiClient, SharedPreferencesStorage storage) {
        mStorage = storage;
    }

    public void saveCredentials(Credentials credentials) {
        if (credentials == null || credentials.getAccessToken() == null) {
            throw new CredentialsManagerException("Credentials must have a valid access_token.");
        }
        mStorage.store(KEY_CREDENTIALS, mGson.toJson(credentials));
    }

    /**
     * Answers at once, on the calling thread.
     */
    public void getCredentials(BaseCallback<Credentials, CredentialsManagerException> callback) {
        Credentials credentials = read();
        if (credentials == null) {
            callback.onFailure(new CredentialsManagerException("No Credentials were previously set."));
        } else if (isExpired(credentials)) {
            callback.onFailure(new CredentialsManagerException("Credentials have expired and no Refresh Token was available to renew them."));
        } else {
            callback.onSuccess(credentials);
        }
    }

    /**
     * Credentials without an expiry count as valid here. The library's manager treats a missing
     * expiry as invalid, and counts expired credentials as valid when they can be refreshed.
     */
    public boolean hasValidCredentials() {
        Credentials credentials = read();
        return credentials != null && !isExpired(credentials);
    }

    public void clearCredentials() {
        mStorage.remove(KEY_CREDENTIALS);
    }

    private Credentials read() {
        String json = mStorage.retrieveString(KEY_CREDENTIALS);
        if (json == null) {
            return null;
        }
        try {
            return mGson.fromJson(json, Credentials.class);
        } catch (JsonParseException e) {
            return null;
        }
    }

    private static boolean isExpired(Credentials credentials) {
        return credentials.getExpiresAt() != null && credentials.getExpiresAt().getTime() <= System.currentTimeMillis();
    }
}

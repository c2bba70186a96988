// Stand-in for com.auth0.android.authentication.storage.SharedPreferencesStorage (Auth0 Android
// SDK v1): string values in the app's "com.auth0.authentication.storage" preferences.
package com.auth0.android.authentication.storage;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPreferencesStorage {

    private final SharedPreferences mPreferences;

    public SharedPreferencesStorage(Context context) {
        mPreferences = context.getSharedPreferences("com.auth0.authentication.storage", Context.MODE_PRIVATE);
    }

    public void store(String name, String value) {
        mPreferences.edit().putString(name, value).apply();
    }

    public String retrieveString(String name) {
        return mPreferences.getString(name, null);
    }

    public void remove(String name) {
        mPreferences.edit().remove(name).apply();
    }
}

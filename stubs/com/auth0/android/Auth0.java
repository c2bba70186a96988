// Stand-in for com.auth0.android.Auth0 (Auth0 Android SDK v1). Sign-in is not rebuilt: this only
// carries the account settings for the WebAuthProvider stand-in.
package com.auth0.android;

import android.content.Context;

public class Auth0 {

    private final String mClientId;
    private final String mDomain;

    /**
     * Reads the string resources com_auth0_client_id and com_auth0_domain, which must exist.
     */
    public Auth0(Context context) {
        mClientId = readString(context, "com_auth0_client_id");
        mDomain = readString(context, "com_auth0_domain");
    }

    public String getClientId() {
        return mClientId;
    }

    public String getDomain() {
        return mDomain;
    }

    /** The stand-in's sign-in always gives OIDC-style credentials, so the flag changes nothing. */
    public void setOIDCConformant(boolean enabled) {
    }

    private static String readString(Context context, String name) {
        int id = context.getResources().getIdentifier(name, "string", context.getPackageName());
        if (id == 0) {
            throw new IllegalArgumentException(String.format("The 'R.string.%s' value it's not defined in your project's resources file.", name));
        }
        return context.getString(id);
    }
}

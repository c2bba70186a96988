// Stand-in for com.auth0.android.authentication.AuthenticationException (Auth0 Android SDK v1).
package com.auth0.android.authentication;

import com.auth0.android.Auth0Exception;

public class AuthenticationException extends Auth0Exception {

    private final String mDescription;

    public AuthenticationException(String description) {
        super(description);
        mDescription = description;
    }

    public String getDescription() {
        return mDescription;
    }
}

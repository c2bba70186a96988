// Stand-in for com.auth0.android.authentication.AuthenticationAPIClient (Auth0 Android SDK v1).
// The app only passes it to SecureCredentialsManager; no Auth0 API is called.
package com.auth0.android.authentication;

import com.auth0.android.Auth0;

public class AuthenticationAPIClient {
    public AuthenticationAPIClient(Auth0 auth0) {
    }
}

// Stand-in for com.auth0.android.authentication.storage.CredentialsManagerException (Auth0
// Android SDK v1).
package com.auth0.android.authentication.storage;

import com.auth0.android.Auth0Exception;

public class CredentialsManagerException extends Auth0Exception {
    public CredentialsManagerException(String message) {
        super(message);
    }
}

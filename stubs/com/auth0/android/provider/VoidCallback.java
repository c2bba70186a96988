// Stand-in for com.auth0.android.provider.VoidCallback (Auth0 Android SDK v1).
package com.auth0.android.provider;

import com.auth0.android.Auth0Exception;
import com.auth0.android.callback.BaseCallback;

public interface VoidCallback extends BaseCallback<Void, Auth0Exception> {
}

// Stand-in for com.google.android.gms.location.LocationRequest (play-services-location): how precise
// the requested locations are, which names the device's provider that gives them.
package com.google.android.gms.location;

import android.location.LocationManager;

public final class LocationRequest {

    public static final int PRIORITY_HIGH_ACCURACY = 100;

    private int mPriority;

    public LocationRequest setPriority(int priority) {
        mPriority = priority;
        return this;
    }

    /** GPS for high accuracy, else the network. */
    String provider() {
        return mPriority == PRIORITY_HIGH_ACCURACY ? LocationManager.GPS_PROVIDER : LocationManager.NETWORK_PROVIDER;
    }
}

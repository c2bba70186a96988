// Stand-in for com.google.android.gms.location.FusedLocationProviderApi (play-services-location): the
// device's location from Android's own LocationManager.
package com.google.android.gms.location;

import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import com.google.android.gms.common.api.GoogleApiClient;

import java.util.HashMap;
import java.util.Map;

public final class FusedLocationProviderApi {

    private final Map<LocationListener, android.location.LocationListener> mListeners = new HashMap<>();

    /** The newest of the enabled providers' last known locations, or null. */
    public Location getLastLocation(GoogleApiClient client) {
        LocationManager manager = manager(client);
        Location last = null;
        for (String provider : manager.getProviders(true)) {
            Location location = manager.getLastKnownLocation(provider);
            if (location != null && (last == null || location.getTime() > last.getTime())) {
                last = location;
            }
        }
        return last;
    }

    /** Each new location of the provider that the request's priority asks for, on the main looper. */
    public void requestLocationUpdates(GoogleApiClient client, LocationRequest request, LocationListener listener) {
        android.location.LocationListener updates = listener::onLocationChanged;
        mListeners.put(listener, updates);
        // Updates come unspaced; the real API spaces them by the request's interval.
        manager(client).requestLocationUpdates(request.provider(), 0, 0, updates, Looper.getMainLooper());
    }

    public void removeLocationUpdates(GoogleApiClient client, LocationListener listener) {
        android.location.LocationListener updates = mListeners.remove(listener);
        if (updates != null) {
            manager(client).removeUpdates(updates);
        }
    }

    static LocationManager manager(GoogleApiClient client) {
        return client.getContext().getSystemService(LocationManager.class);
    }
}

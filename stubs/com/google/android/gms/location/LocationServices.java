// Stand-in for com.google.android.gms.location.LocationServices (play-services-location): the fused
// location of the device's Play services, which this host has not, handed on to Android's own
// LocationManager (a test sets its providers and location through Robolectric's ShadowLocationManager,
// as the device's GPS would).
package com.google.android.gms.location;

import com.google.android.gms.common.api.Api;

public final class LocationServices {

    public static final Api API = new Api();

    public static final FusedLocationProviderApi FusedLocationApi = new FusedLocationProviderApi();

    public static final SettingsApi SettingsApi = new SettingsApi();

    private LocationServices() {
    }
}

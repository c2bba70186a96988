// Stand-in for com.google.android.gms.location.SettingsApi (play-services-location): whether the
// device's settings let it give the requested locations, from Android's own LocationManager.
package com.google.android.gms.location;

import android.app.PendingIntent;
import android.content.Intent;
import android.location.LocationManager;
import android.provider.Settings;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;

public final class SettingsApi {

    /**
     * Met when each requested provider is on; one that is off is resolved in the device's location
     * settings, one that the device lacks can't be.
     */
    public PendingResult<LocationSettingsResult> checkLocationSettings(GoogleApiClient client, LocationSettingsRequest request) {
        LocationManager manager = FusedLocationProviderApi.manager(client);
        Status status = new Status(LocationSettingsStatusCodes.SUCCESS);
        for (LocationRequest locationRequest : request.mRequests) {
            String provider = locationRequest.provider();
            if (!manager.getAllProviders().contains(provider)) {
                status = new Status(LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE);
                break;
            }
            if (!manager.isProviderEnabled(provider)) {
                PendingIntent settings = PendingIntent.getActivity(client.getContext(), 0,
                        new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), PendingIntent.FLAG_IMMUTABLE);
                status = new Status(LocationSettingsStatusCodes.RESOLUTION_REQUIRED, null, settings);
            }
        }
        return new PendingResult<>(new LocationSettingsResult(status));
    }
}

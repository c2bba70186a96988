// Stand-in for com.google.android.gms.common.GoogleApiAvailability (play-services-base): whether the
// device's Play services can be used. The one API that the app asks of them, location, is stood in for
// by Android's own LocationManager (com.google.android.gms.location here), so they are available.
package com.google.android.gms.common;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;

public final class GoogleApiAvailability {

    private static final GoogleApiAvailability INSTANCE = new GoogleApiAvailability();

    public static GoogleApiAvailability getInstance() {
        return INSTANCE;
    }

    public int isGooglePlayServicesAvailable(Context context) {
        return ConnectionResult.SUCCESS;
    }

    /** The error's dialog: its result, with an OK button. */
    public Dialog getErrorDialog(Activity activity, int errorCode, int requestCode) {
        return new AlertDialog.Builder(activity).setMessage(new ConnectionResult(errorCode).toString())
                .setPositiveButton(android.R.string.ok, null).create();
    }
}

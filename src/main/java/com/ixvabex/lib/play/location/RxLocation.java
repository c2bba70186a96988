/*
 * Wraps fused location from Google Play services in an RxJava Observable of LocationInfo. request
 * ends any earlier session and checks Play services and fine-location permission. It then connects
 * a new GoogleApiClient and returns a fresh PublishSubject. When the client connects, it emits the
 * last known location marked as imprecise, checks device location settings, and starts
 * high-accuracy updates that onLocationChanged forwards. stopRequest and all callbacks share
 * mSubject and mGoogleApiClient, and the callbacks check them for null to notice a stop between
 * steps. Setting problems arrive as SettingException, which the caller can pass to tryFix.
 */
package com.ixvabex.lib.play.location;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStatusCodes;

import rx.Observable;
import rx.subjects.PublishSubject;

public final class RxLocation implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, LocationListener {

    private FragmentActivity mActivity;
    /**
     * A PublishSubject only delivers events after subscription, so callers should subscribe to the
     * returned Observable right away.
     */
    private PublishSubject<LocationInfo> mSubject;
    private GoogleApiClient mGoogleApiClient;

    public RxLocation(FragmentActivity activity) {
        mActivity = activity;
    }

    public Observable<LocationInfo> request() {
        // Earlier subscribers receive onCompleted before the old client is torn down, so only one
        // request is live at a time.
        if(mSubject != null) {
            mSubject.onCompleted();
            mSubject = null;
        }
        if(mGoogleApiClient != null) {
            if(mGoogleApiClient.isConnected()) LocationServices.FusedLocationApi.removeLocationUpdates(mGoogleApiClient, this);
            mGoogleApiClient.disconnect();
            mGoogleApiClient = null;
        }

        final int result = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(mActivity);
        // When Play services is unavailable, the error dialog is posted to the main thread and the
        // stream completes with no values.
        if(result != ConnectionResult.SUCCESS) {
            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(() -> {
                final Dialog dialog = GoogleApiAvailability.getInstance().getErrorDialog(mActivity, result, 0);
                if(dialog != null) dialog.show();
            });

            return Observable.empty();
        }

        // Missing permission is reported as an error. The caller can call tryFix on it and call
        // request again after the permission is granted.
        if(ActivityCompat.checkSelfPermission(mActivity, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return Observable.error(SettingException.errorPermissionDisallow());
        }

        mGoogleApiClient = new GoogleApiClient.Builder(mActivity)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .addApi(LocationServices.API)
                .build();

        mGoogleApiClient.connect();

        mSubject = PublishSubject.create();
        return mSubject.asObservable();
    }

    /**
     * Updates are removed while the client is still connected, then it disconnects, then
     * subscribers get onCompleted.
     */
    public void stopRequest() {
        if(mGoogleApiClient != null) {
            if(mGoogleApiClient.isConnected()) LocationServices.FusedLocationApi.removeLocationUpdates(mGoogleApiClient, this);
            mGoogleApiClient.disconnect();
            mGoogleApiClient = null;
        }

        if(mSubject != null) {
            mSubject.onCompleted();
            mSubject = null;
        }
    }

    @Override
    public void onConnected(Bundle bundle) {
        // Ignores a stale callback from a client that was stopped or replaced, or from a request
        // that has already ended.
        if(mGoogleApiClient == null || !mGoogleApiClient.isConnected() || mSubject == null) return;

        {
            //以前の位置情報を通知する
            //現在の情報と時間差などで差がある可能性があるので注意
            Location location = LocationServices.FusedLocationApi.getLastLocation(mGoogleApiClient);
            if (location != null) {
                // true marks this as a cached fix that may be older than the current position;
                // when no cached fix exists, nothing is emitted.
                mSubject.onNext(new LocationInfo(location, true));
            }
        }


        // The subscriber may have stopped the request on the last location.
        if(mGoogleApiClient == null || !mGoogleApiClient.isConnected()) return;


        //リクエスト設定を作成して位置情報取得リクエストを行う
        {
            final LocationRequest requestLocation = new LocationRequest();

            requestLocation.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);

            LocationSettingsRequest.Builder req = new LocationSettingsRequest.Builder()
                    .addLocationRequest(requestLocation);
            req.setAlwaysShow(true);

            PendingResult<LocationSettingsResult> pendingResult = LocationServices.SettingsApi.checkLocationSettings(mGoogleApiClient, req.build());
            pendingResult.setResultCallback(result -> {
                // stopRequest may have ended the request before the settings were checked.
                if(mGoogleApiClient == null || mSubject == null) return;
                Status status = result.getStatus();
                // Status codes other than the three handled here leave the stream open with no
                // updates.
                switch(status.getStatusCode()) {
                    case LocationSettingsStatusCodes.SUCCESS:
                        {
                            //設定が正しく整っているのでいつもどおり取得を開始
                            LocationServices.FusedLocationApi.requestLocationUpdates(mGoogleApiClient, requestLocation, this);
                        }
                        break;

                    case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                        {
                            //設定変更が必要なので、例外通知
                            mSubject.onError(SettingException.errorSetting(SettingException.Type.ResolutionRequired, status));
                            mSubject.onCompleted();
                        }
                        break;

                    case LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE:
                        {
                            //設定を変更することができない
                            //承諾することができないので、例外通知
                            mSubject.onError(SettingException.errorSetting(SettingException.Type.SettingsChangeUnavailable, status));
                            mSubject.onCompleted();
                        }
                        break;
                }
            });
        }
    }

    @Override
    public void onConnectionSuspended(int i) {}

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        //GooglePlay Serviceの接続エラー通知
        final Dialog dialog = GoogleApiAvailability.getInstance().getErrorDialog(mActivity, connectionResult.getErrorCode(), 0);
        if(dialog != null) dialog.show();
        if(mSubject != null) {
            mSubject.onError(new IllegalStateException("Play services connection failed: " + connectionResult.getErrorCode()));
            mSubject = null;
        }
    }

    @Override
    public void onLocationChanged(Location location) {
        // Fresh updates are marked as precise, unlike the cached fix emitted on connect.
        mSubject.onNext(new LocationInfo(location, false));
    }

    public static class LocationInfo {
        /**
         * true only for the last known location emitted on connect, which may be stale.
         */
        public boolean isImprecision; //精度の曖昧さのフラグ（最新の位置情報ではない可能性があるか否か）
        public Location location;
        public LocationInfo(Location l, boolean isImprecision) {
            location = l;
            this.isImprecision = isImprecision;
        }
    }

    public static class SettingException extends Exception {
        public enum Type {

            /**
             * 利用権限が許可されていないエラー
             */
            PermissionDisallow,


            /**
             * 端末の位置情報の設定によって位置情報が利用できない状態になっているエラー
             */
            ResolutionRequired,


            /**
             * 端末の位置情報の設定が変更できない環境になっているエラー
             */
            SettingsChangeUnavailable,
        }

        private Type mType;
        /**
         * Set only by errorSetting; it stays null for PermissionDisallow.
         */
        private Status mApiStatus;

        public static SettingException errorPermissionDisallow() {
            SettingException exception = new SettingException();
            exception.mType = Type.PermissionDisallow;
            return exception;
        }

        public static SettingException errorSetting(Type type, Status apiStatus) {
            SettingException exception = new SettingException();
            exception.mType = type;
            exception.mApiStatus = apiStatus;
            return exception;
        }


        /**
         * PermissionDisallow requests ACCESS_FINE_LOCATION, and ResolutionRequired starts the
         * Status resolution, both with request code 0. A failed send is ignored, and
         * SettingsChangeUnavailable does nothing.
         */
        public void tryFix(Activity activity) {
            switch (mType) {
                case PermissionDisallow:
                    ActivityCompat.requestPermissions(activity, new String[] {
                            Manifest.permission.ACCESS_FINE_LOCATION
                    }, 0);
                    break;

                case ResolutionRequired:
                    try {
                        mApiStatus.startResolutionForResult(activity, 0);
                    } catch (IntentSender.SendIntentException e) {
                    }
                    break;
            }
        }

        public Type getType() {
            return mType;
        }
    }
}

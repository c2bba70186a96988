/*
 * When the FCM registration token is refreshed, reads the new token and asks ApiServiceManager to
 * update two device-token registrations, one for telematics and one general. Each update is
 * subscribed on its own, so one failing does not stop the other. Success responses are ignored,
 * and errors are only logged through Timber, whether they reach the subscribe error callbacks or
 * are thrown synchronously.
 */
package jp.melrelix.mypage.fcm;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;

import jp.melrelix.mypage.api.ApiServiceManager;
import jp.melrelix.mypage.api.request.RequestTelematicsRegisterDevice;

import timber.log.Timber;

public class MyPageInstanceIDListenerService extends FirebaseInstanceIdService {
    @Override
    public void onTokenRefresh() {
        super.onTokenRefresh();
        // Get updated InstanceID token.
        try {
            String refreshedToken = FirebaseInstanceId.getInstance().getToken();
            new RequestTelematicsRegisterDevice(refreshedToken);
            Timber.d("MyTOKEN: ", "Refreshed token: " + refreshedToken);
            // Each subscription reports its own error, so a telematics failure still lets the
            // general update run.
            ApiServiceManager.updateTelematicsFcmDeviceToken(getApplicationContext(), true)
                    .subscribe(response -> { }, error -> Timber.d("Token error", error.getMessage()));
            ApiServiceManager.updateFcmDeviceToken(getApplicationContext(), true)
                    .subscribe(response -> { }, error -> Timber.d("Token error", error.getMessage()));
        } catch (Exception e) {
            // Catches synchronous failures such as getToken or request setup; errors raised later
            // arrive in the subscribe callbacks instead.
            Timber.d("Token error", e.getMessage());
        }
    }
}

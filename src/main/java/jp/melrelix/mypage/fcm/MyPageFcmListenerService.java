/*
 * Receives FCM data messages and drops any that carry the uninstall-tracking key or that arrive
 * while the user is not logged in. The rest are split on the application's foreground state. In
 * the foreground, an RxAlertDialog is shown on the shared activity context, and its positive
 * button opens TopActivity. In the background, a system notification is posted whose tap opens
 * TopActivity inside its parent back stack. Both paths build the same Intent, with action
 * "ACTION_GCM" and a data URI from UrlSchemeUtils.buildFromFcmMap. A "type" of "telemamessage"
 * switches to the sender's title and fixed logo images.
 */
package jp.melrelix.mypage.fcm;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.app.TaskStackBuilder;

import com.auth0.android.authentication.storage.SecureCredentialsManager;
import com.ixvabex.lib.app.BaseApplication;
import com.ixvabex.lib.dialog.RxAlertDialog;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.newrelic.agent.android.instrumentation.BitmapFactoryInstrumentation;

import java.io.InputStream;
import java.net.URL;

import jp.melrelix.mypage.MyPageApplication;
import jp.melrelix.mypage.R;
import jp.melrelix.mypage.api.ApiServiceManager;
import jp.melrelix.mypage.ui.common.utils.UrlSchemeUtils;
import jp.melrelix.mypage.ui.top.TopActivity;

import rx.android.schedulers.AndroidSchedulers;

/**
 * Handles incoming FCM messages: a dialog while the app is in the foreground, a system
 * notification while it is in the background.
 */
public class MyPageFcmListenerService extends FirebaseMessagingService {
    private SecureCredentialsManager credentialsManager;
    /**
     * Process-wide counter; it is pre-incremented before each notify, so the first id is 1 and
     * each notification gets a new id instead of replacing the previous one.
     */
    private static int NOTIFICATION_TAG = 0;

    @Override
    public void onMessageReceived(RemoteMessage message) {
        super.onMessageReceived(message);
        // Messages with this key are consumed silently: no dialog and no notification.
        if (message.getData().containsKey("af-uinstall-tracking")) {
            return;
        }
        if (message == null || message.getData() == null) {
            return;
        }
        // When the user is not logged in, the message is dropped with no UI.
        if (!ApiServiceManager.isLogin()){
            return;
        }
        // The branch shows dialogs when the app is in the foreground and notifications when it
        // is not.
        if (((BaseApplication)getApplicationContext()).isAppForeground()) {
            // Telema messages use the payload's own title and body, while others put the body into
            // the alert_fcm_title string and show no title.
            if ("telemamessage".equals(message.getData().get("type"))){
                sendAlertMessageTelema(message);
            } else {
                sendAlertMessage(message);
            }
        } else {
            sendNotification(message);
        }
    }

    private void sendAlertMessage(RemoteMessage message) {
        // Only the positive "view" button passes the filter, so cancel just dismisses the dialog.
        RxAlertDialog.showAlert(MyPageApplication.sharedActivityContext(), null, getString(R.string.alert_fcm_title, message.getData().get("body")), getString(R.string.view), getString(android.R.string.cancel))
                .filter(button -> button == RxAlertDialog.Button.Positive)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(button -> {
                    // FLAG_ACTIVITY_NEW_TASK is needed because the activity is started from a
                    // Service context, not from an Activity.
                    Intent intent = new Intent("ACTION_GCM", UrlSchemeUtils.buildFromFcmMap(message.getData()), getApplicationContext(), TopActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                });
    }

    private void sendAlertMessageTelema(RemoteMessage message) {
        RxAlertDialog.showAlert(MyPageApplication.sharedActivityContext(), message.getData().get("title"), message.getData().get("body"), getString(R.string.view), getString(android.R.string.cancel))
                .filter(button -> button == RxAlertDialog.Button.Positive)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(button -> {
                    // Same navigation as the generic dialog: the URI is built from the full data
                    // map.
                    Intent intent = new Intent("ACTION_GCM", UrlSchemeUtils.buildFromFcmMap(message.getData()), getApplicationContext(), TopActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                });
    }

    private void sendNotification(RemoteMessage message) {
        Bitmap image;
        try {
            // Any failure falls back to the bundled card_g image, including a missing "image" key
            // (new URL(null) throws MalformedURLException) or a failed download; the download runs
            // synchronously in this callback.
            URL url = new URL(message.getData().get("image"));
            image = BitmapFactoryInstrumentation.decodeStream((InputStream) url.getContent());
        } catch (Exception e) {
            image = BitmapFactoryInstrumentation.decodeResource(this.getResources(), R.drawable.card_g);
        }
        NotificationCompat.BigPictureStyle style;
        // For telema messages the downloaded image is ignored: the small logo becomes the large
        // icon and the full logo the big picture.
        if ("telemamessage".equals(message.getData().get("type"))){
            image = BitmapFactoryInstrumentation.decodeResource(this.getResources(), R.drawable.subaru_logo_small);
            style = new NotificationCompat.BigPictureStyle()
                    .bigPicture(BitmapFactoryInstrumentation.decodeResource(this.getResources(), R.drawable.subaru_logo))
                    .setSummaryText(message.getData().get("body"));
        } else {
            style = new NotificationCompat.BigPictureStyle().bigPicture(image).setSummaryText(message.getData().get("body"));
        }
        // Created without a channel; the channel id is added below only where the platform
        // supports it.
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this);
        notificationBuilder
                .setContentTitle(message.getData().get("title"))
                .setContentText(message.getData().get("body"))
                .setSmallIcon(R.drawable.ic_notification)
                .setLargeIcon(image)
                .setStyle(style)
                .build();

        // Same intent as the dialog path, so a tap on the notification and the dialog button lead
        // to the same place.
        Intent intent = new Intent("ACTION_GCM", UrlSchemeUtils.buildFromFcmMap(message.getData()), getApplicationContext(), TopActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // addParentStack inserts TopActivity's declared parents, so Back from it returns through
        // them instead of leaving the app.
        TaskStackBuilder stackBuilder = TaskStackBuilder.create(this);
        stackBuilder.addParentStack(TopActivity.class);
        stackBuilder.addNextIntent(intent);
        PendingIntent pIntent = stackBuilder.getPendingIntent(
                0, PendingIntent.FLAG_IMMUTABLE);
        notificationBuilder.setContentIntent(pIntent);
        // Auto-cancel removes the notification once it is tapped.
        notificationBuilder.setAutoCancel(true);
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // From Android O a notification needs a channel; "Push" must already exist for it to be
        // shown.
        if (Build.VERSION.SDK_INT  >= Build.VERSION_CODES.O) {
            notificationBuilder.setChannelId("Push");
        }
        notificationManager.notify(++NOTIFICATION_TAG, notificationBuilder.build());
    }
}

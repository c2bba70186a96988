/*
 * Starts other apps through intents and, before each start, checks that some activity can handle
 * the intent. callPhone dials only after a confirmation dialog. openBrowser and openGooglePlay go
 * through start. launchApplication falls back to the store page when the package has no launch
 * intent.
 */
package com.ixvabex.lib.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.ixvabex.lib.R;
import com.ixvabex.lib.dialog.RxAlertDialog;

import rx.Observable;

public class IntentUtils {

    /**
     * 確認のアラートを出してから電話アプリを開きます。
     * 発信を選んだら true、キャンセルしたら false、電話をかけられない端末では確認を出さずに null を返します。
     */
    public static Observable<Boolean> callPhone(Activity activity, String tel) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + tel));
        // The intent is built before the check because isSupportedIntent needs it. A null or empty
        // number, or a device with no dialer, emits null without showing the dialog.
        if (StringUtils.isNullOrEmpty(tel) || !isSupportedIntent(activity, intent)) {
            return Observable.just(null);
        }
        return RxAlertDialog.showAlert(activity, null, activity.getString(R.string.rx_alert_call_phone_message, tel),
                activity.getString(R.string.rx_alert_call), activity.getString(R.string.rx_alert_cancel))
                .map(button -> {
                    // Any button other than Positive counts as a cancel, so nothing is started.
                    if (button != RxAlertDialog.Button.Positive) return false;
                    activity.startActivity(intent);
                    return true;
                });
    }

    /**
     * ブラウザで開けたら true を返します。
     */
    public static Observable<Boolean> openBrowser(Context context, Uri uri) {
        // fromCallable defers the handler lookup and startActivity until subscription. It emits
        // false when no activity handles the URI.
        return Observable.fromCallable(() -> start(context, new Intent(Intent.ACTION_VIEW, uri)));
    }

    public static boolean isSupportedIntent(Context context, Intent intent) {
        // Flag 0 asks for every matching activity; an empty list means startActivity would find no
        // handler.
        return !context.getPackageManager().queryIntentActivities(intent, 0).isEmpty();
    }

    /**
     * アプリを起動します。インストールされていない時、openGooglePlay なら Google Play のページを開きます。
     */
    public static void launchApplication(Activity activity, String packageName, boolean openGooglePlay) {
        Intent intent = activity.getPackageManager().getLaunchIntentForPackage(packageName);
        if (intent != null) {
            activity.startActivity(intent);
        } else if (openGooglePlay) {
            openGooglePlay(activity, packageName);
        }
    }

    /**
     * Play ストアアプリがなければブラウザで開きます。
     */
    public static void openGooglePlay(Context context, String packageName) {
        // The market scheme needs a store app to handle it. If start reports no handler, the same
        // details page is tried over https. If that also has no handler, nothing happens.
        if (!start(context, new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)))) {
            start(context, new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }

    private static boolean start(Context context, Intent intent) {
        if (!isSupportedIntent(context, intent)) {
            return false;
        }
        // Starting an activity from a non-Activity context such as the application needs
        // FLAG_ACTIVITY_NEW_TASK; the flag is added to the caller's intent object itself.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
        return true;
    }
}

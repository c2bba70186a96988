/*
 * Keeps at most one non-cancelable progress dialog in static fields, together with the context it
 * was shown in. setProgress always does its work on the main thread, replaces a dialog shown for a
 * different context, and does nothing when the same context asks again while its dialog is still
 * showing.
 */
package com.ixvabex.lib.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.Window;
import android.widget.ProgressBar;

/**
 * アプリ全体で1つだけ使う通信中のプログレスダイアログ。
 */
public class DialogHelper {

    private static Dialog sProgressDialog;
    /**
     * Holds the context of the showing dialog; cleared on every dismiss.
     */
    private static Context sProgressContext;

    /**
     * プログレスを表示・非表示にします。表示中に別の画面から表示されたときはその画面に出し直します。
     */
    public static void setProgress(final Context context, final boolean show) {
        // API の終了時などメインスレッド以外からも呼ばれるため、メインスレッドで処理します
        if (Looper.myLooper() != Looper.getMainLooper()) {
            new Handler(Looper.getMainLooper()).post(() -> setProgress(context, show));
            return;
        }
        // Compared by identity, so the same Activity keeps its dialog without it closing and
        // reopening.
        if (show && sProgressDialog != null && sProgressDialog.isShowing() && sProgressContext == context) {
            return;
        }
        // Runs before any new show and also when show is false, so a hide request from any context
        // closes the dialog.
        dismissProgress();
        // A null or finishing context gets no dialog after the old one is closed.
        if (!show || context == null || (context instanceof Activity && ((Activity) context).isFinishing())) {
            return;
        }

        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(new ProgressBar(context));
        // A transparent window background leaves only the spinner visible.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(false);
        dialog.show();
        sProgressDialog = dialog;
        sProgressContext = context;
    }

    private static void dismissProgress() {
        if (sProgressDialog != null) {
            try {
                sProgressDialog.dismiss();
            } catch (IllegalArgumentException e) {
                // 画面が先に破棄されている
            }
        }
        sProgressDialog = null;
        sProgressContext = null;
    }
}

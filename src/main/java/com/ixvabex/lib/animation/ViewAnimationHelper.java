/*
 * Fades a view in or out while switching its visibility. Any fade already running is cancelled
 * first, so the latest call decides the end state. A shown view is faded up from its current
 * alpha. A hidden view fades out and gets the target visibility when the fade ends.
 */
package com.ixvabex.lib.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public class ViewAnimationHelper {

    /**
     * フェードしながら表示・非表示を切り替えます。
     */
    public static void setVisibility(final View view, final int visibility, long duration) {
        // Cancelling fires onAnimationCancel on a pending fade-out listener. Its end callback then
        // skips hiding the view after this call.
        view.animate().cancel();
        if (visibility == View.VISIBLE) {
            if (view.getVisibility() != View.VISIBLE) {
                // Only a hidden view starts from transparent. A view still visible keeps its
                // alpha, so a half-done fade-out turns back smoothly.
                view.setAlpha(0f);
                view.setVisibility(View.VISIBLE);
            }
            // The animator keeps its listener across animations, so clearing it stops an older
            // fade-out listener from hiding the view when this fade ends.
            view.animate().alpha(1f).setDuration(duration).setListener(null);
        } else if (view.getVisibility() != View.VISIBLE) {
            view.setVisibility(visibility);
        } else {
            view.animate().alpha(0f).setDuration(duration).setListener(new AnimatorListenerAdapter() {
                private boolean mCanceled;

                @Override
                public void onAnimationCancel(Animator animation) {
                    mCanceled = true;
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    // 途中で次の切り替えが始まった時はそちらに任せます
                    if (mCanceled) return;
                    view.setVisibility(visibility);
                    // Alpha is put back to 1 so that a later plain setVisibility(VISIBLE) does not
                    // leave the view transparent.
                    view.setAlpha(1f);
                }
            });
        }
    }
}

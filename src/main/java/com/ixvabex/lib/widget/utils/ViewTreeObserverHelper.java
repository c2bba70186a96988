/*
 * Runs a task once the view has been laid out.
 */
package com.ixvabex.lib.widget.utils;

import android.view.View;
import android.view.ViewTreeObserver;

public class ViewTreeObserverHelper {

    /**
     * レイアウトが完了したら1回だけ実行します。レイアウト済みなら次のメッセージで実行します。
     */
    public static void runAfterLayout(final View view, final Runnable runnable) {
        // A view already laid out with no layout request pending may get no further global layout
        // pass, so the task is posted instead.
        if (view.isLaidOut() && !view.isLayoutRequested()) {
            view.post(runnable);
            return;
        }
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener removes itself before running so the task fires once.
                view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                runnable.run();
            }
        });
    }
}

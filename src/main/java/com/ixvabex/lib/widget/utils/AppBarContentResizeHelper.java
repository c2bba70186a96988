/*
 * Keeps a content view's bottom padding in step with how far an AppBarLayout has scrolled. The
 * constructor reads the theme's action bar size and starts the padding at that size. After
 * setAppBarOnOffsetChangedListener, each offset change replaces any pending update with one
 * delayed by 16 ms, so a burst of changes applies only the last offset.
 * resetAppBarOnOffsetChangedListener detaches the listener and drops any pending update.
 */
package com.ixvabex.lib.widget.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.google.android.material.appbar.AppBarLayout;

public class AppBarContentResizeHelper {

    private AppBarLayout mAppBarLayout;
    private View mContentView;

    private Handler mHandler = new Handler(Looper.getMainLooper());
    private AppBarLayout.OnOffsetChangedListener mAppBarOnOffsetChangedListener;

    private int mActionBarSize;

    public AppBarContentResizeHelper(Context context, AppBarLayout appBarLayout, View contentView) {
        mAppBarLayout = appBarLayout;
        mContentView = contentView;

        TypedArray actionBarTypedArray = context.getTheme().obtainStyledAttributes(new int[] {
                android.R.attr.actionBarSize
        });
        // Falls back to 0 when the theme does not define actionBarSize.
        mActionBarSize = (int) actionBarTypedArray.getDimension(0, 0);
        actionBarTypedArray.recycle();

        mContentView.setPadding(0, 0, 0, mActionBarSize);
    }

    public void setAppBarOnOffsetChangedListener() {
        if (mAppBarOnOffsetChangedListener == null) {
            mAppBarOnOffsetChangedListener = new AppBarLayout.OnOffsetChangedListener() {
                public void onOffsetChanged(AppBarLayout appBarLayout, final int offset) {
                    // This handler only posts this helper's updates, so clearing all of its
                    // messages only cancels the previous, stale padding update.
                    mHandler.removeCallbacksAndMessages(null);
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // The offset is 0 when the bar is fully shown and negative as it
                            // scrolls away. For example, an action bar size of 168 px with an
                            // offset of -100 gives a bottom padding of 68 px.
                            mContentView.setPadding(0, 0, 0, mActionBarSize + offset);
                            // Redraws only the bottom strip, one action bar tall, where the
                            // padding changed.
                            mContentView.invalidate(0, mContentView.getHeight() - mActionBarSize, mContentView.getWidth(), mContentView.getHeight());
                        }
                    }, 16);
                }
            };
        }

        // Called on every use, so it also re-attaches a listener that was built earlier.
        mAppBarLayout.addOnOffsetChangedListener(mAppBarOnOffsetChangedListener);
    }

    public void resetAppBarOnOffsetChangedListener() {
        if (mAppBarOnOffsetChangedListener != null) {
            mAppBarLayout.removeOnOffsetChangedListener(mAppBarOnOffsetChangedListener);
            mAppBarOnOffsetChangedListener = null;
            mHandler.removeCallbacksAndMessages(null);
        }
    }
}

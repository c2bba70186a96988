/*
 * A FrameLayout that gives its touch listener every event before its children see it. The
 * listener's result and the children's result are combined.
 * enableDispatchTouchEventToChildren(false) stops events reaching the children, so only the
 * listener's result counts.
 */
package com.ixvabex.lib.widget.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

public class TouchInterceptor extends FrameLayout {

    private View.OnTouchListener _onOnTouchListener;

    private boolean mEnableDispatchTouchEventToChildren = true;

    public TouchInterceptor(Context context) {
        super(context);
    }

    public TouchInterceptor(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setOnTouchListener(OnTouchListener l) {
        this._onOnTouchListener = l;
        // Clears the listener on the base View so that dispatchTouchEvent is the only place that
        // calls it.
        super.setOnTouchListener(null);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        boolean retVal = false;

        if (_onOnTouchListener != null) {
            // Runs for every event, before the children and even when they are disabled.
            retVal = _onOnTouchListener.onTouch(this, event);
        }

        if (mEnableDispatchTouchEventToChildren) {
            // When children get the event too, it is handled if they or the listener take it.
            retVal = super.dispatchTouchEvent(event) || retVal;
        }

        return retVal;
    }

    public void enableDispatchTouchEventToChildren(boolean set) {
        mEnableDispatchTouchEventToChildren = set;
    }
}

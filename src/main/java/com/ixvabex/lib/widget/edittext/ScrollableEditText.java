/*
 * An EditText that keeps vertical drags for itself while its own text can scroll, even inside a
 * scrolling parent.
 */
package com.ixvabex.lib.widget.edittext;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * ScrollView の中でも、入力内容が枠に収まらない間はこの中をスクロールさせる EditText。
 */
public class ScrollableEditText extends AppCompatEditText {

    public ScrollableEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        boolean scrollable = canScrollVertically(1) || canScrollVertically(-1);
        if (getParent() != null) {
            // While the text can scroll either way, the parent is asked not to intercept. UP or
            // CANCEL lifts that request so the next gesture starts normally. When the text fits,
            // false is passed and the parent scrolls as usual.
            getParent().requestDisallowInterceptTouchEvent(scrollable
                    && action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_CANCEL);
        }
        // super still runs so cursor placement, selection and the field's own scrolling keep
        // working.
        return super.onTouchEvent(event);
    }
}

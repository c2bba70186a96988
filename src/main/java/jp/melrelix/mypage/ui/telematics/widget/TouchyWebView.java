/*
 * Makes a WebView claim its touch gestures from any parent that would otherwise intercept them,
 * such as an enclosing scroll view.
 */
package jp.melrelix.mypage.ui.telematics.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.webkit.WebView;

public class TouchyWebView extends WebView {

    public TouchyWebView(Context context)
    {
        super(context);
    }

    public TouchyWebView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public TouchyWebView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event)
    {
        // This runs on every touch event, so for the rest of each gesture the ancestors are told
        // not to intercept. Only then does normal WebView handling run.
        requestDisallowInterceptTouchEvent(true);
        return super.onTouchEvent(event);
    }
}

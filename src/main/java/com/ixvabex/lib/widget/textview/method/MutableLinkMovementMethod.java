/*
 * Routes taps on links in a TextView, sending URL links to an optional listener as a parsed Uri
 * and letting every other clickable span run its own onClick. onTouchEvent maps the touch point to
 * a character offset and looks up the clickable spans there. On ACTION_DOWN it selects the link's
 * text range, and on ACTION_UP it fires the link and clears the selection. The listener can be
 * given in the constructor or swapped later with setOnUrlClickListener.
 */
package com.ixvabex.lib.widget.textview.method;

import android.net.Uri;
import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.MotionEvent;
import android.widget.TextView;

public class MutableLinkMovementMethod extends LinkMovementMethod {

    /**
     * While null, URL spans fall back to their own onClick.
     */
    OnUrlClickListener listener = null;

    public MutableLinkMovementMethod() {
    }

    public MutableLinkMovementMethod(OnUrlClickListener listener) {
        this.listener = listener;
    }

    public void setOnUrlClickListener(OnUrlClickListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        int action = event.getAction();

        if (action == MotionEvent.ACTION_UP ||
                action == MotionEvent.ACTION_DOWN) {
            // Converts view coordinates to layout coordinates by removing padding and adding
            // scroll, so a tap in a scrolled view still lands on the right character.
            int x = (int) event.getX();
            int y = (int) event.getY();

            x -= widget.getTotalPaddingLeft();
            y -= widget.getTotalPaddingTop();

            x += widget.getScrollX();
            y += widget.getScrollY();

            Layout layout = widget.getLayout();
            int line = layout.getLineForVertical(y);
            int off = layout.getOffsetForHorizontal(line, x);

            // Start and end are both the tapped offset, so this returns the spans that cover that
            // character; only the first is used.
            ClickableSpan[] link = buffer.getSpans(off, off, ClickableSpan.class);

            if (link.length != 0) {
                if (action == MotionEvent.ACTION_UP) {
                    ClickableSpan o = link[0];
                    // A URLSpan goes to the listener instead of opening itself; any other span, or
                    // any span when no listener is set, runs its own onClick.
                    if (o instanceof URLSpan && this.listener != null) {
                        URLSpan s = (URLSpan) o;
                        Uri uri = Uri.parse(s.getURL());
                        this.listener.onUrlClick(widget, uri);
                    } else {
                        link[0].onClick(widget);
                    }

                    Selection.removeSelection(buffer);
                } else if (action == MotionEvent.ACTION_DOWN) {
                    Selection.setSelection(buffer,
                            buffer.getSpanStart(link[0]),
                            buffer.getSpanEnd(link[0]));
                }
                // Consumes both DOWN and UP on a link so the base class does not also act on them.
                return true;
            } else {
                // A tap outside any link clears the highlight and then falls through to the
                // default handling.
                Selection.removeSelection(buffer);
            }
        }

        return super.onTouchEvent(widget, buffer, event);
    }

    public interface OnUrlClickListener {
        void onUrlClick(TextView widget, Uri url);
    }

}

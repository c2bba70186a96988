/*
 * Lets a VideoView take the size its parent offers instead of sizing itself to the video.
 */
package jp.melrelix.mypage.ui.common.picker;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

/**
 * サイズが親Viewに依存する VideoView 。
 */
public class FullVideoView extends VideoView {

    public FullVideoView(Context context) { super(context); }
    public FullVideoView(Context context, AttributeSet attrs) { super(context, attrs); }
    public FullVideoView(Context context, AttributeSet attrs, int defStyle) { super(context, attrs, defStyle); }

    /**
     * getDefaultSize with 0 returns the parent's size for EXACTLY and AT_MOST specs and 0 for
     * UNSPECIFIED, ignoring the video's aspect ratio.
     */
    @Override protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(
                getDefaultSize(0, widthMeasureSpec),
                getDefaultSize(0, heightMeasureSpec) );
    }
}

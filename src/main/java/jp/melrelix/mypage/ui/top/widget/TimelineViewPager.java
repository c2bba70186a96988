package jp.melrelix.mypage.ui.top.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.ixvabex.lib.widget.pager.PseudoLoopViewPager;

/**
 * トップ画面のページ用 ViewPager。
 * ページを疑似的に無限ループさせ (PagerCenterTabStrip と連動)、表示中のページに
 * 再開/停止 (PagerPage#onResumePage / onPausePage) を通知する。
 * 位置は実際のページ位置で扱い、setCurrentItem(int, boolean, false) と getCurrentItem(false) は
 * ループ上の位置をそのまま扱う。
 */
public class TimelineViewPager extends PseudoLoopViewPager {

    public TimelineViewPager(Context context) {
        super(context);
    }

    /**
     * Needed for inflation from layout XML.
     */
    public TimelineViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

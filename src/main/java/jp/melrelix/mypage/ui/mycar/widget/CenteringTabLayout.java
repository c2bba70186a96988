/*
 * A TabLayout that lets its first and last tabs scroll to the horizontal center, ignores touch
 * scrolling, and restyles tabs instead of drawing the standard indicator. Styling acts only on
 * each tab's custom view. The selected tab gets large bold blue text, a bottom margin, an
 * underline, and whichever arrow icons its tag allows, and an unselected tab reverts to plain text
 * with everything hidden. Restyling runs from the selection listener registered in init and also
 * from setSelectText, which tracks its own lastSelected so callers can restyle without a selection
 * event.
 */
package jp.melrelix.mypage.ui.mycar.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;

import com.google.android.material.tabs.TabLayout;

import jp.melrelix.mypage.R;
import jp.melrelix.mypage.ui.mycar.MyCarMaintenanceHistoryFragment;

public class CenteringTabLayout extends TabLayout {
    /**
     * Kept from construction for the color lookups in setTabVisible.
     */
    private Context mContext;
    /**
     * Only setSelectText updates this field, and the listener never does. -1 means setSelectText
     * has not run yet, so there is no previous tab to restyle.
     */
    private int lastSelected = -1;

    public CenteringTabLayout(Context context) {
        super(context);
        init(context);
    }

    public CenteringTabLayout(Context context,
                              AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CenteringTabLayout(Context context,
                              AttributeSet attrs,
                              int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    /**
     * Changes styling only, not the TabLayout selection itself. Calling it twice with the same
     * position just reapplies the selected style.
     */
    public void setSelectText(int position) {
        setTabVisible(this.getTabAt(position), true);

        // 選択したタブの以前選択されていたタブは非表示する
        if ((this.lastSelected != -1) && (position != this.lastSelected)) {
            setTabVisible(this.getTabAt(this.lastSelected), false);
        }
        this.lastSelected = position;
    }

    private void setTabVisible(Tab tab, boolean show) {
        if (show) {
            // 選択されたタブの表示
            if (tab.getCustomView() != null) {
                TextView textView = tab.getCustomView().findViewById(R.id.text1);
                if (textView != null) {
                    // TextView.setTextSize(float) uses sp units, so a selected tab shows 26sp text
                    // against 18sp when unselected.
                    textView.setTextSize(26);
                    textView.setTextColor(ContextCompat.getColor(mContext, android.R.color.holo_blue_light));
                    textView.setTypeface(Typeface.DEFAULT_BOLD);

                    // 下線をつけるために文字に下マージンを付ける
                    MarginLayoutParams params = (MarginLayoutParams) textView.getLayoutParams();
                    // The 5 px bottom margin leaves room above the underline. It is reset to 0
                    // when the tab is unselected, and the cast requires the text view's parent to
                    // supply MarginLayoutParams.
                    params.setMargins(params.leftMargin, params.topMargin, params.rightMargin, 5);
                    textView.setLayoutParams(params);
                }

                // 左アイコン(←)を「非選択で非表示」から「選択で表示」に変更
                if ((tab.getTag() != MyCarMaintenanceHistoryFragment.ARROW_RIGHT_DISABLE) &&
                    (tab.getTag() != MyCarMaintenanceHistoryFragment.ARROW_ALL_DISABLE)) {
                    // If the tag matches ARROW_RIGHT_DISABLE or ARROW_ALL_DISABLE, the left icon
                    // is not touched. It therefore keeps the INVISIBLE state left by the last
                    // unselect.
                    ImageView icon_left = tab.getCustomView().findViewById(R.id.icon_left);
                    if (null != icon_left) {
                        // 左アイコン(←)を「非表示」から「表示」に変更
                        icon_left.setVisibility(VISIBLE);
                    }
                }

                // 右アイコン(→)を「非選択で非表示」から「選択で表示」に変更
                if ((tab.getTag() != MyCarMaintenanceHistoryFragment.ARROW_LEFT_DISABLE) &&
                        (tab.getTag() != MyCarMaintenanceHistoryFragment.ARROW_ALL_DISABLE)) {
                    // Likewise, the right icon stays hidden for tags ARROW_LEFT_DISABLE and
                    // ARROW_ALL_DISABLE.
                    ImageView icon_right = tab.getCustomView().findViewById(R.id.icon_right);
                    if (null != icon_right) {
                        // 右アイコン(→)を「非表示」から「表示」に変更
                        icon_right.setVisibility(VISIBLE);
                    }
                }

                // 下線を選択したタブにつける
                View view_under_line = tab.getCustomView().findViewById(R.id.under_line);
                if (null != view_under_line) {
                    view_under_line.setVisibility(View.VISIBLE);
                }
            }
        } else {
            // タブの非表示
            if (tab.getCustomView() != null) {
                TextView textView = tab.getCustomView().findViewById(R.id.text1);
                if (textView != null) {
                    textView.setTextSize(18);
                    textView.setTextColor(ContextCompat.getColor(mContext, R.color.text_color));
                    textView.setTypeface(Typeface.DEFAULT);

                    // 下線をつけるために文字に下マージンを付けているの以前選択されていたタブに戻す
                    MarginLayoutParams params = (MarginLayoutParams) textView.getLayoutParams();
                    params.setMargins(params.leftMargin, params.topMargin, params.rightMargin, 0);
                    textView.setLayoutParams(params);
                }

                // 左アイコン(←)を「選択で表示」から「非表示」に変更
                ImageView icon_left = tab.getCustomView().findViewById(R.id.icon_left);
                if (null != icon_left) {
                    // INVISIBLE rather than GONE keeps the icons' space, so a tab's width does not
                    // change between its selected and unselected states.
                    icon_left.setVisibility(INVISIBLE);
                }

                // 右アイコン(→)を「選択で表示」から「非選択で非表示」に変更
                ImageView icon_right = tab.getCustomView().findViewById(R.id.icon_right);
                if (null != icon_right) {
                    icon_right.setVisibility(INVISIBLE);
                }

                // 以前選択されていたタブの下線も付けない
                View view_under_line = tab.getCustomView().findViewById(R.id.under_line);
                if (null != view_under_line) {
                    view_under_line.setVisibility(View.INVISIBLE);
                }
            }
        }
    }

    private void init(Context context) {
        mContext = context;

        // indicator(タブの下の線)を非表示にする
        setSelectedTabIndicatorHeight(0);

        // Reselecting a tab does nothing, so its selected style stays as it is.
        addOnTabSelectedListener(new OnTabSelectedListener() {
            @Override
            public void onTabSelected(Tab tab) {
                // 選択されたタブを表示する
                setTabVisible(tab, true);
            }

            @Override
            public void onTabUnselected(Tab tab) {
                // 以前選択されたタブを非表示にする
                setTabVisible(tab, false);
            }

            @Override
            public void onTabReselected(Tab tab) {
            }
        });
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);

        // タブの１番目、最後を真ん中にくるようにオフセット値を計算
        View firstTab = ((ViewGroup) getChildAt(0)).getChildAt(0);
        // Child 0 is the TabLayout's internal strip that holds the tab views. With no tabs,
        // getChildAt returns null for both indexes, and the check below skips the padding.
        View lastTab = ((ViewGroup) getChildAt(0)).getChildAt(((ViewGroup) getChildAt(0)).getChildCount() - 1);

        if ((firstTab != null) && (lastTab != null)) {
            // Start padding is half the layout width minus half the first tab's width, and end
            // padding is the same using the last tab. For example, a 1000 px layout with a 200 px
            // first tab and a 300 px last tab gets 400 px and 350 px. This lets either end tab
            // scroll to the center.
            ViewCompat.setPaddingRelative(getChildAt(0),
                    getWidth() / 2
                            - firstTab.getWidth() / 2,
                    0,
                    getWidth() / 2
                            - lastTab.getWidth() / 2,
                    0);
        }
    }

    /**
     * Returning false passes touches on to the tab views, so tab taps still reach them.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // タッチイベントを横取りしない
        return false;
    }

    /**
     * Not consuming the event means the horizontal scroller never handles drags. The strip moves
     * only when code scrolls it.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // スクロールを無効にする
        return false;
    }
}

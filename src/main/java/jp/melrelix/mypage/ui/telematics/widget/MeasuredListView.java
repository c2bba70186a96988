/*
 * Measures a ListView whose height is the sum of its rows, so it can sit inside another scrolling
 * container without scrolling itself. With an exact height the height from ListView's own
 * measuring is kept; otherwise each adapter row is built and measured, divider heights are added,
 * and an AT_MOST bound caps the total.
 */
package jp.melrelix.mypage.ui.telematics.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListAdapter;
import android.widget.ListView;

/**
 * 子要素の高さが変動するListView
 *
 */
public class MeasuredListView extends ListView {
    /**
     * Only the first 99 rows are counted. Rows beyond this add nothing to the measured height.
     */
    private static final int MAX_SIZE = 99;

    public MeasuredListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Called first so that getMeasuredWidth() and, for EXACTLY specs, getMeasuredHeight()
        // already hold ListView's own results.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        final int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        final int limit = MeasureSpec.getSize(heightMeasureSpec);
        // For EXACTLY the parent's size wins. For AT_MOST and UNSPECIFIED the height is rebuilt
        // from zero below.
        int totalHeight = MeasureSpec.EXACTLY == heightMode ? getMeasuredHeight() : 0;
        if(heightMode != MeasureSpec.EXACTLY) {
            ListAdapter listAdapter = getAdapter();
            if(null == listAdapter || listAdapter.isEmpty())
                totalHeight = 0;
            else {
                int n = 0;
                for(int i = 0; i < listAdapter.getCount() && i < MAX_SIZE; ++i) {
                    // With a null convertView there is no view to reuse, so the adapter must
                    // supply a fresh row for every index on every pass.
                    View listItem = listAdapter.getView(i, null, this);
                    if(listItem instanceof ViewGroup) {
                        // Only ViewGroup rows are given WRAP_CONTENT list layout params before
                        // they are measured.
                        listItem.setLayoutParams(new AbsListView.LayoutParams(
                                AbsListView.LayoutParams.WRAP_CONTENT,
                                AbsListView.LayoutParams.WRAP_CONTENT));
                    }
                    // Each row is measured with the list's own width and height specs, so a row
                    // may take as much height as the parent offers.
                    listItem.measure(widthMeasureSpec, heightMeasureSpec);
                    totalHeight += listItem.getMeasuredHeight();
                    ++n;
                }
                // One divider is added per measured row. For example, three 40px rows with a 1px
                // divider give 120 + 3 = 123.
                totalHeight += n * getDividerHeight();
            }
            // Under AT_MOST the sum is clipped to the offered size, so the 123 above becomes 100
            // when the limit is 100. UNSPECIFIED is never clipped.
            if(heightMode == MeasureSpec.AT_MOST && totalHeight > limit)
                totalHeight = limit;
        }
        setMeasuredDimension(getMeasuredWidth(), totalHeight);
    }
}

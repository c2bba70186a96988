/*
 * A ListView that measures to the full height of its content instead of scrolling. This suits a
 * list placed inside another list or scroll container.
 */
package jp.melrelix.mypage.ui.top;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

public class ListViewForListView extends ListView {

	//Listviewが中でlistviewを使う場合にlistviewのトップから使う場合のために、スクロールさせないようにするListView

	public ListViewForListView(Context context) {
		super(context);
	}

	public ListViewForListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public ListViewForListView(Context context, AttributeSet attrs,int defStyle) {
		super(context, attrs, defStyle);
	}

	/**
	 * View再測定
	 * @param widthMeasureSpec 幅測定スペック
	 * @param heightMeasureSpec 高さ測定スペック
	 */
	@Override
	protected void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
		// The height spec is swapped for AT_MOST with Integer.MAX_VALUE >> 2 (536870911), which
		// fits in a MeasureSpec's size bits. In AT_MOST mode ListView measures its rows and
		// reports their total height, so the list grows to fit everything. The width spec passes
		// through unchanged.
		final int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,MeasureSpec.AT_MOST);
		super.onMeasure(widthMeasureSpec, expandSpec);
	}

}

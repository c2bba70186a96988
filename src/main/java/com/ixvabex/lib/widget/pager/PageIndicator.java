/*
 * Shows a horizontal row of marks, one per page, centred in this frame, with one mark in the
 * selected state. Each setter that changes the count, the mark resource, the spacing or the custom
 * indicator rebuilds the whole row through setup. Setup then reapplies the stored current page, so
 * the selection survives a rebuild. When a CustomIndicator is set, it both creates each mark view
 * and applies selection to it. Otherwise plain ImageViews of _markId are used, and selection
 * toggles their selected state. With a page count of one or less, no row is shown.
 */
package com.ixvabex.lib.widget.pager;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.ixvabex.lib.R;

/**
 * ViewPagerに対応したページインジケータです。
 * 使い方：
 * このビューを配置して、pageCountをViewPagerの子要素の数に設定してください。
 */
public class PageIndicator extends FrameLayout
{
	private int _pageCount = 1;
	/**
	 * Zero-based. It may be outside the current row; selection is then skipped, but the value is
	 * kept for the next rebuild.
	 */
	private int _currentPage = 0;
	private int _markId = 0;
	private int _spaceSize = 0;
	/**
	 * Null whenever there are no marks, and every use checks for that.
	 */
	private LinearLayout _viewMarkLayout;
	private CustomIndicator _customIndicator;

	public PageIndicator(Context context)
	{
		super(context);
		setup();
	}

	public PageIndicator(Context context, AttributeSet attrs)
	{
		this(context, attrs, 0);
	}

	public PageIndicator(Context context, AttributeSet attrs, int defStyle)
	{
		super(context, attrs, defStyle);
		if (attrs != null)
		{
			TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.PageIndicator, defStyle, 0);
			_pageCount = a.getInt(R.styleable.PageIndicator_pageCount, _pageCount);
			_markId = a.getResourceId(R.styleable.PageIndicator_mark, _markId);
			_spaceSize = a.getDimensionPixelSize(R.styleable.PageIndicator_spaceSize, _spaceSize);
			a.recycle();
		}
		setup();
	}

	/** ページ数を設定します */
	public void setPageCount(int pageCount)
	{
		_pageCount = pageCount;
		setup();
	}
	/** カレントのページ数(0スタート) */
	public void setCurrentPage(int currentPage)
	{
		// 現在のインジケータを停止します
		if (_viewMarkLayout != null && _currentPage >= 0 && _currentPage < _viewMarkLayout.getChildCount())
		{
			if (_customIndicator != null)
				_customIndicator.itemSelected(_viewMarkLayout.getChildAt(_currentPage), false, _currentPage);
			else
				_viewMarkLayout.getChildAt(_currentPage).setSelected(false);
		}

		// ページ数を設定して表示させます
		_currentPage = currentPage;
		if (_viewMarkLayout != null && _currentPage >= 0 && _currentPage < _viewMarkLayout.getChildCount())
		{
			if (_customIndicator != null)
				_customIndicator.itemSelected(_viewMarkLayout.getChildAt(_currentPage), true, _currentPage);
			else
				_viewMarkLayout.getChildAt(_currentPage).setSelected(true);
		}
	}
	/** カスタムインジケータを設定します */
	public void setCustomIndicator(CustomIndicator customIndicator)
	{
		_customIndicator = customIndicator;
		setup();
	}
	/** idを変更します */
	public void setMarkResource(int markId)
	{
		_markId = markId;
		setup();
	}
	/** 間隔を設定します */
	public void setSpaceSize(int space)
	{
		_spaceSize = space;
		setup();
	}

	private void setup()
	{
		this.removeAllViews();

		// A count of one, zero or less gives no marks and nulls _viewMarkLayout. setCurrentPage
		// then only stores the value.
		if (_pageCount > 1)
		{
			_viewMarkLayout = new LinearLayout(getContext());
			_viewMarkLayout.setOrientation(LinearLayout.HORIZONTAL);
			for (int i = 0; i < _pageCount; i ++)
			{
				if (_customIndicator != null)
				{
					View view = _customIndicator.createView(getContext(), i);
					// Spacing is left padding on every mark except the first, so n marks get n - 1
					// gaps of _spaceSize pixels.
					if (i != 0)
						view.setPadding(_spaceSize, 0, 0, 0);
					_viewMarkLayout.addView(view);
				}
				else
				{
					ImageView imgView = new ImageView(getContext());
					imgView.setImageResource(_markId);
					if (i != 0)
						imgView.setPadding(_spaceSize, 0, 0, 0);
					_viewMarkLayout.addView(imgView);
				}
			}

			LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER);
			addView(_viewMarkLayout, params);

			// 現在のページを設定します
			this.setCurrentPage(_currentPage);
		}
		else
		{
			_viewMarkLayout = null;
		}
	}

	/** インジケータの独自実装 */
	public interface CustomIndicator
	{
		View createView(Context context, int index);
		void itemSelected(View view, boolean selected, int index);
	}
}

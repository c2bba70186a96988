/*
 * Tells fragment pages of this ViewPager when they become the shown page or stop being it, through
 * the PagerPage callbacks. During construction, init takes the activity's FragmentManager when the
 * context is an AppCompatActivity; in any other case setFragmentManager must supply one, or no
 * notifications are sent. On each page selection, a task deferred through
 * ViewTreeObserverHelper.runAfterLayout pauses the page held in mCurrentPosition, resumes the new
 * page, and then stores the new position. A similar deferred task resumes the starting page.
 * Fragments are notified only when the adapter is a FragmentPagerAdapter.
 */
package com.ixvabex.lib.widget.pager;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.ixvabex.lib.widget.utils.ViewPagerUtils;
import com.ixvabex.lib.widget.utils.ViewTreeObserverHelper;

public class NotifyViewPager extends ViewPager
{

	private FragmentManager mFragmentManager;
	/**
	 * Position that last received a resume. The value -1 means none yet, so the first selection
	 * has no page to pause.
	 */
	private int mCurrentPosition = -1;

	public NotifyViewPager(Context context)
	{
		super(context);
		init();
	}

	public NotifyViewPager(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		init();
	}

	/** フラグメントマネージャを設定します */
	public void setFragmentManager(FragmentManager fm)
	{
		this.mFragmentManager = fm;
	}
	/** 初期化 */
	private void init()
	{
		// フラグメントマネージャを取得します
		if (getContext() instanceof AppCompatActivity)
			mFragmentManager = ((AppCompatActivity) getContext()).getSupportFragmentManager();

		// ページ切り替えイベントを登録します
		addOnPageChangeListener(new OnPageChangeListener()
		{
			@Override
			public void onPageScrolled(int arg0, float arg1, final int arg2)
			{
				// なにもしない
			}

			@Override
			public void onPageSelected(final int position)
			{
				// ポジションを通知する
				if (mFragmentManager != null)
				{
					// レイアウトが完了したら実行します
					ViewTreeObserverHelper.runAfterLayout(NotifyViewPager.this, () -> {
						// 以前選択していたものを停止します
						if (mCurrentPosition >= 0) notifyPausePage(mCurrentPosition);
						// 画面再生イベント送信
						notifyResumePage(position);
						// ポジションを保持します(これが一番後に実行されることも大事)
						mCurrentPosition = position;
					});
				}
			}

			@Override
			public void onPageScrollStateChanged(int arg0)
			{
				// なにもしない
			}
		});

		// レイアウト完了後に実行します
		ViewTreeObserverHelper.runAfterLayout(this, () -> {
			if (mFragmentManager != null)
			{
				// Covers the page shown at start, because ViewPager sends no onPageSelected for
				// it. Without this, that page would never be resumed.
				notifyResumePage(getCurrentItem());
				mCurrentPosition = getCurrentItem();
			}
		});
	}
	/** ページ再開を通知します */
	public void notifyResumePage()
	{
		// The public variants act on getCurrentItem(), so a caller can pause or resume the visible
		// page outside of page changes.
		notifyResumePage(getCurrentItem());
	}
	/** ページ停止を通知します */
	public void notifyPausePage()
	{
		notifyPausePage(getCurrentItem());
	}

	/** ページ再開を通知します */
	private void notifyResumePage(int position)
	{
		Fragment f;
		if (getAdapter() instanceof FragmentPagerAdapter)
			f = ViewPagerUtils.getPageFragment(mFragmentManager, this, position);
		else
			return;

		// A resume is skipped while the fragment has no view yet, but a pause is sent in either
		// case.
		if (f instanceof PagerPage && f.getView() != null)
			((PagerPage)f).onResumePage();
	}
	/** ページ停止を通知します */
	private void notifyPausePage(int position)
	{
		Fragment f;
		if (getAdapter() instanceof FragmentPagerAdapter)
			f = ViewPagerUtils.getPageFragment(mFragmentManager, this, position);
		else
			return;

		if (f instanceof PagerPage)
			((PagerPage)f).onPausePage();
	}

	/** フラグメントページを実装した部品に実装します */
	public interface PagerPage
	{
		public void onPausePage();
		public void onResumePage();
	}
}

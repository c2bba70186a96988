/*
 * A tab strip built on PseudoLoopViewPager that shows the page titles of a linked ViewPager as
 * tabs, with mShowTabNum of them visible at once and the selected tab kept centred. setViewPager
 * installs a TabAdapter that mirrors the linked adapter's count and titles, and adds a listener to
 * the linked pager. On scroll, that listener moves this strip in step and blends tab text colours;
 * on selection, it slides the tab backgrounds and sets the underline colour. mVisibleTabs, filled
 * and emptied by the adapter, is the shared map of live tab views that both listener paths walk.
 * Dragging the strip itself is disabled, so tabs change pages only by click. dispatchDraw paints
 * the indicator and underline beneath the tabs.
 */
package com.ixvabex.lib.widget.pager;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.ixvabex.lib.R;
import com.ixvabex.lib.widget.utils.ViewTreeObserverHelper;

/**
 * 中央タブ付き切り替え可能なページャー
 * 
 * 主に、カルーセル式のページ選択に使われます。 <br/>
 * {@link #setViewPager(ViewPager)} でViewPagerにリンクさせてお使いください。
 */
public class PagerCenterTabStrip extends PseudoLoopViewPager {
    /**
     * Default tab text colours: white for the selected state, black otherwise. The textColor
     * attribute replaces them when given.
     */
    private ColorStateList mTextColor = new ColorStateList(new int[][]{
            new int[]{android.R.attr.state_selected},
            new int[]{-android.R.attr.state_selected}}, new int[]{Color.WHITE,
            Color.BLACK
    });
    private Drawable mIndicator;
    // NOTE: 0 は無色の意味と一致しているので、無色はサポートしない(この値を使う)
    private int mUnderlineColor = 0;
    /**
     * -1 keeps the TextView default size; mTextStyleIndex uses -1 the same way for the typeface.
     */
    private int mTextSize = -1;
    private int mTextStyleIndex = -1;
    private int mUnderlineHeight;
    /**
     * Number of tabs across the width. Each page's width factor is 1 / mShowTabNum, so 5 gives
     * 0.2.
     */
    private int mShowTabNum = 5;
    /**
     * Period used to fold positions into tab indices with %. For example, with 6, position 13
     * gives index 1.
     */
    private int mTabNum = 6;
    /**
     * True only between the two setCurrentItem calls in the scroll handler. While it is true,
     * onPageScrolled schedules nothing.
     */
    private boolean mFitting;
    private TabDesigner mTabDesigner = new TabDesigner();
    private ViewPager mLinkTargetViewPager;
    /**
     * Tab views now instantiated, keyed by lastConvertedPseudoPosition() at creation and removed
     * again in destroyItem.
     */
    private SparseArray<ViewGroup> mVisibleTabs = new SparseArray<>();

    public PagerCenterTabStrip(Context context) {
        super(context);
    }

    public PagerCenterTabStrip(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.loadAttribute(context, attrs);
    }

    private void loadAttribute(Context context, AttributeSet attrs) {
        if (attrs != null) {
            // Text look comes from the standard TextAppearance attributes; tab counts, indicator
            // and underline come from the PagerCenterTabStrip styleable.
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TextAppearance);
            ColorStateList textColor = a
                    .getColorStateList(R.styleable.TextAppearance_android_textColor);
            if (textColor != null)
                this.mTextColor = textColor;
            this.mTextSize = a
                    .getDimensionPixelSize(R.styleable.TextAppearance_android_textSize, -1);
            this.mTextStyleIndex = a.getInt(R.styleable.TextAppearance_android_textStyle, -1);
            a.recycle();

            a = context.obtainStyledAttributes(attrs, R.styleable.PagerCenterTabStrip);
            this.mTabNum = a.getInt(R.styleable.PagerCenterTabStrip_tabNum, this.mTabNum);
            this.mShowTabNum = a
                    .getInt(R.styleable.PagerCenterTabStrip_showTabNum, this.mShowTabNum);
            this.mIndicator = a.getDrawable(R.styleable.PagerCenterTabStrip_indicator);
            this.mUnderlineColor = a.getColor(R.styleable.PagerCenterTabStrip_underlineColor,
                    this.mUnderlineColor);
            this.mUnderlineHeight = a.getDimensionPixelSize(
                    R.styleable.PagerCenterTabStrip_underlineHeight, mUnderlineHeight);
            // Bottom padding grows by the underline height, so the tabs sit above the underline
            // drawn in dispatchDraw.
            setPadding(getPaddingLeft(), getPaddingTop(), getPaddingRight(),
                    getPaddingBottom() + mUnderlineHeight);
            a.recycle();
        }
    }

    /**
     * ViewPager を設定します
     */
    public void setViewPager(final ViewPager viewPager) {
        // The target must already have an adapter, because the TabAdapter constructor reads it and
        // registers an observer on it.
        mLinkTargetViewPager = viewPager;

        setAdapter(new TabAdapter());

        final ViewPager.OnPageChangeListener onPageChangeListener = new ViewPager.SimpleOnPageChangeListener() {
            // Last position handled by the selection branch. -1 means the first run plays no
            // slide-in animation.
            private int mPrevSelectedPosition = -1;

            @Override
            public void onPageSelected(final int position) {
                super.onPageSelected(position);

                ViewTreeObserverHelper.runAfterLayout(PagerCenterTabStrip.this, new Runnable() {
                    @Override
                    public void run() {
                        TextView textView;

                        // ポジションが変わっている場合のみ処理します
                        if (position != mPrevSelectedPosition) {
                            for (int i = 0; i < mVisibleTabs.size(); i++) {
                                // Keys are folded with % mTabNum and compared with position %
                                // mTabNum, so positions that are a multiple of mTabNum apart count
                                // as the same tab here.
                                final int tabIndex = mVisibleTabs.keyAt(i) % mTabNum;

                                // 色を確定します
                                ColorStateList colorStateList = mTabDesigner.getTextColor(
                                        PagerCenterTabStrip.this, tabIndex);

                                // Viewの取得とイベントの設定
                                final View tabBack = mVisibleTabs.valueAt(i).getChildAt(0);
                                textView = (TextView) mVisibleTabs.valueAt(i).getChildAt(1);

                                if (tabIndex == (position % mTabNum)) {
                                    // 選択されたタブの場合
                                    textView.setTextColor(colorStateList.getColorForState(
                                            new int[]{
                                                    android.R.attr.state_selected
                                            }, Color.BLACK));
                                    tabBack.setSelected(true);

                                    if (mPrevSelectedPosition != -1) {
                                        // The selected tab's background starts one tab height
                                        // lower and slides up to 0 over 100 ms. A tab that loses
                                        // selection slides down instead, and its selected state is
                                        // cleared only when that animation ends.
                                        tabBack.setTranslationY(tabBack.getHeight());
                                        tabBack.animate().translationY(0).setDuration(100)
                                                .setListener(null);
                                    }

                                } else {
                                    // 選択されていないタブの場合
                                    textView.setTextColor(colorStateList.getColorForState(new int[]{
                                            0
                                    }, Color.WHITE));
                                    // Only backgrounds still marked selected animate out, so
                                    // hidden ones are not animated again.
                                    if (tabBack.isSelected())
                                        tabBack.animate().translationY(tabBack.getHeight())
                                                .setListener(new AnimatorListenerAdapter() {
                                                    @Override
                                                    public void onAnimationEnd(Animator animation) {
                                                        tabBack.setSelected(false);
                                                    }
                                                });
                                }
                            }

                            View currentTab = mVisibleTabs.get(position);
                            // 選択したタブの色をアンダーラインに設定します
                            mUnderlineColor = mTabDesigner.getTextColor(
                                    PagerCenterTabStrip.this, position % mTabNum)
                                    .getColorForState(new int[]{
                                            0
                                    }, Color.WHITE);

                            mPrevSelectedPosition = position;
                        }
                    }
                });
            }

            @Override
            public void onPageScrolled(final int position, final float positionOffset,
                                       final int positionOffsetPixels) {
                // While mFitting is set, no new alignment work is queued.
                if (!PagerCenterTabStrip.this.mFitting) {
                    ViewTreeObserverHelper.runAfterLayout(PagerCenterTabStrip.this, new Runnable() {
                        @Override
                        public void run() {
                            // タブ1つ分の幅(px)
                            int pixel = (int) (PagerCenterTabStrip.this.getWidth() * PagerCenterTabStrip.this
                                    .getAdapter().getPageWidth(position));
                            int pixelOffset = (int) (pixel * positionOffset);

                            // 左位置を設定します(Viewの位置を自動で調整している位置と合わせるために中央寄せにしています)
                            // ＞レイアウトが完了してから実行します
                            PagerCenterTabStrip.this.mFitting = true;
                            PagerCenterTabStrip.this.setCurrentItem(position + 1, false, false);
                            PagerCenterTabStrip.this.mFitting = false;
                            PagerCenterTabStrip.this.setCurrentItem(position, false, false);
                            // Shifts left by half the spare width so the tab at position sits
                            // centred, then right by pixelOffset to follow the drag. With the
                            // numbers above: -(864 / 2) + 108 = -324.
                            PagerCenterTabStrip.this
                                    .scrollBy(
                                            -((PagerCenterTabStrip.this.getWidth() - pixel) / 2) + pixelOffset,
                                            0);

                            // タブの背景色の変化とテキスト色の変化を実行します
                            for (int i = 0; i < mVisibleTabs.size(); i++) {
                                // Here keys are compared with position and position + 1 unfolded,
                                // unlike in the selection branch.
                                final int tabIndex = mVisibleTabs.keyAt(i);
                                TextView textView = (TextView) mVisibleTabs.valueAt(i).getChildAt(1);
                                if (textView != null) {

                                    // 色を確定します
                                    ColorStateList colorStateList = mTabDesigner.getTextColor(
                                            PagerCenterTabStrip.this, tabIndex % mTabNum);
                                    // colorTo is the unselected colour and colorFrom the selected
                                    // one, with white and black as fallbacks.
                                    int colorTo = colorStateList.getColorForState(new int[]{
                                            0
                                    }, Color.WHITE);
                                    int colorFrom = colorStateList.getColorForState(new int[]{
                                            android.R.attr.state_selected
                                    }, Color.BLACK);

                                    // Each ARGB channel is blended linearly. The leaving tab moves
                                    // from the selected to the unselected colour as positionOffset
                                    // rises, and the arriving tab moves the other way. At offset
                                    // 0.25, the leaving tab is 75% selected colour and the
                                    // arriving tab 25%.
                                    if (tabIndex == position) {
                                        // 選択している場合(グラデーション)
                                        textView.setTextColor(Color.argb((int) (Color
                                                        .alpha(colorTo)
                                                        * positionOffset + Color.alpha(colorFrom)
                                                        * (1.0 - positionOffset)),
                                                (int) (Color.red(colorTo) * positionOffset + Color
                                                                .red(colorFrom)
                                                                * (1.0 - positionOffset)),
                                                (int) (Color.green(colorTo) * positionOffset + Color
                                                                .green(colorFrom)
                                                                * (1.0 - positionOffset)),
                                                (int) (Color.blue(colorTo) * positionOffset + Color
                                                                .blue(colorFrom)
                                                                * (1.0 - positionOffset))));
                                    } else if (tabIndex == position + 1) {
                                        // 次に選択する場合(グラデーション)
                                        textView.setTextColor(Color.argb((int) (Color
                                                        .alpha(colorTo)
                                                        * (1.0 - positionOffset) + Color
                                                        .alpha(colorFrom) * positionOffset),
                                                (int) (Color.red(colorTo) * (1.0 - positionOffset) + Color
                                                                .red(colorFrom)
                                                                * positionOffset),
                                                (int) (Color.green(colorTo) * (1.0 - positionOffset) + Color
                                                                .green(colorFrom)
                                                                * positionOffset),
                                                (int) (Color.blue(colorTo) * (1.0 - positionOffset) + Color
                                                                .blue(colorFrom)
                                                                * positionOffset)));

                                    } else {
                                        // 選択していない場合
                                        textView.setTextColor(colorTo);
                                    }
                                }
                            }
                        }
                    });
                }
            }
        };

        // リンク元のViewPagerの変化を通知できるようにします
        if (viewPager instanceof PseudoLoopViewPager) {
            ((PseudoLoopViewPager) mLinkTargetViewPager)
                    .addRawOnPageChageListener(onPageChangeListener);
            // The strip starts at the linked pager's current item. For a PseudoLoopViewPager, the
            // listener is added through addRawOnPageChageListener and the item is read with
            // getCurrentItem(false).
            setCurrentItem(((PseudoLoopViewPager) mLinkTargetViewPager).getCurrentItem(false));
        } else {
            mLinkTargetViewPager.addOnPageChangeListener(onPageChangeListener);
            setCurrentItem(mLinkTargetViewPager.getCurrentItem());
        }

        // インジケータのセット
        ViewTreeObserverHelper.runAfterLayout(PagerCenterTabStrip.this, new Runnable() {
            @Override
            public void run() {
                // Runs the selection branch once for the starting item, so colours, backgrounds
                // and underline are set without waiting for a page change. Because
                // mPrevSelectedPosition is still -1, no slide animation plays.
                onPageChangeListener.onPageSelected(PagerCenterTabStrip.this
                        .getCurrentItem(false));
            }
        });
    }

    /**
     * タブデザイナーを設定します
     */
    public void setTabDesigner(TabDesigner tabDesigner) {
        mTabDesigner = tabDesigner;
    }

    /**
     * Returning false here, in onInterceptTouchEvent and in canScrollHorizontally stops the strip
     * from being dragged. Touches still reach the tab TextViews, so their click listeners work.
     */
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // スクロール無効化
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // スクロール無効化
        return false;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        if (mIndicator != null) {
            // The indicator is one tab wide and centred in the visible area, and stops above the
            // underline. With scroll 0, width 1080 and tab width 216, the bounds run from 432 to
            // 648.
            int w = (int) (getWidth() * getAdapter().getPageWidth(getCurrentItem()));
            int start = getScrollX() + (getWidth() - w) / 2;
            mIndicator.setBounds(start, 0, start + w, getHeight() - this.mUnderlineHeight);
            mIndicator.draw(canvas);
        }

        if (mUnderlineHeight > 0 && mUnderlineColor != 0) {
            Paint mythPaint = new Paint();
            mythPaint.setColor(mUnderlineColor);
            // Offset by getScrollX() so the underline spans the visible width while the strip
            // content scrolls.
            canvas.drawRect(getScrollX(), getHeight() - mUnderlineHeight,
                    getScrollX() + getWidth(), getHeight(), mythPaint);
        }

        // Called last so the tabs draw over the indicator and underline.
        super.dispatchDraw(canvas);
    }

    @Override
    public boolean canScrollHorizontally(int dir) {
        // スクロール無効化
        return false;
    }

    /**
     * Override hooks for per-tab colours and backgrounds. The listeners pass positions folded with
     * % mTabNum, while instantiateItem passes the adapter position. By default, every tab gets the
     * shared mTextColor and no background.
     */
    public static class TabDesigner {
        /**
         * テキストの色を設定します
         */
        public ColorStateList getTextColor(PagerCenterTabStrip pager, int position) {
            return pager.mTextColor;
        }

        /**
         * タブの背景色を設定します
         */
        public Drawable getBackground(PagerCenterTabStrip pager, int position) {
            return null;
        }
    }

    /**
     * Builds one tab page per linked page, on demand, sized by getPageWidth.
     */
    private class TabAdapter extends UpdatablePagerAdapter {
        public TabAdapter() {
            // Forwards each change of the linked adapter to this adapter, so tab count and titles
            // follow it.
            mLinkTargetViewPager.getAdapter().registerDataSetObserver(
                    new DataSetObserver() {
                        @Override
                        public void onChanged() {
                            super.onChanged();
                            TabAdapter.this.notifyDataSetChanged();
                        }
                    });
        }

        @Override
        public int getCount() {
            return mLinkTargetViewPager.getAdapter().getCount();
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            return arg0 == (View) arg1;
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            // The tab is keyed and clicked by lastConvertedPseudoPosition(), while its title,
            // background and colours use position.
            final int rawPosition = lastConvertedPseudoPosition();

            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            // Each tab is a FrameLayout with the background View at child 0 and the TextView at
            // child 1. The listeners depend on that order through getChildAt.
            FrameLayout frameLayout = new FrameLayout(getContext());

            View back = new View(getContext());
            back.setBackground(mTabDesigner.getBackground(PagerCenterTabStrip.this, position));
            frameLayout.addView(back);

            TextView tabView = new TextView(getContext());
            tabView.setText(mLinkTargetViewPager.getAdapter().getPageTitle(position));
            tabView.setGravity(Gravity.CENTER);
            if (PagerCenterTabStrip.this.mTextSize != -1)
                tabView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                        PagerCenterTabStrip.this.mTextSize);
            if (PagerCenterTabStrip.this.mTextStyleIndex != -1)
                tabView.setTypeface(Typeface.defaultFromStyle(PagerCenterTabStrip.this.mTextStyleIndex));
            ColorStateList colorStateList = mTabDesigner
                    .getTextColor(PagerCenterTabStrip.this, position);
            int colorTo = colorStateList.getColorForState(new int[]{
                    0
            }, Color.WHITE);
            int colorFrom = colorStateList.getColorForState(
                    new int[]{
                            android.R.attr.state_selected
                    }, Color.BLACK);

            // The initial colour is the selected one only for the tab matching
            // getCurrentItem(false).
            tabView.setTextColor(rawPosition == getCurrentItem(false) ? colorFrom : colorTo);
            tabView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A click moves the linked pager, and the strip then follows through the
                    // listener.
                    mLinkTargetViewPager.setCurrentItem(rawPosition);
                }
            });
            frameLayout.addView(tabView);

            container.addView(frameLayout);
            mVisibleTabs.put(rawPosition, frameLayout);
            return frameLayout;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
            mVisibleTabs.delete(lastConvertedPseudoPosition());
        }

        @Override
        public float getPageWidth(int position) {
            // Also sets the tab width used for the indicator bounds and the scroll alignment.
            return 1.0f / mShowTabNum;
        }
    }
}

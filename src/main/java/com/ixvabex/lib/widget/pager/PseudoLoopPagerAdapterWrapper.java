/*
 * Wraps a PagerAdapter so that a ViewPager sees a fixed count of 400 pages, and maps each of those
 * pseudo positions back to a real page by taking it modulo the wrapped adapter's count. Every call
 * that takes a position converts it through calcTruthPosition before forwarding it, while the
 * other calls pass straight to the wrapped adapter. Each conversion also records the pseudo
 * position it was given, which lastConvertedPseudoPosition reads back later.
 */
package com.ixvabex.lib.widget.pager;

import android.database.DataSetObserver;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;

/**
 * Wrap an original pagerAdapter. and convert a set of original pages as infinitely pages.
 */
class PseudoLoopPagerAdapterWrapper extends PagerAdapter {

  /**
   * Reported as the page count whatever the real count is; with 3 real pages, pseudo positions 0
   * to 399 cycle through real pages 0, 1, 2.
   */
  private static final int HUGE_VALUE = 400;
  private PagerAdapter mPagerAdapter;

  /**
   * Overwritten by every calcTruthPosition call, including those from getPageTitle and
   * getPageWidth, so it holds the most recent conversion of any kind.
   */
  private int mLastConvertedPseudoPosition;

  public PseudoLoopPagerAdapterWrapper(PagerAdapter pagerAdapter) {
    mPagerAdapter = pagerAdapter;
  }

  // region Override methods.

  public int getTruthCount() {
    // Unlike getCount, this gives the real number of pages.
    return mPagerAdapter.getCount();
  }

  @Override
  public int getCount() {
    return HUGE_VALUE;
  }

  @Override
  public void startUpdate(@NonNull ViewGroup container) {
    mPagerAdapter.startUpdate(container);
  }

  @NonNull
  @Override
  public Object instantiateItem(@NonNull ViewGroup container, int position) {
    // For example, with 3 real pages, pseudo position 200 creates real page 2.
    return mPagerAdapter.instantiateItem(container, calcTruthPosition(position));
  }

  @Override
  public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
    mPagerAdapter.destroyItem(container, calcTruthPosition(position), object);
  }

  @Override
  public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
    mPagerAdapter.setPrimaryItem(container, calcTruthPosition(position), object);
  }

  @Override
  public void finishUpdate(@NonNull ViewGroup container) {
    mPagerAdapter.finishUpdate(container);
  }

  @Override
  public void startUpdate(@NonNull View container) {
    mPagerAdapter.startUpdate(container);
  }

  @NonNull
  @Override
  public Object instantiateItem(@NonNull View container, int position) {
    return mPagerAdapter.instantiateItem(container, calcTruthPosition(position));
  }

  @Override
  public void destroyItem(@NonNull View container, int position, @NonNull Object object) {
    mPagerAdapter.destroyItem(container, calcTruthPosition(position), object);
  }

  @Override
  public void setPrimaryItem(@NonNull View container, int position, @NonNull Object object) {
    mPagerAdapter.setPrimaryItem(container, calcTruthPosition(position), object);
  }

  @Override
  public void finishUpdate(@NonNull View container) {
    mPagerAdapter.finishUpdate(container);
  }

  @Override
  public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
    // Needs no position conversion, because it only compares a view with an object the wrapped
    // adapter created.
    return mPagerAdapter.isViewFromObject(view, object);
  }

  @Nullable
  @Override
  public Parcelable saveState() {
    return mPagerAdapter.saveState();
  }

  @Override
  public void restoreState(@Nullable Parcelable state, @Nullable ClassLoader loader) {
    mPagerAdapter.restoreState(state, loader);
  }

  @Override
  public int getItemPosition(@NonNull Object object) {
    return mPagerAdapter.getItemPosition(object);
  }

  @Override
  public void notifyDataSetChanged() {
    mPagerAdapter.notifyDataSetChanged();
  }

  @Override
  public void registerDataSetObserver(@NonNull DataSetObserver observer) {
    mPagerAdapter.registerDataSetObserver(observer);
  }

  @Override
  public void unregisterDataSetObserver(@NonNull DataSetObserver observer) {
    mPagerAdapter.unregisterDataSetObserver(observer);
  }

  @Nullable
  @Override
  public CharSequence getPageTitle(int position) {
    return mPagerAdapter.getPageTitle(calcTruthPosition(position));
  }

  @Override
  public float getPageWidth(int position) {
    // Converts the pseudo position, like the other position-based calls.
    return mPagerAdapter.getPageWidth(calcTruthPosition(position));
  }

  // endregion

  int calcTruthPosition(int pseudoPosition) {
    mLastConvertedPseudoPosition = pseudoPosition;
    // The modulo maps, for example, pseudo 200 with count 3 to 2; when the count is 0 the position
    // is returned unchanged, which also avoids dividing by zero.
    return (mPagerAdapter.getCount() > 0) ? pseudoPosition % mPagerAdapter.getCount()
        : pseudoPosition;
  }

  int lastConvertedPseudoPosition() {
    return mLastConvertedPseudoPosition;
  }
}

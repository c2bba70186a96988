/*
 * A FragmentPagerAdapter that, on notifyDataSetChanged, removes every existing page fragment and
 * gives pages fresh item IDs. Because FragmentPagerAdapter finds fragments by tags built from
 * getItemId, new IDs make it create new fragments instead of reusing stale ones. mItemIdBase moves
 * past every ID handed out so far and is saved to and restored from a Bundle, so IDs stay distinct
 * after the view is recreated.
 */
package com.ixvabex.lib.widget.pager;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

public abstract class UpdatableFragmentPagerAdapter extends FragmentPagerAdapter {
  /**
   * The class name prefix keeps the key apart from other entries in the same Bundle.
   */
  private static final String STATE_ITEM_ID_BASE = UpdatableFragmentPagerAdapter.class.getName()
      + "mItemIdBase";

  private FragmentManager mFragmentManager;
  private boolean mProgressNotifyDataSetChanged;
  private long mItemIdBase;
  /**
   * The highest ID getItemId has returned, so the next base can start above it.
   */
  private long mMaxId;

  public UpdatableFragmentPagerAdapter(@NonNull FragmentManager fragmentManager) {
    super(fragmentManager);
    mFragmentManager = fragmentManager;
  }

  //=============================================================================================
  // Override methods.
  //=============================================================================================

  @Override
  public int getItemPosition(@NonNull Object object) {
    if (mProgressNotifyDataSetChanged) {
      // Only while notifyDataSetChanged runs, each fragment is removed and reported gone.
      // commitAllowingStateLoss lets this commit even after state has been saved.
      mFragmentManager.beginTransaction().remove((Fragment) object).commitAllowingStateLoss();
      return POSITION_NONE;
    } else {
      return super.getItemPosition(object);
    }
  }

  @Override
  public long getItemId(int position) {
    long itemId = mItemIdBase + position;
    // Example: with base 0, positions 0 to 2 give IDs 0 to 2 and mMaxId becomes 2. After
    // notifyDataSetChanged the base is 3, so the same positions give IDs 3 to 5.
    mMaxId = Math.max(itemId, mMaxId);
    return itemId;
  }

  @Override
  public void notifyDataSetChanged() {
    // Taking the max and adding 1 makes the base grow even if getItemId was never called.
    mItemIdBase = Math.max(mItemIdBase, mMaxId) + 1;
    mProgressNotifyDataSetChanged = true;
    super.notifyDataSetChanged();
    mProgressNotifyDataSetChanged = false;
  }

  //=============================================================================================
  // Public methods.
  //=============================================================================================

  /**
   * Force remove all fragments of ViewPager.
   */
  public void clearPageFragments(ViewPager viewPager) {
    for (int i = 0; i < getCount(); i++) {
      try {
        // instantiateItem finds or creates the fragment for each position so that it can then be
        // removed. Exceptions are ignored per position, so one failure does not stop the loop.
        Object fragment = instantiateItem(viewPager, i);

        if (fragment != null) {
          mFragmentManager.beginTransaction().remove((Fragment) fragment).commitAllowingStateLoss();
        }
      } catch (Exception ignored) {
      }
    }

    // Runs the queued removals now instead of at some later point.
    mFragmentManager.executePendingTransactions();
  }

  //=============================================================================================
  // Life cycle and Save instance state
  //=============================================================================================

  public void onSaveInstanceState(@NonNull Bundle outState) {
    outState.putLong(STATE_ITEM_ID_BASE, mItemIdBase);
  }

  public void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
    // If the key is missing, the current base is kept.
    if (savedInstanceState.containsKey(STATE_ITEM_ID_BASE)) {
      mItemIdBase = savedInstanceState.getLong(STATE_ITEM_ID_BASE);
    }
  }
}

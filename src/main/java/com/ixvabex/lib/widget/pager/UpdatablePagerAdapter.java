/*
 * A PagerAdapter base whose notifyDataSetChanged makes getItemPosition report POSITION_NONE for
 * every page during that call, so the ViewPager destroys and recreates all pages instead of
 * keeping them.
 */
package com.ixvabex.lib.widget.pager;

import androidx.viewpager.widget.PagerAdapter;

public abstract class UpdatablePagerAdapter extends PagerAdapter {

  private boolean mProgressNotifyDataSetChanged;

  //=============================================================================================
  // Override methods.
  //=============================================================================================

  @Override
  public int getItemPosition(Object object) {
    if (mProgressNotifyDataSetChanged) {
      return POSITION_NONE;
    } else {
      return super.getItemPosition(object);
    }
  }

  @Override
  public void notifyDataSetChanged() {
    mProgressNotifyDataSetChanged = true;
    super.notifyDataSetChanged();
    // Resetting the flag lets calls outside notifyDataSetChanged use the default position.
    mProgressNotifyDataSetChanged = false;
  }
}

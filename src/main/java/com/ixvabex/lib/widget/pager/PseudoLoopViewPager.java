/*
 * A ViewPager that wraps whatever adapter it is given in PseudoLoopPagerAdapterWrapper and starts
 * near the middle of the 400 pseudo pages, so the user can scroll either way for a long time.
 * getAdapter returns the unwrapped adapter, and getCurrentItem and setCurrentItem work in real
 * positions by default, with overloads that use raw pseudo positions. Page-change listeners are
 * wrapped so their position arguments arrive as real positions. The wrappers are kept in a list so
 * a listener can be removed by passing the original object.
 */
package com.ixvabex.lib.widget.pager;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * ViewPager that can scroll infinitely. (just pretend to be infinite).
 * <p>
 * - Infinite scrolling via {@link PseudoLoopPagerAdapterWrapper}<br/>
 * <p>
 * Be aware of issues like this before you enable this.
 * <ul>
 * <li>{@link ViewPager#setCurrentItem(int)} does not support this kind of pager. </li>
 * <li>{@link ViewPager#getCurrentItem()} does not return current position correctly.</li>
 * </ul>
 */
public class PseudoLoopViewPager extends NotifyViewPager {

  /**
   * The adapter the caller passed in, kept so getAdapter hides the wrapper.
   */
  private PagerAdapter mPagerAdapter;
  private PseudoLoopPagerAdapterWrapper mPagerAdapterWrapper;
  /**
   * Created on the first add, and used to find a wrapper from its original listener.
   */
  private List<OnPageChangeListenerWrapper> mListenerWrappers;

  public PseudoLoopViewPager(Context context) {
    super(context);
  }

  public PseudoLoopViewPager(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  public void setAdapter(@Nullable PagerAdapter adapter) {
    mPagerAdapter = adapter;

    if (mPagerAdapter != null) {
      mPagerAdapterWrapper = new PseudoLoopPagerAdapterWrapper(mPagerAdapter);
      super.setAdapter(mPagerAdapterWrapper);

      // measure the beginning position (halfItemCount + currentPositionOfPageToBeWarped)
      final int count = mPagerAdapter.getCount();
      final int itemCount = mPagerAdapterWrapper.getCount();
      final int halfItemCount = itemCount / 2;
      final int currentPositionOfPageToBeWarped = super.getCurrentItem();
      // The jump is half the pseudo count rounded down to a multiple of the real count, so the
      // real page stays the same; with 400 pseudo pages and 3 real ones, 200 / 3 * 3 = 198, so
      // current item 0 becomes 198, which maps back to real page 0.
      final int initialPosition = count > 0
          ? currentPositionOfPageToBeWarped + (halfItemCount / count) * count
          : currentPositionOfPageToBeWarped;
      super.setCurrentItem(initialPosition);
    } else {
      mPagerAdapterWrapper = null;
      super.setAdapter(null);
    }
  }

  @Nullable
  @Override
  public PagerAdapter getAdapter() {
    return mPagerAdapter;
  }

  @Override
  public int getCurrentItem() {
    return getCurrentItem(true);
  }

  public int getCurrentItem(boolean doConvertFromPseudoToTruth) {
    if (doConvertFromPseudoToTruth) {
      // Maps the pseudo current item to its real page by modulo.
      return mPagerAdapterWrapper.calcTruthPosition(super.getCurrentItem());
    } else {
      return super.getCurrentItem();
    }
  }

  @Override
  public void setCurrentItem(int item, boolean smoothScroll) {
    setCurrentItem(item, smoothScroll, true);
  }

  public void setCurrentItem(int item, boolean smoothScroll,
                             boolean doConvertFromTruthToPseudo) {
    // In seamless mode, ViewPager#setCurrentItem(...) won't work correctly.
    if (doConvertFromTruthToPseudo) {
      final int currentItem = getCurrentItem();
      // The distance is measured in real positions, because both item and currentItem are real.
      final int distance = item - currentItem;
      if (distance == 0) {
        // Already on the target page, so nothing scrolls.
        return;
      }

      // two possible positions, left and right.
      final int leftConvertedPosition =
          super.getCurrentItem() + ((distance < 0) ? distance : distance - mPagerAdapter.getCount());
      final int rightConvertedPosition =
          super.getCurrentItem() + ((distance <= 0) ? distance + mPagerAdapter.getCount() : distance);

      if (Math.abs(super.getCurrentItem() - leftConvertedPosition)
          < Math.abs(rightConvertedPosition - super.getCurrentItem())) {
        super.setCurrentItem(leftConvertedPosition, smoothScroll);
      } else {
        super.setCurrentItem(rightConvertedPosition, smoothScroll);
      }
    } else {
      // The item is used as a pseudo position with no conversion.
      super.setCurrentItem(item, smoothScroll);
    }
  }

  @Override
  public void addOnPageChangeListener(@Nullable OnPageChangeListener listener) {
    if (listener != null) {
      // The wrapper converts pseudo positions to real ones before calling the listener.
      final OnPageChangeListenerWrapper wrapper = new OnPageChangeListenerWrapper(listener);
      if (mListenerWrappers == null) {
        mListenerWrappers = new ArrayList<>();
      }
      mListenerWrappers.add(wrapper);
      super.addOnPageChangeListener(wrapper);
    } else {
      // A null listener is passed on unwrapped.
      super.addOnPageChangeListener(null);
    }
  }

  @Override
  public void removeOnPageChangeListener(@NonNull OnPageChangeListener listener) {
    if (mListenerWrappers != null) {
      for (OnPageChangeListenerWrapper wrapper : mListenerWrappers) {
        // Matches by identity and removes only the first match. Returning right after the removal
        // stops the for-each loop from iterating over a list that has just changed.
        if (wrapper.mListener == listener) {
          mListenerWrappers.remove(wrapper);
          super.removeOnPageChangeListener(wrapper);
          return;
        }
      }
    }
    // Reached when no wrapper matches, for example for a listener added through
    // addRawOnPageChageListener.
    super.removeOnPageChangeListener(listener);
  }

  @Override
  public void clearOnPageChangeListeners() {
    if (mListenerWrappers != null) {
      mListenerWrappers.clear();
    }
    // Also drops the raw listeners, since those live only in the superclass.
    super.clearOnPageChangeListeners();
  }

  /**
   * A listener added this way receives pseudo positions, not real ones.
   */
  public void addRawOnPageChageListener(@Nullable OnPageChangeListener listener) {
    super.addOnPageChangeListener(listener);
  }

  int lastConvertedPseudoPosition() {
    // Exposes the pseudo position from the wrapper's latest conversion.
    return mPagerAdapterWrapper.lastConvertedPseudoPosition();
  }

  private class OnPageChangeListenerWrapper
      implements ViewPager.OnPageChangeListener {

    private OnPageChangeListener mListener;

    public OnPageChangeListenerWrapper(@NonNull OnPageChangeListener _listener) {
      mListener = _listener;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
      mListener.onPageScrollStateChanged(state);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
      // With no adapter set there is no wrapper, so positions pass through unconverted.
      if (mPagerAdapterWrapper != null) {
        mListener.onPageScrolled(mPagerAdapterWrapper.calcTruthPosition(position),
            positionOffset, positionOffsetPixels);
      } else {
        mListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
      }
    }

    @Override
    public void onPageSelected(int position) {
      if (mPagerAdapterWrapper != null) {
        mListener.onPageSelected(mPagerAdapterWrapper.calcTruthPosition(position));
      } else {
        mListener.onPageSelected(position);
      }
    }
  }
}

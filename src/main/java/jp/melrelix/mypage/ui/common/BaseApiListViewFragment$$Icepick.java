/*
 * Saves and restores the two list-position fields of BaseApiListViewFragment in a Bundle, under
 * their field names, through a helper keyed with this class's name. Both fields are boxed
 * Integers, so null survives the round trip.
 */
package jp.melrelix.mypage.ui.common;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

// Generated code from Icepick. Do not modify!
public class BaseApiListViewFragment$$Icepick<T extends BaseApiListViewFragment> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();
  private static final Injector.Helper HELPER = new Injector.Helper("jp.melrelix.mypage.ui.common.BaseApiListViewFragment$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    // Without saved state the fields are left untouched, so null stays null.
    if (state == null) {
      return;
    }
    target.mSavedFirstVisiblePosition = HELPER.getBoxedInt(state, "mSavedFirstVisiblePosition");
    target.mSavedFirstViewTop = HELPER.getBoxedInt(state, "mSavedFirstViewTop");
    // Restore reads its own fields before the superclass, while save calls the superclass first.
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    HELPER.putBoxedInt(state, "mSavedFirstVisiblePosition", target.mSavedFirstVisiblePosition);
    HELPER.putBoxedInt(state, "mSavedFirstViewTop", target.mSavedFirstViewTop);
  }
}

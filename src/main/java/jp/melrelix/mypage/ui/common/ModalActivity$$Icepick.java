/*
 * Saves ModalActivity's mTitle into the state Bundle under a key prefixed with this class's name,
 * and restores it from there. Both methods also run the superclass injector for inherited fields.
 */
package jp.melrelix.mypage.ui.common;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class ModalActivity$$Icepick<T extends ModalActivity> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<String, Bundler<?>>();
  private static final Injector.Helper H = new Injector.Helper("jp.melrelix.mypage.ui.common.ModalActivity$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    // On a fresh start there is no bundle, so mTitle keeps its current value.
    if (state == null) {
      return;
    }
    target.mTitle = H.getString(state, "mTitle");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putString(state, "mTitle", target.mTitle);
  }

}

/*
 * Saves and restores the three phone-number strings of a PhoneNumberEdit through a Bundle that
 * also wraps the parent view state. save and restore must use the same key names, which H prefixes
 * with this class's name.
 */
package jp.melrelix.mypage.ui.common.widget;

import android.os.Bundle;
import android.os.Parcelable;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

/** @noinspection ALL*/
public class PhoneNumberEdit$$Icepick<T extends PhoneNumberEdit> extends Injector.View<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();

  private static final Injector.Helper H = new Injector.Helper("jp.melrelix.mypage.ui.common.widget.PhoneNumberEdit$$Icepick.", BUNDLERS);

  @Override public Parcelable restore(T target, Parcelable state) {
    // The cast relies on state having come from save, which returns a Bundle.
    Bundle bundle = (Bundle) state;
    target.mPhoneNumber1 = H.getString(bundle, "mPhoneNumber1");
    target.mPhoneNumber2 = H.getString(bundle, "mPhoneNumber2");
    target.mPhoneNumber3 = H.getString(bundle, "mPhoneNumber3");
    // The wrapped parent state is handed to the superclass injector, and its result is what this
    // method returns.
    return super.restore(target, H.getParent(bundle));
  }

  @Override public Parcelable save(T target, Parcelable state) {
    // The superclass state is saved first and wrapped, so that restore can unwrap it with
    // getParent.
    Bundle bundle = H.putParent(super.save(target, state));
    H.putString(bundle, "mPhoneNumber1", target.mPhoneNumber1);
    H.putString(bundle, "mPhoneNumber2", target.mPhoneNumber2);
    H.putString(bundle, "mPhoneNumber3", target.mPhoneNumber3);
    return bundle;
  }
}

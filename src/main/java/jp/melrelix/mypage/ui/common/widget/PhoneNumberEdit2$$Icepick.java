/*
 * Saves and restores the three phone-number part strings of a PhoneNumberEdit2 through a Bundle
 * that also carries the superclass view state as its parent. save nests the parent state first and
 * then adds the three strings. restore reads the strings back and passes the parent state on to
 * super.restore, so keys and nesting must match in both methods.
 */
package jp.melrelix.mypage.ui.common.widget;

import android.os.Bundle;
import android.os.Parcelable;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class PhoneNumberEdit2$$Icepick<T extends PhoneNumberEdit2> extends Injector.View<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();
  private static final Injector.Helper H = new Injector.Helper("jp.melrelix.mypage.ui.common.widget.PhoneNumberEdit2$$Icepick.", BUNDLERS);

  @Override
  public Parcelable restore(T target, Parcelable state) {
    Bundle bundle = (Bundle) state;
    target.mPhoneNumber1 = H.getString(bundle, "mPhoneNumber1");
    target.mPhoneNumber2 = H.getString(bundle, "mPhoneNumber2");
    target.mPhoneNumber3 = H.getString(bundle, "mPhoneNumber3");
    // The parent state is unwrapped only after the fields are filled, which mirrors save putting
    // the parent in first.
    return super.restore(target, H.getParent(bundle));
  }

  @Override
  public Parcelable save(T target, Parcelable state) {
    Bundle bundle = H.putParent(super.save(target, state));
    H.putString(bundle, "mPhoneNumber1", target.mPhoneNumber1);
    H.putString(bundle, "mPhoneNumber2", target.mPhoneNumber2);
    H.putString(bundle, "mPhoneNumber3", target.mPhoneNumber3);
    return bundle;
  }
}

/*
 * Saves and restores NumbersPicker's mValue inside the view's saved-state Bundle, so a picked
 * number survives view recreation. save stores the parent state first and then the boxed value;
 * restore reads the value back and passes the parent state on to super, in the same order.
 */
package jp.melrelix.mypage.ui.common.picker;

import android.os.Bundle;
import android.os.Parcelable;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

// Generated code from Icepick. Do not modify!
public class NumbersPicker$$Icepick<T extends NumbersPicker> extends Injector.View<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();
  private static final Injector.Helper H = new Injector.Helper("jp.melrelix.mypage.ui.common.picker.NumbersPicker$$Icepick.", BUNDLERS);

  @Override public Parcelable restore(T target, Parcelable state) {
    Bundle bundle = (Bundle) state;
    target.mValue = H.getBoxedInt(bundle, "mValue");
    return super.restore(target, H.getParent(bundle));
  }

  @Override public Parcelable save(T target, Parcelable state) {
    Bundle bundle = H.putParent(super.save(target, state));
    H.putBoxedInt(bundle, "mValue", target.mValue);
    return bundle;
  }
}

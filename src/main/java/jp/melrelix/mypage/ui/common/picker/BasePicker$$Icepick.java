/*
 * Saves and restores the picker's pending token and its current selection in a Bundle that nests
 * the parent view state. The restore step reads keys in the reverse of the save step and hands the
 * inner parent state back up the chain.
 */
package jp.melrelix.mypage.ui.common.picker;

import android.os.Bundle;
import android.os.Parcelable;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class BasePicker$$Icepick<T extends BasePicker> extends Injector.View<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();

  private static final Injector.Helper H = new Injector.Helper("jp.melrelix.mypage.ui.common.picker.BasePicker$$Icepick.", BUNDLERS);

  @Override public Parcelable restore(T target, Parcelable state) {
    Bundle bundle = (Bundle) state;
    target.mToken = H.getBoxedInt(bundle, "mToken");
    target.mSelected = H.getSerializable(bundle, "mSelected");
    // The parent state is pulled out of this bundle and returned, so the caller still gets the
    // plain view state it saved under the Icepick layer.
    return super.restore(target, H.getParent(bundle));
  }

  @Override public Parcelable save(T target, Parcelable state) {
    Bundle bundle = H.putParent(super.save(target, state));
    H.putBoxedInt(bundle, "mToken", target.mToken);
    H.putSerializable(bundle, "mSelected", target.mSelected);
    return bundle;
  }
}

/*
 * Writes the mPhotoUri of a BaseTakePhotoFragment into a Bundle under the key mPhotoUri and reads
 * it back, chaining to the parent injector. Restore does nothing for a null bundle.
 */
package jp.melrelix.mypage.ui.common;

import android.net.Uri;
import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class BaseTakePhotoFragment$$Icepick<T extends BaseTakePhotoFragment> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();

  private static final Injector.Helper H = new Injector.Helper("jp.melrelix.mypage.ui.common.BaseTakePhotoFragment$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    if (state == null) {
      return;
    }
    // Restored before super.restore, while save calls super first and then writes the field.
    target.mPhotoUri = (Uri) H.getParcelable(state, "mPhotoUri");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putParcelable(state, "mPhotoUri", target.mPhotoUri);
  }
}

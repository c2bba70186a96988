/*
 * Builds the concrete office-to-sales binding, whose root FrameLayout contains an included
 * view_error_white binding plus a WebView inside a LinearLayout. The included binding is observed
 * as local field 0 and tied to this binding. Invalidation, pending checks, lifecycle owner and
 * bind passes are therefore all forwarded to it. Its own changes set flag 0x1, and invalidateAll
 * sets 0x2.
 */
package jp.melrelix.mypage.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.melrelix.mypage.R;

public class FragmentOffice2SalesBindingImpl extends FragmentOffice2SalesBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    // The array size 4 matches the slot count passed to mapBindings.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    // Places the include under the view in slot 0 with tag view_error_white. Its binding lands in
    // slot 1 and is inflated from R.layout.view_error_white.
    sIncludes.setIncludes(0, 
            new String[] {"view_error_white"},
            new int[] {1},
            new int[] {R.layout.view_error_white});
    // The WebView container and the WebView take slots 2 and 3, after the included binding.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.webview_frame, 2);
    sViewsWithIds.put(R.id.webview, 3);
  }
  @NonNull
  private final android.widget.FrameLayout mboundView0;

  public FragmentOffice2SalesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private FragmentOffice2SalesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 means the parent tracks one observable local field, the included error binding.
    // Arguments are cast in the parent's order: error from slot 1, the WebView from slot 3, and
    // the frame from slot 2.
    super(bindingComponent, root, 1
        , (jp.melrelix.mypage.databinding.ViewErrorWhiteBinding) bindings[1]
        , (android.webkit.WebView) bindings[3]
        , (android.widget.LinearLayout) bindings[2]
        );
    // Makes error a child of this binding, so the child's rebinds are driven by this binding's
    // passes.
    setContainedBinding(this.error);
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only 0x2. The child is invalidated separately on the next line, and its changes
        // later raise 0x1 through onChangeError.
        mDirtyFlags = 0x2L;
    }
    error.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the included binding also counts as pending here.
    if (error.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwards the owner so the included layout can also follow LiveData.
    error.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local field 0 is the error binding registered through the constructor's field count of
        // 1.
        return onChangeError((jp.melrelix.mypage.databinding.ViewErrorWhiteBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeError(jp.melrelix.mypage.databinding.ViewErrorWhiteBinding Error, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
                // Field id 0 is the one data binding uses for a change of the whole object. Any
                // other id returns false and leaves the flags unchanged.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
    // This binding has nothing of its own to set, so a pass runs the included binding's pending
    // bindings.
    executeBindingsOn(error);
  }
  /**
   * Starts with all bits set, so both the error flag and the invalidate flag count as pending.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): error
        flag 1 (0x2L): null
      flag mapping end*/
}

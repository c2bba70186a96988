/*
 * Binds the member terms layout: the constructors map the inflated tree into five slots, pass them
 * to the abstract parent, and register the included error binding as the one observed child. Slot
 * 0 is the FrameLayout root, slot 1 the included error binding, and slots 2 to 4 the views found
 * by id. One long of dirty bits records pending work: invalidateAll and onChangeError set bits,
 * hasPendingBindings reads them together with the child's state, and executeBindings clears them
 * and then runs the child. The layout declares no variables, so setVariable stores nothing.
 */
package jp.melrelix.mypage.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.melrelix.mypage.R;

public class FragmentMemberTermsBindingImpl extends FragmentMemberTermsBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    // Five is the total slot count, and the include at root slot 0 puts view_error_white into slot
    // 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(0, 
            new String[] {"view_error_white"},
            new int[] {1},
            new int[] {R.layout.view_error_white});
    // The views with ids take slots 2 to 4, which match the casts in the private constructor:
    // webview_frame goes to 2, webview to 3 and btn_agree to 4.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.webview_frame, 2);
    sViewsWithIds.put(R.id.webview, 3);
    sViewsWithIds.put(R.id.btn_agree, 4);
  }
  @NonNull
  private final android.widget.FrameLayout mboundView0;

  public FragmentMemberTermsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private FragmentMemberTermsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the local field count, because the error binding is observed as local field 0.
    super(bindingComponent, root, 1
        , (android.widget.Button) bindings[4]
        , (jp.melrelix.mypage.databinding.ViewErrorWhiteBinding) bindings[1]
        , (android.webkit.WebView) bindings[3]
        , (android.widget.LinearLayout) bindings[2]
        );
    // Registers the included binding so that its changes reach onFieldChange with localFieldId 0.
    setContainedBinding(this.error);
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    // mapBindings found the views through their tags, and setRootTag then marks root with this
    // binding.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning 0x2 (bit 1) replaces the all-ones starting value, leaving one clear pending
        // bit.
        mDirtyFlags = 0x2L;
    }
    // The child is invalidated as well, because executeBindings only refreshes it through
    // executeBindingsOn.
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
    // Pending work in the included binding counts as pending here even when this binding's own
    // flags are zero.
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
    // Forwarded so that the included binding observes with the same owner as this one.
    error.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local field 0 is the only one, so any other id falls through to false.
        return onChangeError((jp.melrelix.mypage.databinding.ViewErrorWhiteBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeError(jp.melrelix.mypage.databinding.ViewErrorWhiteBinding Error, int fieldId) {
    switch (fieldId) {
      // 0 is the "all properties" id
      case 0: {
        synchronized(this) {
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
        // The flags are cleared under the lock before the child runs, so a change that arrives
        // during that run sets fresh bits for the next pass.
        mDirtyFlags = 0;
    }
    // None of the views here have bound expressions, so the only work left is running the included
    // binding's pending bindings.
    executeBindingsOn(error);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): error
        flag 1 (0x2L): null
      flag mapping end*/
}

/*
 * Binds the unregister-complete layout, which has no variables and no includes. The public
 * constructor maps the tree into two slots, with the LinearLayout root in slot 0 and the
 * btn_dismiss button in slot 1, and the private constructor passes slot 1 up to the parent. A
 * single dirty bit tracks pending work: invalidateAll sets it and executeBindings clears it.
 * Because nothing is bound or observed, clearing that bit is the whole pass.
 */
package jp.melrelix.mypage.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.melrelix.mypage.R;

public class FragmentMemberUnregisterCompleteBindingImpl extends FragmentMemberUnregisterCompleteBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    // This stays null because the layout includes no other layouts.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btn_dismiss, 1);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public FragmentMemberUnregisterCompleteBindingImpl(
      @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The 2 is the slot count: the root plus the one view that has an id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private FragmentMemberUnregisterCompleteBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // There are 0 local fields because there is no observable object to watch.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the pending bit and schedules the first pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The switch is empty because there are no local fields, so every change returns false.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): null
      flag mapping end*/
}

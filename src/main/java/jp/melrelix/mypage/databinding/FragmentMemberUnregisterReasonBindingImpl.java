/*
 * Binds the unregister-reason layout, which has no includes and no variables. mapBindings fills
 * twelve slots: slot 0 is the FrameLayout root, slot 1 the radio group, slots 2 to 9 the eight
 * reason buttons, slot 10 the detail edit text and slot 11 the unregister button. The private
 * constructor reorders these slots to fit the parent's parameter list. One dirty bit marks pending
 * work, and because no expressions are bound, executeBindings only clears it.
 */
package jp.melrelix.mypage.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.melrelix.mypage.R;

public class FragmentMemberUnregisterReasonBindingImpl extends FragmentMemberUnregisterReasonBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The slots follow the id order listed here, so radio_reason_item1 lands in slot 2 and
    // radio_reason_item8 in slot 9.
    sViewsWithIds.put(R.id.radio_reason, 1);
    sViewsWithIds.put(R.id.radio_reason_item1, 2);
    sViewsWithIds.put(R.id.radio_reason_item2, 3);
    sViewsWithIds.put(R.id.radio_reason_item3, 4);
    sViewsWithIds.put(R.id.radio_reason_item4, 5);
    sViewsWithIds.put(R.id.radio_reason_item5, 6);
    sViewsWithIds.put(R.id.radio_reason_item6, 7);
    sViewsWithIds.put(R.id.radio_reason_item7, 8);
    sViewsWithIds.put(R.id.radio_reason_item8, 9);
    sViewsWithIds.put(R.id.edit_reason_detail, 10);
    sViewsWithIds.put(R.id.btn_unregister, 11);
  }
  @NonNull
  private final android.widget.FrameLayout mboundView0;

  public FragmentMemberUnregisterReasonBindingImpl(
      @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Twelve is the eleven id-mapped views plus the root in slot 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private FragmentMemberUnregisterReasonBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // The slots are passed out of numeric order: slot 11 goes first as btnUnregister and slot 10
    // second as editReasonDetail, then slots 1 to 9 follow in order.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[11]
        , (com.ixvabex.lib.widget.edittext.ScrollableEditText) bindings[10]
        , (android.widget.RadioGroup) bindings[1]
        , (android.widget.RadioButton) bindings[2]
        , (android.widget.RadioButton) bindings[3]
        , (android.widget.RadioButton) bindings[4]
        , (android.widget.RadioButton) bindings[5]
        , (android.widget.RadioButton) bindings[6]
        , (android.widget.RadioButton) bindings[7]
        , (android.widget.RadioButton) bindings[8]
        , (android.widget.RadioButton) bindings[9]
        );
    // A ClassCastException is raised here if the layout root is not a FrameLayout.
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Setting 0x1 replaces the initial all-ones value and marks one pass as pending.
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
    // No local fields exist, so there is no case and the result is always false.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Nothing is bound, so clearing the flags completes the pass.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): null
      flag mapping end*/
}

/*
 * Resolves the RelativeLayout root and fourteen views with ids in fragment_reserve_complete into a
 * 15-slot array and passes them to the abstract binding. With nothing bound to data,
 * invalidateAll, hasPendingBindings and executeBindings only set, test and clear one dirty bit.
 */
package jp.melrelix.mypage.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.melrelix.mypage.R;

public class FragmentReserveCompleteBindingImpl extends FragmentReserveCompleteBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // The layout includes no other layouts, so null goes to mapBindings.
    sIncludes = null;
    // Slot numbers follow layout order, with 1 to 14 here and 0 for the root; the casts in the
    // private constructor depend on these indexes.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.header, 1);
    sViewsWithIds.put(R.id.btn_dismiss, 2);
    sViewsWithIds.put(R.id.custom_header, 3);
    sViewsWithIds.put(R.id.message1, 4);
    sViewsWithIds.put(R.id.message2, 5);
    sViewsWithIds.put(R.id.kome3, 6);
    sViewsWithIds.put(R.id.message3, 7);
    sViewsWithIds.put(R.id.kome4, 8);
    sViewsWithIds.put(R.id.message4, 9);
    sViewsWithIds.put(R.id.message5, 10);
    sViewsWithIds.put(R.id.message6, 11);
    sViewsWithIds.put(R.id.trade_in_simulation_button, 12);
    sViewsWithIds.put(R.id.kome5, 13);
    sViewsWithIds.put(R.id.message7, 14);
  }

  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  public FragmentReserveCompleteBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Asks mapBindings for 15 slots, one more than the highest index, 14; the root must be this
    // layout's RelativeLayout.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  private FragmentReserveCompleteBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
      // Passes 0 observed fields; bindings[2] becomes btnDismiss and bindings[12] becomes
      // tradeInSimulationButton.
      super(bindingComponent, root, 0
      , (android.widget.ImageButton) bindings[2]
      , (android.widget.LinearLayout) bindings[3]
      , (android.widget.LinearLayout) bindings[1]
      , (android.widget.TextView) bindings[6]
      , (android.widget.TextView) bindings[8]
      , (android.widget.TextView) bindings[13]
      , (android.widget.TextView) bindings[4]
      , (android.widget.TextView) bindings[5]
      , (android.widget.TextView) bindings[7]
      , (android.widget.TextView) bindings[9]
      , (android.widget.TextView) bindings[10]
      , (android.widget.TextView) bindings[11]
      , (android.widget.TextView) bindings[14]
      , (android.widget.ImageView) bindings[12]
      );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    // Clears the root's binding tag; setRootTag then stores this binding on the root for later
    // lookup.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets the single flag 0x1, which marks a full refresh.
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Stores nothing and returns true for every id and value.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Only resets the dirty bits, since no view is written here.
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

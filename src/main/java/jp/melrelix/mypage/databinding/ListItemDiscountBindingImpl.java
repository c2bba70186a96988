/*
 * Fills the four rows of list_item_discount from a DiscountViewModel. setViewModel or
 * invalidateAll sets a dirty bit under the object lock and asks for a rebind. executeBindings
 * later takes and clears those bits and reads the model's area, rate, detail and unitType. For
 * each string it sets a TextView's text and shows the matching TableRow only when the string is
 * non-null. Model fields are not observed, so a changed field shows only after the next
 * setViewModel or invalidateAll.
 */
package jp.melrelix.mypage.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ListItemDiscountBindingImpl extends ListItemDiscountBinding {

  /**
   * There are no included layouts and no views located by id alone, so mapBindings finds all nine
   * views through their binding tags.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final android.widget.TableLayout mboundView0;
  @NonNull
  private final android.widget.TableRow mboundView1;
  @NonNull
  private final android.widget.TextView mboundView2;
  @NonNull
  private final android.widget.TableRow mboundView3;
  @NonNull
  private final android.widget.TextView mboundView4;
  @NonNull
  private final android.widget.TableRow mboundView5;
  @NonNull
  private final android.widget.TextView mboundView6;
  @NonNull
  private final android.widget.TableRow mboundView7;
  @NonNull
  private final android.widget.TextView mboundView8;

  /**
   * mapBindings fills a nine-slot array from root. Slot 0 is the TableLayout, and slots 1 to 8
   * alternate TableRow and TextView, which matches the casts in the private constructor.
   */
  public ListItemDiscountBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private ListItemDiscountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (android.widget.TableLayout) bindings[0];
    // Clears the lookup tag once the view has been captured. The same is done for each bound view
    // below.
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TableRow) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TableRow) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (android.widget.TableRow) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (android.widget.TextView) bindings[6];
    this.mboundView6.setTag(null);
    this.mboundView7 = (android.widget.TableRow) bindings[7];
    this.mboundView7.setTag(null);
    this.mboundView8 = (android.widget.TextView) bindings[8];
    this.mboundView8.setTag(null);
    // Registers this binding on the root, so a later binding lookup on the same view returns this
    // object.
    setRootTag(root);
    // Sets the full-rebind bit, so the first pass fills every row even before a model is set. With
    // no model, all four rows end up GONE.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the bits instead of ORing them, because 0x2 alone forces every binding. The
        // field starts with all bits set, and this call narrows it to 0x2. Apart from that start
        // and 0, it only ever holds 0x1 (model set) and 0x2; higher bits exist only in the local
        // copy inside executeBindings.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Any nonzero bit means a change has not yet been consumed by executeBindings.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  /**
   * Only variable id 21 is accepted; any other id returns false and changes nothing. A value that
   * is not a DiscountViewModel fails the cast with ClassCastException.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 21: id of the viewModel variable
    if (21 == variableId) {
      setViewModel((jp.melrelix.mypage.ui.drive.viewmodel.DiscountViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable jp.melrelix.mypage.ui.drive.viewmodel.DiscountViewModel ViewModel) {
    // The model is stored before its bit is set, so the rebind triggered by that bit reads the new
    // model.
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(21);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Takes and clears the flags in one locked step. A setViewModel arriving during the pass then
    // sets a fresh bit and triggers another rebind instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelAreaStr = null;
    java.lang.String viewModelRateStr = null;
    boolean viewModelDetailStrNotNull = false;
    int viewModelDetailStrNotNullViewVISIBLEViewGONE = 0;
    java.lang.String viewModelDetailStr = null;
    int viewModelAreaStrNotNullViewVISIBLEViewGONE = 0;
    boolean viewModelAreaStrNotNull = false;
    jp.melrelix.mypage.ui.drive.viewmodel.DiscountViewModel viewModel = mViewModel;
    int viewModelRateStrNotNullViewVISIBLEViewGONE = 0;
    boolean viewModelUnitTypeStrNotNull = false;
    boolean viewModelRateStrNotNull = false;
    java.lang.String viewModelUnitTypeStr = null;
    int viewModelUnitTypeStrNotNullViewVISIBLEViewGONE = 0;

    // Either 0x1 or 0x2 leads to a full read. With a null model, every string stays null and every
    // row is hidden.
    if ((dirtyFlags & 0x3L) != 0) {



            if (viewModel != null) {
                // read viewModel.area
                viewModelAreaStr = viewModel.area;
                // read viewModel.rate
                viewModelRateStr = viewModel.rate;
                // read viewModel.detail
                viewModelDetailStr = viewModel.detail;
                // read viewModel.unitType
                viewModelUnitTypeStr = viewModel.unitType;
            }


            // read viewModel.area != null
            viewModelAreaStrNotNull = viewModelAreaStr != null;
            // read viewModel.rate != null
            viewModelRateStrNotNull = viewModelRateStr != null;
            // read viewModel.detail != null
            viewModelDetailStrNotNull = viewModelDetailStr != null;
            // read viewModel.unitType != null
            viewModelUnitTypeStrNotNull = viewModelUnitTypeStr != null;
        // Records in the local copy which branch the area check took: 0x200 for non-null, 0x100
        // for null. The rate, detail and unitType blocks below pair their bits the same way.
        if((dirtyFlags & 0x3L) != 0) {
            if(viewModelAreaStrNotNull) {
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x100L;
            }
        }
        if((dirtyFlags & 0x3L) != 0) {
            if(viewModelRateStrNotNull) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }
        if((dirtyFlags & 0x3L) != 0) {
            if(viewModelDetailStrNotNull) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }
        if((dirtyFlags & 0x3L) != 0) {
            if(viewModelUnitTypeStrNotNull) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
        }


            // read viewModel.area != null ? View.VISIBLE : View.GONE
            viewModelAreaStrNotNullViewVISIBLEViewGONE = ((viewModelAreaStrNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read viewModel.rate != null ? View.VISIBLE : View.GONE
            viewModelRateStrNotNullViewVISIBLEViewGONE = ((viewModelRateStrNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read viewModel.detail != null ? View.VISIBLE : View.GONE
            viewModelDetailStrNotNullViewVISIBLEViewGONE = ((viewModelDetailStrNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read viewModel.unitType != null ? View.VISIBLE : View.GONE
            viewModelUnitTypeStrNotNullViewVISIBLEViewGONE = ((viewModelUnitTypeStrNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    // Each TableRow follows its own string. For example, with area set and rate null, mboundView3
    // is VISIBLE and shows the area, while mboundView5 is GONE and mboundView6 receives null.
    if ((dirtyFlags & 0x3L) != 0) {
        this.mboundView1.setVisibility(viewModelDetailStrNotNullViewVISIBLEViewGONE);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelDetailStr);
        this.mboundView3.setVisibility(viewModelAreaStrNotNullViewVISIBLEViewGONE);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelAreaStr);
        this.mboundView5.setVisibility(viewModelRateStrNotNullViewVISIBLEViewGONE);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelRateStr);
        this.mboundView7.setVisibility(viewModelUnitTypeStrNotNullViewVISIBLEViewGONE);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelUnitTypeStr);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so there are no observed fields and no change callback is
    // handled.
    return false;
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}

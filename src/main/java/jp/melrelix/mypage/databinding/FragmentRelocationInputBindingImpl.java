/*
 * Connects the fragment_relocation_input view tree to the abstract binding and keeps
 * editMailAddress in step with the mail-address variable. Construction walks the tree once through
 * mapBindings into a 29-slot array and casts each slot into the parent constructor. It then clears
 * the binding tags and schedules a first pass. Later changes set bits in mDirtyFlags under the
 * object's lock and request a rebind, and executeBindings copies and clears those bits before
 * writing the text.
 */
package jp.melrelix.mypage.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.melrelix.mypage.R;

public class FragmentRelocationInputBindingImpl extends FragmentRelocationInputBinding {

  /**
   * The layout includes no other layouts, so null goes to mapBindings.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps each view id to its slot in the bindings array. Slot 0 is the root and slot 1 is
   * editMailAddress; that view has no entry here because it is found by its binding tag rather
   * than by its id.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.picker_move_at, 2);
    sViewsWithIds.put(R.id.edit_zip_code_1, 3);
    sViewsWithIds.put(R.id.edit_zip_code_2, 4);
    sViewsWithIds.put(R.id.zip_code_error, 5);
    sViewsWithIds.put(R.id.picker_prefecture, 6);
    sViewsWithIds.put(R.id.edit_address1, 7);
    sViewsWithIds.put(R.id.edit_address2, 8);
    sViewsWithIds.put(R.id.edit_address3, 9);
    sViewsWithIds.put(R.id.edit_phone_number, 10);
    sViewsWithIds.put(R.id.edit_other_phone_number, 11);
    sViewsWithIds.put(R.id.contact_method, 12);
    sViewsWithIds.put(R.id.contact_method_item1, 13);
    sViewsWithIds.put(R.id.contact_method_item2, 14);
    sViewsWithIds.put(R.id.contact_method_item3, 15);
    sViewsWithIds.put(R.id.contact_preferred_time, 16);
    sViewsWithIds.put(R.id.contact_preferred_time_item1, 17);
    sViewsWithIds.put(R.id.contact_preferred_time_item2, 18);
    sViewsWithIds.put(R.id.contact_preferred_time_item3, 19);
    sViewsWithIds.put(R.id.contact_preferred_time_item4, 20);
    sViewsWithIds.put(R.id.contact_preferred_time_item5, 21);
    sViewsWithIds.put(R.id.voice_in_service, 22);
    sViewsWithIds.put(R.id.voice_in_service_item1, 23);
    sViewsWithIds.put(R.id.voice_in_service_item2, 24);
    sViewsWithIds.put(R.id.voice_in_service_item3, 25);
    sViewsWithIds.put(R.id.picker_dealer, 26);
    sViewsWithIds.put(R.id.edit_free_field, 27);
    sViewsWithIds.put(R.id.btn_confirm, 28);
  }

  // views
  @NonNull
  private final android.widget.FrameLayout mboundView0;

  /**
   * The root must be this layout's FrameLayout. mapBindings gets 29 slots, one more than the
   * highest index, 28, in sViewsWithIds.
   */
  public FragmentRelocationInputBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
  }
  private FragmentRelocationInputBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
      // Passes 0 observed fields, which matches onFieldChange observing nothing. The casts follow
      // the abstract constructor's order, so for example bindings[28] becomes btnConfirm and
      // bindings[1] becomes editMailAddress.
      super(bindingComponent, root, 0
      , (android.widget.Button) bindings[28]
      , (yanzm.products.customview.TableRadioGroup) bindings[12]
      , (android.widget.RadioButton) bindings[13]
      , (android.widget.RadioButton) bindings[14]
      , (android.widget.RadioButton) bindings[15]
      , (yanzm.products.customview.TableRadioGroup) bindings[16]
      , (android.widget.RadioButton) bindings[17]
      , (android.widget.RadioButton) bindings[18]
      , (android.widget.RadioButton) bindings[19]
      , (android.widget.RadioButton) bindings[20]
      , (android.widget.RadioButton) bindings[21]
      , (android.widget.EditText) bindings[7]
      , (android.widget.EditText) bindings[8]
      , (android.widget.EditText) bindings[9]
      , (com.ixvabex.lib.widget.edittext.ScrollableEditText) bindings[27]
      , (android.widget.EditText) bindings[1]
      , (jp.melrelix.mypage.ui.common.widget.PhoneNumberEdit) bindings[11]
      , (jp.melrelix.mypage.ui.common.widget.PhoneNumberEdit) bindings[10]
      , (android.widget.EditText) bindings[3]
      , (android.widget.EditText) bindings[4]
      , (jp.melrelix.mypage.ui.common.picker.DealerPicker) bindings[26]
      , (jp.melrelix.mypage.ui.common.picker.DatePicker) bindings[2]
      , (jp.melrelix.mypage.ui.common.picker.PrefecturePicker) bindings[6]
      , (android.widget.RadioGroup) bindings[22]
      , (android.widget.RadioButton) bindings[23]
      , (android.widget.RadioButton) bindings[24]
      , (android.widget.RadioButton) bindings[25]
      , (android.widget.TextView) bindings[5]
      );
    // Clears the binding tags that mapBindings used to find editMailAddress and the root
    // FrameLayout.
    this.editMailAddress.setTag(null);
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Records this binding on the root view so DataBindingUtil.getBinding can find it later.
    setRootTag(root);
    // Schedules a first executeBindings pass, so the mail-address binding runs once even if
    // setMailAddress is never called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces all pending bits with 0x2, the flag the mapping lists as null. Since 0x2 & 0x3
        // is nonzero, the next pass rewrites the mail text, and that also covers a 0x1 this
        // assignment overwrote.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Reads under the same lock the setters use; any set bit means executeBindings has not yet
    // consumed a change.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 12 is accepted, the same id setMailAddress notifies. Its value is cast to
    // String, so a non-String value throws ClassCastException; any other id leaves state unchanged
    // and returns false.
    if (12 == variableId) {
      setMailAddress((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setMailAddress(@Nullable String MailAddress) {
    // Stores the value first, then sets bit 0x1 under the lock, notifies observers of property 12
    // and requests a rebind. Several calls before a pass runs lead to a single write of the latest
    // value.
    this.mMailAddress = MailAddress;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(12);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false: the binding observes no fields (count 0), so there is never a field change to
    // react to.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Snapshots and clears the dirty bits under the lock, so a change arriving mid-pass sets fresh
    // bits and triggers another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String mailAddress = mMailAddress;
    // Example: dirty 0x1 from setMailAddress gives 0x1 & 0x3 = 1, so setText runs; with dirty 0
    // the text is left untouched.
    if ((dirtyFlags & 0x3L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editMailAddress, mailAddress);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): mailAddress
      flag 1 (0x2L): null
    flag mapping end*/
}

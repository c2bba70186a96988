/*
 * Implements the reservation input binding. It maps the inflated view tree into a 30-slot array,
 * passes the views with ids to the base class, and keeps private references to the root
 * LinearLayout and five TextViews that have no field of their own. Each setter stores its value,
 * ORs one bit into mDirtyFlags and requests a rebind. executeBindings later takes the flags,
 * clears them inside the lock, and writes only the texts whose bits are set. Bit 0x40 is the
 * full-refresh bit set by invalidateAll, and every mask in executeBindings includes it, so the
 * pass after construction writes all six bound texts. mDirtyFlags is read and changed only inside
 * synchronized(this) blocks, apart from its initial value.
 */
package jp.melrelix.mypage.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.melrelix.mypage.R;
import jp.melrelix.mypage.api.model.Car;

public class FragmentReserveInputBindingImpl extends FragmentReserveInputBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts are used. The map sends each view id to its slot, 7 through 29;
        // slots 0 through 6 hold the root and the views carrying bound expressions.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header, 7);
        sViewsWithIds.put(R.id.btn_back, 8);
        sViewsWithIds.put(R.id.btn_dismiss, 9);
        sViewsWithIds.put(R.id.picker_order_date1_date, 10);
        sViewsWithIds.put(R.id.picker_order_date1_time_text_view, 11);
        sViewsWithIds.put(R.id.btn_order_date1_clear, 12);
        sViewsWithIds.put(R.id.picker_order_date2_date, 13);
        sViewsWithIds.put(R.id.picker_order_date2_time_text_view, 14);
        sViewsWithIds.put(R.id.btn_order_date2_clear, 15);
        sViewsWithIds.put(R.id.picker_order_date3_date, 16);
        sViewsWithIds.put(R.id.picker_order_date3_time_text_view, 17);
        sViewsWithIds.put(R.id.btn_order_date3_clear, 18);
        sViewsWithIds.put(R.id.edit_last_name, 19);
        sViewsWithIds.put(R.id.edit_first_name, 20);
        sViewsWithIds.put(R.id.edit_last_name_kana, 21);
        sViewsWithIds.put(R.id.edit_first_name_kana, 22);
        sViewsWithIds.put(R.id.edit_phone_number, 23);
        sViewsWithIds.put(R.id.radio_preferred_time, 24);
        sViewsWithIds.put(R.id.radio_preferred_time_none, 25);
        sViewsWithIds.put(R.id.radio_preferred_time_0945_1200, 26);
        sViewsWithIds.put(R.id.radio_preferred_time_1300_1500, 27);
        sViewsWithIds.put(R.id.radio_preferred_time_1500_1800, 28);
        sViewsWithIds.put(R.id.btn_send, 29);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    /**
     * mapBindings fills an array of 30 slots, one more than the highest index 29 used in
     * sViewsWithIds, from the ids above and the views' binding tags.
     */
    public FragmentReserveInputBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    /**
     * Slot indexes must line up with the static map; for example btn_back is put at 8, and
     * bindings[8] is the first ImageButton passed, which becomes btnBack. editFreeField comes from
     * slot 6, a bound view rather than an id lookup.
     */
    private FragmentReserveInputBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[8]
            , (android.widget.ImageButton) bindings[9]
            , (android.widget.ImageButton) bindings[12]
            , (android.widget.ImageButton) bindings[15]
            , (android.widget.ImageButton) bindings[18]
            , (android.widget.Button) bindings[29]
            , (android.widget.EditText) bindings[20]
            , (android.widget.EditText) bindings[22]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[19]
            , (android.widget.EditText) bindings[21]
            , (jp.melrelix.mypage.ui.common.widget.PhoneNumberEdit) bindings[23]
            , (android.widget.LinearLayout) bindings[7]
            , (jp.melrelix.mypage.ui.common.picker.range.DateRangePicker) bindings[10]
            , (android.widget.EditText) bindings[11]
            , (jp.melrelix.mypage.ui.common.picker.range.DateRangePicker) bindings[13]
            , (android.widget.EditText) bindings[14]
            , (jp.melrelix.mypage.ui.common.picker.range.DateRangePicker) bindings[16]
            , (android.widget.EditText) bindings[17]
            , (android.widget.RadioGroup) bindings[24]
            , (android.widget.RadioButton) bindings[26]
            , (android.widget.RadioButton) bindings[27]
            , (android.widget.RadioButton) bindings[28]
            , (android.widget.RadioButton) bindings[25]
            );
        // Clears the binding tags on the views located by tag, now that they are mapped;
        // editFreeField is the only public view among them because it shows
        // questionsForReservation.
        this.editFreeField.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        // Stores this binding on the root view so DataBindingUtil can find it again from that
        // view.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings writes every text even if no setter
        // is ever called.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x40 alone; that bit is part of every mask in executeBindings, so
     * all six views are rewritten on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * Any set bit, whether from a setter or from invalidateAll, means a pass is still due.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable id to its typed setter; each id matches the one that setter passes to
     * notifyPropertyChanged, for example 2 for the Car. An unknown id returns false and changes
     * nothing. A wrong object type throws ClassCastException from the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (9 == variableId) {
            setInspectionShopName((String) variable);
        }
        else if (17 == variableId) {
            setReservationTimeMessage((String) variable);
        }
        else if (1 == variableId) {
            setAdditionalServices((String) variable);
        }
        else if (7 == variableId) {
            setInspectionName((String) variable);
        }
        else if (16 == variableId) {
            setQuestionsForReservation((String) variable);
        }
        else if (2 == variableId) {
            setCar((Car) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter follows the same order: store the field, OR in its own bit (0x1 here), notify
     * listeners of its property id, then request a rebind. The view shows the new text only once
     * executeBindings runs.
     */
    @Override
    public void setInspectionShopName(@Nullable String InspectionShopName) {
        this.mInspectionShopName = InspectionShopName;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setReservationTimeMessage(@Nullable String ReservationTimeMessage) {
        this.mReservationTimeMessage = ReservationTimeMessage;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setAdditionalServices(@Nullable String AdditionalServices) {
        this.mAdditionalServices = AdditionalServices;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setInspectionName(@Nullable String InspectionName) {
        this.mInspectionName = InspectionName;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setQuestionsForReservation(@Nullable String QuestionsForReservation) {
        this.mQuestionsForReservation = QuestionsForReservation;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    /**
     * Bit 0x20 also forces the model name to be recomputed, because that value is derived from the
     * Car, not stored.
     */
    @Override
    public void setCar(@Nullable Car Car) {
        this.mCar = Car;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * No observable fields are registered (the local field count is 0), so there is never a change
     * to react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Takes a snapshot of the flags and clears them inside the lock; a setter that runs after the
     * snapshot sets its bit again and requests another pass, so its change is not lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String inspectionShopName = mInspectionShopName;
        java.lang.String reservationTimeMessage = mReservationTimeMessage;
        java.lang.String additionalServices = mAdditionalServices;
        java.lang.String inspectionName = mInspectionName;
        java.lang.String questionsForReservation = mQuestionsForReservation;
        jp.melrelix.mypage.api.model.Car car = mCar;
        java.lang.String carModelName = null;

        // Mask 0x60 is the car bit plus the full-refresh bit. Newlines in modelName become spaces,
        // so "A\nB" is shown as "A B"; a null Car or a null modelName stays null.
        if ((dirtyFlags & 0x60L) != 0) {



                if (car != null) {
                    // read car.modelName
                    carModelName = car.modelName;
                }


                // read car.modelName.replace('\n', ' ')
                carModelName = (carModelName != null) ? carModelName.replace('\n', ' ') : null;
        }
        // Each mask is one value's own bit ORed with 0x40; for example 0x50 combines the questions
        // bit 0x10 with the full-refresh bit, so a single setter rewrites only its own view.
        if ((dirtyFlags & 0x50L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editFreeField, questionsForReservation);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, carModelName);
        }
        // 0x41 is the shop name bit; 0x48, 0x44 and 0x42 below follow the same pattern for the
        // inspection name, additional services and time message.
        if ((dirtyFlags & 0x41L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, inspectionShopName);
        }
        if ((dirtyFlags & 0x48L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, inspectionName);
        }
        if ((dirtyFlags & 0x44L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, additionalServices);
        }
        if ((dirtyFlags & 0x42L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, reservationTimeMessage);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): inspectionShopName
        flag 1 (0x2L): reservationTimeMessage
        flag 2 (0x4L): additionalServices
        flag 3 (0x8L): inspectionName
        flag 4 (0x10L): questionsForReservation
        flag 5 (0x20L): car
        flag 6 (0x40L): null
    flag mapping end*/
}

/*
 * Fills the member update form from an observable Me object. setMe stores it and raises bit 0x1.
 * executeBindings copies the member's last name, first name, prefecture, birthday and gender into
 * two EditTexts, a PrefecturePicker, a DateRangePicker and three radio buttons. Every read of me
 * and me.member is null-guarded, so a missing object yields null values and checks the radio for
 * no gender. Nothing is observed, so later edits to me.member reach the form only through another
 * setMe or invalidateAll.
 */
package jp.melrelix.mypage.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.melrelix.mypage.R;

public class FragmentMemberUserUpdateBindingImpl extends FragmentMemberUserUpdateBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These four views have ids but no expressions. The bound views use slots 1 to 7 and the
        // root FrameLayout uses slot 0, giving twelve slots in all.
        sViewsWithIds.put(R.id.scroll_view, 8);
        sViewsWithIds.put(R.id.cell_call_center, 9);
        sViewsWithIds.put(R.id.call_center_label, 10);
        sViewsWithIds.put(R.id.btn_update, 11);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentMemberUserUpdateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentMemberUserUpdateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base class's field order: the Button from slot 11 comes first, and
        // the PrefecturePicker from slot 3 is fourth.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.RelativeLayout) bindings[9]
            , (jp.melrelix.mypage.ui.common.picker.PrefecturePicker) bindings[3]
            , (jp.melrelix.mypage.ui.common.picker.range.DateRangePicker) bindings[4]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.ScrollView) bindings[8]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags are cleared only on the root and the seven views that receive values; the four
        // id-mapped views keep theirs.
        this.editAddress.setTag(null);
        this.editBrithDay.setTag(null);
        this.editFirstName.setTag(null);
        this.editLastName.setTag(null);
        this.radioSexFemale.setTag(null);
        this.radioSexMale.setTag(null);
        this.radioSexNone.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 (0x2) requests a full refresh without a new me.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // 14 matches the id that setMe passes to notifyPropertyChanged. Any other id returns false
        // and stores nothing.
        if (14 == variableId) {
            setMe((jp.melrelix.mypage.api.model.observable.Me) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMe(@Nullable jp.melrelix.mypage.api.model.observable.Me Me) {
        this.mMe = Me;
        synchronized(this) {
            // OR-ing keeps a pending refresh, so invalidateAll followed by setMe leaves 0x3 and
            // still needs only one pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Swapping under the lock keeps a setMe that arrives during the pass from being lost,
            // because its bit stays set for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The locals start as null and false, so the setters below get defined values when me or
        // its member is null.
        jp.melrelix.mypage.api.model.observable.Me me = mMe;
        jp.melrelix.mypage.api.model.observable.Me.Member meMember = null;
        java.lang.String meMemberLastName = null;
        java.lang.String meMemberFirstName = null;
        jp.melrelix.mypage.api.code.Prefecture meMemberPrefecture = null;
        org.threeten.bp.LocalDate meMemberBirthday = null;
        jp.melrelix.mypage.api.code.Gender meMemberGender = null;
        // Three flags keep the radios in step with the gender. Male checks radioSexMale, Female
        // checks radioSexFemale and null checks radioSexNone. Any other Gender value leaves all
        // three unchecked.
        boolean meMemberGenderMale = false;
        boolean meMemberGenderFemale = false;
        boolean meMemberGenderNull = false;

        // Either bit triggers a full read; when dirtyFlags is 0, nothing is read or set.
        if ((dirtyFlags & 0x3L) != 0) {

                if (me != null) {
                    // read me.member
                    meMember = me.member;
                }


                // If me is null, meMember stays null and this block is skipped. The names,
                // prefecture and birthday remain null, and the null gender makes
                // meMemberGenderNull true.
                if (meMember != null) {
                    // read me.member.lastName
                    meMemberLastName = meMember.lastName;
                    // read me.member.firstName
                    meMemberFirstName = meMember.firstName;
                    // read me.member.prefecture
                    meMemberPrefecture = meMember.prefecture;
                    // read me.member.birthday
                    meMemberBirthday = meMember.birthday;
                    // read me.member.gender
                    meMemberGender = meMember.gender;
                }


                // read me.member.gender == Gender.Male
                meMemberGenderMale = (meMemberGender) == (jp.melrelix.mypage.api.code.Gender.Male);
                // read me.member.gender == Gender.Female
                meMemberGenderFemale = (meMemberGender) == (jp.melrelix.mypage.api.code.Gender.Female);
                // read me.member.gender == null
                meMemberGenderNull = (meMemberGender) == (null);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.editAddress.setSelected(meMemberPrefecture);
            // The pickers receive the prefecture and birthday through their own setSelected
            // methods. These values are passed on as null when me or its member is missing.
            this.editBrithDay.setSelected(meMemberBirthday);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editFirstName, meMemberFirstName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editLastName, meMemberLastName);
            // Each radio gets its own call. CompoundButtonBindingAdapter.setChecked only calls
            // setChecked when the state differs, so a button already in that state is left alone.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioSexFemale, meMemberGenderFemale);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioSexMale, meMemberGenderMale);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioSexNone, meMemberGenderNull);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): me
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}

/*
 * Renders a Me object into the registration form. setMe and setContext set dirty bits and schedule
 * a rebind, and executeBindings reads me.member once and writes only the views whose inputs
 * changed. The bits are: 0x2 for me, 0x4 for context, and 0x8 for a full refresh from
 * invalidateAll. Every read is null-guarded, so a null me, member, gender or prefecture leaves the
 * matching views with null text rather than throwing. setMailAddress only stores its value and
 * does not trigger a rebind.
 */
package jp.melrelix.mypage.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.melrelix.mypage.R;

public class FragmentMemberRegisterInputBindingImpl extends FragmentMemberRegisterInputBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only three views are listed by id. Views with binding expressions take slots 0 to 6 from
        // their binding tags, so these three land in 7, 8 and 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scroll_view, 7);
        sViewsWithIds.put(R.id.ll_input, 8);
        sViewsWithIds.put(R.id.btn_register, 9);
    }

    public FragmentMemberRegisterInputBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: the root, six expression views and three views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentMemberRegisterInputBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes the views in field order, so the slots are cast out of numeric order.
        // For example, slot 9 is the button, listed first.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (jp.melrelix.mypage.ui.common.picker.range.DateRangePicker) bindings[6]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ScrollView) bindings[7]
            , (android.widget.TextView) bindings[1]
            );
        // Only views that take expressions, plus the root, carry a binding tag to clear.
        // scrollView, llInput and btnRegister have none.
        this.editAddress.setTag(null);
        this.editBrithDay.setTag(null);
        this.editFirstName.setTag(null);
        this.editLastName.setTag(null);
        this.editSex.setTag(null);
        this.flMain.setTag(null);
        this.viewMailAddress.setTag(null);
        setRootTag(root);
        // Starts with the full-refresh bit so that the first rebind fills every field.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone passes both masks in executeBindings, 0xe and 0xa, so every view is
                // written.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any of the bits 0x2, 0x4 or 0x8 is still set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches the numeric variable ids to the typed setters. An unknown id returns false,
        // and a wrong value type throws ClassCastException at the cast.
        if (12 == variableId) {
            setMailAddress((java.lang.String) variable);
        }
        else if (14 == variableId) {
            setMe((jp.melrelix.mypage.api.model.observable.Me) variable);
        }
        else if (5 == variableId) {
            setContext((android.content.Context) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value without setting a dirty bit or requesting a rebind, so no view changes as a
     * result.
     */
    public void setMailAddress(@Nullable java.lang.String MailAddress) {
        this.mMailAddress = MailAddress;
    }
    public void setMe(@Nullable jp.melrelix.mypage.api.model.observable.Me Me) {
        this.mMe = Me;
        synchronized(this) {
            // OR-ing keeps bits already pending, so setting me and then context before a rebind
            // yields 0x6, and both are handled in one pass.
            mDirtyFlags |= 0x2L;
        }
        // Uses the same id, 14, that setVariable dispatches to setMe, so property observers see
        // the change.
        notifyPropertyChanged(14);
        // Coalesces with any rebind already scheduled; executeBindings runs later, not inside this
        // call.
        super.requestRebind();
    }
    public void setContext(@Nullable android.content.Context Context) {
        this.mContext = Context;
        synchronized(this) {
            // Bit 0x4 only passes the 0xe mask, so a context change re-renders the address alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means setter calls made during this pass set
            // fresh bits and get their own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        org.threeten.bp.LocalDate meMemberBirthday = null;
        java.lang.String meMemberLastName = null;
        // Reads the fields once into locals, so a value set mid-pass cannot mix into this pass.
        jp.melrelix.mypage.api.model.observable.Me me = mMe;
        java.lang.String genderCodeName = null;
        java.lang.String meMemberFirstName = null;
        jp.melrelix.mypage.api.model.observable.Me.Member meMember = null;
        java.lang.String meMemberMailAddress = null;
        jp.melrelix.mypage.api.code.Gender meMemberGender = null;
        jp.melrelix.mypage.api.code.Prefecture meMemberPrefecture = null;
        android.content.Context context = mContext;
        java.lang.String meMemberPrefectureLocalizedName = null;

        // 0xe is me, context or full refresh. Example: context alone gives 0x4, and 0x4 & 0xe is
        // nonzero, so member is read for the address.
        if ((dirtyFlags & 0xeL) != 0) {



                // A null me leaves meMember null, and every later value stays null.
                if (me != null) {
                    // read me.member
                    meMember = me.member;
                }


                // All six member values are read together whenever any of the three bits is set,
                // even if only the address will be written.
                if (meMember != null) {
                    // read me.member.lastName
                    meMemberLastName = meMember.lastName;
                    // read me.member.firstName
                    meMemberFirstName = meMember.firstName;
                    // read me.member.birthday
                    meMemberBirthday = meMember.birthday;
                    // read me.member.gender
                    meMemberGender = meMember.gender;
                    // read me.member.prefecture
                    meMemberPrefecture = meMember.prefecture;
                    // read me.member.mailAddress
                    meMemberMailAddress = meMember.mailAddress;
                }
            // 0xa is me or full refresh. Context alone (0x4) skips this, since gender text does
            // not depend on context.
            if ((dirtyFlags & 0xaL) != 0) {



                    // read me.member.gender.codeName
                    genderCodeName = (meMemberGender != null) ? meMemberGender.getCodeName() : null;
            }
                // A null prefecture leaves the address text null. A non-null one is localized with
                // the current context, which may itself be null.
                if (meMemberPrefecture != null) {
                    // read me.member.prefecture.getLocalizedName(context)
                    meMemberPrefectureLocalizedName = meMemberPrefecture.getLocalizedName(context);
                }
        }
        // The address is written on any of the three bits, because it depends on both me and
        // context.
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editAddress, meMemberPrefectureLocalizedName);
        }
        // Name, sex, birthday and mail address depend only on me. Example: with dirty bits 0x4,
        // 0x4 & 0xa is 0, so these fields keep whatever the user has typed.
        if ((dirtyFlags & 0xaL) != 0) {

            // Passes the birthday straight to the picker. A null birthday is passed as null.
            this.editBrithDay.setSelected(meMemberBirthday);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editFirstName, meMemberFirstName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editLastName, meMemberLastName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editSex, genderCodeName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.viewMailAddress, meMemberMailAddress);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): me
        flag 2 (0x4L): context
        flag 3 (0x8L): null
    flag mapping end*/
}

/*
 * Styles the badge of a selectable user row from UserListViewModel.keiyakuFlg. The badge text and
 * border come from the same flag: the keiyakusya string with bg_user_type1_border when true, and
 * the user string with bg_user_type2_border when false. The checkbox and user name are looked up
 * but never set here. setViewModel and invalidateAll mark bits in mDirtyFlags and request a
 * rebind. executeBindings consumes those bits under the lock, reads the flag once and writes the
 * badge.
 */
package jp.melrelix.mypage.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.melrelix.mypage.R;

/**
 *  DataBinding : list_telematics_user.xml
 */
public class ListTelematicsUserBindingImpl extends ListTelematicsUserBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // userName (slot 2) and checkbox (slot 3) are found by id and never written here, so this
        // binding does not touch the checkbox's checked state; the badge and root come from layout
        // tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.userName, 2);
        sViewsWithIds.put(R.id.checkbox, 3);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    // dirty flag
    private long mDirtyFlags = -1L;
    public ListTelematicsUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, 0 to 3, covering root, badge, user name and checkbox.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListTelematicsUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passed as checkbox from slot 3, badge from slot 1 and user name from slot 2; zero local
        // fields means no observable is watched.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags that located the badge and root.
        this.iconUserType1.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the refresh-all bit so the first pass styles the badge even without a model,
        // showing the user string and the type-2 border.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits with 0x2; the view model bit is 0x1, and either one
                // passes the 0x3 test in executeBindings.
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
        // Id 21 is the only variable handled, and it must be a UserListViewModel or the cast
        // throws; other ids return false.
        if (21 == variableId) {
            setViewModel((jp.melrelix.mypage.ui.telematics.viewmodel.UserListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is accepted and leads the next pass to treat keiyakuFlg as false.
     */
    public void setViewModel(@Nullable jp.melrelix.mypage.ui.telematics.viewmodel.UserListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step keeps changes that arrive mid-pass for
        // a following pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String applicationContextResourcesGetStringKeiyakuFlgTelematicsUserslisteditKeiyakusyaTelematicsUserslisteditUser = null;
        jp.melrelix.mypage.ui.telematics.viewmodel.UserListViewModel viewModel = mViewModel;
        android.graphics.drawable.Drawable androidxAppcompatContentResAppCompatResourcesGetDrawableIconUserType1ContextR1DrawableBgUserType1BorderIconUserType1ContextR1DrawableBgUserType2Border = null;
        // Stays false when no view model is set.
        boolean keiyakuFlg = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // Read once per pass with no field observation, so a later change to keiyakuFlg on
                // the same model shows only after setViewModel or invalidateAll.
                if (viewModel != null) {
                    // read viewModel.keiyakuFlg
                    keiyakuFlg = viewModel.keiyakuFlg;
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(keiyakuFlg) {
                        dirtyFlags |= 40L;
                }
                else {
                        dirtyFlags |= 20L;
                }
            }


                // read (keiyakuFlg) ? (@string/telematics_userslistedit_keiyakusya) : (@string/telematics_userslistedit_user)
                applicationContextResourcesGetStringKeiyakuFlgTelematicsUserslisteditKeiyakusyaTelematicsUserslisteditUser = ((keiyakuFlg) ? (iconUserType1.getResources().getString(R.string.telematics_userslistedit_keiyakusya)) : (iconUserType1.getResources().getString(R.string.telematics_userslistedit_user)));
                // read AppCompatResources.getDrawable(iconUserType1.getContext(), (keiyakuFlg) ? (@drawable/bg_user_type1_border) : (@drawable/bg_user_type2_border))
                androidxAppcompatContentResAppCompatResourcesGetDrawableIconUserType1ContextR1DrawableBgUserType1BorderIconUserType1ContextR1DrawableBgUserType2Border = androidx.appcompat.content.res.AppCompatResources.getDrawable(iconUserType1.getContext(), ((keiyakuFlg) ? (R.drawable.bg_user_type1_border) : (R.drawable.bg_user_type2_border)));
        }
        // For example, invalidateAll leaves flags 0x2, 0x2 & 0x3 is nonzero, and with keiyakuFlg
        // true the badge gets the type-1 border and keiyakusya text; the background is applied
        // before the text.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.iconUserType1, androidxAppcompatContentResAppCompatResourcesGetDrawableIconUserType1ContextR1DrawableBgUserType1BorderIconUserType1ContextR1DrawableBgUserType2Border);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.iconUserType1, applicationContextResourcesGetStringKeiyakuFlgTelematicsUserslisteditKeiyakusyaTelematicsUserslisteditUser);
        }
    }
}

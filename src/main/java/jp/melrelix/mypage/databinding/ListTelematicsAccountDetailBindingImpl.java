/*
 * Styles the account cell's user-type badge from UserListViewModel.keiyakuFlg. When the flag is
 * true, iconUserType1 gets the telematics_userslistedit_keiyakusya string and the
 * bg_user_type1_border background. When it is false, the badge gets telematics_userslistedit_user
 * and bg_user_type2_border. setViewModel sets bit 0x1 and invalidateAll sets 0x2, each requesting
 * a rebind. executeBindings takes and clears those bits under the lock and applies both resources
 * together. userName is only looked up here.
 */
package jp.melrelix.mypage.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.melrelix.mypage.R;

/**
 *  テレマ マイページ ユーザ名セル
 *  DataBinding : list_telematics_account_detail.xml
 */
public class ListTelematicsAccountDetailBindingImpl extends ListTelematicsAccountDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // userName is found by id in slot 2 and is never written by this class; the badge (slot 1)
        // and the root (slot 0) are found by their layout tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.userName, 2);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    // dirty flag
    private long mDirtyFlags = -1L;
    public ListTelematicsAccountDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots, 0 to 2, for the root, the badge and the user name.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ListTelematicsAccountDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the lookup tags once the views are captured.
        this.iconUserType1.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with the refresh-all bit, so the badge is styled even before a model arrives;
        // keiyakuFlg then stays false and the user string with the type-2 border is shown.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the refresh-all bit and 0x1 the view model bit; both lie in the 0x3 mask
                // tested by executeBindings.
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
        // Only id 21 is accepted, and its value must be a UserListViewModel or the cast throws;
        // other ids return false without changing anything.
        if (21 == variableId) {
            setViewModel((jp.melrelix.mypage.ui.telematics.viewmodel.UserListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Accepts null; the next pass then treats keiyakuFlg as false.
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
        // Taking and clearing the flags in one locked step means a model set during this pass
        // marks a new pass instead of being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String applicationContextResourcesGetStringKeiyakuFlgTelematicsUserslisteditKeiyakusyaTelematicsUserslisteditUser = null;
        jp.melrelix.mypage.ui.telematics.viewmodel.UserListViewModel viewModel = mViewModel;
        android.graphics.drawable.Drawable androidxAppcompatContentResAppCompatResourcesGetDrawableIconUserType1ContextR1DrawableBgUserType1BorderIconUserType1ContextR1DrawableBgUserType2Border = null;
        // false is the fallback whenever no view model is set.
        boolean keiyakuFlg = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // keiyakuFlg is read once per pass and no field is observed, so changing it on the
                // same model has no effect until setViewModel or invalidateAll runs again.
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
        // Background and text come from the same keiyakuFlg, so they always match; for example,
        // setViewModel with keiyakuFlg true leaves flags 0x1, 0x1 & 0x3 is nonzero, and the badge
        // gets the keiyakusya string on the type-1 border.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.iconUserType1, androidxAppcompatContentResAppCompatResourcesGetDrawableIconUserType1ContextR1DrawableBgUserType1BorderIconUserType1ContextR1DrawableBgUserType2Border);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.iconUserType1, applicationContextResourcesGetStringKeiyakuFlgTelematicsUserslisteditKeiyakusyaTelematicsUserslisteditUser);
        }
    }
}

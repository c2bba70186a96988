/*
 * Maps the inflated user list edit tree into the fields of FragmentTelematicsUsersListEditBinding.
 * mapBindings fills a 28-slot array, with the root ScrollView in slot 0 and the 27 views with ids
 * in slots 1 to 27. The private constructor casts each slot into the superclass. Unlike the other
 * Impl classes here, this one keeps no separate root field, because the root is the superclass's
 * scrollView. After setup the binding is marked dirty and a rebind is scheduled; that pass only
 * clears the flags, since nothing is bound.
 */
package jp.melrelix.mypage.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binding of fragment_telematics_users_list_edit.xml.
 */
public class FragmentTelematicsUsersListEditBindingImpl extends FragmentTelematicsUsersListEditBinding {

    /**
     * Null because there are no included layouts, so mapBindings builds no nested bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Assigns each id a slot, from model at 1 to buttonDel at 27. Slots must stay unique and
        // under 28.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(jp.melrelix.mypage.R.id.model, 1);
        sViewsWithIds.put(jp.melrelix.mypage.R.id.modelText, 2);
        sViewsWithIds.put(jp.melrelix.mypage.R.id.textNumberPlate, 3);
        sViewsWithIds.put(jp.melrelix.mypage.R.id.userexist, 4);
        sViewsWithIds.put(jp.melrelix.mypage.R.id.userexistText1, 5);
        sViewsWithIds.put(jp.melrelix.mypage.R.id.userexistText2, 6);
        sViewsWithIds.put(jp.melrelix.mypage.R.id.userexistText3, 7);
        sViewsWithIds.put(jp.melrelix.mypage.R.id.usernoexist, 8);
        sViewsWithIds.put(jp.melrelix.mypage.R.id.userList, 9);
        sViewsWithIds.put(jp.melrelix.mypage.R.id.userAdd, 10);
        sViewsWithIds.put(jp.melrelix.mypage.R.id.userMail, 11);
        sViewsWithIds.put(jp.melrelix.mypage.R.id.btnMailSend, 12);
        sViewsWithIds.put(jp.melrelix.mypage.R.id.titleRelieve, 13);
        sViewsWithIds.put(jp.melrelix.mypage.R.id.viewRelieve, 14);
        sViewsWithIds.put(jp.melrelix.mypage.R.id.cancelNotice, 15);
        sViewsWithIds.put(jp.melrelix.mypage.R.id.cancelNoticeText1, 16);
        sViewsWithIds.put(jp.melrelix.mypage.R.id.cancelNoticeText2, 17);
        sViewsWithIds.put(jp.melrelix.mypage.R.id.cancelNoticeText3, 18);
        sViewsWithIds.put(jp.melrelix.mypage.R.id.cancelNoticeText4, 19);
        sViewsWithIds.put(jp.melrelix.mypage.R.id.btnReLieveOk, 20);
        sViewsWithIds.put(jp.melrelix.mypage.R.id.btnReLieveNo, 21);
        sViewsWithIds.put(jp.melrelix.mypage.R.id.selectUserRelieve, 22);
        sViewsWithIds.put(jp.melrelix.mypage.R.id.delList, 23);
        sViewsWithIds.put(jp.melrelix.mypage.R.id.btnReLieveArea, 24);
        sViewsWithIds.put(jp.melrelix.mypage.R.id.btnReLieve, 25);
        sViewsWithIds.put(jp.melrelix.mypage.R.id.buttonDelArea, 26);
        sViewsWithIds.put(jp.melrelix.mypage.R.id.buttonDel, 27);
    }
    // views

    public FragmentTelematicsUsersListEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 is the highest slot, 27, plus one for the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private FragmentTelematicsUsersListEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order, not slot order. The first,
        // btnMailSend, comes from slot 12, and the root ScrollView in slot 0 goes sixteenth, into
        // scrollView. A wrong index puts a view in the wrong field or throws ClassCastException on
        // the cast.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[12]
            , (android.widget.Button) bindings[25]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.Button) bindings[21]
            , (android.widget.Button) bindings[20]
            , (android.widget.Button) bindings[27]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.ListView) bindings[23]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ScrollView) bindings[0]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ListView) bindings[9]
            , (android.widget.EditText) bindings[11]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[14]
            );
        // Clears the root's layout tag through scrollView, which here is the root. setRootTag then
        // links the root to this binding.
        this.scrollView.setTag(null);
        setRootTag(root);
        // Sets flag 0 and schedules executeBindings, so hasPendingBindings is true until that pass
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with the single flag defined for this binding.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Takes the same lock as the writers of mDirtyFlags, so a change made on another thread is
        // visible.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable fields exist, so any value passed in is dropped.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields were registered, so this returns false and no change here triggers a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the flags without touching any view.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

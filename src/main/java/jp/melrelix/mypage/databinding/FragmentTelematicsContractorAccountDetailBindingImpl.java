/*
 * Concrete binding for the contractor account detail layout, on a ScrollView root. The constructor
 * walks the tree once with mapBindings, placing the nineteen views with ids in array slots through
 * sViewsWithIds, then passes them to the parent in its alphabetical parameter order. The layout
 * has no variables or observable fields, so the rebind cycle only sets a pending flag in
 * invalidateAll, reports it in hasPendingBindings and clears it in executeBindings, all under the
 * object's lock.
 */
package jp.melrelix.mypage.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binding of fragment_telematics_contractor_account_detail.xml.
 */
public class FragmentTelematicsContractorAccountDetailBindingImpl extends FragmentTelematicsContractorAccountDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root ScrollView; the nineteen ids fill slots 1 through 19, in layout order
        // from titleName down to faqLink.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(jp.melrelix.mypage.R.id.titleName, 1);
        sViewsWithIds.put(jp.melrelix.mypage.R.id.userName, 2);
        sViewsWithIds.put(jp.melrelix.mypage.R.id.mailAddress, 3);
        sViewsWithIds.put(jp.melrelix.mypage.R.id.mainPhoneNo, 4);
        sViewsWithIds.put(jp.melrelix.mypage.R.id.cellPhoneNo, 5);
        sViewsWithIds.put(jp.melrelix.mypage.R.id.address12, 6);
        sViewsWithIds.put(jp.melrelix.mypage.R.id.address3, 7);
        sViewsWithIds.put(jp.melrelix.mypage.R.id.btnCtlrMemberInfo, 8);
        sViewsWithIds.put(jp.melrelix.mypage.R.id.carNumberPlate, 9);
        sViewsWithIds.put(jp.melrelix.mypage.R.id.carModel, 10);
        sViewsWithIds.put(jp.melrelix.mypage.R.id.carGrade, 11);
        sViewsWithIds.put(jp.melrelix.mypage.R.id.carType, 12);
        sViewsWithIds.put(jp.melrelix.mypage.R.id.vehicleNo, 13);
        sViewsWithIds.put(jp.melrelix.mypage.R.id.creditCardInfo, 14);
        sViewsWithIds.put(jp.melrelix.mypage.R.id.creditCardNumber, 15);
        sViewsWithIds.put(jp.melrelix.mypage.R.id.creditCardExpireDate, 16);
        sViewsWithIds.put(jp.melrelix.mypage.R.id.creditCardHolderName, 17);
        sViewsWithIds.put(jp.melrelix.mypage.R.id.btnGoCreditCardDetails, 18);
        sViewsWithIds.put(jp.melrelix.mypage.R.id.faqLink, 19);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentTelematicsContractorAccountDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is nineteen views with ids plus the root; an id given a slot at or past this count
        // would find no room in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentTelematicsContractorAccountDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order and argument order differ: address12 sits in slot 6 but goes first, address3
        // in slot 7 second, btnCtlrMemberInfo in slot 8 third, while titleName from slot 1 appears
        // only seventeenth. Local field count 0 means nothing is observed.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[18]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[13]
            );
        // The root must be a ScrollView, or this cast fails.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Removes the tag mapBindings read to find the root, so it is not left on the view.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so a later lookup from that view returns this object.
        setRootTag(root);
        // Marks one pass pending as the last step of construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0, the only flag, replacing the all-ones starting value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means pending; the check runs under the lock that guards writes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only the flag is cleared; no view is written from data.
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

/*
 * Concrete binding for fragment_top_telematics_inuse_page: the constructor has mapBindings collect
 * the root FrameLayout and sixteen views with ids into a 17-slot array. It passes them to the
 * parent in the parent's parameter order, tags the root and marks the binding dirty. The layout
 * binds no expressions, so the single dirty flag only tracks whether a rebind is pending, and each
 * method that touches it locks the instance.
 */
package jp.melrelix.mypage.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binding of fragment_top_telematics_inuse_page.xml.
 */
public class FragmentTopTelematicsInusePageBindingImpl extends FragmentTopTelematicsInusePageBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers start at 1 because slot 0 is the root; each number here must equal the
        // index cast for the matching field below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(jp.melrelix.mypage.R.id.TopScrollView, 1);
        sViewsWithIds.put(jp.melrelix.mypage.R.id.llTop, 2);
        sViewsWithIds.put(jp.melrelix.mypage.R.id.SubaruIdPopupViewBar, 3);
        sViewsWithIds.put(jp.melrelix.mypage.R.id.SubaruIDPopupView, 4);
        sViewsWithIds.put(jp.melrelix.mypage.R.id.SubaruIdView, 5);
        sViewsWithIds.put(jp.melrelix.mypage.R.id.SurveyView, 6);
        sViewsWithIds.put(jp.melrelix.mypage.R.id.confirmationText, 7);
        sViewsWithIds.put(jp.melrelix.mypage.R.id.btnOwn, 8);
        sViewsWithIds.put(jp.melrelix.mypage.R.id.btnDoNotOwn, 9);
        sViewsWithIds.put(jp.melrelix.mypage.R.id.VehiclesTableView, 10);
        sViewsWithIds.put(jp.melrelix.mypage.R.id.vehiclesAdd, 11);
        sViewsWithIds.put(jp.melrelix.mypage.R.id.consentTargetView, 12);
        sViewsWithIds.put(jp.melrelix.mypage.R.id.re_consent_description_for_changed_terms, 13);
        sViewsWithIds.put(jp.melrelix.mypage.R.id.consentTargetListView, 14);
        sViewsWithIds.put(jp.melrelix.mypage.R.id.re_consent_description_for_necessity, 15);
        sViewsWithIds.put(jp.melrelix.mypage.R.id.confirmButton, 16);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentTopTelematicsInusePageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the sixteen mapped ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentTopTelematicsInusePageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: the first is slot 4, and
        // the scroll view at slot 1 comes fifth.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.ScrollView) bindings[1]
            , (android.widget.ListView) bindings[10]
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[16]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[11]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the layout tag the root was inflated with before setRootTag stores this binding
        // on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last so the dirty flag holds 1 and a rebind is requested once all fields are set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Accepts any id without storing it; this class declares no variables to set.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false so no field change triggers a rebind; with zero local fields, none is
        // registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flag, leaving hasPendingBindings false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

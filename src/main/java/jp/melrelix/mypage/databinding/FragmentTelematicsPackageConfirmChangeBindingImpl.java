/*
 * Wraps an already-inflated view tree for the package change confirmation screen and hands its 26
 * identified views to the parent binding class. A static table maps each view id to an array slot.
 * The public constructor has the data binding library fill a 27-slot array from the tree, and the
 * private constructor casts each slot to its widget type. The layout binds no variables, so the
 * cycle of invalidateAll, requestRebind and executeBindings only sets and clears bit 0 and never
 * writes to a view.
 */
package jp.melrelix.mypage.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binding of fragment_telematics_package_confirm_change.xml.
 */
public class FragmentTelematicsPackageConfirmChangeBindingImpl extends FragmentTelematicsPackageConfirmChangeBinding {

    /**
     * Stays null because the layout pulls in no included layouts, so mapBindings has none to
     * resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to the slot where mapBindings stores that view; slot 0 is kept for the
        // root, so the ids start at 1. For example, the view with R.id.packagePrice lands in
        // bindings[12] and is later cast to TextView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(jp.melrelix.mypage.R.id.scrollView, 1);
        sViewsWithIds.put(jp.melrelix.mypage.R.id.wholeLayout, 2);
        sViewsWithIds.put(jp.melrelix.mypage.R.id.packageTitle, 3);
        sViewsWithIds.put(jp.melrelix.mypage.R.id.packageNameT23JLayout, 4);
        sViewsWithIds.put(jp.melrelix.mypage.R.id.packageName, 5);
        sViewsWithIds.put(jp.melrelix.mypage.R.id.freePeriodIcon, 6);
        sViewsWithIds.put(jp.melrelix.mypage.R.id.packageNameT19JLayout, 7);
        sViewsWithIds.put(jp.melrelix.mypage.R.id.packageNameT19, 8);
        sViewsWithIds.put(jp.melrelix.mypage.R.id.packageContractEndDate, 9);
        sViewsWithIds.put(jp.melrelix.mypage.R.id.normalPriceLayout, 10);
        sViewsWithIds.put(jp.melrelix.mypage.R.id.normalPriceLabel, 11);
        sViewsWithIds.put(jp.melrelix.mypage.R.id.packagePrice, 12);
        sViewsWithIds.put(jp.melrelix.mypage.R.id.beforePriceRevisionLayout, 13);
        sViewsWithIds.put(jp.melrelix.mypage.R.id.beforeNormalPriceLabel, 14);
        sViewsWithIds.put(jp.melrelix.mypage.R.id.beforePackageRevisionPrice, 15);
        sViewsWithIds.put(jp.melrelix.mypage.R.id.afterPriceRevisionLayout, 16);
        sViewsWithIds.put(jp.melrelix.mypage.R.id.afterNormalPriceLabel, 17);
        sViewsWithIds.put(jp.melrelix.mypage.R.id.afterPackageRevisionPrice, 18);
        sViewsWithIds.put(jp.melrelix.mypage.R.id.updateAnnouncement, 19);
        sViewsWithIds.put(jp.melrelix.mypage.R.id.updateAnnouncementText, 20);
        sViewsWithIds.put(jp.melrelix.mypage.R.id.packageServiceList, 21);
        sViewsWithIds.put(jp.melrelix.mypage.R.id.belowLayout, 22);
        sViewsWithIds.put(jp.melrelix.mypage.R.id.btnDownloadApp, 23);
        sViewsWithIds.put(jp.melrelix.mypage.R.id.btnDeleteBasepkg, 24);
        sViewsWithIds.put(jp.melrelix.mypage.R.id.btnDeleteOptionpkg, 25);
        sViewsWithIds.put(jp.melrelix.mypage.R.id.btnDeletePackage, 26);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentTelematicsPackageConfirmChangeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is the array length: the root in slot 0 plus the mapped slots 1 to 26. A smaller
        // count would leave the highest slots out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private FragmentTelematicsPackageConfirmChangeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable local fields are tracked. Slots are cast in the order of the
        // parent constructor's parameters, not in slot order. A view whose class differs from its
        // cast throws ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.Button) bindings[24]
            , (android.widget.Button) bindings[25]
            , (android.widget.Button) bindings[26]
            , (android.widget.Button) bindings[23]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ListView) bindings[21]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ScrollView) bindings[1]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.LinearLayout) bindings[2]
            );
        // Slot 0 holds the root LinearLayout itself.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the layout gave the root, now that mapBindings has read it.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so a later lookup on that view returns this object
        // instead of building a new one.
        setRootTag(root);
        // Runs last, so every field is set before a rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag the flag-mapping table lists, and setting it marks one
                // pending pass.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for a later frame rather than running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the all-ones start value, which is -1 as a long and so
            // nonzero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ignores both arguments and returns true for any id. Nothing is stored because the layout
        // declares no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing to write to views, a pass only clears every flag. hasPendingBindings
            // then reports false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

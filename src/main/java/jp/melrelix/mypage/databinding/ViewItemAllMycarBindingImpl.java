/*
 * Fills the my-car item views from a TopMyCarViewModel. setViewModel stores the model, sets dirty
 * bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2. executeBindings later snapshots
 * and clears those bits under the object lock, reads the model's fields once, and pushes texts and
 * visibilities into the views. The delivered flag decides which of two panels shows and whether
 * the grade and trip-months checks run, and isNonFoundation toggles the guide bar. The view
 * references are captured once in the constructor from the array that mapBindings builds.
 */
package jp.melrelix.mypage.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.melrelix.mypage.R;

public class ViewItemAllMycarBindingImpl extends ViewItemAllMycarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 11–34 hold views reached only by id. Slots 0–10 hold the root and the views that
        // receive bound values, which mapBindings locates by their binding tags.
        sViewsWithIds.put(R.id.mycar_maintenance_info, 11);
        sViewsWithIds.put(R.id.cvCheck, 12);
        sViewsWithIds.put(R.id.ll_next, 13);
        sViewsWithIds.put(R.id.iv_next, 14);
        sViewsWithIds.put(R.id.tvNextInspectionName, 15);
        sViewsWithIds.put(R.id.ll_next_nodata, 16);
        sViewsWithIds.put(R.id.ll_pre_arrow, 17);
        sViewsWithIds.put(R.id.iv_arrow, 18);
        sViewsWithIds.put(R.id.ll_pre, 19);
        sViewsWithIds.put(R.id.iv_pre, 20);
        sViewsWithIds.put(R.id.tvPreWorkingTypeNames, 21);
        sViewsWithIds.put(R.id.ll_pre_nodata, 22);
        sViewsWithIds.put(R.id.tvPreWorkingTypeNames2, 23);
        sViewsWithIds.put(R.id.cvToMyCarDetail, 24);
        sViewsWithIds.put(R.id.trade_in_simulation_button_main, 25);
        sViewsWithIds.put(R.id.ll_mycar_detail, 26);
        sViewsWithIds.put(R.id.ll_mycar_undelivered_notice, 27);
        sViewsWithIds.put(R.id.fl_guide_bar, 28);
        sViewsWithIds.put(R.id.name_frame, 29);
        sViewsWithIds.put(R.id.user_name, 30);
        sViewsWithIds.put(R.id.sama, 31);
        sViewsWithIds.put(R.id.mycars_frame, 32);
        sViewsWithIds.put(R.id.model_name, 33);
        sViewsWithIds.put(R.id.iv_mycars, 34);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.view.View mboundView9;

    public ViewItemAllMycarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 35 is one past the highest slot index, which is 34.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private ViewItemAllMycarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast picks the slot for the matching superclass parameter: for example, fm takes
        // slot 0 (the root), mycarBg slot 1 and btnWallpaperDelivered slot 2.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[12]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[24]
            , (android.widget.FrameLayout) bindings[28]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[31]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[30]
            );
        // Clears the tags on the root and on every view that executeBindings writes to.
        this.btnWallpaperDelivered.setTag(null);
        this.cvGuideBar.setTag(null);
        this.fm.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.view.View) bindings[9];
        this.mboundView9.setTag(null);
        this.modelTextName.setTag(null);
        this.mycarBg.setTag(null);
        this.ownerHistoryValue.setTag(null);
        setRootTag(root);
        // Schedules the first pass so the views are filled even if setViewModel is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 forces a full pass. It shares the 0x3 mask with the view-model bit 0x1,
                // so either bit re-evaluates every expression.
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
        // 21 is the viewModel binding id; any other id returns false, telling the caller that this
        // binding has no such variable.
        boolean variableSet = true;
        // 21: binding id of viewModel
        if (21 == variableId) {
            setViewModel((jp.melrelix.mypage.ui.top.viewmodel.TopMyCarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable jp.melrelix.mypage.ui.top.viewmodel.TopMyCarViewModel ViewModel) {
        // There is no null check here: a null model yields null texts and a delivered value
        // treated as false on the next pass.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies the property callbacks registered on this binding that the viewModel property
        // (id 21) changed.
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and then zeroing under the lock means a setViewModel call during this pass sets
        // fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.melrelix.mypage.ui.top.viewmodel.TopMyCarViewModel viewModel = mViewModel;
        java.lang.String viewModelInspectionNextDate = null;
        java.lang.String viewModelWarehousingDate = null;
        java.lang.String viewModelGrade = null;
        java.lang.String viewModelModelName = null;
        boolean viewModelDelivered = false;
        boolean viewModelIsNonFoundation = false;
        java.lang.Object viewModelTripMonths = null;
        boolean viewModelTripMonthsJavaLangObjectNull = false;
        boolean viewModelGradeJavaLangStringEmpty = false;
        int viewModelDeliveredViewVISIBLEViewINVISIBLE = 0;
        int viewModelDeliveredViewINVISIBLEViewVISIBLE = 0;
        int viewModelIsNonFoundationViewVISIBLEViewINVISIBLE = 0;
        int mboundView9Visibility = 0;
        int viewModelTripMonthsViewVISIBLEViewGONE = 0;
        int viewModelGradeViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null model every string stays null and both booleans stay false, so the
                // not-delivered panel (mboundView5) shows and the wallpaper button is hidden.
                if (viewModel != null) {
                    // read viewModel.warehousingDate
                    viewModelWarehousingDate = viewModel.warehousingDate;
                    // read viewModel.grade
                    viewModelGrade = viewModel.grade;
                    // read viewModel.modelName
                    viewModelModelName = viewModel.modelName;
                    // read viewModel.inspectionNextDate
                    viewModelInspectionNextDate = viewModel.inspectionNextDate;
                    // read viewModel.delivered
                    viewModelDelivered = viewModel.delivered;
                    // read viewModel.isNonFoundation
                    viewModelIsNonFoundation = viewModel.isNonFoundation;
                }
            // mark which dependent expressions have to be evaluated below
            if((dirtyFlags & 0x3L) != 0) {
                // These bits record which side of the delivered conditionals applies. Bit 0x8
                // gates the tripMonths read and bit 0x200 gates the grade check below, so both run
                // only when delivered is true.
                if(viewModelDelivered) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x80000L;
                } else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x40000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelIsNonFoundation) {
                        dirtyFlags |= 0x20000L;
                } else {
                        dirtyFlags |= 0x10000L;
                }
            }

                // When isNonFoundation is true the guide bar is VISIBLE, otherwise INVISIBLE. The
                // two delivered values are opposites, so exactly one of the wallpaper button and
                // mboundView5 is visible.
                viewModelIsNonFoundationViewVISIBLEViewINVISIBLE = ((viewModelIsNonFoundation) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                viewModelDeliveredViewVISIBLEViewINVISIBLE = ((viewModelDelivered) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                viewModelDeliveredViewINVISIBLEViewVISIBLE = ((viewModelDelivered) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                // mboundView9 is hidden on every pass.
                mboundView9Visibility = android.view.View.GONE;
        }

        if ((dirtyFlags & 0x8L) != 0) {
                // Reading tripMonths needs a model; without one the value stays null and the check
                // yields false.
                if (viewModel != null) {
                    // read viewModel.tripMonths
                    viewModelTripMonths = viewModel.tripMonths;
                }

                // read (viewModel.tripMonths) != (null)
                viewModelTripMonthsJavaLangObjectNull = (viewModelTripMonths) != (null);
        }
        // TextUtils.isEmpty treats null and "" alike, so a null grade also counts as empty.
        if ((dirtyFlags & 0x200L) != 0) {

                // read !(TextUtils.isEmpty(viewModel.grade))
                viewModelGradeJavaLangStringEmpty = !(android.text.TextUtils.isEmpty(viewModelGrade));
        }
        // The delivered guard is applied again here because on a not-delivered pass the earlier
        // checks were skipped and still hold their defaults. For example, delivered true with
        // tripMonths 3 and grade "" gives true and false. Delivered false gives false and false
        // whatever the fields hold.
        if((dirtyFlags & 0x3L) != 0) {

                // read delivered ? (tripMonths) != (null) : false
                viewModelTripMonthsJavaLangObjectNull = ((viewModelDelivered) ? (viewModelTripMonthsJavaLangObjectNull) : (false));
                // read delivered ? !(TextUtils.isEmpty(viewModel.grade)) : false
                viewModelGradeJavaLangStringEmpty = ((viewModelDelivered) ? (viewModelGradeJavaLangStringEmpty) : (false));
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelTripMonthsJavaLangObjectNull) {
                        dirtyFlags |= 0x20L;
                } else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelGradeJavaLangStringEmpty) {
                        dirtyFlags |= 0x2000L;
                } else {
                        dirtyFlags |= 0x1000L;
                }
            }

                // These use GONE rather than INVISIBLE, so the owner-history value and the grade
                // text (mboundView8) take no space when hidden. With the example above,
                // ownerHistoryValue is VISIBLE and mboundView8 is GONE.
                viewModelTripMonthsViewVISIBLEViewGONE = ((viewModelTripMonthsJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                viewModelGradeViewVISIBLEViewGONE = ((viewModelGradeJavaLangStringEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Views are written only when a model change or a full invalidation is pending.
        if ((dirtyFlags & 0x3L) != 0) {

            this.btnWallpaperDelivered.setVisibility(viewModelDeliveredViewVISIBLEViewINVISIBLE);
            this.cvGuideBar.setVisibility(viewModelIsNonFoundationViewVISIBLEViewINVISIBLE);
            // TextViewBindingAdapter.setText skips the write when the new text equals the current
            // one.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelInspectionNextDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelWarehousingDate);
            this.mboundView5.setVisibility(viewModelDeliveredViewINVISIBLEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelGrade);
            this.mboundView8.setVisibility(viewModelGradeViewVISIBLEViewGONE);
            this.mboundView9.setVisibility(mboundView9Visibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.modelTextName, viewModelModelName);
            // mycarBg is made visible on every pass, whatever the model holds.
            this.mycarBg.setVisibility(android.view.View.VISIBLE);
            this.ownerHistoryValue.setVisibility(viewModelTripMonthsViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Implements the vehicle list-row binding by resolving the layout's views once at construction and
 * keeping a bit set of pending changes. When the data binding library runs executeBindings, fields
 * of a TopTelematicsVehicleViewModel are copied into fifteen of those views. setViewModel or
 * setVariable store a model and set bit 0x1, invalidateAll sets bit 0x2, and each requests a
 * rebind. executeBindings then takes and clears the bits under the object lock and writes the
 * views only if one of those two bits was set. No observable fields are tracked, so later changes
 * inside the model reach the views only when setViewModel or invalidateAll is called again.
 */
package jp.melrelix.mypage.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import jp.melrelix.mypage.R;
import jp.melrelix.mypage.ui.top.ListViewForListView;
import jp.melrelix.mypage.ui.top.TopTelematicsInusePageFragment;
import jp.melrelix.mypage.ui.top.viewmodel.TopTelematicsVehicleViewModel;

public class ListItemTelematicsVehicleBindingImpl extends ListItemTelematicsVehicleBinding  {

    /**
     * No included layouts are declared, so mapBindings gets null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array built by mapBindings. Slots 16 to 51
        // are looked up by id, while slots 0 to 15 hold the root and the views that receive bound
        // values.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vehicleListItem, 16);
        sViewsWithIds.put(R.id.vehicleListItemHeader, 17);
        sViewsWithIds.put(R.id.alertView, 18);
        sViewsWithIds.put(R.id.alertViewlinear, 19);
        sViewsWithIds.put(R.id.alertViewUsedCar, 20);
        sViewsWithIds.put(R.id.alertCloseBtn, 21);
        sViewsWithIds.put(R.id.alertViewDetailBtntxt, 22);
        sViewsWithIds.put(R.id.alertAnotation, 23);
        sViewsWithIds.put(R.id.preRegistrationView, 24);
        sViewsWithIds.put(R.id.preRegistrationText, 25);
        sViewsWithIds.put(R.id.preRegistrationMessage1, 26);
        sViewsWithIds.put(R.id.preRegistrationMessage2, 27);
        sViewsWithIds.put(R.id.model_order, 28);
        sViewsWithIds.put(R.id.alertHistoryHeaderPre, 29);
        sViewsWithIds.put(R.id.preRegistrationView2, 30);
        sViewsWithIds.put(R.id.preRegistrationMessage3, 31);
        sViewsWithIds.put(R.id.preRegistrationMessage4, 32);
        sViewsWithIds.put(R.id.vehicleInfoView, 33);
        sViewsWithIds.put(R.id.usedCar, 34);
        sViewsWithIds.put(R.id.model, 35);
        sViewsWithIds.put(R.id.vehicleInfoMessage, 36);
        sViewsWithIds.put(R.id.vehicleInfoMessage1, 37);
        sViewsWithIds.put(R.id.vehiclesScanLine, 38);
        sViewsWithIds.put(R.id.vehicleScanBtn, 39);
        sViewsWithIds.put(R.id.vehicleInfoMessage2, 40);
        sViewsWithIds.put(R.id.helpBtn, 41);
        sViewsWithIds.put(R.id.starlinkProcedure, 42);
        sViewsWithIds.put(R.id.starlinkProcedureHeader, 43);
        sViewsWithIds.put(R.id.starlinkProcedureGridLayout, 44);
        sViewsWithIds.put(R.id.starlinkUsageStats, 45);
        sViewsWithIds.put(R.id.starlinkUsageStatsHeader, 46);
        sViewsWithIds.put(R.id.starlinkUsageStateGridLayout, 47);
        sViewsWithIds.put(R.id.alertHistory, 48);
        sViewsWithIds.put(R.id.alertHistoryHeader, 49);
        sViewsWithIds.put(R.id.NotificationTableView, 50);
        sViewsWithIds.put(R.id.vehicleInfoView2, 51);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Slot 6 text view, which has no field in the base class and receives the model's
     * sendDatetime; mboundView0 above holds the root row from slot 0.
     */
    @NonNull
    private final android.widget.TextView mboundView6;

    /**
     * Public entry point: mapBindings walks the root and fills a 52-slot array, using
     * sViewsWithIds for id lookups, before the private constructor casts the slots.
     */
    public ListItemTelematicsVehicleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 52, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast slot must line up with the base constructor's parameter order. The 0 passed as the
     * local field count matches onFieldChange never reporting a change.
     */
    private ListItemTelematicsVehicleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ListViewForListView) bindings[50]
            , (android.widget.TextView) bindings[23]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.LinearLayout) bindings[48]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[29]
            , (android.widget.FrameLayout) bindings[18]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[5]
            , (android.widget.Button) bindings[20]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[42]
            , (androidx.gridlayout.widget.GridLayout) bindings[44]
            , (android.widget.TextView) bindings[43]
            , (androidx.gridlayout.widget.GridLayout) bindings[47]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.TextView) bindings[46]
            , (android.widget.Button) bindings[34]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[14]
            , (android.widget.FrameLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[51]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[38]
            );
        // Clears the tags on slots 0 to 15 after they have been mapped. setRootTag then links the
        // root view back to this binding, and invalidateAll schedules the first full pass.
        this.alertViewAlertIcon.setTag(null);
        this.alertViewAlertLine.setTag(null);
        this.alertViewAlertName.setTag(null);
        this.alertViewAlertSetsumei.setTag(null);
        this.alertViewNumber.setTag(null);
        this.detailConfirmBtn.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.modelText.setTag(null);
        this.modelTextOrder.setTag(null);
        this.preRegistrationNumber.setTag(null);
        this.vehicleInfoNumber.setTag(null);
        this.vehicleListItemMessage.setTag(null);
        this.vehicleListItemNumber.setTag(null);
        this.vehicleListItemOrderNumber.setTag(null);
        this.vehicleListItemStatus.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces rather than ORs the flags with 0x2, dropping any pending 0x1. The outcome is the
     * same, because 0x2 alone already passes the 0x3 mask in executeBindings and rereads the whole
     * model.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Reports pending work while any bit of mDirtyFlags is set. That includes its all-ones
     * starting value, which lasts until the constructor's invalidateAll replaces it with 0x2.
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
     * Generic setter used by the library. Only variable id 21 is accepted and forwarded to
     * setViewModel with a cast, so a non-null object of another type under that id throws
     * ClassCastException. Any other id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (21 == variableId) {
            setViewModel((TopTelematicsVehicleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model, sets bit 0x1, announces property 21 to listeners and asks for a rebind.
     * Passing null is allowed, and on the next pass it empties the texts and resets colors,
     * background and visibility to their false defaults.
     */
    public void setViewModel(@Nullable TopTelematicsVehicleViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    /**
     * Always false, since this binding registers no observable fields to watch.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies the flags into a local and zeroes the field inside the lock. A setViewModel arriving
     * during the pass therefore sets fresh bits and triggers another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults used when the model is null: null strings, zero icon ids and false flags.
        java.lang.String viewModelMessage = null;
        jp.melrelix.mypage.ui.top.viewmodel.TopTelematicsVehicleViewModel viewModel = mViewModel;
        int viewModelServiceIconName = 0;
        int viewModelStatusIconName = 0;
        java.lang.String viewModelModel = null;
        java.lang.String viewModelNumberPlate = null;
        java.lang.String viewModelOrderNumber = null;
        boolean viewModelChangeColorFlg = false;
        boolean viewModelMultiAlertFlg = false;
        java.lang.String viewModelAlertName = null;
        boolean viewModelHasError = false;
        java.lang.String viewModelAlertTitle = null;
        java.lang.String viewModelSendDatetime = null;
        int viewModelMultiAlertFlgViewVisibleViewGone = 0;

        // Mask 0x3 covers bit 0x1 from setViewModel and bit 0x2 from invalidateAll; either one
        // rereads every field of the model.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the reads are skipped, leaving the defaults declared above.
                if (viewModel != null) {
                    // read viewModel.message
                    viewModelMessage = viewModel.message;
                    // read viewModel.model
                    viewModelModel = viewModel.model;
                    // read viewModel.alertName
                    viewModelAlertName = viewModel.alertName;
                    // read viewModel.alertTitle
                    viewModelAlertTitle = viewModel.alertTitle;
                    // read viewModel.changeColorFlg
                    viewModelChangeColorFlg = viewModel.changeColorFlg;
                    // read viewModel.multiAlertFlg
                    viewModelMultiAlertFlg = viewModel.multiAlertFlg;
                    // read viewModel.statusIconName
                    viewModelStatusIconName = viewModel.statusIconName;
                    // read viewModel.hasError
                    viewModelHasError = viewModel.hasError;
                    // read viewModel.serviceIconName
                    viewModelServiceIconName = viewModel.serviceIconName;
                    // read viewModel.numberPlate
                    viewModelNumberPlate = viewModel.numberPlate;
                    // read viewModel.orderNumber
                    viewModelOrderNumber = viewModel.orderNumber;
                    // read viewModel.sendDatetime
                    viewModelSendDatetime = viewModel.sendDatetime;
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelChangeColorFlg) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelMultiAlertFlg) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelHasError) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read viewModel.multiAlertFlg ? View.VISIBLE : View.GONE
                viewModelMultiAlertFlgViewVisibleViewGone = ((viewModelMultiAlertFlg) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Writes all bound views in one block. For example, multiAlertFlg true, changeColorFlg
        // false and hasError true give a visible alert line, the green-bordered button background
        // and a light red number plate.
        if ((dirtyFlags & 0x3L) != 0) {

            // Icon ids are passed straight to TopTelematicsInusePageFragment.setImageResource,
            // including 0 when the model is null.
            TopTelematicsInusePageFragment.setImageResource(this.alertViewAlertIcon, viewModelServiceIconName);
            this.alertViewAlertLine.setVisibility(viewModelMultiAlertFlgViewVisibleViewGone);
            // The alert name view receives alertTitle, and the description view receives
            // alertName.
            TextViewBindingAdapter.setText(this.alertViewAlertName, viewModelAlertTitle);
            TextViewBindingAdapter.setText(this.alertViewAlertSetsumei, viewModelAlertName);
            // numberPlate feeds three views (alertViewNumber, vehicleInfoNumber,
            // vehicleListItemNumber), while model and orderNumber feed two each. Each of these
            // fields is read once and written to every view that shows it.
            TextViewBindingAdapter.setText(this.alertViewNumber, viewModelNumberPlate);
            // AppCompatResources resolves the drawable from the button's own context.
            // changeColorFlg true selects the red border, and false selects the green one.
            ViewBindingAdapter.setBackground(this.detailConfirmBtn, AppCompatResources.getDrawable(detailConfirmBtn.getContext(), viewModelChangeColorFlg ? R.drawable.bg_detailconfirm_red_border : R.drawable.bg_detailconfirm_green_border));
            TextViewBindingAdapter.setText(this.mboundView6, viewModelSendDatetime);
            TextViewBindingAdapter.setText(this.modelText, viewModelModel);
            TextViewBindingAdapter.setText(this.modelTextOrder, viewModelModel);
            TextViewBindingAdapter.setText(this.preRegistrationNumber, viewModelOrderNumber);
            TextViewBindingAdapter.setText(this.vehicleInfoNumber, viewModelNumberPlate);
            TextViewBindingAdapter.setText(this.vehicleListItemMessage, viewModelMessage);
            TextViewBindingAdapter.setText(this.vehicleListItemNumber, viewModelNumberPlate);
            // getColorFromResource resolves the color through the view; hasError true picks
            // text_color_lightred, and false picks text_color_white.
            this.vehicleListItemNumber.setTextColor(viewModelHasError ? getColorFromResource(this.vehicleListItemNumber, R.color.text_color_lightred) : getColorFromResource(this.vehicleListItemNumber, R.color.text_color_white));
            TextViewBindingAdapter.setText(this.vehicleListItemOrderNumber, viewModelOrderNumber);
            TopTelematicsInusePageFragment.setImageResource(this.vehicleListItemStatus, viewModelStatusIconName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

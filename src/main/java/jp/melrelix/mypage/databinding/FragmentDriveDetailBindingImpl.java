/*
 * Binds a DriveSpotViewModel to the drive detail layout. It looks up 44 views once, and on each
 * rebind copies the model's strings into text views, passes its picture URI to the image loader,
 * and shows or hides each label/value pair depending on whether its value is null. setViewModel
 * and invalidateAll only set bits in mDirtyFlags and ask for a rebind. executeBindings later takes
 * and clears those bits under the object's lock and, if bit 0 or bit 1 was set, re-reads every
 * model field and rewrites all bound views. The model's fields are read as plain fields, so later
 * changes to them appear only after another setViewModel or invalidateAll.
 */
package jp.melrelix.mypage.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.melrelix.mypage.R;
import jp.melrelix.mypage.ui.drive.viewmodel.DriveSpotViewModel;

/**
 * Keeps as private fields the views of the layout that the base binding does not expose, and fills
 * them from one view lookup done in the constructor.
 */
public class FragmentDriveDetailBindingImpl extends FragmentDriveDetailBinding {

    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 36 to 43 of the bindings array. Views in slots 0 to 35 have no
        // entry here and are found through the binding tags in the layout, so the slot numbers
        // used in the constructor must match both sources.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.arrow, 40);
        sViewsWithIds.put(R.id.scroll_view, 36);
        sViewsWithIds.put(R.id.site_label, 41);
        sViewsWithIds.put(R.id.contents, 37);
        sViewsWithIds.put(R.id.cell_address, 38);
        sViewsWithIds.put(R.id.cell_tel, 39);
        sViewsWithIds.put(R.id.list_discount_info, 42);
        sViewsWithIds.put(R.id.btn_action, 43);
    }
    /**
     * Slot 0, the root FrameLayout of the layout.
     */
    @NonNull
    private final android.widget.FrameLayout contentFrame;
    /**
     * Each optional field is shown as a label view plus a value view. executeBindings gives both
     * views of a pair the same visibility, computed from whether that field of the model is null.
     */
    @NonNull
    private final android.widget.TextView parkingLabelView;
    @NonNull
    private final android.widget.TextView parkingView;
    @NonNull
    private final android.widget.TextView businessHoursLabelView;
    @NonNull
    private final android.widget.TextView businessHoursView;
    @NonNull
    private final android.widget.TextView regularHolidayLabelView;
    @NonNull
    private final android.widget.TextView regularHolidayView;
    @NonNull
    private final android.widget.TextView priceLabelView;
    @NonNull
    private final android.widget.TextView priceView;
    @NonNull
    private final android.widget.TextView barrierfreeMemoLabelView;
    @NonNull
    private final android.widget.TextView barrierfreeMemoView;
    @NonNull
    private final android.widget.TextView nameKanaView;
    @NonNull
    private final android.widget.TextView timeRequiredLabelView;
    @NonNull
    private final android.widget.TextView timeRequiredView;
    @NonNull
    private final android.widget.TextView accessLabelView;
    @NonNull
    private final android.widget.TextView accessView;
    @NonNull
    private final android.widget.TextView lastUpdatedAtLabelView;
    @NonNull
    private final android.widget.TextView lastUpdatedAtView;
    @NonNull
    private final android.widget.TextView memoLabelView;
    @NonNull
    private final android.widget.TextView memoView;
    @NonNull
    private final android.widget.TextView discountAvailableLabelView;
    @NonNull
    private final android.widget.TextView memberVerificationMethodOtherLabelView;
    @NonNull
    private final android.widget.TextView memberVerificationMethodOtherView;
    @NonNull
    private final android.widget.TextView discountTargetLabelView;
    @NonNull
    private final android.widget.TextView discountTargetView;
    @NonNull
    private final android.widget.TextView discountAttentionInfoLabelView;
    @NonNull
    private final android.widget.TextView discountAttentionInfoView;
    /**
     * A plain View whose visibility, like discountAvailableLabelView's, follows the model's
     * discountAvailable flag rather than any text value.
     */
    @NonNull
    private final android.view.View discountAvailableView;
    /**
     * Shows the address, preceded by a zip code line when the model has a zip code.
     */
    @NonNull
    private final android.widget.TextView addressView;
    @NonNull
    private final android.widget.TextView telView;
    /**
     * Holds the site text; the surrounding cellSite row is what gets hidden when site is null.
     */
    @NonNull
    private final android.widget.TextView siteView;
    @NonNull
    private final android.widget.TextView descriptionTitleView;
    @NonNull
    private final android.widget.TextView descriptionView;
    @NonNull
    private final android.widget.TextView nameView;

    /**
     * mapBindings walks the root view once and returns a 44-slot array of the views it found,
     * placed by sViewsWithIds or by layout tag. The count must cover the highest slot used below,
     * 43.
     */
    public FragmentDriveDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 0 as the local field count because this binding observes no fields. The listed slots
     * fill the base class's public view fields; for example, slot 6 becomes cellSite and slot 1
     * becomes image.
     */
    private FragmentDriveDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[40]
            , (android.widget.ImageButton) bindings[43]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[37]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (com.ixvabex.lib.widget.list.LinearLayoutListView) bindings[42]
            , (androidx.core.widget.NestedScrollView) bindings[36]
            , (android.widget.TextView) bindings[41]
            );
        // Clears the layout tag that mapBindings matched, so it is not left on the view after
        // mapping.
        this.cellSite.setTag(null);
        this.image.setTag(null);
        // Each cast assumes the layout puts a view of that type in that slot. A mismatch throws
        // ClassCastException while the binding is being built.
        this.contentFrame = (android.widget.FrameLayout) bindings[0];
        this.contentFrame.setTag(null);
        this.parkingLabelView = (android.widget.TextView) bindings[10];
        this.parkingLabelView.setTag(null);
        this.parkingView = (android.widget.TextView) bindings[11];
        this.parkingView.setTag(null);
        this.businessHoursLabelView = (android.widget.TextView) bindings[12];
        this.businessHoursLabelView.setTag(null);
        this.businessHoursView = (android.widget.TextView) bindings[13];
        this.businessHoursView.setTag(null);
        this.regularHolidayLabelView = (android.widget.TextView) bindings[14];
        this.regularHolidayLabelView.setTag(null);
        this.regularHolidayView = (android.widget.TextView) bindings[15];
        this.regularHolidayView.setTag(null);
        this.priceLabelView = (android.widget.TextView) bindings[16];
        this.priceLabelView.setTag(null);
        this.priceView = (android.widget.TextView) bindings[17];
        this.priceView.setTag(null);
        this.barrierfreeMemoLabelView = (android.widget.TextView) bindings[18];
        this.barrierfreeMemoLabelView.setTag(null);
        this.barrierfreeMemoView = (android.widget.TextView) bindings[19];
        this.barrierfreeMemoView.setTag(null);
        this.nameKanaView = (android.widget.TextView) bindings[2];
        this.nameKanaView.setTag(null);
        this.timeRequiredLabelView = (android.widget.TextView) bindings[20];
        this.timeRequiredLabelView.setTag(null);
        this.timeRequiredView = (android.widget.TextView) bindings[21];
        this.timeRequiredView.setTag(null);
        this.accessLabelView = (android.widget.TextView) bindings[22];
        this.accessLabelView.setTag(null);
        this.accessView = (android.widget.TextView) bindings[23];
        this.accessView.setTag(null);
        this.lastUpdatedAtLabelView = (android.widget.TextView) bindings[24];
        this.lastUpdatedAtLabelView.setTag(null);
        this.lastUpdatedAtView = (android.widget.TextView) bindings[25];
        this.lastUpdatedAtView.setTag(null);
        this.memoLabelView = (android.widget.TextView) bindings[26];
        this.memoLabelView.setTag(null);
        this.memoView = (android.widget.TextView) bindings[27];
        this.memoView.setTag(null);
        this.discountAvailableLabelView = (android.widget.TextView) bindings[28];
        this.discountAvailableLabelView.setTag(null);
        this.memberVerificationMethodOtherLabelView = (android.widget.TextView) bindings[29];
        this.memberVerificationMethodOtherLabelView.setTag(null);
        this.memberVerificationMethodOtherView = (android.widget.TextView) bindings[30];
        this.memberVerificationMethodOtherView.setTag(null);
        this.discountTargetLabelView = (android.widget.TextView) bindings[31];
        this.discountTargetLabelView.setTag(null);
        this.discountTargetView = (android.widget.TextView) bindings[32];
        this.discountTargetView.setTag(null);
        this.discountAttentionInfoLabelView = (android.widget.TextView) bindings[33];
        this.discountAttentionInfoLabelView.setTag(null);
        this.discountAttentionInfoView = (android.widget.TextView) bindings[34];
        this.discountAttentionInfoView.setTag(null);
        this.discountAvailableView = (android.view.View) bindings[35];
        this.discountAvailableView.setTag(null);
        this.addressView = (android.widget.TextView) bindings[4];
        this.addressView.setTag(null);
        this.telView = (android.widget.TextView) bindings[5];
        this.telView.setTag(null);
        this.siteView = (android.widget.TextView) bindings[7];
        this.siteView.setTag(null);
        this.descriptionTitleView = (android.widget.TextView) bindings[8];
        this.descriptionTitleView.setTag(null);
        this.descriptionView = (android.widget.TextView) bindings[9];
        this.descriptionView.setTag(null);
        this.nameView = (android.widget.TextView) bindings[3];
        this.nameView.setTag(null);
        // Stores this binding on the root view, so a later binding lookup from that view returns
        // this object.
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2 and schedules the first bind. The views are
        // therefore filled even if no model is ever set, with all text null and every optional row
        // GONE.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs, so a pending bit 0 is dropped. This is harmless, because 0x2 alone
     * passes the 0x3 test in executeBindings and forces the same full rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True from any setViewModel or invalidateAll until the next executeBindings clears the flags.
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
     * Accepts only variable id 21, the same id setViewModel reports to notifyPropertyChanged; any
     * other id returns false. Passing a value for id 21 that is not a DriveSpotViewModel throws
     * ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (21 == variableId) {
            setViewModel((DriveSpotViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable DriveSpotViewModel ViewModel) {
        // The reference is stored before the lock is taken; executeBindings reads mViewModel only
        // after it has cleared the flags. A null model is allowed and clears the text views and
        // hides the optional rows on the next bind.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the view model variable changed, then schedules
        // executeBindings.
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    /**
     * The binding registers no observable fields, so this returns false for every id and field
     * changes never trigger a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        // Copies the flags and clears them under the lock. A setViewModel call that arrives during
        // this pass sets bit 0 again and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the model reference once, so the whole pass works from a single model even if
        // setViewModel runs meanwhile.
        DriveSpotViewModel viewModel = mViewModel;
        // These defaults stand when the model is null: every string stays null and every flag
        // stays false, so all optional rows end GONE.
        java.lang.String viewModelAccess = null;
        boolean viewModelForceZip = false;
        boolean viewModelForceBarrierfreeMemo = false;
        boolean viewModelForcePrice = false;
        boolean viewModelForceTime = false;
        boolean viewModelForceDescription = false;
        boolean viewModelForceAccess = false;
        boolean viewModelForceDiscountInfo = false;
        boolean viewModelForceSite = false;
        boolean viewModelForceTarget = false;
        boolean viewModelForceParking = false;
        java.lang.String viewModelParking = null;
        boolean viewModelForceHoliday = false;
        boolean viewModelForceHours = false;
        boolean viewModelForceUpdatedAt = false;
        boolean viewModelDiscountAvailable = false;
        boolean viewModelForceMemo = false;
        boolean viewModelForceVerification = false;
        java.lang.String viewModelDescription = null;
        java.lang.String viewModelDiscountAttentionInfo = null;
        java.lang.String viewModelName = null;
        java.lang.String viewModelMemberVerificationMethodOther = null;
        java.lang.String viewModelRegularHoliday = null;
        java.lang.String viewModelNameKana = null;
        java.lang.String viewModelZipCode = null;
        java.lang.String viewModelDiscountTarget = null;
        java.lang.String viewModelAddress = null;
        java.lang.String viewModelMemo = null;
        java.lang.String viewModelLastUpdatedAt = null;
        java.lang.String viewModelTel = null;
        android.net.Uri viewModelPictureUri = null;
        java.lang.String viewModelBusinessHours = null;
        java.lang.String viewModelTimeRequired = null;
        java.lang.String viewModelSite = null;
        java.lang.String viewModelBarrierfreeMemo = null;
        java.lang.String viewModelPrice = null;
        java.lang.String zipCodeWithMark = null;
        java.lang.String addressWithZIpCode = null;
        int cellSiteVisibility = 0;
        int parkingLabelViewVisibility = 0;
        int businessHoursLabelViewVisibility = 0;
        int regularHolidayLabelViewVisibility = 0;
        int priceLabelViewVisibility = 0;
        int barrierfreeMemoLabelViewVisibility = 0;
        int timeRequiredLabelViewVisibility = 0;
        int accessLabelViewVisibility = 0;
        int lastUpdatedAtLabelViewVisibility = 0;
        int memoLabelViewVisibility = 0;
        int discountAvailableLabelViewVisibility = 0;
        int memberVerificationMethodOtherLabelViewVisibility = 0;
        int discountTargetLabelViewVisibility = 0;
        int discountAttentionInfoLabelViewVisibility = 0;
        int descriptionTitleViewVisibility = 0;

        // Bit 0 comes from setViewModel and bit 1 from invalidateAll. If neither is set, nothing
        // is recomputed and the view updates at the end are skipped.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null model the reads are skipped and the null/false defaults above flow
                // through the same null tests below.
                if (viewModel != null) {
                    // read viewModel.barrierfreeMemo
                    viewModelBarrierfreeMemo = viewModel.barrierfreeMemo;
                    // read viewModel.price
                    viewModelPrice = viewModel.price;
                    // read viewModel.timeRequired
                    viewModelTimeRequired = viewModel.timeRequired;
                    // read viewModel.description
                    viewModelDescription = viewModel.description;
                    // read viewModel.access
                    viewModelAccess = viewModel.access;
                    // read viewModel.discountAttentionInfo
                    viewModelDiscountAttentionInfo = viewModel.discountAttentionInfo;
                    // read viewModel.address
                    viewModelAddress = viewModel.address;
                    // read viewModel.site
                    viewModelSite = viewModel.site;
                    // read viewModel.discountTarget
                    viewModelDiscountTarget = viewModel.discountTarget;
                    // read viewModel.zipCode
                    viewModelZipCode = viewModel.zipCode;
                    // read viewModel.discountAvailable
                    viewModelDiscountAvailable = viewModel.discountAvailable;
                    // read viewModel.parking
                    viewModelParking = viewModel.parking;
                    // read viewModel.tel
                    viewModelTel = viewModel.tel;
                    // read viewModel.regularHoliday
                    viewModelRegularHoliday = viewModel.regularHoliday;
                    // read viewModel.businessHours
                    viewModelBusinessHours = viewModel.businessHours;
                    // read viewModel.lastUpdatedAt
                    viewModelLastUpdatedAt = viewModel.lastUpdatedAt;
                    // read viewModel.nameKana
                    viewModelNameKana = viewModel.nameKana;
                    // read viewModel.memberVerificationMethodOther
                    viewModelMemberVerificationMethodOther = viewModel.memberVerificationMethodOther;
                    // read viewModel.memo
                    viewModelMemo = viewModel.memo;
                    // read viewModel.pictureUri
                    viewModelPictureUri = viewModel.pictureUri;
                    // read viewModel.name
                    viewModelName = viewModel.name;
                }
                // Records in the local flags which way discountAvailable went: 0x80000 for true
                // and 0x40000 for false.
                if ((dirtyFlags & 0x3L) != 0) {
                    if (viewModelDiscountAvailable) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }


                // read viewModel.barrierfreeMemo != null
                viewModelForceBarrierfreeMemo = (viewModelBarrierfreeMemo) != (null);
                // read viewModel.price != null
                viewModelForcePrice = (viewModelPrice) != (null);
                // read viewModel.timeRequired != null
                viewModelForceTime = (viewModelTimeRequired) != (null);
                // read viewModel.description != null
                viewModelForceDescription = (viewModelDescription) != (null);
                // read viewModel.access != null
                viewModelForceAccess = (viewModelAccess) != (null);
                // read viewModel.discountAttentionInfo != null
                viewModelForceDiscountInfo = (viewModelDiscountAttentionInfo) != (null);
                // read viewModel.site != null
                viewModelForceSite = (viewModelSite) != (null);
                // read viewModel.discountTarget != null
                viewModelForceTarget = (viewModelDiscountTarget) != (null);
                // read viewModel.zipCode != null
                viewModelForceZip = (viewModelZipCode) != (null);
                // read viewModel.parking != null
                viewModelForceParking = (viewModelParking) != (null);
                // read viewModel.regularHoliday != null
                viewModelForceHoliday = (viewModelRegularHoliday) != (null);
                // read viewModel.businessHours != null
                viewModelForceHours = (viewModelBusinessHours) != (null);
                // read viewModel.lastUpdatedAt != null
                viewModelForceUpdatedAt = (viewModelLastUpdatedAt) != (null);
                // read viewModel.memberVerificationMethodOther != null
                viewModelForceVerification = (viewModelMemberVerificationMethodOther) != (null);
                // read viewModel.memo != null
                viewModelForceMemo = (viewModelMemo) != (null);
                // Each block like this ORs one of a pair of bits into the local dirtyFlags to
                // record which side of a null test was taken. For example, a price of "500" sets
                // 0x8000 and a null price sets 0x4000. These bits go only into the local copy and
                // are never written back to mDirtyFlags.
                if((dirtyFlags & 0x3L) != 0) {
                    if(viewModelForceBarrierfreeMemo) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(viewModelForcePrice) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(viewModelForceTime) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(viewModelForceDescription) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(viewModelForceAccess) {
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(viewModelForceDiscountInfo) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(viewModelForceSite) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(viewModelForceTarget) {
                            dirtyFlags |= 0x200000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000L;
                    }
                }
                // The zip code bit 0x800000 is the only branch bit read later in this method; it
                // decides whether the zip code line is built.
                if((dirtyFlags & 0x3L) != 0) {
                    if(viewModelForceZip) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(viewModelForceParking) {
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(viewModelForceHoliday) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(viewModelForceHours) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(viewModelForceUpdatedAt) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(viewModelForceVerification) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(viewModelForceMemo) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                // read viewModel.barrierfreeMemo != null ? View.VISIBLE : View.GONE
                barrierfreeMemoLabelViewVisibility = ((viewModelForceBarrierfreeMemo) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.price != null ? View.VISIBLE : View.GONE
                priceLabelViewVisibility = ((viewModelForcePrice) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.timeRequired != null ? View.VISIBLE : View.GONE
                timeRequiredLabelViewVisibility = ((viewModelForceTime) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.description != null ? View.VISIBLE : View.GONE
                descriptionTitleViewVisibility = ((viewModelForceDescription) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.access != null ? View.VISIBLE : View.GONE
                accessLabelViewVisibility = ((viewModelForceAccess) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.discountAttentionInfo != null ? View.VISIBLE : View.GONE
                discountAttentionInfoLabelViewVisibility = ((viewModelForceDiscountInfo) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.site != null ? View.VISIBLE : View.GONE
                cellSiteVisibility = ((viewModelForceSite) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.discountTarget != null ? View.VISIBLE : View.GONE
                discountTargetLabelViewVisibility = ((viewModelForceTarget) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.parking != null ? View.VISIBLE : View.GONE
                parkingLabelViewVisibility = ((viewModelForceParking) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.regularHoliday != null ? View.VISIBLE : View.GONE
                regularHolidayLabelViewVisibility = ((viewModelForceHoliday) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.businessHours != null ? View.VISIBLE : View.GONE
                businessHoursLabelViewVisibility = ((viewModelForceHours) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.lastUpdatedAt != null ? View.VISIBLE : View.GONE
                lastUpdatedAtLabelViewVisibility = ((viewModelForceUpdatedAt) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.memberVerificationMethodOther != null ? View.VISIBLE : View.GONE
                memberVerificationMethodOtherLabelViewVisibility = ((viewModelForceVerification) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.memo != null ? View.VISIBLE : View.GONE
                memoLabelViewVisibility = ((viewModelForceMemo) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.discountAvailable ? View.VISIBLE : View.GONE
                discountAvailableLabelViewVisibility = ((viewModelDiscountAvailable) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Runs only when zipCode is non-null. With zipCode "Z" and address "A", it yields the
        // zipcode_mark string followed by "Z" and a line break, and the step below appends "A" on
        // the next line.
        if ((dirtyFlags & 0x800000L) != 0) {
            // read (@string/zipcode_mark)+(viewModel.zipCode)+("\n")
            zipCodeWithMark = ((addressView.getResources().getString(R.string.zipcode_mark)) + (viewModelZipCode)) + ("\n");
        }
        // When zipCode is null the prefix is the empty string, so zipCodeWithMark, which is still
        // null in that case, is never used.
        if ((dirtyFlags & 0x3L) != 0) {
            // read ((viewModel.zipCode != null)?(zip code line):(""))+(viewModel.address)
            addressWithZIpCode = ((viewModelForceZip) ? (zipCodeWithMark) : ("")) + (viewModelAddress);
        }
        // Applies everything computed above. Text values are set on every pass whether their rows
        // are visible or not, and name, nameKana, tel and the picture are always applied with no
        // visibility change.
        if ((dirtyFlags & 0x3L) != 0) {

            // Hides the whole site row, label and siteView together, when site is null.
            this.cellSite.setVisibility(cellSiteVisibility);
            // The picture URI is passed exactly as read from the model, and may be null.
            jp.melrelix.mypage.ui.common.databinding.FrescoBindingAdapter.loadImage(this.image, viewModelPictureUri);
            this.parkingLabelView.setVisibility(parkingLabelViewVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.parkingView, viewModelParking);
            // The value view receives the label's visibility value, so a pair is always shown or
            // hidden together.
            this.parkingView.setVisibility(parkingLabelViewVisibility);
            this.businessHoursLabelView.setVisibility(businessHoursLabelViewVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.businessHoursView, viewModelBusinessHours);
            this.businessHoursView.setVisibility(businessHoursLabelViewVisibility);
            this.regularHolidayLabelView.setVisibility(regularHolidayLabelViewVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.regularHolidayView, viewModelRegularHoliday);
            this.regularHolidayView.setVisibility(regularHolidayLabelViewVisibility);
            this.priceLabelView.setVisibility(priceLabelViewVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceView, viewModelPrice);
            this.priceView.setVisibility(priceLabelViewVisibility);
            this.barrierfreeMemoLabelView.setVisibility(barrierfreeMemoLabelViewVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.barrierfreeMemoView, viewModelBarrierfreeMemo);
            this.barrierfreeMemoView.setVisibility(barrierfreeMemoLabelViewVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameKanaView, viewModelNameKana);
            this.timeRequiredLabelView.setVisibility(timeRequiredLabelViewVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeRequiredView, viewModelTimeRequired);
            this.timeRequiredView.setVisibility(timeRequiredLabelViewVisibility);
            this.accessLabelView.setVisibility(accessLabelViewVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.accessView, viewModelAccess);
            this.accessView.setVisibility(accessLabelViewVisibility);
            this.lastUpdatedAtLabelView.setVisibility(lastUpdatedAtLabelViewVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lastUpdatedAtView, viewModelLastUpdatedAt);
            this.lastUpdatedAtView.setVisibility(lastUpdatedAtLabelViewVisibility);
            this.memoLabelView.setVisibility(memoLabelViewVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.memoView, viewModelMemo);
            this.memoView.setVisibility(memoLabelViewVisibility);
            // discountAvailableLabelView and discountAvailableView follow only the
            // discountAvailable flag. The discount target and attention rows follow their own null
            // tests, so they can be visible while discountAvailable is false.
            this.discountAvailableLabelView.setVisibility(discountAvailableLabelViewVisibility);
            this.memberVerificationMethodOtherLabelView.setVisibility(memberVerificationMethodOtherLabelViewVisibility);
            // nameView has no visibility binding and stays as laid out even when name is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, viewModelName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.memberVerificationMethodOtherView, viewModelMemberVerificationMethodOther);
            this.memberVerificationMethodOtherView.setVisibility(memberVerificationMethodOtherLabelViewVisibility);
            this.discountTargetLabelView.setVisibility(discountTargetLabelViewVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.discountTargetView, viewModelDiscountTarget);
            this.discountTargetView.setVisibility(discountTargetLabelViewVisibility);
            this.discountAttentionInfoLabelView.setVisibility(discountAttentionInfoLabelViewVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.discountAttentionInfoView, viewModelDiscountAttentionInfo);
            this.discountAttentionInfoView.setVisibility(discountAttentionInfoLabelViewVisibility);
            this.discountAvailableView.setVisibility(discountAvailableLabelViewVisibility);
            // Sets the combined zip-and-address text built above, not the raw address field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressView, addressWithZIpCode);
            // telView and siteView get their text directly from the model; the phone row itself
            // has no visibility binding.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.telView, viewModelTel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.siteView, viewModelSite);
            // descriptionTitleView and descriptionView share one visibility value, which depends
            // only on whether description is null.
            this.descriptionTitleView.setVisibility(descriptionTitleViewVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionView, viewModelDescription);
            this.descriptionView.setVisibility(descriptionTitleViewVisibility);
        }
    }
    // dirty flag: bit 0 = viewModel changed, bit 1 = full rebind; higher bits record evaluated branches
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

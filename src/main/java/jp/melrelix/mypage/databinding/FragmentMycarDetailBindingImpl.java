/*
 * Binds a car detail screen's views to two inputs, an inspection shop object and a car view model.
 * It copies their strings into text views and turns their flags and null checks into view
 * visibility. The constructor maps the inflated tree into a 120-slot array, passes most slots to
 * the superclass fields, keeps four untagged containers locally, then marks everything dirty. Each
 * setter stores its input, sets its own bit in mDirtyFlags under the object lock and asks for a
 * rebind. executeBindings later takes and clears those bits and refreshes only the views that
 * depend on the inputs whose bits were set; bit 0x4 means a full refresh and is part of both masks
 * used there.
 */
package jp.melrelix.mypage.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.melrelix.mypage.R;

/**
 * Concrete binding; the view fields and the mInspectionShop and mViewModel fields it reads and
 * writes are declared in the superclass, and this class supplies only the slot mapping, the
 * dirty-bit bookkeeping and the refresh logic.
 */
public class FragmentMycarDetailBindingImpl extends FragmentMycarDetailBinding  {

    /**
     * The layout has no included sub-layouts, so mapBindings receives null here and builds no
     * nested bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a layout view id to its slot in the bindings array; slots 59 to 119 are filled from
     * this table, while slots 0 to 58 go to views that carry binding tags in the layout.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Each put pairs one id with one fixed slot, and the private constructor reads exactly
        // those slots, so changing a number here without changing the matching cast there hands
        // the wrong view to a superclass field or fails the cast.
        sViewsWithIds.put(R.id.image_view, 59);
        sViewsWithIds.put(R.id.btn_wallpaper_delivered, 60);
        sViewsWithIds.put(R.id.spec_area, 61);
        sViewsWithIds.put(R.id.number, 62);
        sViewsWithIds.put(R.id.car_spec_bg_line, 63);
        sViewsWithIds.put(R.id.title, 64);
        sViewsWithIds.put(R.id.mycar_detail_label_car_length, 65);
        sViewsWithIds.put(R.id.mycar_detail_label_car_height, 66);
        sViewsWithIds.put(R.id.mycar_detail_label_car_width, 67);
        sViewsWithIds.put(R.id.title_value, 68);
        sViewsWithIds.put(R.id.mycar_detail_label_description, 69);
        sViewsWithIds.put(R.id.car_spec_view, 70);
        sViewsWithIds.put(R.id.image_car_spec_info, 71);
        sViewsWithIds.put(R.id.car_spec_line, 72);
        sViewsWithIds.put(R.id.car_spec_length_label, 73);
        sViewsWithIds.put(R.id.car_spec_line2, 74);
        sViewsWithIds.put(R.id.car_spec_width_label, 75);
        sViewsWithIds.put(R.id.car_spec_line3, 76);
        sViewsWithIds.put(R.id.car_spec_height_label, 77);
        sViewsWithIds.put(R.id.car_spec_line8, 78);
        sViewsWithIds.put(R.id.registration_information_view, 79);
        sViewsWithIds.put(R.id.image_reg_info, 80);
        sViewsWithIds.put(R.id.registration_information_line, 81);
        sViewsWithIds.put(R.id.chassis_number_label, 82);
        sViewsWithIds.put(R.id.registration_information_line2, 83);
        sViewsWithIds.put(R.id.first_year_registration_date_label, 84);
        sViewsWithIds.put(R.id.registration_information_line4, 85);
        sViewsWithIds.put(R.id.owner_history_label, 86);
        sViewsWithIds.put(R.id.registration_information_line5, 87);
        sViewsWithIds.put(R.id.insurance_view, 88);
        sViewsWithIds.put(R.id.image_insurance, 89);
        sViewsWithIds.put(R.id.insurance_line, 90);
        sViewsWithIds.put(R.id.carInspection_expiration_date_label, 91);
        sViewsWithIds.put(R.id.insurance_line3, 92);
        sViewsWithIds.put(R.id.service_plan_view, 93);
        sViewsWithIds.put(R.id.image_service_plan, 94);
        sViewsWithIds.put(R.id.service_plan_line, 95);
        sViewsWithIds.put(R.id.inspection_pack_label, 96);
        sViewsWithIds.put(R.id.inspection_pack_arrow, 97);
        sViewsWithIds.put(R.id.service_plan_line4, 98);
        sViewsWithIds.put(R.id.lease_view, 99);
        sViewsWithIds.put(R.id.image_lease, 100);
        sViewsWithIds.put(R.id.lease_line, 101);
        sViewsWithIds.put(R.id.company_name_label, 102);
        sViewsWithIds.put(R.id.lease_line3, 103);
        // Slot 104 must hold a ConstraintLayout, because the private constructor casts it to that
        // type; a different view class under this id would throw ClassCastException at
        // construction.
        sViewsWithIds.put(R.id.ll_sfc_credit, 104);
        sViewsWithIds.put(R.id.sfc_credit_view, 105);
        sViewsWithIds.put(R.id.image_sfc_credit, 106);
        sViewsWithIds.put(R.id.sfc_credit_line, 107);
        sViewsWithIds.put(R.id.sfc_credit_company_name_label, 108);
        sViewsWithIds.put(R.id.sfc_credit_company_name, 109);
        sViewsWithIds.put(R.id.sfc_credit_line2, 110);
        sViewsWithIds.put(R.id.sfc_product_name_label, 111);
        sViewsWithIds.put(R.id.sfc_credit_line3, 112);
        sViewsWithIds.put(R.id.sfc_last_payment_month_label, 113);
        sViewsWithIds.put(R.id.sfc_credit_line4, 114);
        sViewsWithIds.put(R.id.sfc_credit_detail, 115);
        // Slot 116 is likewise cast to ConstraintLayout, unlike the plain View slots around it.
        sViewsWithIds.put(R.id.store_accepting_maintenance, 116);
        sViewsWithIds.put(R.id.store_accepting_maintenance_view, 117);
        sViewsWithIds.put(R.id.store_label, 118);
        // The highest slot used is 119, which is why mapBindings is asked for an array of 120
        // entries; a new id needs slot 120 and a larger count.
        sViewsWithIds.put(R.id.store_accepting_maintenance_view_area, 119);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * Container at slot 2; it is not passed to the superclass constructor, so this field is the
     * only reference used to set its visibility from the three size flags.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    /**
     * Container at slot 28, shown or hidden as a whole from the view model's insurance flag.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView28;
    /**
     * Container at slot 49, shown only when the view model has a lease company name.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView49;

    /**
     * Entry point for an already inflated root: mapBindings walks the tree under root and returns
     * 120 slots, with null in any slot whose view it did not find.
     */
    public FragmentMycarDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 120, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled array; every argument to super is positional, so the order of the casts
     * must follow the superclass constructor's parameter order exactly.
     */
    private FragmentMycarDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable local fields; there are none, which is why
        // onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[58]
            , (android.widget.ImageButton) bindings[60]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[91]
            , (android.widget.TextView) bindings[32]
            , (android.view.View) bindings[63]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[77]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[73]
            , (android.view.View) bindings[72]
            , (android.view.View) bindings[74]
            , (android.view.View) bindings[76]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[78]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.view.View) bindings[70]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[75]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[82]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[102]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[84]
            , (android.widget.ImageView) bindings[71]
            , (android.widget.ImageView) bindings[89]
            , (android.widget.ImageView) bindings[100]
            , (android.widget.ImageView) bindings[80]
            , (android.widget.ImageView) bindings[94]
            , (android.widget.ImageView) bindings[106]
            , (jp.melrelix.mypage.ui.common.widget.CircleImageView) bindings[59]
            , (android.widget.TextView) bindings[33]
            , (android.widget.ImageView) bindings[97]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[96]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[29]
            , (android.view.View) bindings[90]
            , (android.view.View) bindings[31]
            , (android.view.View) bindings[92]
            , (android.view.View) bindings[88]
            , (android.view.View) bindings[101]
            , (android.view.View) bindings[51]
            , (android.view.View) bindings[103]
            , (android.widget.TextView) bindings[53]
            , (android.view.View) bindings[99]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[104]
            , (android.widget.ImageButton) bindings[48]
            , (android.widget.TextView) bindings[66]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[65]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[67]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[69]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[86]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (android.view.View) bindings[81]
            , (android.view.View) bindings[83]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[85]
            , (android.view.View) bindings[87]
            , (android.view.View) bindings[79]
            , (android.view.View) bindings[95]
            , (android.view.View) bindings[38]
            , (android.view.View) bindings[43]
            , (android.view.View) bindings[98]
            , (android.view.View) bindings[93]
            , (android.widget.TextView) bindings[109]
            , (android.widget.TextView) bindings[108]
            , (android.widget.ImageButton) bindings[115]
            , (android.view.View) bindings[107]
            , (android.view.View) bindings[110]
            , (android.view.View) bindings[112]
            , (android.view.View) bindings[114]
            , (android.view.View) bindings[105]
            , (android.widget.TextView) bindings[113]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[111]
            , (android.widget.LinearLayout) bindings[61]
            , (android.widget.TextView) bindings[56]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[116]
            , (android.view.View) bindings[117]
            , (android.view.View) bindings[119]
            , (android.widget.TextView) bindings[118]
            , (android.widget.TextView) bindings[41]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[57]
            , (android.widget.LinearLayout) bindings[64]
            , (android.widget.LinearLayout) bindings[68]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[44]
            );
        // Clears the binding tag each tagged view carried in the layout, so after construction
        // getTag on these views returns null for any code that uses view tags.
        this.address.setTag(null);
        this.carInspectionExpirationDate.setTag(null);
        this.carInsuranceCompanyName.setTag(null);
        this.carSpecCapacity.setTag(null);
        this.carSpecCapacityLabel.setTag(null);
        this.carSpecCarType.setTag(null);
        this.carSpecCarTypeLabel.setTag(null);
        this.carSpecGrade.setTag(null);
        this.carSpecGradeLabel.setTag(null);
        this.carSpecHeight.setTag(null);
        this.carSpecLength.setTag(null);
        this.carSpecLine4.setTag(null);
        this.carSpecLine5.setTag(null);
        this.carSpecLine6.setTag(null);
        this.carSpecLine7.setTag(null);
        this.carSpecModel.setTag(null);
        this.carSpecModelLabel.setTag(null);
        this.carSpecWidth.setTag(null);
        this.chassisNumber.setTag(null);
        this.companyName.setTag(null);
        this.firstYearRegistrationDate.setTag(null);
        this.inspectionPack.setTag(null);
        this.inspectionPackContractDetails.setTag(null);
        this.inspectionPackContractDetailsLabel.setTag(null);
        this.inspectionPackEndDate.setTag(null);
        this.inspectionPackEndDateLabel.setTag(null);
        this.insuranceExpiryDate.setTag(null);
        this.insuranceExpiryDateLabel.setTag(null);
        this.insuranceLine2.setTag(null);
        this.leaseLine2.setTag(null);
        this.leaseUpDate.setTag(null);
        this.maintenanceSchedule.setTag(null);
        // The root ScrollView sits in slot 0; it and the three containers below are read from the
        // array here because the superclass receives none of them.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView28 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView49 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[49];
        this.mboundView49.setTag(null);
        this.mycarDetailLabelCarHeightDate.setTag(null);
        this.mycarDetailLabelCarLengthDate.setTag(null);
        this.mycarDetailLabelCarWidthDate.setTag(null);
        this.numberPlate.setTag(null);
        this.ownerHistory.setTag(null);
        this.precautions.setTag(null);
        this.registrationDate.setTag(null);
        this.registrationDateLabel.setTag(null);
        this.registrationInformationLine3.setTag(null);
        this.servicePlanLine2.setTag(null);
        this.servicePlanLine3.setTag(null);
        this.sfcPaymentTerm.setTag(null);
        this.sfcProductName.setTag(null);
        this.store.setTag(null);
        this.subaruSafetyGuarantee.setTag(null);
        this.subaruSafetyGuaranteeArrow.setTag(null);
        this.subaruSafetyGuaranteeDate.setTag(null);
        this.subaruSafetyGuaranteeLabel.setTag(null);
        this.tel.setTag(null);
        this.warrantyExtensionArrow.setTag(null);
        this.warrantyExtensionPlan.setTag(null);
        this.warrantyExtensionPlanDate.setTag(null);
        this.warrantyExtensionPlanLabel.setTag(null);
        // Stores this binding as the root view's binding, so the library's lookup methods can
        // return it later from the root.
        setRootTag(root);
        // Sets only the full-refresh bit and schedules a pass, so the first executeBindings fills
        // every view even if no setter is ever called; with both inputs still null, the text views
        // get null and visibility falls to the defaults traced in executeBindings.
        invalidateAll();
    }

    /**
     * Forces a complete refresh on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 alone is enough, because both masks tested in
                // executeBindings (0x5 and 0x6) include it, so any pending 0x1 or 0x2 bit is
                // covered anyway.
                mDirtyFlags = 0x4L;
        }
        // Called after the lock is released; the pass it schedules reads and clears the flags
        // under the same lock.
        requestRebind();
    }

    /**
     * True whenever any bit is set, meaning a setter or invalidateAll has run since the last
     * executeBindings zeroed the flags.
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
     * Generic setter by variable id: 8 routes to setInspectionShop and 21 to setViewModel, and any
     * other id changes nothing and returns false. A value of the wrong type for a known id throws
     * ClassCastException at the cast, while null passes the cast and is stored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (8 == variableId) {
            setInspectionShop((jp.melrelix.mypage.api.model.Shop) variable);
        }
        else if (21 == variableId) {
            setViewModel((jp.melrelix.mypage.ui.mycar.viewmodel.CarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the shop, then sets bit 0x1, which limits the next pass to the address, store and
     * phone texts.
     */
    @Override
    public void setInspectionShop(@Nullable jp.melrelix.mypage.api.model.Shop InspectionShop) {
        this.mInspectionShop = InspectionShop;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells callbacks registered on this binding that property 8 changed, before the rebind is
        // requested.
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    /**
     * Same steps as the shop setter, but with bit 0x2, which covers every view-model-driven text
     * and visibility, so replacing the view model refreshes nearly all views.
     */
    @Override
    public void setViewModel(@Nullable jp.melrelix.mypage.ui.mycar.viewmodel.CarViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    /**
     * Always false: the superclass was given zero local fields and nothing is registered for
     * observation, so changes made inside the shop or view model objects show only after a setter
     * or invalidateAll runs again.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Runs one refresh pass: it snapshots the dirty bits, computes the values for each input whose
     * bit is set, then writes those values to the views under the same masks.
     */
    @Override
    protected void executeBindings() {
        // Takes a snapshot and zeroes the flags inside the lock, so a setter that runs during this
        // pass sets fresh bits and triggers its own pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads both inputs once, so a field written mid-pass does not mix old and new values
        // within this pass.
        jp.melrelix.mypage.api.model.Shop inspectionShop = mInspectionShop;
        jp.melrelix.mypage.ui.mycar.viewmodel.CarViewModel viewModel = mViewModel;
        // Every local starts as null or 0, and each is assigned only inside the block whose mask
        // matches the later block that uses it, so a skipped block never feeds defaults into the
        // views.
        java.lang.String address = null;
        java.lang.String storeValue = null;
        java.lang.String telValue = null;
        java.lang.String inspectionPackName = null;
        java.lang.String firstRegistrationYearMonth = null;
        java.lang.String typeName = null;
        java.lang.String sfcCreditProductName = null;
        java.lang.String insuranceCompanyName = null;
        java.lang.String warrantyExtensionDate = null;
        java.lang.String leaseUpDate = null;
        java.lang.String carLength = null;
        java.lang.String subaruPeaceOfMindInsuranceExpirationDate = null;
        java.lang.String carHeight = null;
        java.lang.String insuranceExpirationDate = null;
        java.lang.String carWidth = null;
        java.lang.String subaruPeaceOfMindInsuranceName = null;
        java.lang.String grade = null;
        java.lang.String leaseCompanyName = null;
        java.lang.String capacity = null;
        java.lang.String registrationDate = null;
        java.lang.String warrantyExtensionName = null;
        java.lang.String inspectionPackContractDetails = null;
        java.lang.String chassisNumber = null;
        java.lang.String ownerHistory = null;
        java.lang.String modelName = null;
        java.lang.String sfcCreditPaymentDate = null;
        java.lang.String inspectionPackEndDate = null;
        java.lang.String numberPlate = null;
        int maintenanceScheduleVisibility = 0;
        int precautionsVisibility = 0;
        int carWidthVisibility = 0;
        int leaseUpDateVisibility = 0;
        int carLengthVisibility = 0;
        int mboundView49Visibility = 0;
        int carHeightVisibility = 0;
        int warrantyExtensionPlanVisibility = 0;
        int inspectionPackContractDetailsVisibility = 0;
        int mboundView28Visibility = 0;
        int capacityVisibility = 0;
        int inspectionPackEndDateVisibility = 0;
        int numberPlateVisibility = 0;
        int insuranceExpiryDateVisibility = 0;
        int registrationDateVisibility = 0;
        int subaruSafetyGuaranteeVisibility = 0;
        int mboundView2Visibility = 0;
        int servicePlanLine2Visibility = 0;
        int servicePlanLine3Visibility = 0;
        int subaruSafetyGuaranteeDateVisibility = 0;
        int warrantyExtensionPlanDateVisibility = 0;

        // 0x5 is the shop bit plus the full-refresh bit; for example, after only setViewModel the
        // flags are 0x2, 0x2 & 0x5 is 0, and both this block and the shop text updates are
        // skipped.
        if ((dirtyFlags & 0x5L) != 0) {
            java.lang.String inspectionShopShopName = null;
            java.lang.String inspectionShopPhoneNo = null;
            jp.melrelix.mypage.api.model.Dealer inspectionShopDealer = null;
            // When the shop is null, the four shop values stay null.
            if (inspectionShop != null) {
                address = inspectionShop.address;
                inspectionShopShopName = inspectionShop.getShopName();
                inspectionShopPhoneNo = inspectionShop.phoneNo;
                inspectionShopDealer = inspectionShop.dealer;
            }
            // Prefixes the phone number with a string resource, read through the tel view's own
            // resources.
            telValue = this.tel.getResources().getString(R.string.mycar_detail_tag_tel) + inspectionShopPhoneNo;
            // Joins the dealer name and the shop name with one space; the dealer name is read only
            // when the shop has a dealer.
            storeValue = ((inspectionShopDealer != null) ? inspectionShopDealer.dealerName : null) + " " + inspectionShopShopName;
        }
        // 0x6 is the view-model bit plus the full-refresh bit, so this block runs after
        // setViewModel or invalidateAll.
        if ((dirtyFlags & 0x6L) != 0) {
            // When the view model is null, the primitive flags keep false and the boxed flags keep
            // null.
            boolean isMaintenanceScheduleActive = false;
            boolean isNewCar = false;
            java.lang.Boolean precautionsGone = null;
            java.lang.Boolean carWidthGone = null;
            java.lang.Boolean carLengthGone = null;
            java.lang.Boolean carHeightGone = null;
            java.lang.Boolean warrantyExtensionGone = null;
            java.lang.Boolean insuranceGone = null;
            java.lang.Boolean capacityGone = null;
            java.lang.Boolean insuranceExpirationDateGone = null;
            java.lang.Boolean registrationDateDefault = null;
            // A null view model leaves every string null, which hides every row that is shown only
            // for a non-null value.
            if (viewModel != null) {
                isMaintenanceScheduleActive = viewModel.isMaintenanceScheduleActive;
                precautionsGone = viewModel.precautionsGone;
                inspectionPackName = viewModel.inspectionPackName;
                firstRegistrationYearMonth = viewModel.firstRegistrationYearMonth;
                typeName = viewModel.typeName;
                sfcCreditProductName = viewModel.sfcCreditProductName;
                insuranceCompanyName = viewModel.insuranceCompanyName;
                carWidthGone = viewModel.carWidthGone;
                warrantyExtensionDate = viewModel.warrantyExtensionDate;
                leaseUpDate = viewModel.leaseUpDate;
                carLength = viewModel.carLength;
                subaruPeaceOfMindInsuranceExpirationDate = viewModel.subaruPeaceOfMindInsuranceExpirationDate;
                carHeight = viewModel.carHeight;
                insuranceExpirationDate = viewModel.insuranceExpirationDate;
                carLengthGone = viewModel.carLengthGone;
                isNewCar = viewModel.isNewCar;
                carWidth = viewModel.carWidth;
                subaruPeaceOfMindInsuranceName = viewModel.subaruPeaceOfMindInsuranceName;
                grade = viewModel.grade;
                leaseCompanyName = viewModel.leaseCompanyName;
                capacity = viewModel.capacity;
                registrationDate = viewModel.registrationDate;
                carHeightGone = viewModel.carHeightGone;
                warrantyExtensionName = viewModel.warrantyExtensionName;
                warrantyExtensionGone = viewModel.warrantyExtensionGone;
                inspectionPackContractDetails = viewModel.inspectionPackContractDetails;
                insuranceGone = viewModel.insuranceGone;
                capacityGone = viewModel.capacityGone;
                chassisNumber = viewModel.chassisNumber;
                ownerHistory = viewModel.owner_history;
                modelName = viewModel.modelName;
                sfcCreditPaymentDate = viewModel.sfcCreditPaymentDate;
                inspectionPackEndDate = viewModel.inspectionPackEndDate;
                numberPlate = viewModel.numberPlate;
                insuranceExpirationDateGone = viewModel.insuranceExpirationDateGone;
                registrationDateDefault = viewModel.registrationDateDefault;
            }
            // safeUnbox turns a null Boolean into false, so any Gone flag the view model leaves
            // unset keeps its view visible.
            boolean precautionsGoneValue = androidx.databinding.ViewDataBinding.safeUnbox(precautionsGone);
            boolean carWidthGoneValue = androidx.databinding.ViewDataBinding.safeUnbox(carWidthGone);
            boolean carLengthGoneValue = androidx.databinding.ViewDataBinding.safeUnbox(carLengthGone);
            boolean carHeightGoneValue = androidx.databinding.ViewDataBinding.safeUnbox(carHeightGone);
            boolean warrantyExtensionGoneValue = androidx.databinding.ViewDataBinding.safeUnbox(warrantyExtensionGone);
            boolean insuranceGoneValue = androidx.databinding.ViewDataBinding.safeUnbox(insuranceGone);
            boolean capacityGoneValue = androidx.databinding.ViewDataBinding.safeUnbox(capacityGone);
            boolean insuranceExpirationDateGoneValue = androidx.databinding.ViewDataBinding.safeUnbox(insuranceExpirationDateGone);
            boolean registrationDateDefaultValue = androidx.databinding.ViewDataBinding.safeUnbox(registrationDateDefault);

            // Reversed default: the maintenance schedule is gone unless the view model sets its
            // flag.
            maintenanceScheduleVisibility = isMaintenanceScheduleActive ? View.VISIBLE : View.GONE;
            precautionsVisibility = precautionsGoneValue ? View.GONE : View.VISIBLE;
            carWidthVisibility = carWidthGoneValue ? View.GONE : View.VISIBLE;
            // A null lease end date hides that date view and its line, with no separate flag
            // needed.
            leaseUpDateVisibility = (leaseUpDate == null) ? View.GONE : View.VISIBLE;
            carLengthVisibility = carLengthGoneValue ? View.GONE : View.VISIBLE;
            // The lease container at slot 49 depends only on whether a lease company name exists,
            // not on the lease date.
            mboundView49Visibility = (leaseCompanyName == null) ? View.GONE : View.VISIBLE;
            carHeightVisibility = carHeightGoneValue ? View.GONE : View.VISIBLE;
            warrantyExtensionPlanVisibility = warrantyExtensionGoneValue ? View.GONE : View.VISIBLE;
            // Contract details and the end date each show only when their string is non-null, and
            // their labels follow them.
            inspectionPackContractDetailsVisibility = (inspectionPackContractDetails != null) ? View.VISIBLE : View.GONE;
            mboundView28Visibility = insuranceGoneValue ? View.GONE : View.VISIBLE;
            capacityVisibility = capacityGoneValue ? View.GONE : View.VISIBLE;
            inspectionPackEndDateVisibility = (inspectionPackEndDate != null) ? View.VISIBLE : View.GONE;
            // Unlike the other null checks, a null plate gives INVISIBLE, which keeps the plate's
            // space in the layout instead of collapsing it.
            numberPlateVisibility = (numberPlate != null) ? View.VISIBLE : View.INVISIBLE;
            insuranceExpiryDateVisibility = insuranceExpirationDateGoneValue ? View.GONE : View.VISIBLE;
            // A true registrationDateDefault hides the date, its label and its line together.
            registrationDateVisibility = registrationDateDefaultValue ? View.GONE : View.VISIBLE;
            // Hidden for a new car; the safety-guarantee label and arrow follow this same value.
            subaruSafetyGuaranteeVisibility = isNewCar ? View.GONE : View.VISIBLE;

            // the size block is hidden only when length, width and height are all hidden
            mboundView2Visibility = (carLengthGoneValue && carWidthGoneValue && carHeightGoneValue) ? View.GONE : View.VISIBLE;
            // Example: isNewCar true and warrantyExtensionGone false make line3 GONE, since either
            // flag is enough to hide it, while line2 stays VISIBLE, since both flags are needed to
            // hide it.
            servicePlanLine3Visibility = (isNewCar || warrantyExtensionGoneValue) ? View.GONE : View.VISIBLE;
            servicePlanLine2Visibility = (isNewCar && warrantyExtensionGoneValue) ? View.GONE : View.VISIBLE;
            // The guarantee date needs both a used car and a non-null date; for example, isNewCar
            // false with a null date still gives GONE.
            subaruSafetyGuaranteeDateVisibility = (isNewCar || subaruPeaceOfMindInsuranceExpirationDate == null) ? View.GONE : View.VISIBLE;
            // The warranty date hides when the plan is gone or the date is null; the plan name,
            // label and arrow use only the Gone flag.
            warrantyExtensionPlanDateVisibility = (warrantyExtensionGoneValue || warrantyExtensionDate == null) ? View.GONE : View.VISIBLE;
        }
        // Shop texts are written under the same mask that computed them, so they always get real
        // values and never the null defaults of a skipped block.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.address, address);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.store, storeValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tel, telValue);
        }
        // All view-model-driven views are written whenever this mask matches, including views
        // whose own value did not change, because the view model has a single dirty bit.
        if ((dirtyFlags & 0x6L) != 0) {
            this.carInspectionExpirationDate.setVisibility(leaseUpDateVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.carInsuranceCompanyName, insuranceCompanyName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.carSpecCapacity, carHeight);
            this.carSpecCapacity.setVisibility(carHeightVisibility);
            this.carSpecCapacityLabel.setVisibility(carHeightVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.carSpecCarType, carLength);
            this.carSpecCarType.setVisibility(carLengthVisibility);
            this.carSpecCarTypeLabel.setVisibility(carLengthVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.carSpecGrade, carWidth);
            this.carSpecGrade.setVisibility(carWidthVisibility);
            this.carSpecGradeLabel.setVisibility(carWidthVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.carSpecHeight, typeName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.carSpecLength, modelName);
            this.carSpecLine4.setVisibility(carLengthVisibility);
            this.carSpecLine5.setVisibility(carWidthVisibility);
            this.carSpecLine6.setVisibility(carHeightVisibility);
            this.carSpecLine7.setVisibility(capacityVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.carSpecModel, capacity);
            this.carSpecModel.setVisibility(capacityVisibility);
            this.carSpecModelLabel.setVisibility(capacityVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.carSpecWidth, grade);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.chassisNumber, chassisNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.companyName, leaseCompanyName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstYearRegistrationDate, firstRegistrationYearMonth);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inspectionPack, inspectionPackName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inspectionPackContractDetails, inspectionPackContractDetails);
            // The label shares the value's visibility, so a label never shows without its value.
            this.inspectionPackContractDetails.setVisibility(inspectionPackContractDetailsVisibility);
            this.inspectionPackContractDetailsLabel.setVisibility(inspectionPackContractDetailsVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inspectionPackEndDate, inspectionPackEndDate);
            this.inspectionPackEndDate.setVisibility(inspectionPackEndDateVisibility);
            this.inspectionPackEndDateLabel.setVisibility(inspectionPackEndDateVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.insuranceExpiryDate, insuranceExpirationDate);
            // The insurance expiry value, its label and the line below share one visibility.
            this.insuranceExpiryDate.setVisibility(insuranceExpiryDateVisibility);
            this.insuranceExpiryDateLabel.setVisibility(insuranceExpiryDateVisibility);
            this.insuranceLine2.setVisibility(insuranceExpiryDateVisibility);
            this.leaseLine2.setVisibility(leaseUpDateVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.leaseUpDate, leaseUpDate);
            this.leaseUpDate.setVisibility(leaseUpDateVisibility);
            this.maintenanceSchedule.setVisibility(maintenanceScheduleVisibility);
            // Container visibility is set alongside its children's; a GONE container hides its
            // children whatever their own setting.
            this.mboundView2.setVisibility(mboundView2Visibility);
            this.mboundView28.setVisibility(mboundView28Visibility);
            this.mboundView49.setVisibility(mboundView49Visibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mycarDetailLabelCarHeightDate, carWidth);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mycarDetailLabelCarLengthDate, carLength);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mycarDetailLabelCarWidthDate, carHeight);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.numberPlate, numberPlate);
            // Applies the INVISIBLE-or-VISIBLE result, so the plate's row height stays fixed.
            this.numberPlate.setVisibility(numberPlateVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ownerHistory, ownerHistory);
            // Only the visibility of the precautions view is bound; its content is not touched
            // here.
            this.precautions.setVisibility(precautionsVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.registrationDate, registrationDate);
            // The registration date, its label and its line share one visibility driven by
            // registrationDateDefault.
            this.registrationDate.setVisibility(registrationDateVisibility);
            this.registrationDateLabel.setVisibility(registrationDateVisibility);
            this.registrationInformationLine3.setVisibility(registrationDateVisibility);
            // The two service plan lines use the separate OR and AND rules computed above.
            this.servicePlanLine2.setVisibility(servicePlanLine2Visibility);
            this.servicePlanLine3.setVisibility(servicePlanLine3Visibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sfcPaymentTerm, sfcCreditPaymentDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sfcProductName, sfcCreditProductName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subaruSafetyGuarantee, subaruPeaceOfMindInsuranceName);
            // The safety-guarantee text, arrow and label share the new-car rule, while the date
            // below uses its own stricter rule.
            this.subaruSafetyGuarantee.setVisibility(subaruSafetyGuaranteeVisibility);
            this.subaruSafetyGuaranteeArrow.setVisibility(subaruSafetyGuaranteeVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subaruSafetyGuaranteeDate, subaruPeaceOfMindInsuranceExpirationDate);
            this.subaruSafetyGuaranteeDate.setVisibility(subaruSafetyGuaranteeDateVisibility);
            this.subaruSafetyGuaranteeLabel.setVisibility(subaruSafetyGuaranteeVisibility);
            // The warranty arrow, plan and label share the plan's Gone flag; the date below also
            // needs a non-null date.
            this.warrantyExtensionArrow.setVisibility(warrantyExtensionPlanVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.warrantyExtensionPlan, warrantyExtensionName);
            this.warrantyExtensionPlan.setVisibility(warrantyExtensionPlanVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.warrantyExtensionPlanDate, warrantyExtensionDate);
            this.warrantyExtensionPlanDate.setVisibility(warrantyExtensionPlanDateVisibility);
            this.warrantyExtensionPlanLabel.setVisibility(warrantyExtensionPlanVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): inspectionShop
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}

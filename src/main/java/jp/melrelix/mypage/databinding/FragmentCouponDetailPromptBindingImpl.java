/*
 * Connects the coupon prompt views to the two bound values and refreshes them in two independent
 * groups. The constructor collects the views into a 20-slot array, passes most of them to the base
 * class and keeps the root, a card and a text view itself. Each setter stores its value, ORs a bit
 * into mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits and
 * updates only the matching group. Bit 0x1, the copied flag, drives the copy button's background,
 * text and text colour, the code card's stroke and the divider. Bit 0x2, the view model, drives
 * the brand logo, the card background and the code text. Bit 0x4, set by invalidateAll, falls
 * inside both masks 0x5 and 0x6, so it refreshes everything.
 */
package jp.melrelix.mypage.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.melrelix.mypage.R;

public class FragmentCouponDetailPromptBindingImpl extends FragmentCouponDetailPromptBinding {

    /**
     * Null because this layout has no included layouts to map.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 7 to 19 of the bindings array. Slots 0 to 6 hold views that bound
        // expressions write to, which the tags placed on them in the layout locate instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header, 7);
        sViewsWithIds.put(R.id.btnBack, 8);
        sViewsWithIds.put(R.id.tvNotification, 9);
        sViewsWithIds.put(R.id.ivCouponImage, 10);
        sViewsWithIds.put(R.id.lnMembership, 11);
        sViewsWithIds.put(R.id.tv_membership_description, 12);
        sViewsWithIds.put(R.id.ivRiroLogoImage, 13);
        sViewsWithIds.put(R.id.ivPresented, 14);
        sViewsWithIds.put(R.id.lnVoucherCode, 15);
        sViewsWithIds.put(R.id.tv_voucher_code_description1, 16);
        sViewsWithIds.put(R.id.tv_voucher_code_description2, 17);
        sViewsWithIds.put(R.id.tvReloDescription, 18);
        sViewsWithIds.put(R.id.btnClose, 19);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView4;

    public FragmentCouponDetailPromptBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the slot count, one for each index 0 to 19 read by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentCouponDetailPromptBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because neither variable is observed for changes (see onFieldChange).
        // The casts must follow the base constructor's parameter order, and each slot index must
        // match sViewsWithIds or the view's layout tag.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[8]
            , (android.widget.Button) bindings[19]
            , (android.widget.Button) bindings[6]
            , (com.google.android.material.card.MaterialCardView) bindings[3]
            , (android.view.View) bindings[5]
            , (android.widget.FrameLayout) bindings[7]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            );
        // The tags on these views exist only so that mapBindings can find them, so they are
        // cleared once the references are held.
        this.btnCopyVoucherCode.setTag(null);
        this.cvVoucherCode.setTag(null);
        this.divider.setTag(null);
        this.ivBrandLogoImage.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.cardview.widget.CardView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        // Links the root view back to this binding, so that later lookups on that view return this
        // instance.
        setRootTag(root);
        // Makes the first pass of executeBindings set every bound view, rather than only the
        // groups whose setters happen to be called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. No bit is lost, because 0x4 passes both the 0x5 and the
                // 0x6 test and so covers both groups.
                mDirtyFlags = 0x4L;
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
        // 21 and 22 are the same ids the setters pass to notifyPropertyChanged. Any other id
        // returns false, which tells the caller that this layout has no such variable.
        if (22 == variableId) {
            setVoucherCodeCopied((java.lang.Boolean) variable);
        }
        else if (21 == variableId) {
            setViewModel((jp.melrelix.mypage.ui.mypass.CouponDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVoucherCodeCopied(@Nullable java.lang.Boolean VoucherCodeCopied) {
        this.mVoucherCodeCopied = VoucherCodeCopied;
        synchronized(this) {
            // Only this bit is marked, so the next pass skips the view model group unless other
            // bits are pending.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable jp.melrelix.mypage.ui.mypass.CouponDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
        synchronized(this) {
            // Reads and clears under the same lock the setters use. A setter that runs while views
            // are being updated then leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean voucherCodeCopied = mVoucherCodeCopied;
        jp.melrelix.mypage.ui.mypass.CouponDetailViewModel viewModel = mViewModel;
        java.lang.String voucherCodeCopiedButtonText = null;
        java.lang.String viewModelVoucherCode = null;
        int voucherCodeCopiedBackgroundColor = 0;
        int voucherCodeCopiedTextColor = 0;
        int voucherCodeCopiedStrokeColor = 0;
        android.net.Uri viewModelBrandLogo = null;
        int voucherCodeCopiedDividerVisibility = 0;
        int viewModelColorCard = 0;

        // True for the flag bit 0x1 or the full-refresh bit 0x4. For example, after only
        // setVoucherCodeCopied(true), dirtyFlags is 0x1: 0x1 & 0x5 is nonzero and 0x1 & 0x6 is
        // zero, so only the button, card stroke and divider change.
        if ((dirtyFlags & 0x5L) != 0) {

            // safeUnbox turns null into false, so an unset flag shows the not-yet-copied colours
            // and text.
            boolean voucherCodeCopiedUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(voucherCodeCopied);

            if((dirtyFlags & 0x5L) != 0) {
                if(voucherCodeCopiedUnboxed) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
            }

                    // read voucherCodeCopied ? @android:color/white : @color/coupon_code_border
                    voucherCodeCopiedBackgroundColor = voucherCodeCopiedUnboxed ? getColorFromResource(btnCopyVoucherCode, android.R.color.white) : getColorFromResource(btnCopyVoucherCode, R.color.coupon_code_border);
                    // read voucherCodeCopied ? 0 : 8
                    voucherCodeCopiedDividerVisibility = voucherCodeCopiedUnboxed ? 0 : 8;
                    // read voucherCodeCopied ? @color/text_color_grey : @android:color/white
                    voucherCodeCopiedTextColor = voucherCodeCopiedUnboxed ? getColorFromResource(btnCopyVoucherCode, R.color.text_color_grey) : getColorFromResource(btnCopyVoucherCode, android.R.color.white);
                    // read voucherCodeCopied ? @color/text_color_grey : @color/coupon_code_border
                    voucherCodeCopiedStrokeColor = voucherCodeCopiedUnboxed ? getColorFromResource(cvVoucherCode, R.color.text_color_grey) : getColorFromResource(cvVoucherCode, R.color.coupon_code_border);
                    // read voucherCodeCopied ? @string/mypass_detail_copy_finish_voucher_code : @string/mypass_detail_copy_voucher_code
                    voucherCodeCopiedButtonText = voucherCodeCopiedUnboxed ? btnCopyVoucherCode.getResources().getString(R.string.mypass_detail_copy_finish_voucher_code) : btnCopyVoucherCode.getResources().getString(R.string.mypass_detail_copy_voucher_code);
        }
        // True for the view model bit 0x2 or the full-refresh bit 0x4.
        if ((dirtyFlags & 0x6L) != 0) {

                // With a null view model the defaults stay in place: a null logo Uri, null code
                // text and colour 0 (transparent). These are still applied below, so clearing the
                // view model blanks those views.
                if (viewModel != null) {
                    // read viewModel.brandLogo
                    viewModelBrandLogo = viewModel.brandLogo;
                    // read viewModel.voucherCode
                    viewModelVoucherCode = viewModel.voucherCode;
                    // read viewModel.colorCard
                    viewModelColorCard = viewModel.colorCard;
                }
        }

        if ((dirtyFlags & 0x5L) != 0) {

            // The resolved colour int is wrapped as a ColorDrawable, because setBackground takes a
            // drawable.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.btnCopyVoucherCode, androidx.databinding.adapters.Converters.convertColorToDrawable(voucherCodeCopiedBackgroundColor));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnCopyVoucherCode, voucherCodeCopiedButtonText);
            this.btnCopyVoucherCode.setTextColor(voucherCodeCopiedTextColor);
            this.cvVoucherCode.setStrokeColor(voucherCodeCopiedStrokeColor);
            // 0 is View.VISIBLE and 8 is View.GONE, so the divider appears only after the code has
            // been copied.
            this.divider.setVisibility(voucherCodeCopiedDividerVisibility);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            jp.melrelix.mypage.ui.common.databinding.FrescoBindingAdapter.loadImage(this.ivBrandLogoImage, viewModelBrandLogo);
            this.mboundView1.setCardBackgroundColor(viewModelColorCard);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelVoucherCode);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): voucherCodeCopied
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}

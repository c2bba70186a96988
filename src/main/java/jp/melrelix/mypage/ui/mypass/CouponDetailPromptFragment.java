/*
 * Implements the modal confirmation screen for using a coupon, opened from the detail screen with
 * the full detail response and the discount label in its arguments. onCreateView restores the
 * response, builds a CouponDetailViewModel in prompt mode and chooses which block to show:
 * membership, a presented image, or a voucher code with a copy button. Close and back both dismiss
 * the modal. Copying puts the voucher code on the clipboard at most once per instance and flips
 * the binding's copied flag. The screen name and traffic params come from the response and the
 * arguments.
 */
package jp.melrelix.mypage.ui.mypass;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.ixvabex.lib.app.BaseFragment;
import com.ixvabex.lib.app.tracking.Tracker;
import com.jakewharton.rxbinding.view.RxView;

import java.util.Map;

import jp.melrelix.mypage.R;
import jp.melrelix.mypage.api.response.ResponseMyPassCouponDetail;
import jp.melrelix.mypage.databinding.FragmentCouponDetailPromptBinding;
import jp.melrelix.mypage.tracking.TrafficParamBuilder;

public class CouponDetailPromptFragment extends BaseFragment
        implements Tracker.TrackScreenSource, Tracker.TrackScreenTrafficParamsSource {

    private static final String COUPON_DETAIL = "couponDetail";
    private static final String COUPON_DISCOUNT = "couponDiscount";

    private FragmentCouponDetailPromptBinding binding;

    private ResponseMyPassCouponDetail couponDetail;
    private CouponDetailViewModel viewModel;
    /**
     * This guard stops repeated taps from copying and showing the toast again. It is not saved in
     * state, so it resets when the fragment is recreated.
     */
    private Boolean voucherCodeCopied = false;

    public static CouponDetailPromptFragment newInstance(ResponseMyPassCouponDetail responseMyPassCouponDetail, String couponDiscount) {
        Bundle args = new Bundle();
        // The whole response travels in the bundle, so this screen makes no API call of its own.
        args.putSerializable(COUPON_DETAIL, responseMyPassCouponDetail);
        args.putString(COUPON_DISCOUNT, couponDiscount);
        CouponDetailPromptFragment fragment = new CouponDetailPromptFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public CouponDetailPromptFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater,
                R.layout.fragment_coupon_detail_prompt,
                container,
                false);

        // The class-typed getSerializable exists from API 33; older versions use the untyped call
        // with a cast. Both branches leave couponDetail null when there are no arguments.
        if(Build.VERSION.SDK_INT >= 33){
            ResponseMyPassCouponDetail serializable = null;

            if (getArguments()!=null){
                serializable = requireArguments().getSerializable(COUPON_DETAIL, ResponseMyPassCouponDetail.class);
            }
            couponDetail = serializable;
        }else{
            ResponseMyPassCouponDetail serializable = null;

            if (getArguments()!=null){
                serializable = (ResponseMyPassCouponDetail) requireArguments().getSerializable(COUPON_DETAIL);
            }
            couponDetail = serializable;
        }


        // TRUE lets the view model use the coupon-logo variant for brands flagged with
        // isDifferentLogoImage.
        viewModel = new CouponDetailViewModel(requireContext(), couponDetail, Boolean.TRUE);
        binding.setViewModel(viewModel);

        // The screen starts in the not-yet-copied state, matching the voucherCodeCopied field.
        binding.setVoucherCodeCopied(false);

        RxView.clicks(binding.btnClose).subscribe(v -> {
            // 確認画面を閉じる
            modalDismiss();
        });

        RxView.clicks(binding.btnBack).subscribe(v -> {
            // 確認画面を閉じる
            modalDismiss();
        });

        RxView.clicks(binding.btnCopyVoucherCode).subscribe(v -> {
            copyVoucherCode();
        });

        if(BrandMapping.isWhiteHeader(viewModel.brandId)) {
            binding.ivBrandLogoImage.setBackgroundColor(requireContext().getResources().getColor(android.R.color.white));
        } else {
            // Unlike the detail screen, a non-white brand gets a transparent logo background
            // rather than the card color.
            binding.ivBrandLogoImage.setBackgroundColor(requireContext().getResources().getColor(android.R.color.transparent));
        }

        // The notification shows only when there is no voucher code, meaning the code is null or
        // empty.
        binding.tvNotification.setVisibility(viewModel.voucherCode != null && !viewModel.voucherCode.isEmpty() ? View.GONE : View.VISIBLE);
        binding.ivCouponImage.setVisibility((viewModel.insentiveImage != null) ? View.VISIBLE : View.GONE);

        if(binding.ivCouponImage.getVisibility() == View.VISIBLE){
            Glide.with(requireContext())
                    .load(viewModel.insentiveImage)
                    .into(binding.ivCouponImage);
        }

        // リロ割の時にのみ画面表示
        binding.lnMembership.setVisibility(viewModel.membershipCardFlg ? View.VISIBLE : View.GONE);
        if (viewModel.membershipCardFlg) {
            binding.tvReloDescription.setVisibility(View.VISIBLE);
        }
        // 進呈の場合
        else if (viewModel.presentImage != null && (viewModel.voucherCode == null || viewModel.voucherCode.isEmpty())) {
            binding.ivPresented.setVisibility(View.VISIBLE);
            Glide.with(requireContext())
                    .load(viewModel.presentImage)
                    .into(binding.ivPresented);
        }

        // 上記以外のときのみ(リロ割でも進呈でもない、voucherCodeがある)
        if (!viewModel.membershipCardFlg && (viewModel.presentImage == null) && (viewModel.voucherCode != null && !viewModel.voucherCode.isEmpty())){
            binding.lnVoucherCode.setVisibility(View.VISIBLE);
        }
        else {
            binding.lnVoucherCode.setVisibility(View.GONE);
        }

        // リロ割の文章背景色変更
        binding.tvMembershipDescription.setTextColor(BrandMapping.getPromptTextColor(couponDetail.brandId));
        binding.tvVoucherCodeDescription1.setTextColor(BrandMapping.getPromptTextColor(couponDetail.brandId));
        binding.tvVoucherCodeDescription2.setTextColor(BrandMapping.getPromptTextColor(couponDetail.brandId));
        binding.lnMembership.setBackgroundColor(BrandMapping.getPromptTextBackgroundColor(couponDetail.brandId)); // リロ割
        binding.lnVoucherCode.setBackgroundColor(BrandMapping.getPromptTextBackgroundColor(couponDetail.brandId)); //ボーチャーコード


        // AKIPPAの場合だけ文言を変更する
        if(viewModel.brandId == 16){
            binding.tvVoucherCodeDescription1.setText(R.string.mypass_detail_copy_akippa_voucher_code_description);
        }
        // INCASEの場合だけ文言を変更する
        if(viewModel.brandId == 18){
            binding.tvVoucherCodeDescription1.setText(R.string.mypass_detail_copy_incase_voucher_code_description);
        }

        if(viewModel.brandId == 19){
            binding.tvVoucherCodeDescription1.setText(R.string.mypass_detail_copy_konan_voucher_code_description);
        }

        return binding.getRoot();
    }

    @Override
    public boolean isWithConversionParams() {
        return true;
    }

    @Override
    public String getScreenName() {
        // Falls back to id 0 when no response was restored.
        return "mypass|coupon|show|" + ((couponDetail != null) ? couponDetail.couponId : 0);
    }

    @Override
    public Map<String, Object> getTrafficParams() {
        // viewModel is set in onCreateView, so this returns null before the view is created.
        if (viewModel != null) {
            String couponDiscount = "";
            Bundle bundle = getArguments();
            if (bundle != null) {
                couponDiscount = bundle.getString(COUPON_DISCOUNT);
            }

            TrafficParamBuilder builder = new TrafficParamBuilder();
            builder.putLabelName(BrandMapping.getBrandName(viewModel.brandId));
            builder.putCardTitleParams( couponDiscount);
            builder.putServiceCoupon(viewModel.serviceCategoryId, viewModel.serviceProductId);
            return builder.build();
        } else {
            return null;
        }
    }

    private void copyVoucherCode() {
        if (voucherCodeCopied) {
            return;
        }

        // クリップボードに保存
        ClipboardManager clipboardManager = ((ClipboardManager) requireContext().getSystemService(Context.CLIPBOARD_SERVICE));
        // "text" is only the clip's label; the copied content is the view model's voucher code.
        ClipData copyValue = ClipData.newPlainText("text", viewModel.voucherCode);
        clipboardManager.setPrimaryClip(copyValue);

        // toast表示
        String message = requireContext().getString(R.string.mypass_detail_copy_voucher_code_toast_message);
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show();

        // ボタンは活性状態を変更
        voucherCodeCopied = true;
        // The field guards against repeated copies, while the binding variable drives how the
        // layout shows the button.
        binding.setVoucherCodeCopied(true);
    }
}

/*
 * Shows the detail screen for one coupon. callApi requests the detail by the coupon id stored in
 * the arguments, and bindApiResponse turns the response into a CouponDetailViewModel and sets
 * text, visibility and colors on the bound layout. The click handlers are wired in
 * onCreateContentView before any response exists, so they read the couponDetail and viewModel
 * fields that bindApiResponse fills in later. Pressing the use button may add review points in
 * shared preferences, opens CouponDetailPromptFragment as a modal and sends an action log. The
 * screen name and traffic params come from the same arguments and view model.
 */
package jp.melrelix.mypage.ui.mypass;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.ixvabex.lib.app.tracking.Tracker;
import com.jakewharton.rxbinding.view.RxView;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Map;

import jp.melrelix.mypage.Constants;
import jp.melrelix.mypage.MyPageApplication;
import jp.melrelix.mypage.R;
import jp.melrelix.mypage.api.ApiServiceManager;
import jp.melrelix.mypage.api.response.ResponseMyPassCouponDetail;
import jp.melrelix.mypage.databinding.FragmentCouponDetailBinding;
import jp.melrelix.mypage.tracking.MySubaruTrackingHelper;
import jp.melrelix.mypage.tracking.TrafficParamBuilder;
import jp.melrelix.mypage.ui.common.BaseApiProgressFragment;
import jp.melrelix.mypage.ui.common.WebViewFragment;
import jp.melrelix.mypage.ui.common.utils.SpannableText;

import retrofit2.Response;

import rx.Observable;

public class CouponDetailFragment extends BaseApiProgressFragment<ResponseMyPassCouponDetail>
        implements Tracker.TrackScreenSource, Tracker.TrackScreenTrafficParamsSource {

    private static final String COUPON_ID = "couponId";
    private static final String COUPON_DISCOUNT = "couponDiscount";

    private FragmentCouponDetailBinding binding;
    private static CouponDetailFragment fragment;

    private ResponseMyPassCouponDetail couponDetail;
    private CouponDetailViewModel viewModel;

    /**
     * Puts both values into the arguments bundle. The id drives the API call and the screen name,
     * and the discount label is handed on to the prompt and to the traffic params.
     */
    public static CouponDetailFragment newInstance(int couponId, String couponDiscount) {
        Bundle args = new Bundle();
        args.putInt(COUPON_ID, couponId);
        args.putString(COUPON_DISCOUNT, couponDiscount);
        fragment = new CouponDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public CouponDetailFragment() {
    }

    @Override
    protected Observable<Response<ResponseMyPassCouponDetail>> callApi() {
        // If no arguments were set, the id stays 0 and the request is still made with it.
        int couponId = 0;
        Bundle bundle = getArguments();
        if (bundle != null) {
            couponId = bundle.getInt(COUPON_ID);
        }

        return ApiServiceManager.mySubaruApi().getCouponDetail(couponId);
    }

    @Override
    protected void bindApiResponse(ResponseMyPassCouponDetail responseMyPassCouponDetail) {

        Bundle bundle = getArguments();

        couponDetail = responseMyPassCouponDetail;
        // FALSE marks this as the non-prompt screen, so the view model always picks the regular
        // brand logo and never the coupon-logo variant.
        viewModel = new CouponDetailViewModel(requireContext(), couponDetail, Boolean.FALSE);
        binding.setViewModel(viewModel);

        // The discount text may wrap parts in <$ ... $> markers, which are drawn 1.2x larger. For
        // example, "A<$50%$>OFF" splits into "A" and "50%$>OFF". "A" has no "$>", so it is
        // appended plain. "50%$>OFF" splits into "50%" and "OFF", so "50%" is enlarged and "OFF"
        // follows at normal size.
        String[] discounts = viewModel.discountDetail1.split("<\\$");
        if (discounts.length > 1) { //size が1ならそのままセット。2以上なら行う処理
            SpannableText largeText = new SpannableText("");
            for (String discount : discounts) {
                // The limit of -1 keeps a trailing empty piece. "50%$>" then gives two pieces, so
                // "50%" is still enlarged even when the marker ends the text.
                String[] strings = discount.split("\\$>",-1);

                if (strings.length > 1) {
                    largeText.append(strings[0],new RelativeSizeSpan(1.2f)).append(strings[1]);
                } else {
                    largeText.append(strings[0]);
                }
            }
            binding.tvDiscountDetail1.setText(largeText);
        }
        else {
            binding.tvDiscountDetail1.setText(viewModel.discountDetail1);
        }

        // The second discount line is hidden when it is null or empty.
        if (TextUtils.isEmpty(viewModel.discountDetail2)) {
            binding.tvDiscountDetail2.setVisibility(View.GONE);
        } else {
            binding.tvDiscountDetail2.setVisibility(View.VISIBLE);
        }

        // The underline is set even when the link ends up hidden, so it is already in place if the
        // label is shown.
        binding.tvStoreLabel.setPaintFlags(binding.tvStoreLabel.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        if (TextUtils.isEmpty(viewModel.storesLabel)) {    // stores_labelがなければURLが指定されていてもリンクを表示しない
            binding.tvStoreLabel.setVisibility(View.GONE);
        } else {
            binding.tvStoreLabel.setVisibility(View.VISIBLE);
        }

        // BrandMapping decides whether the logo gets a white background; otherwise it uses the
        // brand card color held in the view model.
        if(BrandMapping.isWhiteHeader(viewModel.brandId)) {
            binding.ivBrandLogoImage.setBackgroundColor(requireContext().getResources().getColor(android.R.color.white));
        } else {
            binding.ivBrandLogoImage.setBackgroundColor(viewModel.colorCard);
        }

        // insentiveImage is non-null only when the response had a non-empty image string, and
        // Glide loads the image only in that case.
        binding.ivCouponImage.setVisibility((viewModel.insentiveImage != null) ? View.VISIBLE : View.GONE);

        if(binding.ivCouponImage.getVisibility() == View.VISIBLE){
            Glide.with(requireContext())
                    .load(viewModel.insentiveImage)
                    .into(binding.ivCouponImage);
        }

        // The address label and its value are shown or hidden together.
        binding.lbAddress.setVisibility(TextUtils.isEmpty(viewModel.address) ? View.GONE : View.VISIBLE);
        binding.address.setVisibility(TextUtils.isEmpty(viewModel.address) ? View.GONE : View.VISIBLE);
    }

    @Override
    public View onCreateContentView(LayoutInflater inflater,
                                    ViewGroup container,
                                    Bundle savedInstanceState) {
        // The view is inflated without attaching it to the container, and its root is returned at
        // the end.
        binding = DataBindingUtil.inflate(inflater,
                R.layout.fragment_coupon_detail,
                container,
                false);

        String couponDiscount = "";

        Bundle bundle = getArguments();
        if (bundle != null) {
            couponDiscount = bundle.getString(COUPON_DISCOUNT);
        }
        // This copy is captured by both click lambdas. If the arguments lack the key, it holds
        // null, and that null is what gets sent to the prompt and the tracking calls.
        String finalCouponDiscount = couponDiscount;

        // Review points are granted at most once per period. The stored yyyyMMdd date (default
        // "20000101" when nothing is saved) is moved forward by Constants.ReviewPoint.PERIOD days,
        // and only if that moment is already past is Constants.ReviewPoint.COUPON added. With the
        // default date, any current date is later, so the points are added. If parsing fails, the
        // calendar keeps the current time before the period is added.
        RxView.clicks(binding.btnCouponUse).subscribe(v -> {
            SharedPreferences appReviewDataSavePreferences =
                    MyPageApplication.sharedApplicationContext().getSharedPreferences("AppReview.DataSave", Context.MODE_PRIVATE);
            Calendar couponReviewCalendar = Calendar.getInstance();
            try {
                DateFormat format = new SimpleDateFormat("yyyyMMdd");
                couponReviewCalendar.setTime(format.parse(appReviewDataSavePreferences.getString("appReviewTimeStamp", "20000101")));
            } catch (ParseException e) {
                e.printStackTrace();
            }
            couponReviewCalendar.add(Calendar.DAY_OF_MONTH, Constants.ReviewPoint.PERIOD);
            Calendar current = Calendar.getInstance();
            current.setTime(new Date());
            if ((couponReviewCalendar.compareTo(current)) < 0) {
                int appReviewPoint = appReviewDataSavePreferences.getInt("appReviewPoint", 0);
                int afterAddAppReviewPoint = appReviewPoint + Constants.ReviewPoint.COUPON;
                // commit writes synchronously on the click thread. The stored timestamp is not
                // changed here.
                appReviewDataSavePreferences.edit().putInt("appReviewPoint", afterAddAppReviewPoint).commit();

            }

            // クーポン使用確認画面（モーダル）を開く
            CouponDetailPromptFragment fragment = CouponDetailPromptFragment.newInstance(couponDetail, finalCouponDiscount);
            // The prompt receives the full response saved by bindApiResponse, so it can render
            // without another request.
            modalHideToolbarContents(fragment,null);

            // クーポン使用ボタン押下のタッチログ送信
            String screenName = "mypass|coupon|detail|" + viewModel.couponId;
            String actionName = "mypass|coupon|show|" + viewModel.couponId;

            TrafficParamBuilder builder = new TrafficParamBuilder();
            builder.putLabelName(BrandMapping.getBrandName(viewModel.brandId));
            builder.putCardTitleParams(finalCouponDiscount);
            builder.putServiceCoupon(viewModel.serviceCategoryId, viewModel.serviceProductId);
            MySubaruTrackingHelper.trackAction(screenName, actionName, builder);
        });

        RxView.clicks(binding.tvStoreLabel).subscribe(v -> {
            // A label without a URL can still show, but tapping it does nothing. The web view's
            // title is the label's current text.
            if (!TextUtils.isEmpty(viewModel.storesUrl)) {
                modalContents(WebViewFragment.newInstance(binding.tvStoreLabel.getText().toString(),
                        viewModel.storesUrl), null);

                // stores_labelクリックのタッチログ送信
                String screenName = "mypass|coupon|detail|" + viewModel.couponId;
                String actionName = "mypass|coupon|shop|" + viewModel.couponId;

                TrafficParamBuilder builder = new TrafficParamBuilder();
                builder.putLabelName(BrandMapping.getBrandName(viewModel.brandId));
                builder.putCardTitleParams(finalCouponDiscount);
                MySubaruTrackingHelper.trackAction(screenName, actionName, builder);
            }
        });

        return binding.getRoot();
    }

    @Override
    public boolean isWithConversionParams() {
        return true;
    }

    @Override
    public String getScreenName() {
        // The id is read from the arguments rather than the view model, so the name is available
        // before the response arrives.
        int couponId = 0;
        Bundle bundle = getArguments();
        if (bundle != null) {
            couponId = bundle.getInt(COUPON_ID);
        }
        return "mypass|coupon|detail|" + couponId;
    }

    @Override
    public Map<String, Object> getTrafficParams() {
        // Returns null until bindApiResponse has created the view model.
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
}

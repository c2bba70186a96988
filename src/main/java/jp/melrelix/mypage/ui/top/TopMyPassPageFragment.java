/*
 * Builds the pass top screen, which stacks event sections above a paged coupon list filtered by
 * brand and uses two anchor buttons to scroll between the two parts. onCreateView starts one
 * request for events and one for the first coupon page. The coupon response builds the brand and
 * coupon adapters. Reaching the bottom of the scroll view sends a debounced signal to
 * getAddCoupons, which appends later pages using hasReadCount as the offset. The brandIdList field
 * is filled by filterBrandList and then read by filterCouponHasBranchList, so brands must be
 * filtered before coupons. Coupon detail, event and pickup clicks open modal content, and
 * returning from a coupon detail reloads the list from the first page.
 */
package jp.melrelix.mypage.ui.top;

import android.animation.ObjectAnimator;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeController;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.ixvabex.lib.app.BaseFragment;
import com.ixvabex.lib.app.tracking.Tracker;
import com.jakewharton.rxbinding.view.RxView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import jp.melrelix.mypage.R;
import jp.melrelix.mypage.api.ApiServiceManager;
import jp.melrelix.mypage.api.model.MyPassBrand;
import jp.melrelix.mypage.api.model.MyPassCoupon;
import jp.melrelix.mypage.api.model.SubaruEventListItem;
import jp.melrelix.mypage.api.model.SubaruEventShopList;
import jp.melrelix.mypage.databinding.FragmentMypassTopBinding;
import jp.melrelix.mypage.databinding.ListItemMypassBrandBinding;
import jp.melrelix.mypage.databinding.ListItemMypassCouponBinding;
import jp.melrelix.mypage.databinding.ListItemMypassEventBinding;
import jp.melrelix.mypage.databinding.ViewSubaruEventsBinding;
import jp.melrelix.mypage.tracking.MySubaruTrackingHelper;
import jp.melrelix.mypage.tracking.TrafficParamBuilder;
import jp.melrelix.mypage.ui.common.WebViewFragment;
import jp.melrelix.mypage.ui.common.utils.SpannableText;
import jp.melrelix.mypage.ui.mypass.BrandMapping;
import jp.melrelix.mypage.ui.mypass.BrandViewModel;
import jp.melrelix.mypage.ui.mypass.CouponDetailFragment;
import jp.melrelix.mypage.ui.mypass.CouponViewModel;
import jp.melrelix.mypage.ui.mypass.SubaruEventViewModel;
import jp.melrelix.mypage.utils.DimensUtils;

import rx.android.schedulers.AndroidSchedulers;
import rx.subjects.PublishSubject;

@Tracker.TrackScreen("mypass|top")
public class TopMyPassPageFragment extends BaseFragment {
    private FragmentMypassTopBinding binding;

    /**
     * Sent as the category argument of every coupon request; the shown code never changes it from
     * 0.
     */
    private int categoryId = 0;
    /**
     * Offset for the next coupon page: the number of coupons received so far, in all pages.
     */
    private int hasReadCount = 0;
    /**
     * Brand chosen in the brand list; -1 means no choice since the last reset.
     */
    private int brandIdSelect = -1;
    /**
     * Server flag saying more coupons exist. It starts false, so load-more can only fire after the
     * first page response sets it.
     */
    private boolean readMore;
    private List<MyPassCoupon> couponList;
    private List<MyPassBrand> brandIdList;
    /**
     * Lists from the events response, read by setEvent; they stay null until that response
     * arrives.
     */
    private List<SubaruEventShopList> shopEventList;
    private List<SubaruEventListItem> newEventList;
    private List<SubaruEventListItem> allEventList;
    private SubaruEventListItem pickupEvent;
    private BrandAdapter mBrandAdapter;
    private CouponAdapter mCouponAdapter;
    private PublishSubject<Void> mLoadMoreSubject = PublishSubject.create();
    /**
     * Set when a coupon detail is opened, so that onResume knows to reload the coupon list.
     */
    private boolean isOpenDetail = false;
    /**
     * Combined height of the pickup and event sections, recomputed on each layout. It is both the
     * scroll target of the coupon anchor and the scroll threshold that swaps the anchor button
     * states.
     */
    private int eventSectionHeight = 0;
    private boolean isReceiverRegistered = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater,R.layout.fragment_mypass_top, container, false);
        // Paging and selection state are reset because the fragment instance can outlive its view
        // and build a new one.
        readMore = false;
        hasReadCount = 0;
        brandIdSelect = -1;
        isOpenDetail = false;

        // The scroll listener is installed before the coupon request, so mLoadMoreSubject is
        // subscribed before readMore can become true.
        setAnchorLink();
        setScrollListener();
        getSubaruEvents();
        getCoupons(categoryId, hasReadCount);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The insets are applied only inside TopActivity. The receiver is also registered only
        // here, and onDestroy unregisters it only if it was registered.
        if (getActivity() instanceof TopActivity) {
            // Worked example at density 3 with a 72 px status bar: topMargin = 72 + 55 × 3 = 237
            // px and sideMargin = 20 × 3 = 60 px.
            int topMargin = ((TopActivity) getActivity()).getStatusBarHeight() +
                    (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                            55, getResources().getDisplayMetrics());
            int sideMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                    20, getResources().getDisplayMetrics());

            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) binding.flScrollBg.getLayoutParams();
            params.setMargins(sideMargin, topMargin, sideMargin, 0);

            // Continuing the example, topPadding = 237 + 54 × 3 = 399 px, so the scroll content
            // starts below the inset background and the anchor bar.
            int topPadding = topMargin +
                    (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                            54, getResources().getDisplayMetrics());

            binding.topScrollView.setPadding(0, topPadding, 0, 0);

            adjustBottomSpace();
            initBroadcastReceiver();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // A coupon detail was opened from this screen (from a coupon card or a brand tap), so the
        // list is fetched again from the first page.
        if (this.isOpenDetail) {
            reloadCouponList();
            this.isOpenDetail = false;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (isReceiverRegistered) {
            // Unregisters through getContext(), the same context used for registration in
            // initBroadcastReceiver.
            getContext().unregisterReceiver(mReceiver);
            isReceiverRegistered = false;
        }
    }

    private void adjustBottomSpace() {
        // The bottom space view may be absent from the layout, so a null result is skipped rather
        // than resized.
        View bottomSpaceView = binding.getRoot().findViewById(R.id.bottomSpace);
        if (bottomSpaceView != null) {
            ViewGroup.LayoutParams params = bottomSpaceView.getLayoutParams();
            params.height = 0;
            bottomSpaceView.setLayoutParams(params);
        }
    }

    private void setAnchorLink() {
        // Starts with the event-top button disabled and the coupon button enabled, which marks the
        // events part as the current one.
        changeAnchorLinkEventButtonEnable(false);

        // Runs on every global layout, so the section height follows changes such as the pickup
        // becoming visible or event sections being added.
        binding.btnScrollEventTop.getViewTreeObserver().addOnGlobalLayoutListener(() ->
            eventSectionHeight = binding.flMyPassPickup.getHeight() + binding.llMyPassEvents.getHeight()
        );

        // Keeps the sliding highlight as wide as one anchor button. The layout params are only
        // reassigned when the width differs, which avoids a new layout pass on every callback.
        binding.btnScrollEventTop.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            ViewGroup.LayoutParams params = binding.btnScrollBg.getLayoutParams();
            if (params.width != binding.btnScrollEventTop.getWidth()) {
                params.width = binding.btnScrollEventTop.getWidth();
                binding.btnScrollBg.setLayoutParams(params);
            }
        });

        binding.btnScrollEventTop.setOnClickListener(view -> {
            ObjectAnimator.ofFloat(binding.btnScrollBg, "translationX", 0.0f).setDuration(200).start();
            ObjectAnimator.ofInt(binding.topScrollView, "scrollY", binding.topScrollView.getScrollY(), 0).setDuration(200).start();
        });

        binding.btnScrollCoupon.setOnClickListener(view -> {
            // Slides the highlight by its own width to sit under the coupon button, and animates
            // the scroll to the top of the coupon section.
            ObjectAnimator.ofFloat(binding.btnScrollBg, "translationX", (float) binding.btnScrollBg.getWidth()).setDuration(200).start();
            ObjectAnimator.ofInt(binding.topScrollView, "scrollY", binding.topScrollView.getScrollY(), eventSectionHeight).setDuration(200).start();
        });
    }

    /**
     * An input of true means the scroll is at or past the coupon section: the events button is
     * enabled and the coupon button is disabled, so the disabled button marks the current section.
     * This runs on each scroll change and starts a new 200 ms animation each time.
     */
    private void changeAnchorLinkEventButtonEnable(Boolean input) {
        binding.btnScrollEventTop.setEnabled(input);
        binding.btnScrollCoupon.setEnabled(!input);
        ObjectAnimator.ofFloat(binding.btnScrollBg, "translationX", input ? (float) binding.btnScrollBg.getWidth() : 0.0f).setDuration(200).start();
    }

    private void getSubaruEvents() {
        ApiServiceManager.mySubaruApi().getSubaruEvents()
            .doOnSubscribe(() -> binding.progress.setVisibility(View.VISIBLE))
            .doOnUnsubscribe(() -> binding.progress.setVisibility(View.GONE))
            .subscribe(response -> {
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        // Only the first pickup event is used; an empty list gives null, and
                        // setPickup then leaves the pickup frame hidden.
                        pickupEvent = !response.body().pickupEvent.isEmpty() ? response.body().pickupEvent.get(0) : null;
                        newEventList = response.body().newEvents;
                        allEventList = response.body().allEvents;
                        shopEventList = response.body().shops;

                        // Views are only built while the fragment still has a host, because
                        // setEvent and setPickup inflate views and call requireContext.
                        if (getHost() != null) {
                            setPickup(pickupEvent);
                            setEvent();
                        }
                    }
                }

                // Hides the spinner on a response whether or not it succeeded; doOnUnsubscribe
                // also hides it when the subscription ends.
                binding.progress.setVisibility(View.GONE);
            });
    }

    /**
     * Appends one titled horizontal section for new events, one for all events, and one for each
     * shop, each section only when its list is non-empty. Sections are added and never removed, so
     * calling this twice would duplicate them.
     */
    void setEvent() {
        if (!newEventList.isEmpty()) {
            ViewSubaruEventsBinding eventsBinding = ViewSubaruEventsBinding.inflate(getLayoutInflater());
            eventsBinding.txtSubaruEventTitle.setText("新着");

            RecyclerView.Adapter adapter = new SubaruEventAdapter(newEventList);
            eventsBinding.rlSubaruEventList.setAdapter(adapter);

            binding.llMyPassEvents.addView(eventsBinding.getRoot());
        }

        if (!allEventList.isEmpty()) {
            ViewSubaruEventsBinding eventsBinding = ViewSubaruEventsBinding.inflate(getLayoutInflater());
            eventsBinding.txtSubaruEventTitle.setText("体験・イベント");

            RecyclerView.Adapter adapter = new SubaruEventAdapter(allEventList);
            eventsBinding.rlSubaruEventList.setAdapter(adapter);

            binding.llMyPassEvents.addView(eventsBinding.getRoot());
        }

        if (!shopEventList.isEmpty()) {
            for (SubaruEventShopList shopEvent : shopEventList) {
                ViewSubaruEventsBinding eventsBinding = ViewSubaruEventsBinding.inflate(getLayoutInflater());
                // The shop section title is a fixed prefix followed by the shop name from the
                // response.
                eventsBinding.txtSubaruEventTitle.setText("マイシ" + "ョップ：" + shopEvent.shopName);

                RecyclerView.Adapter adapter = new SubaruEventAdapter(shopEvent.shopEvents);
                eventsBinding.rlSubaruEventList.setAdapter(adapter);

                binding.llMyPassEvents.addView(eventsBinding.getRoot());
            }
        }
    }

    private void setScrollListener() {
        // A new subject is made on every call. debounce emits on a background scheduler, so
        // observeOn moves the request back to the main thread, where the views and adapters are
        // touched. With a 250 ms window, a burst of bottom-reached scroll events triggers one
        // request.
        mLoadMoreSubject = PublishSubject.create();
        mLoadMoreSubject.debounce(250, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(c -> getAddCoupons(categoryId, hasReadCount));

        binding.topScrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (nestedScrollView, i, i1, i2, i3) -> {
            // Here i1 is the new scrollY and i3 the old scrollY.
            changeAnchorLinkEventButtonEnable(i1 >= eventSectionHeight);

            // The last child is null when the scroll view has no children, and the bottom check is
            // then skipped.
            if (nestedScrollView.getChildAt(nestedScrollView.getChildCount() - 1) != null) {
                // Bottom reached while scrolling down. Example: content 3000 px tall in an 1800 px
                // view gives a threshold of 1200, so the signal fires once scrollY is at least
                // 1200 and greater than the previous scrollY.
                if (i1 >= (nestedScrollView.getChildAt(
                        nestedScrollView.getChildCount() - 1).getMeasuredHeight() - nestedScrollView.getMeasuredHeight()
                ) && i1 > i3) {
                    if (readMore) mLoadMoreSubject.onNext(null);
                }
            }
        });
    }

    /**
     * Relies on getCoupons having already built mBrandAdapter, mCouponAdapter and couponList. That
     * holds in practice, because readMore is only true after a first-page response.
     */
    private void getAddCoupons(int categoryId, int hasReadCount) {
        ApiServiceManager.mySubaruApi().getCoupons(categoryId, hasReadCount)
            .doOnSubscribe(() -> binding.progress.setVisibility(View.VISIBLE))
            .doOnUnsubscribe(() -> binding.progress.setVisibility(View.GONE))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(response -> {
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        // New brands are filtered against brandIdList and added to it, so brands
                        // already shown are not repeated and the adapter positions stay aligned
                        // with brandIdList.
                        mBrandAdapter.addAll(this.filterBrandList(response.body().brandIdList));
                        List<MyPassCoupon> partCouponList = response.body().couponList;
                        couponList.addAll(partCouponList);

                        readMore = response.body().readMore;
                        // Worked example: an offset of 20 and a page of 15 coupons give 35 as the
                        // next offset.
                        this.hasReadCount = hasReadCount + partCouponList.size();

                        // When brand 0 is the current choice, only the new coupons with brand 0
                        // are appended to the visible list. In every other case the whole page is
                        // appended, after the brand-mapping filter. couponList always receives the
                        // whole page.
                        if (brandIdSelect == 0) {
                            List<MyPassCoupon> selectList = new ArrayList<>();

                            for (MyPassCoupon item : partCouponList) {
                                if (item.brandId == brandIdSelect) {
                                    selectList.add(item);
                                }
                            }

                            mCouponAdapter.addAll(this.filterCouponHasBranchList(selectList));
                        } else {
                            mCouponAdapter.addAll(this.filterCouponHasBranchList(partCouponList));
                        }
                    }
                }
            }, error -> binding.progress.setVisibility(View.GONE));
    }

    /**
     * Loads the first page, or reloads it after a detail screen, and replaces both adapters. That
     * discards any brand filter and any pages appended before.
     */
    private void getCoupons(int categoryId, int hasReadCount) {
        ApiServiceManager.mySubaruApi().getCoupons(categoryId, hasReadCount)
            .doOnSubscribe(() -> binding.progress.setVisibility(View.VISIBLE))
            .doOnUnsubscribe(() -> binding.progress.setVisibility(View.GONE))
            .subscribe(response -> {
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        couponList = response.body().couponList;
                        readMore = response.body().readMore;
                        // The new offset is the requested offset plus the page size, for example 0
                        // + 20 = 20.
                        this.hasReadCount = hasReadCount + response.body().couponList.size();
                        // Must be reset before filterBrandList runs, because that method both
                        // deduplicates against and appends to this field. The later call to
                        // filterCouponHasBranchList reads the result.
                        brandIdList = new ArrayList<>();

                        mBrandAdapter = new BrandAdapter(this.filterBrandList(response.body().brandIdList), (position) -> {
                            List<MyPassCoupon> selectList = new ArrayList<>();
                            // The position indexes brandIdList, which filterBrandList fills in the
                            // same order as the adapter list, so both resolve to the same brand.
                            brandIdSelect = brandIdList.get(position).brandId;

                            for (MyPassCoupon item : couponList) {
                                if (item.brandId == brandIdSelect) {
                                    selectList.add(item);
                                }
                            }

                            // A non-zero brand opens the detail of its coupon with the highest
                            // couponId. For example, IDs 12, 30 and 7 open 30. If the brand has no
                            // coupons, couponId stays -1 and the title stays empty. Brand 0
                            // instead narrows the coupon grid to brand-0 coupons.
                            if (brandIdList.get(position).brandId != 0) {
                                int couponId = -1;
                                String couponTitle = "";

                                for (MyPassCoupon item : selectList) {
                                    if (item.couponId > couponId) {
                                        couponId = item.couponId;
                                        couponTitle = item.getDiscountTopRemoveSpecialSymbol();
                                    }
                                }

                                isOpenDetail = true;
                                modalContents(CouponDetailFragment.newInstance(couponId, couponTitle), null);
                            } else {
                                // This list is not passed through filterCouponHasBranchList,
                                // unlike the other lists given to the coupon adapter.
                                mCouponAdapter.setItems(selectList);
                            }

                            // The tracking event is sent for every brand tap, on both branches.
                            TrafficParamBuilder params = new TrafficParamBuilder();
                            params.putLabelName(BrandMapping.getBrandName(brandIdSelect));

                            MySubaruTrackingHelper.trackAction(
                                "mypass|top",
                                "mypass|coupon|brand",
                                params
                            );
                        });
                        binding.rlMypassBrandList.setAdapter(mBrandAdapter);

                        mCouponAdapter = new CouponAdapter(this.filterCouponHasBranchList(couponList));
                        binding.gvMypassCouponList.setAdapter(mCouponAdapter);
                        binding.gvMypassCouponList.setVisibility(View.VISIBLE);
                    }
                }

                binding.progress.setVisibility(View.GONE);
            });
    }

    /**
     * Clears paging and selection so that later load-more requests continue from the reloaded
     * first page.
     */
    private void reloadCouponList() {
        this.readMore = false;
        this.hasReadCount = 0;
        this.brandIdSelect = -1;

        this.getCoupons(this.categoryId, 0);
    }

    /**
     * Keeps only coupons whose brand is in brandIdList and has a name in BrandMapping. Input order
     * is kept. The check uses List.contains on the boxed IDs, so the cost grows with the number of
     * brands times the number of coupons.
     */
    private List<MyPassCoupon> filterCouponHasBranchList(List<MyPassCoupon> couponListInput) {
        List<MyPassCoupon> result = new ArrayList<>();
        List<Integer> brandIdList = new ArrayList<>();

        // Reads the field, so it depends on filterBrandList having already run for the current
        // response.
        for (MyPassBrand item : this.brandIdList) {
            if (BrandMapping.getBrandName(item.brandId) == null) continue;

            brandIdList.add(item.brandId);
        }

        for (MyPassCoupon item : couponListInput) {
            if (brandIdList.contains(item.brandId)) result.add(item);
        }

        return result;
    }

    /**
     * Returns the brands that have a mapped name and are not yet in brandIdList, and records each
     * one in brandIdList. Duplicates are found with MyPassBrand equals, whether they are in the
     * same input or from earlier pages.
     */
    private List<MyPassBrand> filterBrandList(List<MyPassBrand> brandListInput) {
        List<MyPassBrand> result = new ArrayList<>();

        for (MyPassBrand item : brandListInput) {
            if (BrandMapping.getBrandName(item.brandId) == null) continue;

            if (!brandIdList.contains(item)) {
                brandIdList.add(item);
                result.add(item);
            }
        }

        return result;
    }

    private void setPickup(SubaruEventListItem item) {
        // A null pickup leaves the pickup frame in its default visibility and attaches no click
        // handler.
        if (item == null) return;

        // The URL is copied into a local so the click lambda keeps the value from this response.
        String _externalUrl = item.externalUrl;

        RxView.clicks(binding.ivMyPassPickup).subscribe(x -> {
            WebViewFragment webViewFragment = WebViewFragment.newInstance("", _externalUrl);
            modalContents(webViewFragment, null);

            // Two tracking actions are sent for each tap: a generic recommend action and one keyed
            // by the event's itemId and titled with its title.
            MySubaruTrackingHelper.trackAction(
                "mypass|top",
                "mypass|recommend",
                new TrafficParamBuilder()
            );

            MySubaruTrackingHelper.trackAction(
                "mypass|top",
                "mypass|event|" + String.valueOf(item.itemId),
                new TrafficParamBuilder().putCardTitleParams(item.title)
            );
        });

        Glide.with(requireContext())
            .load(Uri.parse(item.thumbnailUrl))
            .into(binding.ivMyPassPickup);

        binding.flMyPassPickup.setVisibility(View.VISIBLE);
    }

    private void initBroadcastReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("jp.melrelix.mysubaru.BroadcastAction.toActivateCoupon");
        intentFilter.addAction("jp.melrelix.mysubaru.BroadcastAction.toActivateEvents");

        // Registered with the fragment's context. isReceiverRegistered records this so onDestroy
        // only unregisters what was registered.
        ContextCompat.registerReceiver(
            getContext(), mReceiver, intentFilter, ContextCompat.RECEIVER_EXPORTED
        );
        isReceiverRegistered = true;
    }

    BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Handles both actions with zero-duration animators, so the view jumps straight to the
            // coupon section or back to the top without animation.
            if (intent.getAction().equals("jp.melrelix.mysubaru.BroadcastAction.toActivateCoupon")) {
                ObjectAnimator.ofFloat(binding.btnScrollBg, "translationX", (float) binding.btnScrollBg.getWidth()).setDuration(0).start();
                ObjectAnimator.ofInt(binding.topScrollView, "scrollY", binding.topScrollView.getScrollY(), eventSectionHeight).setDuration(0).start();
            } else if (intent.getAction().equals("jp.melrelix.mysubaru.BroadcastAction.toActivateEvents")) {
                ObjectAnimator.ofFloat(binding.btnScrollBg, "translationX", 0.0f).setDuration(0).start();
                ObjectAnimator.ofInt(binding.topScrollView, "scrollY", binding.topScrollView.getScrollY(), 0).setDuration(0).start();
            }
        }
    };

    /**
     * Shows the brand logos. It holds the list it was given and adds to it, so the list passed in
     * must be mutable.
     */
    private class BrandAdapter extends RecyclerView.Adapter<BrandAdapter.ViewHolder> {
        private List<MyPassBrand> mBrandItems;
        private BrandClickListener mListener;

        public BrandAdapter(List<MyPassBrand> mBrandItems, BrandClickListener listener) {
            this.mBrandItems = mBrandItems;
            this.mListener = listener;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            ViewDataBinding binding = ListItemMypassBrandBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            ViewHolder viewHolder = new BrandAdapter.ViewHolder((ListItemMypassBrandBinding) binding);
            ((ListItemMypassBrandBinding) binding).ivBrandLogoImage.setOnClickListener((view) -> {
                if(mListener != null){
                    mListener.onClickBrand(viewHolder.getAdapterPosition());
                }
            });

            return viewHolder;
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            BrandViewModel viewModel = new BrandViewModel(TopMyPassPageFragment.this.requireContext(), mBrandItems.get(position));
            // The logo is loaded through Fresco separately from the data binding, which receives
            // the view model on the next line.
            setupImage(holder.binding.ivBrandLogoImage, viewModel.brandLogoImage);

            holder.bind(viewModel);
        }

        /**
         * Waits for the first pre-draw, when the view has been measured, so the image can be
         * decoded at the view's size.
         */
        private void setupImage(SimpleDraweeView simpleDraweeView, Uri uri){
            ViewTreeObserver viewTreeObserver = simpleDraweeView.getViewTreeObserver();
            viewTreeObserver.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    // The listener removes itself first, so each call to setupImage loads the
                    // image only once.
                    simpleDraweeView.getViewTreeObserver().removeOnPreDrawListener(this);
                    ImageRequestBuilder imageRequestBuilder = ImageRequestBuilder.newBuilderWithSource(uri)
                        .setAutoRotateEnabled(true);
                    // A view measured at zero size gets no resize options. Errors from creating
                    // ResizeOptions are ignored, and the image then loads at full size.
                    if(simpleDraweeView.getWidth() > 0 && simpleDraweeView.getHeight() > 0){
                        try{
                            ResizeOptions resizeOptions = new ResizeOptions(simpleDraweeView.getWidth(), simpleDraweeView.getHeight());
                            imageRequestBuilder.setResizeOptions(resizeOptions);
                        }catch (IllegalArgumentException | IllegalStateException ignore){
                        }
                    }
                    ImageRequest request = imageRequestBuilder.build();

                    PipelineDraweeControllerBuilder builder = Fresco.newDraweeControllerBuilder()
                        .setOldController(simpleDraweeView.getController());

                    PipelineDraweeController controller = (PipelineDraweeController) builder
                        .setImageRequest(request).build();

                    simpleDraweeView.setController(controller);
                    simpleDraweeView.setImageURI(uri);

                    // Returning true lets the current frame draw.
                    return true;
                }
            });
        }

        @Override
        public int getItemCount() {
            // A null list counts as empty.
            return mBrandItems == null ? 0 : mBrandItems.size();
        }

        public void addAll(List<MyPassBrand> newCouponList) {
            for (MyPassBrand coupon : newCouponList) {
                add(coupon);
            }
        }

        public void add(MyPassBrand brand) {
            mBrandItems.add(brand);
            // Each insert is announced at the end of the list, so the items stay in arrival order.
            notifyItemInserted(mBrandItems.size() - 1);
        }

        private void removeAll(List<MyPassBrand> brandList) {
            for (MyPassBrand brand : brandList) {
                remove(brand);
            }
        }

        private void remove(MyPassBrand brand) {
            // Removal uses indexOf, which matches by equals, and does nothing when the item is
            // absent.
            int position = mBrandItems.indexOf(brand);
            if (position > -1) {
                mBrandItems.remove(position);
                notifyItemRemoved(position);
            }
        }

        public void setItems(List<MyPassBrand> brandList) {
            if (brandList != null) {
                // Swaps in the given list without copying it; a null argument is ignored and the
                // current items are kept.
                mBrandItems = brandList;
                notifyDataSetChanged();
            }
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            ListItemMypassBrandBinding binding;

            public ViewHolder(@NonNull ListItemMypassBrandBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }

            void bind(BrandViewModel viewModel) {
                this.binding.setViewModel(viewModel);
                binding.executePendingBindings();
            }
        }
    }

    public interface BrandClickListener{
        void onClickBrand(int position);
    }

    /**
     * Shows the coupon grid, and later pages are appended through addAll. Its list is the one it
     * was given, so the caller's list and this list change together.
     */
    private class CouponAdapter extends RecyclerView.Adapter<CouponAdapter.ViewHolder> {
        private List<MyPassCoupon> mCouponItems;

        public CouponAdapter(List<MyPassCoupon> coupons) {
            mCouponItems = coupons;
        }

        @Override
        public CouponAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            ViewDataBinding binding = ListItemMypassCouponBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new CouponAdapter.ViewHolder((ListItemMypassCouponBinding) binding);
        }

        @Override
        public void onBindViewHolder(CouponAdapter.ViewHolder holder, int position) {
            // A new view model is built on each bind from the coupon at that position.
            CouponViewModel viewModel = new CouponViewModel(requireContext(), mCouponItems.get(position));
            holder.bind(viewModel);
        }

        @Override
        public int getItemCount() {
            return mCouponItems.size();
        }

        public void addAll(List<MyPassCoupon> newCouponList) {
            for (MyPassCoupon coupon : newCouponList) {
                add(coupon);
            }
        }

        public void add(MyPassCoupon coupon) {
            mCouponItems.add(coupon);
            notifyItemInserted(mCouponItems.size() - 1);
        }

        private void removeAll(List<MyPassCoupon> couponList) {
            for (MyPassCoupon coupon : couponList) {
                remove(coupon);
            }
        }

        private void remove(MyPassCoupon coupon) {
            int position = mCouponItems.indexOf(coupon);
            if (position > -1) {
                mCouponItems.remove(position);
                notifyItemRemoved(position);
            }
        }

        public void setItems(List<MyPassCoupon> couponList) {
            if (couponList != null) {
                mCouponItems = couponList;
                notifyDataSetChanged();
            }
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            ListItemMypassCouponBinding binding;

            public ViewHolder(@NonNull ListItemMypassCouponBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }

            void bind(CouponViewModel viewModel) {
                // Each bind adds another click subscription on the card view. Every tap marks
                // isOpenDetail, so returning to this screen reloads the list, then opens the
                // detail and sends a tracking action keyed by couponId.
                RxView.clicks(binding.cvCoupon).subscribe(x -> {
                    isOpenDetail = true;
                    modalContents(CouponDetailFragment.newInstance(viewModel.couponId, viewModel.getDiscountTopRemoveSpecialSymbol()), null);

                    String screenName = "mypass|coupon|detail|" + String.valueOf(viewModel.couponId);
                    TrafficParamBuilder params = new TrafficParamBuilder();
                    params.putLabelName(BrandMapping.getBrandName(viewModel.brandId));
                    params.putCardTitleParams(viewModel.getDiscountTopRemoveSpecialSymbol());

                    MySubaruTrackingHelper.trackAction(
                        "mypass|top",
                        screenName,
                        params
                    );
                });
                binding.setViewModel(viewModel);

                // Segments wrapped in <$ ... $> are shown enlarged and bold
                String[] discountTopArrays = viewModel.discountTop.split("<\\$");
                if (discountTopArrays.length > 1) {
                    SpannableText spannableText = new SpannableText("");
                    for (String text : discountTopArrays) {
                        // The -1 limit keeps a trailing empty part. In the example, "50$>% off"
                        // becomes "50" (1.5 times larger and bold) and "% off" (plain), while "Up
                        // to " has no closing marker and is appended unchanged.
                        String[] splitArray = text.split("\\$>", -1);
                        if (splitArray.length > 1) {
                            spannableText.append(splitArray[0], new RelativeSizeSpan(1.5f), new StyleSpan(Typeface.BOLD));
                            spannableText.append(splitArray[1]);
                        } else {
                            spannableText.append(splitArray[0]);
                        }
                    }
                    binding.tvDiscountTop.setText(spannableText);
                } else {
                    // Text without an opening marker is set as is.
                    binding.tvDiscountTop.setText(viewModel.discountTop);
                }
                // Applies the view model at once, so the holder shows the new coupon before it is
                // drawn rather than on the next frame.
                binding.executePendingBindings();
            }
        }
    }

    private class SubaruEventAdapter extends RecyclerView.Adapter<SubaruEventAdapter.ViewHolder>  {
        private List<SubaruEventListItem> mEventItems;

        public SubaruEventAdapter(List<SubaruEventListItem> eventItems) {
            mEventItems = eventItems;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
            ViewDataBinding binding = ListItemMypassEventBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            ViewHolder viewHolder = new ViewHolder((ListItemMypassEventBinding) binding);
            // The image is sized once per holder. Example: a 1080 px screen gives a width of 864
            // px and a height of 864 / 1.683 ≈ 513 px.
            int screenSize = (int) (DimensUtils.getScreenWidth(requireContext()) * 0.8);
            ViewGroup.LayoutParams params = viewHolder.binding.ivEventImage.getLayoutParams();
            params.width = screenSize;
            params.height = (int) (screenSize / 1.683);
            viewHolder.binding.ivEventImage.requestLayout();

            return viewHolder;
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            SubaruEventViewModel viewModel = new SubaruEventViewModel(requireContext(), mEventItems.get(position));
            // The thumbnail is loaded with Glide on each bind, separately from the data binding.
            Glide.with(requireContext())
                .load(viewModel.thumbnailUrl)
                .into(holder.binding.ivEventImage);

            holder.bind(viewModel);
        }

        @Override
        public int getItemCount() {
            // A null event list counts as empty.
            return mEventItems == null ? 0 : mEventItems.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            ListItemMypassEventBinding binding;

            public ViewHolder(@NonNull ListItemMypassEventBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }

            void bind(SubaruEventViewModel viewModel) {
                RxView.clicks(binding.ivEventImage).subscribe(x -> {
                    SubaruEventListItem eventItem = null;

                    // Finds the event with the same itemId; when several match, the last one wins.
                    // The item is only used for the tracking title.
                    for (SubaruEventListItem item : mEventItems) {
                        if (item.itemId == viewModel.itemId) {
                            eventItem = item;
                        }
                    }

                    // The web view opens even when no item matched; only the tracking call depends
                    // on finding one.
                    WebViewFragment webViewFragment = WebViewFragment.newInstance("", viewModel.externalUrl);
                    modalContents(webViewFragment, null);

                    if (eventItem != null) {
                        MySubaruTrackingHelper.trackAction(
                            "mypass|top",
                            "mypass|event|" + String.valueOf(viewModel.itemId),
                            new TrafficParamBuilder().putCardTitleParams(eventItem.title)
                        );
                    }
                });
                binding.setViewModel(viewModel);
                binding.executePendingBindings();
            }
        }
    }
}

/*
 * Builds and runs the scrolling header of the all-in-one top page: a user banner, a panel for the
 * selected car, a row of function buttons, a coupon grid, an event strip and a timeline preview,
 * each wired to TopActivity navigation or to modal screens. initMyCar subscribes to Me and picks
 * mCar by an index saved in SharedPreferences. That car then decides viewModel, calendarItems,
 * which menu row is shown and which buttons respond. The chosen timeline tab is also saved to
 * preferences and read back by getTimelines through mTimelineCategory. An app-local broadcast
 * receiver lives from onCreateStockHeader until onDestroyView, and onResume may show a one-time
 * popup read from an asset JSON file.
 */
package jp.melrelix.mypage.ui.top;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ixvabex.lib.app.BaseActivity;
import com.ixvabex.lib.app.BaseModalActivity;
import com.ixvabex.lib.app.tracking.Tracker;
import com.ixvabex.lib.dialog.CustomAlertItems;
import com.ixvabex.lib.dialog.RxAlertDialog;
import com.google.gson.Gson;
import com.jakewharton.rxbinding.view.RxView;
import com.trello.rxlifecycle.FragmentEvent;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import jp.melrelix.mypage.R;
import jp.melrelix.mypage.api.ApiServiceManager;
import jp.melrelix.mypage.api.code.CarStatus;
import jp.melrelix.mypage.api.code.InspectionCode;
import jp.melrelix.mypage.api.code.TimelineCategory;
import jp.melrelix.mypage.api.model.Car;
import jp.melrelix.mypage.api.model.Maintenance;
import jp.melrelix.mypage.api.model.MyPassBrand;
import jp.melrelix.mypage.api.model.MyPassCoupon;
import jp.melrelix.mypage.api.model.SubaruEventListItem;
import jp.melrelix.mypage.api.model.SubaruEventShopList;
import jp.melrelix.mypage.api.model.TimelineItem;
import jp.melrelix.mypage.api.model.observable.Me;
import jp.melrelix.mypage.api.model.observable.UnreadCount;
import jp.melrelix.mypage.api.response.ResponseTimelines;
import jp.melrelix.mypage.databinding.ListItemAllCouponBinding;
import jp.melrelix.mypage.databinding.ListItemAllPickupBinding;
import jp.melrelix.mypage.databinding.ViewItemAllMycarBinding;
import jp.melrelix.mypage.databinding.ViewTimelineCardNewBinding;
import jp.melrelix.mypage.databinding.ViewTopStockareaAllBinding;
import jp.melrelix.mypage.tracking.MySubaruTrackingHelper;
import jp.melrelix.mypage.tracking.TrafficParamBuilder;
import jp.melrelix.mypage.ui.common.FullScreenModalActivity;
import jp.melrelix.mypage.ui.common.ModalActivity;
import jp.melrelix.mypage.ui.common.MyCarSelectFragment;
import jp.melrelix.mypage.ui.common.WebViewFragment;
import jp.melrelix.mypage.ui.common.utils.MyPageAlertUtils;
import jp.melrelix.mypage.ui.common.utils.SpannableText;
import jp.melrelix.mypage.ui.guidance.maintenance.MaintenanceGuideFragment;
import jp.melrelix.mypage.ui.guidance.mycarupdate.MyCarUpdateGuideFragment;
import jp.melrelix.mypage.ui.menu.MenuConsideringFragment;
import jp.melrelix.mypage.ui.message.MessageBoxFragment;
import jp.melrelix.mypage.ui.mycar.MyCarBackgroundImageFactory;
import jp.melrelix.mypage.ui.mycar.MyCarDetailFragment;
import jp.melrelix.mypage.ui.mycar.MyCarReserveFragment;
import jp.melrelix.mypage.ui.mycar.MyCarTradeAppraisalValueFragment;
import jp.melrelix.mypage.ui.mycar.MyCarWallpaperMethodFragment;
import jp.melrelix.mypage.ui.mypass.BrandMapping;
import jp.melrelix.mypage.ui.mypass.CouponDetailFragment;
import jp.melrelix.mypage.ui.mypass.CouponViewModel;
import jp.melrelix.mypage.ui.mypass.SubaruEventViewModel;
import jp.melrelix.mypage.ui.reserve.ReserveInspectionSelectFragment;
import jp.melrelix.mypage.ui.top.timeline.TimelineDetailDispatcher;
import jp.melrelix.mypage.ui.top.viewmodel.TopAllViewModel;
import jp.melrelix.mypage.ui.top.viewmodel.TopMyCarViewModel;
import jp.melrelix.mypage.ui.top.viewmodel.TopTimelineItemViewModel;

import retrofit2.Response;

import rx.Observable;
import rx.Subscription;

/**
 * The annotation reports this screen to the tracker as "all|top". Implementing ShowTimelinePopup
 * lets the base class's popup code call back through the overrides near the end of the class.
 * Those overrides supply the context, the activity, this fragment and the confirm tracking.
 */
@Tracker.TrackScreen("all|top")
public class TopAllPageFragment extends TopBasePageFragment implements TopBasePageFragment.ShowTimelinePopup {
    private static final int CATEGORY_ONE = 1;
    private static final int CATEGORY_TWO = 2;
    private static final int CATEGORY_THREE = 3;
    private static final int CATEGORY_FOUR = 4;
    private static final int CATEGORY_FIVE = 5;
    private static final int CATEGORY_SIX = 6;
    private static final int ORDER_CODE_MAX_COUNT = 5;
    private static final int PROGRESS_CHANGED = 500;
    private static final int PROGRESS_COUNT = 700;
    private static final int PROGRESS_START_TIME = 1000;
    private static final int PROGRESS_START_VALUE = 10;
    private static final String PROGRESS_VALUE = "progress";
    private ViewTopStockareaAllBinding mBinding;
    private TimelineAdapter mTimeLineAdapter;
    private PickupAdapter mPickupAdapter;
    private CouponAdapter mCouponAdapter;
    /**
     * Only ever 0 in this class, because nothing here assigns it again. It is passed as the first
     * argument of getCoupons when the header is built.
     */
    private int categoryId = 0;
    private Runnable runnable;
    final Handler handler = new Handler(Looper.getMainLooper());
    private int loadCount = 0;
    private boolean acquiredMaintenance = false;
    private Subscription STARLINKBtnSubscription;
    private Subscription messageBtnSubscription;
    private Subscription myCarBtnSubscription;
    private Subscription webReservationBtnSubscription;
    private Subscription checkReservationBtnSubscription;
    private Subscription myShopBtnSubscription;
    private Subscription myPassBtnSubscription;
    private Subscription allCouponBtnSubscription;
    private Subscription allEventsBtnSubscription;
    private Subscription driveBtnSubscription;
    private Subscription subaruInfoBtnSubscription;

    private Subscription viewSubscription;
    /**
     * These two defaults match the first tab until initTimelineTab restores a saved category.
     * mTrackingCategory is read at click time by each timeline row, so changing tabs changes the
     * category that later detail views report.
     */
    private TimelineCategory mTimelineCategory = TimelineCategory.Subaru;
    private String mTrackingCategory = TopActivity.PageTemplate.Subaru.getTrackingCategory();
    private Me mMe = null;
    private Car mCar;
    /**
     * The position of mCar inside mMe.cars. It is persisted under SECTION_MYCAR/MYCAR_INDEX so the
     * same car is selected on the next launch. It is also passed to TopActivity.toMyCarPage so the
     * car page opens on that car.
     */
    private int mCarIndex = 0;
    private TopMyCarViewModel viewModel;
    /**
     * These are built in disparInfoOnViewCreated from the current car. Only the first entry is
     * used, as the "next inspection" item given to TopMyCarViewModel. When the list is null or
     * empty, null is passed instead.
     */
    private List<Pair<InspectionCode, Car.InspectionType.Detail>> calendarItems;
    private Maintenance maintenance;
    private Observable<Bitmap> observable;
    /**
     * The field is static, so once the custom popup has been shown it stays true for every
     * instance of this fragment for the rest of the process. handlePopUp then returns at once, and
     * onResume marks the timeline popup Done instead of checking it.
     */
    private static boolean handlePopUpExecFlag;
    private List<MyPassCoupon> couponList;
    private List<SubaruEventListItem> pickupEventList;
    private List<SubaruEventShopList> shopEventList;
    private List<SubaruEventListItem> newEventList;
    private List<SubaruEventListItem> allEventList;
    private List<MyPassBrand> brandIdList;
    /**
     * Two model names are mapped to other drawable names in setModelName. Android resource names
     * allow only lowercase letters, digits and underscores, so a normalised model name containing
     * '+' or '-' could never be found by getIdentifier.
     */
    private static final String PLEO = "pleo+";
    private static final String SUBSRUFF = "subaruff-1";
    private static final String PLEO_PLUS = "pleo_plus";
    private static final String SUBSRUFF_ONE = "subaruff_1";

    /**
     * The car panel's binding, taken from binding.fmMycars in initMyCar. It stays null until then.
     * The broadcast receiver and onChangeMyCar pass it to the render methods.
     */
    private ViewItemAllMycarBinding myCarBinding = null;

    /**
     * Steps in order: inflate and bind the banner, load the car, wire the function buttons, start
     * the coupon and event requests, restore the timeline tab, load timelines, and register the
     * receiver. initMyCar runs before the button block because that block reads mCar. mCar is only
     * non-null there if the Me subscription delivered a value synchronously; otherwise the three
     * car buttons start greyed and wait for onChangeMyCar to re-enable them.
     */
    @Override
    protected View onCreateStockHeader(LayoutInflater inflater, ViewGroup container) {
        ViewTopStockareaAllBinding binding = DataBindingUtil.inflate(inflater, R.layout.view_top_stockarea_all, container, false);
        mBinding = binding;
        // combineLatest emits only after both Me and UnreadCount have produced a value. After that
        // it emits again whenever either one changes, so the banner model and the recommendation
        // title are rebuilt on each user or unread-count update. bindToLifecycle ends the stream
        // with the fragment's lifecycle.
        viewSubscription = Observable.combineLatest(
                Me.observe(),
                UnreadCount.observe(),
                (me, count) -> new TopAllViewModel(getActivity(), me, count)
        ).compose(bindToLifecycle()).subscribe(model -> {
            binding.setViewModel(model);
            binding.tvRecommend.setText(model.userName + " " + getString(R.string.all_timeline_recommend));
        });

        adjustPaddingTop(binding.llTop, -48); // llTopのpaddingTopをずらす

        initMyCar(binding);

        // Only a delivered car gets working detail, web-reservation and check-reservation buttons.
        // Any other status, or no car at all, takes the else branch, which swaps in the grey
        // drawables and disables the captions without subscribing any click handler.
        if (mCar != null && mCar.status == CarStatus.Delivered ) {
            myCarBtnSubscription = RxView.clicks(binding.btnMycar).subscribe(v -> {
                MySubaruTrackingHelper.trackAction(this, "all|list|car_detail", new TrafficParamBuilder());
                modalContents(MyCarDetailFragment.newInstance(mCar.carId, viewModel.inspectionDate != null, viewModel.warehousingDateFull != null), null);
            });

            webReservationBtnSubscription = RxView.clicks(binding.btnWebReserveLineUp).subscribe(v -> {
                MySubaruTrackingHelper.trackAction(this, "all|list|reservation", new TrafficParamBuilder());
                // When the car's shop, looked up in the current Me by shopCode, is the head
                // office, a shop-search alert is shown instead of a reservation. The same check
                // guards the check-reservation button below.
                if (Me.blockingObserve().findMyShop(mCar.shopCode).isHeadOffice()) {
                    MyPageAlertUtils.showShopSearchAlert(getActivity());
                    return;
                }
                // The reservation selector opens only when checkIncompleteResrves emits.
                // bindUntilEvent(DESTROY_VIEW) drops a response that arrives after the view is
                // torn down, so no modal opens over a dead view. The current car is attached to
                // the new fragment through MyCarSelectFragment.Result before it is shown.
                ApiServiceManager.checkIncompleteResrves(getContext(), mCar.carId)
                        .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                        .subscribe(v1 -> {
                            ReserveInspectionSelectFragment fragment = ReserveInspectionSelectFragment.newInstance(true);
                            MyCarSelectFragment.Result.setSelectedCar(fragment, mCar);
                            modalContents(FullScreenModalActivity.class, fragment, null);
                        });
            });

            checkReservationBtnSubscription = RxView.clicks(binding.btnCheckReserve).subscribe(v -> {
                MySubaruTrackingHelper.trackAction(this, "all|list|confirm_reservation", new TrafficParamBuilder());
                if (Me.blockingObserve().findMyShop(mCar.shopCode).isHeadOffice()) {
                    MyPageAlertUtils.showShopSearchAlert(getActivity());
                    return;
                }
                modalContents(FullScreenModalActivity.class, MyCarReserveFragment.newInstance(mCar.carId, viewModel.inspectionDate != null, viewModel.warehousingDateFull != null), null);
            });
        } else {
            binding.btnMycar.setBackgroundResource(R.drawable.functionlineup_mycardetail_grey);
            binding.btnMycarText.setEnabled(false);
            binding.btnWebReserveLineUp.setBackgroundResource(R.drawable.functionlineup_webreserve_grey);
            binding.btnWebReserveLineUpText.setEnabled(false);
            binding.btnCheckReserve.setBackgroundResource(R.drawable.functionlineup_confirmreservation_grey);
            binding.btnCheckReserveText.setEnabled(false);
        }

        // The shop page is opened on the current car's shop when a car exists. Otherwise
        // toMyShopPage runs without a code. mCar is read at click time, so a later car switch is
        // followed.
        myShopBtnSubscription = RxView.clicks(binding.btnMyshop).subscribe(v -> {
            MySubaruTrackingHelper.trackAction(this, "all|list|shop_page", new TrafficParamBuilder());
            BaseActivity baseActivity = getBaseActivity();
            if (mCar == null) {
                ((TopActivity) baseActivity).toMyShopPage();
            }else{
                ((TopActivity) baseActivity).toMyShopPage(mCar.shopCode);
            }
        });

        STARLINKBtnSubscription = RxView.clicks(binding.btnSTARLINK).subscribe(v -> {
            MySubaruTrackingHelper.trackAction(this, "all|list|starlink_page", new TrafficParamBuilder());
            ((TopActivity) getBaseActivity()).toConnectedPage();
        });

        messageBtnSubscription = RxView.clicks(binding.btnMessageBox).subscribe(v -> {
            modalContents(new MessageBoxFragment(), null);
            MySubaruTrackingHelper.trackAction(this, "all|list|message", new TrafficParamBuilder());
        });

        myPassBtnSubscription = RxView.clicks(binding.btnMypass).subscribe(v -> {
            MySubaruTrackingHelper.trackAction(this, "all|list|mypass_page", new TrafficParamBuilder());
            ((TopActivity) getBaseActivity()).toMyPassPage2();
        });

        driveBtnSubscription = RxView.clicks(binding.btnDrive).subscribe(v -> {
            MySubaruTrackingHelper.trackAction(this, "all|list|trip_page", new TrafficParamBuilder());
            ((TopActivity) getBaseActivity()).toDrivePage();
        });

        subaruInfoBtnSubscription = RxView.clicks(binding.btnSubaruInfo).subscribe(v -> {
            MySubaruTrackingHelper.trackAction(this, "all|list|subaru_page", new TrafficParamBuilder());
            ((TopActivity) getBaseActivity()).toSubaruPage();
        });
        // スバルアンファウンデーションメニュー対応
        RxView.clicks(binding.btnMycarNonFoundation).subscribe(v -> {
            // This button is only reachable when llMenuNonFoundation is visible. displayCarMenu
            // shows that row only for a non-null mCar whose isNonFoundation() is true, which is
            // why mCar is used here without a check.
            MySubaruTrackingHelper.trackAction(this, "all|list|car_detail", new TrafficParamBuilder());
            modalContents(MyCarDetailFragment.newInstance(mCar.carId, viewModel.inspectionDate != null, viewModel.warehousingDateFull != null), null);
        });
        // スバルアンファウンデーションメニュー対応
        RxView.clicks(binding.btnSTARLINKNonFoundation).subscribe(v -> {
            MySubaruTrackingHelper.trackAction(this, "all|list|starlink_page", new TrafficParamBuilder());
            ((TopActivity) getBaseActivity()).toConnectedPage();
        });

        // スバルアンファウンデーション車検間近
        RxView.clicks(binding.vwTopNonFoundationAttention.imBanner1).subscribe(v -> {
            modalContents(MaintenanceGuideFragment.newInstance(), null);
        });
        // スバルアンファウンデーション買い替えご検討
        RxView.clicks(binding.vwTopNonFoundationAttention.imBanner2).subscribe(v -> {
            String linkUrl = "Replace";
            modalContents(MenuConsideringFragment.newInstance(getString(R.string.considering), linkUrl), null);
        });
        // スバルアンファウンデーション詳しくみる
        RxView.clicks(binding.vwTopNonFoundationAttention.tvSeeDetailsLink).subscribe(v -> {
            String link = "https://sp.mypage.example/appli/mypage?webview=1";
            // The page is handed to whatever app handles ACTION_VIEW for the URI, not to the
            // in-app WebViewFragment used for events.
            Uri uri = Uri.parse(link);
            startActivity(new Intent(Intent.ACTION_VIEW, uri));
        });

        // The coupon and event requests run independently, and each section fills in when its own
        // response arrives. Until then those views keep the state given by the layout.
        getCoupons(binding, categoryId);
        getSubaruEvents(binding);

        allCouponBtnSubscription = RxView.clicks(binding.btnAllCoupons).subscribe(v -> {
            MySubaruTrackingHelper.trackAction(this, "all|mypass_coupon_page", new TrafficParamBuilder());
            ((TopActivity) getBaseActivity()).toMyPassPage();
        });

        allEventsBtnSubscription = RxView.clicks(binding.btnAllEvents).subscribe(v -> {
            MySubaruTrackingHelper.trackAction(this, "all|mypass_event_page", new TrafficParamBuilder());
            ((TopActivity) getBaseActivity()).toMyPassEventsPage();
        });

        // initTimelineTab must run before getTimelines. It restores mTimelineCategory from
        // preferences, and getTimelines reads that field both directly and through getShopCode.
        initTimelineTab(binding);

        getTimelines(binding);

        initBroadcastReceiver();

        return binding.getRoot();
    }

    /**
     * RECEIVER_NOT_EXPORTED limits the receiver to broadcasts from this app. Registration happens
     * each time the header view is created and is undone in onDestroyView, so the two calls stay
     * paired per view.
     */
    private void initBroadcastReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("BroadcastAction.MaintenanceInfoChanged");
        filter.addAction("BroadcastAction.AllPageScrollToTop");
        filter.addAction("BroadcastAction.ReturnFromPopup");
        ContextCompat.registerReceiver(getContext(), mReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    /**
     * The receiver handles three actions. A maintenance change re-renders the car panel from
     * mMe.listMaintenance. A scroll-to-top request moves the base list to its first row. A return
     * from a popup opens the TopActivity page chosen by the buttonActionId extra.
     */
    BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("BroadcastAction.MaintenanceInfoChanged")) {
                acquiredMaintenance = true;
                setMyCarView(myCarBinding);
            } else if (intent.getAction().equals("BroadcastAction.AllPageScrollToTop")) {
                getListView().setSelection(0);
            } else if (intent.getAction().equals("BroadcastAction.ReturnFromPopup")) {
                // A missing extra reads as 0. Neither 0 nor any id other than 2 to 8 matches a
                // case, so such broadcasts do nothing.
                int buttonActionId = intent.getIntExtra("buttonActionId", 0);
                BaseActivity baseActivity = getBaseActivity();
                switch (buttonActionId) {
                    case 8:
                        ((TopActivity) baseActivity).toMyPassPage();
                        break;
                    case 7:
                        ((TopActivity) baseActivity).toMyPassPage2();
                        break;
                    case 6:
                        ((TopActivity) baseActivity).toMyCarPage(mCarIndex);
                        break;
                    case 5:
                        ((TopActivity) baseActivity).toDrivePage();
                        break;
                    case 4:
                        ((TopActivity) baseActivity).toMyShopPage();
                        break;
                    case 3:
                        ((TopActivity) baseActivity).toConnectedPage();
                        break;
                    case 2:
                        ((TopActivity) baseActivity).toSubaruPage();
                        break;
                }
            }
        }
    };

    /**
     * Restores the tab saved by saveTimeLineCategory, defaulting to the Subaru constant's string
     * when nothing is saved. A saved string matching none of the three categories leaves
     * mTimelineCategory at its field default and marks no tab. After the restore,
     * refreshTimelineTabButtons may hide the tab row entirely for a non-foundation car.
     */
    private void initTimelineTab(ViewTopStockareaAllBinding binding) {
        String strTlCate = getActivity().getSharedPreferences("SECTION_TIMELINE", Context.MODE_PRIVATE)
                .getString("TIMELINE_CATEGORY", TimelineCategory.Subaru.toString());
        if (strTlCate.equals(TimelineCategory.Subaru.toString())) {
            mTimelineCategory = TimelineCategory.Subaru;
            binding.tvTimeLineTabSubaru.setSelected(true);
            binding.tvTimeLineTabSubaruTriangle.setVisibility(View.VISIBLE);
            binding.tvTimeLineTabMyshopTriangle.setVisibility(View.INVISIBLE);
            binding.tvTimeLineTabDriveTriangle.setVisibility(View.INVISIBLE);
            binding.tvSeeAllTimeline.setText(binding.getRoot().getContext().getString(R.string.all_timeline_tab_subaru) + binding.getRoot().getContext().getString(R.string.all_timeline_go_list));
            binding.tvSeeAllTimeline.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);
        } else if (strTlCate.equals(TimelineCategory.MyShop.toString())) {
            mTimelineCategory = TimelineCategory.MyShop;
            binding.tvTimeLineTabMyshop.setSelected(true);
            binding.tvTimeLineTabSubaruTriangle.setVisibility(View.INVISIBLE);
            binding.tvTimeLineTabMyshopTriangle.setVisibility(View.VISIBLE);
            binding.tvTimeLineTabDriveTriangle.setVisibility(View.INVISIBLE);
            binding.tvSeeAllTimeline.setText(binding.getRoot().getContext().getString(R.string.all_timeline_tab_myshop) + binding.getRoot().getContext().getString(R.string.all_timeline_go_list));
            binding.tvSeeAllTimeline.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);
        } else if (strTlCate.equals(TimelineCategory.Drive.toString())) {
            mTimelineCategory = TimelineCategory.Drive;
            binding.tvTimeLineTabDrive.setSelected(true);
            binding.tvTimeLineTabSubaruTriangle.setVisibility(View.INVISIBLE);
            binding.tvTimeLineTabMyshopTriangle.setVisibility(View.INVISIBLE);
            binding.tvTimeLineTabDriveTriangle.setVisibility(View.VISIBLE);
            binding.tvSeeAllTimeline.setText(binding.getRoot().getContext().getString(R.string.all_timeline_tab_drive) + binding.getRoot().getContext().getString(R.string.all_timeline_go_list));
            binding.tvSeeAllTimeline.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);
        }
        // タイムラインタブを更新
        refreshTimelineTabButtons(binding, mCar, mTimelineCategory);

        /** ====== タイムライン タブクリック  ====== **/
        RxView.clicks(binding.tvTimeLineTabSubaru).subscribe(v -> {
            MySubaruTrackingHelper.trackAction(this, "all|timeline|subaru", new TrafficParamBuilder());
            // The category is set first because saveTimeLineCategory and getTimelines, called at
            // the end of this handler, both read mTimelineCategory. The other two tab handlers
            // follow the same order.
            mTimelineCategory = TimelineCategory.Subaru;
            mTrackingCategory = TopActivity.PageTemplate.Subaru.getTrackingCategory();
            binding.tvTimeLineTabSubaru.setSelected(true);
            binding.tvTimeLineTabMyshop.setSelected(false);
            binding.tvTimeLineTabDrive.setSelected(false);
            binding.tvTimeLineTabSubaruTriangle.setVisibility(View.VISIBLE);
            binding.tvTimeLineTabMyshopTriangle.setVisibility(View.INVISIBLE);
            binding.tvTimeLineTabDriveTriangle.setVisibility(View.INVISIBLE);
            binding.tvSeeAllTimeline.setText(binding.getRoot().getContext().getString(R.string.all_timeline_tab_subaru) + binding.getRoot().getContext().getString(R.string.all_timeline_go_list));
            binding.tvSeeAllTimeline.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);
            saveTimeLineCategory();
            getTimelines(binding);
        });

        RxView.clicks(binding.tvTimeLineTabMyshop).subscribe(v -> {
            MySubaruTrackingHelper.trackAction(this, "all|timeline|shop", new TrafficParamBuilder());
            mTimelineCategory = TimelineCategory.MyShop;
            mTrackingCategory = TopActivity.PageTemplate.MyShop.getTrackingCategory();
            binding.tvTimeLineTabSubaru.setSelected(false);
            binding.tvTimeLineTabMyshop.setSelected(true);
            binding.tvTimeLineTabDrive.setSelected(false);
            binding.tvTimeLineTabSubaruTriangle.setVisibility(View.INVISIBLE);
            binding.tvTimeLineTabMyshopTriangle.setVisibility(View.VISIBLE);
            binding.tvTimeLineTabDriveTriangle.setVisibility(View.INVISIBLE);
            binding.tvSeeAllTimeline.setText(binding.getRoot().getContext().getString(R.string.all_timeline_tab_myshop) + binding.getRoot().getContext().getString(R.string.all_timeline_go_list));
            binding.tvSeeAllTimeline.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);
            saveTimeLineCategory();
            getTimelines(binding);
        });

        RxView.clicks(binding.tvTimeLineTabDrive).subscribe(v -> {
            MySubaruTrackingHelper.trackAction(this, "all|timeline|trip", new TrafficParamBuilder());
            mTimelineCategory = TimelineCategory.Drive;
            mTrackingCategory = TopActivity.PageTemplate.Drive.getTrackingCategory();
            binding.tvTimeLineTabSubaru.setSelected(false);
            binding.tvTimeLineTabMyshop.setSelected(false);
            binding.tvTimeLineTabDrive.setSelected(true);
            binding.tvTimeLineTabSubaruTriangle.setVisibility(View.INVISIBLE);
            binding.tvTimeLineTabMyshopTriangle.setVisibility(View.INVISIBLE);
            binding.tvTimeLineTabDriveTriangle.setVisibility(View.VISIBLE);
            binding.tvSeeAllTimeline.setText(binding.getRoot().getContext().getString(R.string.all_timeline_tab_drive) + binding.getRoot().getContext().getString(R.string.all_timeline_go_list));
            binding.tvSeeAllTimeline.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);
            saveTimeLineCategory();
            getTimelines(binding);
        });

        /** ====== タイムライン すべてのタイムラインを見る リンク クリック ====== **/
        RxView.clicks(binding.tvSeeAllTimeline).subscribe(v -> {
            // A non-foundation car always goes to the Subaru page whatever tab was saved. This
            // matches getTimelines, which only fetches that category for such a car. Otherwise the
            // link follows the selected tab, and the shop page gets the car's shop code when a car
            // exists.
            BaseActivity baseActivity = getBaseActivity();
            // スバルアンファウンデーション対応（マイカーが非正規ディーラー車の場合はSUBARUページへ遷移）
            if(mCar != null && mCar.isNonFoundation()) {
                ((TopActivity) baseActivity).toSubaruPage();
                return;
            }
            if (mTimelineCategory == TimelineCategory.Subaru) {
                MySubaruTrackingHelper.trackAction(this, "all|timeline|subaru_page", new TrafficParamBuilder());
                ((TopActivity) baseActivity).toSubaruPage();
            } else if (mTimelineCategory == TimelineCategory.MyShop) {
                MySubaruTrackingHelper.trackAction(this, "all|timeline|shop_page", new TrafficParamBuilder());
                if (mCar == null) {
                    ((TopActivity) baseActivity).toMyShopPage();
                }else{
                    ((TopActivity) baseActivity).toMyShopPage(mCar.shopCode);
                }
            } else if (mTimelineCategory == TimelineCategory.Drive) {
                MySubaruTrackingHelper.trackAction(this, "all|timeline|trip_page", new TrafficParamBuilder());
                ((TopActivity) baseActivity).toDrivePage();
            }
        });
    }

    /**
     * handlePopUp(true) may show the custom popup and set the static flag. Once the flag is set,
     * whether in this call or earlier, the timeline popup state is forced to Done so the two
     * popups do not stack. Otherwise the base class's checkTimelinePopup decides.
     */
    @Override
    public void onResume() {
        super.onResume();
        handlePopUp(true);
        if (handlePopUpExecFlag)
            ShowTimelinePopup.TimelinePopupControl.sharedInstance().state = ShowTimelinePopup.TimelinePopupControl.State.Done;
        else
            checkTimelinePopup();
    }

    /**
     * The receiver is unregistered here to match its registration in onCreateStockHeader.
     * unregisterReceiver needs a context, so the call is skipped once the fragment has been
     * detached.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (viewSubscription != null) {
            viewSubscription.unsubscribe();
            viewSubscription = null;
        }

        if (messageBtnSubscription != null) {
            messageBtnSubscription.unsubscribe();
            messageBtnSubscription = null;
        }

        if(getContext()!=null) {
            getContext().unregisterReceiver(mReceiver);
        }
    }

    /**
     * Gives the shop filter for timeline requests. A shop code is returned only while the MyShop
     * tab is active and a car is registered; in every other case null is returned and passed on as
     * the filter.
     */
    @Override
    protected String getShopCode() {
        if (mTimelineCategory != TimelineCategory.MyShop)
            return null;
        if (mCar == null) { // 未登録の場合はなし
            return null;
        }
        return mCar.shopCode;
    }

    /**
     * On a successful response with a body, couponList is replaced and brandIdList is reset.
     * filterBrandList then refills brandIdList, so it must run before filterCouponHasBranchList,
     * which reads it. A fresh adapter replaces the old one, and an empty result or a failed
     * response shows the no-data text and hides the grid and the "all coupons" button.
     */
    private void getCoupons(ViewTopStockareaAllBinding binding, int categoryId) {
        ApiServiceManager.mySubaruApi().getCoupons(categoryId, 0).subscribe(couponResp -> {
            if (couponResp.isSuccessful() && couponResp.body() != null) {
                couponList = couponResp.body().couponList;
                brandIdList = new ArrayList<>();
                // filter MyPass Brand
                filterBrandList(couponResp.body().brandIdList);
                // 有効なブランドのクーポンのみ表示する
                mCouponAdapter = new CouponAdapter(filterCouponHasBranchList(couponList));
                binding.gvMypassCouponList.setAdapter(mCouponAdapter);
                mCouponAdapter.notifyDataSetChanged();
                if (mCouponAdapter.getItemCount() == 0) {
                    binding.tvNoData.setVisibility(View.VISIBLE);
                    binding.gvMypassCouponList.setVisibility(View.INVISIBLE);
                    binding.btnAllCoupons.setVisibility(View.INVISIBLE);
                } else {
                    binding.tvNoData.setVisibility(View.INVISIBLE);
                    binding.gvMypassCouponList.setVisibility(View.VISIBLE);
                    binding.btnAllCoupons.setVisibility(View.VISIBLE);
                }
            } else {
                binding.tvNoData.setVisibility(View.VISIBLE);
                binding.gvMypassCouponList.setVisibility(View.INVISIBLE);
                binding.btnAllCoupons.setVisibility(View.INVISIBLE);
            }
        });
    }

    /**
     * Keeps only brands for which BrandMapping returns a name. It appends each new one to the
     * brandIdList field as well as to the returned list. Duplicates are skipped only as far as
     * MyPassBrand.equals recognises them. The field must already be non-null, which getCoupons
     * ensures by resetting it just before the call.
     */
    private List<MyPassBrand> filterBrandList(List<MyPassBrand> initList) {
        List<MyPassBrand> toList = new ArrayList<>();
        for (MyPassBrand brand : initList) {
            String name = BrandMapping.getBrandName(brand.brandId);
            if (name == null) {
                continue;
            }
            if (!brandIdList.contains(brand)) {
                brandIdList.add(brand);
                toList.add(brand);
            }
        }
        return toList;
    }

    /**
     * Collects the brand ids from brandIdList and keeps coupons whose brandId is among them,
     * preserving the response order. For example, with brands 3 and 5 and coupons branded 3, 7 and
     * 5, the result is the coupons branded 3 and 5. An empty brand list yields no coupons, which
     * then shows the no-data state.
     */
    private List<MyPassCoupon> filterCouponHasBranchList(List<MyPassCoupon> couponList) {
        List<MyPassCoupon> couponListCopy = new ArrayList<>();
        List<Integer> brandIds = new ArrayList<>();
        for (MyPassBrand brand : brandIdList) {
            String name = BrandMapping.getBrandName(brand.brandId);
            if (name == null) {
                continue;
            }
            brandIds.add(brand.brandId);
        }
        for (MyPassCoupon coupon : couponList) {
            if (brandIds.contains(coupon.brandId)) {
                couponListCopy.add(coupon);
            }
        }
        return couponListCopy;
    }

    /**
     * Events are stacked in a fixed order: pickup events first, then new events, each shop's
     * events in shop order, then all events. Only the pickup count is remembered, so exactly that
     * many leading rows are marked as pickups, and the adapter shows only the first three rows.
     * For example, 1 pickup and 2 new events give a pickup at row 0 and plain events at rows 1 and
     * 2.
     */
    private void getSubaruEvents(ViewTopStockareaAllBinding binding) {
        ApiServiceManager.mySubaruApi().getSubaruEvents().subscribe(subaruEventResp -> {
            if (subaruEventResp.isSuccessful() && subaruEventResp.body() != null) {
                // When the response has pickup events, the adapter keeps and appends to that same
                // list object. When it has none, a new list is used. pickupEvent itself is
                // expected to be non-null here because isEmpty is called on it.
                pickupEventList = !subaruEventResp.body().pickupEvent.isEmpty() ? subaruEventResp.body().pickupEvent : new ArrayList<>();
                shopEventList = subaruEventResp.body().shops;
                newEventList = subaruEventResp.body().newEvents;
                allEventList = subaruEventResp.body().allEvents;

                mPickupAdapter = new PickupAdapter(pickupEventList, true);
                if (newEventList != null) {
                    mPickupAdapter.addAll(newEventList);
                }
                if (shopEventList != null) {
                    for (SubaruEventShopList item : shopEventList) {
                        if (item.shopEvents != null) {
                            mPickupAdapter.addAll(item.shopEvents);
                        }
                    }
                }
                if (allEventList != null) {
                    mPickupAdapter.addAll(allEventList);
                }
                binding.gvPickupList.setAdapter(mPickupAdapter);
                mPickupAdapter.notifyDataSetChanged();
                if (mPickupAdapter.getItemCount() == 0) {
                    binding.tvPickupNoData.setVisibility(View.VISIBLE);
                    binding.gvPickupList.setVisibility(View.INVISIBLE);
                } else {
                    binding.tvPickupNoData.setVisibility(View.INVISIBLE);
                    binding.gvPickupList.setVisibility(View.VISIBLE);
                }
            } else {
                binding.tvPickupNoData.setVisibility(View.VISIBLE);
                binding.gvPickupList.setVisibility(View.INVISIBLE);
            }
        });
    }

    /**
     * For a non-foundation car the request is forced to the Subaru category with no shop code,
     * whatever tab is saved. Logged-in users use the authenticated endpoint and others use the
     * unauthenticated one. Both ask for 20 items, but the adapter shows at most six, and any error
     * shows the no-data state.
     */
    private void getTimelines(ViewTopStockareaAllBinding binding) {
        // スバルアンファウンデーション対応
        boolean isNonFoundation = (mCar != null && mCar.isNonFoundation());
        // マイカーがスバルアンファウンデーションの場合タイムラインのカテゴリーはSUBARUのみ
        TimelineCategory tlCate = isNonFoundation ? TimelineCategory.Subaru :  mTimelineCategory;
        // マイカーがスバルアンファウンデーションの場合、取得ユーザ店舗コードはなし
        String shopCode = isNonFoundation ? null : getShopCode();
        if (ApiServiceManager.isLogin()) {
            ApiServiceManager.mySubaruApi().getTimelines(tlCate, shopCode, null, 20).subscribe(tlResp -> {
                setTimelineResponse(binding,tlResp);
            }, e -> {
                binding.tvTimeLineNoData.setVisibility(View.VISIBLE);
                binding.gvTimeLineList.setVisibility(View.INVISIBLE);
                binding.btnAllTimelines.setVisibility(View.INVISIBLE);
            });
        } else {
            ApiServiceManager.mySubaruApi().getTimelinesWithoutAuthentication(tlCate, shopCode, null, 20).subscribe(tlResp -> {
                setTimelineResponse(binding,tlResp);
            }, e -> {
                binding.tvTimeLineNoData.setVisibility(View.VISIBLE);
                binding.gvTimeLineList.setVisibility(View.INVISIBLE);
                binding.btnAllTimelines.setVisibility(View.INVISIBLE);
            });
        }
    }

    /**
     * The no-data text is the tab label followed by the no-data string. It is built before the
     * result check so both an empty list and a failed response show the right label.
     * useOnlyAvailableTimelineItems is called before the adapter takes response.timelines, and
     * each load replaces the previous adapter.
     */
    private void setTimelineResponse(ViewTopStockareaAllBinding binding, Response<ResponseTimelines> tlResp) {
        // スバルアンファウンデーション対応
        boolean isNonFoundation = mCar != null && mCar.isNonFoundation();
        // マイカーがスバルアンファウンデーションの場合もスバルタイムラインが表示される
        String adspectTabSubaru = isNonFoundation ? binding.getRoot().getContext().getString(R.string.all_timeline_tab_subaru) :
                mTimelineCategory == TimelineCategory.Subaru ? binding.getRoot().getContext().getString(R.string.all_timeline_tab_subaru) :
                        mTimelineCategory == TimelineCategory.MyShop ? binding.getRoot().getContext().getString(R.string.all_timeline_tab_myshop) :
                                mTimelineCategory == TimelineCategory.Drive ? binding.getRoot().getContext().getString(R.string.all_timeline_tab_drive) : "";
        binding.tvTimeLineNoData.setText(String.format("%s%s", adspectTabSubaru, binding.getRoot().getContext().getString(R.string.all_timeline_no_data)));
        if (tlResp.isSuccessful() && (tlResp.body() != null)) {
            ResponseTimelines response = tlResp.body();
            response.useOnlyAvailableTimelineItems();
            mTimeLineAdapter = new TimelineAdapter(response.timelines);
            binding.gvTimeLineList.setAdapter(mTimeLineAdapter);
            mTimeLineAdapter.notifyDataSetChanged();
            if (mTimeLineAdapter.getItemCount() == 0) {
                binding.tvTimeLineNoData.setVisibility(View.VISIBLE);
                binding.gvTimeLineList.setVisibility(View.INVISIBLE);
                binding.btnAllTimelines.setVisibility(View.INVISIBLE);
            } else {
                binding.tvTimeLineNoData.setVisibility(View.INVISIBLE);
                binding.gvTimeLineList.setVisibility(View.VISIBLE);
                binding.btnAllTimelines.setVisibility(View.VISIBLE);
            }
        } else {
            binding.tvTimeLineNoData.setVisibility(View.VISIBLE);
            binding.gvTimeLineList.setVisibility(View.INVISIBLE);
            binding.btnAllTimelines.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * commit writes synchronously on the calling thread, so the category is on disk before the
     * following getTimelines call starts.
     */
    private void saveTimeLineCategory() {
        getActivity().getSharedPreferences("SECTION_TIMELINE", Context.MODE_PRIVATE).edit()
                .putString("TIMELINE_CATEGORY", mTimelineCategory.toString()).commit();
    }

    /**
     * An index saved for a car that no longer exists falls back to 0. For example, a saved index
     * of 2 with only 2 cars selects car 0, and the corrected index is not saved back here. With an
     * empty car list nothing is rendered and mCar keeps its previous value.
     */
    private void initMyCar(ViewTopStockareaAllBinding binding) {
        mCarIndex = getActivity().getSharedPreferences("SECTION_MYCAR", Context.MODE_PRIVATE)
                .getInt("MYCAR_INDEX", 0);

            this.myCarBinding = binding.fmMycars;
            viewSubscription = Me.observe().compose(bindToLifecycle()).subscribe(me -> {
                mMe = me;
                if (mMe.cars.size() <= mCarIndex) {
                    mCarIndex = 0;
                }
                if (mMe.cars.size() > mCarIndex) {
                    mCar = me.cars.get(mCarIndex);
                    dispCarInfoOnCreateStockHeader(myCarBinding, mMe, mCarIndex);
                    disparInfoOnViewCreated(myCarBinding, mMe, mCarIndex);
                    setMyCarView(myCarBinding);
                }
            });
    }

    private void changeTimelineData() {
        // タイムラインの状態更新
        getTimelines(mBinding);
    }

    /**
     * Cycles to the next car and wraps round at the end, so with three cars the index goes 0, 1,
     * 2, 0. With zero or one car it returns at once. mMe is set before this can run, because the
     * switch button is only wired after Me has emitted. After saving the index it re-renders the
     * panel, refreshes the tabs, reloads timelines and shows a toast.
     */
    public void onChangeMyCar() {
        if (mMe.cars.size() <= 1) {
            return;
        }
        if (mMe.cars.size() > mCarIndex + 1) {
            mCarIndex++;
        } else {
            mCarIndex = 0;
        }
        saveMyCarIndex();
        mCar = mMe.cars.get(mCarIndex);
        dispCarInfoOnCreateStockHeader(myCarBinding, mMe, mCarIndex);
        disparInfoOnViewCreated(myCarBinding, mMe, mCarIndex);
        setMyCarView(myCarBinding);

        // タイムライン情報の初期化
        // タイムラインタブを更新
        refreshTimelineTabButtons(mBinding, mCar, mTimelineCategory);
        // タイムラインの状態更新
        changeTimelineData();
        // alert表示
        Toast.makeText(requireContext(), requireContext().getString(R.string.all_mycar_changed), Toast.LENGTH_SHORT).show();

        // After a switch, only an Ordered car greys out and unsubscribes the three car buttons.
        // Every other status restores the normal drawables and rewires the handlers through
        // getSubscriptions.
        if (mCar.status == CarStatus.Ordered) {
            mBinding.btnMycar.setBackgroundResource(R.drawable.functionlineup_mycardetail_grey);
            mBinding.btnMycarText.setEnabled(false);
            mBinding.btnWebReserveLineUp.setBackgroundResource(R.drawable.functionlineup_webreserve_grey);
            mBinding.btnWebReserveLineUpText.setEnabled(false);
            mBinding.btnCheckReserve.setBackgroundResource(R.drawable.functionlineup_confirmreservation_grey);
            mBinding.btnCheckReserveText.setEnabled(false);
            disposeSubscriptions();
        } else {
            mBinding.btnMycar.setBackgroundResource(R.drawable.functionlineup_mycardetail);
            mBinding.btnMycarText.setEnabled(true);
            mBinding.btnWebReserveLineUp.setBackgroundResource(R.drawable.functionlineup_webreserve);
            mBinding.btnWebReserveLineUpText.setEnabled(true);
            mBinding.btnCheckReserve.setBackgroundResource(R.drawable.functionlineup_confirmreservation);
            mBinding.btnCheckReserveText.setEnabled(true);
            getSubscriptions(mBinding);
        }
    }

    /**
     * タイムラインタブを更新する
     */
    private void refreshTimelineTabButtons(ViewTopStockareaAllBinding binding, Car car, TimelineCategory tlCate) {
        // スバルアンファウンデーション対応
        if(car != null && car.isNonFoundation()) {
            // For a non-foundation car the tab row is hidden and a spacer is shown in its place.
            // The "see all" link is always labelled with the Subaru tab, matching the category
            // forced in getTimelines.
            binding.fmTimelineTab.setVisibility(View.GONE);
            binding.tvSeeAllTimeline.setText(binding.getRoot().getContext().getString(R.string.all_timeline_tab_subaru) + binding.getRoot().getContext().getString(R.string.all_timeline_go_list));
            binding.tvSeeAllTimeline.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);
            binding.spTimelineFroNonFoundation.setVisibility(View.VISIBLE);
        } else {
            binding.fmTimelineTab.setVisibility(View.VISIBLE);
            binding.spTimelineFroNonFoundation.setVisibility(View.GONE);
            if (tlCate == TimelineCategory.Subaru) {
                binding.tvTimeLineTabSubaru.setSelected(true);
                binding.tvTimeLineTabSubaruTriangle.setVisibility(View.VISIBLE);
                binding.tvTimeLineTabMyshopTriangle.setVisibility(View.INVISIBLE);
                binding.tvTimeLineTabDriveTriangle.setVisibility(View.INVISIBLE);
                binding.tvSeeAllTimeline.setText(binding.getRoot().getContext().getString(R.string.all_timeline_tab_subaru) + binding.getRoot().getContext().getString(R.string.all_timeline_go_list));
                binding.tvSeeAllTimeline.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);
            } else if (tlCate == TimelineCategory.MyShop) {
                binding.tvTimeLineTabMyshop.setSelected(true);
                binding.tvTimeLineTabSubaruTriangle.setVisibility(View.INVISIBLE);
                binding.tvTimeLineTabMyshopTriangle.setVisibility(View.VISIBLE);
                binding.tvTimeLineTabDriveTriangle.setVisibility(View.INVISIBLE);
                binding.tvSeeAllTimeline.setText(binding.getRoot().getContext().getString(R.string.all_timeline_tab_myshop) + binding.getRoot().getContext().getString(R.string.all_timeline_go_list));
                binding.tvSeeAllTimeline.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);
            } else if (tlCate == TimelineCategory.Drive) {
                binding.tvTimeLineTabDrive.setSelected(true);
                binding.tvTimeLineTabSubaruTriangle.setVisibility(View.INVISIBLE);
                binding.tvTimeLineTabMyshopTriangle.setVisibility(View.INVISIBLE);
                binding.tvTimeLineTabDriveTriangle.setVisibility(View.VISIBLE);
                binding.tvSeeAllTimeline.setText(binding.getRoot().getContext().getString(R.string.all_timeline_tab_drive) + binding.getRoot().getContext().getString(R.string.all_timeline_go_list));
                binding.tvSeeAllTimeline.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);
            }
        }
    }

    /**
     * Old handlers are disposed first so that repeated car switches do not stack several click
     * handlers on the same buttons. The handlers read mCar and viewModel at click time, so they
     * act on whichever car is current.
     */
    private void getSubscriptions(ViewTopStockareaAllBinding binding) {
        disposeSubscriptions();
                myCarBtnSubscription = RxView.clicks(binding.btnMycar).subscribe(v -> {
                    MySubaruTrackingHelper.trackAction(this, "all|list|car_detail", new TrafficParamBuilder());
                    modalContents(MyCarDetailFragment.newInstance(mCar.carId, viewModel.inspectionDate != null, viewModel.warehousingDateFull != null), null);
                });
                webReservationBtnSubscription = RxView.clicks(binding.btnWebReserveLineUp).subscribe(v -> {
                    MySubaruTrackingHelper.trackAction(this, "all|list|reservation", new TrafficParamBuilder());
                    if (Me.blockingObserve().findMyShop(mCar.shopCode).isHeadOffice()) {
                        MyPageAlertUtils.showShopSearchAlert(getActivity());
                        return;
                    }
                    ApiServiceManager.checkIncompleteResrves(getContext(), mCar.carId)
                            .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                            .subscribe(v1 -> {
                                ReserveInspectionSelectFragment fragment = ReserveInspectionSelectFragment.newInstance(true);
                                MyCarSelectFragment.Result.setSelectedCar(fragment, mCar);
                                modalContents(FullScreenModalActivity.class, fragment, null);
                                
                            });
                });
                checkReservationBtnSubscription = RxView.clicks(binding.btnCheckReserve).subscribe(v -> {
                    MySubaruTrackingHelper.trackAction(this, "all|list|confirm_reservation", new TrafficParamBuilder());
                    if (Me.blockingObserve().findMyShop(mCar.shopCode).isHeadOffice()) {
                        MyPageAlertUtils.showShopSearchAlert(getActivity());
                        return;
                    }
                    modalContents(FullScreenModalActivity.class, MyCarReserveFragment.newInstance(mCar.carId, viewModel.inspectionDate != null, viewModel.warehousingDateFull != null), null);
                });
    }

    /**
     * Unsubscribes the three car-button handlers. The fields keep their old references, and
     * getSubscriptions overwrites them when it rewires.
     */
    private void disposeSubscriptions() {
        if (myCarBtnSubscription != null) {
            myCarBtnSubscription.unsubscribe();
        }

        if (webReservationBtnSubscription != null) {
            webReservationBtnSubscription.unsubscribe();
        }
    
        if (checkReservationBtnSubscription != null) {
            checkReservationBtnSubscription.unsubscribe();
        }
    }

    /**
     * viewModel is built here with the first entry of the calendarItems left over from the
     * previous car, or null on the first call. disparInfoOnViewCreated, called right after this,
     * rebuilds viewModel once calendarItems is computed for the current car, so that later model
     * is the one the panel ends up using.
     */
    private void dispCarInfoOnCreateStockHeader(ViewItemAllMycarBinding binding, Me me, int carIndex) {
        Car car = me.cars.get(carIndex);
        int carId = mCar.carId;
        viewModel = new TopMyCarViewModel(getActivity(), mCar, calendarItems != null && calendarItems.size() > 0 ? calendarItems.get(0) : null);

        RxView.clicks(binding.btnWallpaperDelivered).compose(bindToLifecycle()).subscribe(v -> {
            MySubaruTrackingHelper.trackAction(this, "all|wallpaper|selection", new TrafficParamBuilder());
            this.modalContents(MyCarWallpaperMethodFragment.newInstance(mCar.carId, "car|top"), null);
        });

        // The name is shown as last name, a space, then first name.
        String userName = String.format("%s %s", me.member.lastName, me.member.firstName);
        binding.userName.setText(userName);
        RxView.clicks(binding.cvToMyCarDetail).subscribe(v -> {
            MySubaruTrackingHelper.trackAction(this, "all|car_page", new TrafficParamBuilder());
            ((TopActivity) getBaseActivity()).toMyCarPage(mCarIndex);
        });

        ArrayList<View> list = new ArrayList<>();
        RxView.clicks(binding.ivMycars).subscribe(v -> {
            MySubaruTrackingHelper.trackAction(this, "all|car_change", new TrafficParamBuilder());
            onChangeMyCar();
        });
        
        // 下取り査定額バナーの表示設定
        if (viewModel.isShowTradeInBanner) {
            binding.tradeInSimulationButtonMain.setVisibility(View.VISIBLE);
        } else {
            binding.tradeInSimulationButtonMain.setVisibility(View.GONE);
        }
        
                // isEvenExpected is true only when the first calendar item carries an
                // inspectionExpectedDate. The maintenance record is matched by comparing the car
                // id, turned into a string, with myCarID, and the last match in the list wins; for
                // example, car 123 matches a record whose myCarID is "123". A record with a
                // warehousingDate makes isVehicleInStorage true.
                RxView.clicks(binding.tradeInSimulationButtonMain).subscribe(v -> {
            MySubaruTrackingHelper.trackAction(this, "all|tradeIn", new TrafficParamBuilder());
            boolean isEvenExpected = this.calendarItems != null && !this.calendarItems.isEmpty() && this.calendarItems.get(0).second.inspectionExpectedDate != null;
            Maintenance maintenance = null;
            if (me.listMaintenance != null) {
                for (Maintenance m : me.listMaintenance) {
                        if (m != null && String.valueOf(carId).equals(m.myCarID)) {
                            maintenance = m;
                        }
                    }
            }
            boolean isVehicleInStorage = maintenance != null && maintenance.warehousingDate != null;
            MyCarTradeAppraisalValueFragment fragment = MyCarTradeAppraisalValueFragment.newInstance(carId, isEvenExpected, isVehicleInStorage);
            BaseModalActivity.startActivity(getActivity(), ModalActivity.class, fragment);
        });
    }

    private void saveMyCarIndex() {
        getActivity().getSharedPreferences("SECTION_MYCAR", Context.MODE_PRIVATE).edit()
                .putInt("MYCAR_INDEX", mCarIndex).commit();
    }

    /**
     * For a delivered car, calendarItems come from the expiration-date schedule when the car is
     * non-foundation, or from inspectionCalenderList otherwise. For any other status the list
     * stays empty and a notice with a tappable action text is built. The menu, the background
     * bitmap, viewModel, the model-name image and the trip months text are then refreshed for the
     * same car.
     */
    private void disparInfoOnViewCreated(ViewItemAllMycarBinding binding, Me me, int carIndex) {
        if (me.cars.size() > mCarIndex) {
            mCar = me.cars.get(mCarIndex);
            int carId = mCar.carId;
            RxView.clicks(binding.cvGuideBar).subscribe(v -> modalContents(MyCarUpdateGuideFragment.newInstance(carId), null));
            calendarItems = new ArrayList<>();
            if (mCar.status == CarStatus.Delivered) {
                // スバルアンファウンデーションメンテナンスメニュー対応
                if(mCar.isNonFoundation()) {
                    calendarItems = mCar.scheduleInspectionCalendarListFromInspectionExpirationDate();
                } else {
                    // 正規ディーラー
                    calendarItems = mCar.inspectionCalenderList();
                }
            } else {
                TextView doAction = myCarBinding.llMycarUndeliveredNotice;
                doAction.setMovementMethod(LinkMovementMethod.getInstance());
                String messege = getResources().getString(R.string.top_mycar_undelivered_message);
                String doActionMessage = getResources().getString(R.string.top_mycar_undelivered_message_click);
                // The message and the action text are separated by eight ideographic spaces
                // (U+3000). indexOf then finds where the action text starts; if that text also
                // occurs inside the message, the first occurrence is the one that gets the span.
                SpannableString ss = new SpannableString(messege + "\u3000\u3000\u3000\u3000\u3000\u3000\u3000\u3000" + doActionMessage);
                ClickableSpan clickableSpan = new ClickableSpan() {
                    @Override
                    public void onClick(View textView) {
                        // メッセージ確認　アラート
                        CustomAlertItems items = getCustomAlertItems("undelivered_notice_popup_items.json", false);
                        // The notice asset is read with checkFlag false. That keeps every item and
                        // stamps each with the running app version, so the alert appears whenever
                        // the file parses to at least one item.
                        if (items != null && items.items != null && items.items.size() > 0) {
                            RxAlertDialog.showCustomerConfirmAlert(Objects.requireNonNull(getContext()),
                                    TopAllPageFragment.this, items, false, 1).subscribe();
                        }
                    }

                    @Override
                    public void updateDrawState(TextPaint textPaint) {
                        super.updateDrawState(textPaint);
                        textPaint.setUnderlineText(true);
                        textPaint.setColor(getResources().getColor(R.color.smoke_white));
                    }
                };
                int startPosition = ss.toString().indexOf(doActionMessage);
                ss.setSpan(clickableSpan, startPosition, startPosition + doActionMessage.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                doAction.setText(ss);
            }
            // Called here so the menu row is switched between the normal and non-foundation
            // layouts on every car change, not only on first load.
            displayCarMenu();
            observable = MyCarBackgroundImageFactory.createBitmapObservable(getResources(), mCar);
            observable.subscribe(bmp -> binding.mycarBg.setImageBitmap(bmp));

            // Rebuilt now that calendarItems belongs to this car. setModelName and setMyCarView
            // both read this model, so it must be in place before them.
            viewModel = new TopMyCarViewModel(getActivity(), mCar, calendarItems != null && calendarItems.size() > 0 ? calendarItems.get(0) : null);
            setModelName(binding);
            if (viewModel.tripMonths != null) {
                myCarBinding.ownerHistoryValue.setText(Html.fromHtml(viewModel.tripMonths));
            } else {
                myCarBinding.ownerHistoryValue.setText("");
            }
        }
    }

    /**
     * Tries drawable names from most to least specific, and getIdentifier returns 0 when a name is
     * missing. First, model plus the first two letters of the type plus grade, but only for the
     * single literal name checked. Next, model plus type prefix, then the model alone, with the
     * PLEO and SUBSRUFF names mapped to their underscore forms. For example, model "Foo Bar" and
     * type "AB1" try "foobarab" and then "foobar".
     */
    private void setModelName(ViewItemAllMycarBinding binding) {
        int resid = 0;
        String modelName = "";
        if(viewModel.modelName != null) {
            modelName = viewModel.modelName.trim().replace(" ","").toLowerCase();
            if (viewModel.typeName != null  && viewModel.typeName.length()>=2 &&  viewModel.grade != null) {
                String resName = modelName + viewModel.typeName.substring(0, 2).toLowerCase() + viewModel.grade.trim().replace(" ", "").toLowerCase();
                if ("wrxs4vbs210".equals(resName)) {
                    resid = getResources().getIdentifier(resName, "drawable", getContext().getPackageName());
                }
            }

            if (resid == 0 && viewModel.typeName != null && viewModel.typeName.length()>=2) {
                String typeName = viewModel.typeName.substring(0, 2).toLowerCase();
                resid = getResources().getIdentifier(modelName + typeName, "drawable", getContext().getPackageName());
            }

            if (resid == 0) {
                if (PLEO.equals(modelName)) {
                    resid = getResources().getIdentifier(PLEO_PLUS, "drawable", getContext().getPackageName());
                } else if (SUBSRUFF.equals(modelName)) {
                    resid = getResources().getIdentifier(SUBSRUFF_ONE, "drawable", getContext().getPackageName());
                } else {
                    resid = getResources().getIdentifier(modelName, "drawable", getContext().getPackageName());
                }
            }
        }

        // When no drawable is found, the text label is shown only if a model name existed, so a
        // car without one shows neither the image nor the text.
        if (resid != 0) {
            binding.modelName.setImageResource(resid);
            binding.modelName.setVisibility(View.VISIBLE);
            binding.modelTextName.setVisibility(View.GONE);
        } else {
            binding.modelName.setVisibility(View.GONE);
            if (!"".equals(modelName)){
                binding.modelTextName.setVisibility(View.VISIBLE);
            } else {
                binding.modelTextName.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Does nothing until a car has produced a viewModel. The maintenance record is matched by car
     * id as in the trade-in handler and pushed into the model. The car-switch icon is hidden with
     * one car or none. For cars that are not non-foundation, the previous-maintenance row waits
     * until gotMaintenance equals the number of cars: with 2 cars and gotMaintenance 1 it shows
     * the placeholder with empty text.
     */
    private void setMyCarView(ViewItemAllMycarBinding binding) {
        if (viewModel == null) {
            return;
        }
        maintenance = null;
        if (mMe.listMaintenance != null) {
            for (Maintenance m : mMe.listMaintenance) {
                    if (m != null && String.valueOf(mCar.carId).equals(m.myCarID)) {
                        maintenance = m;
                    }
                }
        }
        viewModel.setMaintenanceInfo(maintenance);
            if (mMe.cars.size() <= 1) {
                binding.ivMycars.setVisibility(View.INVISIBLE);
            } else {
                binding.ivMycars.setVisibility(View.VISIBLE);
            }

            // 次回の横並びをそれぞれ個別に表示させるための条件分岐
            if (viewModel.inspectionName != null) {
                binding.llNext.setVisibility(View.VISIBLE);
                binding.llNextNodata.setVisibility(View.GONE);
                binding.tvNextInspectionName.setText(viewModel.inspectionName);
            } else {
                binding.llNext.setVisibility(View.GONE);
                binding.llNextNodata.setVisibility(View.VISIBLE);
                binding.tvNextInspectionName.setText(getText(R.string.top_mycar_no_next_maintenance));
            }

        // スバルアンファウンデーション対応
        if(viewModel.isNonFoundation){
            binding.llPre.setVisibility(View.GONE);
            binding.llPreNodata.setVisibility(View.GONE);
            binding.llPreArrow.setVisibility(View.INVISIBLE);
        }
        else{
            binding.llPreArrow.setVisibility(View.VISIBLE);
            // 対象車すべてのメンテナンス情報を取得したあとに処理する
            if(mMe.cars.size() != mMe.gotMaintenance) {
                binding.llPre.setVisibility(View.GONE);
                binding.llPreNodata.setVisibility(View.VISIBLE);
                binding.tvPreWorkingTypeNames2.setText("");
            } else {
                binding.tvPreWorkingTypeNames2.setText(getText(R.string.top_mycar_no_pre_maintenance));
                // 前回のメンテナンスの横並びをそれぞれ個別に表示させるための条件分岐
                if (viewModel.workingTypeNames != null) {
                    binding.llPre.setVisibility(View.VISIBLE);
                    binding.llPreNodata.setVisibility(View.GONE);
                    binding.tvPreWorkingTypeNames.setText(viewModel.workingTypeNames);
                } else {
                    binding.llPre.setVisibility(View.GONE);
                    binding.llPreNodata.setVisibility(View.VISIBLE);
                    binding.tvPreWorkingTypeNames.setText(getText(R.string.top_mycar_no_pre_maintenance));
                }
            }
        }
        if (binding != null) {
            binding.setViewModel(viewModel);
        }

    }

    /**
     * マイカーのフッターメニューの構成を一般ユーザとスバルアンファウンデーションで切り替える
     */
    private void displayCarMenu() {
        // Returns without change when no car is selected or the header has not been inflated. The
        // existing menu visibility then stays as it is.
        if(mCar == null || mBinding == null) {
            return;
        }
        // スバルアンファウンデーション登録が無い場合（一般ユーザ）
        if(!mCar.isNonFoundation()) {
            // 通常メニューを表示する
            mBinding.llMenu.setVisibility(View.VISIBLE);
            // スバルアンファウンデーションメニューを非表示にする
            mBinding.llMenuNonFoundation.setVisibility(View.GONE);
        }
        // スバルアンファウンデーション登録がある場合
        else {
            // 通常メニューを非表示にする
            mBinding.llMenu.setVisibility(View.GONE);
            // スバルアンファウンデーションメニューを表示する
            mBinding.llMenuNonFoundation.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shows the custom popup at most once per app version, and only when a car is loaded and
     * TopActivity reports this fragment as current. With checkFlag true and a stored versionNo
     * different from the running version, the count is reset to 0 and the new version is saved.
     * The count compared below is the value read before that reset. After showing, the count
     * becomes 1 and the static flag blocks further calls for the process.
     */
    public void handlePopUp(boolean checkFlag) {
        if (handlePopUpExecFlag) {
            return;
        } else {
            //popUp
            CustomAlertItems items = getCustomAlertItems("custom_popup_items.json", true);

            if (getContext() != null && items != null && items.items != null && items.items.size() > 0) {
                SharedPreferences sharedPreferences = getContext().getSharedPreferences("MyPreferences", Context.MODE_PRIVATE);
                boolean ALERT_DIALOG_SHOWN = sharedPreferences.getBoolean("isAlertDialogShown", false);
                int ALERT_DIALOG_SHOWN_CNT = sharedPreferences.getInt("AlertDialogShownCnt", 0);
                String versionNo = sharedPreferences.getString("versionNo", "defaultVersion");
                SharedPreferences.Editor editor = sharedPreferences.edit();
                String version = getVersionName();
                boolean sameVersion = false;

                for (int i = 0; i < items.items.size(); i++) {
                    if (version.equals(items.items.get(i).version)) {
                        sameVersion = true;
                    }
                }
                // Nothing here writes isAlertDialogShown, so whether this branch runs depends on
                // checkFlag unless that key was stored elsewhere.
                if (mCar != null && (ALERT_DIALOG_SHOWN || checkFlag)) {
                    boolean isMyCarDelived = this.mCar.status == CarStatus.Delivered;
                    if (!versionNo.equals(version) && checkFlag) {
                        editor.putInt("AlertDialogShownCnt", 0);
                        editor.putString("versionNo", version);
                        editor.apply();
                    }
                    if (sameVersion && ALERT_DIALOG_SHOWN_CNT < 1 && ((TopActivity) getBaseActivity()).isTopAllFragment() && (items != null && items.items != null && items.items.size() > 0)) {
                        RxAlertDialog.showCustomerConfirmAlert(Objects.requireNonNull(getContext()), this, items, isMyCarDelived, 0).subscribe();
                        handlePopUpExecFlag = true;
                        editor.putInt("AlertDialogShownCnt", 1);
                        editor.apply();
                    }
                }
            }
        }
    }

    /**
     * Reads a JSON asset, concatenating its lines without separators, and parses it into
     * CustomAlertItems with Gson. With checkFlag true, only items whose version equals the running
     * app version are kept; with false, every item is kept and stamped with that version. A parsed
     * list that is null or empty is returned as parsed, while any exception, including one while
     * closing the streams, returns null.
     */
    private CustomAlertItems getCustomAlertItems(String fileName, boolean checkFlag) {
        InputStream in = null;
        BufferedReader reader = null;
        CustomAlertItems customAlertItems = null;
        String buf;
        String str = "";
        try {
            in = getContext().getAssets().open(fileName);
            reader = new BufferedReader(new InputStreamReader(in));

            while ((buf = reader.readLine()) != null) {
                str += buf;
            }

            Gson gsonData = new Gson();
            customAlertItems = GsonInstrumentation.fromJson(gsonData, str, CustomAlertItems.class);

            if (customAlertItems != null && customAlertItems.items != null && customAlertItems.items.size() > 0) {
                String version = getVersionName();
                CustomAlertItems newCustomAlertItems = new CustomAlertItems();
                newCustomAlertItems.items = new ArrayList<>();
                for (CustomAlertItems.CustomAlertItem items : customAlertItems.items) {
                    if (checkFlag) {
                        // An item with no version makes this equals call throw, and the catch
                        // below then returns null for the whole file.
                        if (items.version.equals(version)) {
                            newCustomAlertItems.items.add(items);
                        }
                    } else {
                        items.setVersion(version);
                        newCustomAlertItems.items.add(items);
                    }
                }
                customAlertItems = newCustomAlertItems;
            }
        } catch (Exception e) {
            // 読み込みに失敗した場合は表示しない
            customAlertItems = null;
        } finally {
            try {
                if (in != null) {
                    in.close();
                }
                if (reader != null) {
                    reader.close();
                }
            } catch (Exception ex) {
                return null;
            }
        }
        return customAlertItems;
    }

    /**
     * Returns the installed package's versionName, or null if the package lookup throws
     * NameNotFoundException. The result is compared with item versions in getCustomAlertItems and
     * handlePopUp.
     */
    private String getVersionName() {
        PackageInfo packageInfo = null;
        String versionName = null;
        try {
            Activity activity = getBaseActivity();
            String pkgName = activity.getPackageName();
            packageInfo = activity.getPackageManager().getPackageInfo(pkgName, PackageManager.GET_META_DATA);
            versionName = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionName;
    }

    /**
     * Shows up to ITEM_MAX_COUNT timeline cards from the list it is given. A new adapter is built
     * for each response, so the list passed in is the one the cards are drawn from.
     */
    private class TimelineAdapter extends RecyclerView.Adapter<TimelineAdapter.ViewHolder> {

        private int ITEM_MAX_COUNT = 6;
        private List<TimelineItem> mTimeLineItems;

        public TimelineAdapter(List<TimelineItem> mTimeLineItems)
        {
            super();
            this.mTimeLineItems = mTimeLineItems;
        }

        @Override
        public TimelineAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            ViewTimelineCardNewBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.view_timeline_card_new,  parent, false);
            return new ViewHolder(binding);
        }

        @Override
        public void onBindViewHolder(TimelineAdapter.ViewHolder holder, int position) {
            holder.bind(mTimeLineItems.get(position));
        }

        @Override
        public int getItemCount() {
            // Caps what the RecyclerView sees without trimming the list: 20 fetched items still
            // show as 6 cards. A list of 6 or fewer is shown in full.
            if (mTimeLineItems.size() <= ITEM_MAX_COUNT) {
                return mTimeLineItems.size();
            }
            else {
                return ITEM_MAX_COUNT;
            }
        }

        public void addAll(List<TimelineItem> items) {
            for (TimelineItem item : items)
                add(item);
        }

        public void add(TimelineItem item) {
            mTimeLineItems.add(item);
            notifyItemInserted(mTimeLineItems.size() - 1);
        }

        private void removeAll(List<TimelineItem> items) {
            for (TimelineItem item : items)
                remove(item);
        }

        private void remove(TimelineItem item) {
            int position = mTimeLineItems.indexOf(item);
            if (position > -1) {
                mTimeLineItems.remove(position);
                notifyItemRemoved(position);
            }
        }

        public void setItems(List<TimelineItem> items) {
            if (items != null) {
                mTimeLineItems = items;
                notifyDataSetChanged();
            }
        }

            public class ViewHolder extends RecyclerView.ViewHolder{
                ViewTimelineCardNewBinding binding;

                public ViewHolder(ViewTimelineCardNewBinding binding) {
                    super(binding.getRoot());
                    this.binding = binding;
                }

                void bind(TimelineItem item) {
                    if (item == null) {
                        return;
                    }

                    // The category tag is looked up inside the card layout by id, and its text and
                    // background colour are set for the three known categories.
                    TextView labelCategory = (TextView) binding.llTimeline.findViewById(R.id.timeline_content_tip);
                    if (item.category == TimelineCategory.Subaru) {
                        labelCategory.setText(binding.getRoot().getContext().getString(R.string.all_timeline_tab_subaru));
                        labelCategory.setBackgroundColor(getResources().getColor(R.color.timeline_tab_color_subaru_selected));
                    } else if (item.category == TimelineCategory.MyShop) {
                        labelCategory.setText(binding.getRoot().getContext().getString(R.string.all_timeline_tab_myshop));
                        labelCategory.setBackgroundColor(getResources().getColor(R.color.timeline_tab_color_myshop_selected));
                    } else if (item.category == TimelineCategory.Drive) {
                        labelCategory.setText(binding.getRoot().getContext().getString(R.string.all_timeline_tab_drive));
                        labelCategory.setBackgroundColor(getResources().getColor(R.color.timeline_tab_color_drive_selected));
                    }

                    // mTrackingCategory is read when the card is tapped, not when it is bound, so
                    // a tab change made after binding is what the detail view reports.
                    RxView.clicks(binding.llTimeline).subscribe(item1 ->
                            TimelineDetailDispatcher.showTimelineDetail(getActivity(), item, 0, mTrackingCategory));

                    binding.setViewModel(new TopTimelineItemViewModel(getActivity(), item));
                    // Applies the new view model at once instead of on the next frame, so a
                    // recycled card does not briefly show the previous item's values.
                    binding.executePendingBindings();
                }
            }
        }

    /**
     * Builds the event key from the fixed prefix plus the item's category code, sub-category code
     * and id, joined with '|'. For category code "c", sub-category code "s" and id 42 the key is
     * "all|popupContent|view|c|s|42". The card title is always attached, and a click URL only when
     * externalUrl is set.
     */
    @Override
    public void timelinePopupConfirmActionTracking(TimelineItem timelineItem) {
        ArrayList<String> labels = new ArrayList<>();
        labels.add("all|popupContent|view");
        labels.add(timelineItem.category.getApiCode());
        labels.add(timelineItem.subCategory.getApiCode());
        labels.add(String.valueOf(timelineItem.itemId));
        String key = String.join("|", labels);
        TrafficParamBuilder param = new TrafficParamBuilder();
        param.putCardTitleParams(timelineItem.title);
        if(Objects.nonNull(timelineItem.externalUrl)) {
            param.putClickUrl(Uri.parse(timelineItem.externalUrl));
        }
        MySubaruTrackingHelper.trackAction("all|popupContent|view", key, param);
    }

    @Override
    public Context getCallerContext() {
        return getContext();
    }

    /**
     * Returns false without touching the adapter. This page fills its timeline preview through the
     * RecyclerView adapter in setTimelineResponse.
     */
    @Override
    protected boolean bindResopnse(ArrayAdapter<TimelineItem> adapter, ResponseTimelines response) {
        return false;
    }

    @Override
    public FragmentActivity getCallerActivity() {
        return getActivity();
    }

    @Override
    public TopBasePageFragment getCallerFragment() {
        return this;
    }

    /**
     * Rows before mPickupCount are treated as pickups, which is the count of the list given to the
     * two-argument constructor. Rows appended later with addAll are plain events. At most three
     * rows are exposed.
     */
    private class PickupAdapter extends RecyclerView.Adapter<PickupAdapter.ViewHolder> {

        private int ITEM_MAX_COUNT = 3;
        private List<SubaruEventListItem> mPickupItems;
        private int mPickupCount = 0;

        public PickupAdapter(List<SubaruEventListItem> pickupItems)
        {
            super();
            this.mPickupItems = pickupItems;

        }

        public PickupAdapter(List<SubaruEventListItem> pickupItems, boolean isPickup)
        {
            super();
            this.mPickupItems = pickupItems;
            // Counted from the list at construction, before getSubaruEvents appends the other
            // event groups. The one-argument constructor leaves the count at 0, so no row is a
            // pickup.
            if (isPickup) mPickupCount = pickupItems.size();
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            ListItemAllPickupBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.list_item_all_pickup,  parent, false);
            return new ViewHolder(binding);
        }

        @Override
        public void onBindViewHolder(PickupAdapter.ViewHolder holder, int position) {
            // With mPickupCount 1, position 0 is a pickup and positions 1 and 2 are not.
            boolean isPickup = position < mPickupCount;
            holder.bind(new SubaruEventViewModel(requireContext(), mPickupItems.get(position), isPickup));
        }

        @Override
        public int getItemCount() {
            if (mPickupItems.size() <= ITEM_MAX_COUNT) {
                return mPickupItems.size();
            }
            else {
                return ITEM_MAX_COUNT;
            }
        }

        public void addAll(List<SubaruEventListItem> items) {
            for (SubaruEventListItem item : items)
                add(item);
        }

        public void add(SubaruEventListItem item) {
            mPickupItems.add(item);
            notifyItemInserted(mPickupItems.size() - 1);
        }

        private void removeAll(List<SubaruEventListItem> items) {
            for (SubaruEventListItem item : items)
                remove(item);
        }

        private void remove(SubaruEventListItem item) {
            int position = mPickupItems.indexOf(item);
            if (position > -1) {
                mPickupItems.remove(position);
                notifyItemRemoved(position);
            }
        }

        public void setItems(List<SubaruEventListItem> items) {
            if (items != null) {
                mPickupItems = items;
                notifyDataSetChanged();
            }
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            ListItemAllPickupBinding binding;

            public ViewHolder(ListItemAllPickupBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }

            void bind(SubaruEventViewModel viewItem) {
                if (viewItem == null) {
                    return;
                }
                String link = viewItem.externalUrl;
                // A tap opens the event's external URL in a WebViewFragment with an empty title.
                // The event is looked up by itemId in the full adapter list, and the last match
                // wins. A pickup sends the "all|recommend" event before the per-event one, while
                // any other row sends only the per-event event.
                RxView.clicks(binding.cvPickup).subscribe(item1 -> {
                    SubaruEventListItem event = null;
                    for (SubaruEventListItem item : mPickupItems) {
                        if (item.itemId == viewItem.itemId){
                            event = item;
                        }
                    }
                    WebViewFragment fragment = WebViewFragment.newInstance("", link);
                    modalContents(fragment, null);

                    if (!viewItem.isPickup){ // 注目/新着
                        MySubaruTrackingHelper.trackAction("all|top", "all|event|" + viewItem.itemId,
                                new TrafficParamBuilder().putCardTitleParams(event.title));
                    }

                    if (viewItem.isPickup){ // ピックアップ
                        MySubaruTrackingHelper.trackAction("all|top", "all|recommend",
                                new TrafficParamBuilder());
                        MySubaruTrackingHelper.trackAction("all|top", "all|event|" + viewItem.itemId,
                                new TrafficParamBuilder().putCardTitleParams(event.title));
                    }
                });
                binding.setViewModel(viewItem);
                // The thumbnail is loaded with Glide using the fragment's context, so the request
                // is tied to the fragment's lifecycle.
                Glide.with(requireContext()).load(viewItem.thumbnailUrl).into(binding.ivPickup);
                if (viewItem.isPickup){
                    binding.tvPickup.setVisibility(View.VISIBLE);
                } else {
                    binding.tvPickup.setVisibility(View.INVISIBLE);
                }

                binding.executePendingBindings();
            }
        }

    }

    /**
     * Shows up to six coupons from the list built by filterCouponHasBranchList.
     */
    private class CouponAdapter extends RecyclerView.Adapter<CouponAdapter.ViewHolder> {

        private int ITEM_MAX_COUNT = 6;
        private List<MyPassCoupon> mCouponItems;

        public CouponAdapter(List<MyPassCoupon> couponItems)
        {
            super();
            this.mCouponItems = couponItems;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            ListItemAllCouponBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.list_item_all_coupon,  parent, false);
            return new ViewHolder(binding);
        }

        @Override
        public void onBindViewHolder(CouponAdapter.ViewHolder holder, int position) {
            holder.bind(new CouponViewModel(requireContext(), mCouponItems.get(position)));
        }

        @Override
        public int getItemCount() {
            if (mCouponItems.size() <= ITEM_MAX_COUNT) {
                return mCouponItems.size();
            }
            else {
                return ITEM_MAX_COUNT;
            }
        }

        public void addAll(List<MyPassCoupon> items) {
            for (MyPassCoupon item : items)
                add(item);
        }

        public void add(MyPassCoupon item) {
            mCouponItems.add(item);
            notifyItemInserted(mCouponItems.size() - 1);
        }

        private void removeAll(List<MyPassCoupon> items) {
            for (MyPassCoupon item : items)
                remove(item);
        }

        private void remove(MyPassCoupon item) {
            int position = mCouponItems.indexOf(item);
            if (position > -1) {
                mCouponItems.remove(position);
                notifyItemRemoved(position);
            }
        }

        public void setItems(List<MyPassCoupon> items) {
            if (items != null) {
                mCouponItems = items;
                notifyDataSetChanged();
            }
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            ListItemAllCouponBinding binding;

            public ViewHolder(ListItemAllCouponBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }

            void bind(CouponViewModel viewItem) {
                // A tap opens the coupon detail with the discount text stripped of its markers.
                // The tracking label is the brand name from BrandMapping.
                RxView.clicks(binding.cvCoupon).subscribe(item1 -> {
                    modalContents(CouponDetailFragment.newInstance(viewItem.couponId, viewItem.getDiscountTopRemoveSpecialSymbol()), null);

                    String param1 = "all|coupon|detail|" + viewItem.couponId;
                    TrafficParamBuilder param2 = new TrafficParamBuilder();
                    String brand = BrandMapping.getBrandName(viewItem.brandId);
                    param2.putLabelName(brand);
                    param2.putCardTitleParams(viewItem.getDiscountTopRemoveSpecialSymbol());
                    MySubaruTrackingHelper.trackAction("top|all", param1, param2);
                });

                binding.setViewModel(viewItem);

                // Text between "<$" and "$>" in discountTop is drawn 1.5 times larger and bold.
                // For example, "Up to <$500$> off" splits into "Up to " and "500$> off". The
                // second part then splits into "500", drawn large and bold, and " off". The limit
                // of -1 keeps a trailing empty piece, so a marker at the very end still splits
                // into two parts; text without "<$" is set unchanged.
                String[] splitSpecialSymbolStar = viewItem.discountTop.split("<\\$");
                if (splitSpecialSymbolStar.length > 1) {
                    SpannableText spannedTitle = new SpannableText("");
                    for (String textName : splitSpecialSymbolStar) {
                        String[] splitSpecialSymbolMoveStar = textName.split("\\$>", -1);
                        if (splitSpecialSymbolMoveStar.length > 1) {
                            spannedTitle.append(splitSpecialSymbolMoveStar[0], new RelativeSizeSpan(1.5f), new StyleSpan(Typeface.BOLD));
                            spannedTitle.append(splitSpecialSymbolMoveStar[1]);
                        } else {
                            spannedTitle.append(splitSpecialSymbolMoveStar[0]);
                        }
                    }
                    binding.tvDiscountTop.setText(spannedTitle);
                }
                else {
                    binding.tvDiscountTop.setText(viewItem.discountTop);
                }

                binding.executePendingBindings();
            }
        }

    }
}

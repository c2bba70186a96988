/*
 * Shows the top page for one of the user's cars, choosing the car by this page's index in the car
 * list that Me emits. onCreateStockHeader inflates the header and binds the reserve, detail,
 * wallpaper and maintenance buttons. onViewCreated reads the car, builds its inspection calendar,
 * loads the background bitmap, creates TopMyCarViewModel and binds the remaining buttons.
 * onResumePage runs setView, which finds the car's maintenance record and lists its order codes as
 * tags, polls every 500 ms while no record is found, and restarts the car and progress-bar
 * animations. onDestroyView unsubscribes the stored subscriptions, stops the poll timer and
 * releases the views, and the tracking getters report the car's status.
 */
package jp.melrelix.mypage.ui.top;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.ixvabex.lib.app.tracking.Tracker;
import com.jakewharton.rxbinding.view.RxView;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import jp.melrelix.mypage.R;
import jp.melrelix.mypage.api.code.CarStatus;
import jp.melrelix.mypage.api.code.InspectionCode;
import jp.melrelix.mypage.api.model.Car;
import jp.melrelix.mypage.api.model.Maintenance;
import jp.melrelix.mypage.api.model.observable.Me;
import jp.melrelix.mypage.databinding.ViewTopStockareaMycarBinding;
import jp.melrelix.mypage.tracking.MySubaruTrackingHelper;
import jp.melrelix.mypage.tracking.TrackableIntentUtils;
import jp.melrelix.mypage.tracking.TrafficParamBuilder;
import jp.melrelix.mypage.ui.common.FullScreenModalActivity;
import jp.melrelix.mypage.ui.common.utils.MyPageAlertUtils;
import jp.melrelix.mypage.ui.guidance.maintenance.MaintenanceGuideFragment;
import jp.melrelix.mypage.ui.guidance.mycarupdate.MyCarUpdateGuideFragment;
import jp.melrelix.mypage.ui.menu.MenuConsideringFragment;
import jp.melrelix.mypage.ui.mycar.MyCarBackgroundImageFactory;
import jp.melrelix.mypage.ui.mycar.MyCarDetailFragment;
import jp.melrelix.mypage.ui.mycar.MyCarMaintenanceCallendarFragment;
import jp.melrelix.mypage.ui.mycar.MyCarMaintenanceHistoryFragment;
import jp.melrelix.mypage.ui.mycar.MyCarReserveFragment;
import jp.melrelix.mypage.ui.mycar.MyCarSfcCreditDetailFragment;
import jp.melrelix.mypage.ui.mycar.MyCarSfcCreditIntroduceFragment;
import jp.melrelix.mypage.ui.mycar.MyCarTradeAppraisalValueFragment;
import jp.melrelix.mypage.ui.mycar.MyCarWallpaperMethodFragment;
import jp.melrelix.mypage.ui.mycar.update.MyCarUpdateInspectionExpirationDateFragment;
import jp.melrelix.mypage.ui.reserve.ReserveInspectionInfoFragment;
import jp.melrelix.mypage.ui.top.timeline.BaseTimelineDetailActivity;
import jp.melrelix.mypage.ui.top.timeline.TimelineDetailLuxuryActivity;
import jp.melrelix.mypage.ui.top.viewmodel.TopMyCarViewModel;

import org.threeten.bp.ZonedDateTime;

import rx.Observable;
import rx.Subscription;

/**
 * マイカートップページです。
 */
public class TopMyCarPageFragment extends TopBasePageFragment implements Tracker.TrackScreenSource, Tracker.TrackScreenTrafficParamsSource {
    /**
     * Header binding. It is set to null in onDestroyView, so asynchronous callbacks check it
     * before touching views.
     */
    private ViewTopStockareaMycarBinding binding;
    private Animation animation; // アニメーション
    private Observable<Bitmap> observable;
    /**
     * Re-entry guard for onResumePage. It is true while setView and super.onResumePage run, and it
     * is also cleared when the car animation starts. getTrafficParams runs onResumePage whenever
     * the flag is false.
     */
    private boolean isOnResumePageCalled = false;
    /**
     * Copied from mCar in onViewCreated. setView matches maintenance records by comparing its
     * decimal string with myCarID, so 42 matches "42" but not "042".
     */
    protected int carId;
    private Subscription subscription;
    private Subscription viewSubscription;
    private Subscription maintenanceInfoSubscription;
    private TopMyCarViewModel viewModel;
    /**
     * The car at this page's index. It stays null until Me delivers a list with more than
     * getIndex() cars.
     */
    private Car mCar;
    /**
     * The last matching maintenance record. A later setView that finds no match keeps the earlier
     * value.
     */
    private Maintenance maintenance;
    private ProgressBar progressBar;
    private Animator progressBarAnimator;
    private Subscription myCarBitMapSubscription;
    /**
     * Inspection calendar entries, filled only for delivered cars. Only the first entry is used,
     * by the view model and by the web reservation button.
     */
    private List<Pair<InspectionCode, Car.InspectionType.Detail>> calendarItems;
    private Subscription webReservationSubscription;
    private Subscription myCarDetailSubscription;
    private Subscription myCarReserveSubscription;
    private Subscription btnWallpaperDeliveredSubscription;
    private Subscription maintenancehistryBtnSubscription;
    private Subscription maintenancecallenderBtnSubscription;
    private Resources resource;
    private ImageView imageView;
    /**
     * Poll task posted on handler. A null value lets setView create a new one.
     */
    private Runnable runnable;
    /**
     * Bound to the main looper so that poll retries of setView run on the UI thread.
     */
    final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Checked by the poll task so that a run already executing doesn't post itself again after
     * resetTimer.
     */
    private boolean isStopTimer = false;
    /**
     * Number of poll attempts since the last resetTimer; polling gives up at 10.
     */
    private int loadCount = 0;

    /**
     * setModelName replaces these two model names with the underscore forms before it looks up a
     * drawable, because resource names can't contain '-' or '+'.
     */
    private static final String SUBSRUFF = "subaruff-1";
    private static final String SUBSRUFF_ONE = "subaruff_1";
    private static final String PLEO = "pleo+";
    private static final String PLEO_PLUS = "pleo_plus";

    @Override
    protected View onCreateStockHeader(LayoutInflater inflater, ViewGroup container) {
        // Inflated with attachToRoot false; the root is returned to the caller to place.
        binding = DataBindingUtil.inflate(inflater, R.layout.view_top_stockarea_mycar, container, false);

        imageView = binding.animeCar;

        animation = AnimationUtils.loadAnimation(inflater.getContext(), R.anim.mycar_top_translate);
        // Clearing the flag when the animation starts lets a later onResumePage run setView again,
        // even if an earlier pass is still marked as in progress.
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // アニメーション開始時する処理
                isOnResumePageCalled = false;
            }

            @Override
            public void onAnimationEnd(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });

        adjustMarginTop(binding.llMycarDetail, 75);

        progressBar = binding.progressBar;

        // Each Me emission that has a car at this index binds five buttons to that car. The click
        // lambdas capture this Car object but read viewModel only at click time.
        subscription = Me.observe().compose(bindToLifecycle()).subscribe(me -> {
            // A Me change can rebuild the pages and destroy this view while Me is still being
            // delivered to the other subscribers.
            if (binding == null) return;
            // getIndex() is this page's position; for example, index 1 needs at least two cars.
            if (me.cars.size() > getIndex()) {
                Car car = me.cars.get(getIndex());

                myCarReserveSubscription = RxView.clicks(binding.btnReserve).subscribe(o -> {
                    MySubaruTrackingHelper.trackAction(this,"car|confirm_reservation",new TrafficParamBuilder());
                    // Reads the current Me synchronously. Cars whose shop is the head office get a
                    // shop-search alert instead of the reservation modal.
                    if (Me.blockingObserve().findMyShop(car.shopCode).isHeadOffice()) {
                        MyPageAlertUtils.showShopSearchAlert(getActivity());
                    } else {
                        int carId = car.carId;
                        // These flags tell the reservation screen whether the view model has an
                        // inspection date and a full warehousing date.
                        boolean contractInspection = viewModel.inspectionDate != null;
                        boolean contractWarehousing = viewModel.warehousingDateFull != null;
                        modalContents(FullScreenModalActivity.class, MyCarReserveFragment.newInstance(carId, contractInspection, contractWarehousing), null);
                    }
                });

                myCarDetailSubscription = RxView.clicks(binding.btnMycarDetail).subscribe(o -> {
                    MySubaruTrackingHelper.trackAction(this, "car|detail", new TrafficParamBuilder());
                    int carId = car.carId;
                    boolean hasMemberCheck = viewModel.inspectionDate != null;
                    boolean hasWarehousing = viewModel.warehousingDateFull != null;
                    modalContents(MyCarDetailFragment.newInstance(carId, hasMemberCheck, hasWarehousing), null);
                });

                // Of these five click bindings, only the wallpaper binding is also tied to the
                // lifecycle.
                btnWallpaperDeliveredSubscription = RxView.clicks(binding.btnWallpaperDelivered).compose(bindToLifecycle()).subscribe(o -> {
                    modalContents(MyCarWallpaperMethodFragment.newInstance(car.carId, "car|top"), null);
                });

                maintenancehistryBtnSubscription = RxView.clicks(binding.maintenancehistryBtn).subscribe(o -> {
                    MySubaruTrackingHelper.trackAction(this, "car|maintenance|history", new TrafficParamBuilder());
                    int carId = car.carId;
                    boolean hasMemberCheck = viewModel.inspectionDate != null;
                    boolean hasWarehousing = viewModel.warehousingDateFull != null;
                    modalContents(MyCarMaintenanceHistoryFragment.newInstance(carId, hasMemberCheck, hasWarehousing), null);
                });

                maintenancecallenderBtnSubscription = RxView.clicks(binding.maintenancecallenderBtn).subscribe(o -> {
                    MySubaruTrackingHelper.trackAction(this, "car|maintenance|calendar", new TrafficParamBuilder());
                    int carId = car.carId;
                    boolean hasMemberCheck = viewModel.inspectionDate != null;
                    boolean hasWarehousing = viewModel.warehousingDateFull != null;
                    modalContents(MyCarMaintenanceCallendarFragment.newInstance(carId, hasMemberCheck, hasWarehousing), null);
                });
            } else {
                // 該当する車両がない
                binding.setViewModel(null);
            }
        });

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        calendarItems = null;
        imageView = null;
        animation = null;
        progressBar = null;
        observable = null;
        if (subscription != null) {
            subscription.unsubscribe();
            subscription = null;
        }
        if (myCarBitMapSubscription != null) {
            myCarBitMapSubscription.unsubscribe();
            myCarBitMapSubscription = null;
        }
        if (webReservationSubscription != null) {
            webReservationSubscription.unsubscribe();
            webReservationSubscription = null;
        }
        if (viewSubscription != null) {
            viewSubscription.unsubscribe();
            viewSubscription = null;
        }
        if (maintenanceInfoSubscription != null) {
            maintenanceInfoSubscription.unsubscribe();
            maintenanceInfoSubscription = null;
        }
        if (myCarDetailSubscription != null) {
            myCarDetailSubscription.unsubscribe();
            myCarDetailSubscription = null;
        }
        if (myCarReserveSubscription != null) {
            myCarReserveSubscription.unsubscribe();
            myCarReserveSubscription = null;
        }
        if (btnWallpaperDeliveredSubscription != null) {
            btnWallpaperDeliveredSubscription.unsubscribe();
            btnWallpaperDeliveredSubscription = null;
        }
        if (maintenancehistryBtnSubscription != null) {
            maintenancehistryBtnSubscription.unsubscribe();
            maintenancehistryBtnSubscription = null;
        }
        if (maintenancecallenderBtnSubscription != null) {
            maintenancecallenderBtnSubscription.unsubscribe();
            maintenancecallenderBtnSubscription = null;
        }
        // Removes any queued poll run, which would otherwise call setView after the views are
        // released.
        resetTimer();
        // Cleared last; the callbacks above test binding for null to detect a destroyed view.
        binding = null;
    }

    @Override
    protected void requestNewItems() {
    }

    // トラッキング
    @Override
    public boolean isWithConversionParams() {
        return false;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // リストViewのdivider分の領域を取らない
        getListView().setDividerHeight(0);

        // The non-foundation attention block's detail description and link are hidden for every
        // car.
        binding.vwTopNonFoundationAttention.tvSeeDetailsDesc.setVisibility(View.GONE);
        binding.vwTopNonFoundationAttention.tvSeeDetailsLink.setVisibility(View.GONE);

        // The rest of this method uses mCar and calendarItems right after subscribe returns, so it
        // relies on Me delivering its current value during subscribe.
        viewSubscription = Me.observe().compose(bindToLifecycle()).subscribe(me -> {
            if (me.cars.size() > getIndex()) {
                mCar = me.cars.get(getIndex());
                carId = mCar.carId;

                // Only delivered cars get calendar items. Non-foundation cars take their schedule
                // from the inspection expiration date and hide both banners. Other cars use the
                // inspection calendar and keep banner 2.
                if (mCar.status == CarStatus.Delivered) {
                    if (mCar.isNonFoundation()) {
                        calendarItems = mCar.scheduleInspectionCalendarListFromInspectionExpirationDate();
                        binding.vwTopAttention.imBanner1.setVisibility(View.GONE);
                        binding.vwTopAttention.imBanner2.setVisibility(View.GONE);
                        binding.vwTopAttention.tvSeeDetailsDesc.setVisibility(View.GONE);
                        binding.vwTopAttention.tvSeeDetailsLink.setVisibility(View.GONE);
                    } else {
                        calendarItems = mCar.inspectionCalenderList();
                        binding.vwTopAttention.imBanner1.setVisibility(View.GONE);
                        binding.vwTopAttention.tvSeeDetailsDesc.setVisibility(View.GONE);
                        binding.vwTopAttention.tvSeeDetailsLink.setVisibility(View.GONE);
                    }
                }
                getFooterProgressView().setVisibility(View.INVISIBLE);
            }
        });

        // The background image depends on the car; each emitted bitmap is set on mycarBg.
        observable = MyCarBackgroundImageFactory.createBitmapObservable(getResources(), mCar);
        myCarBitMapSubscription = observable.subscribe(bitmap -> {
            binding.mycarBg.setImageBitmap(bitmap);
        });

        // The view model receives the first calendar entry, or null when the list is null or
        // empty.
        viewModel = new TopMyCarViewModel(getActivity(), mCar, calendarItems != null && calendarItems.size() > 0 ? calendarItems.get(0) : null);
        // The web reservation button is bound only when at least one calendar entry exists.
        if (calendarItems != null && calendarItems.size() > 0) {
            // 車両情報カレンダー
            webReservationSubscription = RxView.clicks(binding.btnWebReserve).subscribe(v -> {
                ListView listView = getListView();
                View parentBase = binding.getRoot();
                // Uses integer division of the height: a top of 0 and a height of 401 give a
                // center of 200.
                float center = parentBase.getTop() + parentBase.getHeight() / 2;
                // Scales the header center to tenths of the list height, rounds it, and caps it at
                // the last index of CARD_DETAIL_ENTER_ANIMATIONS. With center 200 and a list
                // height of 1000, the count is 2.0 + 0.5 = 2.5, which truncates to 2.
                int count = Math.min((int) (((center / listView.getHeight()) * 10) + 0.5f), BaseTimelineDetailActivity.CARD_DETAIL_ENTER_ANIMATIONS.length - 1);
                MySubaruTrackingHelper.trackAction(this,"car|reservation",new TrafficParamBuilder());
                // The screen name ends with the API code of the first entry's inspection code.
                String trackScreenName = "car|calendar|" + calendarItems.get(0).first.getApiCode();
                // Opens the inspection reservation detail for the first calendar entry, passing
                // the current time and the computed count.
                BaseTimelineDetailActivity.startActivity(getActivity(), TimelineDetailLuxuryActivity.class, ReserveInspectionInfoFragment.newInstance(mCar.carId, calendarItems.get(0).first,ZonedDateTime.now(), trackScreenName), count);
            });
        }

        //車種名表示
        setModelName();

        // Cars that aren't delivered get a transparent background and a call button. Their detail
        // block swallows every touch.
        if (!viewModel.delivered) {
            binding.fm.setBackgroundColor(Color.argb(0, 0, 0, 0));
            RxView.clicks(binding.notDelivered.llCall).subscribe(o -> {
                String trackScreenName = "carOrdered";
                // commit() writes synchronously, so the screen name is stored before the dialer
                // starts.
                getActivity().getSharedPreferences("trackingInfo", Context.MODE_PRIVATE).edit().putString("callScreenName", trackScreenName).commit();
                TrackableIntentUtils.callPhone(getActivity(), "0120-000000", "", "car_ordered|phone_call|cc");
            });
            binding.llMycarDetail.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // Returning true consumes each touch event, so nothing inside the detail block
                    // reacts.
                    return true;
                }
            });
        }
        if (viewModel.tripMonths != null) {
            // tripMonths is rendered as HTML markup, not as plain text.
            binding.ownerHistoryValue.setText(Html.fromHtml(viewModel.tripMonths));
        }
        if (viewModel.lastPaymentAnswerMonths != null) {
            binding.vwDeadline.tvSfcCreditAnswerMonth.setText(viewModel.lastPaymentAnswerMonths);
        }
        RxView.clicks(binding.btnSfcCreditDetail).subscribe(o -> {
            MySubaruTrackingHelper.trackAction(this,"car|credit|detail");
            // Credit detail, credit introduction and both trade-in buttons all pass the same two
            // flags, read from viewModel at click time.
            modalContents(MyCarSfcCreditDetailFragment.newInstance(mCar.carId, viewModel.inspectionDate != null, viewModel.warehousingDateFull != null), null);
        });

        RxView.clicks(binding.vwDeadline.sfcCreditTradeinAfter).subscribe(o -> {
            MySubaruTrackingHelper.trackAction(this, "car|credit|znk|info");
            modalContents(MyCarSfcCreditIntroduceFragment.newInstance(mCar.carId, viewModel.inspectionDate != null, viewModel.warehousingDateFull != null), null);
        });

        RxView.clicks(binding.vwGotoTradeinSim.vwTradeInSimulation.imTradeinSimulation).subscribe(v -> {
            MySubaruTrackingHelper.trackAction(this, "car|tradeIn");
            modalContents(MyCarTradeAppraisalValueFragment.newInstance(mCar.carId, viewModel.inspectionDate != null, viewModel.warehousingDateFull != null), null);
        });
        // 下取り金額シミュレーション
        RxView.clicks(binding.vwNonCreditTradeinSim.imNonCreditTradeinSimulation).subscribe(v -> {
            MySubaruTrackingHelper.trackAction(this, "car|tradeIn|nonCredit");
            modalContents(MyCarTradeAppraisalValueFragment.newInstance(mCar.carId, viewModel.inspectionDate != null, viewModel.warehousingDateFull != null), null);
        });

        // 車検有効期間の更新
        RxView.clicks(binding.btnUpdateInsExpDate).subscribe(v -> {
            // Reads the carId field at click time, not the value it had when the button was bound.
            modalContents(MyCarUpdateInspectionExpirationDateFragment.newInstance(carId), null);
        });

        // ディーラー検索
        RxView.clicks(binding.btnSearchShop).subscribe(v -> {
            Uri uri = Uri.parse("https://dealer-search.example/search/dealer.html");
            // ACTION_VIEW hands the page to whatever app handles web links.
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(intent);
        });

        // 点検時期になる
        RxView.clicks(binding.vwTopNonFoundationAttention.imBanner1).subscribe(o -> {
            modalContents(MaintenanceGuideFragment.newInstance(), null);
        });

        // 気になりません modal
        RxView.clicks(binding.vwTopNonFoundationAttention.imBanner2).subscribe(o -> {
            // Both "considering" banners open the same modal, with the same title and argument.
            modalContents(MenuConsideringFragment.newInstance(getString(R.string.considering), "Replace"), null);
        });

        // 気になりません modal
        RxView.clicks(binding.vwTopAttention.imBanner2).subscribe(o -> {
            modalContents(MenuConsideringFragment.newInstance(getString(R.string.considering), "Replace"), null);
        });

        // マイカー情報更新
        RxView.clicks(binding.vwMycarUpdate.btnMycarUpdate).subscribe(v -> {
            modalContents(MyCarUpdateGuideFragment.newInstance(carId), null);
        });

        resource = getResources();
    }

    @Override
    public Map<String, Object> getTrafficParams() {
        // If onResumePage isn't already running, tracking triggers it first, so this getter can
        // start setView. With no car, the params are empty apart from what the builder adds.
        if (!isOnResumePageCalled) {
            onResumePage();
        }
        if (mCar == null) {
            return new TrafficParamBuilder().build();
        }
        return new TrafficParamBuilder()
                .putCarStatus(mCar.status.getApiCode())
                .build();
    }

    @Override
    public String getScreenName() {
        // Builds "car|top|" plus the car status API code; returns an empty string when there is no
        // car.
        if (mCar != null) {
            return "car|top|" + mCar.status.getApiCode();
        } else {
            return "";
        }
    }

    private void resetTimer() {
        // Sets the stop flag so a run already in progress won't post itself again. It then removes
        // any queued run and resets the attempt count, so the next polling starts from zero.
        isStopTimer = true;
        handler.removeCallbacks(runnable);
        loadCount = 0;
        runnable = null;

    }

    // animationFlg -> trueの場合はアニメーションをしない
    private void setView(boolean animationFlg) {
        // Reads Me again to find the maintenance record whose myCarID equals carId. When several
        // records match, the last one in the list wins. The subscription field is overwritten on
        // every call.
        maintenanceInfoSubscription = Me.observe().compose(bindToLifecycle()).subscribe(me -> {
            if (me.listMaintenance != null) {
                for (Maintenance m : me.listMaintenance) {
                    if (m != null && String.valueOf(carId).equals(m.myCarID)) {
                        maintenance = m;
                    }
                }
            }
        });

        // Passes the view model the current record, which may be null.
        viewModel.setMaintenanceInfo(maintenance);

        if (binding != null) {
            // Removes the old tags so repeated calls, including poll retries, don't duplicate
            // them.
            binding.orderCodes.removeAllViews();
        }

        // A record with order codes stops polling and builds tags; otherwise polling starts,
        // unless a poll task already exists.
        if (maintenance != null && maintenance.orderCodes != null) {
            resetTimer();

            // orderSequenceNumberの数値の昇順にソート（String型の数値の昇順にする）
            Collections.sort(maintenance.orderCodes,
                    new Comparator<Maintenance.OrderCodeValue>() {
                        @Override
                        public int compare(
                                Maintenance.OrderCodeValue contact1, Maintenance.OrderCodeValue contact2) {

                            // Compares the numeric values of the trimmed sequence numbers, so "10"
                            // comes after "9". Both parse as short, so their difference always
                            // fits in an int. Text that isn't a short number throws
                            // NumberFormatException.
                            return Short.parseShort(contact1.orderSequenceNumber.trim()) - Short.parseShort(contact2.orderSequenceNumber.trim());
                        }
                    });

            // 6件以上の場合等
            int i = 0;
            for (Maintenance.OrderCodeValue value : maintenance.orderCodes) {
                if (i <= ORDER_CODE_MAX_COUNT) {
                    if (value.orderItem != null) {
                        TextView textViews = new TextView(getActivity());
                        if (i < ORDER_CODE_MAX_COUNT) {
                            textViews.setText(value.orderItem.trim());
                            // Categories 1 to 6 choose the background shape. Any other value keeps
                            // the default background, but the text is still white.
                            if (viewModel.colorCategory == CATEGORY_ONE) {
                                textViews.setBackgroundResource(R.drawable.shape_rounded_corners_mainatence_history_text_category_1);
                            } else if (viewModel.colorCategory == CATEGORY_TWO) {
                                textViews.setBackgroundResource(R.drawable.shape_rounded_corners_mainatence_history_text_category_2);
                            } else if (viewModel.colorCategory == CATEGORY_THREE) {
                                textViews.setBackgroundResource(R.drawable.shape_rounded_corners_mainatence_history_text_category_3);
                            } else if (viewModel.colorCategory == CATEGORY_FOUR) {
                                textViews.setBackgroundResource(R.drawable.shape_rounded_corners_mainatence_history_text_category_4);
                            } else if (viewModel.colorCategory == CATEGORY_FIVE) {
                                textViews.setBackgroundResource(R.drawable.shape_rounded_corners_mainatence_history_text_category_5);
                            } else if (viewModel.colorCategory == CATEGORY_SIX) {
                                textViews.setBackgroundResource(R.drawable.shape_rounded_corners_mainatence_history_text_category_6);
                            }
                            textViews.setTextColor(Color.WHITE);
                        }

                        // 6件以上の場合
                        if (i == ORDER_CODE_MAX_COUNT && maintenance.orderCodes.size() > ORDER_CODE_MAX_COUNT) {
                            textViews.setText(R.string.maintenance_etc);
                            textViews.setTextColor(Color.GRAY);
                        }

                        textViews.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                        ViewGroup.MarginLayoutParams paramTextView = (ViewGroup.MarginLayoutParams) textViews.getLayoutParams();
                        // Margins and padding are in pixels; setTextSize(15) is in scaled pixels.
                        paramTextView.setMargins(paramTextView.leftMargin, 10, paramTextView.rightMargin, 0);
                        textViews.setLayoutParams(paramTextView);
                        textViews.setPadding(20, 5, 20, 5);
                        textViews.setTextSize(15);

                        // Long items are kept to one line and cut off with an ellipsis at the end.
                        textViews.setSingleLine(true);
                        textViews.setEllipsize(TextUtils.TruncateAt.END);

                        binding.orderCodes.addView(textViews);
                    }
                }
                i++;
            }
            // 1件もない場合
        } else {
            // Trace: the first run happens at once with loadCount 1, and each later run follows
            // 500 ms after the previous one. The run with count 10 calls resetTimer instead of
            // setView. At most nine retries are made over about four seconds. A retry that finds a
            // record calls resetTimer itself, which stops the chain.
            if (runnable == null) {
                isStopTimer = false;
                runnable = new Runnable() {
                    @Override
                    public void run() {

                        // A run already queued when resetTimer was called returns without work.
                        if (isStopTimer) {
                            return;
                        }

                        loadCount++;
                        // 10回目になったら諦める
                        if (loadCount >= 10) {
                            resetTimer();
                        } else {
                            // Passes true so that retries don't restart the car and progress-bar
                            // animations.
                            setView(true);
                            // 0.5秒間隔
                            if (!isStopTimer) {
                                handler.postDelayed(this, 500);
                            }
                        }
                    }
                };

                handler.post(runnable);
            }
        }

        // Only an onResumePage pass restarts the animations. It resets the progress bar to 10,
        // then after 1000 ms starts the car animation and animates the bar to 500.
        if (!animationFlg) {
            imageView.clearAnimation();

            if (progressBarAnimator != null) {
                progressBarAnimator.cancel();
            }
            progressBar.setProgress(PROGRESS_START_VALUE);

            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                // animation and imageView are null after onDestroyView, so the delayed start does
                // nothing once the view is gone.
                if (animation != null && imageView != null) {
                    imageView.startAnimation(animation);
                    onHogeProgressChanged(PROGRESS_CHANGED);
                }
            }, PROGRESS_START_TIME);
        }

        if (binding != null) {
            // Binds the view model only after setMaintenanceInfo, so the layout shows the current
            // maintenance data.
            binding.setViewModel(viewModel);
        }
    }

    /**
     * Number of tags that show item text; the position after them holds the "etc" label.
     */
    private static final int ORDER_CODE_MAX_COUNT = 5;
    private static final int CATEGORY_ONE = 1;
    private static final int CATEGORY_TWO = 2;
    private static final int CATEGORY_THREE = 3;
    private static final int CATEGORY_FOUR = 4;
    private static final int CATEGORY_FIVE = 5;
    private static final int CATEGORY_SIX = 6;
    /**
     * Timings are in milliseconds: the delay before animating, and the duration of the progress
     * animation.
     */
    private static final int PROGRESS_START_TIME = 1000;
    private static final int PROGRESS_COUNT = 700;
    private static final int PROGRESS_CHANGED = 500;
    private static final int PROGRESS_START_VALUE = 10;

    // 重複して呼ばれないように
    @Override
    public void onResumePage() {
        // Calls made while setView or super.onResumePage run, including calls from
        // getTrafficParams, return here without running setView again. The flag is cleared
        // afterwards, so the next resume runs in full.
        if (isOnResumePageCalled) {
            return;
        }
        isOnResumePageCalled = true;

        setView(false);

        super.onResumePage();
        isOnResumePageCalled = false;
    }

    private void onHogeProgressChanged(int progress) {

        // Animates the ProgressBar "progress" property from its current value, slowing toward the
        // end. The animator is kept so setView can cancel it.
        progressBarAnimator = ObjectAnimator.ofInt(progressBar, PROGRESS_VALUE, progress);
        progressBarAnimator.setDuration(PROGRESS_COUNT);
        progressBarAnimator.setInterpolator(new DecelerateInterpolator());
        progressBarAnimator.start();
    }

    private static final String PROGRESS_VALUE = "progress";

    /**
     * Normalizes the model name by trimming it, removing spaces and lowercasing it. It tries three
     * drawable names, and getIdentifier returns 0 when a name is missing. Model+type+grade is
     * tried only when it equals the one literal below. Then model plus the first two type
     * characters is tried, then the model alone with its two renames. For example, " Foo Bar "
     * with type "XY123" is looked up as "foobarxy", then "foobar".
     */
    private void setModelName() {
        // 車種名表示
        String modelName = "";
        int identifier = 0;
        if (viewModel.modelName != null) {
            modelName = viewModel.modelName.trim().replace(" ", "").toLowerCase();
            if (viewModel.typeName != null && viewModel.typeName.length() >= 2 && viewModel.grade != null) {
                String drawableResource = modelName + viewModel.typeName.substring(0, 2).toLowerCase() + viewModel.grade.trim().replace(" ", "").toLowerCase();
                if("wrxs4vbs210".equals(drawableResource)) {
                    identifier = getResources().getIdentifier(drawableResource, "drawable", this.getContext().getPackageName());
                } else {
                    identifier = 0;
                }
            }
            if (identifier == 0) {
                if (viewModel.typeName != null && viewModel.typeName.length() >= 2) {
                    String tyepNameLower = viewModel.typeName.substring(0, 2).toLowerCase();
                    identifier = getResources().getIdentifier(modelName + tyepNameLower, "drawable", this.getContext().getPackageName());
                }
            }
            if (identifier == 0) {
                if(PLEO.equals(modelName)){
                    modelName=PLEO_PLUS;
                } else if(SUBSRUFF.equals(modelName)){
                    modelName = SUBSRUFF_ONE;
                }
                identifier = getResources().getIdentifier(modelName, "drawable", this.getContext().getPackageName());
            }
        }
        // An image that is found replaces the text name. Otherwise the text name is shown only
        // when a model name exists.
        if (identifier != 0) {
            binding.modelName.setImageResource(identifier);
            binding.modelName.setVisibility(View.VISIBLE);
            binding.modelTextName.setVisibility(View.GONE);
        } else {
            binding.modelName.setVisibility(View.GONE);
            if (!"".equals(modelName)) {
                binding.modelTextName.setVisibility(View.VISIBLE);
            } else {
                binding.modelTextName.setVisibility(View.GONE);
            }
        }
    }
}

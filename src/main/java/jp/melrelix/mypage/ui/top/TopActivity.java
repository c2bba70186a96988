/*
 * Hosts the swipeable top screen: a foreground ViewPager of page fragments and a background
 * ViewPager of slanted images that tracks it, both fed from the mPages list that each Me emission
 * rebuilds together with the position fields (mAllPagePosition, mMyShopPagePosition and the rest)
 * that the navigation methods jump to. Footer buttons open modal fragments or move the pager, and
 * their enabled state follows login state and the member's delivered cars. Incoming intents (push
 * payloads, custom-scheme and https links, short links) are routed at creation, in onNewIntent and
 * in onResume, some by finishing and restarting the activity with the current page passed as an
 * extra. The activity also blurs the current background once scrolling settles, shows a welcome
 * overlay to logged-out users, and asks for an in-app review once stored points and elapsed days
 * allow it.
 */
package jp.melrelix.mypage.ui.top;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.viewpager.widget.ViewPager;

import com.auth0.android.Auth0;
import com.auth0.android.authentication.AuthenticationAPIClient;
import com.auth0.android.authentication.storage.SecureCredentialsManager;
import com.auth0.android.authentication.storage.SharedPreferencesStorage;
import com.ixvabex.lib.app.BaseActivity;
import com.ixvabex.lib.app.BaseModalActivity;
import com.ixvabex.lib.utils.SystemInfo;
import com.ixvabex.lib.widget.pager.UpdatableFragmentPagerAdapter;
import com.ixvabex.lib.widget.pager.UpdatablePagerAdapter;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.jakewharton.rxbinding.view.RxView;
import com.newrelic.agent.android.NewRelic;
import com.newrelic.agent.android.instrumentation.BitmapFactoryInstrumentation;
import com.newrelic.agent.android.instrumentation.LogInstrumentation;
import com.trello.rxlifecycle.ActivityEvent;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.EnumSet;
import java.util.List;
import java.util.WeakHashMap;

import jp.melrelix.mypage.AppSettings;
import jp.melrelix.mypage.BuildConfig;
import jp.melrelix.mypage.Constants;
import jp.melrelix.mypage.MyPageApplication;
import jp.melrelix.mypage.R;
import jp.melrelix.mypage.api.ApiServiceManager;
import jp.melrelix.mypage.api.code.CarStatus;
import jp.melrelix.mypage.api.code.TimelineCategory;
import jp.melrelix.mypage.api.model.Car;
import jp.melrelix.mypage.api.model.TelematicsCarDataInUse;
import jp.melrelix.mypage.api.model.TimelineItem;
import jp.melrelix.mypage.api.model.observable.Me;
import jp.melrelix.mypage.api.model.observable.UnreadCount;
import jp.melrelix.mypage.api.request.RequestAutoMyCarList;
import jp.melrelix.mypage.databinding.ActivityTopBinding;
import jp.melrelix.mypage.tracking.MySubaruTrackingHelper;
import jp.melrelix.mypage.tracking.TimelineScreenNameResolver;
import jp.melrelix.mypage.tracking.TrafficParamBuilder;
import jp.melrelix.mypage.ui.common.FullScreenModalActivity;
import jp.melrelix.mypage.ui.common.LuxuryModalActivity;
import jp.melrelix.mypage.ui.common.ModalActivity;
import jp.melrelix.mypage.ui.common.MyCarSelectFragment;
import jp.melrelix.mypage.ui.common.WebViewFragment;
import jp.melrelix.mypage.ui.common.utils.MyPageAlertUtils;
import jp.melrelix.mypage.ui.common.utils.UrlSchemeUtils;
import jp.melrelix.mypage.ui.contact.ContactFragment;
import jp.melrelix.mypage.ui.info.InfoFragment;
import jp.melrelix.mypage.ui.member.MemberTermsFragment;
import jp.melrelix.mypage.ui.menu.MenuFragment;
import jp.melrelix.mypage.ui.message.MessageBoxFragment;
import jp.melrelix.mypage.ui.mycar.MyCarBackgroundImageFactory;
import jp.melrelix.mypage.ui.reserve.ReserveCarSelectFragment;
import jp.melrelix.mypage.ui.reserve.ReserveInspectionSelectFragment;
import jp.melrelix.mypage.ui.telematics.TelematicsCardRegistCompleteFragment;
import jp.melrelix.mypage.ui.telematics.TelematicsCardRegistCompleteWithRemoteFragment;
import jp.melrelix.mypage.ui.telematics.TelematicsCardRegistrationErrorFragment;
import jp.melrelix.mypage.ui.telematics.TelematicsPaymentCompleteFragment;
import jp.melrelix.mypage.ui.telematics.TelematicsPaymentCompleteWithRemoteFragment;
import jp.melrelix.mypage.ui.telematics.TelematicsPaymentErrorFragment;
import jp.melrelix.mypage.ui.telematics.TelematicsWifiPaymentCompletionFragment;
import jp.melrelix.mypage.ui.top.timeline.TimelineDetailDispatcher;
import jp.melrelix.mypage.ui.top.viewmodel.TopAllViewModel;
import jp.melrelix.mypage.ui.top.widget.ParallelogramImageView;
import jp.wasabeef.blurry.internal.Blur;
import jp.wasabeef.blurry.internal.BlurFactor;

import retrofit2.Response;

import rx.Observable;
import rx.Subscription;

import timber.log.Timber;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class TopActivity extends BaseActivity {
    /**
     * Static, so it outlives this instance: setupWelcome shows the welcome overlay automatically
     * only on the first login-state emission seen since the process started, and later recreations
     * skip that check.
     */
    private static boolean checkedWelcome;
    /**
     * Static so a recreated activity (onRestart and the push path both finish and relaunch)
     * reopens the overlay in the same shown or hidden state; setupWelcome passes it straight to
     * showWelcome.
     */
    private static boolean showingWelcome;
    private static final String ACTION_GO_TO_MYPASS = "action_go_to_mypass";
    /**
     * One-shot flag read in onCreate: when set, the next created instance ignores the page passed
     * in LAST_SELECTED_POSITION_DEF and clears the flag, so only one launch is affected.
     */
    public static boolean GlobalResetSelectedPosition = false;
    /**
     * Intent extra key that carries the pager position from onRestart and onResume into the
     * relaunched activity, read in onCreate into mLastSelectedPage.
     */
    public static String LAST_SELECTED_POSITION_DEF = "last_selected_position_def";

    /**
     * Static copy of the telematics page chosen in the latest rebuild; onDestroy sets it and
     * mTmpTelematicsPage back to null.
     */
    public static Page mTelematicsPage = null;
    public static Page mTmpTelematicsPage = null;

    /**
     * The one page list that PageAdapter, PageBackgroundAdapter, the tab indicator and every
     * position field below index into. It starts with a single placeholder All page and is cleared
     * and refilled on every Me emission.
     */
    private List<Page> mPages = new ArrayList<>();
    private int mNumberMyCar = 0;
    private ActivityTopBinding mBinding;
    private ParallelogramImageView mCurrentBackground;
    private Bitmap mBlurredBackgroundBitmap;
    private Handler mBlurBackgroundHandler = new Handler(Looper.getMainLooper());
    /**
     * These indices are zero until the first Me emission and are rewritten on every rebuild.
     * Example with two cars and three shops: MyCar pages 0 and 1, MyPass 2, All 3, Subaru 4,
     * MyShop 5 to 7, telematics 8, Drive 9.
     */
    private int mAllPagePosition = 0;
    private int mMyPassPagePosition = 0;
    private int mConnectedPagePosition = 0;
    private int mSubaruPagePosition = 0;
    private int mMyShopPagePosition = 0;
    private int mDrivePagePosition = 0;
    private int mMyCarPagePosition = 0;
    private Me mMe = null;
    /**
     * Holds mPages.size() right after the telematics page is added, so it is one past that page;
     * the logged-out branch therefore writes to mTelematicsPagePosition - 1.
     */
    private int mTelematicsPagePosition;
    /**
     * Null until the first rebuild. Comparing it with the current login state lets the rebuild
     * jump to a default page only on the first emission or when login or registered-vehicle state
     * changes.
     */
    private Boolean mIsLogin;
    public boolean mIsHaveRegisteredVehicle;
    /**
     * Page to select once pages exist. It comes from the launch extra, the vehicle cache or a push
     * intent; after use it is set to 999, and any value not below mPages.size() is skipped by the
     * bounds check in the rebuild.
     */
    private int mLastSelectedPage;
    /**
     * Set when the background pager goes idle and consumed by setPrimaryItem, so the blur runs
     * once on the page that settled rather than on every scroll frame.
     */
    private boolean mRequestBlurBackground;
    public static int tracking;
    private int mPrevFirstVisiblePosition;
    private int mPrevFirstViewTop;
    private int mPrevLastVisiblePosition;
    private int mPrevSecondViewTop;
    private TopAllViewModel topAllViewModel;
    private Subscription viewSubscription;
    private PageAdapter mPageAdapter;
    private PageBackgroundAdapter mPageBackgroundAdapter;
    private PageAdapter recreatePageAdapter;

    private Auth0 auth0;
    private SecureCredentialsManager credentialsManager;
    private ReviewManager mManager;

    @Override
    protected void attachBaseContext(Context newBase) {
        // Below API 29 the base context is wrapped with Calligraphy so its font injection applies;
        // from API 29 on, the plain context is used.
        if (Build.VERSION.SDK_INT < 29) {
            super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
        } else {
            super.attachBaseContext(newBase);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Builds the Auth0 client in OIDC-conformant mode and a SecureCredentialsManager that
        // keeps credentials in SharedPreferences through SharedPreferencesStorage.
        auth0 = new Auth0(this);
        auth0.setOIDCConformant(true);
        AuthenticationAPIClient authenticationAPIClient = new AuthenticationAPIClient(auth0);
        credentialsManager = new SecureCredentialsManager(this, authenticationAPIClient, new SharedPreferencesStorage(this));

        // Paired with the unregister call in onDestroy; the receiver only reacts to
        // ACTION_GO_TO_MYPASS sent through LocalBroadcastManager.
        LocalBroadcastManager.getInstance(this)
                .registerReceiver(goToMyPassReceiver, new IntentFilter(ACTION_GO_TO_MYPASS));

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_top);

        // Turns off system-window fitting so content draws behind the status and navigation bars;
        // the two inset listeners below then size views to the navigation bar themselves.
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);

        // Resizes the navigation-bar background view to the bottom navigation inset each time
        // insets are applied; returning the insets unconsumed lets other views receive them too.
        ViewCompat.setOnApplyWindowInsetsListener(mBinding.navBarBackground, (v, insets) -> {
            Insets navigationBars = insets.getInsets(WindowInsetsCompat.Type.navigationBars());

            // system bar用のviewの高さを変更
            ViewGroup.LayoutParams layoutParams = v.getLayoutParams();
            layoutParams.height = navigationBars.bottom;
            v.setLayoutParams(layoutParams);

            return insets;
        });
        // From Android Q on, stops the system adding its own contrast scrim behind the navigation
        // bar, leaving navBarBackground to supply the colour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            getWindow().setNavigationBarContrastEnforced(false);
        }

        // 999 is the default when no extra is present; the rebuild's check mPages.size() >
        // mLastSelectedPage skips it.
        mLastSelectedPage = getIntent().getIntExtra(LAST_SELECTED_POSITION_DEF, 999);
        if (GlobalResetSelectedPosition) {
            mLastSelectedPage = 999;
            GlobalResetSelectedPosition = false;
            LogInstrumentation.d("DBG_PAGE", "[Top][Create] カーソルをリセット");
        }
        mManager = ReviewManagerFactory.create(this);
        LogInstrumentation.d("DBG_PAGE", "[Top][Create] 変数 mLastSelectedPage = " + mLastSelectedPage);
        // Must run before setTopMargin, which reads the cached status bar height from the same
        // Device.config preferences.
        saveStatusBarHeight();

        // Placeholder so the adapters have one page before Me emits; with an empty status set,
        // Page.create returns the no-login fragment for it because All requires Login.
        mPages.add(new Page(PageTemplate.All, EnumSet.noneOf(Status.class), null));

        // Rebuilds the footer view model whenever either the member data or the unread count
        // emits; bindToLifecycle ends the subscription with the activity.
        viewSubscription = Observable.combineLatest(
                Me.observe(),
                UnreadCount.observe(),
                (first, second) -> {
                    return new TopAllViewModel(TopActivity.this, first, second);
                })
                .compose(bindToLifecycle())
                .subscribe(viewModel -> {
                    topAllViewModel = viewModel;
                    // When logged out, the unread count is cleared before updating so
                    // setMessageUnread hides the badge rather than showing a stale number.
                    if (ApiServiceManager.isLogin()) {
                        // ログイン中の未読メッセージの件数を反映させる為
                        setMessageUnread();
                    } else {
                        // 未読メッセージの件数を非表示に修正
                        topAllViewModel.messageUnreadCount = null;
                        setMessageUnread();
                    }
                });

        // TIRAMISU対応 通知権限のリクエスト
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
                ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED &&
                !ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.POST_NOTIFICATIONS)) {
            // Requested only on Android 13+ when the permission is missing and no rationale is
            // pending; 101 is the request code.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.POST_NOTIFICATIONS}, 101);
        }

        // PageAdapter reads mPages directly, so later rebuilds only need notifyDataSetChanged
        // rather than a new adapter.
        mPageAdapter = new PageAdapter(getSupportFragmentManager());
        mBinding.pager.setAdapter(mPageAdapter);
        ViewPager.PageTransformer pt = new ViewPager.PageTransformer() {
            @Override
            public void transformPage(@NonNull View page, float position) {
                // Cross-fades pages by distance from centre: position 0 gives alpha 1, a page
                // halfway off screen (0.5 or -0.5) gives 0.5, and a fully off-screen page gives 0.
                page.setAlpha(1f - Math.abs(position));
            }
        };
        mBinding.pager.setPageTransformer(false, pt);

        // 背景用のViewPagerの設定
        final int slopeWidth = getResources().getDimensionPixelSize(R.dimen.top_parallelogram_image_slope_width);
        // Translating by width times -position cancels the pager's own slide, so images stay in
        // place while the mask moves. Example with width 1080, slope 100 and position 0.5:
        // translationX -540, mask offset (100 + 1080) * 0.5 = 590, image offset -50.
        ViewPager.PageTransformer backgroundPageTransformer = (page, position) -> {
            page.setTranslationX(page.getWidth() * -position);
            ParallelogramImageView imageView = (ParallelogramImageView) page;
            imageView.setMaskOffset((int) ((slopeWidth + page.getWidth()) * position));
            imageView.setImageOffset((int) (slopeWidth * -position));
        };
        mBinding.backgroundPager.setPageTransformer(false, backgroundPageTransformer);
        mBinding.backgroundPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
                // Dragging hides the blurred overlay so the sharp images show during the swipe;
                // idle only raises mRequestBlurBackground, and the blur itself runs later from
                // setPrimaryItem.
                switch (state) {
                    case ViewPager.SCROLL_STATE_IDLE:
                        mRequestBlurBackground = true;
                        break;
                    case ViewPager.SCROLL_STATE_DRAGGING:
                        mBinding.backgroundBlur.setVisibility(View.INVISIBLE);
                        break;
                }
            }
        });
        mPageBackgroundAdapter = new PageBackgroundAdapter();
        mBinding.backgroundPager.setAdapter(mPageBackgroundAdapter);

        // TabStripを設定
        mBinding.tabStrip.setViewPager(mBinding.pager);
        // Pushes the tab strip below the status bar using the cached height, needed because the
        // window draws behind the system bars.
        setTopMargin();

        // タッチイベントを伝播
        mBinding.pager.setOnTouchListener((v, event) -> {
            // Forwards every foreground touch to the background pager so both pagers drag
            // together; returning false leaves the event unconsumed so the foreground pager
            // handles it too.
            mBinding.backgroundPager.dispatchTouchEvent(event);
            return false;
        });

        // Sets bottom padding whenever insets arrive. Telematics pages get just the navigation bar
        // height; other pages add 90dp for the footer. Example: density 3 and a 120px bar give 120
        // + 270 = 390px.
        ViewCompat.setOnApplyWindowInsetsListener(mBinding.pager, (v, insets) -> {
            Insets navigationBars = insets.getInsets(WindowInsetsCompat.Type.navigationBars());
            // pagerの下部の隙間を埋める処理
            int bottom = 0;
            int currentIndex = mBinding.pager.getCurrentItem();
            // Matches by the enum name prefix, which covers TelematicsUnregister, TelematicsUnused
            // and TelematicsInuse; the size check guards the placeholder state before the first
            // rebuild.
            if (currentIndex < mPages.size() && mPages.get(currentIndex).mTemplate.name().startsWith("Telematics")) {
                bottom = navigationBars.bottom;
            } else {
                int itemHeight = (int)(90 * getResources().getDisplayMetrics().density);
                bottom = navigationBars.bottom + itemHeight;
            }
            v.setPadding(v.getPaddingLeft(), v.getPaddingTop(), v.getPaddingRight(), bottom);
            return insets;
        });

        // ViewPagerを設定
        mBinding.pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Keeps the tab indicator and the background pager on the same index as the
                // foreground pager, with the background animating to it.
                mBinding.tabIndicator.setCurrentPage(position);
                mBinding.backgroundPager.setCurrentItem(position, true);

                // Despite the name, this is 15dp rounded to pixels: at density 3, 15 * 3 + 0.5 =
                // 45.5, truncated to 45, used as a negative top padding.
                int top5dpToPixel = (int) (15 * getResources().getDisplayMetrics().density + 0.5f);
                String myCar = getString(R.string.my_car);
                String pageTitle = mBinding.pager.getAdapter().getPageTitle(position).toString();
                int bottom = mBinding.pager.getPaddingBottom();
                boolean hasTelematic = false;

                if (position < mPages.size()) {
                    hasTelematic = mPages.get(position).mTemplate.name().startsWith("Telematics");
                }

                // getRootWindowInsets returns null while the pager is not attached; Insets.NONE
                // then makes the bottom padding just the footer height or zero.
                Insets navigationBars = Insets.NONE;
                if (ViewCompat.getRootWindowInsets(mBinding.pager) != null) {
                    navigationBars = ViewCompat.getRootWindowInsets(mBinding.pager).getInsets(WindowInsetsCompat.Type.navigationBars());
                }
                if(hasTelematic) {
                    // pagerの下部の隙間を埋める処理
                    bottom = navigationBars.bottom;
                } else {
                    // pagerの下部の隙間を埋める処理
                    int itemHeight = (int)(90 * getResources().getDisplayMetrics().density);
                    bottom = navigationBars.bottom + itemHeight;
                }
                // The first page, or any page whose title starts with the my_car string, is
                // shifted up under the status bar when it is not a telematics page; other pages
                // keep zero top padding.
                if (!hasTelematic && ((position == 0) || (pageTitle.startsWith(myCar)))) {
                    // minus padding to cover top status bar
                    mBinding.pager.setPadding(0, top5dpToPixel * -1, 0, bottom);
                } else {
                    mBinding.pager.setPadding(0, 0, 0, bottom);
                }
            }
        });

        // APIリクエストを初期化
        Me.observe()
                .compose(bindToLifecycle())
                .subscribe(me -> {
                    // Runs on every Me emission. Maintenance data is fetched only when the list is
                    // null or empty, so later emissions reuse what is already on the shared Me
                    // object.
                    mMe = me;
                    if (mMe.listMaintenance == null || mMe.listMaintenance.size() == 0) {
                        mMe.gotMaintenance = 0;
                        mMe.listMaintenance = new ArrayList<>();
                        mMe.gotCarIds = new ArrayList<>();
                        for (int i = 0; i < me.cars.size(); i++) {
                            String carId = String.valueOf(me.cars.get(i).carId);
                            // One request per car, each asking for up to Integer.MAX_VALUE
                            // maintenance records; failed responses are filtered out and errors
                            // are swallowed, so a car that fails never adds to gotMaintenance.
                            ApiServiceManager.mySubaruApi().getMyCarMaintenances(me.cars.get(i).carId, null, Integer.MAX_VALUE)
                                    .compose(bindUntilEvent(ActivityEvent.DESTROY))
                                    .filter(response -> response.isSuccessful())
                                    .subscribe(response -> {
                                        // gotCarIds keeps a car from being counted twice if a
                                        // response for it arrives again; only the first
                                        // maintenance entry is kept and tagged with its car id.
                                        if (mMe.gotCarIds.contains(carId)) return;
                                        if (response.body().maintenances != null && response.body().maintenances.size() > 0) {
                                            response.body().maintenances.get(0).myCarID = carId;
                                            mMe.listMaintenance.add(response.body().maintenances.get(0));
                                        }
                                        mMe.gotCarIds.add(carId);
                                        mMe.gotMaintenance++;
                                        // Sent after each successful car response so listeners can
                                        // refresh maintenance info as results arrive one by one.
                                        Intent sendIntent = new Intent();
                                        sendIntent.setAction("BroadcastAction.MaintenanceInfoChanged");
                                        TopActivity.this.sendBroadcast(sendIntent);
                                    }, error -> {
                                    });
                        }
                    }
                    // Pages are paused before mPages is cleared and resumed by notifyResumePage
                    // once the list is refilled.
                    mBinding.pager.notifyPausePage();

                    mPages.clear();

                    if (BuildConfig.NEWRELIC_ACTIVATED) {
                        NewRelic.setAttribute("MypageId", mMe.member.subaruId);
                        NewRelic.setAttribute("MemberId", mMe.member.memberId);
                    }

                    // The status set is shared by every page of this rebuild; Page.create compares
                    // it with each template's required flags to choose between the real fragment
                    // and a no-login or no-car placeholder.
                    EnumSet<Status> status = EnumSet.noneOf(Status.class);
                    if (ApiServiceManager.isLogin()) {
                        status.add(Status.Login);
                    }
                    if (me.member.isHaveRegisteredVehicle) {
                        status.add(Status.RegisteredCar);
                    }

                    mNumberMyCar = me.cars.size();
                    if (me.cars.size() > 0) {
                        status.add(Status.MyCar);
                    }
                    // MyShop needs at least one shop and a member for whom isNonFoundation is
                    // false.
                    if (me.shops.size() > 0 && !mMe.isNonFoundation()) {
                        status.add(Status.MyShop);
                    }

                    // With two or more cars, pages are added in reverse car order and carry their
                    // list index, so for two cars position 0 is car 1 (titled with suffix 2) and
                    // position 1 is car 0. A single car gets one page with index -1 and no number
                    // suffix.
                    mMyCarPagePosition = mPages.size();
                    if (me.cars.size() >= 2) {
                        for (int i = me.cars.size() - 1; i >= 0; i--) {
                            mPages.add(new Page(PageTemplate.MyCar, i, status, me.cars.get(i)));
                        }
                    } else if (me.cars.size() > 0) {
                        mPages.add(new Page(PageTemplate.MyCar, status, me.cars.isEmpty() ? null : me.cars.get(0)));
                    }
                    // MyPass, All and Subaru are always added, so their positions depend only on
                    // how many MyCar pages come before them.
                    mPages.add(new Page(PageTemplate.MyPass, status, null));
                    mMyPassPagePosition = mPages.size() - 1;
                    mAllPagePosition = mPages.size();
                    mPages.add(new Page(PageTemplate.All, status, null));
                    mSubaruPagePosition = mPages.size();
                    mPages.add(new Page(PageTemplate.Subaru, status, null));
                    // Two or more shops give one indexed page per shop but only when there is a
                    // car; with fewer shops, one unindexed page is added when there is a car and
                    // isNonFoundation is false. toMyShopPage(String) relies on shop i sitting at
                    // mMyShopPagePosition + i.
                    mMyShopPagePosition = mPages.size();
                    if (me.shops.size() >= 2) {
                        for (int i = 0; i < me.shops.size(); i++) {
                            if (me.cars.size() > 0) {
                                mPages.add(new Page(PageTemplate.MyShop, i, status, me.shops.get(i)));
                            }
                        }
                    } else if (me.cars.size() > 0 && !mMe.isNonFoundation()) {
                        mPages.add(new Page(PageTemplate.MyShop, status, me.shops.isEmpty() ? null : me.shops.get(0)));
                    }

                    // The connected page is appended next, so it sits just past every shop page.
                    mConnectedPagePosition = mPages.size();
                    // テレマPage選択
                    SharedPreferences sharedPref = MyPageApplication.sharedApplicationContext().getSharedPreferences(ApiServiceManager.class.getName(), Context.MODE_PRIVATE);
                    // The telematics page variant comes from the TELEMA-PATTERN preference:
                    // TelematicsInuse, TelematicsUnused, or TelematicsUnregister for any other or
                    // missing value.
                    String telemaPattern = sharedPref.getString("TELEMA-PATTERN", null);

                    if ("TelematicsInuse".equals(telemaPattern)) {
                        mTelematicsPage = new Page(PageTemplate.TelematicsInuse, status, null);
                        mPages.add(new Page(PageTemplate.TelematicsInuse, status, null));
                    } else if ("TelematicsUnused".equals(telemaPattern)) {
                        mTelematicsPage = new Page(PageTemplate.TelematicsUnused, status, null);
                        mPages.add(new Page(PageTemplate.TelematicsUnused, status, null));
                    } else {
                        mTelematicsPage = new Page(PageTemplate.TelematicsUnregister, status, null);
                        mPages.add(new Page(PageTemplate.TelematicsUnregister, status, null));
                    }
                    // Records the telematics page index in VehicleCacheLoader so a later push or
                    // registration flow can come back to it through getPosition.
                    VehicleCacheLoader.getInstance().setPosition(mPages.size() - 1);

                    mTmpTelematicsPage = mTelematicsPage;
                    // Kept one past the telematics page; see the field comment.
                    mTelematicsPagePosition = mPages.size();

                    // Logged-out members get the TelematicsUnregister page whatever the stored
                    // pattern, written over the slot just added.
                    if (ApiServiceManager.isLogin()) {
                        mBinding.pager.notifyResumePage();
                    } else {
                        mTelematicsPage = new Page(PageTemplate.TelematicsUnregister, status, null);
                        mPages.set(mTelematicsPagePosition - 1, mTelematicsPage);
                    }
                    mDrivePagePosition = mPages.size();
                    mPages.add(new Page(PageTemplate.Drive, status, null));

                    // A pending registration flag in the vehicle cache makes the rebuild reopen
                    // the cached page, and the flag is cleared so this happens once.
                    if (VehicleCacheLoader.getInstance().getMIsHaveRegistered()) {
                        mLastSelectedPage = VehicleCacheLoader.getInstance().getPosition();
                        VehicleCacheLoader.getInstance().setMIsHaveRegistered(false);
                    }
                    // Both the page adapter and the tab indicator count must follow the rebuilt
                    // list before any setCurrentItem below uses the new positions.
                    mPageAdapter.notifyDataSetChanged();
                    mBinding.tabIndicator.setPageCount(mPages.size());

                    // 利用可能なページが変わった時に最初の表示ページを選択する
                    if (mIsLogin == null || mIsLogin != ApiServiceManager.isLogin() || mIsHaveRegisteredVehicle != mMe.member.isHaveRegisteredVehicle) {
                        // ログイン済かつE2E登録済
                        if (ApiServiceManager.isLogin() && mMe.member.isHaveRegisteredVehicle) {
                            mBinding.pager.setCurrentItem(mAllPagePosition, true);
                            mBinding.tabIndicator.setCurrentPage(mAllPagePosition);
                        } else {
                            mBinding.pager.setCurrentItem(mSubaruPagePosition, true);
                            mBinding.tabIndicator.setCurrentPage(mSubaruPagePosition);
                        }
                        // Stored so the default page is reselected only when login or
                        // registered-vehicle state differs from the last rebuild.
                        mIsLogin = ApiServiceManager.isLogin();
                        mIsHaveRegisteredVehicle = mMe.member.isHaveRegisteredVehicle;
                    }

                    Intent intent = getIntent();
                    if (intent != null) {
                        // A background push for a telema message makes the rebuild select the
                        // cached vehicle page instead of the launch extra.
                        if (handleIntentFCMBackground(intent)) {
                            mLastSelectedPage = VehicleCacheLoader.getInstance().getPosition();
                        }
                    }
                    mBinding.pager.notifyResumePage();
                    // The background pager is refreshed after the resume so its images match the
                    // rebuilt list.
                    mPageBackgroundAdapter.notifyDataSetChanged();
                    // TOPページからそれぞれのページに遷移する
                    if (mPages.size() > mLastSelectedPage) {
                        if (mPages.get(mLastSelectedPage) != null) {
                            // The size check keeps a stale or 999 value from indexing past the
                            // list; after the jump the value is set back to 999 so the next
                            // rebuild does not jump again.
                            mBinding.pager.setCurrentItem(mLastSelectedPage, true, true);
                        }
                        mLastSelectedPage = 999;
                    }

                    // Maintenance reservation footer. Non-foundation members go to a web view;
                    // others are routed by how many of their cars have status Delivered.
                    RxView.clicks(mBinding.btnFooterMaintenance)
                            .subscribe(v -> {
                                if (mMe.isNonFoundation()) {
                                    Uri uri = Uri.parse("https://www.carmaker.example/kantanraiten/");
                                    WebViewFragment fm = WebViewFragment.newInstance("来店予約", uri.toString());
                                    modalContents(fm, null);
                                } else {
                                    // Blocking here is on an in-memory list from Observable.from,
                                    // so toBlocking().single() returns the filtered cars at once.
                                    List<Car> carList = (List<Car>) Observable.from(mMe.cars)
                                            .filter(car -> car.status == CarStatus.Delivered)
                                            .toList()
                                            .toBlocking()
                                            .single();

                                    // Several delivered cars open a car picker whose next step is
                                    // the inspection selection; exactly one car skips the picker.
                                    if (carList.size() > 1) {
                                        mBinding.btnFooterMaintenance.setEnabled(true);
                                        ReserveCarSelectFragment fragment = ReserveCarSelectFragment.newInstance(carList, ReserveInspectionSelectFragment.newInstance(false));
                                        modalContents(FullScreenModalActivity.class, fragment, null);
                                    } else if (carList.size() == 1) {
                                        mBinding.btnFooterMaintenance.setEnabled(true);
                                        Car car = carList.get(0);
                                        // A car whose shop is a head office shows the shop search
                                        // alert instead of starting a reservation.
                                        if (mMe.findMyShop(car.shopCode).isHeadOffice()) {
                                            MyPageAlertUtils.showShopSearchAlert(TopActivity.this);
                                        } else {
                                            // The inspection screen opens only when
                                            // checkIncompleteResrves emits for this car, with the
                                            // car preselected as the result.
                                            ApiServiceManager.checkIncompleteResrves(TopActivity.this, car.carId).subscribe(aVoid -> {
                                                ReserveInspectionSelectFragment fragment = ReserveInspectionSelectFragment.newInstance(true);
                                                MyCarSelectFragment.Result.setSelectedCar(fragment, car);
                                                modalContents(FullScreenModalActivity.class, fragment, null);
                                            });
                                        }
                                    } else {
                                        // フッターのメンテナンス予約が押せない場合
                                        mBinding.btnFooterMaintenance.setEnabled(false);
                                    }
                                }
                            });
                    RxView.clicks(mBinding.btnFooterMessage).subscribe((Object o) -> {
                        modalContents(new MessageBoxFragment(), null);
                    });
                    // For non-foundation members the maintenance button stays usable (it opens the
                    // web view) while the message button is disabled.
                    if (mMe.isNonFoundation()) {
                        mBinding.btnFooterMaintenance.setEnabled(true);
                        mBinding.btnFooterMessage.setEnabled(false);
                    }
                });

        // UniversalLinksURLの処理
        Intent intent = getIntent();
        // isTelemaScheme is tested before isBitlyScheme because both accept the same custom
        // scheme; telema links are only logged here and are handled by handleIntent further down.
        Uri data = intent != null ? intent.getData() : null;
        if (data != null) {
            if (isTelemaUniversalLink(data)) {
                Timber.d("SplashActivity - Received Telema Universal Links: %s", data.toString());
            } else if (isTelemaScheme(data)) {
                Timber.d("SplashActivity - Received Telema Mobile Deep Links: %s", data.toString());
            } else if (isBitlyUniversalLink(data)) {
                Timber.d("TopActivity - Processing Bitly Universal Links URL: %s", data.toString());
                handleBitlyUniversalLink(data);
            } else if (isBitlyScheme(data)) {
                Timber.d("TopActivity - Processing Bitly Mobile Deep Links URL: %s", data.toString());
                handleBitlyDeepLink(data);
            }
        }
        // Restores the pager adapter's fragment state saved in onSaveInstanceState.
        if (savedInstanceState != null) {
            // Restore
            mPageAdapter.onRestoreInstanceState(savedInstanceState);
        }

        // Tapping main while already on the All page broadcasts a scroll-to-top request; otherwise
        // it just moves the pager to All.
        RxView.clicks(mBinding.btnFooterMain).subscribe(v -> {
            if (mBinding.pager.getCurrentItem() == mAllPagePosition) {
                Intent sendIntent = new Intent();
                sendIntent.setAction("BroadcastAction.AllPageScrollToTop");
                TopActivity.this.sendBroadcast(sendIntent);
            } else {
                mBinding.pager.setCurrentItem(mAllPagePosition, true);
            }
        });

        RxView.clicks(mBinding.btnFooterContact).subscribe(v -> {
            modalContents(new ContactFragment(), null);
        });

        RxView.clicks(mBinding.btnFooterMenu).subscribe(v -> {
            modalContents(new MenuFragment(), null);
        });

        // Disables maintenance when logged out, with no cars, for non-foundation members, with no
        // delivered car, or when every delivered car is non-foundation; otherwise enables it. The
        // checks run in that order and the first match wins.
        ApiServiceManager.loginState().compose(bindToLifecycle()).subscribe(loginState -> {
            List<Car> carList = (List<Car>) Observable.from(mMe.cars)
                    .filter(car -> car.status == CarStatus.Delivered)
                    .toList()
                    .toBlocking()
                    .single();

            if (loginState != null && !loginState) {
                mBinding.btnFooterMaintenance.setEnabled(false);
            } else if (mMe.cars.size() == 0) {
                mBinding.btnFooterMaintenance.setEnabled(false);
            } else if (mMe.isNonFoundationWithoutLoginCheck()) {
                mBinding.btnFooterMaintenance.setEnabled(false);
            } else if (carList.size() == 0) {
                mBinding.btnFooterMaintenance.setEnabled(false);
            } else if (carList.size() >= 1 && carList.stream().allMatch(Car::isNonFoundation)) {
                mBinding.btnFooterMaintenance.setEnabled(false);
            } else {
                mBinding.btnFooterMaintenance.setEnabled(true);
            }
        });

        // Disables the message button for a logged-in non-foundation member, and for a member with
        // no cars who also has no registered vehicle.
        ApiServiceManager.loginState().compose(bindToLifecycle()).subscribe(loginState -> {
            if (loginState != null && loginState && mMe.isNonFoundationWithoutLoginCheck()) {
                mBinding.btnFooterMessage.setEnabled(false);
            } else if (mMe.cars.size() == 0) {
                if (mMe.member.isHaveRegisteredVehicle)
                    RxView.enabled(mBinding.btnFooterMessage);
                else
                    mBinding.btnFooterMessage.setEnabled(false);
            } else {
                RxView.enabled(mBinding.btnFooterMessage);
            }
        });

        // Must run after setContentView, since it binds clicks on the welcome views and sizes the
        // overlay.
        setupWelcome();

        intent = getIntent();
        // Intents reopened from the recent-apps list carry FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY and
        // resend the original intent; skipping them avoids replaying the same link or modal.
        if (intent != null && (getIntent().getFlags() & Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY) == 0) {
            handleIntent(intent);
        }

        Context context = MyPageApplication.sharedApplicationContext();
        SharedPreferences sharedPref = context.getSharedPreferences(ApiServiceManager.class.getName(), Context.MODE_PRIVATE);
        // TELEMA_TRANSITION_FLG is set by handleIntent for a remoteApp https link just above, so
        // this check runs after that call.
        boolean telmaTransFlg = sharedPref.getBoolean("TELEMA_TRANSITION_FLG",  false);
        
        if (telmaTransFlg) {
            int nCount = 0;
            int nPage = 0;

            // The loop keeps overwriting nPage, so it ends on the last telematics-template page;
            // with none present it stays 0.
            for (int i=0; i<mPages.size() ; ++i) {
                if (mPages.get(i).mTemplate.name().equals(TopActivity.PageTemplate.TelematicsInuse.name()) ||
                        mPages.get(i).mTemplate.name().equals(TopActivity.PageTemplate.TelematicsUnused.name()) ||
                        mPages.get(i).mTemplate.name().equals(TopActivity.PageTemplate.TelematicsUnregister.name())) {
                    nPage = nCount;
                }
                ++nCount;
            }
            mBinding.pager.setCurrentItem(nPage, true, true);
            // Cleared right away with commit so the jump to the telematics page happens once.
            sharedPref.edit().putBoolean("TELEMA_TRANSITION_FLG", false).commit();
        }
        showRateApp();
    }

    /**
     * Copies the cached status bar height into the tab strip's top margin, keeping its other
     * margins; a missing value leaves the margin at 0.
     */
    private void setTopMargin(){
        int statusBarHeight = 0;
        final Context context = MyPageApplication.sharedApplicationContext();
        final SharedPreferences sharedPref = context.getSharedPreferences("Device.config", Context.MODE_PRIVATE);
        statusBarHeight = sharedPref.getInt("statusBarHeight", statusBarHeight);
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) mBinding.tabStrip.getLayoutParams();
        params.setMargins(params.leftMargin, statusBarHeight, params.rightMargin, params.bottomMargin);
        mBinding.tabStrip.setLayoutParams(params);
    }

    /**
     * Shows the badge only when a view model exists and its unread text is non-null and non-empty;
     * hidden uses INVISIBLE, so the footer layout does not shift.
     */
    private void setMessageUnread() {
        if (topAllViewModel != null && topAllViewModel.messageUnreadCount != null && !topAllViewModel.messageUnreadCount.isEmpty()) {
            mBinding.badgeMessageUnread.setVisibility(View.VISIBLE);
            mBinding.badgeMessageUnread.setText(topAllViewModel.messageUnreadCount);
        } else {
            mBinding.badgeMessageUnread.setVisibility(View.INVISIBLE);
        }
    }

    public boolean isTopAllFragment() {
        return mBinding.pager.getCurrentItem() == mAllPagePosition;
    }

    /**
     * Clearing the view model makes setMessageUnread hide the badge right away, before the next
     * combined emission arrives.
     */
    public void onLogout() {
        topAllViewModel = null;
        setMessageUnread();
    }

    /**
     * Selects the MyPass page, then sends a global broadcast that the MyPass page can react to;
     * toMyPassPage2 does the selection without the broadcast.
     */
    public void toMyPassPage() {
        mBinding.pager.setCurrentItem(mMyPassPagePosition, true);

        Intent sendIntent = new Intent();
        sendIntent.setAction("jp.melrelix.mysubaru.BroadcastAction.toActivateCoupon");
        TopActivity.this.sendBroadcast(sendIntent);
    }

    public void toMyPassEventsPage() {
        mBinding.pager.setCurrentItem(mMyPassPagePosition, true);

        Intent sendIntent = new Intent();
        sendIntent.setAction("jp.melrelix.mysubaru.BroadcastAction.toActivateEvents");
        TopActivity.this.sendBroadcast(sendIntent);
    }

    public void toSubaruPage() {
        mBinding.pager.setCurrentItem(mSubaruPagePosition, true);
    }

    public void toMyShopPage() {
        mBinding.pager.setCurrentItem(mMyShopPagePosition, true);
    }

    /**
     * Finds the shop by code and jumps to mMyShopPagePosition plus its list index. Example: shops
     * A, B, C with code B gives position + 1. No member data or no match falls back to the
     * PageTemplate.Subaru page.
     */
    public void toMyShopPage(String shopCd) {
        if (mMe == null) {
            toSubaruPage();
            return;
        }
        for (int i = 0; i < mMe.shops.size(); i++) {
            if (!mMe.shops.get(i).shopCode.isEmpty() && mMe.shops.get(i).shopCode.equals(shopCd)) {
                mBinding.pager.setCurrentItem(mMyShopPagePosition + i, true);
                return;
            }
        }
        toSubaruPage();
    }

    public void toDrivePage() {
        mBinding.pager.setCurrentItem(mDrivePagePosition, true);
    }

    /**
     * Inverts the reverse page order. With 3 cars starting at 0, index 0 maps to 0 + 2 - 0 = 2 and
     * index 2 maps to 0.
     */
    public void toMyCarPage(int index) {
        mBinding.pager.setCurrentItem(mMyCarPagePosition + (mNumberMyCar - 1) - index, true);
    }

    /**
     * Goes to the telematics page, whose index is stored in mConnectedPagePosition.
     */
    public void toConnectedPage() {
        mBinding.pager.setCurrentItem(mConnectedPagePosition, true);
    }

    public void toMyPassPage2() {
        mBinding.pager.setCurrentItem(mMyPassPagePosition, true);
    }

    /**
     * Fetches the telematics vehicles and, for each one flagged for automatic registration, adds
     * its contract id when the member has no cars or none of their chassis numbers equals its
     * vehicleNo. A registration request is sent only when the list is non-empty.
     */
    public void callAutoMycarRegistration() {
        List<String> listTelematicsContractID = new ArrayList<>();
        ApiServiceManager.telematicsApi().Top_GetVehicles()
                .subscribe(response -> {
                    if (response.isSuccessful()) {
                        for (TelematicsCarDataInUse _car : response.body().data) {
                            if (_car.isAutomaticMyCarRegistration) {
                                Me.observe().compose(bindToLifecycle()).subscribe(me -> {
                                    // If there are no vehicles registration yet
                                    if (me == null || me.cars.isEmpty()) {
                                        listTelematicsContractID.add(_car.telematicsContractId);
                                    } else {
                                        // if chassisNumber not found in the Memebers API, vehicelNo in Telematics Vehicles API.
                                        // Automatic registration Id setting
                                        boolean found = false;
                                        for (Car car : me.cars) {
                                            if (car.chassisNumber != null
                                                    && car.chassisNumber.equals(_car.vehicleNo)) {
                                                found = true;
                                            }
                                        }
                                        if (!found) {
                                            listTelematicsContractID.add(_car.telematicsContractId);
                                        }
                                    }

                                });
                            }
                        }
                        RequestAutoMyCarList requestList = new RequestAutoMyCarList(listTelematicsContractID);
                        if (listTelematicsContractID != null && listTelematicsContractID.size() != 0) {
                            callAutoMyCarRegistration(requestList).subscribe();
                        }
                    }
                });
    }

    /**
     * Measures and caches the status bar height only when none above zero is stored yet, so later
     * reads by setTopMargin and setTopMarginWelcome reuse the first measurement.
     */
    private void saveStatusBarHeight() {
        final Context context = MyPageApplication.sharedApplicationContext();
        final SharedPreferences sharedPref = context.getSharedPreferences("Device.config", Context.MODE_PRIVATE);
        int statusBarHeight = sharedPref.getInt("statusBarHeight", 0);
        if (statusBarHeight <= 0) {
            statusBarHeight = getStatusBarHeight();
            sharedPref.edit().putInt("statusBarHeight", statusBarHeight).commit();
        }
    }

    /**
     * Saves the adapter's fragment state alongside the activity state so onCreate can hand it back
     * through onRestoreInstanceState.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Save
        mPageAdapter.onSaveInstanceState(outState);
    }

    /**
     * Releases views, adapters, bitmaps and the static telematics pages. The background adapter is
     * notified about the emptied list before being dropped.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();

        LocalBroadcastManager.getInstance(this).unregisterReceiver(goToMyPassReceiver);

        // Release resources
        mPages.clear();
        mPageBackgroundAdapter.notifyDataSetChanged();
        mPageBackgroundAdapter = null;
        mTmpTelematicsPage = null;
        mTelematicsPage = null;
        mCurrentBackground = null;
        // The ImageView is detached from the blurred bitmap before recycle so nothing draws a
        // recycled bitmap.
        if (mBlurredBackgroundBitmap != null) {
            mBinding.backgroundBlur.setImageBitmap(null);
            mBlurredBackgroundBitmap.recycle();
            mBlurredBackgroundBitmap = null;
        }
        mBinding.pager.setOnTouchListener(null);
        mBinding.pager.setAdapter(null);
        mPageBackgroundAdapter = null;
        mPageAdapter = null;
        recreatePageAdapter = null;
        mBlurBackgroundHandler = null;
        mBinding = null;
        mUrlSchemeIntent = null;
    }


    /**
     * Each template fixes a page's title resource, background drawable, fragment class, required
     * Status flags, timeline API category and tracking label. MyCar has no drawable (0) because
     * its background comes from MyCarBackgroundImageFactory.
     */
    public enum PageTemplate {
        All(R.string.top_category_all, R.drawable.bg_top_mypass, TopAllPageFragment.class,
                EnumSet.of(Status.Login, Status.RegisteredCar), null, "all"),
        Subaru(R.string.top_category_subaru, R.drawable.bg_top_subaru, TopSubaruPageFragment.class,
                EnumSet.noneOf(Status.class), TimelineCategory.Subaru, "subaru"),
        MyShop(R.string.my_shop, R.drawable.bg_top_myshop, TopMyShopPageFragment.class,
                EnumSet.of(Status.Login, Status.MyShop), TimelineCategory.MyShop, "shop"),
        Drive(R.string.top_category_drive, R.drawable.bg_top_drive, TopDrivePageFragment.class,
                EnumSet.of(Status.Login, Status.MyCar), TimelineCategory.Drive, "trip"),
        MyCar(R.string.my_car, 0, TopMyCarPageFragment.class,
                EnumSet.of(Status.Login, Status.MyCar), TimelineCategory.MyCar, "car"),
        MyPass(R.string.top_category_mypass, R.drawable.bg_top_mypass, TopMyPassPageFragment.class,
                EnumSet.of(Status.Login, Status.MyCar), TimelineCategory.MyPass, "mypass"),
        TelematicsUnregister(R.string.top_telematics_title, R.drawable.bg_top_starlink,
                TopTelematicsUnregisteredPageFragment.class,
                EnumSet.noneOf(Status.class), TimelineCategory.TelematicsTop, "telematics"),
        TelematicsUnused(R.string.top_telematics_title, R.drawable.bg_top_starlink,
                TopTelematicsUnusedPageFragment.class,
                EnumSet.noneOf(Status.class), TimelineCategory.TelematicsTop, "telematics"),
        TelematicsInuse(R.string.top_telematics_title, R.drawable.bg_top_starlink,
                TopTelematicsInusePageFragment.class,
                EnumSet.noneOf(Status.class), TimelineCategory.TelematicsTop, "telematics");
        private int mNameResId;
        private int mBackgroundResId;
        private Class<? extends Fragment> mPageClass;
        private EnumSet<Status> mRequires;
        private TimelineCategory mApiCategory;
        private String mTrackingCategory;

        public TimelineCategory getApiCategory() {
            return mApiCategory;
        }

        public String getTrackingCategory() {
            return mTrackingCategory;
        }

        /**
         * requires lists the Status flags a page's status set must contain before Page.create
         * builds pageClass; an empty set, as for PageTemplate.Subaru and telematics, means the
         * real fragment is always built.
         */
        private PageTemplate(int nameResId, int backgroundResId,
                             Class<? extends Fragment> pageClass, EnumSet<Status> requires,
                             TimelineCategory category, String trackingCategory) {
            mNameResId = nameResId;
            mBackgroundResId = backgroundResId;
            mPageClass = pageClass;
            mRequires = requires;
            mApiCategory = category;
            mTrackingCategory = trackingCategory;
        }
    }

    /**
     * Inner class, so create and title use the activity's mMe and getString. Index -1 marks an
     * unnumbered page; the tag holds the Car or shop the page shows, or null.
     */
    public class Page {
        private PageTemplate mTemplate;
        private EnumSet<Status> mStatus;
        private int mIndex;
        private Object mTag;

        Page(PageTemplate template, EnumSet<Status> status, Object tag) {
            this(template, -1, status, tag);
        }

        Page(PageTemplate template, int index, EnumSet<Status> status, Object tag) {
            mTemplate = template;
            mIndex = index;
            mStatus = status;
            mTag = tag;
        }

        /**
         * Picks the fragment in order: no-login placeholder when Login is required but absent,
         * no-car placeholder when any other requirement is missing, no-car for the All page when a
         * registered-vehicle member has no cars, else the template's class. Reflection failures
         * yield a plain empty Fragment.
         */
        Fragment create() {
            try {
                if (mTemplate.mRequires.contains(Status.Login) && !mStatus.contains(Status.Login)) {
                    return TopNoLoginPageFragment.newInstance(mTemplate.getTrackingCategory());
                } else if (!mStatus.containsAll(mTemplate.mRequires)) {
                    return TopNoMyCarFragment.newInstance(mTemplate.getTrackingCategory());
                } else if (mTemplate.mPageClass == TopAllPageFragment.class && mMe.member.isHaveRegisteredVehicle && mMe.cars.size() == 0){
                    return TopNoMyCarFragment.newInstance(mTemplate.getTrackingCategory());
                } else {
                    return mTemplate.mPageClass.newInstance();
                }
            } catch (InstantiationException e) {
                return new Fragment();
            } catch (IllegalAccessException e) {
                return new Fragment();
            }
        }

        /**
         * Appends the one-based number for indexed pages: index 0 gives the title plus 1, index -1
         * gives just the title.
         */
        String title() {
            return getString(mTemplate.mNameResId) +
                    ((mIndex != -1) ? Integer.toString(mIndex + 1) : "");
        }

        /**
         * MyCar pages pick between the created and not-created backgrounds by whether the status
         * meets the template's requirements; other templates decode their drawable resource.
         */
        Observable<Bitmap> getBackgroundImageObservable(Resources resources) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // RGB_565 stores 2 bytes per pixel instead of ARGB_8888's 4, halving memory for these
            // opaque full-screen backgrounds.
            options.inPreferredConfig = Bitmap.Config.RGB_565;

            Observable<Bitmap> bitmap;
            switch (mTemplate) {
                case MyCar:
                    if (!mStatus.containsAll(mTemplate.mRequires)) {
                        bitmap = MyCarBackgroundImageFactory.createBitmapMycarNotCreatedBgObservable(resources);
                    } else {
                        bitmap = MyCarBackgroundImageFactory.createBitmapMycarBgObservable(resources);
                    }
                    break;
                default:
                    bitmap = Observable.just(BitmapFactoryInstrumentation.decodeResource(resources, mTemplate.mBackgroundResId, options));
            }
            return bitmap;
        }
    }

    /**
     * Flags describing the member at rebuild time; the rebuild fills one set per emission and
     * every page compares it with its template's requirements.
     */
    private enum Status {
        Login,
        RegisteredCar,
        MyCar,
        MyShop,
        MyPass
    }

    /**
     * Builds a fresh fragment from mPages for each position, so the titles and count follow the
     * list at the time of the last notifyDataSetChanged.
     */
    private class PageAdapter extends UpdatableFragmentPagerAdapter {

        public PageAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int i) {
            Page page = mPages.get(i);
            Fragment fragment = page.create();
            if (fragment instanceof TopBasePageFragment) {
                TopBasePageFragment basePageFragment = (TopBasePageFragment) fragment;
                // Indexed pages pass their car or shop index; unindexed pages (-1) pass 0.
                basePageFragment.setArgument(page.mTemplate, (page.mIndex != -1) ? page.mIndex : 0);
            }
            return fragment;
        }

        @Override
        public int getCount() {
            return mPages.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mPages.get(position).title();
        }
    }

    /**
     * Supplies one ParallelogramImageView per page for the background pager, loading its bitmap
     * asynchronously.
     */
    private class PageBackgroundAdapter extends UpdatablePagerAdapter {
        /**
         * Subscriptions are keyed by position so destroyItem can cancel a load that has not
         * finished before its view goes away.
         */
        private WeakHashMap<Integer, Subscription> mSubscriptions = new WeakHashMap<>();

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            final int index = position;
            ParallelogramImageView imageView = new ParallelogramImageView(TopActivity.this);
            // Positions past the current list still get an empty view so the pager's add and
            // remove calls stay balanced.
            if (position < mPages.size()) {
                Subscription subscription = mPages.get(index).getBackgroundImageObservable(TopActivity.this.getResources())
                        .filter(bitmap -> !bitmap.isRecycled())
                        .subscribe(bitmap -> {
                            imageView.setImageBitmap(bitmap);
                            // When the loaded image belongs to the page being shown, it is blurred
                            // at once instead of waiting for the next idle scroll.
                            if (mCurrentBackground != null && index == mBinding.pager.getCurrentItem()) {
                                blurBackgroundImage();
                            }
                        });
                mSubscriptions.put(position, subscription);
            }
            container.addView(imageView);
            return imageView;
        }

        /**
         * Recycles the page bitmap as the view leaves, then cancels its pending load so a late
         * result cannot set an image on a reused view.
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
            ((BitmapDrawable) ((ParallelogramImageView) object).getDrawable()).getBitmap().recycle();
            // Cancel immediately, so if imageview will be created with same object to last, it stay old image.
            if (mSubscriptions.containsKey(position)) {
                mSubscriptions.get(position).unsubscribe();
                mSubscriptions.remove(position);
            }
        }

        @Override
        public int getCount() {
            return mPages.size();
        }

        /**
         * Tracks the centred view for blurBackgroundImage and runs a blur that was requested when
         * scrolling went idle, then clears the request.
         */
        @Override
        public void setPrimaryItem(ViewGroup container, int position, Object object) {
            super.setPrimaryItem(container, position, object);
            if (mCurrentBackground != object) {
                mCurrentBackground = (ParallelogramImageView) object;
            }
            if (mRequestBlurBackground) {
                blurBackgroundImage();
                mRequestBlurBackground = false;
            }
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }

    /**
     * Short links restart the activity so onCreate processes them with a fresh page list;
     * everything else is handled in place and stored for onResume.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        
        // UniversalLinksのURLを取得
        Uri data = intent.getData();
        // Telema links are excluded first because isBitlyScheme accepts every URI with that custom
        // scheme; any other custom-scheme host therefore takes the restart path too.
        if (data != null && !isTelemaUniversalLink(data) && !isTelemaScheme(data)) {
            // Bitly links restart the activity with the URL data
            if (isBitlyUniversalLink(data) || isBitlyScheme(data)) {
                Timber.d("TopActivity - Restarting activity for Bitly deeplink: %s", data.toString());
                // Prepare new intent with URL data
                Intent restartIntent = new Intent(this, TopActivity.class);
                restartIntent.setData(data);
                restartIntent.setAction(intent.getAction());
                // CLEAR_TOP with NEW_TASK plus finish() makes the relaunched instance the one that
                // receives the link data in onCreate.
                restartIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                finish();
                startActivity(restartIntent);
                return;
            }
        }
        
        // Kept so onResume can check it for a foreground push; onResume clears it whether or not
        // it was used.
        mUrlSchemeIntent = intent;
        handleIntent(intent);
    }

    private Intent mUrlSchemeIntent;

    @Override
    protected void onResume() {
        super.onResume();

        // A foreground push for a telema message clears the page fragments and relaunches the
        // activity with the current position, action, data and extras, so the new instance
        // rebuilds pages and reopens the same place.
        if (mUrlSchemeIntent != null) {
            if (handleIntentFCMForeground(mUrlSchemeIntent)) {
                if (mPageAdapter != null) {
                    mPageAdapter.clearPageFragments(mBinding.pager);

                    Intent intent = new Intent(this, TopActivity.class);
                    int position = mBinding.pager.getCurrentItem(true);
                    intent.putExtra(LAST_SELECTED_POSITION_DEF, position);
                    if (mUrlSchemeIntent != null) {
                        intent.setAction(mUrlSchemeIntent.getAction());
                        intent.setData(mUrlSchemeIntent.getData());
                        intent.putExtras(mUrlSchemeIntent);
                    }
                    mUrlSchemeIntent = null;
                    finish();
                    startActivityForResult(intent, 99);
                }
            }
        }
        mBinding.pager.notifyResumePage();
        // The blur is delayed by one second after resume; onPause removes it if the activity
        // pauses first.
        mBlurBackgroundHandler.postDelayed(() ->
            blurBackgroundImage(), 1000);

        if (mUrlSchemeIntent != null) {
            mUrlSchemeIntent = null;
        }

        //Auto Mycar Registration using Telematics Information
        if (ApiServiceManager.isLogin()) {
            // Runs on every resume while logged in, so automatic registration is retried each time
            // the screen returns.
            TopActivity.this.callAutoMycarRegistration();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        mBinding.pager.notifyPausePage();
        // Clearing every callback drops the delayed blur posted by onResume, which would otherwise
        // run on a paused activity.
        mBlurBackgroundHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Any return from the stopped state rebuilds the activity: page fragments are cleared and a
     * new instance starts with the current position and any stored link intent, then this one
     * finishes.
     */
    @Override
    protected void onRestart() {
        super.onRestart();

        if (mPageAdapter != null) {
            mPageAdapter.clearPageFragments(mBinding.pager);

            Intent intent = new Intent(this, TopActivity.class);
            int lastSelectedPage = mBinding.pager.getCurrentItem(true);
            intent.putExtra(LAST_SELECTED_POSITION_DEF, lastSelectedPage);
            if (mUrlSchemeIntent != null) {
                intent.setAction(mUrlSchemeIntent.getAction());
                intent.setData(mUrlSchemeIntent.getData());
                intent.putExtras(mUrlSchemeIntent);
            }
            mUrlSchemeIntent = null;
            finish();
            startActivityForResult(intent, 99);
        }
    }

    @Override
    protected Class<? extends BaseModalActivity> getModalActivityClass() {
        return ModalActivity.class;
    }

    @Override
    protected int getContentsFragmentFrameId() {
        return 0;
    }

    /**
     * Lets other screens in the app send ACTION_GO_TO_MYPASS locally to bring the pager to the
     * MyPass page without the broadcast that toMyPassPage sends.
     */
    private BroadcastReceiver goToMyPassReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();

            if (ACTION_GO_TO_MYPASS.equals(action)) {
                toMyPassPage2();
            }
        }
    };

    /**
     * Returns the index of the first PageTemplate.Subaru page, or 0 when the list is null or has
     * none.
     */
    private int getListIndexOfSubaruPage() {
        if (mPages != null) {
            for (Page subaruPage : mPages) {
                if (subaruPage.mTemplate == PageTemplate.Subaru) {
                    return mPages.indexOf(subaruPage);
                }
            }
        }
        return 0;
    }

    /**
     * Acts only on ACTION_GCM intents when the vehicle cache has both its reload and telema
     * message flags set; it selects the cached page if it is in range, clears the message flag,
     * and returns true so onResume relaunches the activity.
     */
    private boolean handleIntentFCMForeground(Intent intent) {
        boolean isResetSelectedPage = false;
        if (intent.getAction() != null) {
            if (intent.getAction().equals("ACTION_GCM")) {
                if (VehicleCacheLoader.getInstance().getReloadFlg()) {
                    if (VehicleCacheLoader.getInstance().getTelemaMessageFlg()) {

                        mLastSelectedPage = VehicleCacheLoader.getInstance().getPosition();

                        if (mPages.size() > mLastSelectedPage) {
                            if (mPages.get(mLastSelectedPage) != null) {
                                mBinding.pager.setCurrentItem(mLastSelectedPage, true, true);
                            }
                            mLastSelectedPage = 999;
                        }

                        VehicleCacheLoader.getInstance().setTelemaMessageFlg(false);

                        isResetSelectedPage = true;
                    }
                }
            }
        }
        return isResetSelectedPage;
    }

    /**
     * For an ACTION_GCM intent, the link comes from the intent data or is rebuilt from the extras;
     * a custom-scheme telemamessage host clears the cache's message flag and returns true so the
     * rebuild selects the cached page.
     */
    private boolean handleIntentFCMBackground(Intent intent) {
        boolean isResetSelectedPage = false;
        if (intent.getAction() != null) {
            if (intent.getAction().equals("ACTION_GCM")) {
                Uri url = null;
                if (intent.getData() == null) {
                    Bundle bundle = intent.getExtras();
                    url = UrlSchemeUtils.buildFromBundle(bundle);
                } else {
                    url = intent.getData();
                }
                if (url != null) {
                    if (url.getScheme().equals("mysubaru")) {
                        String host = url.getHost();
                        switch (host)
                        {
                            case "telemamessage":
                            {
                                VehicleCacheLoader.getInstance().setTelemaMessageFlg(false);
                                isResetSelectedPage = true;
                                break;
                            }
                        }
                    }
                }
            }
        }
        return isResetSelectedPage;
    }

    /**
     * Routes a link by scheme. Custom-scheme hosts open messages, member registration, timeline
     * details or payment result modals; https links are routed by their third and fourth path
     * segments. Push intents may carry the link in extras instead of data.
     */
    private void handleIntent(Intent intent) {
        Context context = MyPageApplication.sharedApplicationContext();
        SharedPreferences sharedPref = context.getSharedPreferences(ApiServiceManager.class.getName(), Context.MODE_PRIVATE);

        if (intent.getAction() != null)
        {
            Uri url = null;
            // Remembered so the timeline tracking action can be tagged as opened from a push.
            boolean bFromFCM = intent.getAction().equals("ACTION_GCM");
            if (bFromFCM)
            {
                if (intent.getData() == null) {
                    Bundle bundle = intent.getExtras();
                    url = UrlSchemeUtils.buildFromBundle(bundle);
                } else {
                    url = intent.getData();
                }
            }
            else
            {
                url =  intent.getData();
            }
            if (url != null) {
                if (url.getScheme().equals("mysubaru")) {
                    String host = url.getHost();
                    switch (host) {
                        case "messages": {
                            modalContents(new MessageBoxFragment(), null);
                            break;
                        }
                        // Only two member paths are handled; the second passes the mysubaruToken
                        // query parameter to the terms screen, and other paths do nothing.
                        case "member": {
                            String path = url.getPath();
                            switch (path) {
                                // 「＠subaruID登録」の場合
                                case "/mysubaru-register/input": {
                                    BaseModalActivity.startActivity(this, LuxuryModalActivity.class, MemberTermsFragment.newInstance());
                                    break;
                                }
                                // 「電子登録」の場合
                                case "/user-register/input": {
                                    BaseModalActivity.startActivity(this, LuxuryModalActivity.class, MemberTermsFragment.newInstance(url.getQueryParameter("mysubaruToken")));
                                    break;
                                }
                            }
                            break;
                        }
                        case "timelines": {
                            if (ApiServiceManager.isLogin()) {
                                // The path holds the item id after its leading slash: a path of
                                // /123 gives substring(1) = 123, parsed to the int 123. Logged-in
                                // members use the authenticated endpoint.
                                ApiServiceManager.mySubaruApi().getTimelineItem(Integer.parseInt(url.getPath().substring(1)))
                                        .compose(bindUntilEvent(ActivityEvent.DESTROY))
                                        .filter(Response::isSuccessful)
                                        .subscribe(response -> {
                                            TimelineItem item = response.body();

                                            // Tracking action format is
                                            // category|subcategory|itemId, for example A|B|42,
                                            // with |push appended for push-opened items.
                                            String action = item.category.getApiCode() + "|" + item.subCategory.getApiCode();
                                            action += "|" + item.itemId;

                                            if (bFromFCM) {
                                                action += "|push";
                                            }

                                            String screenName = TimelineScreenNameResolver.getScreenName(item, item.category.getApiCode());

                                            MySubaruTrackingHelper.trackAction(screenName, action, new TrafficParamBuilder()
                                                    .putPushToken(this, screenName));

                                            TimelineDetailDispatcher.showTimelineDetail(this, item, 5, item.category.getApiCode());
                                        }, error -> {
                                        });
                            } else {
                                // Logged-out members fetch the same item through the endpoint
                                // without authentication; tracking and display are the same as
                                // above.
                                ApiServiceManager.mySubaruApi().getTimelineItemWithoutAuthentication(Integer.parseInt(url.getPath().substring(1)))
                                        .compose(bindUntilEvent(ActivityEvent.DESTROY))
                                        .filter(Response::isSuccessful)
                                        .subscribe(response -> {
                                            TimelineItem item = response.body();

                                            String action = item.category.getApiCode() + "|" + item.subCategory.getApiCode();
                                            action += "|" + item.itemId;

                                            if (bFromFCM) {
                                                action += "|push";
                                            }

                                            String screenName = TimelineScreenNameResolver.getScreenName(item, item.category.getApiCode());

                                            MySubaruTrackingHelper.trackAction(screenName, action, new TrafficParamBuilder()
                                                    .putPushToken(this, screenName));

                                            TimelineDetailDispatcher.showTimelineDetail(this, item, 5, item.category.getApiCode());
                                        }, error -> {
                                        });
                            }
                            break;
                        }
                        // Custom-scheme payment results use the first path segment to choose the
                        // completion or error modal; unknown segments do nothing.
                        case "paygent": {
                            switch (url.getPathSegments().get(0)) {
                                case "cardRegistrationComplete": {
                                    modalContents(new TelematicsCardRegistCompleteFragment(), null);
                                    break;
                                }
                                case "cardRegistrationCompleteWithRemote": {
                                    modalContents(new TelematicsCardRegistCompleteWithRemoteFragment(), null);
                                    break;
                                }
                                case "cardRegistrationError": {
                                    // Telematics Error case
                                    modalContents(new TelematicsCardRegistrationErrorFragment(), null);
                                    break;
                                }
                                case "paymentComplete": {
                                    modalContents(new TelematicsPaymentCompleteFragment(), null);
                                    break;
                                }
                                case "paymentCompleteWithRemote": {
                                    modalContents(new TelematicsPaymentCompleteWithRemoteFragment(), null);
                                    break;
                                }
                                case "paymentCompleteWithWifi": {
                                    modalContents(new TelematicsWifiPaymentCompletionFragment(), null);
                                    break;
                                }
                                case "paymentError": {
                                    // Telematics Error case
                                    modalContents(new TelematicsPaymentErrorFragment(), null);
                                    break;
                                }
                            }
                            break;
                        }
                    }
                } else if (url.getScheme().equals("https")) {
                    try {
                        // https payment links are read from fixed positions: for a path
                        // /x/y/paygent/paymentComplete the segments are x, y, paygent,
                        // paymentComplete, so get(2) picks the group and get(3) the result.
                        // Shorter paths throw and are caught below.
                        switch (url.getPathSegments().get(2)) {
                            case "paygent": {
                                switch (url.getPathSegments().get(3)) {
                                    case "cardRegistrationComplete": {
                                        modalContents(new TelematicsCardRegistCompleteFragment(), null);
                                        break;
                                    }
                                    case "cardRegistrationCompleteWithRemote": {
                                        modalContents(new TelematicsCardRegistCompleteWithRemoteFragment(), null);
                                        break;
                                    }
                                    case "cardRegistrationError": {
                                        // Telematics Error case
                                        modalContents(new TelematicsCardRegistrationErrorFragment(), null);
                                        break;
                                    }
                                    case "paymentComplete": {
                                        modalContents(new TelematicsPaymentCompleteFragment(), null);
                                        break;
                                    }
                                    case "paymentCompleteWithRemote": {
                                        modalContents(new TelematicsPaymentCompleteWithRemoteFragment(), null);
                                        break;
                                    }
                                    case "paymentCompleteWithWifi": {
                                        modalContents(new TelematicsWifiPaymentCompletionFragment(), null);
                                        break;
                                    }
                                    case "paymentError": {
                                        // Telematics Error case
                                        modalContents(new TelematicsPaymentErrorFragment(), null);
                                        break;
                                    }
                                }
                                break;
                            }

                            case "remoteApp": {
                                // Committed at once because onCreate reads this flag right after
                                // handleIntent returns and jumps to the telematics page.
                                sharedPref.edit().putBoolean("TELEMA_TRANSITION_FLG", true).commit();
                                break;
                            }

                        }
                    } catch (Exception e) {
                        // ignore URLs with too few path segments
                    }

                }
            }
        }
    }

    /**
     * Blurs the centred background's bitmap into the overlay view and fades it in over 240ms.
     * Nothing happens when no page is current or its bitmap has already been recycled.
     */
    private void blurBackgroundImage() {
        if (mCurrentBackground != null) {
            Bitmap src = ((BitmapDrawable) mCurrentBackground.getDrawable()).getBitmap();
            if (!src.isRecycled()) {
                BlurFactor blurOption = new BlurFactor();
                // Sampling 4 blurs a downscaled copy, and width and height carry the source size
                // for the result.
                blurOption.radius = blurRadiusCurrentBackground();
                blurOption.sampling = 4;
                blurOption.color = AppSettings.Blur.COLOR;
                blurOption.width = src.getWidth();
                blurOption.height = src.getHeight();
                // The previous blurred bitmap is detached from the view before recycle so the view
                // never draws a recycled bitmap.
                if (mBlurredBackgroundBitmap != null) {
                    mBinding.backgroundBlur.setImageBitmap(null);
                    mBlurredBackgroundBitmap.recycle();
                }
                mBlurredBackgroundBitmap = Blur.of(this, src, blurOption);
                mBinding.backgroundBlur.setImageBitmap(mBlurredBackgroundBitmap);
                mBinding.backgroundBlur.setVisibility(View.VISIBLE);
                mBinding.backgroundBlur.setAlpha(0f);
                // Alpha is set to 0 first so every blur fades in from transparent rather than
                // jumping in.
                mBinding.backgroundBlur.animate().alpha(1f).setDuration(240);
            }
        }
    }

    /**
     * The Drive page gets radius 12; every other page, and a position outside the list, gets 6.
     */
    private int blurRadiusCurrentBackground() {
        int currentPosition = mBinding.pager.getCurrentItem();
        if (currentPosition < mPages.size()) {
            String template = mPages.get(currentPosition).mTemplate.name();
            if (PageTemplate.Drive.name().equals(template)) {
                return 12;
            }
        }
        return 6;
    }

    /**
     * Wraps the telematics registration call; callers must subscribe for the request to be sent.
     */
    private static Observable<Response<Void>> callAutoMyCarRegistration(RequestAutoMyCarList list) {
        return ApiServiceManager.telematicsApi().ContractRegistration_AutoMyCarRegistration(list);
    }

    /**
     * Prompts for a review only when stored points reach THRESHOLD, the last prompt stamp plus
     * PERIOD days is not after today, and the device is online. It then resets points to 0 and
     * stamps today in yyyyMMdd format before requesting the review flow.
     */
    private void showRateApp() {
        try {
            Context context = MyPageApplication.sharedApplicationContext();
            SharedPreferences preferences = context.getSharedPreferences(
                    "AppReview.DataSave", Context.MODE_PRIVATE
            );
            int appReviewPoint = preferences.getInt("appReviewPoint", 0);
            if (appReviewPoint < Constants.ReviewPoint.THRESHOLD) {
                return;
            }

            Calendar calendar = Calendar.getInstance();
            Date date;
            // With no stored stamp, the default string is parsed the same way. A ParseException
            // skips the reset and falls through to the review request below.
            date = new SimpleDateFormat("yyyyMMdd").parse(preferences.getString("appReviewTimeStamp", "20000101"));
            calendar.setTime(date);
            calendar.add(Calendar.DAY_OF_MONTH, Constants.ReviewPoint.PERIOD);

            Calendar todayCalendar = Calendar.getInstance();
            Date todayDate = new Date();
            todayCalendar.setTime(todayDate);

            // compareTo above 0 means the stamp plus PERIOD days still lies in the future, so no
            // prompt yet.
            if (calendar.compareTo(todayCalendar) > 0) {
                return;
            }
            if (!SystemInfo.isConnectInternet(this)) {
                return;
            }

            preferences.edit().putInt("appReviewPoint", 0).commit();
            preferences.edit().putString(
                    "appReviewTimeStamp",
                    new SimpleDateFormat("yyyyMMdd").format(todayDate)
            ).commit();

        } catch (ParseException e) {
            e.printStackTrace();
        }

        // The Play review flow is requested asynchronously; launchReviewFlow needs a non-null
        // ReviewInfo from a successful request.
        Task<ReviewInfo> request = mManager.requestReviewFlow();
        request.addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                ReviewInfo reviewInfo = task.getResult();
                if (reviewInfo != null) {
                    Task<Void> flow = mManager.launchReviewFlow(TopActivity.this, reviewInfo);
                    flow.addOnCompleteListener(task2 -> {
                        //doing fine. Show dialog only
                    });
                }
            }
        });
    }

    /**
     * Restores the overlay from the static showingWelcome without animation, then binds its
     * buttons and lets login state show or dismiss it.
     */
    private void setupWelcome() {
        showWelcome(showingWelcome, false);
        setTopMarginWelcome();

        RxView.clicks(mBinding.vwWelcome.btnClose).subscribe(v -> {
            showWelcome(false, true);
        });
        RxView.clicks(mBinding.vwWelcome.btnLogin).subscribe(v -> {
            BaseModalActivity.startActivity(this, LuxuryModalActivity.class, MemberTermsFragment.newInstance());
        });
        RxView.clicks(mBinding.vwWelcome.linkSubaruId).subscribe(v -> {
            Uri uri = Uri.parse("https://sp.carmaker.example/memberid?webview=1");
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(intent);
        });
        RxView.clicks(mBinding.vwWelcome.linkSubaruFaq).subscribe(v -> {
            Uri uri = Uri.parse("https://faq.carmaker.example/faq/show/8725?back=front%2Fcategory%3Ashow&category_id=30&page=2&site_domain=default&sort=sort_access&sort_order=desc");
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(intent);
        });

        // The overlay consumes every touch so taps and swipes do not reach the pager underneath
        // while it is visible.
        mBinding.vwWelcome.getRoot().setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                return true; // take all touches
            }
        });

        // On the first emission since the process started, a logged-out member sees the overlay; a
        // login at any time hides it with animation.
        ApiServiceManager.loginState().compose(bindToLifecycle()).subscribe(loginState -> {
            if (!checkedWelcome) {
                if (!loginState) {
                    showWelcome(true, false);
                }
                checkedWelcome = true;
            }
            if (loginState && showingWelcome) {
                showWelcome(false, true);
            }
        });
    }

    /**
     * Same status-bar offset as setTopMargin, applied to the welcome overlay's main layout.
     */
    private void setTopMarginWelcome(){
        int statusBarHeight = 0;
        final Context context = MyPageApplication.sharedApplicationContext();
        final SharedPreferences sharedPref = context.getSharedPreferences("Device.config", Context.MODE_PRIVATE);
        statusBarHeight = sharedPref.getInt("statusBarHeight", statusBarHeight);
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) mBinding.vwWelcome.flMainLayout.getLayoutParams();
        params.setMargins(params.leftMargin, statusBarHeight, params.rightMargin, params.bottomMargin);
        mBinding.vwWelcome.flMainLayout.setLayoutParams(params);
    }

    /**
     * Shows by sliding up from its own height to 0, or hides by sliding down to its height and
     * then setting GONE. Unanimated calls use duration 0; before layout the height is 0, so no
     * slide is visible.
     */
    private void showWelcome(boolean value, boolean animated) {
        long duration = animated ? 300 : 0;
        final View target = mBinding.vwWelcome.getRoot();
        final int height = target.getHeight();
        if (value) {
            showingWelcome = true;
            target.setVisibility(View.VISIBLE);
            // The start offset is set before VISIBLE takes effect on screen, so the overlay begins
            // below its final place.
            target.setTranslationY(height);
            ObjectAnimator animator = ObjectAnimator.ofFloat(target, View.TRANSLATION_Y, 0f);
            animator.setDuration(duration);
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation, boolean isReverse) {
                    super.onAnimationEnd(animation, isReverse);
                    target.setTranslationY(0);
                }
            });
            animator.start();
        } else {
            showingWelcome = false;
            target.setTranslationY(0);
            // The translation is reset after GONE so the next show starts from a known offset.
            ObjectAnimator animator = ObjectAnimator.ofFloat(target, View.TRANSLATION_Y, (float) height);
            animator.setDuration(duration);
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation, boolean isReverse) {
                    super.onAnimationEnd(animation, isReverse);
                    target.setVisibility(View.GONE);
                    target.setTranslationY(0);
                }
            });
            animator.start();
        }
    }

    /**
     * Check if the given URI is a Bitly Universal Link
     */
    private boolean isBitlyUniversalLink(Uri uri) {
        // A short link is an https URI with the link host this method names.
        return uri != null && "https".equals(uri.getScheme()) && "link.carmaker.example".equals(uri.getHost());
    }
    
    /**
     * Check if the given URI is a Bitly custom scheme 
     */
    private boolean isBitlyScheme(Uri uri) {
        // Matches any URI with the app's custom scheme, whatever its host, so callers test
        // isTelemaScheme first.
        return uri != null && "mysubaru".equals(uri.getScheme());
    }
    
    
    /**
     * Handle Bitly Universal Link by extracting feature from path
     */
    private void handleBitlyUniversalLink(Uri uri) {
        if (uri == null) {
            return;
        }
        
        // Universal links use the raw path as the feature without normalizeFeature, so /dlcontact
        // gives dlcontact and any extra path stays in the string.
        String feature = extractUniversalLinkFeature(uri);
        if (feature != null) {
            Timber.d("TopActivity - Processing Bitly Universal Links feature: %s", feature);
            processDeeplinkFeature(feature);
        } else {
            Timber.w("TopActivity - Invalid Bitly Universal Links format: %s", uri.toString());
        }
    }
    
    /**
     * Handle Bitly custom scheme URL
     */
    private void handleBitlyDeepLink(Uri uri) {
        if (uri == null) {
            return;
        }
        
        // Custom-scheme links are normalized, so a host such as dlmycar|preview reaches
        // processDeeplinkFeature as dlmycar.
        String feature = extractBitlySchemeFeature(uri);
        if (feature != null) {
            Timber.d("TopActivity - Processing Bitly Mobile Deep Links feature: %s", feature);
            processDeeplinkFeature(feature);
        } else {
            Timber.w("TopActivity - Invalid Bitly custom scheme format: %s", uri.toString());
        }
    }
    
    /**
     * Extract feature from Universal Link path
     * Expected feature: dlmenu
     */
    private String extractUniversalLinkFeature(Uri uri) {
        if (uri == null) {
            return null;
        }
        
        String path = uri.getPath();
        if (path != null && path.startsWith("/")) {
            // For Universal Link, feature is in path: dlcontact, dlinfo, etc.
            return path.substring(1); // Remove leading slash
        }
        
        return null;
    }
    
    /**
     * Extract feature from custom scheme URL
     * Expected feature: dlmenu
     */
    private String extractBitlySchemeFeature(Uri uri) {
        if (uri == null) {
            return null;
        }
        
        // For custom scheme, feature is in host
        String host = uri.getHost();
        // The host wins when present; the path is used only for URIs without a host.
        if (host != null && !host.isEmpty()) {
            return normalizeFeature(host);
        }
        
        // Fallback: check path for custom scheme
        String path = uri.getPath();
        if (path != null && path.startsWith("/")) {
            return normalizeFeature(path.substring(1));
        }
        
        return null;
    }
    
    /**
     * Normalize feature string by cleaning it up and making it consistent
     */
    private String normalizeFeature(String feature) {
        if (feature == null || feature.isEmpty()) {
            return feature;
        }
        
        // Normalize patterns like:
        //  "dlmycar|preview" -> "dlmycar"
        //  "dlcontact?source=bitly" -> "dlcontact"
        //  "dlmycar/extra/path" -> "dlmycar"

        // Handle dlmenu with any additional parts - change "|preview" convert to just "dlmenu"
        if (feature.contains("dlmenu")) {
            // The checks run in a fixed order and the first substring match wins, so a string
            // holding two keywords resolves to the earlier one. Strings with no keyword are
            // returned unchanged.
            return "dlmenu";
        }
        if (feature.contains("dlcontact")) {
            return "dlcontact";
        }
        if (feature.contains("dlinfo")) {
            return "dlinfo";
        }
        if (feature.contains("dlmessage")) {
            return "dlmessage";
        }
        if (feature.contains("dlmycar")) {
            return "dlmycar";
        }
        if (feature.contains("dlmain")) {
            return "dlmain";
        }
        if (feature.contains("dlmyshop")) {
            return "dlmyshop";
        }
        if (feature.contains("dldrive")) {
            return "dldrive";
        }
        if (feature.contains("dlmypass")) {
            return "dlmypass";
        }
        if (feature.contains("dlsubaruinfo")) {
            return "dlsubaruinfo";
        }
        
        return feature;
    }

    /**
     * Process the deeplink feature with proper feature flag handling
     */
    private void processDeeplinkFeature(String feature) {
        // Walks mPages once. A feature containing the current page's lowercase template name
        // selects that page; otherwise the keyword branches below run, and all but dlmycar and
        // dlmain return, so most features act on the first page checked.
        if (feature == null || feature.isEmpty()) {
            return;
        }
        
        int position = 0;
        int myCarPos= 0;
        
        for (Page page : mPages) {
            // Template names lowercased: mycar, mypass, all, subaru, myshop, drive and the
            // telematics variants, matched as substrings of the feature.
            String pageName = page.mTemplate.name().toLowerCase();
            // dlmain is matched against the All page
            String mainFeature = feature.replaceAll("dlmain", "all");
            if (mainFeature.contains(pageName)) {
                // If we find a Feature MyCar it should navigate to last item (top)
                if (mainFeature.contains("dlmycar") && mNumberMyCar > 0) {
                    // dlmycar selects the highest-position MyCar page, which holds car 0. Example
                    // with two cars starting at 0: myCarPos 0 + (2 - 1) = 1.
                    position = myCarPos + (mNumberMyCar - 1);
                }
                mBinding.pager.setCurrentItem(position, true, true);
                return;
            }
            // if Contact called, just called the modal without navigate
            else if (mainFeature.contains("dlcontact")) {
                modalContents(new ContactFragment(), null);
                return;
            }
            // if Menu called, just called the modal without navigate
            else if (mainFeature.contains("dlmenu")) {
                modalContents(new MenuFragment(), null);
                return;
            }

            // if Info called, search to "Subaru" Page and open modal
            if (mainFeature.contains("dlinfo")) {
                // Counts on from the outer loop's position to find the PageTemplate.Subaru page,
                // selects it and opens the info modal; with no such page nothing opens.
                for (Page infoPage : mPages) {
                    if ("Subaru".equals(infoPage.mTemplate.name())) {
                        mBinding.pager.setCurrentItem(position, true, true);
                        modalContents(new InfoFragment(), null);
                        return;
                    }
                    position++;
                }
                return;
            }

            // if Message called, search to "All" Page and open modal only if Logged User
            if (mainFeature.contains("dlmessage")) {
                // Moves to the All page, then opens the message box only for a logged-in member; a
                // logged-out member just lands on All.
                for (Page messagePage : mPages) {
                    if ("All".equals(messagePage.mTemplate.name())) {
                        mBinding.pager.setCurrentItem(position, true, true);
                        break;
                    }
                    position++;
                }
                if (ApiServiceManager.isLogin()) {
                    modalContents(new MessageBoxFragment(), null);
                }
                return;
            }

            // Handle MyShop feature flag
            if (mainFeature.contains("dlmyshop")) {
                navigateToMyShop();
                return;
            }
            
            // Handle Drive feature flag
            if (mainFeature.contains("dldrive")) {
                navigateToDrive();
                return;
            }
            
            // Handle MyPass feature flag
            if (mainFeature.contains("dlmypass")) {
                navigateToMyPass();
                return;
            }
            
            // Handle SubaruInfo feature flag
            if (mainFeature.contains("dlsubaruinfo")) {
                navigateToSubaruInfo();
                return;
            }
            
            // Reached only for features none of the branches above handled, such as dlmain before
            // the All page or dlmycar before a MyCar page.
            position++;
            myCarPos++;
        }
    }
    
    /**
     * Navigate to MyShop page based on feature flag
     */
    private void navigateToMyShop() {
        // Linear search for the first MyShop page; with no shop pages the All page is selected
        // instead.
        int position = 0;
        for (Page page : mPages) {
            if ("MyShop".equals(page.mTemplate.name())) {
                Timber.d("TopActivity - Found MyShop page at position: %d", position);
                mBinding.pager.setCurrentItem(position, true, true);
                return;
            }
            position++;
        }
        
        // If MyShop page not found, navigate to All page as fallback
        Timber.w("TopActivity - MyShop page not found, fallback to All page");
        navigateToAllPage();
    }
    
    /**
     * Navigate to Drive page based on feature flag
     */
    private void navigateToDrive() {
        // Linear search for the Drive page, falling back to the All page.
        int position = 0;
        for (Page page : mPages) {
            if ("Drive".equals(page.mTemplate.name())) {
                Timber.d("TopActivity - Found Drive page at position: %d", position);
                mBinding.pager.setCurrentItem(position, true, true);
                return;
            }
            position++;
        }
        
        // If Drive page not found, navigate to All page as fallback
        Timber.w("TopActivity - Drive page not found, fallback to All page");
        navigateToAllPage();
    }
    
    /**
     * Navigate to MyPass page based on feature flag
     */
    private void navigateToMyPass() {
        // Linear search for the MyPass page, falling back to the All page.
        int position = 0;
        for (Page page : mPages) {
            if ("MyPass".equals(page.mTemplate.name())) {
                Timber.d("TopActivity - Found MyPass page at position: %d", position);
                mBinding.pager.setCurrentItem(position, true, true);
                return;
            }
            position++;
        }
        
        // If MyPass page not found, navigate to All page as fallback
        Timber.w("TopActivity - MyPass page not found, fallback to All page");
        navigateToAllPage();
    }
    
    /**
     * Navigate to SubaruInfo page based on feature flag
     */
    private void navigateToSubaruInfo() {
        // Selects the PageTemplate.Subaru page and opens the info modal; without that page the
        // modal opens over the All page instead.
        int position = 0;
        for (Page page : mPages) {
            if ("Subaru".equals(page.mTemplate.name())) {
                Timber.d("TopActivity - Found Subaru page at position: %d", position);
                mBinding.pager.setCurrentItem(position, true, true);
                modalContents(new InfoFragment(), null);
                return;
            }
            position++;
        }
        
        // If Subaru page not found, navigate to All page as fallback
        Timber.w("TopActivity - Subaru page not found, fallback to All page with InfoFragment");
        navigateToAllPage();
        modalContents(new InfoFragment(), null);
    }
    
    /**
     * Navigate to All page as fallback
     */
    private void navigateToAllPage() {
        // Selects the first All page; with no All page in the list the pager stays where it is.
        int position = 0;
        for (Page page : mPages) {
            if ("All".equals(page.mTemplate.name())) {
                mBinding.pager.setCurrentItem(position, true, true);
                return;
            }
            position++;
        }
    }

    /**
     * Check if the given URI is a Telema Universal Link
     */
    private boolean isTelemaUniversalLink(Uri uri) {
        // An https URI with the connected-resource host named here; such links are only logged in
        // onCreate and are not restarted by onNewIntent.
        return uri != null && "https".equals(uri.getScheme()) && 
               "connectedresource.carmaker.example".equals(uri.getHost());
    }

    /**
     * Check if the given URI is a Telema custom scheme
     */
    private boolean isTelemaScheme(Uri uri) {
        // Only the paygent and remoteApp hosts count, matching the custom-scheme hosts that
        // handleIntent uses for payment results and remote-app transitions.
        return uri != null && "mysubaru".equals(uri.getScheme()) && 
               ("paygent".equals(uri.getHost()) || "remoteApp".equals(uri.getHost()));
    }
}

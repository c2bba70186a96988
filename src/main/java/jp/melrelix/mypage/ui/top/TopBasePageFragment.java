/*
 * Shows one page of a tabbed top screen as a list of timeline cards, loaded page by page from the
 * timeline API and saved to and restored from instance state as JSON. Subclasses supply a header
 * view that sits above the cards. Tapping a card opens its detail screen and, when valid
 * credentials are stored, marks it read. The nested popup interface fetches recent timelines once
 * and shows unread popup-target items in a paged dialog. A process-wide singleton guards that
 * fetch so that overlapping callers do not start it twice.
 */
package jp.melrelix.mypage.ui.top;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.ScrollView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

import com.auth0.android.Auth0;
import com.auth0.android.authentication.AuthenticationAPIClient;
import com.auth0.android.authentication.storage.SecureCredentialsManager;
import com.auth0.android.authentication.storage.SharedPreferencesStorage;
import com.ixvabex.lib.dialog.CustomAlertItems;
import com.ixvabex.lib.dialog.RxAlertDialog;
import com.ixvabex.lib.widget.pager.NotifyViewPager;
import com.ixvabex.lib.widget.utils.ViewTreeObserverHelper;
import com.google.gson.reflect.TypeToken;
import com.jakewharton.rxbinding.widget.RxAdapterView;
import com.newrelic.agent.android.instrumentation.LogInstrumentation;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import jp.melrelix.mypage.MyPageApplication;
import jp.melrelix.mypage.R;
import jp.melrelix.mypage.api.ApiServiceManager;
import jp.melrelix.mypage.api.code.TimelineSubCategory;
import jp.melrelix.mypage.api.model.TimelineItem;
import jp.melrelix.mypage.api.response.ResponseTimelines;
import jp.melrelix.mypage.databinding.ViewTimelineCardBinding;
import jp.melrelix.mypage.databinding.ViewTimelineCardExBinding;
import jp.melrelix.mypage.tracking.TimelineScreenNameResolver;
import jp.melrelix.mypage.tracking.TrafficParamBuilder;
import jp.melrelix.mypage.ui.common.BaseApiListViewFragment;
import jp.melrelix.mypage.ui.top.timeline.BaseTimelineDetailActivity;
import jp.melrelix.mypage.ui.top.timeline.TimelineDetailDispatcher;
import jp.melrelix.mypage.ui.top.timeline.TimelinePopupPagerAdapter;
import jp.melrelix.mypage.ui.top.viewmodel.TopTimelineItemViewModel;

import retrofit2.Response;

import rx.Observable;

public abstract class TopBasePageFragment
        extends BaseApiListViewFragment<ResponseTimelines, TimelineItem>
        implements NotifyViewPager.PagerPage {
    /**
     * Bundle keys written by setArgument and read back in onCreate.
     */
    private static final String ARG_PAGE_TEMPLATE = "pageTemplate";
    private static final String ARG_INDEX = "index";

    /**
     * Must be called before the fragment is attached, since onCreate reads these arguments; the
     * template is stored as a Serializable and the index as an int.
     */
    public void setArgument(TopActivity.PageTemplate pageTemplate, int index) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(ARG_PAGE_TEMPLATE, pageTemplate);
        bundle.putInt(ARG_INDEX, index);
        this.setArguments(bundle);
    }

    private TopActivity.PageTemplate mPageTemplate;

    /**
     * Stays -1 when no arguments were set or the index key is absent.
     */
    private int mIndex = -1;

    protected int getIndex() {
        return mIndex;
    }

    /**
     * タイムラインアイテムリスト
     */
    private TimelineAdapter mListAdapter;

    /**
     * Instance-state keys: the adapter's items as a JSON string, and the hasNext flag when one is
     * known.
     */
    private static final String STATE_LIST_ITEMS = "stateListItems";
    private static final String STATE_HAS_NEXT = "stateHasNext";

    /**
     * Compared against the template's enum name to single out the MyCar page, which gets the wide
     * card padding and has no item-click handling.
     */
    private static final String MY_CAR = "MyCar";

    private Auth0 auth0;
    /**
     * Used only to check for valid stored credentials before a card tap sends the read-flag
     * update.
     */
    private SecureCredentialsManager credentialsManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        auth0 = new Auth0(getActivity());
        auth0.setOIDCConformant(true);
        credentialsManager = new SecureCredentialsManager(getActivity(),
                new AuthenticationAPIClient(auth0),
                new SharedPreferencesStorage(getActivity()));

        Bundle bundle = getArguments();

        if (bundle != null) {
            // From API 33 the typed getSerializable overload is used; older versions use the
            // untyped call and a cast.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                mPageTemplate = bundle.getSerializable(ARG_PAGE_TEMPLATE, TopActivity.PageTemplate.class);
            } else {
                mPageTemplate = (TopActivity.PageTemplate) bundle.getSerializable(ARG_PAGE_TEMPLATE);
            }
            mIndex = bundle.getInt(ARG_INDEX, -1);
        }

        if (savedInstanceState != null) {
            // リストアイテムをリストアする
            String itemsJson = savedInstanceState.getString(STATE_LIST_ITEMS);
            // The TypeToken keeps the generic Collection<TimelineItem> type so Gson can build
            // TimelineItem objects instead of untyped maps.
            Collection<TimelineItem> items = ApiServiceManager.sharedGson().fromJson(itemsJson, new TypeToken<Collection<TimelineItem>>() {
            }.getType());
            mListAdapter.addAll(items);
            // Turning off the first-load fade stops restored rows from animating in again.
            mListAdapter.mFirstLoadCompleted = true; // リストア時はアニメーションなし
            // hasNextをリストアする
            if (savedInstanceState.containsKey(STATE_HAS_NEXT)) {
                // The flag is restored only if it was saved; a null hasNext writes no key, so the
                // base class keeps its own default.
                setHasNext(savedInstanceState.getBoolean(STATE_HAS_NEXT));
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // リストアイテムを保持する
        List<TimelineItem> listItems = Observable.range(0, mListAdapter.getCount())
                .map(index -> mListAdapter.getItem(index))
                .toList()
                .toBlocking().single();
        String itemsJson = ApiServiceManager.sharedGson().toJson(listItems);
        outState.putString(STATE_LIST_ITEMS, itemsJson);

        // hasNextを保持する
        Boolean hasNext = hasNext();
        if (hasNext != null) {
            outState.putBoolean(STATE_HAS_NEXT, hasNext);
        }
    }

    /**
     * TopLayout内部でOverlapするView用のViewの生成
     *
     * @param layoutInflater
     * @param headerListLayout
     * @return
     */
    protected abstract View onCreateStockHeader(LayoutInflater layoutInflater, ViewGroup headerListLayout);

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Resources res = getResources();
        final ListView listView = getListView();

        listView.setDivider(null);
        listView.setVerticalScrollBarEnabled(false);

        // All, MyCar and MyPass pages use the wider card padding with top and bottom insets; every
        // other page uses side padding only and no vertical padding.
        if (("All".equals(mPageTemplate.name()))
                || MY_CAR.equals(mPageTemplate.name())
                || (TopActivity.PageTemplate.MyPass.name().equals(mPageTemplate.name()))) {
            listView.setPadding(
                    res.getDimensionPixelSize(R.dimen.top_page_mycar_side_margin),
                    res.getDimensionPixelSize(R.dimen.top_page_mycar_side_top_margin),
                    res.getDimensionPixelSize(R.dimen.top_page_mycar_side_margin),
                    res.getDimensionPixelSize(R.dimen.top_page_mycar_side_bottom_margin));
            listView.setDividerHeight(res.getDimensionPixelSize(R.dimen.top_page_mycar_side_margin));
        } else {
            listView.setPadding(
                    res.getDimensionPixelSize(R.dimen.top_page_side_margin),
                    0,
                    res.getDimensionPixelSize(R.dimen.top_page_side_margin),
                    // 一旦0にしておく　リストアイテムにマージンをつけて調整
                    0);
            listView.setDividerHeight(res.getDimensionPixelSize(R.dimen.top_page_side_margin));
        }
        listView.setDrawSelectorOnTop(true);
        listView.setSelector(R.drawable.list_selector_card);


        // The header is a FrameLayout pushed down by the top layout offset, so the subclass's
        // overlap view starts below the area the top layout covers.
        FrameLayout headerListLayout = new FrameLayout(getActivity());
        headerListLayout.setPadding(0, getResources().getDimensionPixelSize(R.dimen.toplayout_offset), 0, 0);
        // MEMO:
        //  ListView のヘッダーを追加するとリスト項目の仕切り線が表示されなくなる様なので、
        //  ListView 自体のパディングで調整する様にした
        //  見栄えの調整の為、ヘッダー高さは View自体の描画より高い高さにし
        //  透過処理を上部からかける
        View overlapView = onCreateStockHeader(LayoutInflater.from(getActivity()), headerListLayout);
        headerListLayout.addView(overlapView);
        // The header is added here, before the adapter is set further down, because ListView on
        // older platform versions rejects header views added after setAdapter.
        listView.addHeaderView(headerListLayout);

        super.onViewCreated(view, savedInstanceState);

        // ListVewからWidgetがdetach される為 Adapterが無効になるので再セットする
        if (mListAdapter.getCount() <= 0) {
            setListAdapter(mListAdapter);
        }

        addOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem,
                                 int visibleItemCount, int totalItemCount) {
                // All・MyCar・MyPassの場合はヘッダーのスクロール演出を行わない
                if (("All".equals(mPageTemplate.name()))
                        || MY_CAR.equals(mPageTemplate.name())
                        || (TopActivity.PageTemplate.MyPass.name().equals(mPageTemplate.name()))) {
                    return;
                }

                View child0 = view.getChildAt(0);
                if (child0 == headerListLayout) {
                    // While the header is the first visible child, it moves down by half of how
                    // far it has scrolled and fades in proportion. For example, with top -100 and
                    // height 400, translationY is 50, the ratio is min(100, 400) / 400 = 0.25 and
                    // alpha is 0.75. Once scrolled past its own height, alpha stays at 0.
                    headerListLayout.setTranslationY(-headerListLayout.getTop() / 2);
                    final float scrollRatio = (float) Math.min(-headerListLayout.getTop(), headerListLayout.getHeight())
                            / (float) headerListLayout.getHeight();
                    final float alphaValue = 1.0f - scrollRatio;
                    headerListLayout.setAlpha(alphaValue);
                } else {
                    // When the header has scrolled out of view, it is kept fully transparent.
                    headerListLayout.setAlpha(0f);
                }
            }
        });

        if (!MY_CAR.equals(mPageTemplate.name())) {
            // throttleFirst drops any further clicks within one second of a handled click, so a
            // double tap opens only one detail screen.
            RxAdapterView.itemClicks(listView)
                    .throttleFirst(1000, TimeUnit.MILLISECONDS)
                    .subscribe(position -> {
                        // ListView positions include the header row, so subtracting the header
                        // count gives the adapter index; the header itself and out-of-range
                        // positions are ignored.
                        int itemIndex = position - listView.getHeaderViewsCount();
                        if ((itemIndex < 0) || (getListAdapter().getCount() - 1 < itemIndex))
                            return;
                        TimelineItem item = (TimelineItem) getListAdapter().getItem(position - listView.getHeaderViewsCount());
                        // The child index is the position relative to the first visible row,
                        // because getChildAt only covers rows that are on screen.
                        View view1 = listView.getChildAt(position - listView.getFirstVisiblePosition());
                        // The tapped card's vertical centre as a fraction of list height, scaled
                        // to 0–10 and rounded by the +0.5 before truncation. For example, a card
                        // at top 300 with height 200 in a 1000 px list gives (300 + 100) / 1000 ×
                        // 10 + 0.5 = 4.5, which becomes 4. The result is then clamped to the last
                        // enter-animation index.
                        final float centerPosition = (float) (view1.getTop() + view1.getHeight() / 2) / (float) listView.getHeight() * 10f + 0.5f;

                        int i = Math.min((int) centerPosition, BaseTimelineDetailActivity.CARD_DETAIL_ENTER_ANIMATIONS.length - 1);

                        TimelineDetailDispatcher.showTimelineDetail(getActivity(), item, i,
                                mPageTemplate.getTrackingCategory());

                        // 未ログインの場合は既読更新を行わない
                        if (!credentialsManager.hasValidCredentials()) return;
                        // The id is copied into a local so that the async log callbacks report the
                        // tapped item. The result only feeds logs; a failure does not affect the
                        // detail screen already shown.
                        int timelineId = item.itemId;
                        ApiServiceManager.mySubaruApi().updateTimelineReadFlag(timelineId).subscribe(response -> {
                            if (response.isSuccessful()) {
                                LogInstrumentation.d("POPUP", "updateTimelineReadFlag Success timeline id=" + timelineId);
                            } else {
                                LogInstrumentation.d("POPUP", "updateTimelineReadFlag Fail timeline id=" + timelineId + ", HTTP Status Code=" + response.code());
                            }
                        }, error -> LogInstrumentation.d("POPUP", "updateTimelineReadFlag Error timeline id=" + timelineId));
                    });
        }

        // Subclass hook that runs after the base list setup, the header and the click handling are
        // in place.
        finishViewCreated(view, savedInstanceState);
    }

    @Override
    public void onPausePage() {
    }

    @Override
    public void onResumePage() {
        // Loads the first page when the tab becomes visible with an empty list; a page that
        // already has rows does not reload.
        if (getListAdapter() != null && getListAdapter().getCount() == 0) {
            requestNewItems();
        }
    }

    /**
     * Override to do additional stuff in onViewCreated
     *
     * @param view
     * @param savedInstanceState
     */
    protected void finishViewCreated(View view, Bundle savedInstanceState) {
    }

    /**
     * 事業者コード取得
     *
     * @return
     */
    protected String getShopCode() {
        // Null by default, which is passed to the timeline API as no shop filter; subclasses can
        // override it to filter by shop.
        return null;
    }

    /**
     * タイムラインの取得情報取得
     *
     * @param fromItem
     * @param limit
     * @return
     */
    @Override
    protected Observable<Response<ResponseTimelines>> callApi(TimelineItem fromItem, int limit) {
        // Logged-in users get the authenticated endpoint and others the unauthenticated one, with
        // the same arguments. A null fromItem requests the first page; otherwise its itemId is the
        // paging cursor.
        if (ApiServiceManager.isLogin()) {
            return ApiServiceManager.mySubaruApi().getTimelines(
                    mPageTemplate.getApiCategory(),
                    getShopCode(),
                    fromItem != null ? fromItem.itemId : null,
                    limit);
        } else {
            return ApiServiceManager.mySubaruApi().getTimelinesWithoutAuthentication(
                    mPageTemplate.getApiCategory(),
                    getShopCode(),
                    fromItem != null ? fromItem.itemId : null,
                    limit);
        }
    }

    /**
     * タイムライン取得APIのレスポンスをListViewにバインドする
     *
     * @param adapter
     * @param response
     * @return
     */
    @Override
    protected boolean bindResopnse(ArrayAdapter<TimelineItem> adapter, ResponseTimelines response) {
        // Appends the page to the adapter, passes each loaded card to trackCardLoaded, and returns
        // the server's hasNext so the base class knows whether to page further.
        adapter.addAll(response.timelines);
        trackCardLoaded(response.timelines);
        return response.hasNext;
    }

    /**
     * タイムラインアイテムリストのアダプターを生成する
     * @return
     */
    @Override
    protected ArrayAdapter<TimelineItem> createListAdapter() {
        // The same instance is also kept in mListAdapter, which onCreate restore,
        // onSaveInstanceState and hideFooterProgressView read directly.
        return mListAdapter = new TimelineAdapter();
    }

    /**
     * タイムラインアイテム用ListViewのアダプター
     */
    private class TimelineAdapter extends ArrayAdapter<TimelineItem> {
        /**
         * Row types for the two card layouts; getViewTypeCount returns 2 so ListView recycles each
         * layout only into rows of the same type.
         */
        private static final int VIEW_TYPE_CARD = 0;
        private static final int VIEW_TYPE_CARD_EX = 1;

        /**
         * False until the row at position 0 finishes its fade-in; until then, every row that
         * getView returns fades in.
         */
        private boolean mFirstLoadCompleted;

        public TimelineAdapter() {
            super(TopBasePageFragment.this.getActivity(), 0);
        }

        @Override
        public int getItemViewType(int position) {
            TimelineItem item = getItem(position);

            // Inspection, insurance-expiration and credit-expiration guides use the extended card.
            // Items with any other or a null subCategory use the standard card.
            if (item.subCategory != null) {
                switch (item.subCategory) {
                    case InspectionGuide:
                    case InsuranceExpirationGuide:
                    case CreditExpirationGuide:
                        return VIEW_TYPE_CARD_EX;
                }
            }
            return VIEW_TYPE_CARD;
        }

        @Override
        public View getView(final int position, View recycled, ViewGroup parent) {
            int viewType = getItemViewType(position);

            ViewDataBinding binding;

            // New rows are inflated through DataBinding; a recycled row reuses the binding
            // attached to it, which is safe to cast below because type-based recycling keeps
            // layouts matched.
            if (recycled == null) {
                int resId = (viewType == VIEW_TYPE_CARD_EX)
                        ? R.layout.view_timeline_card_ex : R.layout.view_timeline_card;
                //noinspection WrongConstant
                binding = DataBindingUtil.inflate(
                        LayoutInflater.from(getActivity()),
                        resId, parent, false);
            } else {
                binding = DataBindingUtil.getBinding(recycled);
            }

            View rootView;
            if (viewType == VIEW_TYPE_CARD_EX) {
                ViewTimelineCardExBinding binding1 = (ViewTimelineCardExBinding) binding;
                // A new view model is bound each time, so a recycled row always shows the item at
                // its current position.
                binding1.setViewModel(new TopTimelineItemViewModel(getActivity(), getItem(position)));
                rootView = binding1.getRoot();
            } else {
                ViewTimelineCardBinding binding2 = (ViewTimelineCardBinding) binding;
                binding2.setViewModel(new TopTimelineItemViewModel(getActivity(), getItem(position)));
                rootView = binding2.getRoot();
            }

            if (!mFirstLoadCompleted) {
                rootView.setAlpha(0f);
                // Fades the row from transparent to opaque over 300 ms; only the end of the
                // position-0 animation switches fading off for later rows.
                rootView.animate()
                        .alpha(1.0f)
                        .setDuration(300)
                        .setListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animator) {
                                if (position == 0) {
                                    mFirstLoadCompleted = true;
                                }
                            }
                        });
            }

            return rootView;
        }

        @Override
        public int getViewTypeCount() {
            return 2;
        }
    }

    @Override
    protected View getListItemView(TimelineItem item, View recycled, ViewGroup parent) {
        // Rows are built by TimelineAdapter.getView, so this per-item factory returns null.
        return null;
    }

    @Override
    protected View createErrorView() {
        View view = View.inflate(getActivity(), R.layout.view_error_white, null);
        view.findViewById(R.id.error_icon).setVisibility(View.GONE);

        // Runs after layout, when the list's first child (the header) has a real height. The error
        // view is then padded so its content sits below the header and above the footer button.
        // Nothing changes if the fragment view is gone or the list has no children.
        ViewTreeObserverHelper.runAfterLayout(view, () -> {
            if (getView() != null
                    && getListView() != null
                    && getListView().getChildCount() > 0) {
                view.setPadding(
                        view.getPaddingLeft(),
                        getListView().getChildAt(0).getHeight(),
                        view.getPaddingRight(),
                        getResources().getDimensionPixelSize(R.dimen.top_footer_button_height));
            }
        });
        return view;
    }

    @Override
    protected void hideFooterProgressView() {
        // With fewer than two rows, the footer progress view is only made invisible, keeping its
        // space in the layout; otherwise the base class hides it.
        if (mListAdapter.getCount() < 2) {
            getFooterProgressView().setVisibility(View.INVISIBLE);
        } else {
            super.hideFooterProgressView();
        }
    }

    @Override
    protected void setContentVisibility(int activeViewId, boolean animate) {
        // Only non-animated visibility changes reach the base class; animated requests are
        // ignored.
        if (!animate)
            super.setContentVisibility(activeViewId, animate);
    }

    private void trackCardLoaded(List<TimelineItem> timelines) {
        // Builds card-loaded traffic parameters per card from its title and tracking screen name,
        // adding the inspection type for inspection guides.
        Observable.from(timelines).subscribe(timeline -> {
            String screenName = TimelineScreenNameResolver.getScreenName(timeline, mPageTemplate.getTrackingCategory());
            String cardKind = timeline.getTitle(getActivity());
            TrafficParamBuilder builder = new TrafficParamBuilder().putCardLoadedParams(cardKind, screenName);
            if (timeline.subCategory == TimelineSubCategory.InspectionGuide) {
                builder.putCarInspection(timeline.inspectionType);
            }
        });
    }

    public void adjustMarginTop(View el, int dpTop) {
        // The stored status-bar height comes from the "Device.config" preferences. When no value
        // is stored, the raw dpTop is used in its place without scaling.
        int statusBarHeight = MyPageApplication.sharedApplicationContext()
                .getSharedPreferences("Device.config", Context.MODE_PRIVATE)
                .getInt("statusBarHeight", dpTop);
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) el.getLayoutParams();
        // The top margin is the stored height plus dpTop converted to pixels. For example, a
        // stored 72 with dpTop 8 at density 3 gives 72 + 24 = 96; with nothing stored it gives 8 +
        // 24 = 32.
        params.topMargin = statusBarHeight + (int) (dpTop * this.getContext().getResources().getDisplayMetrics().density);

        el.setLayoutParams(params);
    }

    public void adjustPaddingTop(View el, int dpTop) {
        int statusBarHeight = MyPageApplication.sharedApplicationContext()
                .getSharedPreferences("Device.config", Context.MODE_PRIVATE)
                .getInt("statusBarHeight", dpTop);
        int paddingStart = el.getPaddingLeft();
        int paddingEnd = el.getPaddingRight();
        int paddingBottom = el.getPaddingBottom();
        int paddingTop = el.getPaddingTop();
        // Same arithmetic as adjustMarginTop, but applied to top padding, keeping the view's left,
        // right and bottom padding.
        el.setPadding(paddingStart, statusBarHeight + (int) (dpTop * this.getContext().getResources().getDisplayMetrics().density), paddingEnd, paddingBottom);
    }

    /**
     * Implemented by screens that host the timeline popup; they supply the fragment, activity and
     * context that the default methods use for the dialog and navigation.
     */
    protected interface ShowTimelinePopup {
        TopBasePageFragment getCallerFragment();

        FragmentActivity getCallerActivity();

        Context getCallerContext();

        /**
         * ログイン中ならタイムラインを取得し、未読のポップアップ対象をポップアップ表示する
         */
        default void checkTimelinePopup() {
            // Only one fetch runs at a time: the shared state moves from None to InProgress before
            // the request. It becomes Done on success, even if nothing is shown, so later calls do
            // nothing. It goes back to None on an unsuccessful response or an error, which allows
            // a retry.
            if (ApiServiceManager.isLogin() && TimelinePopupControl.sharedInstance().state == TimelinePopupControl.State.None) {
                TimelinePopupControl.sharedInstance().state = TimelinePopupControl.State.InProgress;
                // Fetches the first 10 timelines across all categories, with no shop filter and no
                // paging cursor.
                ApiServiceManager.mySubaruApi().getTimelines(null, null, null, 10).subscribe(result -> {
                    if (result.isSuccessful() && result.body() != null) {
                        TimelinePopupControl.sharedInstance().state = TimelinePopupControl.State.Done;
                        List<TimelineItem> timelineItems = result.body().timelines;
                        sortTimelinesByPublishedAt(timelineItems);
                        List<TimelineItem> list = new ArrayList<>();
                        for (TimelineItem item : timelineItems) {
                            // Both flags must be non-null: an item qualifies only when it is a
                            // popup target that has not been read. At most five items are taken,
                            // in ascending publish order after the sort.
                            if (item.popupReadFlg != null && item.popupReadFlg == false
                                    && item.popupTargetFlg != null && item.popupTargetFlg) {
                                if (list.size() < 5) {
                                    list.add(item);
                                }
                            }
                        }

                        // ポップアップ表示
                        if (!list.isEmpty()) {
                            TimelineAlertItems items = makeCustomAlertItemsFromTimelines(list);
                            // Fails fast with a NullPointerException if the host returns a null
                            // context.
                            Context context = Objects.requireNonNull(getCallerContext());
                            TimelinePopupPagerAdapter pagerAdapter = new TimelinePopupPagerAdapter(context, list);
                            RxAlertDialog.OnPageListener pageListener = new RxAlertDialog.OnPageListener() {

                                @Override
                                public void changePage(int page) {
                                    // ページ遷移したときに既読APIを投げる処理
                                    int timelineId = items.getTimeline(page).itemId;
                                    // Each page change marks that page's timeline read; the
                                    // outcome is only logged.
                                    ApiServiceManager.mySubaruApi().updateTimelineReadFlag(timelineId).subscribe(response -> {
                                        if (response.isSuccessful()) {
                                            LogInstrumentation.d("POPUP", "updateTimelineReadFlag Success timeline id=" + timelineId);
                                        } else {
                                            LogInstrumentation.d("POPUP", "updateTimelineReadFlag Fail timeline id=" + timelineId + ", HTTP Status Code=" + response.code());
                                        }
                                    }, error -> LogInstrumentation.d("POPUP", "updateTimelineReadFlag Error timeline id=" + timelineId));
                                }

                                @Override
                                public void setContentMinHeight(ScrollView event) {
                                    // コンテンツ部分の高さを調整する
                                    View pager = event.findViewById(R.id.Customer_view_Pager);
                                    View pagerBase = event.findViewById(R.id.ll_timeline_page_base);
                                    ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) pager.getLayoutParams();
                                    // Gives the page base a minimum height of the scroll view's
                                    // height minus the pager's top and bottom margins, so short
                                    // content still fills the dialog body.
                                    pagerBase.setMinimumHeight(event.getHeight() - params.topMargin - params.bottomMargin);
                                }
                            };
                            RxAlertDialog.showCustomerConfirmAlert(context, getCallerFragment(), items,
                                    false, 2, pagerAdapter, pageListener).subscribe(result1 -> {
                                // Only the positive button acts: it opens the detail for the page
                                // given by actionIndex, using the All page's tracking category and
                                // enter animation 0, then calls the tracking hook.
                                if (result1.button == RxAlertDialog.Button.Positive) {
                                    TimelineItem timeline = items.getTimeline(result1.actionIndex);
                                    TopActivity.PageTemplate pageTemplate = TopActivity.PageTemplate.All;
                                    String trackingCategory = pageTemplate.getTrackingCategory();
                                    // タイムライン詳細画面表示
                                    TimelineDetailDispatcher.showTimelineDetail(getCallerActivity(), timeline, 0, trackingCategory);

                                    timelinePopupConfirmActionTracking(timeline);
                                }
                            });
                        }
                    } else {
                        TimelinePopupControl.sharedInstance().state = TimelinePopupControl.State.None;
                    }
                }, error -> TimelinePopupControl.sharedInstance().state = TimelinePopupControl.State.None);
            }
        }

        /**
         * Wraps each timeline in an alert item in list order, so dialog page n maps to list index
         * n.
         */
        default TimelineAlertItems makeCustomAlertItemsFromTimelines(List<TimelineItem> timelineItems) {
            TimelineAlertItems items = new TimelineAlertItems();
            for (TimelineItem timelineItem : timelineItems) {
                items.appendItemForTimeline(timelineItem, getCallerContext());
            }
            return items;
        }

        /**
         * タイムラインを公開日の昇順にソートする
         *
         * @param timelineItems
         */
        default void sortTimelinesByPublishedAt(List<TimelineItem> timelineItems) {
            // Sorts in place, ascending; every item must have a non-null publishedAt or compareTo
            // throws.
            Collections.sort(timelineItems, new Comparator<TimelineItem>() {
                @Override
                public int compare(TimelineItem timelineItem1, TimelineItem timelineItem2) {
                    return timelineItem1.publishedAt.compareTo(timelineItem2.publishedAt);
                }
            });
        }

        /**
         * No-op by default; implementers override it to record the positive-button action.
         */
        default void timelinePopupConfirmActionTracking(TimelineItem timeline) {
        }

        /**
         * Eagerly created, process-wide singleton whose state field is read and written directly
         * by checkTimelinePopup.
         */
        class TimelinePopupControl {
            private static final TimelinePopupControl singleton = new TimelinePopupControl();

            enum State {
                None,
                InProgress,
                Done
            }

            private TimelinePopupControl() {
                state = State.None;
            }

            static public TimelinePopupControl sharedInstance() {
                return singleton;
            }

            State state;
        }

        class TimelineAlertItems extends CustomAlertItems {
            public void appendItemForTimeline(TimelineItem timelineItem, Context context) {
                if (items == null) items = new ArrayList<>();

                TimelineAlertItem item = new TimelineAlertItem();
                // pageId is 1-based (the first item gets 1), while getTimeline takes the 0-based
                // list index.
                item.pageId = items.size() + 1;
                item.bannerTitle = timelineItem.getPopupCategoryBanner(context);
                item.imageResId = "card_a";
                item.title = timelineItem.title != null ? timelineItem.title : "";
                item.contents = timelineItem.contents != null ? timelineItem.contents : "";
                item.buttonDisplayFlag = 2; // ダイアログ表示用フラグ 1:システム指定のボタン、2:ポップアップ指定のボタン
                item.buttonActionId = 1; // ポップアップ指定のボタンのアクションID
                item.popupHeight = 0; // ポップアップ表示高さ 0:RxAlerDialogでの自動表示、1:ポップアップ指定の高さ

                // The timeline is kept on the alert item so getTimeline can map a dialog page back
                // to its source item.
                item.setConfirmButtonLabel(timelineItem.popupButtonLabel);
                item.timeline = timelineItem;

                items.add(item);
            }

            public TimelineItem getTimeline(int page) {
                // Throws if page is outside 0 to size-1 or if no items were appended, since the
                // list is created lazily.
                return ((TimelineAlertItem) items.get(page)).timeline;
            }

            public class TimelineAlertItem extends CustomAlertItem {
                public TimelineItem timeline;
            }
        }
    }
}

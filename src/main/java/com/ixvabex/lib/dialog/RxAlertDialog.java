/*
 * Wraps AlertDialog and a custom paged Dialog in RxJava 1 Observables that emit one result and
 * then complete. Each Observable.create body runs once per subscription, so every subscribe shows
 * a new dialog, and unsubscribing dismisses it through the Subscriptions.create hook. emit sends
 * nothing after unsubscription and completes right after the value. The paged confirm popup
 * filters pages by app version, fills a ViewPager2 with PageAdapter or a caller's adapter, keeps
 * the action button and indicator in step with the selected page through a page-change callback,
 * and reports the button pressed with the page index.
 */
package com.ixvabex.lib.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.ixvabex.lib.R;
import com.ixvabex.lib.utils.StringUtils;
import com.ixvabex.lib.widget.pager.PageIndicator;
import com.ixvabex.lib.widget.utils.ViewTreeObserverHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.subscriptions.Subscriptions;

/**
 * 押されたボタンを Observable で返すアラート。ダイアログは subscribe した時に表示されます。
 */
public class RxAlertDialog {

    public enum Button {
        Positive,
        Negative
    }

    /**
     * ページ付き確認ポップアップのページ切り替えの通知
     */
    public interface OnPageListener {
        void changePage(int page);

        void setContentMinHeight(ScrollView scrollView);
    }

    /**
     * ページ付き確認ポップアップの結果。actionIndex はボタンを押した時のページ位置です。
     */
    public static class CustomerConfirmResult {
        public final Button button;
        /**
         * The pager's current item when the popup closed, i.e. an index into the filtered page
         * list, not a pageId.
         */
        public final int actionIndex;

        CustomerConfirmResult(Button button, int actionIndex) {
            this.button = button;
            this.actionIndex = actionIndex;
        }
    }

    // showCustomerConfirmAlert の type
    private static final int TYPE_CUSTOM = 0;
    /**
     * Only 0 and 2 have names; any other value, such as 1, takes the version-filtered path and
     * allows popup buttons.
     */
    private static final int TYPE_TIMELINE = 2;

    public static Observable<Button> showAlert(Context context, String title, String message, String positive, String negative) {
        return showAlert(context, title, message, positive, negative, true);
    }

    /**
     * negative が null の時は positive のボタンだけを表示します。キャンセルされた時は Negative になります。
     */
    public static Observable<Button> showAlert(Context context, String title, String message, String positive, String negative, boolean cancelable) {
        return Observable.create(subscriber -> {
            // A finishing Activity completes without a value, so subscribers get onCompleted only.
            if (context instanceof Activity && ((Activity) context).isFinishing()) {
                subscriber.onCompleted();
                return;
            }
            // Cancelling, e.g. with back when cancelable is true, is reported as Negative, the
            // same as the negative button.
            AlertDialog.Builder builder = new AlertDialog.Builder(context)
                    .setTitle(title)
                    .setMessage(message)
                    .setCancelable(cancelable)
                    .setPositiveButton(positive, (d, which) -> emit(subscriber, Button.Positive))
                    .setOnCancelListener(d -> emit(subscriber, Button.Negative));
            if (negative != null) {
                builder.setNegativeButton(negative, (d, which) -> emit(subscriber, Button.Negative));
            }
            AlertDialog dialog = builder.show();
            // Unsubscribing dismisses the dialog, so a caller that drops its subscription also
            // closes the alert.
            subscriber.add(Subscriptions.create(dialog::dismiss));
        });
    }

    public static Observable<Button> showYesNoAlert(Context context, String title, String message) {
        return showAlert(context, title, message, context.getString(R.string.rx_alert_yes), context.getString(R.string.rx_alert_no));
    }

    /**
     * OK だけのアラートをすぐに表示します。
     */
    public static void showOkAlert(Context context, String title, String message) {
        // The subscription is not kept, so the dialog stays until the user closes it.
        showAlert(context, title, message, context.getString(R.string.rx_alert_ok), null).subscribe();
    }

    /**
     * Positive は再試行です。
     */
    public static Observable<Button> showServerErrorAlert(Context context) {
        return showAlert(context, null, context.getString(R.string.rx_alert_server_error_message),
                context.getString(R.string.rx_alert_retry), context.getString(R.string.rx_alert_close));
    }

    /**
     * Positive は再試行です。
     */
    public static Observable<Button> showInternetConnectionErrorAlert(Context context) {
        return showAlert(context, null, context.getString(R.string.rx_alert_internet_error_message),
                context.getString(R.string.rx_alert_retry), context.getString(R.string.rx_alert_close));
    }

    public static Observable<CustomerConfirmResult> showCustomerConfirmAlert(Context context, Fragment caller, CustomAlertItems items,
                                                                             boolean isMyCarDelivered, int type) {
        return showCustomerConfirmAlert(context, caller, items, isMyCarDelivered, type, null, null);
    }

    /**
     * ページ付きの確認ポップアップを表示します。
     * type 0:バージョンごとのお知らせ、1:未納車のお知らせ、2:タイムライン(pagerAdapter がページを作ります)。
     * type 0/1 は動作中のアプリバージョンと version が一致するページだけを表示します。
     * type 0 で未納車(isMyCarDelivered が false)の時は、ポップアップ指定のボタンを出さず閉じるボタンだけにします。
     * ポップアップ指定のボタンを押すと、その buttonActionId をブロードキャスト "BroadcastAction.ReturnFromPopup" で送ります。
     */
    public static Observable<CustomerConfirmResult> showCustomerConfirmAlert(Context context, Fragment caller, CustomAlertItems items,
                                                                             boolean isMyCarDelivered, int type,
                                                                             RecyclerView.Adapter<?> pagerAdapter, OnPageListener pageListener) {
        return Observable.create(subscriber -> {
            // Null items or a null list give no pages and complete without showing. Type 2 uses
            // every item unfiltered; other types keep only pages whose version matches.
            List<CustomAlertItems.CustomAlertItem> pages = items == null || items.items == null
                    ? Collections.<CustomAlertItems.CustomAlertItem>emptyList()
                    : type == TYPE_TIMELINE ? items.items : itemsForAppVersion(context, items.items);
            // 呼び出し元の画面が既にない場合や表示するページがない場合は表示しません
            if (pages.isEmpty() || (caller != null && !caller.isAdded())) {
                subscriber.onCompleted();
                return;
            }
            // E.g. type 0 with isMyCarDelivered false gives false, so pages with buttonDisplayFlag
            // 2 still hide the action button; any other type allows it.
            boolean popupButtonAllowed = type != TYPE_CUSTOM || isMyCarDelivered;

            View view = LayoutInflater.from(context).inflate(R.layout.view_customer_confirm_alert, null);
            ScrollView scrollView = view.findViewById(R.id.sv_customer_confirm);
            ViewPager2 pager = view.findViewById(R.id.Customer_view_Pager);
            PageIndicator indicator = view.findViewById(R.id.pi_customer_confirm);
            TextView actionButton = view.findViewById(R.id.btn_customer_confirm_action);

            DisplayMetrics metrics = context.getResources().getDisplayMetrics();
            // The first page's popupHeight decides the height for all pages. 0 fixes the scroll
            // view at 60% of the screen height, e.g. 2000 px gives 1200 px, with weight 0 so it
            // does not stretch; any other value keeps the XML params.
            if (pages.get(0).popupHeight == 0) {
                // 自動表示: コンテンツ部分を画面の高さの6割にします
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) scrollView.getLayoutParams();
                params.height = (int) (metrics.heightPixels * 0.6f);
                params.weight = 0;
            }
            // A caller adapter replaces PageAdapter, but pages still drives the indicator count,
            // buttons and actionIndex, so the adapter must line up with pages position for
            // position.
            pager.setAdapter(pagerAdapter != null ? pagerAdapter : new PageAdapter(pages));
            indicator.setPageCount(pages.size());

            Dialog dialog = new Dialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(view);
            dialog.setCanceledOnTouchOutside(false);
            // Outside touches are disabled, so only back cancels; it is reported as Negative with
            // the current page.
            dialog.setOnCancelListener(d -> emit(subscriber, new CustomerConfirmResult(Button.Negative, pager.getCurrentItem())));

            // A one-element array lets the callback update it; -1 makes sure the first call for
            // page 0 is handled.
            int[] shownPage = {-1};
            ViewPager2.OnPageChangeCallback callback = new ViewPager2.OnPageChangeCallback() {
                @Override
                public void onPageSelected(int position) {
                    // Ignores a page that was already handled, so the direct call for page 0 and
                    // any later callback for the same page do not repeat the work.
                    if (position == shownPage[0]) return;
                    shownPage[0] = position;
                    CustomAlertItems.CustomAlertItem item = pages.get(position);
                    indicator.setCurrentPage(position);
                    // E.g. a page with buttonDisplayFlag 2 and no label shows the button with the
                    // OK string; flag 1 hides it.
                    actionButton.setVisibility(popupButtonAllowed && item.buttonDisplayFlag == 2 ? View.VISIBLE : View.GONE);
                    actionButton.setText(StringUtils.isNullOrEmpty(item.confirmButtonLabel)
                            ? context.getString(R.string.rx_alert_ok) : item.confirmButtonLabel);
                    if (pageListener != null) pageListener.changePage(position);
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                    // スクロールが止まった時に表示中のページの高さを合わせます
                    if (state == ViewPager2.SCROLL_STATE_IDLE && pageListener != null) {
                        pageListener.setContentMinHeight(scrollView);
                    }
                }
            };
            // Called directly so the button, label and indicator for page 0 are set before the
            // dialog appears.
            callback.onPageSelected(0);
            pager.registerOnPageChangeCallback(callback);
            if (pageListener != null) {
                // The first min-height is applied after layout, when the scroll view has a size;
                // later ones run each time scrolling stops.
                ViewTreeObserverHelper.runAfterLayout(scrollView, () -> pageListener.setContentMinHeight(scrollView));
            }

            actionButton.setOnClickListener(v -> {
                // The page is read at click time, so the buttonActionId comes from the page being
                // viewed.
                int page = pager.getCurrentItem();
                // setPackage limits delivery to receivers in this app's own package.
                context.sendBroadcast(new Intent("BroadcastAction.ReturnFromPopup")
                        .setPackage(context.getPackageName())
                        .putExtra("buttonActionId", pages.get(page).buttonActionId));
                dialog.dismiss();
                emit(subscriber, new CustomerConfirmResult(Button.Positive, page));
            });
            view.findViewById(R.id.btn_customer_confirm_close).setOnClickListener(v -> {
                dialog.dismiss();
                emit(subscriber, new CustomerConfirmResult(Button.Negative, pager.getCurrentItem()));
            });

            dialog.show();
            // The width is set after show() at 90% of the screen, e.g. 1080 px gives 972 px; the
            // height wraps the content.
            dialog.getWindow().setLayout((int) (metrics.widthPixels * 0.9f), ViewGroup.LayoutParams.WRAP_CONTENT);
            subscriber.add(Subscriptions.create(dialog::dismiss));
        });
    }

    private static <T> void emit(Subscriber<? super T> subscriber, T value) {
        // Once unsubscribed, clicks and cancels emit nothing; onCompleted follows onNext, so each
        // subscription gets at most one value.
        if (!subscriber.isUnsubscribed()) {
            subscriber.onNext(value);
            subscriber.onCompleted();
        }
    }

    private static List<CustomAlertItems.CustomAlertItem> itemsForAppVersion(Context context, List<CustomAlertItems.CustomAlertItem> items) {
        String version = null;
        try {
            // If the lookup fails, version stays null, and TextUtils.equals(null, null) is true,
            // so only items with no version are kept.
            version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // バージョン名なし
        }
        List<CustomAlertItems.CustomAlertItem> list = new ArrayList<>();
        for (CustomAlertItems.CustomAlertItem item : items) {
            // Exact string match: a page with version "1.2" is not shown on app version "1.2.0".
            if (TextUtils.equals(item.version, version)) {
                list.add(item);
            }
        }
        return list;
    }

    /**
     * CustomAlertItem を1ページずつ表示するアダプタ
     */
    private static class PageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final List<CustomAlertItems.CustomAlertItem> mItems;

        PageAdapter(List<CustomAlertItems.CustomAlertItem> items) {
            mItems = items;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_customer_confirm_page, parent, false);
            // ViewHolder is abstract, so an empty anonymous subclass is used.
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            CustomAlertItems.CustomAlertItem item = mItems.get(position);
            View view = holder.itemView;
            setText(view.findViewById(R.id.tv_customer_confirm_banner), item.bannerTitle);
            setText(view.findViewById(R.id.tv_customer_confirm_title), item.title);
            setText(view.findViewById(R.id.tv_customer_confirm_contents), item.contents);

            Context context = view.getContext();
            ImageView image = view.findViewById(R.id.iv_customer_confirm_image);
            // getIdentifier returns 0 when no drawable has that name, and the image is then
            // hidden.
            int resId = StringUtils.isNullOrEmpty(item.imageResId)
                    ? 0 : context.getResources().getIdentifier(item.imageResId, "drawable", context.getPackageName());
            image.setVisibility(resId != 0 ? View.VISIBLE : View.GONE);
            if (resId != 0) image.setImageResource(resId);
        }

        @Override
        public int getItemCount() {
            return mItems.size();
        }

        /**
         * Empty or null text hides the view, so the page layout closes up around it.
         */
        private static void setText(TextView textView, String text) {
            textView.setText(text);
            textView.setVisibility(StringUtils.isNullOrEmpty(text) ? View.GONE : View.VISIBLE);
        }
    }
}

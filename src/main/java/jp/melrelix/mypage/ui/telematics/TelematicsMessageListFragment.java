/*
 * Shows a vehicle's telematics notification messages in two tabbed lists, emergency and normal,
 * each paged through one list request that takes a start number, the contract ID and the tab flag.
 * onCreateView builds the header from the arguments set by newInstance and wires the tab buttons.
 * Each tab button swaps which list is visible, resets paging and calls getMessageListView, which
 * loads the first page and installs a fresh adapter. Scroll listeners set the shared bottom flag
 * when the last row is fully shown; on idle they request the page starting at mNextNo and append
 * it to the current adapter. Tapping a row opens the detail screen; an unread message is first
 * marked as read, and the detail opens only when that call reports result "0".
 */
package jp.melrelix.mypage.ui.telematics;

import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.databinding.DataBindingUtil;

import com.ixvabex.lib.app.BaseActivity;
import com.ixvabex.lib.app.BaseFragment;
import com.jakewharton.rxbinding.view.RxView;

import java.util.List;
import java.util.concurrent.TimeUnit;

import jp.melrelix.mypage.R;
import jp.melrelix.mypage.api.ApiServiceManager;
import jp.melrelix.mypage.api.model.TelematicsApiResult;
import jp.melrelix.mypage.api.model.TelematicsNotificationMessagesGetNotificationMessages;
import jp.melrelix.mypage.api.model.TelematicsNotificationMessagesGetNotificationMessagesResults;
import jp.melrelix.mypage.api.model.TelematicsNotificationMessagesImportant;
import jp.melrelix.mypage.api.request.RequestTelematicsNotificationMessageMarkAsRead;
import jp.melrelix.mypage.databinding.FragmentTelematicsNotificationMessagesBinding;
import jp.melrelix.mypage.databinding.ListItemTelematicsNotificationMessage2Binding;
import jp.melrelix.mypage.databinding.ListItemTelematicsNotificationMessageBinding;
import jp.melrelix.mypage.ui.menu.StarLinkNotificationViewFragment;
import jp.melrelix.mypage.ui.telematics.viewmodel.TelematicsNotificationMessageViewModel;
import jp.melrelix.mypage.ui.top.VehicleCacheLoader;

/**
 *  テレマティクスメッセージ　一覧フラグメント
 */
@BaseActivity.ActionBarTitle(R.string.telematics_notification_messages_view)
public class TelematicsMessageListFragment extends BaseFragment {
    /**
     * Bundle keys for the four values newInstance stores; onCreateView and the API calls read them
     * back with getArguments(), so both sides must use the same constants.
     */
    private static final String ARGS_KEY_TELEMATICS_CONTRACT_ID = "ARGS_KEY_TELEMATICS_CONTRACT_ID";
    private static final String ARGS_KEY_NUMBERPLATE       = "ARGS_KEY_NUMBERPLATE";
    private static final String ARGS_KEY_MODEL             = "ARGS_KEY_MODEL";
    private static final String ARGS_KEY_RESID             = "ARGS_KEY_RESID";

    /**
     * One-based start number for the next list request. It is reset to 1 on view creation and on
     * every tab switch, and after each non-empty response it becomes endNo + 1.
     */
    private int     mNextNo = 1;
    /**
     * Set by either list's onScroll once the last row is fully visible, and cleared after every
     * page response, so a new page is requested only after the user reaches the bottom again. Both
     * lists share this one flag.
     */
    private boolean mIsBottom = false;
    /**
     * Because fields survive when only the view is rebuilt, this flag decides which tab is
     * restored on re-creation. It is also passed as the third argument of every list request.
     */
    private boolean btnalertFlg  = true;  // ボタンステータス判断(true:緊急、false:通常)
    /**
     * True while a page request from the emergency list's scroll listener is in flight; only that
     * listener reads and sets it.
     */
    private boolean mIsLoading = false;

    /**
     * Each adapter is null until the first non-empty page for its tab arrives, and is set back to
     * null when its tab is selected. Scroll responses check for null before appending, so pages
     * that arrive during a switch are dropped.
     */
    private NotificationMsgAdapter  mNotificationMsgAdapter;
    private NotificationMsgAdapter2 mNotificationMsgAdapter2;

    /**
     * コンストラクタ
     * @param telematicsContractId  テレマティクス契約ID
     * @param numberPlate           ナンバープレート
     * @param model                 モデル名
     * @param resId                 モデルのアイコン
     * @return TelematicsMessageListFragment
     *
     */
    public static TelematicsMessageListFragment newInstance(String telematicsContractId, String numberPlate, String model, int resId) {
        // The values go into the arguments Bundle rather than fields so the framework can hand
        // them back if it re-creates the fragment. onCreateView and every request rely on these
        // arguments being present.
        Bundle args = new Bundle();
        args.putString(ARGS_KEY_TELEMATICS_CONTRACT_ID, telematicsContractId);
        args.putString(ARGS_KEY_NUMBERPLATE, numberPlate);
        args.putString(ARGS_KEY_MODEL, model);
        args.putInt(ARGS_KEY_RESID, resId);

        TelematicsMessageListFragment fragment = new TelematicsMessageListFragment();
        fragment.setArguments(args);

        return fragment;
    }

    /**
     * ViewCreate
     *
     * @param inflater  レイアウトを展開するためのレイアウトインフレータ
     * @param container フラグメントの親Viewグループ
     * @param savedInstanceState 保存インスタンスのバンドル
     * @return 表示View
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Paging starts over each time the view is built, because a fragment kept on the back
        // stack keeps its old mNextNo when its view is created again.
        mNextNo = 1;

        // attachToParent is false because the fragment machinery adds the returned root to the
        // container itself.
        FragmentTelematicsNotificationMessagesBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_telematics_notification_messages, container, false);
        // getArguments() is assumed non-null, so the fragment must be created through newInstance.
        binding.textNumberPlate.setText(getArguments().getString(ARGS_KEY_NUMBERPLATE));

        String model = getArguments().getString(ARGS_KEY_MODEL);
        int resId = getArguments().getInt(ARGS_KEY_RESID);
        // A non-zero resId means a model icon exists, and the icon replaces the text. With resId 0
        // the model name is shown instead. If that name is also empty, both views are gone and the
        // header shows only the number plate.
        if (resId != 0) {
            binding.model.setImageResource(resId);
            binding.model.setVisibility(View.VISIBLE);
            binding.modelText.setVisibility(View.GONE);
        } else {
            binding.model.setVisibility(View.GONE);
            if (!"".equals(model)) {
                binding.modelText.setText(model);
                binding.modelText.setVisibility(View.VISIBLE);
            } else {
                binding.modelText.setVisibility(View.GONE);
            }
        }

        // StarLink端末メッセージ設定へボタン
        RxView.clicks(binding.btnSettings)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> {
                    // The button is disabled while the settings screen is pushed and re-enabled
                    // afterwards. Together with the 500 ms throttle, this stops a double tap from
                    // pushing the screen twice.
                    binding.btnSettings.setEnabled(false);
                    // StarLink通知設定画面へ
                    pushContents(new StarLinkNotificationViewFragment(), null);
                    binding.btnSettings.setEnabled(true);
                });

        /**
         * 緊急ボタン押下
         */
        RxView.clicks(binding.btncriticalinformationoff)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> {
                    // Only the two "off" buttons have click handlers. Here the critical "off"
                    // button is replaced by its "on" counterpart, and the normal pair shows its
                    // clickable "off" button, so the user can only tap the tab that is not
                    // selected.
                    binding.btncriticalinformationoff.setEnabled(false);
                    binding.btncriticalinformationoff.setVisibility(View.GONE);
                    binding.btncriticalinformationon.setVisibility(View.VISIBLE);
                    binding.btnnormalinformationoff.setVisibility(View.VISIBLE);
                    binding.btnnormalinformationon.setVisibility(View.GONE);

                    // リスト非表示を表示へ
                    binding.getRoot().findViewById(R.id.MsgListView).setVisibility(View.GONE);
                    // The emergency list is MsgListView2. The no-message text from the other tab
                    // is hidden until the new first page shows whether this tab is empty.
                    binding.getRoot().findViewById(R.id.MsgListView2).setVisibility(View.VISIBLE);
                    binding.txtNoMessage.setVisibility(View.GONE);

                    // These three assignments must run before the fetch. getMessageListView
                    // captures btnalertFlg to match its response, nulling the adapter makes late
                    // scroll pages get dropped, and mNextNo = 1 makes the request ask for the
                    // first page.
                    btnalertFlg = true;
                    mNotificationMsgAdapter2 = null;
                    mNextNo = 1;

                    //① メッセージの一覧を取得する（GetNotificationMessages API）
                    getMessageListView(binding);

                    // The button is re-enabled as soon as the request has been issued; the
                    // response is handled later in getMessageListView.
                    binding.btncriticalinformationoff.setEnabled(true);
                });

        /**
         * 通常ボタン押下
         */
        RxView.clicks(binding.btnnormalinformationoff)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> {
                    binding.btncriticalinformationoff.setEnabled(false);
                    // This is the mirror of the emergency handler: the normal "off" button becomes
                    // its "on" state, and the critical "off" button becomes tappable again.
                    binding.btncriticalinformationoff.setVisibility(View.VISIBLE);
                    binding.btncriticalinformationon.setVisibility(View.GONE);
                    binding.btnnormalinformationoff.setVisibility(View.GONE);
                    binding.btnnormalinformationon.setVisibility(View.VISIBLE);

                    // リスト非表示を表示へ
                    binding.getRoot().findViewById(R.id.MsgListView).setVisibility(View.VISIBLE);
                    binding.getRoot().findViewById(R.id.MsgListView2).setVisibility(View.GONE);
                    binding.txtNoMessage.setVisibility(View.GONE);

                    // As in the emergency handler, the flag, the adapter and the page number are
                    // reset before the fetch so the first page goes to a fresh adapter for the
                    // normal tab.
                    btnalertFlg = false;
                    mNotificationMsgAdapter = null;
                    mNextNo = 1;

                    getMessageListView(binding);

                    binding.btncriticalinformationoff.setEnabled(true);
                });

        // 初期化
        if(btnalertFlg) {
            // performClick runs the matching handler above, so the initial tab and its first page
            // are set up the same way as a user tap. Which tab runs depends on the flag kept from
            // any earlier view.
            binding.btncriticalinformationoff.performClick();
        } else {
            binding.btnnormalinformationoff.performClick();
        }

        // コンテンツスクロール結果
        ListView msgListView = (ListView) binding.getRoot().findViewById(R.id.MsgListView2);
        msgListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // A page is requested only when three things hold at once: the scroll has come to
                // rest, the bottom was reached, and no earlier request from this list is still
                // pending.
                if (mIsBottom && !mIsLoading && scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
                    mIsLoading = true;
                    // The request asks for the page that starts at mNextNo. doOnTerminate clears
                    // mIsLoading on either success or error, so a failed call does not block later
                    // paging.
                    ApiServiceManager
                            .telematicsApi()
                            .NotificationMessage_GetNotificationMessages(mNextNo, getArguments().getString(ARGS_KEY_TELEMATICS_CONTRACT_ID), btnalertFlg)
                            .doOnTerminate(() -> mIsLoading = false)
                            .subscribe(res -> {
                                if (res.isSuccessful()) {
                                    TelematicsNotificationMessagesGetNotificationMessages notificationMsg = res.body().data;
                                    if (notificationMsg != null) {
                                        if(notificationMsg.totalCount > 0){
                                            // For example, a page ending at endNo 40 moves mNextNo
                                            // to 41. A response with totalCount 0 leaves mNextNo
                                            // unchanged, so the same start number is asked for
                                            // again on the next bottom reach.
                                            mNextNo = notificationMsg.endNo + 1;
                                            // The adapter is null if the tab was switched after
                                            // this request went out. In that case the page is
                                            // discarded instead of being appended to a list that
                                            // is no longer shown.
                                            if(mNotificationMsgAdapter2 != null) {
                                                mNotificationMsgAdapter2.addAll(notificationMsg.results);
                                            }
                                        }
                                    }
                                }
                                // This runs for every response, including unsuccessful ones, so
                                // the user must scroll to the bottom again before another request
                                // is made.
                                mIsBottom = false;
                            });
                }
            }

            // onScroll only raises mIsBottom; the request itself waits for onScrollStateChanged to
            // report an idle state.
            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                //スクロール時イベント
                if (0 == view.getChildCount()) {
                    //未表示（表示できるものはない）
                    return;
                }

                //一覧の最終項目を表示しているか
                if (view.getLastVisiblePosition() == totalItemCount - 1) {
                    //現在表示しているアイテムEndと一覧の下辺を比較
                    View lastChildView = view.getChildAt(view.getChildCount() - 1);
                    // The last row counts as fully shown when its bottom is at or above the list's
                    // inner bottom edge. For example, with a list bottom of 1000 and a bottom
                    // padding of 16, a last row ending at 984 qualifies, while one ending at 990
                    // does not.
                    if (lastChildView.getBottom() <= view.getBottom() - view.getPaddingBottom()) {
                        mIsBottom = true;
                    }
                }
            }
        });

        // コンテンツスクロール結果
        ListView msgListView1 = (ListView) binding.getRoot().findViewById(R.id.MsgListView);
        msgListView1.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // The condition here is the bottom flag plus an idle scroll state; this listener
                // does not check mIsLoading.
                if (mIsBottom && scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
                    ApiServiceManager
                            .telematicsApi()
                            .NotificationMessage_GetNotificationMessages(mNextNo, getArguments().getString(ARGS_KEY_TELEMATICS_CONTRACT_ID), btnalertFlg)
                            .subscribe(res -> {
                                if (res.isSuccessful()) {
                                    TelematicsNotificationMessagesGetNotificationMessages notificationMsg = res.body().data;
                                    if (notificationMsg != null) {
                                        if(notificationMsg.totalCount > 0){
                                            // mNextNo advances past the last message received, in
                                            // the same way as in the emergency listener.
                                            mNextNo = notificationMsg.endNo + 1;
                                            if(mNotificationMsgAdapter != null) {
                                                mNotificationMsgAdapter.addAll(notificationMsg.results);
                                            }
                                        }
                                    }
                                }
                                // The bottom flag is cleared after every response, whether the
                                // request succeeded or failed.
                                mIsBottom = false;
                            });
                }
            }

            // The same bottom detection as in the emergency list: the first visible row is
            // ignored, and only the position and pixel bottom of the last child are checked.
            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                //スクロール時イベント
                if (0 == view.getChildCount()) {
                    //未表示（表示できるものはない）
                    return;
                }

                //一覧の最終項目を表示しているか
                if (view.getLastVisiblePosition() == totalItemCount - 1) {
                    //現在表示しているアイテムEndと一覧の下辺を比較
                    View lastChildView = view.getChildAt(view.getChildCount() - 1);
                    // The last row must end inside the list's bottom padding edge before the next
                    // page is allowed.
                    if (lastChildView.getBottom() <= view.getBottom() - view.getPaddingBottom()) {
                        mIsBottom = true;
                    }
                }
            }
        });

        return binding.getRoot();
    }

    /**
     * Loads the page starting at mNextNo, which is 1 when the tab handlers call it. On a non-empty
     * result it creates a new adapter for the selected tab; on an empty one it shows that tab's
     * no-message text. An unsuccessful response leaves the screen unchanged.
     */
    private void getMessageListView(FragmentTelematicsNotificationMessagesBinding binding){
        // The flag is captured at request time, so a response can be checked against the tab that
        // is selected when it arrives.
        final boolean alertFlg = btnalertFlg;
        ApiServiceManager
                .telematicsApi()
                .NotificationMessage_GetNotificationMessages(mNextNo, getArguments().getString(ARGS_KEY_TELEMATICS_CONTRACT_ID), btnalertFlg)
                .subscribe(res -> {
                    // The response is ignored in two cases: the user switched tabs before it
                    // arrived (the captured flag no longer matches), or the fragment's view has
                    // been destroyed (getView() is null).
                    if (res.isSuccessful() && alertFlg == btnalertFlg && getView() != null) {

                        // 結果取得
                        TelematicsNotificationMessagesGetNotificationMessages notificationMsg = res.body().data;
                        //取得データがある場合
                        if (notificationMsg != null && notificationMsg.totalCount > 0) {
                            // This sets the start of the second page, so the scroll listeners
                            // continue from here. For example, a first page ending at endNo 20
                            // gives mNextNo 21.
                            mNextNo = notificationMsg.endNo + 1;
                            // 緊急モニタリング
                            if (btnalertFlg) {
                                // The list is found through getView() instead of the binding
                                // passed in, but both point to the current view, since the guard
                                // above checks that a view exists.
                                ListView msgListView2 = (ListView) getView().findViewById(R.id.MsgListView2);
                                mNotificationMsgAdapter2 = new NotificationMsgAdapter2(notificationMsg.results);
                                // Notifying on change makes each addAll from the scroll listeners
                                // refresh the list without an explicit notify call.
                                mNotificationMsgAdapter2.setNotifyOnChange(true);
                                msgListView2.setAdapter(mNotificationMsgAdapter2);

                                // 通常モニタリング
                            } else {
                                ListView msgListView = (ListView) getView().findViewById(R.id.MsgListView);
                                mNotificationMsgAdapter = new NotificationMsgAdapter(notificationMsg.results);
                                mNotificationMsgAdapter.setNotifyOnChange(true);
                                msgListView.setAdapter(mNotificationMsgAdapter);
                            }

                            //取得データがない場合
                        } else {
                            // A null payload and a totalCount of 0 both land here. The current
                            // tab's list is hidden and the shared text view shows the tab-specific
                            // empty message.
                            if (btnalertFlg) {
                                binding.getRoot().findViewById(R.id.MsgListView2).setVisibility(View.GONE);
                                binding.txtNoMessage.setVisibility(View.VISIBLE);
                                binding.txtNoMessage.setText(R.string.telematics_notification_no_messages_2);
                            } else {
                                binding.getRoot().findViewById(R.id.MsgListView).setVisibility(View.GONE);
                                binding.txtNoMessage.setVisibility(View.VISIBLE);
                                binding.txtNoMessage.setText(R.string.telematics_notification_no_messages_1);
                            }
                        }
                    }
                });
    }

    /**
     * 通常モニタリング用リストアダプタ
     */
    private class NotificationMsgAdapter extends ArrayAdapter<TelematicsNotificationMessagesGetNotificationMessagesResults> {

        /**
         * The layout resource passed to the superclass is 0 because getView inflates its own
         * data-bound row. The list passed in backs the adapter, and addAll extends it.
         */
        public NotificationMsgAdapter(List<TelematicsNotificationMessagesGetNotificationMessagesResults> items) {
            super(getActivity(), 0, items);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // binding is assigned in two branches, so it is not effectively final; the lambda
            // below uses the final copy fbinding instead.
            ListItemTelematicsNotificationMessageBinding binding = null;

            if (convertView != null) {
                // A recycled row already holds its binding, so bind returns that binding instead
                // of inflating a new row.
                binding = DataBindingUtil.bind(convertView);

            } else {
                binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.list_item_telematics_notification_message, parent, false);
            }

            // The unread icon is hidden on every row, including recycled ones; unread state is
            // shown only by the text colour below.
            binding.iconUnread.setVisibility(View.INVISIBLE);

            final TelematicsNotificationMessagesGetNotificationMessagesResults item = getItem(position);
            binding.setViewModel(new TelematicsNotificationMessageViewModel(getContext(), item));

            // Read messages are drawn grey (152,152,152) and unread ones black. Both branches set
            // all three colours, because a recycled row would otherwise keep the previous item's
            // colours.
            if (item.isRead) {
                binding.msgTitle.setTextColor(Color.rgb(152, 152, 152));
                binding.msgBody.setTextColor(Color.rgb(152, 152, 152));
                binding.date.setTextColor(Color.rgb(152, 152, 152));
            } else {
                binding.msgTitle.setTextColor(Color.rgb(0, 0, 0));
                binding.msgBody.setTextColor(Color.rgb(0, 0, 0));
                binding.date.setTextColor(Color.rgb(0, 0, 0));
            }

            final ListItemTelematicsNotificationMessageBinding fbinding = binding;

            // Tapping a row opens the detail right away if the message was already read. If it was
            // unread, the detail opens only after mark-as-read succeeds and reports "0". Otherwise
            // nothing opens, and the row stays unread in this list.
            RxView.clicks(binding.getRoot())
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(aVoid -> {
                        //押下抑止
                        fbinding.getRoot().setEnabled(false);

                        // 未読
                        if(item.isRead == false){
                            // The request identifies the message by its messageHistoryId; no other
                            // field of the item is sent.
                            RequestTelematicsNotificationMessageMarkAsRead reqMarkAsRead = new RequestTelematicsNotificationMessageMarkAsRead();
                            reqMarkAsRead.messageHistoryId = item.messageHistoryId;

                            // 既読に変更
                            ApiServiceManager
                                    .telematicsApi()
                                    .NotificationMessage_MarkAsRead(reqMarkAsRead)
                                    .subscribe(res -> {
                                        // 既読変更成功時
                                        if (res.isSuccessful()) {
                                            // In this adapter the top-screen reload flag is set
                                            // whenever the HTTP call succeeds, before the result
                                            // code is checked. The emergency adapter sets it only
                                            // after a "0" result.
                                            VehicleCacheLoader.getInstance().setTopReloadFlg(true);
                                            // The detail screen opens only when apiExecutionResult
                                            // is exactly "0". A null payload or any other code
                                            // leaves the user on the list.
                                            TelematicsApiResult result = res.body().data;
                                            if (result != null) {
                                                // 0：正常
                                                if ("0".equals(result.apiExecutionResult)) {
                                                    // 重要メッセージ取得
                                                    ApiServiceManager
                                                            .telematicsApi()
                                                            .Top_GetNotificationMessagesImportant(getArguments().getString(ARGS_KEY_TELEMATICS_CONTRACT_ID))
                                                            .subscribe(res1 -> {
                                                                //　緊急モニタリングアラート有無
                                                                if (res1.isSuccessful()) {
                                                                    List<TelematicsNotificationMessagesImportant> notifications = res1.body().data;
                                                                    if (notifications != null) {
                                                                        if (notifications.size() > 0) {
                                                                            for (TelematicsNotificationMessagesImportant mimportant : notifications) {
                                                                                String alertLevel = mimportant.alertLevel;
                                                                                // ハイアラートがあれば、ループ中止
                                                                                if ("HIGH".equals(alertLevel)) {
                                                                                    break;

                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            });
                                                    // メッセージ詳細画面へ
                                                    pushContents(TelematicsMessageDetailFragment.newInstance(item.messageSubject, String.valueOf(item.mailDeliveredDatetime), item.mailBody), null);
                                                }
                                            }
                                        }
                                    });

                            // 既読の場合
                        } else {
                            // メッセージ詳細画面へ
                            pushContents(TelematicsMessageDetailFragment.newInstance(item.messageSubject, String.valueOf(item.mailDeliveredDatetime), item.mailBody), null);
                        }

                        //押下許可
                        fbinding.getRoot().setEnabled(true);
                    });

            // AutoTest:通常モニタリング―TitleView
            binding.getRoot().setContentDescription("normalTitleLabelId_" + position);
            // Each row gets a content description built from its position, for automated tests.
            // For example, the row at position 3 gets normalTitleLabelId_3.
            return binding.getRoot();
        }
    }

    /**
     * 緊急モニタリング用リストアダプタ
     */
    private class NotificationMsgAdapter2 extends ArrayAdapter<TelematicsNotificationMessagesGetNotificationMessagesResults> {

        /**
         * Same construction as the normal adapter, but the rows use the second message layout with
         * per-icon backgrounds.
         */
        public NotificationMsgAdapter2(List<TelematicsNotificationMessagesGetNotificationMessagesResults> items) {
            super(getActivity(), 0, items);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ListItemTelematicsNotificationMessage2Binding binding = null;

            if (convertView != null) {
                binding = DataBindingUtil.bind(convertView);

            } else {
                binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.list_item_telematics_notification_message2, parent, false);
            }

            // Here too the unread icon is hidden on every row; read state is shown only through
            // the body and date colours.
            binding.iconUnread.setVisibility(View.INVISIBLE);

            final TelematicsNotificationMessagesGetNotificationMessagesResults item = getItem(position);

            // アイコン種別ごとに背景とアイコンを設定
            Drawable d = null;
            Drawable s = null;
            Resources res = getResources();
            // item.icon must be non-null, because a switch on a null String throws
            // NullPointerException. Each case pairs a title background with an icon. Any value not
            // listed gets background 4 with the provisioning-error icon.
            switch (item.icon) {
                case "SecurityAlarm.svg":
                    d = res.getDrawable(R.drawable.list_item_notification_message_detail_bgcolor2);
                    s = res.getDrawable(R.drawable.securityalarm);
                    // The background and the icon are set in every branch, including the default,
                    // so a recycled row never keeps the previous item's look.
                    binding.getRoot().findViewById(R.id.msgTitle).setBackgroundDrawable(d);
                    binding.getRoot().findViewById(R.id.icon).setBackgroundDrawable(s);
                    break;

                case "ProvisioningError.svg":
                    d = res.getDrawable(R.drawable.list_item_notification_message_detail_bgcolor3);
                    s = res.getDrawable(R.drawable.provisioningerror);
                    binding.getRoot().findViewById(R.id.msgTitle).setBackgroundDrawable(d);
                    binding.getRoot().findViewById(R.id.icon).setBackgroundDrawable(s);
                    break;

                case "TroubleAlert.svg":
                    d = res.getDrawable(R.drawable.list_item_notification_message_detail_bgcolor1);
                    s = res.getDrawable(R.drawable.troublealert);
                    binding.getRoot().findViewById(R.id.msgTitle).setBackgroundDrawable(d);
                    binding.getRoot().findViewById(R.id.icon).setBackgroundDrawable(s);
                    break;

                default:
                    d = res.getDrawable(R.drawable.list_item_notification_message_detail_bgcolor4);
                    s = res.getDrawable(R.drawable.provisioningerror);
                    binding.getRoot().findViewById(R.id.msgTitle).setBackgroundDrawable(d);
                    binding.getRoot().findViewById(R.id.icon).setBackgroundDrawable(s);
                    break;
            }

            // The view model is bound after the backgrounds are set; it supplies the row's text
            // content from the item.
            binding.setViewModel(new TelematicsNotificationMessageViewModel(getContext(), item));

            // Only the body and the date change colour here (grey when read, black when unread).
            // The title keeps the colour from its layout over the icon-specific background.
            if (item.isRead) {
                binding.msgBody.setTextColor(Color.rgb(152, 152, 152));
                binding.date.setTextColor(Color.rgb(152, 152, 152));

            } else {
                binding.msgBody.setTextColor(Color.rgb(0, 0, 0));
                binding.date.setTextColor(Color.rgb(0, 0, 0));
            }
            // This is a final copy of the binding so the click lambda can re-enable the row after
            // handling the tap.
            final ListItemTelematicsNotificationMessage2Binding fbinding = binding;

            RxView.clicks(binding.getRoot())
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(aVoid -> {
                        //押下抑止
                        fbinding.getRoot().setEnabled(false);

                        // 未読
                        if (item.isRead == false) {
                            // An unread emergency message goes through the same mark-as-read
                            // request as in the normal list, keyed by messageHistoryId.
                            RequestTelematicsNotificationMessageMarkAsRead reqMarkAsRead = new RequestTelematicsNotificationMessageMarkAsRead();
                            reqMarkAsRead.messageHistoryId = item.messageHistoryId;
                            // 既読に変更
                            ApiServiceManager
                                    .telematicsApi()
                                    .NotificationMessage_MarkAsRead(reqMarkAsRead)
                                    .subscribe(markRes -> {
                                        // 既読変更成功時
                                        if (markRes.isSuccessful()) {
                                            // Here both the reload flag and the detail screen
                                            // depend on the result code being "0". A missing
                                            // payload or any other code does neither.
                                            TelematicsApiResult result = markRes.body().data;
                                            if (result != null) {
                                                // 0：正常
                                                if ("0".equals(result.apiExecutionResult)) {
                                                    // 重要メッセージ取得
                                                    ApiServiceManager
                                                            .telematicsApi()
                                                            .Top_GetNotificationMessagesImportant(getArguments().getString(ARGS_KEY_TELEMATICS_CONTRACT_ID))
                                                            .subscribe(res1 -> {
                                                                //　緊急モニタリングアラート有無
                                                                if (res1.isSuccessful()) {
                                                                    List<TelematicsNotificationMessagesImportant> notifications = res1.body().data;
                                                                    if (notifications != null) {
                                                                        if (notifications.size() > 0) {
                                                                            for (TelematicsNotificationMessagesImportant mimportant : notifications) {
                                                                                String alertLevel = mimportant.alertLevel;
                                                                                // ハイアラートがあれば、ループ中止
                                                                                if ("HIGH".equals(alertLevel)) {
                                                                                    break;

                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            });
                                                    // 車両一覧再取得用
                                                    VehicleCacheLoader.getInstance().setTopReloadFlg(true);
                                                    // メッセージ詳細画面へ
                                                    pushContents(TelematicsMessageDetailFragment.newInstance(item.messageSubject, String.valueOf(item.mailDeliveredDatetime), item.mailBody), null);
                                                }
                                            }
                                        }
                                    });

                            // 既読の場合
                        } else {
                            // メッセージ詳細画面へ
                            pushContents(TelematicsMessageDetailFragment.newInstance(item.messageSubject, String.valueOf(item.mailDeliveredDatetime), item.mailBody), null);
                        }

                        //押下許可
                        fbinding.getRoot().setEnabled(true);
                    });

            // AutoTest:緊急モニタリング―TitleView
            binding.getRoot().setContentDescription("emergencyTitleLabelId_" + position);

            // The row's content description is built from its position, so the row at position 0
            // is labelled emergencyTitleLabelId_0.
            return binding.getRoot();
        }
    }
}

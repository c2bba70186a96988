/*
 * Shows a two-tab message box: a ViewPager holding received and sent message lists, kept in step
 * with a segmented radio group. Each page loads messages from the API a page at a time, without a
 * progress dialog or alerts, and supports pull-to-refresh. Tapping a message marks it read
 * locally, lowers the shared unread count once, and opens its detail. The sent list also reloads
 * whenever the write screen reports a sent message. The new-message button opens the compose
 * screen with the member's shops other than the head office, or shows a shop search alert when
 * none remain.
 */
package jp.melrelix.mypage.ui.message;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.ixvabex.lib.app.BaseActivity;
import com.ixvabex.lib.app.BaseFragment;
import com.ixvabex.lib.app.tracking.Tracker;
import com.ixvabex.lib.widget.pager.NotifyViewPager;
import com.jakewharton.rxbinding.view.RxView;
import com.jakewharton.rxbinding.widget.RxRadioGroup;

import java.util.List;
import java.util.Map;

import jp.melrelix.mypage.R;
import jp.melrelix.mypage.api.ApiServiceManager;
import jp.melrelix.mypage.api.code.MessageType;
import jp.melrelix.mypage.api.model.Message;
import jp.melrelix.mypage.api.model.Shop;
import jp.melrelix.mypage.api.model.observable.Me;
import jp.melrelix.mypage.api.model.observable.ObservableModel;
import jp.melrelix.mypage.api.model.observable.UnreadCount;
import jp.melrelix.mypage.api.response.ResponseReceivedMessages;
import jp.melrelix.mypage.api.response.ResponseSentMessages;
import jp.melrelix.mypage.databinding.FragmentMessageBoxBinding;
import jp.melrelix.mypage.databinding.ListItemMessageBoxBinding;
import jp.melrelix.mypage.tracking.MySubaruTrackingHelper;
import jp.melrelix.mypage.tracking.TrafficParamBuilder;
import jp.melrelix.mypage.ui.common.BaseApiListViewFragment;
import jp.melrelix.mypage.ui.common.utils.MyPageAlertUtils;
import jp.melrelix.mypage.ui.message.viewmodel.MessageViewModel;

import retrofit2.Response;

import rx.Observable;

@BaseActivity.ActionBarTitle(R.string.message_box)
public class MessageBoxFragment extends BaseFragment {

	/**
	 * Position 0 is the received list and any other position is the sent list. This order must
	 * match the radio children, because the segmented control maps a child index directly to a
	 * page index.
	 */
	private class PageAdapter extends FragmentPagerAdapter {

		public PageAdapter() {
			// Uses the child fragment manager, so the page fragments are nested inside this
			// fragment.
			super((MessageBoxFragment.this.getChildFragmentManager()));
		}

		@Override
		public Fragment getItem(int position) {
			if (position == 0) {
				return new RecievedPageListFragment();
			} else {
				return new SentPageListFragment();
			}
		}

		@Override
		public int getCount() {
			return 2;
		}

	}

	/**
	 * Shared page behaviour: each subclass supplies callApi and bindResopnse. The pager calls
	 * onResumePage and onPausePage through NotifyViewPager.PagerPage.
	 */
	public static abstract class BasePageListFragment<RESPONSE> extends BaseApiListViewFragment<RESPONSE, Message> implements NotifyViewPager.PagerPage {

		protected SwipeRefreshLayout mSwipeRefreshLayout;

		@Override
		public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
			// The view built by the superclass is wrapped in a SwipeRefreshLayout, and the wrapper
			// is returned as this fragment's view.
			final View listView = super.onCreateView(inflater, container, savedInstanceState);

			// SwipeRefreshLayoutをインスタンス化
			mSwipeRefreshLayout = new ListFragmentSwipeRefreshLayout(container.getContext());
			mSwipeRefreshLayout.setColorSchemeResources(
					R.color.tint_blue,
					R.color.tint_blue,
					R.color.tint_blue,
					R.color.tint_blue);
			// A pull gesture calls refreshItems, which the override below extends to show the
			// spinner first.
			mSwipeRefreshLayout.setOnRefreshListener(() -> refreshItems());
			// SwipeRefreshLayoutにListViewを追加
			mSwipeRefreshLayout.addView(listView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

			return mSwipeRefreshLayout;
		}

		@Override
		public void onViewCreated(View view, Bundle savedInstanceState) {
			super.onViewCreated(view, savedInstanceState);

			setEmptyText(getString(R.string.messagebox_empty_message));
			((TextView)getListView().getEmptyView()).setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
			getListView().getEmptyView().setPadding(
					0, getResources().getDimensionPixelSize(R.dimen.messagebox_empty_text_padding_top),
					0, 0);
		}

		@Override
		public void onDestroyView() {
			super.onDestroyView();
			// Cleared with the view; callbacks below that dereference it without a null check
			// must not run after the view is gone.
			mSwipeRefreshLayout = null;
		}

		@Override
		public void onResumePage() {
			// Loads only while the adapter is missing or empty, so returning to a tab that already
			// has items does not reload it; a reload then comes from a pull or, on the sent page,
			// from a send event.
			final ListAdapter adapter = getListAdapter();
			if (adapter == null || adapter.getCount() == 0) {
				requestNewItems();
			}
		}

		@Override
		public void onPausePage() {

		}

		private class ListFragmentSwipeRefreshLayout extends SwipeRefreshLayout {

			public ListFragmentSwipeRefreshLayout(Context context) {
				super(context);
			}

			@Override
			public boolean canChildScrollUp() {
				// Checks the ListView itself rather than the wrapped child. While the list is
				// hidden (for example when the empty view shows), this returns false, so a pull
				// still starts a refresh. A direction of -1 asks whether the list can scroll
				// further up.
				final ListView listView = getListView();
				if (listView.getVisibility() == View.VISIBLE) {
					return ViewCompat.canScrollVertically(listView, -1);
				} else {
					return false;
				}
			}

		}

		// SwipeRefreshLayoutの読み込みインジケータを表示
		@Override
		protected void refreshItems() {
			// Shows the spinner only while a view exists, but always delegates to the superclass
			// reload.
			if (mSwipeRefreshLayout != null) {
				mSwipeRefreshLayout.setRefreshing(true);
			}
			super.refreshItems();
		}

		@Override
		protected View getListItemView(Message receivedMessage, View convertView, ViewGroup parent) {
			ListItemMessageBoxBinding binding;

			// A recycled row is rebound with its existing binding; otherwise a new row is inflated
			// without attaching it to the parent.
			if (convertView != null) {
				binding = DataBindingUtil.bind(convertView);
			} else {
				binding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()),
						R.layout.list_item_message_box, parent, false);
			}
			binding.setViewModel(new MessageViewModel(receivedMessage));

			return binding.getRoot();
		}

		@Override
		public void onListItemClick(ListView l, View v, int position, long id) {
			final Message message = (Message) getListView().getItemAtPosition(position);
			// The unread count is lowered and published only on a message's first tap, because
			// isRead is set to true right after. Only the local model and the shared count change
			// here.
			if (!message.isRead) {
				final UnreadCount count = UnreadCount.blockingObserve();
				--count.unreadCount;
				ObservableModel.Publisher.publish(count);
				message.isRead = true;
				notifyDataSetChanged();
			}
			if (message.type == MessageType.Received) {
				MySubaruTrackingHelper.trackAction(this, "receive|message", new TrafficParamBuilder().putIsRead(message.isRead));
			}
			// The screen name for the detail view is built from the message type's API code.
			pushContents(MessageDetailFragment.newInstance(message.messageThreadId, message.messageId, "messages|" + message.type.getApiCode() + "|message", message.type), null);
		}

		@Override
		protected View createFooterProgressView() {
			// Centers the superclass's footer progress view inside a frame at least as tall as the
			// floating action button area.
			final FrameLayout container = new FrameLayout(getActivity());
			container.setMinimumHeight(getResources().getDimensionPixelSize(R.dimen.floating_action_button_territory_height));
			final FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
					FrameLayout.LayoutParams.WRAP_CONTENT);
			params.gravity = Gravity.CENTER;
			container.addView(super.createFooterProgressView(), params);
			return container;
		}

		// フッタービューの表示制御。
		@Override
		protected void showFooterProgressView(boolean animate) {
			// animate true makes the footer INVISIBLE and false makes it VISIBLE. Neither uses
			// GONE, so the footer keeps its reserved height.
			getFooterProgressView().setVisibility(animate ? View.INVISIBLE : View.VISIBLE);
		}

		@Override
		protected void hideFooterProgressView() {
			getFooterProgressView().setVisibility(View.INVISIBLE);
		}

	}

	@Tracker.TrackScreen("messages|send")
	public static class SentPageListFragment extends BasePageListFragment<ResponseSentMessages> implements Tracker.TrackScreenTrafficParamsSource {

		@Override
		public void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);

			// Subscribed in onCreate and bound to the lifecycle; each message sent from the write
			// screen triggers a reload of this list.
			MessageWriteFragment.observeMessageSend()
					.compose(bindToLifecycle())
					.subscribe(message -> refreshItems());
		}

		/**
		 * On the first page lastReceivedItem is null, so a null id is sent; later pages pass the
		 * last item's messageId with the page number. doOnTerminate clears the spinner whether the
		 * call succeeds or fails.
		 */
		@Override
		protected Observable<Response<ResponseSentMessages>> callApi(Message lastReceivedItem, int nextPageNo) {
			// ローディング・アラートは出さない。
			return ApiServiceManager.mySubaruApi().getSentMessagesNoProgressAndAlert(lastReceivedItem != null ? lastReceivedItem.messageId : null, nextPageNo)
					.doOnTerminate(() -> {
						// Null while there is no view.
						if (mSwipeRefreshLayout != null) {
							mSwipeRefreshLayout.setRefreshing(false); // SwipeRefreshLayoutのインジケータを消す。
						}
					});
		}

		@Override
		protected boolean bindResopnse(ArrayAdapter<Message> adapter, ResponseSentMessages response) {
			mSwipeRefreshLayout.setRefreshing(false); // SwipeRefreshLayoutのインジケータを消す。
			// Appends this page's messages; the returned hasNext tells the base class whether
			// another page can be requested.
			adapter.addAll(response.messages);
			return (response.hasNext);
		}

		@Override
		public Map<String, Object> getTrafficParams() {
			// Tags the tracked screen with the Sent message type.
			return new TrafficParamBuilder().putMessageType(MessageType.Sent).build();
		}

	}

	@Tracker.TrackScreen("messages|receive")
	public static class RecievedPageListFragment extends BasePageListFragment<ResponseReceivedMessages> implements Tracker.TrackScreenTrafficParamsSource {

		@Override
		protected Observable<Response<ResponseReceivedMessages>> callApi(Message lastReceivedItem, int nextPageNo) {
			// ローディング・アラートは出さない。
			return ApiServiceManager.mySubaruApi().getReceivedMessagesNoProgressAndAlert(lastReceivedItem != null ? lastReceivedItem.messageId : null, nextPageNo)
					.doOnTerminate(() -> {
						// Null while there is no view.
						if (mSwipeRefreshLayout != null) {
							mSwipeRefreshLayout.setRefreshing(false); // SwipeRefreshLayoutのインジケータを消す。
						}
					});
		}

		@Override
		protected boolean bindResopnse(ArrayAdapter<Message> adapter, ResponseReceivedMessages response) {
			mSwipeRefreshLayout.setRefreshing(false); // SwipeRefreshLayoutのインジケータを消す。
			adapter.addAll(response.messages);
			return (response.hasNext);
		}

		@Override
		public Map<String, Object> getTrafficParams() {
			return new TrafficParamBuilder().putMessageType(MessageType.Received).build();
		}

		@Override
		public void onListItemClick(ListView l, View v, int position, long id) {
			// The superclass runs first, so the read flag and unread count are updated before this
			// tracking call reads isRead.
			super.onListItemClick(l, v, position, id);

			final Message message = (Message) getListView().getItemAtPosition(position);
			MySubaruTrackingHelper.trackAction(this, "receive|message", new TrafficParamBuilder().putIsRead(message.isRead));
		}

	}

	/**
	 * Set from onCreateView until onDestroyView; onResume and onPause dereference it in that
	 * window.
	 */
	private FragmentMessageBoxBinding mBinding;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_message_box, container, false);

		// View Pager
		mBinding.pager.setAdapter(new PageAdapter());
		mBinding.pager.setFragmentManager(getChildFragmentManager());

		// Segmented Control
		RxRadioGroup.checkedChanges(mBinding.segmentedControl)
			.subscribe(id -> {
				// The checked radio's child index is used as the page index. Both this handler and
				// the page listener below act only when the two values differ, which stops them
				// from re-triggering each other.
				final int pageIndex = mBinding.segmentedControl.indexOfChild(mBinding.segmentedControl.findViewById(id));
				if (pageIndex != mBinding.pager.getCurrentItem()) {
					mBinding.pager.setCurrentItem(pageIndex);
				}
			});

		mBinding.pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
			@Override
			public void onPageSelected(int position) {
				final RadioButton button = (RadioButton) mBinding.segmentedControl.getChildAt(position);
				if (button.getId() != mBinding.segmentedControl.getCheckedRadioButtonId()) {
					mBinding.segmentedControl.check(button.getId());
				}
			}
		});

		// New
		RxView.clicks(mBinding.btnNew)
			.subscribe(e -> {
				// Blocks to collect the member's shops, leaving out the head office.
				final List<Shop> shops = Observable.from(Me.blockingObserve().shops)
						.filter(shop -> !shop.isHeadOffice())
						.toList()
						.toBlocking()
						.single();
				if (shops.size() > 0) {
					// 販売店が1つ以上なら「送信先選択」に進む
					modalContents(MessageWriteFragment.newInstanceTo(shops), null);
				} else {
					MyPageAlertUtils.showShopSearchAlert(getActivity());
				}
			});

		return mBinding.getRoot();
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		mBinding = null;
	}

	@Override
	public void onResume() {
		super.onResume();

		// Forwards the fragment's resume to the pager, which reaches the pages' onResumePage;
		// onPause forwards the pause the same way.
		mBinding.pager.notifyResumePage();
	}

	@Override
	public void onPause() {
		super.onPause();

		mBinding.pager.notifyPausePage();
	}

}

/*
 * A field for choosing a Dealer. A click opens a modal list fragment that loads dealers from the
 * API and checks the current selection. Tapping a row sends the token and dealer through a static
 * subject and dismisses the modal. The view matches that token to accept the value. The screen
 * name prefix is passed to the fragment so tracking can name the screen.
 */
package jp.melrelix.mypage.ui.common.picker;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;

import androidx.databinding.DataBindingUtil;

import com.ixvabex.lib.app.BaseActivity;
import com.ixvabex.lib.app.tracking.Tracker;

import jp.melrelix.mypage.R;
import jp.melrelix.mypage.api.ApiServiceManager;
import jp.melrelix.mypage.api.model.Dealer;
import jp.melrelix.mypage.api.response.ResponseDealers;
import jp.melrelix.mypage.databinding.ListItemPickerBinding;
import jp.melrelix.mypage.ui.common.BaseApiListViewFragment;

import retrofit2.Response;

import rx.Observable;
import rx.subjects.BehaviorSubject;

public class DealerPicker extends BasePicker<Dealer> {
	/**
	 * Static so a result from the fragment still reaches a view re-created in the meantime.
	 */
	private static final BehaviorSubject<Pair<Integer, Dealer>> sResultSubject = BehaviorSubject.create();
	/**
	 * Passed to the list screen as a tracking name prefix; it may stay null.
	 */
	private String mScreenNamePrefix = null;

	public DealerPicker(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected BehaviorSubject<Pair<Integer, Dealer>> getStaticResultSubject() {
		return sResultSubject;
	}

	@Override
	protected void showPickerScreen(int token) {
		// Assumes the view's context is a BaseActivity; any other context fails the cast.
		DealerPickerFragment.show((BaseActivity)getContext(), token, getSelected(), mScreenNamePrefix);
	}

	@Override
	protected String itemToString(Dealer it) {
		return it.dealerName;
	}

	@BaseActivity.ActionBarTitle(R.string.subaru_shop)
	public static class DealerPickerFragment extends BaseApiListViewFragment<ResponseDealers, Dealer> implements Tracker.TrackScreenSource {
		private static final String ARG_TOKEN = "token";
		private static final String ARG_SELECTED = "selected";
		private static final String ARG_SCREEN_NAME_PREFIX = "screenNamePrefix";

		/**
		 * Position of the current dealer in the loaded list, or -1 when there is none or it is not
		 * found.
		 */
		private int mSelectedPosition = -1;

		/**
		 * Token, selection and prefix go into fragment arguments so they survive fragment
		 * re-creation.
		 */
		public static void show(BaseActivity activity, int token, Dealer selected, String screenNamePrefix) {
			DealerPickerFragment fragment = new DealerPickerFragment();
			Bundle args = new Bundle();
			args.putInt(ARG_TOKEN, token);
			args.putSerializable(ARG_SELECTED, selected);
			args.putString(ARG_SCREEN_NAME_PREFIX, screenNamePrefix);
			fragment.setArguments(args);
			activity.modalContents(fragment, null);
		}

		@Override
		public void onViewCreated(View view, Bundle savedInstanceState) {
			super.onViewCreated(view, savedInstanceState);
			getListView().setChoiceMode(ListView.CHOICE_MODE_SINGLE);
		}

		@Override
		protected Observable<Response<ResponseDealers>> callApi(Dealer it, int page) {
			return ApiServiceManager.mySubaruApi().getDealers();
		}

		@Override
		protected boolean bindResopnse(ArrayAdapter<Dealer> adapter, ResponseDealers response) {
			adapter.addAll(response.dealers);
			getListView().setChoiceMode(ListView.CHOICE_MODE_SINGLE);

			// Uses the typed getSerializable on API 33 and later and the cast form on older
			// versions.
			Dealer selected = Build.VERSION.SDK_INT >= 33 ? getArguments().getSerializable(ARG_SELECTED, Dealer.class) : (Dealer)getArguments().getSerializable(ARG_SELECTED);
			if (selected != null) {
				// indexOf relies on Dealer equality and gives -1 when the dealer is not in the
				// response, which leaves no row checked.
				mSelectedPosition = response.dealers.indexOf(selected);
			}
			return false;
		}

		@Override
		public void setListAdapter(ListAdapter adapter) {
			super.setListAdapter(adapter);
			// Checks the row after the adapter is attached, because the adapter is set after the
			// index is computed.
			if (mSelectedPosition >= 0) getListView().setItemChecked(mSelectedPosition, true);
		}

		@Override
		protected View getListItemView(Dealer it, View convertView, ViewGroup parent) {
			ListItemPickerBinding b;
			// Reuses the binding of a recycled row instead of inflating a new one.
			if (convertView != null) {
				b = DataBindingUtil.bind(convertView);
			} else {
				b = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.list_item_picker, parent, false);
			}
			b.setLabel(it.dealerName);
			return b.getRoot();
		}

		@Override
		public void onListItemClick(ListView l, View v, int position, long id) {
			super.onListItemClick(l, v, position, id);
			// Sends the token from the arguments so only the view that opened this screen takes
			// the dealer.
			sResultSubject.onNext(new Pair<>(getArguments().getInt(ARG_TOKEN), (Dealer) l.getItemAtPosition(position)));
			modalDismiss();
		}

		@Override
		public String getScreenName() {
			// A null prefix is concatenated as the text "null".
			return getArguments().getString(ARG_SCREEN_NAME_PREFIX) + "|dealer_select";
		}

		@Override
		public boolean isWithConversionParams() {
			return false;
		}
	}

	public void setScreenNamePrefix(String screenNamePrefix) {
		this.mScreenNamePrefix = screenNamePrefix;
	}

}

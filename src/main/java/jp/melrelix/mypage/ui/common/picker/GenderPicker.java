/*
 * A field for choosing a Gender code. A click opens a modal list of all Gender values with the
 * current one checked. Tapping a row sends the token and the value through a static subject and
 * closes the modal. The view matches that token to update its text.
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
import android.widget.ListView;

import androidx.databinding.DataBindingUtil;

import com.ixvabex.lib.app.BaseActivity;
import com.ixvabex.lib.app.BaseListFragment;

import jp.melrelix.mypage.R;
import jp.melrelix.mypage.api.code.Gender;
import jp.melrelix.mypage.databinding.ListItemPickerBinding;

import rx.subjects.BehaviorSubject;

public class GenderPicker extends BasePicker<Gender> {

	public GenderPicker(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Static so a result sent while the view is being re-created is still replayed to it.
	 */
	private static final BehaviorSubject<Pair<Integer, Gender>> sResultSubject = BehaviorSubject.create();

	@Override
	protected BehaviorSubject<Pair<Integer, Gender>> getStaticResultSubject() {
		return sResultSubject;
	}

	@Override
	protected void showPickerScreen(int token) {
		// Requires the view's context to be a BaseActivity.
		GenderPickerFragment.show((BaseActivity)getContext(), token, getSelected());
	}

	@Override
	protected String itemToString(Gender it) {
		return it.getCodeName();
	}

	@BaseActivity.ActionBarTitle(R.string.sex)
	public static class GenderPickerFragment extends BaseListFragment {
		private static final String ARG_TOKEN = "token";
		private static final String ARG_SELECTED = "selected";

		/**
		 * The token and current value are kept in fragment arguments so they survive re-creation.
		 */
		public static void show(BaseActivity activity, int token, Gender selected) {
			GenderPickerFragment fragment = new GenderPickerFragment();
			Bundle args = new Bundle();
			args.putInt(ARG_TOKEN, token);
			args.putSerializable(ARG_SELECTED, selected);
			fragment.setArguments(args);
			activity.modalContents(fragment, null);
		}

		@Override
		public void onViewCreated(View view, Bundle savedInstanceState) {
			super.onViewCreated(view, savedInstanceState);
			// Resource ids are 0 because getView below inflates its own row layout.
			setListAdapter(new ArrayAdapter<Gender>(getActivity(), 0, 0, Gender.values()) {
				@Override
				public View getView(int position, View convertView, ViewGroup parent) {
					ListItemPickerBinding b;
					if (convertView != null) {
						b = DataBindingUtil.bind(convertView);
					} else {
						b = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.list_item_picker, parent, false);
					}
					b.setLabel(getItem(position).getCodeName());
					return b.getRoot();
				}
			});
			getListView().setChoiceMode(ListView.CHOICE_MODE_SINGLE);
			Gender selected = Build.VERSION.SDK_INT >= 33 ? getArguments().getSerializable(ARG_SELECTED, Gender.class) : (Gender)getArguments().getSerializable(ARG_SELECTED);
			// The adapter lists Gender.values() in declaration order, so a value's ordinal is its
			// row position.
			if (selected != null) getListView().setItemChecked(selected.ordinal(), true);
		}

		@Override
		public void onListItemClick(ListView l, View v, int position, long id) {
			super.onListItemClick(l, v, position, id);
			// Pairs the chosen value with the token from the arguments so only the matching view
			// accepts it.
			sResultSubject.onNext(new Pair<>(getArguments().getInt(ARG_TOKEN), (Gender) l.getItemAtPosition(position)));
			modalDismiss();
		}
	}
}

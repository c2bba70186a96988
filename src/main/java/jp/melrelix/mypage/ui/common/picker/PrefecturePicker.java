/*
 * Lets the user choose one prefecture from a list shown through BaseActivity.modalContents.
 * Tapping the picker opens PrefecturePickerFragment with the current selection checked. Tapping a
 * row publishes that prefecture with the request token on a static subject shared by all
 * PrefecturePicker instances and closes the list. itemToString shows the localized name.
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
import jp.melrelix.mypage.api.code.Prefecture;
import jp.melrelix.mypage.databinding.ListItemPickerBinding;

import rx.subjects.BehaviorSubject;

public class PrefecturePicker extends BasePicker<Prefecture> {
    /**
     * The Integer in each pair is the token that tells requests from different pickers apart.
     */
    private static final BehaviorSubject<Pair<Integer, Prefecture>> sResultSubject = BehaviorSubject.create();

    public PrefecturePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @BaseActivity.ActionBarTitle(R.string.prefecture)
    public static class PrefecturePickerFragment extends BaseListFragment {
        private static final String ARG_SELECTED = "selected";
        private static final String ARG_TOKEN = "token";

        public static void show(BaseActivity activity, int token, Prefecture initialValue) {
            PrefecturePickerFragment fragment = new PrefecturePickerFragment();
            Bundle args = new Bundle();
            args.putInt(ARG_TOKEN, token);
            args.putSerializable(ARG_SELECTED, initialValue);
            fragment.setArguments(args);

            activity.modalContents(fragment, null);

        }

        @Override
        public void onViewCreated(View view, Bundle savedInstanceState) {
            super.onViewCreated(view, savedInstanceState);

            // リストビューの設定
            setListAdapter(new ArrayAdapter<Prefecture>(getActivity(), 0, 0, Prefecture.values()) {

                @Override
                public View getView(int position, View convertView, ViewGroup parent) {
                    ListItemPickerBinding binding;
                    if (convertView != null) {
                        // A recycled row already carries a binding, so it is rebound rather than
                        // inflated again.
                        binding = DataBindingUtil.bind(convertView);
                    } else {
                        binding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.list_item_picker, parent, false);
                    }

                    binding.setLabel(getItem(position).getLocalizedName( getActivity() ));

                    return binding.getRoot();
                }

            });
            getListView().setChoiceMode(ListView.CHOICE_MODE_SINGLE);

            Prefecture selected = null;
            // From API 33 the typed getSerializable is used; older versions need the untyped call
            // and a cast.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                selected = getArguments().getSerializable(ARG_SELECTED, Prefecture.class);
            }
            else {
                selected = (Prefecture) getArguments().getSerializable(ARG_SELECTED);
            }
            if (selected != null) {
                // Rows follow the order of Prefecture.values(), so a constant's ordinal is its
                // list position.
                getListView().setItemChecked(selected.ordinal(), true);
            }
        }


        // リストアイテムクリック時の処理
        // リストをタップした場合、即座に選択内容を通知しウィンドウは閉じる
        @Override
        public void onListItemClick(ListView l, View v, int position, long id) {
            super.onListItemClick(l, v, position, id);

            // Reports the tapped prefecture at once with its token; there is no confirm step.
            sResultSubject.onNext(new Pair<>(getArguments().getInt(ARG_TOKEN), (Prefecture)l.getItemAtPosition(position)));

            modalDismiss();
        }
    }

    @Override
    protected BehaviorSubject<Pair<Integer, Prefecture>> getStaticResultSubject() {
        return sResultSubject;
    }

    @Override
    protected void showPickerScreen(int token) {
        // Passes the current selection so the list opens with it checked.
        PrefecturePickerFragment.show((BaseActivity)getContext(), token, getSelected());
    }

    @Override
    protected String itemToString(Prefecture item) {
        return item.getLocalizedName( getContext() );
    }
}

/*
 * Lets the user choose a dealer from a list fetched from the telematics API and shown through
 * BaseActivity.modalContents. DealerPickerFragment loads the dealers through
 * BaseApiListViewFragment, copies each one's code and name into a Dealer for the adapter, and
 * tries to check the current selection. Tapping a row publishes that dealer with the request token
 * on a static subject shared by all instances and closes the list. The tracking screen name is
 * built from a prefix set on the view before the list opens.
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

import java.util.ArrayList;
import java.util.List;

import jp.melrelix.mypage.R;
import jp.melrelix.mypage.api.ApiServiceManager;
import jp.melrelix.mypage.api.model.Dealer;
import jp.melrelix.mypage.api.model.TelematicsContractRegistractionGetDealers;
import jp.melrelix.mypage.api.response.ResponseTelematicsContractRegistractionGetDealers;
import jp.melrelix.mypage.databinding.ListItemPickerBinding;
import jp.melrelix.mypage.ui.common.BaseApiListViewFragment;

import retrofit2.Response;

import rx.Observable;
import rx.subjects.BehaviorSubject;

public class TelematicsDealerPicker extends BasePicker<Dealer> {
    private static final BehaviorSubject<Pair<Integer, Dealer>> sResultSubject = BehaviorSubject.create();

    /**
     * Read only when the list is opened, so set it before the user taps; a null prefix makes the
     * screen name "null|dealer_select".
     */
    private String mScreenNamePrefix = null;

    public TelematicsDealerPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @BaseActivity.ActionBarTitle(R.string.telematics_subaru_shop)
    public static class DealerPickerFragment extends BaseApiListViewFragment<ResponseTelematicsContractRegistractionGetDealers, Dealer> implements Tracker.TrackScreenSource {
        private static final String ARG_SELECTED = "selected";
        private static final String ARG_TOKEN = "token";
        private static final String ARG_SCREEN_NAME_PREFIX = "screenNamePrefix";

        /**
         * -1 means no row to check; bindResopnse sets it and setListAdapter applies it.
         */
        private int mSelectedPosition = -1;

        public static void show(BaseActivity activity, int token, Dealer initialValue, String screenNamePrefix) {
            DealerPickerFragment fragment = new DealerPickerFragment();
            Bundle args = new Bundle();
            args.putInt(ARG_TOKEN, token);
            args.putSerializable(ARG_SELECTED, initialValue);
            args.putString(ARG_SCREEN_NAME_PREFIX, screenNamePrefix);
            fragment.setArguments(args);

            activity.modalContents(fragment, null);
        }

        @Override
        public void onViewCreated(View view, Bundle savedInstanceState) {
            super.onViewCreated(view, savedInstanceState);

            // リストビューの設定
            getListView().setChoiceMode(ListView.CHOICE_MODE_SINGLE);

        }

        @Override
        protected Observable<Response<ResponseTelematicsContractRegistractionGetDealers>> callApi(Dealer param, int limit) {
            return ApiServiceManager.telematicsApi().TelematicsDealerAfterDeliveryRegistration_GetDealers( );
        }

        @Override
        protected boolean bindResopnse(ArrayAdapter<Dealer> arrayAdpater, ResponseTelematicsContractRegistractionGetDealers response) {
            // Listに詰めなおす
            List<Dealer> items = new ArrayList<>();
            Dealer tempItem = new Dealer();
            // Each API record becomes a fresh Dealer holding only dealerCode and dealerName, which
            // are enough for the rows and itemToString.
            for (TelematicsContractRegistractionGetDealers stocks: response.data) {
                tempItem = new Dealer();
                tempItem.dealerCode = stocks.dealerCode;
                tempItem.dealerName = stocks.dealerName;
                items.add(tempItem);
            }

            arrayAdpater.addAll(items);
            getListView().setChoiceMode(ListView.CHOICE_MODE_SINGLE);
            Dealer selected = null;
            // From API 33 the typed getSerializable is used; older versions need the untyped call
            // and a cast.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                selected = getArguments().getSerializable(ARG_SELECTED, Dealer.class);
            }
            else {
                selected = (Dealer) getArguments().getSerializable(ARG_SELECTED);
            }
            // With no initial dealer the position stays -1; indexOf also gives -1 when no entry of
            // response.data equals the selection, so nothing is checked.
            if (selected != null) {
                mSelectedPosition = response.data.indexOf(selected);
            }
            return false;
        }

        @Override
        public void setListAdapter(ListAdapter adapter) {
            super.setListAdapter(adapter);

            // Applies the position found in bindResopnse whenever an adapter is set; a negative
            // position leaves every row unchecked.
            if (mSelectedPosition >= 0) {
                getListView().setItemChecked(mSelectedPosition, true);
            }
        }

        @Override
        protected View getListItemView(Dealer item, View convertView, ViewGroup parent) {
            // A recycled row is rebound; otherwise a new row is inflated from list_item_picker.
            ListItemPickerBinding binding;
            if (convertView != null) {
                binding = DataBindingUtil.bind(convertView);
            } else {
                binding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.list_item_picker, parent, false);
            }

            binding.setLabel(item.dealerName);

            return binding.getRoot();
        }

        // リストアイテムクリック時の処理
        // リストをタップした場合、即座に選択内容を通知しウィンドウは閉じる
        @Override
        public void onListItemClick(ListView l, View v, int position, long id) {
            super.onListItemClick(l, v, position, id);

            // Reports the tapped dealer at once with its token and closes the list; there is no
            // confirm step.
            sResultSubject.onNext(new Pair<>(getArguments().getInt(ARG_TOKEN), (Dealer)l.getItemAtPosition(position)));

            modalDismiss();
        }

        @Override
        public String getScreenName() {
            // For example, the prefix "contract" gives "contract|dealer_select".
            return getArguments().getString(ARG_SCREEN_NAME_PREFIX) + "|dealer_select";
        }

        @Override
        public boolean isWithConversionParams() {
            return false;
        }
    }

    @Override
    protected BehaviorSubject<Pair<Integer, Dealer>> getStaticResultSubject() {
        return sResultSubject;
    }

    @Override
    protected void showPickerScreen(int token) {
        // Passes the current selection and the prefix as they stand at tap time.
        DealerPickerFragment.show((BaseActivity)getContext(), token, getSelected(), mScreenNamePrefix);
    }

    @Override
    protected String itemToString(Dealer item) {
        return item.dealerName;
    }

    public void setScreenNamePrefix(String screenNamePrefix) {
        mScreenNamePrefix = screenNamePrefix;
    }
}

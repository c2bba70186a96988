/*
 * Shows a paged list of alert and service-usage records for one telematics contract, under a
 * header with the number plate and either a vehicle image or model text. onCreateView fills the
 * header from the arguments, requests the first page and installs a scroll listener. When the list
 * has been scrolled to its last row and scrolling goes idle, the listener saves the scroll
 * position and requests the next page. The response callback appends that page through the adapter
 * and restores the position. The listener and the callback share nextSearchPageNo, mIsBottom,
 * mIsLoading and the saved position, and tapping a row opens a popup with that row's service and
 * alert names.
 */
package jp.melrelix.mypage.ui.telematics;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.ixvabex.lib.app.BaseActivity;
import com.ixvabex.lib.app.BaseFragment;
import com.ixvabex.lib.app.tracking.Tracker;

import java.util.ArrayList;
import java.util.List;

import jp.melrelix.mypage.R;
import jp.melrelix.mypage.api.ApiServiceManager;
import jp.melrelix.mypage.api.model.TelematicsAlertAndServiceUsagesSearch;
import jp.melrelix.mypage.api.model.TelematicsAlertAndServiceUsagesSearchResults;
import jp.melrelix.mypage.databinding.FragmentTelematicsAlertAndServiceUsageBinding;
import jp.melrelix.mypage.databinding.ListItemTelematicsAlertAndServiceUsageBinding;
import jp.melrelix.mypage.ui.telematics.viewmodel.AlertAndServiceUsageViewModel;

@Tracker.TrackScreen("telematics|alert_and_service_usage")
@BaseActivity.ActionBarTitle(R.string.telematics_alert_and_service_usage)
public class TelematicsAlertAndServiceUsageFragment extends BaseFragment {

    /**
     * Argument keys written by newInstance and read back in onCreateView and in the fetch method.
     */
    private static final String ARGS_KEY_TELEMATICS_CONTRACT_ID = "ARGS_KEY_TELEMATICS_CONTRACT_ID";
    private static final String ARGS_KEY_TELEMATICS_VEHICL_MODEL = "ARGS_KEY_TELEMATICS_VEHICL_MODEL";
    private static final String ARGS_KEY_NUMBERPLATE = "ARGS_KEY_NUMBERPLATE";
    private static final String ARGS_KEY_RESID = "ARGS_KEY_RESID";

    private PopupWindow popWindow;
    private AlertAndServiceListAdapter adapter;
    private ListView listView;

    /**
     * Pixel offset of the first visible row's top, saved before a page load and handed to
     * setSelectionFromTop afterwards. Starts at 0, so the first load shows the top of the list.
     */
    private int y;

    /**
     * Adapter position of the first visible row, saved and restored together with y.
     */
    private int topIndex;

    /**
     * Sent as the second argument of each search. After a response with endNo 10 it becomes 11.
     */
    private int nextSearchPageNo = 1;
    /**
     * The adapter is built over this list, so adapter.addAll adds to it as well.
     */
    private List<TelematicsAlertAndServiceUsagesSearchResults> alertList = new ArrayList<TelematicsAlertAndServiceUsagesSearchResults>();
    /**
     * Set by onScroll once the last row is fully shown, and cleared after the next load has been
     * started.
     */
    private boolean mIsBottom = false;
    private boolean backFromDetail = false;
    /**
     * True from the start of a request until it terminates, whether it completes or fails. While
     * true, reaching the bottom starts no second load.
     */
    private boolean mIsLoading = false;

    /**
     * resId 0 means no vehicle image; the header then falls back to the model text.
     */
    public static TelematicsAlertAndServiceUsageFragment newInstance(String telematicsContractId, String numberPlate, String vehiclMode, int resId) {
        Bundle args = new Bundle();
        args.putString(ARGS_KEY_TELEMATICS_CONTRACT_ID, telematicsContractId);
        args.putString(ARGS_KEY_TELEMATICS_VEHICL_MODEL, vehiclMode);
        args.putString(ARGS_KEY_NUMBERPLATE, numberPlate);
        args.putInt(ARGS_KEY_RESID, resId);

        TelematicsAlertAndServiceUsageFragment fragment = new TelematicsAlertAndServiceUsageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentTelematicsAlertAndServiceUsageBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_telematics_alert_and_service_usage, container, false);

        binding.textNumberPlate.setText(getArguments().getString(ARGS_KEY_NUMBERPLATE));

        listView = binding.alertAndServiceListView;
        String vehicleModel = getArguments().getString(ARGS_KEY_TELEMATICS_VEHICL_MODEL);
        int resId = getArguments().getInt(ARGS_KEY_RESID);
        // With an image, the model text is hidden. Without one, a null model is not equal to the
        // empty string, so it takes the branch that makes the text visible.
        if (resId != 0) {
            binding.model.setImageResource(resId);
            binding.model.setVisibility(View.VISIBLE);
            binding.modelText.setVisibility(View.GONE);
        } else {
            binding.model.setVisibility(View.GONE);
            if (!"".equals(vehicleModel)) {
                binding.modelText.setText(vehicleModel);
                binding.modelText.setVisibility(View.VISIBLE);
            } else {
                binding.modelText.setVisibility(View.GONE);
            }
        }

        // The first page is requested before the listener exists, so the initial load does not
        // depend on scrolling.
        getAlertAndServiceUsageData();

        binding.alertAndServiceListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Example: the user flings to the last row, onScroll sets mIsBottom, and on
                // reaching IDLE one load starts; further idles are ignored while mIsLoading is
                // true.
                if(mIsBottom && !mIsLoading && scrollState == SCROLL_STATE_IDLE) {
                    //最下部
                    topIndex = listView.getFirstVisiblePosition();
                    // Can be negative when the first row is partly scrolled off. mIsBottom is only
                    // set when children exist, so child 0 is present here.
                    y = listView.getChildAt(0).getTop();
                    getAlertAndServiceUsageData();
                    // Cleared so that the same bottom position does not trigger a second load
                    // before the list grows.
                    mIsBottom = false;
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // An empty or not-yet-laid-out list has no rows to measure.
                if (view.getChildCount() == 0) {
                    return;
                }
                //scrollが一番下か
                if (view.getLastVisiblePosition() == totalItemCount - 1 && view.getChildAt(view.getChildCount() - 1).getBottom() <= view.getBottom() - view.getPaddingBottom()) {
                    // Example: with 20 items, the last visible position must be 19 and that row's
                    // bottom must lie within the padded bottom edge.
                    mIsBottom = true;
                }
            }
        });

        return binding.getRoot();
    }

    private void getAlertAndServiceUsageData() {
        mIsLoading = true;
        // Requests 10 records per call for the contract ID given to newInstance.
        ApiServiceManager.telematicsApi().AlertAndServiceUsage_Search(10, nextSearchPageNo, getArguments().getString(ARGS_KEY_TELEMATICS_CONTRACT_ID))
                .doOnTerminate(() -> mIsLoading = false)
                .subscribe(result -> {
            if (result.isSuccessful()) {
                TelematicsAlertAndServiceUsagesSearch search = result.body().data;
                if (null != search) {
                    // A response with a totalCount of 0 or no data leaves the list and the page
                    // counter untouched.
                    if (search.totalCount > 0) {
                        // The first response creates the adapter over alertList; later responses
                        // append through the existing adapter instead.
                        if (adapter == null) {
                            nextSearchPageNo = search.endNo + 1;
                            alertList.addAll(search.results);

                            adapter = new AlertAndServiceListAdapter(alertList);
                            // Makes addAll notify the list, so appended rows appear without an
                            // explicit refresh.
                            adapter.setNotifyOnChange(true);
                        } else {
                            // When backFromDetail is true the response is not appended and the
                            // page counter stays put; the adapter is only re-attached.
                            if (!backFromDetail) {
                                nextSearchPageNo = search.endNo + 1;
                                adapter.addAll(search.results);
                            }
                        }
                        backFromDetail = false;
                        // Re-setting the adapter moves the list back to the top, so the saved row
                        // and offset are restored right after.
                        listView.setAdapter(adapter);
                        listView.setSelectionFromTop(topIndex, y);
                    }
                }
            }
        });
    }

    /**
     * Builds a new focusable popup on every tap and shows it below the tapped row, shifted up by
     * 450 pixels, with the service name and an optional alert line.
     */
    private void initPopWindow(View view, String serviceName, String alertName) {

        View popView = LayoutInflater.from(getActivity().getBaseContext()).inflate(R.layout.item_pop_alert_for_service_history, null, false);
        popWindow = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // Transparent background; with outside touch enabled, a tap outside closes the popup.
        popWindow.setBackgroundDrawable(new ColorDrawable(0));
        popWindow.setOutsideTouchable(true);

        TextView setume = (TextView) popView.findViewById(R.id.setume);
        TextView setume2 = (TextView) popView.findViewById(R.id.setume2);

        // Hides the second line when there is no alert name, so a service-only record shows a
        // single line.
        if (alertName == null || alertName.isEmpty()) {
            setume2.setVisibility(View.GONE);
        }

        setume.setText(serviceName);
        setume2.setText(alertName);
        popWindow.showAsDropDown(view, 0, -450);
    }

    /**
     * Passes resource ID 0 to the superclass because getView inflates its own data-binding layout.
     */
    private class AlertAndServiceListAdapter extends ArrayAdapter<TelematicsAlertAndServiceUsagesSearchResults> {

        public AlertAndServiceListAdapter(List<TelematicsAlertAndServiceUsagesSearchResults> results) {
            super(getActivity(), 0, results);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ListItemTelematicsAlertAndServiceUsageBinding binding;
            if (convertView != null) {
                // Reuses a recycled row by binding to its existing view instead of inflating a new
                // one.
                binding = DataBindingUtil.bind(convertView);
            } else {
                binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.list_item_telematics_alert_and_service_usage, parent, false);
            }
            TelematicsAlertAndServiceUsagesSearchResults item = getItem(position);
            binding.setViewModel(new AlertAndServiceUsageViewModel(getContext(), item));

            final ListItemTelematicsAlertAndServiceUsageBinding rowBinding = binding;
            // The listener is set again on every bind, so a recycled row opens the popup for the
            // item it now shows.
            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    initPopWindow(rowBinding.getRoot(), item.serviceName, item.alertName);
                }
            });

            return binding.getRoot();
        }
    }
}

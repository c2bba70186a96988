/*
 * Confirms a relocation request before sending it. newInstance stores the request and the dealer
 * name in the fragment arguments, and onCreateView reads them back into a
 * RequestRelocationViewModel for display. The send button posts the same request object and, once
 * the call emits, pushes RelocationCompleteFragment.
 */
package jp.melrelix.mypage.ui.menu.relocation;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.ixvabex.lib.app.BaseActivity;
import com.ixvabex.lib.app.BaseFragment;
import com.ixvabex.lib.app.tracking.Tracker;
import com.jakewharton.rxbinding.view.RxView;
import com.trello.rxlifecycle.FragmentEvent;

import jp.melrelix.mypage.R;
import jp.melrelix.mypage.api.ApiServiceManager;
import jp.melrelix.mypage.api.request.RequestRelocation;
import jp.melrelix.mypage.databinding.FragmentRelocationConfirmBinding;
import jp.melrelix.mypage.ui.menu.relocation.viewmodel.RequestRelocationViewModel;

@BaseActivity.ActionBarTitle(R.string.relocation_confirm_title)
@Tracker.TrackScreen("move|confirm")
public class RelocationConfirmFragment extends BaseFragment {

    /**
     * These argument keys are shared by newInstance and onCreateView, so both sides must use the
     * same keys.
     */
    private static final String ARG_REQUEST_PARAMS = "requestParams";
    private static final String ARG_DEALER_NAME = "dealerName";

    /**
     * Fragments must be created through this factory, because onCreateView reads both arguments
     * and assumes getArguments() is non-null; the request is stored with putSerializable, so
     * RequestRelocation must be serializable.
     */
    public static RelocationConfirmFragment newInstance(RequestRelocation requestParams,
                                                        String dealerName) {

        Bundle args = new Bundle();
        args.putSerializable(ARG_REQUEST_PARAMS, requestParams);
        args.putString(ARG_DEALER_NAME, dealerName);

        RelocationConfirmFragment fragment = new RelocationConfirmFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        FragmentRelocationConfirmBinding binding =
                DataBindingUtil.inflate(inflater, R.layout.fragment_relocation_confirm, container, false);

        RequestRelocation requestParams;
        // From API 33 the typed getSerializable overload is used; earlier versions offer only the
        // untyped call, which needs a cast.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requestParams = getArguments().getSerializable(ARG_REQUEST_PARAMS, RequestRelocation.class);
        } else {
            requestParams = (RequestRelocation) getArguments().getSerializable(ARG_REQUEST_PARAMS);
        }
        String dealerName = getArguments().getString(ARG_DEALER_NAME);
        binding.setViewModel(new RequestRelocationViewModel(getActivity(), requestParams, dealerName));
        // bindUntilEvent(DESTROY_VIEW) ends the request subscription when the view is destroyed,
        // so a response that arrives afterwards does not push the next screen.
        RxView.clicks(binding.btnSend)
                .subscribe(aVoid -> ApiServiceManager.mySubaruApi()
                        .requestRelocation(requestParams)
                        .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                        .subscribe(aVoid1 -> pushContents(new RelocationCompleteFragment(), null)));

        return binding.getRoot();
    }
}

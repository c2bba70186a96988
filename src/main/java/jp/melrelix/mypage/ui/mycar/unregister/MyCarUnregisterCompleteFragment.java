/*
 * Shows the completion screen after a car is unregistered. newInstance stores the car's CarStatus
 * in the fragment arguments, and onCreateView inflates the layout and wires the menu button.
 * getTrafficParams reads the same status back to build the tracking parameters that the
 * screen-tracking annotation asks for through the implemented interface.
 */
package jp.melrelix.mypage.ui.mycar.unregister;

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

import java.util.Map;

import jp.melrelix.mypage.R;
import jp.melrelix.mypage.api.code.CarStatus;
import jp.melrelix.mypage.databinding.FragmentMycarUnregisterCompleteBinding;
import jp.melrelix.mypage.tracking.TrafficParamBuilder;

/**
 * マイカー解除 - 完了画面
 */
@BaseActivity.ActionBarTitle(R.string.unregister_mycar)
@BaseActivity.IgnorePopContents
@Tracker.TrackScreen(value = "car_remove|complete", withConversionParams = true)
public class MyCarUnregisterCompleteFragment extends BaseFragment implements Tracker.TrackScreenTrafficParamsSource {

    /**
     * Bundle key shared by newInstance, which writes the status, and getTrafficParams, which reads
     * it.
     */
    private static final String ARG_CAR_STATUS = "ARG_CAR_STATUS";

    /**
     * Package-private factory; a fragment created any other way has no status in its arguments,
     * and getTrafficParams then fails on a null.
     */
    static MyCarUnregisterCompleteFragment newInstance(CarStatus carStatus) {
        MyCarUnregisterCompleteFragment fragment = new MyCarUnregisterCompleteFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_CAR_STATUS, carStatus);
        fragment.setArguments(args);
        return fragment;
    }

    public MyCarUnregisterCompleteFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = null;

        FragmentMycarUnregisterCompleteBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_mycar_unregister_complete, container, false);

        // Each tap on the menu button calls popAllContents with a null argument; this subscription
        // is not bound to the lifecycle.
        RxView.clicks(binding.btnMenu).subscribe(aVoid -> popAllContents(null));

        view = binding.getRoot();
        return view;
    }

    @Override
    public Map<String, Object> getTrafficParams() {
        // The typed getSerializable overload exists only from API 33, so older versions fall back
        // to the untyped call and a cast.
        CarStatus carStatus = Build.VERSION.SDK_INT >= 33 ?
                getArguments().getSerializable(ARG_CAR_STATUS, CarStatus.class) : (CarStatus) getArguments().getSerializable(ARG_CAR_STATUS);

        return new TrafficParamBuilder()
                .putCarStatus(carStatus.getApiCode())
                .build();
    }
}

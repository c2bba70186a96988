/*
 * Shows the relocation completion screen, whose one button clears all pushed contents through
 * popAllContents. For tracking, it supplies traffic parameters built from the car status of the
 * current user.
 */
package jp.melrelix.mypage.ui.menu.relocation;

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
import jp.melrelix.mypage.api.model.observable.Me;
import jp.melrelix.mypage.databinding.FragmentRelocationCompleteBinding;
import jp.melrelix.mypage.tracking.TrafficParamBuilder;

@BaseActivity.ActionBarTitle(R.string.relocation_title)
@BaseActivity.IgnorePopContents
@Tracker.TrackScreen(value = "move|complete", withConversionParams = true)
public class RelocationCompleteFragment extends BaseFragment implements Tracker.TrackScreenTrafficParamsSource {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        FragmentRelocationCompleteBinding binding =
                DataBindingUtil.inflate(inflater, R.layout.fragment_relocation_complete, container, false);

        RxView.clicks(binding.btnMenu).subscribe(aVoid -> popAllContents(null));

        return binding.getRoot();
    }

    @Override
    public Map<String, Object> getTrafficParams() {

        // Me.blockingObserve is read synchronously here, and only its cars list goes into the
        // parameters. This method is the TrackScreenTrafficParamsSource side of the
        // withConversionParams tracking declared on the class.
        Me me = Me.blockingObserve();
        return new TrafficParamBuilder()
                .putCarStatus(me.cars)
                .build();
    }
}

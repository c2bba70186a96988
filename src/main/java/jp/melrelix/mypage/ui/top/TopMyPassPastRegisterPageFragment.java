/*
 * Shows a static page for the past-registration state of the pass tab. It only inflates its layout
 * with data binding and returns the root, with no listeners or state; screen tracking comes from
 * the annotation.
 */
package jp.melrelix.mypage.ui.top;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.ixvabex.lib.app.BaseFragment;
import com.ixvabex.lib.app.tracking.Tracker;

import jp.melrelix.mypage.R;
import jp.melrelix.mypage.databinding.FragmentMypassPastRegisterBinding;

@Tracker.TrackScreen("mypass|top|no_car")
public class TopMyPassPastRegisterPageFragment extends BaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentMypassPastRegisterBinding binding = DataBindingUtil.inflate(inflater,R.layout.fragment_mypass_past_register,container,false);
        return binding.getRoot();
    }

}

/*
 * Guide screen for updating one car's details, with two buttons that push either the shop setting
 * screen or the inspection expiration date screen for that car. The car id travels in the fragment
 * arguments from the factory. It is read back when the view is built and forwarded to whichever
 * screen is pushed.
 */
package jp.melrelix.mypage.ui.guidance.mycarupdate;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.ixvabex.lib.app.BaseActivity;
import com.ixvabex.lib.app.BaseFragment;
import com.jakewharton.rxbinding.view.RxView;

import jp.melrelix.mypage.R;
import jp.melrelix.mypage.databinding.FragmentMycarUpdateGuideBinding;
import jp.melrelix.mypage.ui.mycar.update.MyCarUpdateInspectionExpirationDateFragment;
import jp.melrelix.mypage.ui.myshop.setting.MyShopSettingFragment;

@BaseActivity.ActionBarTitle(R.string.mycar_update_guide_title)
public class MyCarUpdateGuideFragment extends BaseFragment {

    private static final String ARG_CAR_ID = "carId";

    private int mCarId;

    /**
     * The id is kept in the arguments bundle, so it is still there when the system recreates the
     * fragment.
     */
    public static MyCarUpdateGuideFragment newInstance(int carId) {
        Bundle args = new Bundle();
        args.putInt(ARG_CAR_ID, carId);
        MyCarUpdateGuideFragment fragment = new MyCarUpdateGuideFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public MyCarUpdateGuideFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentMycarUpdateGuideBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_mycar_update_guide, container, false);
        // Arguments must have been set through newInstance. A missing key makes getInt return 0.
        mCarId = getArguments().getInt(ARG_CAR_ID);
        RxView.clicks(binding.btnSettingMyshop).subscribe(aVoid -> pushContents(MyShopSettingFragment.newInstance(mCarId), null));
        RxView.clicks(binding.btnUpdateInsExpDate).subscribe(aVoid -> pushContents(MyCarUpdateInspectionExpirationDateFragment.newInstance(mCarId), null));
        return binding.getRoot();
    }
}

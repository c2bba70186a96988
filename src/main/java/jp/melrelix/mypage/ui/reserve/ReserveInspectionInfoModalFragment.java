/*
 * Modal page that shows the information for a single inspection code taken from the arguments.
 * onCreateView builds an InspectionInfoViewModel from the activity and the code only, and binds it
 * to the layout. onResume then uses that view model's title as the activity title. Tracking
 * reports a screen name and traffic parameters built from the same code.
 */
package jp.melrelix.mypage.ui.reserve;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.ixvabex.lib.app.BaseFragment;
import com.ixvabex.lib.app.tracking.Tracker;

import java.util.Map;

import jp.melrelix.mypage.R;
import jp.melrelix.mypage.api.code.InspectionCode;
import jp.melrelix.mypage.databinding.FragmentReserveInspectionInfoModalBinding;
import jp.melrelix.mypage.tracking.TrafficParamBuilder;
import jp.melrelix.mypage.ui.reserve.viewmodel.InspectionInfoViewModel;

public class ReserveInspectionInfoModalFragment extends BaseFragment implements Tracker.TrackScreenSource, Tracker.TrackScreenTrafficParamsSource {

	private static final String ARG_INSPECTION_CODE = "inspectionCode";
	
	/**
	 * Kept between onCreateView and onDestroyView so that onResume can read the title, and
	 * released when the view is destroyed.
	 */
	private InspectionInfoViewModel mViewModel;
	private InspectionCode mInspectionCode;
	
	@SuppressWarnings("unused")
	public static ReserveInspectionInfoModalFragment newInstance(InspectionCode inspectionCode) {
		ReserveInspectionInfoModalFragment fragment = new ReserveInspectionInfoModalFragment();
		Bundle bundle = new Bundle();
		bundle.putSerializable(ARG_INSPECTION_CODE, inspectionCode);
		fragment.setArguments(bundle);
		return fragment;
	}
	
	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		FragmentReserveInspectionInfoModalBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_reserve_inspection_info_modal, container, false);
		
		// The typed getSerializable overload is used on API 33 and above, and the untyped one on
		// older levels.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
			mInspectionCode = (InspectionCode) getArguments().getSerializable(ARG_INSPECTION_CODE, InspectionCode.class);
		}
		else {
			mInspectionCode = (InspectionCode) getArguments().getSerializable(ARG_INSPECTION_CODE);
		}
		
		// The last two constructor arguments are passed as null, because this page works from the
		// inspection code alone.
		final InspectionInfoViewModel vm = new InspectionInfoViewModel(getActivity(), mInspectionCode, null, null);
		binding.setViewModel(vm);
		mViewModel = vm;
		
		return binding.getRoot();
	}
	
	@Override
	public void onDestroyView() {
		super.onDestroyView();
		
		mViewModel = null;
	}
	
	@Override
	public void onResume() {
		super.onResume();
		
		// Relies on the normal lifecycle order, in which onCreateView has set mViewModel before
		// onResume.
		getActivity().setTitle(mViewModel.title);
	}

	@Override
	public String getScreenName() {
		// Appends the code's API code to a fixed prefix; for example, a code whose API code is
		// "ins12" gives "reservation|ins|info|ins12".
		return "reservation|ins|info|"+ mInspectionCode.getApiCode();
	}
	
	@Override
	public Map<String, Object> getTrafficParams() {
		TrafficParamBuilder builder = new TrafficParamBuilder()
				.putCarInspection(mInspectionCode);
		return builder.build();
	}
	
	@Override
	public boolean isWithConversionParams() {
		return false;
	}
}

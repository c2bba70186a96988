/*
 * Lists the inspection types the member can reserve for the car chosen in MyCarSelectFragment.
 * callApi loads the car's inspection shop and its maintenance history together. bindApiResponse
 * then inflates one card per inspection code, each showing the date of the latest matching
 * maintenance. The nearest upcoming inspection is moved to the top and marked as recommended when
 * its reservation window is open. Tapping a card pushes shop confirmation for that code.
 */
package jp.melrelix.mypage.ui.reserve;

import android.content.Context;
import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.ixvabex.lib.app.BaseModalActivity;
import com.ixvabex.lib.app.tracking.Tracker;
import com.jakewharton.rxbinding.view.RxView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

import jp.melrelix.mypage.R;
import jp.melrelix.mypage.api.ApiServiceManager;
import jp.melrelix.mypage.api.code.InspectionCode;
import jp.melrelix.mypage.api.model.Car;
import jp.melrelix.mypage.api.model.Maintenance;
import jp.melrelix.mypage.api.model.Shop;
import jp.melrelix.mypage.api.response.ResponseMaintenances;
import jp.melrelix.mypage.databinding.FragmentCardListViewBinding;
import jp.melrelix.mypage.databinding.ListItemReserveInspectionSelectBinding;
import jp.melrelix.mypage.ui.common.BaseApiProgressFragment;
import jp.melrelix.mypage.ui.common.FullScreenModalActivity;
import jp.melrelix.mypage.ui.common.MyCarSelectFragment;
import jp.melrelix.mypage.ui.mycar.viewmodel.MaintenanceViewModel;

import org.threeten.bp.LocalDate;
import org.threeten.bp.format.DateTimeFormatter;

import retrofit2.Response;

import rx.Observable;

@Tracker.TrackScreen("reservation|inspection_select")
public class ReserveInspectionSelectFragment extends BaseApiProgressFragment<Pair<Shop, ResponseMaintenances>> {
	
	private static final String ARG_ONE_CAR = "oneCar";
	
	private FragmentCardListViewBinding mBinding;
	/**
	 * Container kept from onCreateContentView so that item cards can be inflated with the right
	 * layout params; they are inflated unattached and added to items by hand.
	 */
	private ViewGroup parent;
	private Car mCar;
	/**
	 * Written only by getLatestInspection, so it is meaningful only after getInspectionList has
	 * run for the current car.
	 */
	private boolean mAvailableWebReserve = false;
	/**
	 * Set from the arguments; when true, the back button is hidden.
	 */
	private boolean mIsOneCar = false;
	
	public static ReserveInspectionSelectFragment newInstance(boolean isOneCar) {
		Bundle bundle = new Bundle();
		ReserveInspectionSelectFragment fragment = new ReserveInspectionSelectFragment();
		bundle.putBoolean(ARG_ONE_CAR, isOneCar);
		fragment.setArguments(bundle);
		return fragment;
	}
	
	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		mIsOneCar = getArguments().getBoolean(ARG_ONE_CAR, false);
	}
	
	@Override
	public View onCreateContentView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_card_list_view, container, false);
		parent = container;
		return mBinding.getRoot();
	}
	
	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		
		// Inside the full-screen modal the close button is disabled and the header is pushed below
		// the status bar. The height comes from the "Device.config" preferences and falls back to
		// 0 when none is stored.
		if (getActivity() instanceof FullScreenModalActivity) {
			((FullScreenModalActivity) getActivity()).disableCloseBtn();
			
			// ステータスバーの高さを取得
			int statusBarHeight = getActivity().getSharedPreferences("Device.config", Context.MODE_PRIVATE).getInt("statusBarHeight", 0);
			LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mBinding.header.getLayoutParams();
			layoutParams.setMargins(0, statusBarHeight, 0, 0);
			mBinding.header.setLayoutParams(layoutParams);
		}
		
		RxView.clicks(mBinding.btnBack).subscribe(v -> getBaseActivity().popContents());
		RxView.clicks(mBinding.btnDismiss).subscribe(v -> ((BaseModalActivity) getActivity()).dismiss());
		
		mBinding.btnBack.setVisibility(mIsOneCar ? View.GONE : View.VISIBLE);
	}
	
	@Nullable
	@Override
	protected Observable<Response<Pair<Shop, ResponseMaintenances>>> callApi() {
		mCar = MyCarSelectFragment.Result.getSelectedCar(this);
		return Observable.zip(ApiServiceManager.mySubaruApi().getMyShop(mCar.inspectionShopCode),
				ApiServiceManager.mySubaruApi().getMyCarMaintenances(mCar.carId, null, Integer.MAX_VALUE),
				(response1, response2) -> response1.isSuccessful()
						? Response.<Pair<Shop, ResponseMaintenances>>success(new Pair<>(response1.body(), response2.body()))
						: Response.<Pair<Shop, ResponseMaintenances>>error(response1.errorBody(), response1.raw()));
	}
	
	@Override
	protected void bindApiResponse(Pair<Shop, ResponseMaintenances> response) {
		// This is the shop's own web-reservation flag, kept separate from mAvailableWebReserve,
		// which is based on the car's inspection dates.
		boolean available = response.first.useWebReservationSystemFlg;
		mBinding.lvReserveNotification.setVisibility(available ? View.VISIBLE : View.GONE);
		
		ResponseMaintenances maintenances = response.second;
		List<MaintenanceViewModel> history = new ArrayList<>();
		if (maintenances != null) {
			if (maintenances.maintenances != null && maintenances.maintenances.size() > 0) {
				for (Maintenance maintenance : maintenances.maintenances) {
					history.add(new MaintenanceViewModel(maintenance));
				}
			}
		}
		
		// Must run before the loop, because it sets mAvailableWebReserve as a side effect and the
		// loop reads that field.
		List<InspectionCode> inspectionList = getInspectionList(mCar);
		for(int index = 0; index < inspectionList.size(); index++) {
			ListItemReserveInspectionSelectBinding itemBinding =  DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.list_item_reserve_inspection_select, parent, false);
			InspectionCode item = inspectionList.get(index);
			// Null when the code has no service category or when no maintenance of that category
			// exists, in which case the label stays hidden.
			LocalDate lastInspection = getLatestMaintenanceDate(history, item);

			if(lastInspection != null){
				// Only ASCII letters are pattern symbols in DateTimeFormatter, so the Japanese
				// characters around the fields are printed as written.
				itemBinding.lastInspection.setText(lastInspection.format(DateTimeFormatter.ofPattern("前回yyyy年MM月dd日")));
				itemBinding.lastInspection.setVisibility(View.VISIBLE);
			}

			// Index 0 is the nearest inspection only when the list was reordered, which happens
			// exactly when mAvailableWebReserve is true.
			itemBinding.setIsRecommend(index == 0 && mAvailableWebReserve);
			itemBinding.cardItem.setStrokeWidth((int)requireActivity().getResources().getDimension(index == 0 && mAvailableWebReserve ? R.dimen.reserve_inspection_item_border_with_recommend:R.dimen.reserve_inspection_item_border));
			itemBinding.setInspectionName(item.getLocalizedName(getBaseActivity()));
			// The reserve-complete mark is shown for every code except Paint and Other, and only
			// when the shop accepts web reservations.
			itemBinding.setShowReserveComplete(inspectionList.get(index) != InspectionCode.Paint && inspectionList.get(index) != InspectionCode.Other && available);
			RxView.clicks(itemBinding.cardItem).subscribe(v -> {
				// Reads the selected car again at tap time instead of using mCar.
				pushContents(ReserveInspectionShopConfirmFragment.newInstance(item, MyCarSelectFragment.Result.getSelectedCar(this)), null);
			});
			mBinding.items.addView(itemBinding.getRoot());
		}
	}
	
	//carapi取得inspectionTypeから
	private List<InspectionCode> getInspectionList(Car car){
		// Starts from the enumerable codes in enum order, using a LinkedList so the latest code
		// can be removed and reinserted at the front. The list keeps that order unless a latest
		// inspection exists and its reservation window is open.
		final List<InspectionCode> list = new LinkedList<>(Arrays.asList(InspectionCode.enumerableValues()));
		InspectionCode latest = getLatestInspection(car);
		if(latest != null && mAvailableWebReserve) {
			list.remove(latest);
			list.add(0, latest);
		}
		return list;
	}
	
	/**
	 * Pairs each code with one date detail of the car; Legal12Month appears twice and SafetyCheck
	 * three times, so one code can compete with several dates. Only expected dates from the first
	 * of this month up to, but not including, the same day two years later are kept. The earliest
	 * of these decides the result, and its reservation start date sets mAvailableWebReserve. With
	 * no inspectionType or no date in range, the result is null and the field is left unchanged.
	 */
	private InspectionCode getLatestInspection(Car car){
		List<Pair<InspectionCode, Car.InspectionType.Detail>> inspectionList = new ArrayList<>();
		
		if(car.inspectionType != null) {
			inspectionList = Observable.just(
					//点検種別、基準日
					Pair.create(InspectionCode.Car, car.inspectionType.carInspection),
					Pair.create(InspectionCode.Legal12Month, car.inspectionType.inspection12),
					Pair.create(InspectionCode.Legal12Month, car.inspectionType.inspection12After24Months),
					Pair.create(InspectionCode.SafetyCheck, car.inspectionType.safetyCheckUsedCarAfter6Months),
					Pair.create(InspectionCode.SafetyCheck, car.inspectionType.safetyCheck18Months),
					Pair.create(InspectionCode.SafetyCheck, car.inspectionType.safetyCheck6Months),
					Pair.create(InspectionCode.NewCarFree1Month, car.inspectionType.newInspection1),
					Pair.create(InspectionCode.NewCarFree6Month, car.inspectionType.newInspection6),
					Pair.create(InspectionCode.UsedCarFree1Month, car.inspectionType.usedInspection1Months))
					//ObservableをfilterするやつなのでPair全体のdate毎にfilterかけるひつようがある
					.filter(item -> {
						// 2年後の日付を得るために本日の月初めを使う
						LocalDate base = LocalDate.now().withDayOfMonth(1);
						LocalDate baseAfterTwoYear = base.plusYears(2);
						// 基準すぎてる、または基準が2年後より後、はNG
						return item.second != null && item.second.inspectionExpectedDate != null && !item.second.inspectionExpectedDate.isBefore(base) && item.second.inspectionExpectedDate.isBefore(baseAfterTwoYear);
					})
					//点検日の昇順でソート
					.toSortedList((p1, p2) -> p1.second.inspectionExpectedDate.compareTo(p2.second.inspectionExpectedDate))
					.toBlocking().single();
		}
		// Web reservation is open only when a start date exists and is today or earlier.
		if(inspectionList.size() > 0) {
			final LocalDate startDate = inspectionList.get(0).second.inspectionReservationStartDate;
			if(startDate == null || startDate.isAfter(LocalDate.now())) {
				mAvailableWebReserve = false;
			} else {
				mAvailableWebReserve = true;
			}
			return inspectionList.get(0).first;
		}
		return null;
	}
	
	/**
	 * Maps the code to a service category and returns the latest maintenance date in that
	 * category. Codes that map to 0 return null at once, before any history is scanned.
	 */
	private LocalDate getLatestMaintenanceDate(List<MaintenanceViewModel> history, InspectionCode inspectionCode) {
		int category = getServiceCategoryNum(inspectionCode);
		if (category == 0) {
			return null;
		}
		LocalDate latest = null;
		for (MaintenanceViewModel v : history) {
			if (v.serviceCategory == category) {
				if (latest == null || latest.compareTo(v.maintenanceDate) < 0) {
					latest = v.maintenanceDate;
				}
			}
		}
		
		return latest;
	}
	
	private int getServiceCategoryNum(InspectionCode inspectionCode) {
		// Several API codes share a category: "insSafe" and "insSafe6m" both map to 2, and all
		// four "insCar…" codes map to 4, so their cards show the same last date. Unlisted codes
		// give 0.
		switch (inspectionCode.getApiCode()) {
			case "ins12":
				return 3;
			case "insSafe":
			case "insSafe6m":
				return 2;
			case "insCar":
			case "insCar1m":
			case "insCar2m":
			case "insCar3m":
				return 4;
			case "insBefore":
				return 5;
		}
		return 0;
	}
}

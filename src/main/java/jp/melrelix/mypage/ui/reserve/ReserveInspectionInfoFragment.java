/*
 * Shows the details of one inspection type for one of the member's cars, and lets the member start
 * a reservation from it. The inspection code, car id, publish time and screen name all come from
 * the arguments bundle. Each time Me emits, the car is looked up and a timeline view model is
 * bound. The action button is then wired to open the shop-confirm modal, or a shop-search alert.
 * After that, placeholder keywords in the content text are replaced, and one of them becomes a
 * tappable link that triggers the same button.
 */
package jp.melrelix.mypage.ui.reserve;

import android.os.Build;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;

import com.ixvabex.lib.app.BaseFragment;
import com.ixvabex.lib.app.tracking.Tracker;
import com.jakewharton.rxbinding.view.RxView;
import com.trello.rxlifecycle.FragmentEvent;

import java.util.Calendar;
import java.util.Map;

import jp.melrelix.mypage.R;
import jp.melrelix.mypage.api.ApiServiceManager;
import jp.melrelix.mypage.api.code.InspectionCode;
import jp.melrelix.mypage.api.model.Car;
import jp.melrelix.mypage.api.model.Shop;
import jp.melrelix.mypage.api.model.observable.Me;
import jp.melrelix.mypage.databinding.FragmentReserveInspectionInfoBinding;
import jp.melrelix.mypage.tracking.TrafficParamBuilder;
import jp.melrelix.mypage.ui.common.FullScreenModalActivity;
import jp.melrelix.mypage.ui.common.utils.MyPageAlertUtils;
import jp.melrelix.mypage.ui.reserve.viewmodel.InspectionInfoTimelineViewModel;

import org.threeten.bp.ZonedDateTime;

public class ReserveInspectionInfoFragment extends BaseFragment implements Tracker.TrackScreenSource, Tracker.TrackScreenTrafficParamsSource {

	/**
	 * Argument keys shared by newInstance, which writes them, and onCreate and onCreateView, which
	 * read them back through getArguments() with no null check.
	 */
	private static final String ARG_INSPECTION_CODE = "inspectionCode";
	private static final String ARG_PUBLISHED_AT = "publishedAt";
	private static final String ARG_TRACK_SCREEN_NAME = "trackScreenName";
	private static final String ARG_CAR_ID = "carId";
	
	/**
	 * Read once in onCreate, so it is set before onCreateView, the click handler and
	 * getTrafficParams use it.
	 */
	private InspectionCode mInspectionCode;
	private FragmentReserveInspectionInfoBinding mBinding;
	
	@SuppressWarnings("unused")
	public static ReserveInspectionInfoFragment newInstance(int carId, InspectionCode inspectionCode, ZonedDateTime publishedAt, String preTrackScreenName) {
		ReserveInspectionInfoFragment fragment = new ReserveInspectionInfoFragment();
		Bundle bundle = new Bundle();
		bundle.putInt(ARG_CAR_ID, carId);
		bundle.putSerializable(ARG_INSPECTION_CODE, inspectionCode);
		bundle.putSerializable(ARG_PUBLISHED_AT, publishedAt);
		bundle.putString(ARG_TRACK_SCREEN_NAME, preTrackScreenName);
		fragment.setArguments(bundle);
		return fragment;
	}
	
	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// On API 33 and above the typed getSerializable overload is used, and the untyped one is
		// kept for older levels where the typed form does not exist.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
			mInspectionCode = (InspectionCode) getArguments().getSerializable(ARG_INSPECTION_CODE, InspectionCode.class);
		}
		else {
			mInspectionCode = (InspectionCode) getArguments().getSerializable(ARG_INSPECTION_CODE);
		}
	}
	
	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_reserve_inspection_info, container, false);
		// Gives the image a parallax effect: it moves down by half the scroll distance, using
		// integer division, and never by more than its own height. For example, scrollY 301 gives
		// 150, and with an image 120 px tall a scrollY of 400 gives 120.
		mBinding.scrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> mBinding.image.setTranslationY(Math.min(scrollY/2, mBinding.image.getHeight())));
		
		// Runs for every Me emission until the lifecycle ends; if the car id is not among the
		// member's cars, nothing is bound and the button gets no handler.
		Me.observe().compose(bindToLifecycle()).subscribe(me -> {
			Car car = me.findMyCar(getArguments().getInt(ARG_CAR_ID));
			if (car == null) {
				return;
			}
			
			ZonedDateTime publishedAt;
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
				publishedAt = (ZonedDateTime) getArguments().getSerializable(ARG_PUBLISHED_AT, ZonedDateTime.class);
			}
			else {
				publishedAt = (ZonedDateTime) getArguments().getSerializable(ARG_PUBLISHED_AT);
			}
			// publishedAt is whatever the caller passed to newInstance, so it may be null.
			InspectionInfoTimelineViewModel vm = new InspectionInfoTimelineViewModel(getActivity(), mInspectionCode, car, publishedAt);
			mBinding.setViewModel(vm);
			
			if (car == null) {
				return;
			}
			
			// Reservation is only offered when the car's shop is found and is not the head office;
			// any other case falls through to the shop-search alert.
			RxView.clicks(mBinding.btnAction).subscribe(v -> {
				final Shop myShop = me.findMyShop(car.shopCode);
				if (myShop != null && !myShop.isHeadOffice()) {
					// Bound until DESTROY_VIEW so the modal is not opened after the view is gone;
					// the modal opens when the check emits, and the emitted result is not read
					// here.
					ApiServiceManager.checkIncompleteResrves(getActivity(), car.carId).compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW)).subscribe(result-> {
						// The Car1m and Car2m codes are both sent to shop confirmation as Car,
						// while every other code is passed through unchanged.
						switch (mInspectionCode) {
							case Car1m:
							case Car2m:
								modalContents(FullScreenModalActivity.class, ReserveInspectionShopConfirmFragment.newInstance(InspectionCode.Car, car), null);
								break;
							default:
								modalContents(FullScreenModalActivity.class, ReserveInspectionShopConfirmFragment.newInstance(mInspectionCode, car), null);
								break;
						}
					});
					return;
				}
				
				MyPageAlertUtils.showShopSearchAlert(getActivity());
			});
			
			// Posted so the text is read on a later pass of the UI queue, after setViewModel above
			// has been handled; LinkMovementMethod is needed for the ClickableSpan to receive
			// taps.
			mBinding.tvInspectionContent.post(()-> {
				CharSequence replacedContent = dynamicReplacedContent(mBinding.tvInspectionContent.getText().toString(), car, me.member);
				mBinding.tvInspectionContent.setText(replacedContent);
				mBinding.tvInspectionContent.setMovementMethod(LinkMovementMethod.getInstance());
			});
		});
		
		return mBinding.getRoot();
	}
	
	/**
	 * Runs three passes over the text. The first swaps keyword 3 for keyword 4 and makes each
	 * inserted piece clickable. The second puts the registration-year count in place of keyword 1,
	 * and the third puts the member name in place of keyword 2. Each search resumes just past the
	 * text it inserted, so a replacement that contains its own keyword is not matched again.
	 */
	private CharSequence dynamicReplacedContent(String rawContent, Car car, Me.Member member) {
		SpannableStringBuilder content = new SpannableStringBuilder(rawContent);
		int indexX = content.toString().indexOf(getString(R.string.timeline_key_word_3));
		while (indexX != -1) {
			content.replace(indexX, indexX + getString(R.string.timeline_key_word_3).length(), getString(R.string.timeline_key_word_4));
			int end = indexX + getString(R.string.timeline_key_word_4).length();
			
			content.setSpan(new ClickableSpan() {
				@Override
				public void onClick(View widget) {
					mBinding.btnAction.performClick();
				}
			}, indexX, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			
			// Searching from end skips the text just inserted and the span placed on it.
			indexX = content.toString().indexOf(getString(R.string.timeline_key_word_3), end);
		}
		
		int indexA = content.toString().indexOf(getString(R.string.timeline_key_word_1));
		while (indexA != -1) {
			// Recomputed for each occurrence but always gives the same value for the same car.
			String registrationYears = calculateRegistrationYears(car.firstRegistrationYearMonth);
			content.replace(indexA, indexA + getString(R.string.timeline_key_word_1).length(), registrationYears);
			indexA = content.toString().indexOf(getString(R.string.timeline_key_word_1), indexA + registrationYears.length());
		}
		
		int indexB = content.toString().indexOf(getString(R.string.timeline_key_word_2));
		while (indexB != -1) {
			String memberName;
			if (member != null) {
				// Name is written last name first, separated by one space; with no member the
				// keyword is simply removed.
				memberName = member.lastName + " " + member.firstName;
			}
			else {
				memberName = "";
			}
			content.replace(indexB, indexB + getString(R.string.timeline_key_word_2).length(), memberName);
			indexB = content.toString().indexOf(getString(R.string.timeline_key_word_2), indexB + memberName.length());
		}
		
		return content;
	}
	
	/**
	 * Expects exactly "yyyy/MM" with the slash at index 4, and returns "0" for any other shape, a
	 * month outside 1–12 or non-numeric parts. It counts which year of registration the car is in,
	 * that is full years elapsed plus one. For "2020/04", a March gives 2024−2020−1 = 3 and so
	 * "4", while an April gives 4 and so "5". A registration month in the future gives a negative
	 * count and therefore "0".
	 */
	private static String calculateRegistrationYears(String firstRegistrationYearMonth) {
		if (firstRegistrationYearMonth == null || firstRegistrationYearMonth.isEmpty() || firstRegistrationYearMonth.length() != 7 || firstRegistrationYearMonth.charAt(4) != '/') {
			return "0";
		}
		
		try {
			int year = Integer.parseInt(firstRegistrationYearMonth.substring(0, 4));
			int month = Integer.parseInt(firstRegistrationYearMonth.substring(5, 7));
			if (month >= 1 && month <= 12) {
				Calendar today = Calendar.getInstance();
				int years;
				// Calendar.MONTH is zero-based (January is 0), hence the comparison with month -
				// 1.
				if (
						today.get(Calendar.MONTH) >= month - 1) {
					// 今月以前なら今年から引くだけ
					years = today.get(Calendar.YEAR) - year;
				} else {
					// 登録月がまだ来ていなければ1を引く
					years = today.get(Calendar.YEAR) - year - 1;
				}
				// 1を足して表示、マイナスは0
				if (years < 0) {
					return "0";
				} else {
					return String.valueOf(years + 1);
				}
			}
		}
		catch (NumberFormatException ignored) {}
		
		return "0";
	}
	
	@Override
	public String getScreenName() {
		// Returns the screen name the caller passed to newInstance; it is null if none was given.
		return getArguments().getString(ARG_TRACK_SCREEN_NAME);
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

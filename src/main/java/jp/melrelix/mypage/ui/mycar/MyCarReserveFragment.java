/*
 * Shows a car's service reservations on a two-tab screen and lets the owner phone or message the
 * shop. onCreateContentView looks up the car by the id in the arguments, fills the model and plate
 * header, and wires the buttons. callApi fetches the inspection shop and the reservation lists
 * together and passes the pair to bindApiResponse, which stores the lists in mReservationInfo and
 * fills the shop area. onTabClick records the chosen tab in isShowingLeft: the left tab rebuilds
 * fixed reservations, and the right tab rebuilds pending requests and S-Book reservations. callApi
 * reads mCar, so it depends on onCreateContentView having run first.
 */
package jp.melrelix.mypage.ui.mycar;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.UnderlineSpan;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.databinding.DataBindingUtil;

import com.ixvabex.lib.app.BaseModalActivity;
import com.ixvabex.lib.app.tracking.Tracker;
import com.jakewharton.rxbinding.view.RxView;
import com.newrelic.agent.android.instrumentation.LogInstrumentation;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

import jp.melrelix.mypage.R;
import jp.melrelix.mypage.api.ApiServiceManager;
import jp.melrelix.mypage.api.code.InspectionCode;
import jp.melrelix.mypage.api.model.Car;
import jp.melrelix.mypage.api.model.FixedReservationListItem;
import jp.melrelix.mypage.api.model.Menu;
import jp.melrelix.mypage.api.model.ReservationInfo;
import jp.melrelix.mypage.api.model.SBookReservationListItem;
import jp.melrelix.mypage.api.model.Shop;
import jp.melrelix.mypage.api.model.WarehousingReservationRequestListItem;
import jp.melrelix.mypage.api.model.observable.Me;
import jp.melrelix.mypage.databinding.FragmentMycarReserveBinding;
import jp.melrelix.mypage.databinding.WebRequestContentsBinding;
import jp.melrelix.mypage.databinding.WebReserveContentsBinding;
import jp.melrelix.mypage.databinding.WebSbookContentsBinding;
import jp.melrelix.mypage.databinding.WebSbookContentsOptionCarcareBinding;
import jp.melrelix.mypage.tracking.MySubaruTrackingHelper;
import jp.melrelix.mypage.tracking.TrackableIntentUtils;
import jp.melrelix.mypage.tracking.TrafficParamBuilder;
import jp.melrelix.mypage.ui.common.BaseApiProgressFragment;
import jp.melrelix.mypage.ui.common.FullScreenModalActivity;
import jp.melrelix.mypage.ui.common.ModalActivity;
import jp.melrelix.mypage.ui.message.MessageBoxFragment;
import jp.melrelix.mypage.ui.message.MessageWriteFragment;

import okhttp3.ResponseBody;

import org.threeten.bp.LocalDateTime;
import org.threeten.bp.format.DateTimeFormatter;

import retrofit2.Response;

import rx.Observable;

/**
 * The type argument is the combined result that callApi builds with zip and bindApiResponse takes
 * apart. It holds the fetched inspection shop first and the reservation lists second.
 */
@Tracker.TrackScreen("car|reservation_confirm")
public class MyCarReserveFragment extends BaseApiProgressFragment<Pair<Shop, ReservationInfo>> {

    /**
     * These Bundle keys are written by newInstance. Only the car id key is read back in the shown
     * code, in onCreateContentView.
     */
    private static final String ARG_CAR_ID = "carId";
    private static final String IS_MAINTENANCE_HISTORY_ACTIVE = "IS_MAINTENANCE_HISTORY_ACTIVE";
    private static final String IS_MAINTENANCE_SCHEDULE_ACTIVE = "IS_MAINTENANCE_SCHEDULE_ACTIVE";

	private boolean isMaintenanceHistoryActive;
	
	private boolean isMaintenanceScheduleActive;


    /**
     * Resolved from the cached profile in onCreateContentView. callApi and bindApiResponse
     * dereference it without a null check, so it must hold a car before either runs.
     */
    private Car mCar;

    /**
     * Holds the owner's usual shop, set in bindApiResponse from mCar.shopCode rather than from the
     * fetched inspection shop. Until it is set, both message buttons record the tap but open
     * nothing.
     */
    private Shop mShop;
    
    /**
     * Starts empty and is filled in bindApiResponse with the usual shop's phone number. Both call
     * buttons pass this same number, and they stay invisible until it is set.
     */
    private String mTel = "";

    private Uri mMailAddress = Uri.parse("");
    
    private String mDealerTel = "";

    private Uri mDealerMailAddress = Uri.parse("");


    /**
     * Set in onCreateContentView and cleared in onDestroyView. Every render method dereferences
     * it, so they must only run while the view exists.
     */
    private FragmentMycarReserveBinding mBinding;
    
    /**
     * True while the left (fixed reservations) tab is shown. The default matches the
     * onTabClick(true) call at the end of onCreateContentView, and setFooterContents and both disp
     * methods branch on it.
     */
    private boolean isShowingLeft = true;


    /**
     * Puts the car id and the two flags into the fragment arguments, so they are restored by the
     * framework when the fragment is recreated. onCreateContentView calls getArguments() without a
     * null check, so instances must come from here.
     */
    public static MyCarReserveFragment newInstance(int carId,
			boolean isMaintenanceScheduleActive,
			boolean isMaintenanceHistoryActive) {
        Bundle args = new Bundle();
        args.putInt(ARG_CAR_ID, carId);
        args.putBoolean(IS_MAINTENANCE_SCHEDULE_ACTIVE, isMaintenanceScheduleActive);
        args.putBoolean(IS_MAINTENANCE_HISTORY_ACTIVE, isMaintenanceHistoryActive);
        MyCarReserveFragment fragment = new MyCarReserveFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Expects the menu list in a fixed order: index 0 is the warranty extension plan, 1 is the
     * inspection pack, and 2 is the safety guarantee. A list shorter than the index used throws
     * IndexOutOfBoundsException. Each of the three methods opens the URL at its index in a tracked
     * web view with its own title and action name.
     */
    private void gotoWarrantyExtensionPlan(List<Menu> r) {
        final Uri uri = Uri.parse(r.get(0).url);
        TrackableIntentUtils.openWebView(
                getBaseActivity(),
                uri,
                "保証延長プラン",
                this,
                "car|detail|warranty_extension",
                new TrafficParamBuilder());
    }

    private void gotoInspectionPack(List<Menu> r) {
        final Uri uri = Uri.parse(r.get(1).url);
        TrackableIntentUtils.openWebView(
                getBaseActivity(),
                uri,
                "点検パック",
                this,
                "car|detail|inspection_pack",
                new TrafficParamBuilder());
    }

    private void gotoSubaruSafetyGuarantee(List<Menu> r) {
        final Uri uri = Uri.parse(r.get(2).url);
        TrackableIntentUtils.openWebView(
                getBaseActivity(),
                uri,
                "SUBARU安心保証",
                this,
                "car|detail|peace_of_mind",
                new TrafficParamBuilder());
    }

    /**
     * Builds the view before any API data arrives. It resolves the car, formats the plate, wires
     * the contact buttons and tab clicks, and renders the left tab in its empty state.
     */
    @Override
    public View onCreateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_mycar_reserve, container, false);

        int carId = getArguments().getInt(ARG_CAR_ID);

        // This is a blocking lookup in the cached profile. The result is dereferenced on the next
        // line, so the id from the arguments must match one of the user's cars.
        mCar = Me.blockingObserve().findMyCar(carId);

        final String modelName = mCar.modelName;
        // The plate stays empty unless place name, class number and kana are all present.
        // fleetNumber is split by /100 and %100 into two zero-padded pairs, so 1234 gives "12-34"
        // and 5 gives "00-05". "%3s" left-pads the class number, so "30" becomes " 30", and the
        // whole text starts with a space.
        String numberPlate = "";
        if (mCar.numberPlate != null
                && mCar.numberPlate.placeName != null
                && mCar.numberPlate.classNumber != null
                && mCar.numberPlate.kana != null) {
            numberPlate = numberPlate
                    + String.format(" %s %3s %s %02d-%02d",
                    mCar.numberPlate.placeName,
                    mCar.numberPlate.classNumber,
                    mCar.numberPlate.kana,
                    mCar.numberPlate.fleetNumber / 100,
                    mCar.numberPlate.fleetNumber % 100);
        }
        mBinding.tvReserveCarModel.setText(modelName);
        mBinding.tvReserveCarNumber.setText(numberPlate);

        // The contact buttons start INVISIBLE, keeping their layout space, and bindApiResponse
        // reveals the pair that fits the shop case.
        mBinding.btnCall.setVisibility(View.INVISIBLE);
        RxView.clicks(mBinding.btnCall).subscribe(aVoid -> {
            // commit() writes synchronously, so the call screen name is stored under
            // "trackingInfo" before the dialer is launched.
            SharedPreferences sp = getActivity().getSharedPreferences("trackingInfo", Context.MODE_PRIVATE);
            sp.edit().putString("callScreenName", "confirmReservation").commit();
            TrackableIntentUtils.callPhone(
                    getActivity(),
                    mTel,
                    "",
                    "confirm_reservation|phone_call|shop");
        });

        mBinding.btnMail.setVisibility(View.INVISIBLE);
        RxView.clicks(mBinding.btnMail).subscribe(aVoid -> {
            MySubaruTrackingHelper.trackAction(
                    MyCarReserveFragment.this,
                    "confirm_reservation|message|shop",
                    new TrafficParamBuilder());
            // Tracking fires on every tap, but the message composer opens only once
            // bindApiResponse has set mShop. The recipient list holds just that shop.
            if (mShop != null) {
                modalContents(ModalActivity.class,
                		MessageWriteFragment.newInstanceTo(Collections.singletonList(mShop)),
                        null);
            }
        });

        mBinding.btnDifferentCall.setVisibility(View.INVISIBLE);
        // Uses the same usual-shop number as btnCall. The only difference is the fragment argument
        // with an empty action name, instead of an empty second argument with a named action.
        RxView.clicks(mBinding.btnDifferentCall).subscribe(aVoid -> {
            SharedPreferences sp = getActivity().getSharedPreferences("trackingInfo", Context.MODE_PRIVATE);
            sp.edit().putString("callScreenName", "confirmReservation").commit();
            TrackableIntentUtils.callPhone(
                    getActivity(),
                    mTel,
                    MyCarReserveFragment.this,
                    "");
        });

        mBinding.btnDifferentMail.setVisibility(View.INVISIBLE);
        RxView.clicks(mBinding.btnDifferentMail).subscribe(aVoid -> {
            MySubaruTrackingHelper.trackAction(
                    MyCarReserveFragment.this,
                    "confirm_reservation|message|shop",
                    new TrafficParamBuilder());
            if (mShop != null) {
                modalContents(ModalActivity.class,
                        MessageWriteFragment.newInstanceTo(Collections.singletonList(mShop)),
                        null);
            }
        });

        // Each tab header, the one shown for the left tab and the one shown for the right, has its
        // own left and right tab views. Both pairs map to the same handler, so either header
        // switches tabs.
        RxView.clicks(mBinding.llTabLeftL).subscribe(aVoid -> onTabClick(true));
        RxView.clicks(mBinding.llTabRightL).subscribe(aVoid -> onTabClick(false));

        RxView.clicks(mBinding.llTabLeftR).subscribe(aVoid -> onTabClick(true));
        RxView.clicks(mBinding.llTabRightR).subscribe(aVoid -> onTabClick(false));

        // mReservationInfo is still null here, so this draws the left tab's no-data state and
        // footer until bindApiResponse renders again.
        onTabClick(true);

        return mBinding.getRoot();

    }


    /**
     * Raises the tab header above the content list (Z 0.9 against 0.8) so the header draws on top.
     * It then shows the matching header, rebuilds the list for that tab, and updates the footer.
     * It runs on every tab tap and after each API response.
     */
    private void onTabClick(boolean isLeft) {

        isShowingLeft = isLeft;

        mBinding.llTabHeaderView.setZ((float)0.9);
        mBinding.contentsView.setZ((float)0.8);

        if (isShowingLeft) {
            mBinding.llTabHeaderLeft.setVisibility(View.VISIBLE);
            mBinding.llTabHeaderRight.setVisibility(View.GONE);
            dispReservedInfoContents();
        } else {
            mBinding.llTabHeaderLeft.setVisibility(View.GONE);
            mBinding.llTabHeaderRight.setVisibility(View.VISIBLE);
            dispRequestInfoContents();
        }

        setFooterContents();
    }



    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Only a full-screen modal host gets its close button disabled and the inset handling.
        // Other hosts keep their default header placement.
        if (getActivity() instanceof FullScreenModalActivity) {
            FullScreenModalActivity activity = (FullScreenModalActivity) getActivity();
            activity.disableCloseBtn();
            ViewCompat.setOnApplyWindowInsetsListener(mBinding.header,(v, insets) -> {
                // Push the header below the system bars via its top margin
                Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
                // The cast assumes the header's parent supplies MarginLayoutParams. The top margin
                // is reset from the current system-bar inset on every dispatch, so it does not
                // accumulate.
                ViewGroup.MarginLayoutParams mlp =  (ViewGroup.MarginLayoutParams) v.getLayoutParams();
                     mlp.topMargin = systemBars.top;
                v.setLayoutParams(mlp);

                // The insets are returned unchanged, so they are not consumed here.
                return insets;
            });
        }

        RxView.clicks(mBinding.btnBack).subscribe(aVoid -> getBaseActivity().popContents());

        // Assumes the host activity is a BaseModalActivity. Any other host throws
        // ClassCastException on tap.
        RxView.clicks(mBinding.btnDismiss).subscribe(aVoid -> ((BaseModalActivity)getActivity()).dismiss());

        // Characters 6-15 of the message open the message box
        SpannableString spannableString = new SpannableString(getResources().getString(R.string.mycar_reserve_history_msg));
        // The end index is exclusive, so the span covers the nine characters at indices 6 through
        // 14. The string resource must be at least 15 characters long, or setSpan throws.
        spannableString.setSpan(new ClickableSpan() {

            @Override
            public void onClick(View widget) {
            	MySubaruTrackingHelper.trackAction(
            			MyCarReserveFragment.this,
            			"confirm_reservation|message_box",
            			new TrafficParamBuilder());
            	
				modalContents(ModalActivity.class, new MessageBoxFragment(), null);
            }

            @Override
            public void updateDrawState(TextPaint paint) {
                // The default link look is replaced: the underline is turned off and the grey text
                // color is used instead of the link color.
                super.updateDrawState(paint);
                paint.setUnderlineText(false);
                paint.setColor(getResources().getColor(R.color.text_color_grey));
            }
        },6,15,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		
		// A separate UnderlineSpan covers the same 6 to 15 range, with no span flags.
		spannableString.setSpan(new UnderlineSpan(), 6,15,0);

        mBinding.tvMsgHistory.setText(spannableString);
        // Without LinkMovementMethod, the TextView would not deliver taps to the ClickableSpan.
        mBinding.tvMsgHistory.setMovementMethod(LinkMovementMethod.getInstance());
        
        mBinding.btnBack.setVisibility(View.GONE);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
		super.onDestroyView();
        // Dropping the binding releases the view tree. Any render call after this point would hit
        // a null binding.
        mBinding = null;
    }

    /**
     * Sends both requests and uses zip to emit one combined result once each has emitted. The
     * result is always wrapped in Response.success, so a failed shop or list response reaches
     * bindApiResponse as a null member of the pair rather than as an error.
     */
    @Override
    protected Observable<Response<Pair<Shop, ReservationInfo>>> callApi() {

		// Fetches the car's inspection shop. bindApiResponse later compares its code with
		// mCar.shopCode to decide which contact layout to show.
		Observable<Response<Shop>> shopObservable = ApiServiceManager
				.mySubaruApi().getMyShop(mCar.inspectionShopCode);
		Observable<Response<ReservationInfo>> reservationInfoObservable = ApiServiceManager.mySubaruApi()
				.getRersrveList(mCar.carId+"");

        return Observable.zip(shopObservable, reservationInfoObservable,
				(shopRsp, reservationInfoRsp) -> {
					ResponseBody body = reservationInfoRsp.raw().body();
					System.out.println(body);
					try {
						body = reservationInfoRsp.raw().body();
						body.string();
					} catch(Exception e) {
						e.printStackTrace();
					}
					return Response.success(new Pair(shopRsp.body(), reservationInfoRsp.body()));
				});
    }

    /**
     * Stays null until bindApiResponse runs. Both disp methods treat null the same as empty lists
     * and show the no-data view.
     */
    private ReservationInfo mReservationInfo = null;

    /**
     * Stores the lists and re-renders from the left tab, even if the right tab was showing. It
     * then configures the shop area in one of three cases, or keeps the buttons hidden when no
     * shop came back. In debuggable builds only, it also dumps every list to the log.
     */
    @Override
    protected void bindApiResponse(Pair<Shop, ReservationInfo> apiResponse) {

        Shop shop = apiResponse.first;
        mReservationInfo = apiResponse.second;

        onTabClick(true);
        if(shop != null) {
            // The phone number and mShop come from the cached usual shop, found by mCar.shopCode,
            // not from the fetched inspection shop. The lookup is dereferenced, so that shop must
            // exist in the profile.
            mTel = Me.blockingObserve().findMyShop(mCar.shopCode).phoneNo;
        	// 利用店舗
        	mShop = Me.blockingObserve().findMyShop(mCar.shopCode);

			mMailAddress = Uri.parse(mShop.address);

			mBinding.btnCall.setVisibility(View.VISIBLE);
			mBinding.btnMail.setVisibility(View.VISIBLE);

			// The cases are: a head-office inspection shop shows a please-confirm prompt; a
			// matching shop code shows dealer and shop names with the regular buttons; any other
			// code shows the inspection shop and dealer with the different-shop buttons. For
			// example, usual code "A1" with inspection code "A1" takes the middle branch.
			if(shop.isHeadOffice()) {
				// 点検店舗が本社
				mBinding.tvReserveShopName.setVisibility(View.GONE);

				mBinding.tvReserveDealerName.setVisibility(View.VISIBLE);
				mBinding.tvReserveDealerName.setText(getString(R.string.mycar_reserve_please_confirm_shop));
				mBinding.tvReserveDifferentShop.setVisibility(View.VISIBLE);
				mBinding.btnDifferentMail.setVisibility(View.VISIBLE);
				mBinding.btnDifferentCall.setVisibility(View.VISIBLE);
				mBinding.btnMail.setVisibility(View.GONE);
				mBinding.btnCall.setVisibility(View.GONE);

                // The different-shop line names the usual shop with the suffix "へ". The buttons
                // under it still use mTel and mShop, which belong to that usual shop.
                mBinding.tvReserveDifferentShopName.setText(Me.blockingObserve().findMyShop(mCar.shopCode).getShopName() + "へ");

			} else if(mCar != null	&& mCar.shopCode != null
                    && shop.shopCode.equals(mCar.shopCode)){
                mBinding.tvReserveDealerName.setText(shop.dealer.dealerName);
                // 利用店舗と点検店舗が一致
                mBinding.tvReserveShopName.setVisibility(View.VISIBLE);
                mBinding.tvReserveShopName.setText(Me.blockingObserve().findMyShop(mCar.shopCode).getShopName());
                mBinding.tvReserveDifferentShop.setVisibility(View.GONE);
				mBinding.btnMail.setVisibility(View.VISIBLE);
				mBinding.btnCall.setVisibility(View.VISIBLE);
			} else {
				// 利用店舗と点検店舗が不一致
				mBinding.tvReserveShopName.setVisibility(View.VISIBLE);
				mBinding.tvReserveShopName.setText(shop.getShopName());

				mBinding.tvReserveDealerName.setVisibility(View.VISIBLE);
				mBinding.tvReserveDealerName.setText(shop.dealer.dealerName);

				mBinding.tvReserveDifferentShop.setVisibility(View.VISIBLE);

				mBinding.btnDifferentMail.setVisibility(View.VISIBLE);
				mBinding.btnDifferentCall.setVisibility(View.VISIBLE);
				mBinding.btnMail.setVisibility(View.GONE);
				mBinding.btnCall.setVisibility(View.GONE);
                mBinding.tvReserveDifferentShopName.setText(Me.blockingObserve().findMyShop(mCar.shopCode).getShopName() + "へ");
			}
		} else {
			// With no shop in the response, both regular buttons stay invisible and the
			// different-shop buttons keep their initial INVISIBLE state.
			mBinding.btnCall.setVisibility(View.INVISIBLE);
			mBinding.btnMail.setVisibility(View.INVISIBLE);
		}

        // A build without the debuggable flag returns here, so none of the list dumps below reach
        // the log.
        if ((getContext().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) == 0) {
            return;
        }
        if (mReservationInfo != null) {
            // The header line appends the shop's phone number, or the text "null" when no shop
            // came back.
            String log = "確定予約リスト:\n" + (shop != null ? shop.phoneNo : null);
            if (mReservationInfo.fixedReservationList != null) {
				for (int i = 0; i < mReservationInfo.fixedReservationList.size(); i++) {
					log += "\n入庫予約確定ID\t:" + mReservationInfo.fixedReservationList.get(i).warehousingReservationFixedId;
					log += "\n点検種別\t:" + mReservationInfo.fixedReservationList.get(i).inspectionType;
					log += "\n来店フラグ\t:" + mReservationInfo.fixedReservationList.get(i).comingFlg;
					log += "\n来店日時\t:" + mReservationInfo.fixedReservationList.get(i).scheduledDateTime;
					log += "\n予定日\t:" + mReservationInfo.fixedReservationList.get(i).scheduledDateString;
					log += "\n予定時間\t:" + mReservationInfo.fixedReservationList.get(i).scheduledTimeString;
				}
			}

			LogInstrumentation.d("---VVV", log);

            log = "入庫予約リクエストリスト:\n";
            if (mReservationInfo.warehousingReservationRequestList != null) {
                for (int i = 0; i < mReservationInfo.warehousingReservationRequestList.size(); i++) {
                    log += "\n入庫予約リクエストID\t:" + mReservationInfo.warehousingReservationRequestList.get(i).name;
                    log += "\n予約送信日時\t:" + mReservationInfo.warehousingReservationRequestList.get(i).createdDate;
					log += "\n点検種別\t:" + mReservationInfo.warehousingReservationRequestList.get(i).inspectionType;
                    log += "\n希望日時1\t:" + mReservationInfo.warehousingReservationRequestList.get(i).orderDatetime1;
                    log += "\n希望日時2\t:" + mReservationInfo.warehousingReservationRequestList.get(i).orderDatetime2;
                    log += "\n希望日時3\t:" + mReservationInfo.warehousingReservationRequestList.get(i).orderDatetime3;
					log += "\n来店者氏名\t:" + mReservationInfo.warehousingReservationRequestList.get(i).ownerName;
					log += "\n連絡先\t:" + mReservationInfo.warehousingReservationRequestList.get(i).contactTel;
					log += "\n希望連絡時間帯\t:" + mReservationInfo.warehousingReservationRequestList.get(i).contactPreferredTime;
					log += "\n要望事項\t:" + mReservationInfo.warehousingReservationRequestList.get(i).freeField;
                }
            }
            LogInstrumentation.d("---VVV", log);

            log = "S-Book予約リスト:\n";
            if (mReservationInfo.sBookReservationList != null) {
                for (int i = 0; i < mReservationInfo.sBookReservationList.size(); i++) {

                    log += "\n予約送信日時\t:" + mReservationInfo.sBookReservationList.get(i).createdAt;
                    log += "\n点検種別\t:" + mReservationInfo.sBookReservationList.get(i).courseClassCodeName;
					log += "\n入庫予定日時\t:" + mReservationInfo.sBookReservationList.get(i).inDate;
					log += "\nオーナー氏名\t:" + mReservationInfo.sBookReservationList.get(i).customerFullName;
					log += "\nオーナー連絡先\t:" + mReservationInfo.sBookReservationList.get(i).contactPhoneNumber;
					log += "\n希望連絡時間帯\t:" + mReservationInfo.sBookReservationList.get(i).contactTime;
					// Joins the recommended items with commas: ["A", "B"] gives "A,B". A null or
					// empty list leaves option null, which prints as "null".
					String option = null;
					if(mReservationInfo.sBookReservationList.get(i).recommendItemList != null) {
						for (String text: mReservationInfo.sBookReservationList.get(i).recommendItemList) {
							if(option == null) {
								option = text;
							} else {
								option += "," + text;
							}
						}
					}
					log += "\nオプションカーケアリスト\t:" + option;
					log += "\n要望事項\t:" + mReservationInfo.sBookReservationList.get(i).customerComment;
                }
            }
            LogInstrumentation.d("---VVV", log);

        } else {
            // Reached when the list response body was null, for example after a failed request
            // wrapped by callApi.
            LogInstrumentation.d("---VVV", "予約情報取得エラー");

        }

    }

	
	/**
	 * Inflates one card, attached straight into llContentsList. It sets the type label and the
	 * category styling, then fills the date area according to whether the owner comes in or the
	 * car is picked up.
	 */
	private void addReservedInfoContents(FixedReservationListItem item) {

        WebReserveContentsBinding itemBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.web_reserve_contents, mBinding.llContentsList, true);

		// Paint gets its own suffix-free label plus the sub-title. Other codes use their localized
		// name, and a null or empty type leaves the layout's default label.
		if ((item != null) && (item.inspectionType != null) && !item.inspectionType.isEmpty()) {
			InspectionCode inspectionCode = InspectionCode.getInspectionCode(item.inspectionType);
			if (inspectionCode.equals(InspectionCode.Paint)) {
				itemBinding.tvReserveType.setText(getResources().getString(R.string.paint_inspection_nosuffix));
				itemBinding.tvReserveTypeOtherSubTitle.setVisibility(View.VISIBLE);
			} else {
				itemBinding.tvReserveType.setText(inspectionCode.getLocalizedName(getContext()));
				itemBinding.tvReserveTypeOtherSubTitle.setVisibility(View.GONE);
			}
		}

        // item is dereferenced from here on without a null check, so callers must pass non-null
        // items.
        if(item.inspectionType == null) {
            setCategory("",
                    itemBinding.llContentsBorer,
                    itemBinding.llContentsFill,
                    itemBinding.ivReserveType
            );
        } else {
            setCategory(item.inspectionType,
                    itemBinding.llContentsBorer,
                    itemBinding.llContentsFill,
                    itemBinding.ivReserveType
            );
        }
        // The footer button is revealed once any fixed reservation card exists. The request and
        // S-Book card builders hide it again.
        mBinding.btnFooter.setVisibility(View.VISIBLE);



        // For a visit, the formatted date appears in one line and the separate time view is
        // hidden. For a pickup, the raw date string is shown, and the time string is wrapped
        // between two labels in its own view, with a second message.
        if (item.comingFlg) {
            itemBinding.tvScheduledDateLbl.setText(R.string.mycar_reserve_coming_date_lbl);
            // Passing the time string makes the formatter include HH:mm only when that string is
            // non-empty.
            itemBinding.tvScheduledDate.setText(getFormattedDateStr(item.scheduledDateTime, item.scheduledTimeString));
            itemBinding.tvScheduledTime.setVisibility(View.GONE);
            itemBinding.tvScheduledMsg1.setText(R.string.mycar_reserve_coming_msg1);
            itemBinding.llScheduledMsg2.setVisibility(View.GONE);
        } else {
            itemBinding.tvScheduledDateLbl.setText(R.string.mycar_reserve_pickup_date_lbl);
            itemBinding.tvScheduledDate.setText(item.scheduledDateString);
            itemBinding.tvScheduledTime.setVisibility(View.VISIBLE);
            itemBinding.tvScheduledTime.setText(getString(R.string.mycar_reserve_pickup_time_lbl1)
                    + item.scheduledTimeString
                    + getString(R.string.mycar_reserve_pickup_time_lbl2));
            itemBinding.tvScheduledMsg1.setText(R.string.mycar_reserve_pickup_msg1);
            itemBinding.llScheduledMsg2.setVisibility(View.VISIBLE);
            itemBinding.tvScheduledMsg2.setText(R.string.mycar_reserve_pickup_msg2);
        }
	}
	
	/**
	 * Clears previously added cards first, so repeated tab taps never duplicate entries. It hides
	 * the right-tab title and footer, then either shows the no-data view or lists every fixed
	 * reservation.
	 */
	private void dispReservedInfoContents() {

        mBinding.llContentsList.removeAllViews();
        mBinding.tvRequestTitle.setVisibility(View.GONE);
        mBinding.llRightFooter.setVisibility(View.GONE);


        if (mReservationInfo == null
                || mReservationInfo.fixedReservationList == null
                || mReservationInfo.fixedReservationList.isEmpty()) {

            mBinding.llContents.setVisibility(View.GONE);
            mBinding.llNoData.setVisibility(View.VISIBLE);
            mBinding.llFooter.setVisibility(View.GONE);
            // This method is reached only from onTabClick(true), so the left tab's no-data text is
            // the one shown.
            if (isShowingLeft) {
                mBinding.tvNoData.setText(R.string.mycar_reserve_fixed_reservation_no_data);
            } else {
                mBinding.tvNoData.setText(R.string.mycar_reserve_request_no_data);
            }
            return;
        }

        mBinding.llContents.setVisibility(View.VISIBLE);
        mBinding.llNoData.setVisibility(View.GONE);
        mBinding.llFooter.setVisibility(View.VISIBLE);

        List<FixedReservationListItem> items = mReservationInfo.fixedReservationList;
        // Sorts the list held in mReservationInfo in place, so the same order is kept on later tab
        // switches.
        Collections.sort(items, new FixedReservedComp());

        for (int i = 0; i < items.size(); i++) {
        	addReservedInfoContents(items.get(i));
		}

	}

	
	/**
	 * Builds one pending-request card: type label and category, sent date/time, three preferred
	 * visit times, contact time window, and free-text wishes.
	 */
	private void addRequestInfoContents(WarehousingReservationRequestListItem item) {
		
        WebRequestContentsBinding itemBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.web_request_contents, mBinding.llContentsList, true);
		
		mBinding.btnFooter.setVisibility(View.GONE);

        if ((item != null) && (item.inspectionType != null) && !item.inspectionType.isEmpty()) {
            InspectionCode inspectionCode = InspectionCode.getInspectionCode(item.inspectionType);
            if (inspectionCode.equals(InspectionCode.Paint)) {
                itemBinding.tvReserveType.setText(getResources().getString(R.string.paint_inspection_nosuffix));
                itemBinding.tvReserveTypeOtherSubTitle.setVisibility(View.VISIBLE);
            } else {
                itemBinding.tvReserveType.setText(inspectionCode.getLocalizedName(getContext()));
                itemBinding.tvReserveTypeOtherSubTitle.setVisibility(View.GONE);
            }
        }

        if(item.inspectionType == null) {
            setCategory("",
                    itemBinding.llContentsBorer,
                    itemBinding.llContentsFill,
                    itemBinding.ivReserveType
            );
        } else {
            setCategory(item.inspectionType,
                    itemBinding.llContentsBorer,
                    itemBinding.llContentsFill,
                    itemBinding.ivReserveType
            );
        }

        // The sent time gets a prefix label. A null, empty or unparsable date yields the empty
        // string or the dashed placeholder after the prefix.
        itemBinding.tvWebSentDate.setText("送信日時　" + getFormattedDateStr(item.createdDate));
        itemBinding.tvWebSentHopeFirstDate.setText(getFormattedDateStr(item.orderDatetime1));
        itemBinding.tvWebSentHopeSecondDate.setText(getFormattedDateStr(item.orderDatetime2));
        itemBinding.tvWebSentHopeThirdDate.setText(getFormattedDateStr(item.orderDatetime3));
        if(item.contactPreferredTime != null) {
            // Both "none" and an empty value show as blank, the same as a null value.
            if(!item.contactPreferredTime.equals("none") && !item.contactPreferredTime.isEmpty()) {
                itemBinding.tvWebSentDetailCallDate.setText(item.contactPreferredTime);
            } else {
                itemBinding.tvWebSentDetailCallDate.setText("");
            }
        } else {
            itemBinding.tvWebSentDetailCallDate.setText("");
        }

        itemBinding.tvWebSentDetailWanted.setText(item.freeField);

	}
	
	/**
	 * Builds one S-Book card. courseClassCodeName plays the role that inspectionType plays
	 * elsewhere, both for the label and for setCategory.
	 */
	private void addBookReservationContents(SBookReservationListItem item) {
        WebSbookContentsBinding itemBinding = DataBindingUtil.inflate(
                getLayoutInflater(),
                R.layout.web_sbook_contents,
                mBinding.llContentsList,
                true
        );

		mBinding.btnFooter.setVisibility(View.GONE);


        if ((item != null) && (item.courseClassCodeName != null) && !item.courseClassCodeName.isEmpty()) {
            InspectionCode inspectionCode = InspectionCode.getInspectionCode(item.courseClassCodeName);
            if (inspectionCode.equals(InspectionCode.Paint)) {
                itemBinding.tvReserveType.setText(getResources().getString(R.string.paint_inspection_nosuffix));
                itemBinding.tvReserveTypeOtherSubTitle.setVisibility(View.VISIBLE);
            } else {
                itemBinding.tvReserveType.setText(inspectionCode.getLocalizedName(getContext()));
                itemBinding.tvReserveTypeOtherSubTitle.setVisibility(View.GONE);
            }
        }

        if(item.courseClassCodeName == null) {
            setCategory("",
                    itemBinding.llContentsBorer,
                    itemBinding.llContentsFill,
                    itemBinding.ivReserveType
            );
        } else {
            setCategory(item.courseClassCodeName,
                    itemBinding.llContentsBorer,
                    itemBinding.llContentsFill,
                    itemBinding.ivReserveType
            );
        }

        itemBinding.tvWebSentDate.setText("送信日時　" + getFormattedDateStr(item.createdAt));
        itemBinding.tvInDate.setText(getFormattedDateStr(item.inDate));

        itemBinding.tvContactTime.setText(item.contactTime);

        // An empty list is treated like a null one: a single row with the fallback text is added
        // instead of none.
        if(item.recommendItemList != null && item.recommendItemList.size() > 0) {
            for (String text: item.recommendItemList) {
				addBookReservationOptionCarCare(text, itemBinding);
            }
        } else {
            addBookReservationOptionCarCare(null, itemBinding);
        }

        itemBinding.tvCustomerComment.setText(item.customerComment);
	}
	
	/**
	 * Adds one care-option row inside the parent card. A null text hides the label and shows the
	 * fixed fallback text instead of an item name.
	 */
	private void addBookReservationOptionCarCare(String text, WebSbookContentsBinding parentBinding) {

        WebSbookContentsOptionCarcareBinding itemBinding = DataBindingUtil.inflate(
                getLayoutInflater(),
                R.layout.web_sbook_contents_option_carcare,
                parentBinding.llCarCareContents,
                true
        );
        if(text == null) {
            itemBinding.tvRecommendLabel.setVisibility(View.GONE);
            itemBinding.tvRecommendItemList.setText(" なし");
        } else {
            itemBinding.tvRecommendItemList.setText(text);
        }
	}
	
	/**
	 * Shows the content area if either list has entries. Requests are added first, then S-Book
	 * reservations, each list sorted in place by its own comparator.
	 */
	private void dispRequestInfoContents() {
		mBinding.llContentsList.removeAllViews();

        boolean hasRequests = mReservationInfo != null
                && mReservationInfo.warehousingReservationRequestList != null
                && !mReservationInfo.warehousingReservationRequestList.isEmpty();
        boolean hasSBooks = mReservationInfo != null
                && mReservationInfo.sBookReservationList != null
                && !mReservationInfo.sBookReservationList.isEmpty();

        if (!hasRequests && !hasSBooks) {
            mBinding.llContents.setVisibility(View.GONE);
            mBinding.llNoData.setVisibility(View.VISIBLE);
            mBinding.llFooter.setVisibility(View.GONE);
            mBinding.llRightFooter.setVisibility(View.GONE);
            if (isShowingLeft) {
                mBinding.tvNoData.setText(R.string.mycar_reserve_fixed_reservation_no_data);
            } else {
                mBinding.tvNoData.setText(R.string.mycar_reserve_request_no_data);
            }
			return;
		}

        mBinding.llContents.setVisibility(View.VISIBLE);
        mBinding.llNoData.setVisibility(View.GONE);
        mBinding.llRightFooter.setVisibility(View.VISIBLE);
        // On this tab the left footer is hidden and the right footer holds the pickup messages set
        // by setFooterContents.
        mBinding.llFooter.setVisibility(View.GONE);
        mBinding.tvRequestTitle.setVisibility(View.VISIBLE);

        if(hasRequests) {
            List<WarehousingReservationRequestListItem> items = mReservationInfo.warehousingReservationRequestList;
            Collections.sort(items, new WareHousingReservationRequestComp());
            for (int i = 0; i < items.size(); i++) {
                addRequestInfoContents(items.get(i));
            }
        }

        if(hasSBooks) {
            List<SBookReservationListItem> items = mReservationInfo.sBookReservationList;
            Collections.sort(items, new SBookReservationComp());
            for (int i = 0; i < items.size(); i++) {
                addBookReservationContents(items.get(i));
            }
        }
	}

	
	/**
	 * Only sets footer texts and the history link. Whether each footer container is visible is
	 * decided by the disp methods that run just before this.
	 */
	private void setFooterContents() {

        if (isShowingLeft) {
            mBinding.tvFooterMsg1.setText(R.string.mycar_reserve_footer_coming_msg1);
            mBinding.llFooterMsg2.setVisibility(View.GONE);
            mBinding.tvMsgHistory.setVisibility(View.VISIBLE);
        } else {
            mBinding.tvRightFooterMsg1.setText(R.string.mycar_reserve_footer_pickup_msg1);
            mBinding.llRightFooterMsg2.setVisibility(View.VISIBLE);
            mBinding.tvRightFooterMsg2.setText(R.string.mycar_reserve_footer_pickup_msg2);
            mBinding.tvMsgHistory.setVisibility(View.GONE);
        }

	}

    /**
     * When a time string is present, this delegates to the one-argument version, whose output adds
     * HH:mm. Otherwise it outputs year, month, day and a short Japanese weekday. Null, empty and
     * the 未設定 value all yield "".
     */
    private String getFormattedDateStr(String date, String time) {
        if((time != null) && !time.isEmpty()) {
            return(getFormattedDateStr(date));
        }
        //--no time string: date only.
        if((date == null) || date.isEmpty()) {
            return("");
        }
        if(date.equals("未設定")) {
            return("");//未設定時
        }
		try {
			try {
				// The pattern takes one- or two-digit month and day and treats 'Z' as a literal,
				// so the time is read as-is with no zone conversion. Any parse failure returns the
				// dashed placeholder.
				LocalDateTime dateTime = LocalDateTime.parse(date, DateTimeFormatter.ofPattern("yyyy-M-d'T'HH:mm:ss'Z'", Locale.JAPAN));
				return dateTime.format(DateTimeFormatter.ofPattern("yyyy年M月d日（EEE）", Locale.JAPAN));
			} catch (Exception e) {
				System.out.println("Got DateTimeFormatter Parse Error With String: " + date);
				return ("----年-月-日 --:--");
			}
		} catch (Throwable tr) {
			return("----年-月-日 --:--");
		}
    }

    /**
     * The input is the same as in the two-argument version, but the output adds HH:mm after the
     * weekday. Unparsable input returns the dashed placeholder.
     */
    private String getFormattedDateStr(String date) {
        if((date == null) || date.isEmpty()) {
            return("");
        }
        if(date.equals("未設定")) {
            return("");//未設定時
        }
		try {
			try {
				LocalDateTime dateTime = LocalDateTime.parse(date, DateTimeFormatter.ofPattern("yyyy-M-d'T'HH:mm:ss'Z'", Locale.JAPAN));
				return dateTime.format(DateTimeFormatter.ofPattern("yyyy年M月d日（EEE）HH:mm", Locale.JAPAN));
			} catch (Exception e) {
				System.out.println("Got DateTimeFormatter Parse Error With String: " + date);
				return ("----年-月-日 --:--");
			}
		} catch (Throwable tr) {
			return("----年-月-日 --:--");
		}
    }

    /**
     * Chooses the border drawable, fill drawable and icon for a card from its inspection code. A
     * null or empty code falls back to the same category8 look as an unlisted code.
     */
    private void setCategory(String category,
                             LinearLayout viewBorder,
                             LinearLayout viewFill,
                             ImageView iconImg)
    {
		// No category: default style
		if ((category == null) || category.isEmpty()) {
			viewBorder.setBackgroundResource(R.drawable.bg_border_category8);
			viewFill.setBackgroundResource(R.drawable.bg_border_fill_category8);
			iconImg.setImageResource(R.drawable.ic_web_reservation_3);
			return;
		}
		// The string is mapped through InspectionCode. Any code not named below takes the default
		// branch.
		InspectionCode cTypeEN = InspectionCode.getInspectionCode(category);
		switch (cTypeEN) {
			// Periodic, legal twelve-month and free new- or used-car checks share the category1
			// style and icon 5.
			case Car1m :
			case Car2m :
			case Car3m :
			case Legal12Month	:
			case NewCarFree1Month	:
			case NewCarFree6Month	:
			case UsedCarFree1Month	:

				viewBorder.setBackgroundResource(R.drawable.bg_border_category1);
				viewFill.setBackgroundResource(R.drawable.bg_border_fill_category1);
				iconImg.setImageResource(R.drawable.ic_web_reservation_5);
				break;

			case Car:
				viewBorder.setBackgroundResource(R.drawable.bg_border_category4);
				viewFill.setBackgroundResource(R.drawable.bg_border_fill_category4);
				iconImg.setImageResource(R.drawable.ic_web_reservation_5);
				break;

			// Both safety checks share category2. Car, pre-owned free and safety checks keep icon
			// 5 but use different colors.
			case SafetyCheck	:
			case SafetyCheck6Month	:
				viewBorder.setBackgroundResource(R.drawable.bg_border_category2);
				viewFill.setBackgroundResource(R.drawable.bg_border_fill_category2);
				iconImg.setImageResource(R.drawable.ic_web_reservation_5);
				break;

			case PreCarFree	:
				viewBorder.setBackgroundResource(R.drawable.bg_border_category5);
				viewFill.setBackgroundResource(R.drawable.bg_border_fill_category5);
				iconImg.setImageResource(R.drawable.ic_web_reservation_5);
				break;

			case Other	:
				viewBorder.setBackgroundResource(R.drawable.bg_border_category9);
				viewFill.setBackgroundResource(R.drawable.bg_border_fill_category9);
				iconImg.setImageResource(R.drawable.ic_web_reservation_1);
				break;

			// Paint uses category7 and icon 4, matching the separate Paint label handling in the
			// card builders.
			case Paint :
				viewBorder.setBackgroundResource(R.drawable.bg_border_category7);
				viewFill.setBackgroundResource(R.drawable.bg_border_fill_category7);
				iconImg.setImageResource(R.drawable.ic_web_reservation_4);
				break;

			default:
				viewBorder.setBackgroundResource(R.drawable.bg_border_category8);
				viewFill.setBackgroundResource(R.drawable.bg_border_fill_category8);
				iconImg.setImageResource(R.drawable.ic_web_reservation_3);
				break;
		}
    }

}

/*
 * Handles the reservation step where the user chooses optional add-on services. callApi loads the
 * car's maintenances. bindApiResponse builds a bold heading for each additional service, followed
 * by one checkbox row per order item. It also wires two mutually exclusive options,
 * consultStoreOption and additionalServiceUnuse, which clear and disable the generated rows. The
 * shared selectedItems list collects the chosen names and decides whether Next is enabled, and
 * onResume resets it. On Next, the inspection code and the shop's web-reservation flag decide the
 * route: fetch a redirect URL and open a web view, or push ReserveInputFragment with the
 * selections.
 */
package jp.melrelix.mypage.ui.reserve;

import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.ixvabex.lib.app.BaseActivity;
import com.ixvabex.lib.app.BaseModalActivity;
import com.ixvabex.lib.app.tracking.Tracker;
import com.jakewharton.rxbinding.view.RxView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import jp.melrelix.mypage.R;
import jp.melrelix.mypage.api.ApiServiceManager;
import jp.melrelix.mypage.api.code.InspectionCode;
import jp.melrelix.mypage.api.model.Car;
import jp.melrelix.mypage.api.model.Maintenance;
import jp.melrelix.mypage.api.model.Shop;
import jp.melrelix.mypage.api.model.observable.AdditionalService;
import jp.melrelix.mypage.api.model.observable.Me;
import jp.melrelix.mypage.api.request.RequestRedirectUrl;
import jp.melrelix.mypage.api.response.ResponseMaintenances;
import jp.melrelix.mypage.databinding.FragmentAdditionalServicesViewBinding;
import jp.melrelix.mypage.databinding.ListItemReserveAdditionalServicesSelectBinding;
import jp.melrelix.mypage.tracking.MySubaruTrackingHelper;
import jp.melrelix.mypage.tracking.TrackableIntentUtils;
import jp.melrelix.mypage.tracking.TrafficParamBuilder;
import jp.melrelix.mypage.ui.common.BaseApiProgressFragment;
import jp.melrelix.mypage.ui.common.FullScreenModalActivity;
import jp.melrelix.mypage.ui.common.ModalActivity;
import jp.melrelix.mypage.ui.mycar.MyCarTradeAppraisalValueFragment;

import retrofit2.Response;

import rx.Observable;

@Tracker.TrackScreen("reservation|additional_services_select")
public class  ReserveAdditionalServicesSelectFragment extends BaseApiProgressFragment<ResponseMaintenances> {

    private static final String TAG = "AdditionalServicesSelect";


    /**
     * Bundle keys written by newInstance and read back in the Next handler.
     */
    private static final String ARG_INSPECTION_CODE = "inspectionCode";
    private static final String ARG_CAR_ID = "carId";
    private static final String ARG_SHOP = "shop";
    /**
     * Assigned in onCreateContentView; resetState checks it for null before touching views.
     */
    private FragmentAdditionalServicesViewBinding mBinding;

    private ViewGroup parent;

    /**
     * Holds either the requestNames of checked rows or the single fixed label of whichever
     * exclusive option is on. It is copied into the redirect request or handed to
     * ReserveInputFragment. remove drops only the first equal entry, so two rows with the same
     * requestName add two entries.
     */
    private final List<String> selectedItems = new ArrayList<>();

    /**
     * The InspectionCode and Shop are stored as Serializable, and the car id as an int.
     */
    public static ReserveAdditionalServicesSelectFragment newInstance(InspectionCode inspectionCode, int carId, Shop shop) {
        Bundle args = new Bundle();
        args.putSerializable(ARG_INSPECTION_CODE, inspectionCode);
        args.putInt(ARG_CAR_ID, carId);
        args.putSerializable(ARG_SHOP, shop);

        ReserveAdditionalServicesSelectFragment fragment = new ReserveAdditionalServicesSelectFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateContentView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_additional_services_view, parent, false);
        this.parent = parent;
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Only inside a full-screen modal: the modal's own close button is disabled, and the
        // header is pushed down by the statusBarHeight saved in Device.config (0 when absent). The
        // back button is hidden when the activity says no back button is needed. The header must
        // sit in a LinearLayout for the layout-params cast to hold.
        if (getActivity() instanceof FullScreenModalActivity) {
            ((FullScreenModalActivity) getActivity()).disableCloseBtn();
            int statusHeight = getActivity().getSharedPreferences("Device.config", android.content.Context.MODE_PRIVATE)
                    .getInt("statusBarHeight", 0);

            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mBinding.header.getLayoutParams();
            layoutParams.setMargins(0, statusHeight, 0, 0);
            mBinding.header.setLayoutParams(layoutParams);

            BaseActivity activity = (BaseActivity) getActivity();
            if (!activity.needActionBarBackButton()) {
                mBinding.btnBack.setVisibility(View.GONE);
            }
        }

        RxView.clicks(mBinding.btnBack)
                .subscribe(s -> getBaseActivity().popContents());

        // The activity is cast to BaseModalActivity, so this screen must be hosted in one for
        // dismiss to work.
        RxView.clicks(mBinding.btnDismiss)
                .subscribe(s -> ((BaseModalActivity) getActivity()).dismiss());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each time the screen resumes, for example after coming back from the next step, the
        // selections are cleared and the controls are unchecked and re-enabled.
        resetState();
    }

    @Override
    protected Observable<Response<ResponseMaintenances>> callApi() {

        // The car id comes from the arguments set by newInstance.
        return ApiServiceManager.mySubaruApi().getMyCarMaintenances(getArguments().getInt(ARG_CAR_ID), null, Integer.MAX_VALUE);
    }

    private void resetState() {

        // The list is cleared first. Unchecking the options below then runs their listeners' else
        // branches, if already attached, which re-enable the other option and remove a label that
        // is already gone.
        selectedItems.clear();

        if (mBinding != null) {

            mBinding.consultStoreOption.setChecked(false);
            mBinding.additionalServiceUnuse.setChecked(false);


            // Unchecks the generated item checkboxes, then re-enables them.
            disableAllDynamicCheckboxes(mBinding.sectionContainer, true);
            disableAllDynamicCheckboxes(mBinding.sectionContainer, false);
        }
    }

    @Override
    protected void bindApiResponse(ResponseMaintenances response) {
        // Next starts disabled and is enabled only through updateNextButtonState.
        List<AdditionalService> additionalServices = response.additionalServices;
        LinearLayout sectionContainer = mBinding.sectionContainer;
        mBinding.btnNext.setEnabled(false);

        // Run after every checkbox change. Next is allowed when either exclusive option is on or
        // at least one service name is listed, so an empty selection keeps it disabled.
        Runnable updateNextButtonState = () -> {
            boolean canProceed = mBinding.consultStoreOption.isChecked() ||
                    mBinding.additionalServiceUnuse.isChecked() ||
                    !selectedItems.isEmpty();
            mBinding.btnNext.setEnabled(canProceed);
        };

        // Checking replaces the whole selection with this option's fixed label, then unchecks,
        // disables and dims every generated row. Their listeners fire and remove names from the
        // already cleared list. The other option is unchecked, disabled and dimmed; its text is
        // disabled but kept at full opacity. Unchecking re-enables the rows, which stay unchecked,
        // restores the other option and removes the label.
        mBinding.consultStoreOption.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                selectedItems.clear();
                selectedItems.add("店舗に相談して決める");

                disableAllDynamicCheckboxes(sectionContainer, true);
                mBinding.additionalServiceUnuse.setChecked(false);
                mBinding.additionalServiceUnuse.setEnabled(false);
                mBinding.additionalServiceUnuse.setAlpha(0.5f);
                mBinding.additionalServiceUnuseText.setEnabled(false);
                mBinding.additionalServiceUnuseText.setAlpha(1.0f);
            } else {
                disableAllDynamicCheckboxes(sectionContainer, false);
                mBinding.additionalServiceUnuse.setEnabled(true);
                mBinding.additionalServiceUnuse.setAlpha(1.0f);
                mBinding.additionalServiceUnuseText.setEnabled(true);
                selectedItems.remove("店舗に相談して決める");
            }
            updateNextButtonState.run();
        });

        // Mirrors the handler above with the two exclusive options swapped.
        mBinding.additionalServiceUnuse.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                selectedItems.clear();
                selectedItems.add("付帯サービスは利用しない");

                disableAllDynamicCheckboxes(sectionContainer, true);
                mBinding.consultStoreOption.setChecked(false);
                mBinding.consultStoreOption.setEnabled(false);
                mBinding.consultStoreOption.setAlpha(0.5f);
                mBinding.consultStoreOptionText.setEnabled(false);
                mBinding.consultStoreOptionText.setAlpha(1.0f);
            } else {
                disableAllDynamicCheckboxes(sectionContainer, false);
                mBinding.consultStoreOption.setEnabled(true);
                mBinding.consultStoreOption.setAlpha(1.0f);
                mBinding.consultStoreOptionText.setEnabled(true);
                selectedItems.remove("付帯サービスは利用しない");
            }
            updateNextButtonState.run();
        });

        // Tapping the label toggles its checkbox, which runs the change listener above; nothing
        // happens while the box is disabled.
        mBinding.consultStoreOptionText.setOnClickListener(view -> {
            if (!mBinding.consultStoreOption.isEnabled()) return;

            boolean current = mBinding.consultStoreOption.isChecked();
            mBinding.consultStoreOption.setChecked(!current);
        });

        mBinding.additionalServiceUnuseText.setOnClickListener(view -> {
            if (!mBinding.additionalServiceUnuse.isEnabled()) return;

            boolean current = mBinding.additionalServiceUnuse.isChecked();
            mBinding.additionalServiceUnuse.setChecked(!current);
        });

        // Rows are appended in API order, each service's heading followed by its order items, all
        // as direct or nested children of sectionContainer so disableAllDynamicCheckboxes can
        // reach them.
        for (AdditionalService service : additionalServices) {
            TextView section = new TextView(getContext());
            section.setText(service.sectionKey);
            section.setTextSize(18);
            section.setTextColor(ContextCompat.getColor(getContext(), R.color.text_color_black));
            section.setTypeface(null, Typeface.BOLD);
            // setTextSize takes sp here, while setPadding takes raw pixels, not dp.
            section.setPadding(16, 16, 16, 8);
            sectionContainer.addView(section);

            for (AdditionalService.OrderItem item : service.orderItems) {
                ListItemReserveAdditionalServicesSelectBinding itemBinding =
                        DataBindingUtil.inflate(
                                LayoutInflater.from(getContext()),
                                R.layout.list_item_reserve_additional_services_select,
                                sectionContainer, false
                        );

                itemBinding.serviceName.setText(item.requestName);

                // Items without a latest maintenance date hide that line with GONE, so it takes no
                // space.
                if (item.latestMaintenanceDate != null) {
                    itemBinding.lastMaintenanceDate.setText(formatDate(item.latestMaintenanceDate));
                    itemBinding.lastMaintenanceDate.setVisibility(View.VISIBLE);
                } else {
                    itemBinding.lastMaintenanceDate.setVisibility(View.GONE);
                }

                // Each row adds or removes its requestName. The listener also fires when
                // disableAllDynamicCheckboxes unchecks the row, which keeps selectedItems in step.
                itemBinding.additionalServiceCheckbox.setOnCheckedChangeListener((buttonView, isChecked) -> {
                    if (isChecked) {
                        selectedItems.add(item.requestName);
                    } else {
                        selectedItems.remove(item.requestName);
                    }
                    updateNextButtonState.run();
                });

                // Same label toggle as for the exclusive options, guarded by the row checkbox's
                // enabled state.
                itemBinding.serviceName.setOnClickListener(view -> {
                    if (!itemBinding.additionalServiceCheckbox.isEnabled()) return;

                    boolean current = itemBinding.additionalServiceCheckbox.isChecked();
                    itemBinding.additionalServiceCheckbox.setChecked(!current);
                });

                sectionContainer.addView(itemBinding.getRoot());
            }
        }

        RxView.clicks(mBinding.btnNext)
                .subscribe(v -> {
                    Bundle args = getArguments();
                    InspectionCode inspectionCode;
                    Shop shop;
                    // API 33 added the type-checked getSerializable; older versions use the
                    // untyped call with a cast.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        inspectionCode = args.getSerializable(ARG_INSPECTION_CODE, InspectionCode.class);
                        shop = args.getSerializable(ARG_SHOP, Shop.class);
                    } else {
                        inspectionCode = (InspectionCode) args.getSerializable(ARG_INSPECTION_CODE);
                        shop = (Shop) args.getSerializable(ARG_SHOP);
                    }
                    int carId = args.getInt(ARG_CAR_ID);
                    // For these inspection codes, shops using the web reservation system get a
                    // redirect URL. All other codes, and these codes at other shops, log the same
                    // tracking action and push ReserveInputFragment.
                    switch (inspectionCode) {
                        case SafetyCheck:
                        case SafetyCheck6Month:
                        case NewCarFree1Month:
                        case NewCarFree6Month:
                        case UsedCarFree1Month:
                        case PreCarFree:
                        case Car:
                        case Car1m:
                        case Car2m:
                        case Car3m:
                        case Legal12Month: {
                            if (shop.useWebReservationSystemFlg) {
                                RequestRedirectUrl req = new RequestRedirectUrl();
                                req.carId = String.valueOf(carId);
                                req.inspectionType = inspectionCode.getApiCode();
                                // A copy is sent, so later changes to selectedItems do not affect
                                // the request.
                                req.additionalServices = new ArrayList<>(selectedItems);

                                ApiServiceManager.mySubaruApi().getRedirectUrl(req)
                                        .subscribe(res -> {
                                            // Reads the cached member through Me.blockingObserve.
                                            // findMyCar must find the car, because targetCar is
                                            // dereferenced without a check.
                                            Car targetCar = Me.blockingObserve().findMyCar(carId);
                                            String url = res.body().url;

                                            // When the response has no url, nothing is opened.
                                            if (url != null) {
                                                Uri uri = Uri.parse(url);
                                                TrafficParamBuilder trafficParamBuilder = new TrafficParamBuilder();
                                                String preUrl = "mysubaru://move-to-trade-in-simulation";
                                                trafficParamBuilder.putLabelName("WEB予約付帯サービス選択");
                                                List<Pair<InspectionCode, Car.InspectionType.Detail>> inspectionDetailsList;
                                                inspectionDetailsList = new ArrayList<>();
                                                // Cars that report isNonFoundation build their
                                                // schedule from the inspection expiration date;
                                                // others use the inspection calendar. An upcoming
                                                // inspection exists only when the first entry has an
                                                // expected date.
                                                if (targetCar.isNonFoundation()) {
                                                    inspectionDetailsList = targetCar.scheduleInspectionCalendarListFromInspectionExpirationDate();
                                                } else {
                                                    inspectionDetailsList = targetCar.inspectionCalenderList();
                                                }
                                                boolean hasUpcomingInspection = inspectionDetailsList != null && !inspectionDetailsList.isEmpty()
                                                        && inspectionDetailsList.get(0).second.inspectionExpectedDate != null;
                                                Maintenance maintenanceDate = null;
                                                if (Me.blockingObserve().listMaintenance != null) {
                                                    // The loop keeps the last maintenance whose myCarID
                                                    // equals the car id as a string, so with several
                                                    // matches the final one wins. hasPredictValue is
                                                    // true only when that entry has a warehousing date.
                                                    for (Maintenance maintenance : Me.blockingObserve().listMaintenance) {
                                                        if (maintenance != null && String.valueOf(carId).equals(maintenance.myCarID)) {
                                                            maintenanceDate = maintenance;
                                                        }
                                                    }
                                                }
                                                boolean hasPredictValue;
                                                if (maintenanceDate != null && maintenanceDate.warehousingDate != null) {
                                                    hasPredictValue = true;
                                                } else {
                                                    hasPredictValue = false;
                                                }
                                                MyCarTradeAppraisalValueFragment fragment = MyCarTradeAppraisalValueFragment.newInstance(carId, hasUpcomingInspection, hasPredictValue);
                                                // The appraisal fragment's arguments gain
                                                // isFromReserveCompleteScreen set to true; a new
                                                // Bundle is created if newInstance left none.
                                                Bundle arguments = fragment.getArguments();
                                                if (arguments == null) {
                                                    arguments = new Bundle();
                                                }
                                                arguments.putBoolean("isFromReserveCompleteScreen", true);
                                                fragment.setArguments(arguments);
                                                List<Map<String, Object>> parameter = new ArrayList<>();
                                                // Map.of builds an immutable map that rejects null
                                                // values. It pairs preUrl with the prepared fragment
                                                // and ModalActivity so the web view helper can
                                                // receive them.
                                                Map<String, Object> item = Map.of(
                                                        "preUrl", (Object) preUrl,
                                                        "fragment", fragment,
                                                        "class", ModalActivity.class
                                                );
                                                parameter.add(item);
                                                TrackableIntentUtils.openWebViewHideControlBarAndHeaderWithFragment(getBaseActivity(), uri, "", "WEB予約付帯サービス選択", "reservation|additional_services", trafficParamBuilder, parameter);
                                            }
                                        });
                            } else {
                                // Same tracking and push as the default branch, used when the shop
                                // has no web reservation system.
                                TrafficParamBuilder trafficParamBuilder = new TrafficParamBuilder();
                                trafficParamBuilder.putLabelName("WEB予約付帯サービス選択");
                                MySubaruTrackingHelper.trackAction("", "reservation|additional_services", trafficParamBuilder);
                                pushContents(
                                        ReserveInputFragment.newInstance(inspectionCode, carId,
                                                shop, selectedItems), null);
                            }
                            break;
                        }
                        default: {
                            TrafficParamBuilder trafficParamBuilder = new TrafficParamBuilder();
                            trafficParamBuilder.putLabelName("WEB予約付帯サービス選択");
                            MySubaruTrackingHelper.trackAction("", "reservation|additional_services", trafficParamBuilder);
                            pushContents(
                                    ReserveInputFragment.newInstance(inspectionCode, carId,
                                            shop, selectedItems), null);
                        }
                    }
                });
    }

    /**
     * Walks the view tree recursively. With disable true, each CheckBox is unchecked, disabled and
     * dimmed to half alpha; with false, it is re-enabled at full alpha but stays unchecked.
     * CheckBox is tested before TextView because it is a TextView subclass. Plain TextViews only
     * change their enabled state.
     */
    private void disableAllDynamicCheckboxes(ViewGroup container, boolean disable) {
        for (int i = 0; i < container.getChildCount(); i++) {
            View child = container.getChildAt(i);
            if (child instanceof CheckBox) {
                CheckBox cb = (CheckBox) child;
                if (disable) cb.setChecked(false);
                cb.setEnabled(!disable);
                cb.setAlpha(disable ? 0.5f : 1.0f);
            } else if (child instanceof ViewGroup) {
                disableAllDynamicCheckboxes((ViewGroup) child, disable);
            } else if (child instanceof TextView) {
                child.setEnabled(!disable);
            }
        }
    }

    /**
     * Returns an empty string if formatting throws, so the row shows blank text instead of
     * failing.
     */
    private String formatDate(org.threeten.bp.LocalDate date) {
        try {
            return date.format(
                    org.threeten.bp.format.DateTimeFormatter.ofPattern("前回yyyy年MM月dd日")
            );
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}

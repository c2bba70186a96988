/*
 * Lists the planned inspections for one car as calendar rows, each bound to a view model built
 * from an inspection code and its detail. onViewCreated reads the car id and two flags from the
 * arguments, looks up the car and picks the schedule source. Cars reporting isNonFoundation get a
 * list that runs up to the inspection expiration date; other cars get the regular inspection
 * calendar. The adapter styles each row by its position and inspection code, and wires buttons to
 * reservation, inspection info, maintenance history, dealer search, maintenance guide and update
 * guide screens. The car id is also supplied as the screen's tracking parameters.
 */
package jp.melrelix.mypage.ui.mycar;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.ixvabex.lib.app.BaseActivity;
import com.ixvabex.lib.app.BaseListFragment;
import com.ixvabex.lib.app.tracking.Tracker;
import com.jakewharton.rxbinding.view.RxView;

import java.util.List;
import java.util.Map;

import jp.melrelix.mypage.R;
import jp.melrelix.mypage.api.code.InspectionCode;
import jp.melrelix.mypage.api.model.Car;
import jp.melrelix.mypage.api.model.observable.Me;
import jp.melrelix.mypage.databinding.ListItemCarMaintenanceCalendarBinding;
import jp.melrelix.mypage.tracking.MySubaruTrackingHelper;
import jp.melrelix.mypage.tracking.TrafficParamBuilder;
import jp.melrelix.mypage.ui.guidance.maintenance.MaintenanceGuideFragment;
import jp.melrelix.mypage.ui.guidance.mycarupdate.MyCarUpdateGuideFragment;
import jp.melrelix.mypage.ui.reserve.ReserveInspectionInfoFragment;
import jp.melrelix.mypage.ui.reserve.ReserveInspectionInfoModalFragment;
import jp.melrelix.mypage.ui.top.timeline.BaseTimelineDetailActivity;
import jp.melrelix.mypage.ui.top.timeline.TimelineDetailLuxuryActivity;
import jp.melrelix.mypage.ui.top.viewmodel.TopCarLifeCarendarItemViewModel;

import org.threeten.bp.ZonedDateTime;

@Tracker.TrackScreen("maintenance|calendar")
@BaseActivity.ActionBarTitle(R.string.maintenance_callender)
public class MyCarMaintenanceCallendarFragment extends BaseListFragment implements Tracker.TrackScreenTrafficParamsSource {

    private View view;
    private Car mCar;
    /**
     * Assigned in onViewCreated; until then it holds 0, and that is the value getTrafficParams
     * would report.
     */
    private int car_id;
    private boolean isNonFoundation;

    private static final String ARG_CAR_ID = "carId";
    private static final String IS_MAINTENANCE_HISTORY_ACTIVE = "IS_MAINTENANCE_HISTORY_ACTIVE";
    private static final String IS_MAINTENANCE_SCHEDULE_ACTIVE = "IS_MAINTENANCE_SCHEDULE_ACTIVE";

    private boolean isMaintenanceScheduleActive;
    private boolean isMaintenanceHistoryActive;

    /**
     * Each flag is stored under its own key, so the put order differs from the parameter order
     * without effect.
     */
    public static MyCarMaintenanceCallendarFragment newInstance(int carId, boolean isMaintenanceScheduleActive, boolean isMaintenanceHistoryActive) {
        Bundle args = new Bundle();
        args.putInt(ARG_CAR_ID, carId);
        args.putBoolean(IS_MAINTENANCE_HISTORY_ACTIVE, isMaintenanceHistoryActive);
        args.putBoolean(IS_MAINTENANCE_SCHEDULE_ACTIVE, isMaintenanceScheduleActive);
        MyCarMaintenanceCallendarFragment fragment = new MyCarMaintenanceCallendarFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Builds the tracking parameters from car_id alone.
     */
    @Override
    public Map<String, Object> getTrafficParams() {
        return new TrafficParamBuilder()
                .putCarId(car_id)
                .build();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // A zero divider height makes rows sit directly against each other.
        getListView().setDividerHeight(0);
        car_id = getArguments().getInt(ARG_CAR_ID);

        isMaintenanceHistoryActive = getArguments().getBoolean(IS_MAINTENANCE_HISTORY_ACTIVE);
        isMaintenanceScheduleActive = getArguments().getBoolean(IS_MAINTENANCE_SCHEDULE_ACTIVE);

        mCar = Me.blockingObserve().findMyCar(car_id);

        // This flag picks the data source below. In the adapter it also decides whether the last
        // row shows the non-foundation notice or the history button.
        isNonFoundation = mCar.isNonFoundation();//非基盤車

        List<Pair<InspectionCode, Car.InspectionType.Detail>> details;

        if (isNonFoundation) {
            //非基盤車は車検日まで整備スケジュールを出す
            details = mCar.scheduleInspectionCalendarListFromInspectionExpirationDate();

        } else {
            details = mCar.inspectionCalenderList();
        }
        // The adapter is built once with the list chosen above.
        setListAdapter(new CarLifeCalendarAdapter(details));

    }

    /**
     * Rows are also tinted by inspection code: the year text, date text and description button get
     * a matching rounded background color. Car inspection uses category 4 and the legal 12-month
     * check category 3. Both safety checks use category 2, and the three free first checks use
     * category 1.
     */
    private class CarLifeCalendarAdapter extends ArrayAdapter<Pair<InspectionCode, Car.InspectionType.Detail>> {
        public CarLifeCalendarAdapter(@Nullable List<Pair<InspectionCode, Car.InspectionType.Detail>> objects) {
            super(getActivity(), 0, objects);
        }

        @NonNull
        @Override
        public View getView(final int position, @Nullable final View convertView, @NonNull final ViewGroup parent) {
            // Reuses the binding of a recycled row when one is passed in; otherwise a new row is
            // inflated without attaching it to the parent.
            ListItemCarMaintenanceCalendarBinding b = convertView != null
                    ? DataBindingUtil.bind(convertView)
                    : DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.list_item_car_maintenance_calendar, parent, false);
            final Pair<InspectionCode, Car.InspectionType.Detail> item = getItem(position);
            // The code and detail of the pair feed the view model; position-based visibility is
            // applied after.
            b.setViewModel(new TopCarLifeCarendarItemViewModel(getContext(), item.first, item.second));

            // Later decremented in place and compared with position, so the test matches the last
            // index. With a single item, position 0 is both first and last. That row then shows
            // the header, the search button and the last-row content together.
            int listSize = this.getCount();
            // Every optional area is hidden first because recycled rows keep the visibility set
            // for their earlier position. The checks below then turn on only what this position
            // needs.
            b.listFirst.setVisibility(View.GONE);
            b.listFirstBtn.setVisibility(View.GONE);
            b.callendarList.setVisibility(View.GONE);
            b.maintenanceHistoryBtn.setVisibility(View.GONE);
            b.llNouFoundationWire.setVisibility(View.GONE);

            //先頭の場合 先頭項目表示・検索ボタン表示
            if (position == 0) {
                b.listFirst.setVisibility(View.VISIBLE);
                b.listFirstBtn.setVisibility(View.VISIBLE);
                //中間の場合 中間のみ項目表示
            } else if (position > 0) {
                b.callendarList.setVisibility(View.VISIBLE);
            }
            //最後の場合 整備履歴ボタン表示
            if (position == (listSize -= 1)) {
                //非基盤車の場合、非基盤車のお知らせエリアを表示する
                if (isNonFoundation) {
                    b.llNouFoundationWire.setVisibility(View.VISIBLE);
                } else {
                    b.maintenanceHistoryBtn.setVisibility(View.VISIBLE);

                    //整備履歴をまだ持っていない場合は、挙動を無効とする
                    if (!isMaintenanceHistoryActive) {
                        // INVISIBLE rather than GONE keeps the button's space in the layout while
                        // hiding it when the car has no maintenance history yet.
                        b.maintenanceHistoryBtn.setVisibility(View.INVISIBLE);
                    }

                }
            }

            //タイムライン項目に従って項目文字・背景色の切り替え
            // カテゴリ4
            if (item.first == InspectionCode.Car) {
                //Year 文字色
                b.maintenanceYear.setTextColor(ContextCompat.getColor(getActivity(), R.color.maintenance_callendar_category_4));
                //Date 文字色
                b.maintenanceDate.setTextColor(ContextCompat.getColor(getActivity(), R.color.maintenance_callendar_category_4));
                //ボタン文字色
                b.btnDescriptionBtn.setTextColor(ContextCompat.getColor(getActivity(), R.color.maintenance_callendar_category_4));
                //背景色
                b.backColorPattan.setBackgroundResource(R.drawable.shape_rounded_corners_maintenance_callendar_category_4);
                // カテゴリ3:法定12ヵ月点検
            } else if (item.first == InspectionCode.Legal12Month) {
                //Year 文字色
                b.maintenanceYear.setTextColor(ContextCompat.getColor(getActivity(), R.color.maintenance_callendar_category_3));
                //Date 文字色
                b.maintenanceDate.setTextColor(ContextCompat.getColor(getActivity(), R.color.maintenance_callendar_category_3));
                //ボタン文字色

                b.btnDescriptionBtn.setTextColor(ContextCompat.getColor(getActivity(), R.color.maintenance_callendar_category_3));
                //背景色
                b.backColorPattan.setBackgroundResource(R.drawable.shape_rounded_corners_maintenance_callendar_category_3);
                // カテゴリ2:定期点検
            } else if (item.first == InspectionCode.SafetyCheck || item.first == InspectionCode.SafetyCheck6Month) {
                //Year 文字色
                b.maintenanceYear.setTextColor(ContextCompat.getColor(getActivity(), R.color.maintenance_callendar_category_2));
                //Date 文字色
                b.maintenanceDate.setTextColor(ContextCompat.getColor(getActivity(), R.color.maintenance_callendar_category_2));

                //Descriptionボタン文字色
                b.btnDescriptionBtn.setTextColor(ContextCompat.getColor(getActivity(), R.color.maintenance_callendar_category_2));

                //背景色
                b.backColorPattan.setBackgroundResource(R.drawable.shape_rounded_corners_maintenance_callendar_category_2);
                // カテゴリ1:初回無料点検
            } else if (item.first == InspectionCode.NewCarFree1Month || item.first == InspectionCode.NewCarFree6Month || item.first == InspectionCode.UsedCarFree1Month) {
                //Year 文字色
                b.maintenanceYear.setTextColor(ContextCompat.getColor(getActivity(), R.color.maintenance_callendar_category_1));
                //Date 文字色
                b.maintenanceDate.setTextColor(ContextCompat.getColor(getActivity(), R.color.maintenance_callendar_category_1));

                //Descriptionボタン文字色
                b.btnDescriptionBtn.setTextColor(ContextCompat.getColor(getActivity(), R.color.maintenance_callendar_category_1));

                //背景色
                b.backColorPattan.setBackgroundResource(R.drawable.shape_rounded_corners_maintenance_callendar_category_1);
            }

            // Web予約ボタン
            RxView.clicks(b.btnWebReserve).subscribe(e -> {
                final ListView listView = getListView();
                final View v = b.getRoot();
                // Measured at click time, from where the row currently sits inside the list.
                final int rowOffsetPosition = v.getTop() + v.getHeight() / 2;
                // Turns the row's vertical center, as a fraction of the list height, into a tenths
                // step rounded to nearest, capped at the last index of the enter-animation array.
                // Example: list height 1000, row top 300 and row height 200 give a center of 400.
                // Then 400/1000*10+0.5 = 4.5, which truncates to 4.
                final int rowAnimationPatternIndex = Math.min((int) ((float) rowOffsetPosition / listView.getHeight() * 10 + 0.5f), BaseTimelineDetailActivity.CARD_DETAIL_ENTER_ANIMATIONS.length - 1);
                MySubaruTrackingHelper.trackAction("maintenance|calendar", "maintenance|calendar|reservation", new TrafficParamBuilder());
                // The origin tag passed to the reservation screen ends with the API code of this
                // row's inspection code.
                String from = "car|calendar|" + item.first.getApiCode();
                BaseTimelineDetailActivity.startActivity(
                        getActivity(),
                        TimelineDetailLuxuryActivity.class,
                        ReserveInspectionInfoFragment.newInstance(mCar.carId, item.first, ZonedDateTime.now(), from),
                        rowAnimationPatternIndex);
            });

            // 整備履歴ボタン
            RxView.clicks(b.maintenanceHistoryBtn).subscribe(o -> {

                //トラッキング用ログ出力
                MySubaruTrackingHelper.trackAction("maintenance|calendar", "maintenance|calendar|history", new TrafficParamBuilder());
                // Passes car_id from the arguments and forwards both flags unchanged.
                pushContents(MyCarMaintenanceHistoryFragment.newInstance(car_id, isMaintenanceScheduleActive, isMaintenanceHistoryActive), null);
            });

            // Descriptionボタン
            RxView.clicks(b.btnDescriptionBtn).subscribe(o -> modalContents(ReserveInspectionInfoModalFragment.newInstance(item.first), null));


            //  検索ボタン
            RxView.clicks(b.btnSearchShop)
                    .subscribe(o -> {
                        // Opens the dealer search page through an ACTION_VIEW intent, so whichever
                        // app handles web links shows it, outside this app.
                        Uri webpage = Uri.parse("https://dealer-search.example/search/dealer.html");
                        Intent webIntent = new Intent(Intent.ACTION_VIEW, webpage);
                        MyCarMaintenanceCallendarFragment.this.startActivity(webIntent);
                    });

            //  Maintenance Guideボタン
            RxView.clicks(b.btnMaintenanceGuide)
                    .subscribe(o -> {
                        MaintenanceGuideFragment guideFragment = MaintenanceGuideFragment.newInstance();
                        pushContents(guideFragment, null);
                    });

            //  MyCar UPDATEボタン
            RxView.clicks(b.vwMycarUpdate.btnMycarUpdate)
                    .subscribe(o -> {
                        // The update guide is the only guide here that is created with the car id.
                        MyCarUpdateGuideFragment guideFragment = MyCarUpdateGuideFragment.newInstance(car_id);
                        pushContents(guideFragment, null);
                    });

            return b.getRoot();
        }
    }

}

/*
 * Shows one car's maintenance history as a row of year tabs over a ViewPager. callApi fetches
 * maintenances for every registered car that shares the chosen car's chassis number. It keeps only
 * those with a warehousing date and at least one working type, sorted newest first.
 * bindApiResponse turns the distinct years into ascending tabs, each page built by
 * SectionsPagerAdapter from the whole list and its year, then tags each tab for arrow state and
 * moves to the last year. newInstance also adds review points to shared preferences once the
 * stored review timestamp is more than PERIOD days old.
 */
package jp.melrelix.mypage.ui.mycar;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.ixvabex.lib.app.BaseActivity;
import com.ixvabex.lib.app.tracking.Tracker;
import com.google.android.gms.common.util.CollectionUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import jp.melrelix.mypage.Constants;
import jp.melrelix.mypage.MyPageApplication;
import jp.melrelix.mypage.R;
import jp.melrelix.mypage.api.ApiServiceManager;
import jp.melrelix.mypage.api.model.Car;
import jp.melrelix.mypage.api.model.Maintenance;
import jp.melrelix.mypage.api.model.observable.Me;
import jp.melrelix.mypage.api.response.ResponseMaintenances;
import jp.melrelix.mypage.tracking.TrafficParamBuilder;
import jp.melrelix.mypage.ui.common.BaseApiProgressFragment;
import jp.melrelix.mypage.ui.mycar.widget.CenteringTabLayout;

import retrofit2.Response;

import rx.Observable;

@BaseActivity.ActionBarTitle(R.string.maintenance_history)
@Tracker.TrackScreen("maintenance|history")
public class MyCarMaintenanceHistoryFragment extends BaseApiProgressFragment<List<Maintenance>> implements Tracker.TrackScreenTrafficParamsSource
{
    /**
     * Bundle keys written by newInstance and read back in onCreateContentView.
     */
    private static final String ARG_CAR_ID = "carId";
    private static final String IS_MAINTENANCE_SCHEDULE_ACTIVE = "isMaintenanceScheduleActive";
    private static final String IS_MAINTENANCE_HISTORY_ACTIVE = "isMaintenanceHistoryActive";

    private ViewPager mViewPager;
    private List<Maintenance> maintenanceList;
    private ArrayList<CharSequence> tabTitle = new ArrayList<>();
    private CenteringTabLayout mTabLayout;
    private Set<String> yearTabs;
    private int car_id;
    private View view;
    private boolean isMaintenanceScheduleActive;
    private boolean isMaintenanceHistoryActive;
    /**
     * Tag strings set on tabs in bindApiResponse to mark which arrows are disabled; a middle tab
     * gets no tag.
     */
    public static String ARROW_ALL_DISABLE = "-1";
    public static String ARROW_LEFT_DISABLE = "-2";
    public static String ARROW_RIGHT_DISABLE = "-3";
    public static MyCarMaintenanceHistoryFragment newInstance(int carId, boolean isMaintenanceScheduleActive, boolean isMaintenanceHistoryActive)
    {
        Bundle bundle = new Bundle();
        bundle.putInt(ARG_CAR_ID, carId);
        bundle.putBoolean(IS_MAINTENANCE_SCHEDULE_ACTIVE, isMaintenanceScheduleActive);
        bundle.putBoolean(IS_MAINTENANCE_HISTORY_ACTIVE, isMaintenanceHistoryActive);

        // If no timestamp is stored, the default of 20000101 is used. If parsing fails, the
        // calendar keeps the current time, so the check below compares now plus PERIOD days
        // against now. The timestamp is not updated here, so points are added on every call while
        // it stays old.
        SharedPreferences sp = MyPageApplication.sharedApplicationContext().getSharedPreferences("AppReview.DataSave", Context.MODE_PRIVATE);
        Calendar currentTimeStamp = Calendar.getInstance();
        try {
            currentTimeStamp.setTime(new SimpleDateFormat("yyyyMMdd").parse(sp.getString("appReviewTimeStamp", "20000101")));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        currentTimeStamp.add(Calendar.DATE, Constants.ReviewPoint.PERIOD);
        Calendar now = Calendar.getInstance();
        now.setTime(new Date());
        if (currentTimeStamp.compareTo(now) < 0) {//現在の時間がタイムスタンプの発行時間よりPERIOD日以上未来の場合
            int reviewPoint = sp.getInt("appReviewPoint", 0);
            // commit writes synchronously before the fragment is built.
            sp.edit().putInt("appReviewPoint", reviewPoint + Constants.ReviewPoint.MAINTENANCE).commit();
        }
        MyCarMaintenanceHistoryFragment fragment = new MyCarMaintenanceHistoryFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public Map<String, Object> getTrafficParams()
    {
        return new TrafficParamBuilder()
                .putCarId(car_id)
                .build();
    }

    @Override
    public View onCreateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        this.view = inflater.inflate(R.layout.fragment_maintenance_history, container, false);
        // car_id is stored here and used later by getTrafficParams, callApi and each tab page.
        car_id = getArguments().getInt(ARG_CAR_ID);
        isMaintenanceScheduleActive = getArguments().getBoolean(IS_MAINTENANCE_SCHEDULE_ACTIVE);
        isMaintenanceHistoryActive = getArguments().getBoolean(IS_MAINTENANCE_HISTORY_ACTIVE);
        return view;
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
    }

    @Override
    protected Observable<Response<List<Maintenance>>> callApi()
    {
        return Observable.create(subscriber -> {
            Me me = Me.blockingObserve();
            Car myCar = me.findMyCar(car_id);
            String chassisNumber = myCar.chassisNumber;

            // One request per matching car, including the chosen one. concatMap runs them in
            // order, and toList waits until all have answered.
            Observable.from(me.cars)
                    .filter(car -> car.chassisNumber != null && car.chassisNumber.equals(chassisNumber))
                    .concatMap(car -> ApiServiceManager.mySubaruApi()
                            .getMyCarMaintenances(car.carId, null, Integer.MAX_VALUE))
                    .toList()
                    .subscribe(responses -> {
                        // The first failed response decides the result. Its code and error body
                        // are passed on, and any data from the successful responses is dropped.
                        Response<ResponseMaintenances> error = Observable.from(responses)
                                .filter(response -> !response.isSuccessful())
                                .toBlocking().firstOrDefault(null);

                        if (error == null) {
                            // Merges all cars' lists, drops entries without a date or working
                            // types, and sorts by warehousingDate descending. For example, dates
                            // 2019-03 and 2021-06 come out as 2021-06 first.
                            List<Maintenance> maintenances = Observable.from(responses)
                                    .flatMap(response -> Observable.from(response.body().maintenances))
                                    .filter(maintenance -> maintenance.warehousingDate != null && maintenance.workingTypes != null && maintenance.workingTypes.size() > 0)
                                    .toSortedList((lhs, rhs) -> rhs.warehousingDate.compareTo(lhs.warehousingDate))
                                    .toBlocking()
                                    .single();
                            subscriber.onNext(Response.success(maintenances));
                        } else {
                            subscriber.onNext(Response.error(error.code(), error.errorBody()));
                        }
                    }, subscriber::onError);
        });
    }

    @Override
    protected void bindApiResponse(List<Maintenance> data)
    {

        this.maintenanceList = data;

        // The set removes duplicate years. For example, maintenances in 2020, 2020 and 2021 give
        // two tabs.
        yearTabs = new HashSet<>();
        //年の要素を取り出す
        if (!CollectionUtils.isEmpty(data)) {
            for (Maintenance maintenance : data) {
                yearTabs.add(String.valueOf(maintenance.warehousingDate.getYear()));
            }
        }
        //入庫日が空だった場合の処理
        if (yearTabs.size() == 0) {
            view.findViewById(R.id.viewPager).setBackgroundColor(Color.WHITE);
        }
        SectionsPagerAdapter mSectionsPagerAdapter = new SectionsPagerAdapter(getChildFragmentManager());

        // Titles are copied in adapter order, so tab i below gets title i.
        for (int i = 0; i < mSectionsPagerAdapter.getCount(); i++)
        {
            tabTitle.add(mSectionsPagerAdapter.getPageTitle(i));
        }

        mViewPager = view.findViewById(R.id.viewPager);
        // Keeps every year page alive, so swiping never rebuilds a page.
        mViewPager.setOffscreenPageLimit(this.tabTitle.size());
        mViewPager.setAdapter(mSectionsPagerAdapter);

        this.mTabLayout = view.findViewById(R.id.tabLayout);
        this.mTabLayout.setupWithViewPager(mViewPager);

        for (int i = 0; i < this.mTabLayout.getTabCount(); i++)
        {   //tabのカスタムビューとタイトルを設定する
            mTabLayout.getTabAt(i).setCustomView(R.layout.view_maintenance_history_tab);
            ((TextView)(mTabLayout.getTabAt(i).getCustomView().findViewById(R.id.text1))).setText(tabTitle.get(i));

            // With three tabs, tab 0 gets ARROW_RIGHT_DISABLE, tab 1 gets no tag, and tab 2 gets
            // ARROW_LEFT_DISABLE and is selected. With one tab, only ARROW_ALL_DISABLE is set,
            // because the else-if branch is not reached when i is 0.
            if (i == 0) {
                if (mTabLayout.getTabCount() <= 1) {
                    mTabLayout.getTabAt(0).setTag(ARROW_ALL_DISABLE);
                } else {
                    mTabLayout.getTabAt(i).setTag(ARROW_RIGHT_DISABLE);
                }
            } else if (i == this.mTabLayout.getTabCount() - 1){
                this.mTabLayout.getTabAt(i).setTag(ARROW_LEFT_DISABLE);
                mTabLayout.getTabAt(i).select();
                // Posting with zero delay runs this after the current main-thread message ends,
                // once the tabs are attached. It then scrolls the pager and the tab strip to the
                // last, newest year.
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mViewPager.setCurrentItem(mTabLayout.getTabCount() - 1, true);
                        mTabLayout.setScrollPosition(mTabLayout.getTabCount() - 1, (float)0, true);
                    }
                }, 0);
            }
        }

        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Rounding picks the page that is more than half shown. For example, position 1
                // with offset 0.6 gives 2, so the highlighted text changes mid-swipe.
                int idx = Math.round(position + positionOffset);
                mTabLayout.setSelectText(idx);

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    /**
     * Returns the list from the last bindApiResponse, or null before the first one.
     */
    public List<Maintenance> getMaintenances() {
        return this.maintenanceList;
    }

    private class SectionsPagerAdapter extends FragmentPagerAdapter
    {
        List<String> tabs;
        public SectionsPagerAdapter(FragmentManager fm)
        {
            super(fm);
            // Takes a copy of yearTabs when the adapter is built and sorts it as strings. For
            // four-digit years this is chronological: "2021", "2019", "2020" become 2019, 2020,
            // 2021, so the last tab is the newest year.
            tabs = new ArrayList(yearTabs);
            Collections.sort(tabs);
        }

        @Override
        public Fragment getItem(int position)
        {
            // Each page receives the whole maintenance list together with its own year string and
            // the flags read from the arguments.
            return MyCarMaintenanceHistoryTabFragment.newInstance(maintenanceList, tabs.get(position), car_id, isMaintenanceScheduleActive, isMaintenanceHistoryActive);
        }

        @Override
        public int getCount()
        {
            return tabs.size();
        }

        @Override
        public CharSequence getPageTitle(int position)
        {
            return tabs.get(position);
        }
    }
}

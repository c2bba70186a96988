/*
 * Shows a list of the user's cars limited to the ids passed in the arguments. A tap builds the
 * next fragment from a stored class name and arguments, tags it with the chosen car's id and
 * pushes it. The arguments hold only ids, and the list is rebuilt from the current user data each
 * time Me emits. Result writes the selected id into the next fragment's arguments and later
 * resolves it back to a Car.
 */
package jp.melrelix.mypage.ui.common;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.ixvabex.lib.app.BaseActivity;
import com.ixvabex.lib.app.BaseListFragment;
import com.ixvabex.lib.app.tracking.Tracker;

import java.util.ArrayList;
import java.util.List;

import jp.melrelix.mypage.R;
import jp.melrelix.mypage.api.model.Car;
import jp.melrelix.mypage.api.model.observable.Me;
import jp.melrelix.mypage.databinding.ListItemMyCarSelectBinding;

import rx.Observable;

@BaseActivity.ActionBarTitle(R.string.my_car)
public class MyCarSelectFragment extends BaseListFragment implements Tracker.TrackScreenSource {

    private static final String ARG_CAR_IDS = "carIds";
    private static final String ARG_NEXT_FRAGMENT_CLASS = "nextFragmentClassName";
    private static final String ARG_NEXT_FRAGMENT_ARGS = "nextFragmentArgs";
    private static final String ARG_NEXT_TRACK_SCREEN_NAME = "trackScreenName";

    private List<Car> mCars;

    public static MyCarSelectFragment newInstance(List<Car> cars, Fragment nextFragment,
                                                  String nextTrackScreenName) {
        MyCarSelectFragment myCarSelectFragment = new MyCarSelectFragment();
        myCarSelectFragment.setArguments(createArguments(cars, nextFragment, nextTrackScreenName));
        return myCarSelectFragment;
    }

    protected static Bundle createArguments(List<Car> cars, Fragment nextFragment,
                                            String nextTrackScreenName) {
        Bundle arguments = new Bundle();
        // The blocking call returns at once because the source is an in-memory list; an empty list
        // yields no ids.
        List<Integer> carIds = Observable.from(cars).map(car -> car.carId).toList().toBlocking().first();
        arguments.putIntegerArrayList(ARG_CAR_IDS, new ArrayList<>(carIds));
        // Only the class name is stored, so the next fragment must be re-creatable by name through
        // Fragment.instantiate. Its arguments may be null here.
        arguments.putString(ARG_NEXT_FRAGMENT_CLASS, nextFragment.getClass().getName());
        arguments.putBundle(ARG_NEXT_FRAGMENT_ARGS, nextFragment.getArguments());
        arguments.putString(ARG_NEXT_TRACK_SCREEN_NAME, nextTrackScreenName);
        return arguments;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        List<Integer> carIds = getArguments().getIntegerArrayList(ARG_CAR_IDS);

        // Each emission rebuilds mCars and the adapter. The order follows me.cars, not carIds, and
        // ids missing from me.cars are silently dropped.
        Me.observe().compose(this.bindToLifecycle()).subscribe(me -> {
            mCars = Observable.from(me.cars).filter(car -> carIds.contains(car.carId)).toList().toBlocking().first();
            // The layout resource is 0 because getView inflates each row itself.
            setListAdapter(new ArrayAdapter<Car>(getActivity(), 0, mCars) {
                @Override
                public View getView(int position, View convertView, ViewGroup parent) {
                    ListItemMyCarSelectBinding binding;

                    if (convertView != null) {
                        // A recycled row already carries its binding, so it is reused instead of
                        // inflating again.
                        binding = DataBindingUtil.getBinding(convertView);
                    } else {
                        binding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()),
                                R.layout.list_item_my_car_select, parent, false);
                    }

                    Car car = getItem(position);

                    if (car.modelName != null) {
                        binding.setCarModelName(car.modelName.replace('\n', ' '));
                    }
                    // The fleet number is split into two zero-padded pairs, so 1234 shows as
                    // "12-34" and 507 as "05-07".
                    binding.setCarNumberPlateFleetNumber(String.format("%02d-%02d", car.numberPlate.fleetNumber / 100, car.numberPlate.fleetNumber % 100));
                    if(car.isNonFoundation()) {
                        binding.txtMycarShopname.setVisibility(View.GONE);
                    }

                    // The shop is looked up by code from the latest user snapshot each time a row
                    // is drawn.
                    binding.setShop(Me.blockingObserve().findMyShop(car.shopCode));

                    return binding.getRoot();
                }
            });
        });
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        // The position counts list headers too, so the header count is subtracted to index mCars.
        onCarClick(mCars.get(position - l.getHeaderViewsCount()));
    }

    protected void onCarClick(Car car) {
        Bundle arguments = getArguments();
        Bundle nextFragmentArguments = arguments.getBundle(ARG_NEXT_FRAGMENT_ARGS);
        Fragment nextFragment = Fragment.instantiate(getActivity(),
                arguments.getString(ARG_NEXT_FRAGMENT_CLASS),
                nextFragmentArguments != null ? nextFragmentArguments : new Bundle());

        Result.setSelectedCar(nextFragment, car);

        pushContents(nextFragment, null);
    }


    @Override
    public String getScreenName() {
        // Tracking reports the screen name supplied for the next screen, not one for this list.
        return getArguments().getString(ARG_NEXT_TRACK_SCREEN_NAME);
    }

    @Override
    public boolean isWithConversionParams() {
        return false;
    }

    public static class Result {
        /**
         * The class-name prefix keeps this key apart from the next fragment's own argument keys.
         */
        private final static String ARG_SELECTED_CAR_ID = MyCarSelectFragment.class.getName() + "selectedMyCarId";

        public static void setSelectedCar(Fragment fragment, Car car) {
            if (fragment.getArguments() == null) {
                fragment.setArguments(new Bundle());
            }
            // Only the id is stored. getSelectedCar looks it up again in the current user data,
            // and an absent key reads as 0.
            fragment.getArguments().putInt(ARG_SELECTED_CAR_ID, car.carId);
        }

        public static Car getSelectedCar(Fragment fragment) {
            return Me.blockingObserve().findMyCar(fragment.getArguments().getInt(ARG_SELECTED_CAR_ID));
        }
    }

}

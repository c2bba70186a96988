/*
 * Lists the user's non-foundation cars as tappable cards, rebuilding the list each time the Me
 * observable emits while the fragment is alive. Each card shows the model name and a formatted
 * number plate. The nextType argument, stored by newInstance and read in onViewCreated, decides
 * what a tap opens: only 0 pushes the update guide for that car.
 */
package jp.melrelix.mypage.ui.mycar.select;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.ixvabex.lib.app.BaseActivity;
import com.ixvabex.lib.app.BaseFragment;
import com.jakewharton.rxbinding.view.RxView;

import java.util.List;

import jp.melrelix.mypage.R;
import jp.melrelix.mypage.api.model.Car;
import jp.melrelix.mypage.api.model.observable.Me;
import jp.melrelix.mypage.databinding.FragmentMycarSelectNonFoundationBinding;
import jp.melrelix.mypage.databinding.ListItemMycarSelectSimpleBinding;
import jp.melrelix.mypage.ui.guidance.mycarupdate.MyCarUpdateGuideFragment;

/**車両選択画面（非基盤）
 */
@BaseActivity.ActionBarTitle(R.string.mycar_select_non_foundation_title)
public class MyCarSelectNonFoundationFragment extends BaseFragment {

    /**
     * Bundle key under which newInstance stores nextType and onViewCreated reads it.
     */
    private static final String ARG_NEXT_TYPE = "nextType";

    private FragmentMycarSelectNonFoundationBinding mBinding;

    private ViewGroup mParent;

    private int mNextType;

    public static MyCarSelectNonFoundationFragment newInstance() {
        // Uses 0, the only nextType for which onCarClick opens a screen.
        return newInstance(0);
    }

    public static MyCarSelectNonFoundationFragment newInstance(int nextType) {
        MyCarSelectNonFoundationFragment fragment = new MyCarSelectNonFoundationFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_NEXT_TYPE, nextType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView (LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_mycar_select_non_foundation, parent, false);
        // The parent is kept so that rows inflated later get layout params from it without being
        // attached.
        mParent = parent;

        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated (View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Falls back to 0 when the argument is missing.
        mNextType = getArguments().getInt(ARG_NEXT_TYPE, 0);

        Me.observe()
                .compose(bindToLifecycle())
                .subscribe(me -> {
                    List<Car> cars = me.nonFoundationCars();

                    // Clearing first makes each emission replace the previous cards instead of
                    // adding duplicates.
                    mBinding.items.removeAllViews();

                    for (Car car: cars) {
                        ListItemMycarSelectSimpleBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.list_item_mycar_select_simple, mParent, false);

                        if (car.modelName != null) {
                            // Line breaks in the model name become spaces so it fits on one line;
                            // a null name leaves the binding value unset.
                            binding.setCarModelName(car.modelName.replace('\n', ' '));
                        }
                        // The plate is joined as place, class, space, kana and fleet number split
                        // into two-digit halves. For example, place "P", class "300", kana "K" and
                        // fleet 1234 give "P300 K12-34", and fleet 5 gives "00-05".
                        binding.setCarNumberPlateFleetNumber(getTextNonNull(car.numberPlate.placeName)
                                + getTextNonNull(car.numberPlate.classNumber) + " "
                                + getTextNonNull(car.numberPlate.kana)
                                + String.format("%02d-%02d", (car.numberPlate.fleetNumber / 100), (car.numberPlate.fleetNumber % 100)));

                        RxView.clicks(binding.cardItem)
                                .subscribe(v -> onCarClick(car));

                        mBinding.items.addView(binding.getRoot());
                    }
                });
    }

    private void onCarClick(Car car) {
        MyCarUpdateGuideFragment fragment = null;

        // Any nextType other than 0 leaves the fragment null, so the tap does nothing.
        if (mNextType == 0) {
            fragment = MyCarUpdateGuideFragment.newInstance(car.carId);
        }

        if (fragment != null) pushContents(fragment, null);
    }

    /** 文字列 (null -> 空文字列) */
    private String getTextNonNull(String text) {
        // Null and empty both become "", so missing plate parts add no "null" text.
        return TextUtils.isEmpty(text) ? "" : text;
    }

}

/*
 * Small menu for a single car that offers its detail screen and its wallpaper screen. The car is
 * read in onCreateView from what MyCarSelectFragment.Result stored on this fragment, either by the
 * car picker or directly by MenuFragment when there is only one car. onResume uses the same car
 * for the title, relying on onCreateView having run first.
 */
package jp.melrelix.mypage.ui.menu;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.ixvabex.lib.app.BaseFragment;
import com.jakewharton.rxbinding.view.RxView;

import jp.melrelix.mypage.R;
import jp.melrelix.mypage.api.code.CarStatus;
import jp.melrelix.mypage.api.model.Car;
import jp.melrelix.mypage.databinding.FragmentMenuMycarBinding;
import jp.melrelix.mypage.ui.common.MyCarSelectFragment;
import jp.melrelix.mypage.ui.mycar.MyCarDetailFragment;
import jp.melrelix.mypage.ui.mycar.MyCarWallpaperMethodFragment;

import rx.functions.Action1;

public class MenuMyCarFragment extends BaseFragment {
    private Car mCar;

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
                             final Bundle savedInstanceState) {
        final FragmentMenuMycarBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_menu_mycar, container, false);

        // A selected car must already be stored on this fragment; the later mCar uses assume it is
        // non-null.
        mCar = MyCarSelectFragment.Result.getSelectedCar(this);

        // The detail button only works for cars with Delivered status; for other cars it is
        // hidden.
        if (mCar.status == CarStatus.Delivered) {
            RxView.clicks(binding.btnDetail).subscribe(new Action1<Void>() {
                @Override
                public void call(final Void aVoid) {
                    pushContents(MyCarDetailFragment.newInstance(mCar.carId, true, true), null);
                }
            });
        } else {
            binding.btnDetail.setVisibility(View.GONE);
        }

        // The wallpaper button is wired for every car status.
        RxView.clicks(binding.btnWallpaper).subscribe(new Action1<Void>() {
            @Override
            public void call(final Void aVoid) {
                pushContents(MyCarWallpaperMethodFragment.newInstance(mCar.carId, ""), null);
            }
        });

        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Line breaks in the model name become spaces, so "A\nB" shows as "A B". A null model name
        // leaves the current title unchanged.
        if (mCar.modelName != null) {
            getActivity().setTitle(mCar.modelName.replace("\n", " "));
        }
    }
}

/*
 * Offers three ways to change a registered car's background: reset it to the default after a
 * confirmation dialog, pick an image from the album, or take a photo. The car is looked up once in
 * onCreate from the id argument. Both the reset path and the photo path reuse that car and the
 * stored referer. A picked or taken photo is not applied here; onTookPhoto forwards its URI to a
 * confirm screen opened as a full-screen modal.
 */
package jp.melrelix.mypage.ui.mycar;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.ixvabex.lib.app.BaseActivity;
import com.ixvabex.lib.dialog.RxAlertDialog;
import com.jakewharton.rxbinding.view.RxView;

import jp.melrelix.mypage.R;
import jp.melrelix.mypage.api.model.Car;
import jp.melrelix.mypage.api.model.observable.Me;
import jp.melrelix.mypage.databinding.FragmentMycarWallpaperMethodBinding;
import jp.melrelix.mypage.ui.common.BaseTakePhotoFragment;
import jp.melrelix.mypage.ui.common.FullScreenModalActivity;

@BaseActivity.ActionBarTitle(R.string.mycar_wallpaper_method_title)
public class MyCarWallpaperMethodFragment extends BaseTakePhotoFragment {

  private static final String ARG_CAR_ID = "carId";
  private static final String ARG_REFERER = "referer";

  /**
   * Puts the car id and referer into the arguments so that they survive fragment re-creation.
   * referer must be non-null because isEmpty is called on it.
   */
  public static MyCarWallpaperMethodFragment newInstance(int carId, String referer) {
    Bundle args = new Bundle();
    args.putInt(ARG_CAR_ID, carId);
    args.putString(ARG_REFERER, (referer.isEmpty() ? "" : referer));

    MyCarWallpaperMethodFragment fragment = new MyCarWallpaperMethodFragment();
    fragment.setArguments(args);
    return fragment;
  }

  private Car mCar;
  private String referer;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The id is read from the arguments, so the lookup also works after re-creation. mCar is
    // shared by the reset button and by onTookPhoto.
    mCar = Me.blockingObserve().findMyCar(getArguments().getInt(ARG_CAR_ID));
    referer = getArguments().getString(ARG_REFERER);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    FragmentMycarWallpaperMethodBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_mycar_wallpaper_method, container, false);

    // Only a Positive answer passes the filter. Cancel leaves the background unchanged and shows
    // no toast.
    RxView.clicks(binding.btnMethodDefault)
        .subscribe(_v -> RxAlertDialog.showAlert(getActivity(), null, getString(R.string.alert_reset_mycar_background_confirm_message), getString(android.R.string.ok), getString(android.R.string.cancel))
            .filter(button -> button == RxAlertDialog.Button.Positive)
            .subscribe(_button -> {
              MyCarBackgroundImageFactory.resetMyCarBackground(mCar);
              Toast.makeText(getActivity(), R.string.toast_mycar_wallpaper_reset_complete, Toast.LENGTH_SHORT).show();
            })
        );
    RxView.clicks(binding.btnMethodAlbum)
        .subscribe(_v -> requestPickPhoto());
    RxView.clicks(binding.btnMethodCamera)
        .subscribe(_v -> requestTakePhoto());

    return binding.getRoot();
  }

  @Override
  protected void onTookPhoto(Uri uri, Source source) {
    // Passes the photo URI, its Source, the car id and the referer to the confirm fragment. The
    // wallpaper itself is not changed at this point.
    modalContents(FullScreenModalActivity.class, MyCarWallpaperConfirmFragment.newInstance(mCar.carId, uri, source, referer), null);
  }
}

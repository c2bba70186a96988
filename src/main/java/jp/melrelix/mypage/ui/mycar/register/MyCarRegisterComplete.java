/*
 * Shows the end of car registration and decides the button text, title and target from the
 * fragment back stack and from flags left by earlier screens. It reads "isFromMenu" from the
 * activity intent and "isFromQRFlag" from the "trackingInfo" preferences, both written by
 * MyCarInduceRegistrationFragment. The QR flag chooses breadcrumbs and screen names. Outside the
 * menu flow, the dismiss button fetches the member from the API before setting static flags on
 * other screens and closing the modal. Traffic params report the status of cars whose chassis
 * number matches the one passed to newInstance.
 */
package jp.melrelix.mypage.ui.mycar.register;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.ixvabex.lib.app.BaseActivity;
import com.ixvabex.lib.app.BaseFragment;
import com.ixvabex.lib.app.tracking.Tracker;
import com.jakewharton.rxbinding.view.RxView;

import java.util.List;
import java.util.Map;
import java.util.Objects;

import jp.melrelix.mypage.R;
import jp.melrelix.mypage.api.ApiServiceManager;
import jp.melrelix.mypage.api.model.Car;
import jp.melrelix.mypage.api.model.observable.Me;
import jp.melrelix.mypage.databinding.FragmentMycarRegisterCompleteBinding;
import jp.melrelix.mypage.newrelic.NewRelicHelper;
import jp.melrelix.mypage.newrelic.target.RegistrationMyCarQr;
import jp.melrelix.mypage.newrelic.target.RegistrationMyCarVehicleInspection;
import jp.melrelix.mypage.tracking.TrafficParamBuilder;
import jp.melrelix.mypage.ui.member.MemberRegisterInputFragment;
import jp.melrelix.mypage.ui.menu.MenuFragment;
import jp.melrelix.mypage.ui.menu.MenuSettingsFragment;
import jp.melrelix.mypage.ui.top.TopActivity;

import rx.Observable;

@BaseActivity.IgnorePopContents
@BaseActivity.IgnoreCloseButton
/**
 * マイカー登録完了画面
 */

public class MyCarRegisterComplete extends BaseFragment implements Tracker.TrackScreenSource , Tracker.TrackScreenTrafficParamsSource {

  private static final String ARGS_CHASSIS_NUMBER = "ARGS_CHASSIS_NUMBER";

  /**
   * Filled in onCreateView. onResume and getScreenName read it afterwards.
   */
  private Boolean mIsFromQRFlag = false;

  /**
   * @param chassisNumber 車台番号
   */
  public static MyCarRegisterComplete newInstance(String chassisNumber) {
    MyCarRegisterComplete instance = new MyCarRegisterComplete();
    Bundle args = new Bundle();
    args.putString(ARGS_CHASSIS_NUMBER,chassisNumber);
    instance.setArguments(args);

    return instance;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    FragmentMycarRegisterCompleteBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_mycar_register_complete, container, false);

    boolean isFromMenu = getActivity().getIntent().getBooleanExtra("isFromMenu", false);

    SharedPreferences prefs = getActivity().getSharedPreferences("trackingInfo", Context.MODE_PRIVATE);
    mIsFromQRFlag = prefs.getBoolean("isFromQRFlag", false);

    // 登録画面から遷移した場合
    if (getBackStackFragmentAt(0).equals(MemberRegisterInputFragment.class)) {
      binding.btnDismiss.setText(R.string.mycar_register_complete_footer_button);
    }
    else{
      binding.btnDismiss.setText(R.string.mycar_register_complete_footer_button_to_main);
    }

    // Index of the top back stack entry. It is -1 on an empty stack, and the >= 0 check then skips
    // getBackStackFragmentAt.
    int backStackIndex = getFragmentManager().getBackStackEntryCount() - 1;
    if (backStackIndex >= 0 && getBackStackFragmentAt(backStackIndex).equals(MyCarRegisterConfirmFragment.class)) {

      binding.tvTitle.setText(R.string.mycar_register_complete_title);

      // 「isAlertDialogShown」フラグを保存する（未設定の場合はtrue）
      SharedPreferences preferences = Objects.requireNonNull(this.getContext()).getSharedPreferences("MyPreferences", Context.MODE_PRIVATE);
      // Defaults to true and is written back, so the key is stored explicitly: true when it was
      // unset, otherwise its existing value unchanged. requireNonNull throws if the fragment has
      // no context.
      boolean isAlertDialogShown = preferences.getBoolean("isAlertDialogShown", true);
      android.content.SharedPreferences.Editor editor = preferences.edit();
      editor.putBoolean("isAlertDialogShown", isAlertDialogShown);
      editor.apply();
    }
    else{
      binding.tvTitle.setText(R.string.member_register_complete_title);
    }

    // From the menu, the button only pops all contents, with no API call and no flag changes.
    if (getBackStackFragmentAt(0).equals(MenuFragment.class)) {
      RxView.clicks(binding.btnDismiss)
          .subscribe(view -> popAllContents(null));
    } else {
      RxView.clicks(binding.btnDismiss)
          .doOnNext(view -> {
            NewRelicHelper.recordBreadcrumb(mIsFromQRFlag ? RegistrationMyCarQr.MyCarRegistrationCompletionScreenQr.TAP : RegistrationMyCarVehicleInspection.MyCarRegistrationCompletionScreen.TAP);
          })
          .concatMap(v -> ApiServiceManager.mySubaruApi().getMember())
          .subscribe(member -> {
            if (isFromMenu) {
              MenuSettingsFragment.GlobalMenuBack = true;
            }
            // true：マイカー選択位置を０とする
            TopActivity.GlobalResetSelectedPosition = true;
            this.modalDismiss();
          });
    }

    RxView.clicks(binding.llLinkMySubaru)
        .subscribe(view -> {
          Uri uri = Uri.parse("https://portal.example/appli/info?webview=1");
          Intent sendIntent = new Intent(Intent.ACTION_VIEW, uri);
          startActivity(sendIntent);
        });

    return binding.getRoot();
  }
  @Override
  public void onResume() {
    super.onResume();
    NewRelicHelper.recordBreadcrumb(mIsFromQRFlag ? RegistrationMyCarQr.MyCarRegistrationCompletionScreenQr.MOVE : RegistrationMyCarVehicleInspection.MyCarRegistrationCompletionScreen.MOVE);
  }
  @Override
  public void onDestroyView() {
    super.onDestroyView();
  }

  @Override
  public String getScreenName() {
    // Four names result: the member flow with or without QR, and the plain flow with or without
    // QR.
    if (getBackStackFragmentAt(0).equals(MemberRegisterInputFragment.class)) {
      if(mIsFromQRFlag){
        return "member|register|car_register|comp|qr";
      }else{
        return "member|register|car_register|complete";
      }
    }
    if(mIsFromQRFlag){
      return "car_register|complete|qr";
    }
    return "car_register|complete";
  }

  /**
   * 送信パラメータ
   */
  @Override
  public Map<String, Object> getTrafficParams() {
    // 車台番号が一致する車両
    Me me = Me.blockingObserve();
    // Keeps only cars whose chassis number is non-null and equal to the argument. toList emits a
    // list even when nothing matches, so putCarStatus may receive an empty list.
    List<Car> carList =  Observable.from(me.cars)
                .filter(car -> {
                    return car.chassisNumber!=null&&car.chassisNumber.equals(getArguments().getString(ARGS_CHASSIS_NUMBER));
                })
                .toList()
                .toBlocking()
                .single();

    if(carList!=null) {
      return new TrafficParamBuilder()
              .putCarStatus(carList)
              .build();
    }
    return null;
  }
  @Override
  public boolean isWithConversionParams() {
    return true;
  }
}

/*
 * Builds the settings menu screen: onCreateView inflates the layout, reads the saved push flag,
 * sets up Auth0 and its credential store, and wires each button to push a screen, open a browser
 * page, show an alert or run logout. Push toggling calls the API and keeps mPushEnabled and the
 * stored preference in step. Logout clears stored credentials and flags, then Auth0's logout
 * callback clears the login token and closes the modal. A subscription to the member data decides
 * which vehicle and relocation buttons show, and onStart closes the modal once when the static
 * GlobalMenuBack flag is set.
 */
package jp.melrelix.mypage.ui.menu;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.auth0.android.Auth0;
import com.auth0.android.Auth0Exception;
import com.auth0.android.authentication.AuthenticationAPIClient;
import com.auth0.android.authentication.storage.SecureCredentialsManager;
import com.auth0.android.authentication.storage.SharedPreferencesStorage;
import com.auth0.android.provider.VoidCallback;
import com.auth0.android.provider.WebAuthProvider;
import com.ixvabex.lib.app.BaseActivity;
import com.ixvabex.lib.app.BaseFragment;
import com.ixvabex.lib.app.tracking.Tracker;
import com.ixvabex.lib.dialog.RxAlertDialog;
import com.google.firebase.iid.FirebaseInstanceId;
import com.jakewharton.rxbinding.view.RxView;
import com.jakewharton.rxbinding.widget.RxCompoundButton;

import java.util.List;
import java.util.concurrent.TimeUnit;

import jp.melrelix.mypage.R;
import jp.melrelix.mypage.api.ApiServiceManager;
import jp.melrelix.mypage.api.code.CarStatus;
import jp.melrelix.mypage.api.model.Car;
import jp.melrelix.mypage.api.model.observable.Me;
import jp.melrelix.mypage.api.model.observable.UnreadCount;
import jp.melrelix.mypage.api.request.RequestUpdatePushEnabled;
import jp.melrelix.mypage.databinding.FragmentMenuSettingsBinding;
import jp.melrelix.mypage.ui.common.LuxuryModalActivity;
import jp.melrelix.mypage.ui.guidance.mycarupdate.MyCarUpdateGuideFragment;
import jp.melrelix.mypage.ui.member.MemberRegisterCompleteFragment;
import jp.melrelix.mypage.ui.member.settings.MemberUnregisterConfirmFragment;
import jp.melrelix.mypage.ui.menu.relocation.RelocationDescriptionFragment;
import jp.melrelix.mypage.ui.mycar.select.MyCarSelectNonFoundationFragment;
import jp.melrelix.mypage.ui.mycar.unregister.MyCarUnregisterFragment;
import jp.melrelix.mypage.ui.mycar.unregister.MyCarUnregisterSelectFragment;
import jp.melrelix.mypage.ui.top.VehicleCacheLoader;

import retrofit2.Response;

import rx.Observable;
import rx.schedulers.Schedulers;

@BaseActivity.ActionBarTitle(R.string.settings)
@Tracker.TrackScreen("menu|settings")
public class MenuSettingsFragment extends BaseFragment {
	/** ONの場合、onStartでモーダルを閉じる */
	public static boolean GlobalMenuBack = false;
	/**
	 * Key of the push flag in the private preferences file named after this class; reads default
	 * to true when the key is absent.
	 */
	private static final String PREF_PUSH_ENABLED = "pushEnabled";

	/**
	 * Built in onCreateView from auth0; logout clears its stored credentials before Auth0's logout
	 * starts.
	 */
	private SecureCredentialsManager credentialsManager;
	private Auth0 auth0;
	/**
	 * Local session state is cleared when Auth0's logout ends. The stored credentials are already
	 * gone by then, so a failed or cancelled logout ends the same way.
	 */
	private VoidCallback logoutCallback = new VoidCallback() {
		@Override
		public void onSuccess(Void payload) {
			// Drops the API login token and zeroes the unread badge count before the modal closes.
			ApiServiceManager.clearLoginToken(getActivity());
			UnreadCount.blockingObserve().setValue(0);
			modalDismiss();
		}

		@Override
		public void onFailure(Auth0Exception error) {
			onSuccess(null);
		}
	};

	/**
	 * Last push setting taken as accepted by the server; the switch handler compares against it to
	 * skip needless requests and to decide whether to flip the switch back.
	 */
	private boolean mPushEnabled;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		FragmentMenuSettingsBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_menu_settings, container, false);


		// Defaults to true on first run, so the switch starts checked until the user turns it off.
		mPushEnabled = getActivity().getSharedPreferences(getClass().getName(), Context.MODE_PRIVATE).getBoolean(PREF_PUSH_ENABLED, true);
		binding.switchPush.setChecked(mPushEnabled);
		// Init Auth0
		auth0 = new Auth0(getActivity());
		auth0.setOIDCConformant(true);
		credentialsManager = new SecureCredentialsManager(getActivity(), new AuthenticationAPIClient(auth0), new SharedPreferencesStorage(getActivity()));

		// プッシュ通知ON/OFF設定
		RxCompoundButton.checkedChanges(binding.switchPush)
				.subscribe(b -> {
					// checkedChanges also emits the current state on subscribe; right after
					// setChecked above that equals mPushEnabled, so no request goes out then.
					if (b != mPushEnabled) {
						Observable
								.just(FirebaseInstanceId.getInstance().getToken())
								.subscribeOn(Schedulers.newThread())
								.concatMap(token -> {
									// Without a Firebase token the server is not called and an
									// error Response is emitted instead.
									if (token != null) {
										return ApiServiceManager.mySubaruApi().updatePushEnabled(new RequestUpdatePushEnabled(token, b));
									} else {
										return Observable.just(Response.error(0, null));
									}
								})
								.subscribe(
										result -> {
											// Any emitted Response counts as accepted: the new
											// value is kept and committed synchronously to
											// preferences.
											mPushEnabled = b;
											getActivity().getSharedPreferences(getClass().getName(), Context.MODE_PRIVATE).edit().putBoolean(PREF_PUSH_ENABLED, mPushEnabled).commit();
										},
										error -> {
										},
										() -> {
											// On completion, if the value was not accepted the
											// switch flips back; that flip emits !b, which equals
											// mPushEnabled, so it sends no new request.
											if (b != mPushEnabled) {
												binding.switchPush.setChecked(!b);
											}
										}
								);
					}
				});
		//STARLINK通知設定ボタン
		RxView.clicks(binding.btnSettingStarlinkNotification)
				.throttleFirst(500, TimeUnit.MILLISECONDS)
				.subscribe(v -> {
					//状態遷移 ボタン無効
					binding.btnSettingStarlinkNotification.setEnabled(false);
					// The button is disabled around the push, and throttleFirst drops further taps
					// within 500 ms of the first, so one burst of taps pushes one screen.
					Fragment fragment = new StarLinkNotificationViewFragment();
					pushContents(fragment,null);
					//状態遷移 ボタン有効
					binding.btnSettingStarlinkNotification.setEnabled(true);
				});
		// ID情報
		RxView.clicks(binding.btnSubaruIdInfo)
				.subscribe(v -> startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://member-id.example/scm-id/FNID02G1/SCID02G101"))));
		// ログイン情報変更
		RxView.clicks(binding.btnChangeLoginInfo)
				.subscribe(v -> startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://member-id.example/scm-id/FNID02G2/SCID02G103"))));
		// 登録情報変更
		RxView.clicks(binding.btnChangeMemberInfo)
				.subscribe(v -> startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://member-id.example/scm-id/FNID02G2/SCID02G104"))));

		// よくある質問
		RxView.clicks(binding.btnFaq)
				.subscribe(v -> pushContents(new FaqListFragment(), null));
		//STARLINK FAQボタン
		RxView.clicks(binding.btnStarlinkFaq)
				.throttleFirst(500, TimeUnit.MILLISECONDS)
				.subscribe(v -> {
					binding.btnStarlinkFaq.setEnabled(false);
					// The key is appended to the FAQ address, so an empty key opens the base FAQ
					// page.
					Fragment fragment = StarLinkFaqFragment.newInstance(getActivity(), "");
					pushContents(fragment,null);
					binding.btnStarlinkFaq.setEnabled(true);
				});
		// お引っ越し
		RxView.clicks(binding.btnContactRelocate)
				.subscribe(v -> pushContents(new RelocationDescriptionFragment(), null));
		// 所有車登録
		RxView.clicks(binding.btnRegisterMycar)
				.subscribe(v -> {
					// Marks the host activity's intent as coming from the menu before either
					// branch runs.
					getActivity().getIntent().putExtra("isFromMenu", true);
					// Five cars is the limit: with 5 registered the alert shows, with 4 the
					// registration modal opens.
					if (Me.blockingObserve().cars.size() >= 5) {
						RxAlertDialog.showOkAlert(getActivity(), null, getString(R.string.alert_register_mycar_limit_message));
					} else {
						modalContents(LuxuryModalActivity.class, MemberRegisterCompleteFragment.newInstance(null, "member|register|complete", true), null);
					}
				});

		// カーナビゲーション更新
		RxView.clicks(binding.btnUpdateMycar)
				.subscribe(v -> {
					List<Car> cars = Me.blockingObserve().nonFoundationCars();
					// One non-foundation car goes straight to its update guide, several lead to a
					// selection screen, and none does nothing.
					if (cars.size() == 1) {
						pushContents(MyCarUpdateGuideFragment.newInstance(cars.get(0).carId), null);
					} else if (cars.size() > 1) {
						pushContents(MyCarSelectNonFoundationFragment.newInstance(), null);
					}
				});

		// ログアウト
		RxView.clicks(binding.btnLogout)
				.concatMap(v -> RxAlertDialog.showAlert(getActivity(), null, getString(R.string.alert_logout_message), getString(android.R.string.ok), getString(R.string.cancel)))
				.filter(button -> button == RxAlertDialog.Button.Positive)
				.subscribe(button -> {
					// 保存済みの認証情報を削除
					credentialsManager.clearCredentials();
					// MysbrMember情報の場合はApiServiceManager内のSharedPreferenceに保存されているので削除.
					getActivity().getSharedPreferences(ApiServiceManager.class.getName(), Context.MODE_PRIVATE)
							.edit()
							.putBoolean("mysbrMemberFlg", false)
							.commit();
					// トップ画面の再読み込みを指示
					VehicleCacheLoader.getInstance().setTopReloadFlg(true);
					// Auth0のlogout処理
					WebAuthProvider.logout(auth0)
							.withScheme("demo")
							.start(getActivity(), logoutCallback);
				});
		// オープンソースライセンス
		RxView.clicks(binding.btnLicense)
				.subscribe(v -> pushContents(new MenuVersionLicenseFragment(), null));
		// ユーザー削除
		RxView.clicks(binding.btnDeleteUser)
				.subscribe(v -> pushContents(new MemberUnregisterConfirmFragment(), null));


		/*
		 * ログイン状態別のメニュー設定
		 */
		if (!ApiServiceManager.isLogin()) {
			// This branch runs only when logged out, so isLogin is false here and every view
			// listed below is set to GONE.
			boolean isLogin = ApiServiceManager.isLogin();
			binding.framePushSetting.setVisibility(isLogin ? View.VISIBLE : View.GONE);
			//STARLINK プッシュ通知設定 非表示制御
			binding.btnSettingStarlinkNotification.setVisibility(isLogin ? View.VISIBLE : View.GONE);
			binding.btnSubaruIdInfo.setVisibility(isLogin ? View.VISIBLE : View.GONE);
			binding.btnChangeLoginInfo.setVisibility(isLogin ? View.VISIBLE : View.GONE);
			binding.btnChangeMemberInfo.setVisibility(isLogin ? View.VISIBLE : View.GONE);
			binding.btnRegisterMycar.setVisibility(isLogin ? View.VISIBLE : View.GONE);
			binding.btnUpdateMycar.setVisibility(isLogin ? View.VISIBLE : View.GONE);
			binding.btnLogout.setVisibility(isLogin ? View.VISIBLE : View.GONE);
			binding.btnDeleteUser.setVisibility(!isLogin ? View.GONE : View.VISIBLE);
		}


		// Re-runs on every member data emission until the lifecycle binding ends, so the button
		// states below follow the latest member data.
		Me.observe()
				.compose(bindToLifecycle())
				.subscribe(_me -> {
					//お引っ越しメニュー非表示制御
					binding.btnContactRelocate.setVisibility(_me.shops.size() > 0 ? View.VISIBLE : View.GONE);
					// 車両登録抹消ボタン
					List<Car> deliveredCars = Observable.from(_me.cars)
							.filter(car -> car.status == CarStatus.Delivered)
							.toList()
							.toBlocking()
							.single();
					// Only cars with Delivered status can be unregistered; that list is handed to
					// the selection screen on click.
					if (deliveredCars.size() > 0) {
						binding.btnUnregisterMycar.setVisibility(View.VISIBLE);
						RxView.clicks(binding.btnUnregisterMycar)
								.subscribe(v -> pushContents(MyCarUnregisterSelectFragment.newInstance(deliveredCars, new MyCarUnregisterFragment()), null));
					} else {
						binding.btnUnregisterMycar.setVisibility(View.GONE);
						// Clearing the click listener detaches the RxView click handler bound by
						// an earlier emission.
						binding.btnUnregisterMycar.setOnClickListener(null);
					}
					//車両更新ボタン;
					binding.btnUpdateMycar.setVisibility(View.GONE);
					// Order matters: the relocation visibility set from the shop count is
					// overridden here for non-foundation members, and the update button hidden
					// above shows again only when a non-foundation car is included.
					if (_me.isNonFoundation()) {
						// 所有車がカーナビ非対応車の会員の場合、お引っ越しは削除
						binding.btnContactRelocate.setVisibility(View.GONE);
					}
					if (_me.isIncludeNonFoundation()) {
						//所有車にカーナビ非対応車が含まれる場合は、車両更新ボタン表示
						binding.btnUpdateMycar.setVisibility(View.VISIBLE);
					}
				});
		return binding.getRoot();
	}

	@Override
	public void onStart() {
		super.onStart();
		// The static flag is cleared before dismissing, so each time it is set the modal closes
		// once.
		if(GlobalMenuBack) {
			GlobalMenuBack = false;
			modalDismiss(true);
		}
	}

}

/*
 * Runs an Auth0 web login as soon as the activity is created and always ends by opening
 * TopActivity and finishing. On success the access token is stored and the member record is
 * fetched. A registered member has tokens saved and push IDs updated before moving on; an
 * unregistered one is temp-registered and sent to a registration form. Failures publish an empty
 * member or log out, then move on. All callbacks are posted to the UI thread before they touch
 * views or start activities.
 */
package jp.melrelix.mypage.ui.top;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Base64;

import androidx.core.view.WindowCompat;
import androidx.databinding.DataBindingUtil;

import com.auth0.android.Auth0;
import com.auth0.android.Auth0Exception;
import com.auth0.android.authentication.AuthenticationAPIClient;
import com.auth0.android.authentication.AuthenticationException;
import com.auth0.android.authentication.storage.SecureCredentialsManager;
import com.auth0.android.authentication.storage.SharedPreferencesStorage;
import com.auth0.android.provider.AuthCallback;
import com.auth0.android.provider.VoidCallback;
import com.auth0.android.provider.WebAuthProvider;
import com.auth0.android.result.Credentials;
import com.ixvabex.lib.app.BaseActivity;
import com.ixvabex.lib.app.BaseModalActivity;
import com.ixvabex.lib.dialog.RxAlertDialog;
import com.google.gson.Gson;
import com.trello.rxlifecycle.ActivityEvent;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;

import jp.melrelix.mypage.MyPageApplication;
import jp.melrelix.mypage.R;
import jp.melrelix.mypage.api.ApiServiceManager;
import jp.melrelix.mypage.api.model.observable.Me;
import jp.melrelix.mypage.api.model.observable.ObservableModel;
import jp.melrelix.mypage.databinding.ActivityLoginBinding;
import jp.melrelix.mypage.ui.common.LuxuryModalActivity;
import jp.melrelix.mypage.ui.member.MemberRegisterInputFragment;

/**
 * マイスバル画面
 *
 */
public class LoginActivity extends BaseActivity {

    /**
     * Bound to the layout that DataBindingUtil sets as the content view.
     */
    private ActivityLoginBinding mBinding;
    public static final String EXTRA_ID_TOKEN = "TOKEN";
    /**
     * Extra key names used alongside the Auth0 flow.
     */
    public static final String EXTRA_CLEAR_CREDENTIALS = "com.auth0.CLEAR_CREDENTIALS";
    public static final String EXTRA_ACCESS_TOKEN = "com.auth0.ACCESS_TOKEN";
    /**
     * Preference key under which the access token is stored. Despite its name, it holds the access
     * token.
     */
    public static final String AUTH_ID_TOKEN = "ID_TOKEN";
    private Intent intent;
    private Auth0 auth0;
    private SecureCredentialsManager credentialsManager;
    private Credentials saveCredentials;
    private String mysubaruToken;
    /**
     * Checked in onCreate to decide whether to start login, and set to false in onStop.
     */
    private boolean loginFlg = true;

	@Override
    protected void onCreate(Bundle savedInstanceState) {
        // setContentView is followed by DataBindingUtil.setContentView, so the binding's view ends
        // up as the content.
        setContentView(R.layout.activity_login);
        mBinding = DataBindingUtil.setContentView(LoginActivity.this, R.layout.activity_login);
        // Lets content draw behind the system bars.
        WindowCompat.setDecorFitsSystemWindows(this.getWindow(), false);

        // Intent取得
        Bundle extra = getIntent().getExtras();
        // getExtras() must return non-null here. The token is passed on later to the registration
        // form.
        this.mysubaruToken = extra.getString(EXTRA_ID_TOKEN);

        super.onCreate(savedInstanceState);

        // The Auth0 client is built from this context, and OIDC-conformant mode is turned on
        // before any client or login uses it.
        auth0 = new Auth0(this);
        auth0.setOIDCConformant(true);
        AuthenticationAPIClient authenticationAPIClient = new AuthenticationAPIClient(auth0);
        // Credentials are persisted through SharedPreferences-backed storage and can be refreshed
        // through the authentication client.
        credentialsManager = new SecureCredentialsManager(this, authenticationAPIClient, new SharedPreferencesStorage(this));

        if(loginFlg){
            login();
        }else{
            loginFlg = true;
        }
    }

    @Override
	protected void onResume() {
		super.onResume();

	}

	@Override
	protected void onPause() {
		super.onPause();
	}

    @Override
    protected Class<? extends BaseModalActivity> getModalActivityClass() { return LuxuryModalActivity.class; }


    @Override
    protected void onStop() {
        super.onStop();
        loginFlg = false;
    }

    @Override
	protected void onDestroy() {
		super.onDestroy();
	}

    /**
     * Auth0ログイン処理
     */
    private void login() {
        Map<String,Object> parameters = new HashMap<>();
        // Each call makes a fresh random state and nonce. Both go to the login builder and are
        // also sent as the extra parameters checkstate and checknonce.
        String authState = secureRandomString();
        String authNonce = secureRandomString();
        parameters.put("checkstate", authState);
        parameters.put("checknonce", authNonce);
        // An extra authorize parameter is sent along with the state and nonce checks.
        parameters.put("webview", "1");
        // The offline_access scope asks for a refresh token alongside the ID token.
        WebAuthProvider.login(auth0)
            .withScheme("demo")
            .withState(authState)
            .withNonce(authNonce)
            .withParameters(parameters)
            .withAudience("https://api.subaru.co.jp")
            .withScope("openid offline_access")
            .start(LoginActivity.this, new AuthCallback() {
                @Override
                public void onFailure(Dialog dialog) {
                    // When the login flow fails with a dialog, that dialog is not shown; the user
                    // moves straight to the top screen.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            showNextActivity();
                        }
                    });
                }

                @Override
                public void onFailure(final AuthenticationException exception) {

                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Only the E700 description triggers the alert. Pressing OK starts a
                            // logout, and every other failure goes straight to the top screen.
                            if(exception.getDescription().equals("E700")) {
                                RxAlertDialog.showAlert(LoginActivity.this,
                                                null,
                                                getString(R.string.alert_auth0_failure_message),
                                                getString(android.R.string.ok),
                                                null)
                                        .filter(button -> button == RxAlertDialog.Button.Positive)
                                        .subscribe(button -> doLogout());

                            }else {
                                showNextActivity();
                            }
                        }
                    });

                }

                @Override
                public void onSuccess(final Credentials credentials) {
                    runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // The intent is stored in a field with the access token as an
                                // extra. showNextActivity builds its own intent.
                                intent = new Intent(LoginActivity.this, TopActivity.class);
                                intent.putExtra(EXTRA_ACCESS_TOKEN, credentials.getAccessToken());
                                saveCredentials = credentials;
                                // The token is written with commit(), so it is on disk before the
                                // member request starts.
                                SharedPreferences sharedPreferences = MyPageApplication.sharedApplicationContext().getSharedPreferences(ApiServiceManager.class.getName(), Context.MODE_PRIVATE);
                                sharedPreferences.edit()
                                        .putString(AUTH_ID_TOKEN, credentials.getAccessToken()).commit();
                                // Stores the full credentials, including any refresh token, in the
                                // credentials manager.
                                credentialsManager.saveCredentials(saveCredentials);
                                // The member response picks the branch: registered member, not yet
                                // registered, or a failed request.
                                ApiServiceManager.mySubaruApi().getMember()
                                        .subscribe(response -> {
                                            if (response.isSuccessful()) {
                                                if (response.body().member.hasRegisteredMypage) {
                                                    // For registered members the member flag and login
                                                    // token are saved, and the telematics pattern is
                                                    // set, before user info is updated.
                                                    sharedPreferences.edit().putBoolean("mysbrMemberFlg", true).commit();
                                                    // apiトークン保存
                                                    ApiServiceManager.saveLoginToken(MyPageApplication.sharedApplicationContext(), credentials.getAccessToken());
                                                    ApiServiceManager.setTelemaPattern();
                                                    // concatMap runs the steps one after another: user
                                                    // info, then the FCM token, then the telematics FCM
                                                    // token. Navigation happens only after the last step
                                                    // emits, and the chain is dropped if the activity is
                                                    // destroyed first.
                                                    ApiServiceManager.updateUserInfo()
                                                            .compose(bindUntilEvent(ActivityEvent.DESTROY))
                                                            .concatMap(response1 -> {
                                                                // pushIdの更新
                                                                return ApiServiceManager.updateFcmDeviceToken(LoginActivity.this, false);
                                                            })
                                                            .concatMap(response1 -> {
                                                                // pushIdの更新
                                                                return ApiServiceManager.updateTelematicsFcmDeviceToken(LoginActivity.this, false);
                                                            })
                                                            .subscribe(response1 -> {
                                                                // top画面へ遷移
                                                                showNextActivity();
                                                            });

                                                } else {
                                                    // スバル.COM仮登録APIを呼ぶ
                                                    ApiServiceManager.mySubaruApi().tempRegister()
                                                            .subscribe(response1 -> {
                                                                // For unregistered users a successful temp
                                                                // registration is followed by a second member fetch.
                                                                // Only if that fetch succeeds does the flow
                                                                // navigate.
                                                                if (response1.isSuccessful()) {
                                                                    Gson gson = new Gson();
                                                                    // The credentials are serialized to JSON so the
                                                                    // registration form can receive them as a string
                                                                    // argument.
                                                                    String json = gson.toJson(credentials);
                                                                    // スバル.COMユーザー登録情報取得API呼び出し
                                                                    ApiServiceManager.mySubaruApi().getMember()
                                                                            .subscribe(response3 -> {
                                                                                if (response3.isSuccessful()) {
                                                                                    //スバル.COM仮登録
                                                                                    showNextActivity();
                                                                                    // Called after showNextActivity has already called
                                                                                    // finish().
                                                                                    modalContents(MemberRegisterInputFragment.newInstance(json, true, mysubaruToken), null);
                                                                                }
                                                                            });
                                                                } else {
                                                                    // A failed temp registration publishes an empty
                                                                    // member, so observers see a signed-out state, and
                                                                    // then moves to the top screen.
                                                                    ObservableModel.Publisher.publish(Me.empty());
                                                                    // top画面へ遷移
                                                                    showNextActivity();
                                                                }
                                                            });
                                                }
                                            } else {
                                                // A failed member fetch is handled the same way as a
                                                // failed temp registration.
                                                ObservableModel.Publisher.publish(Me.empty());
                                                // top画面へ遷移
                                                showNextActivity();
                                            }
                                        });
                            }
                        });

                }
            });

    }

    /**
     * ログアウト処理を実装するメソッド
     */
    private void doLogout() {
        // Success and failure both clear the saved login token and move on, so a failed logout
        // never leaves the user on this screen.
        VoidCallback logoutCallback = new VoidCallback() {
            @Override
            public void onSuccess(Void payload) {
                ApiServiceManager.clearLoginToken(MyPageApplication.sharedApplicationContext());

                showNextActivity();
            }

            @Override
            public void onFailure(Auth0Exception exception) {
                ApiServiceManager.clearLoginToken(MyPageApplication.sharedApplicationContext());

                showNextActivity();
            }
        };
        // Uses the same scheme as the login call.
        WebAuthProvider.logout(auth0).withScheme("demo").start(LoginActivity.this, logoutCallback);
    }

    /**
     * Securely generates a random string
     *
     * @return random URL-safe Base64 string
     */
    private static String secureRandomString() {
        SecureRandom sr = new SecureRandom();

        // 32 random bytes give 256 bits from SecureRandom.
        byte[] bytes = new byte[32];
        sr.nextBytes(bytes);

        // URL-safe Base64 without padding or line breaks turns 32 bytes into 43 characters drawn
        // from letters, digits, '-' and '_'.
        return Base64.encodeToString(bytes, Base64.NO_WRAP | Base64.URL_SAFE | Base64.NO_PADDING);
    }

    /**
     * LoginActivityを終了してTopActivityに遷移
     */
    private void showNextActivity() {

        // A plain TopActivity intent with no extras. Finishing this activity means Back does not
        // return to the login screen.
        startActivity(new Intent(LoginActivity.this, TopActivity.class));
        finish();
    }

    @Override
    protected int getContentsFragmentFrameId() {
        return 0;
    }
}

/*
 * Launch screen that makes sure member info (Me) has a value before TopActivity opens. On a first
 * start it refreshes member info from the API, and on success or failure continues in
 * onUserInfoUpdated. That method falls back to saved or empty member info, starts the menu fetch
 * and the push token registrations without waiting for them, sets the telematics top pattern, then
 * calls showTop. showTop hands the received action, data and extras to TopActivity and finishes
 * this screen.
 */
package jp.melrelix.mypage.ui.top;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import jp.melrelix.mypage.api.ApiServiceManager;
import jp.melrelix.mypage.api.model.observable.Me;
import jp.melrelix.mypage.api.model.observable.ObservableModel;

import rx.android.schedulers.AndroidSchedulers;
import timber.log.Timber;

/**
 * 起動画面。
 * 会員情報(Me)を通知してからトップ画面を開く。トップ画面は Me が通知済みであることを前提とするため、
 * アプリのリンク(URLスキーム/ユニバーサルリンク)やプッシュもここで受けてトップ画面に渡す。
 */
public class SplashActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 起動済み(会員情報を通知済み)の場合はそのままトップ画面へ
        if (Me.hasValue()) {
            showTop();
            return;
        }

        // 会員情報を取得して通知する(未ログイン時は空の会員情報)
        ApiServiceManager.updateUserInfo(true)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> onUserInfoUpdated(), error -> {
                    // A failed refresh is only logged and then takes the same path as a success,
                    // so the splash does not stay open because of it.
                    Timber.d("update user info failed: %s", error.getMessage());
                    onUserInfoUpdated();
                });
    }

    private void onUserInfoUpdated() {
        // The result arrives later on the main thread, and if this activity is already finishing
        // by then, nothing more is started.
        if (isFinishing()) {
            return;
        }
        // 取得できなかった場合は保存済みの会員情報、それも無ければ空の会員情報を使う
        Me.observe();
        if (!Me.hasValue()) {
            ObservableModel.Publisher.publish(Me.empty());
        }

        // メニュー(FAQ・インフォメーション等のリンク)を取得する
        ApiServiceManager.mySubaruApi().getMenus()
                .subscribe(response -> { }, error -> Timber.d("get menus failed: %s", error.getMessage()));

        // コネクティッドサービスのトップの種類を決める
        ApiServiceManager.setTelemaPattern();

        // ログイン中はプッシュ通知の送り先を登録する
        if (ApiServiceManager.isLogin()) {
            ApiServiceManager.updateFcmDeviceToken(getApplicationContext(), true)
                    .subscribe(response -> { }, error -> Timber.d("register device failed: %s", error.getMessage()));
            ApiServiceManager.updateTelematicsFcmDeviceToken(getApplicationContext(), true)
                    .subscribe(response -> { }, error -> Timber.d("register telematics device failed: %s", error.getMessage()));
        }

        showTop();
    }

    /**
     * 受け取ったリンク・プッシュの内容をそのままトップ画面に渡す
     */
    private void showTop() {
        Intent received = getIntent();
        Intent intent = new Intent(this, TopActivity.class);
        // A null intent still opens TopActivity, just without any action, data or extras.
        if (received != null) {
            intent.setAction(received.getAction());
            intent.setData(received.getData());
            if (received.getExtras() != null) {
                intent.putExtras(received.getExtras());
            }
        }
        // With CLEAR_TOP plus SINGLE_TOP, an existing TopActivity in the task receives this intent
        // instead of a second copy being stacked.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
        // The splash is finished so that pressing back on the top screen does not return to it.
        finish();
    }
}

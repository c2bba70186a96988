/*
 * Loads one API response into a progress fragment, caches it, and shows an error view with a
 * reload button when loading fails. onViewCreated calls request, which either rebinds the cached
 * body or subscribes to the subclass's callApi until the view is destroyed. A successful response
 * is stored, handed to bindApiResponse, and the content is shown. Failures go through showError,
 * and both the reload button and onResume hide the error view and call request again.
 */
package jp.melrelix.mypage.ui.common;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.ixvabex.lib.app.BaseProgressFragment;
import com.jakewharton.rxbinding.view.RxView;
import com.trello.rxlifecycle.FragmentEvent;

import jp.melrelix.mypage.R;
import jp.melrelix.mypage.api.response.ResponseError;
import jp.melrelix.mypage.ui.top.LoginActivity;

import retrofit2.Response;

import rx.Observable;
import rx.Subscription;

public abstract class BaseApiProgressFragment<RESPONSE> extends BaseProgressFragment {
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        request();
    }

    @Override
    public void onResume() {
        super.onResume();
        // 画面復帰時にエラー表示中の場合は再取得する
        if(getErrorView() != null) {
            // A non-null error view means the last request ended in showError, so the view is
            // cleared before retrying.
            hideErrorView();
            request();
        }
    }

    /**
     * Kept on the fragment instance rather than the view, so a recreated view rebinds this body
     * without a new call.
     */
    private RESPONSE mResponse; // レスポンスのキャッシュ
    /**
     * Held so the reload button can tell whether a call is still running. It reads as unsubscribed
     * once the call finishes or is cut off at DESTROY_VIEW.
     */
    private Subscription mApiSubscription;
    private void request() {
        if (mResponse == null) {
            mApiSubscription = callApi()
                    .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                    .subscribe(response -> {
                        if(response.isSuccessful()) {
                            hideErrorView();
                            mResponse = response.body();
                            bindApiResponse(response.body());
                            setContentShown(true, true);
                        } else {
                            ResponseError error = ResponseError.createFromResponse(response, getString(R.string.error_view_message_other));
                            showError(error.error.getAlertMessage());

                            // 認証エラーの場合は資格情報を破棄した上でログイン画面を表示
                            if (error.isAuthError()) {
                                Intent intent = new Intent(getActivity(), LoginActivity.class);
                                intent.putExtra("com.auth0.CLEAR_CREDENTIALS", true);
                                startActivity(intent);
                            }
                        }
                    }, t-> showError(getString(R.string.error_view_message_no_internet)));
        } else {
            bindApiResponse(mResponse);
            // Cached data is shown with false as the second argument, unlike the true used right
            // after a fresh fetch.
            setContentShown(true, false);
        }
    }

    private void showError(final String message) {
        View errorView = getErrorView();
        if (errorView == null) {
            // The error view and its reload listener are built only when none is showing.
            // Otherwise the current view is reused and only its message text is replaced.
            errorView = View.inflate(getActivity(), R.layout.view_error, null);
            View reloadButton = errorView.findViewById(R.id.btn_error_reload);
            RxView.clicks(reloadButton).subscribe(aVoid -> {
                // すでにリロードを実行中の場合は何もしない
                if (mApiSubscription == null ||
                        mApiSubscription.isUnsubscribed()) {
                    hideErrorView();
                    request();
                }
            });
        }
        TextView messageView = (TextView) errorView.findViewById(R.id.error_message);
        messageView.setText(message);
        showErrorView(errorView);
    }

    protected abstract Observable<Response<RESPONSE>> callApi();
    protected abstract void bindApiResponse(RESPONSE response);
}

/*
 * Shows the completion screen after a telematics application. It asks the server whether the
 * remote app applies for the temporary contract ID and base date in its arguments, and switches
 * the message and store views to match. At the same time it marks the top screen for reload,
 * re-fetches the member and stores a transition flag in shared preferences. It also wires the
 * store image to open the remote-app URL and the top button to dismiss the modal. The three
 * asynchronous parts run independently, and none waits for another.
 */
package jp.melrelix.mypage.ui.telematics;

import android.content.Context;
import android.content.Intent;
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
import com.trello.rxlifecycle.FragmentEvent;

import java.util.concurrent.TimeUnit;

import jp.melrelix.mypage.MyPageApplication;
import jp.melrelix.mypage.R;
import jp.melrelix.mypage.api.ApiServiceManager;
import jp.melrelix.mypage.api.request.RequestBaseDate;
import jp.melrelix.mypage.api.response.ResponceTelematicsContractRegistrationGetRemoteDeterminationFlagInfo;
import jp.melrelix.mypage.databinding.FragmentTelematicsApplicationCompletionBinding;
import jp.melrelix.mypage.ui.top.VehicleCacheLoader;

import retrofit2.Response;

import rx.Observable;

@Tracker.TrackScreen("telematics|applicationComplete")
@BaseActivity.IgnorePopContents
@BaseActivity.IgnoreCloseButton
@BaseActivity.ActionBarTitle(R.string.telematics_application_complete_header)
public class TelematicsApplicationCompletionFragment extends BaseFragment {

    /**
     * Bundle keys filled by newInstance and read back to build the request body.
     */
    private static final String ARG_KEY_TEMPORARY_TELEMATICS_CONTRACT_ID = "ARG_KEY_TEMPORARY_TELEMATICS_CONTRACT_ID";
    private static final String ARG_KEY_BASE_DATE = "ARG_KEY_BASE_DATE";

    public static TelematicsApplicationCompletionFragment newInstance(String temporaryId, String baseDate) {
        Bundle args = new Bundle();
        args.putString(ARG_KEY_TEMPORARY_TELEMATICS_CONTRACT_ID, temporaryId);
        args.putString(ARG_KEY_BASE_DATE, baseDate);
        TelematicsApplicationCompletionFragment fragment = new TelematicsApplicationCompletionFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentTelematicsApplicationCompletionBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_telematics_application_completion, container, false);

        // The request body is built from the arguments only, so the same screen always sends the
        // same request.
        RequestBaseDate requestBaseDate = new RequestBaseDate();
        requestBaseDate.baseDate = getArguments().getString(ARG_KEY_BASE_DATE);
        requestBaseDate.temporaryTelematicsContractId = getArguments().getString(ARG_KEY_TEMPORARY_TELEMATICS_CONTRACT_ID);

        // Only a successful response changes visibility; a failure leaves the layout defaults. The
        // false branch leaves the two remote-app messages at their layout visibility.
        callRemoteDeterminationFlagInfo(requestBaseDate).subscribe(result -> {
            if (result.isSuccessful()) {
                if (result.body().data.remoteAppUseFlg) {
                    binding.remoteAppMessage1.setVisibility(View.VISIBLE);
                    binding.remoteAppMessage2.setVisibility(View.VISIBLE);
                    binding.completeMessage.setVisibility(View.VISIBLE);
                    binding.googleStore.setVisibility(View.VISIBLE);
                    binding.notRemoteApp.setVisibility(View.GONE);
                } else {
                    binding.googleStore.setVisibility(View.GONE);
                    binding.notRemoteApp.setVisibility(View.VISIBLE);
                    binding.completeMessage.setVisibility(View.VISIBLE);
                }
            }
        });

        // Runs synchronously on every view creation, independent of the outcome of either API
        // call.
        VehicleCacheLoader.getInstance().setTopReloadFlg(true);

        // Bound until DESTROY_VIEW, so the callback does not run once this fragment's view is
        // gone.
        ApiServiceManager.mySubaruApi().getMember().
                compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW)).
                subscribe(loginResult -> {
                    // テレマ遷移フラグを保存
                    Context context = MyPageApplication.sharedApplicationContext();
                    // Uses the application context, so the write does not need the fragment to be
                    // attached. commit is synchronous, so the flag is stored before
                    // setTelemaPattern is called.
                    context.getSharedPreferences(ApiServiceManager.class.getName(), Context.MODE_PRIVATE).edit().putBoolean("TELEMA_TRANSITION_FLG", true).commit();
                    ApiServiceManager.setTelemaPattern();
                });

        // throttleFirst drops taps that come within 1500 ms of an accepted tap. Example: taps at
        // 0, 800 and 1600 ms open the URL twice, for the first and third taps.
        RxView.clicks(binding.imageView).throttleFirst(1500L, TimeUnit.MILLISECONDS).subscribe(View -> {
            // The image is disabled only around the synchronous startActivity call and enabled
            // again right after.
            binding.imageView.setEnabled(false);
            MyPageApplication.sharedActivityContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getResources().getString(R.string.remote_application_url))));
            binding.imageView.setEnabled(true);
        });

        // Not throttled, unlike the store image; each tap calls modalDismiss.
        RxView.clicks(binding.btnTop).subscribe(View->{
            modalDismiss();
        });
        return binding.getRoot();
    }

    /**
     * 現在の車両アプリ区分判定フラグ情報を取得
     */
    private Observable<Response<ResponceTelematicsContractRegistrationGetRemoteDeterminationFlagInfo>> callRemoteDeterminationFlagInfo(RequestBaseDate requestBaseDate) {
        // Returns the call unsubscribed, so nothing is sent until onCreateView subscribes to it.
        return ApiServiceManager.telematicsApi().ContractRegistration_GetRemoteDeterminationFlagInfo(requestBaseDate);
    }
}

/*
 * Collects a withdrawal reason and an optional detail, asks for confirmation, then deletes the
 * member through the API, clears the stored login token and ends the web auth session before
 * pushing the completion screen. The auth client and credentials manager are rebuilt each time the
 * view is created. The logout callback field advances only on success. The unregister button is
 * enabled only once a reason is checked, and it is hidden while the soft keyboard is open.
 */
package jp.melrelix.mypage.ui.member.settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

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
import com.jakewharton.rxbinding.view.RxView;
import com.jakewharton.rxbinding.widget.RxRadioGroup;
import com.trello.rxlifecycle.FragmentEvent;

import jp.melrelix.mypage.R;
import jp.melrelix.mypage.api.ApiServiceManager;
import jp.melrelix.mypage.api.code.WithdrawReason;
import jp.melrelix.mypage.api.request.RequestUnregisterMember;
import jp.melrelix.mypage.databinding.FragmentMemberUnregisterReasonBinding;
import jp.melrelix.mypage.ui.top.VehicleCacheLoader;

/**
 * 会員削除アンケート画面
 */
@BaseActivity.ActionBarTitle(R.string.member_unregister_reason)
@Tracker.TrackScreen("withdrawal|questionnaire")
public class MemberUnregisterReasonFragment extends BaseFragment {

    /**
     * Rebuilt in every onCreateView from the activity's context; the logout call in the confirm
     * handler uses it.
     */
    private Auth0 auth0;
    private SecureCredentialsManager credentialsManager;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        FragmentMemberUnregisterReasonBinding binding =
                DataBindingUtil.inflate(inflater, R.layout.fragment_member_unregister_reason, container, false);

        auth0 = new Auth0(getActivity());
        // Enables OIDC-conformant mode on the client before the credentials manager is built from
        // it.
        auth0.setOIDCConformant(true);
        this.credentialsManager = new SecureCredentialsManager(getActivity(),
                new AuthenticationAPIClient(this.auth0),
                new SharedPreferencesStorage(getActivity()));

        // A radio group reports -1 when nothing is checked, so the button stays disabled until a
        // real button id (positive) arrives.
        RxRadioGroup.checkedChanges(binding.radioReason)
                .map(checked -> checked > 0)
                .subscribe(RxView.enabled(binding.btnUnregister));

        // concatMap waits for each dialog to finish before handling the next click, and only the
        // Positive button lets the request go ahead.
        RxView.clicks(binding.btnUnregister)
                .concatMap(click -> RxAlertDialog.showYesNoAlert(getActivity(), null, getString(R.string.alert_unregister_member_confirm_message)))
                .filter(dialogButton -> dialogButton == RxAlertDialog.Button.Positive)
                .subscribe(click -> {

                    RequestUnregisterMember request = new RequestUnregisterMember();
                    // Maps the checked button to its position among the group's children, and that
                    // position indexes WithdrawReason by declaration order. For example, the third
                    // child gives index 2, which gives values()[2], so the child order in the
                    // layout must match the enum order.
                    int childIndex = binding.radioReason.indexOfChild(
                            binding.radioReason.findViewById(binding.radioReason.getCheckedRadioButtonId()));
                    request.withdrawReason = WithdrawReason.values()[childIndex];

                    request.withdrawReasonDetail = binding.editReasonDetail.getText().toString();
                    // The login token is cleared only after the delete call succeeds, and binding
                    // to DESTROY_VIEW drops the result if the view goes away first.
                    ApiServiceManager.mySubaruApi().unregisterMember(request)
                            .concatMap(response -> ApiServiceManager.clearLoginToken(getActivity()))
                            .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                            .subscribe(response -> {
                                // Sets the reload flag on the shared VehicleCacheLoader instance
                                // before logout starts.
                                VehicleCacheLoader.getInstance().setTopReloadFlg(true);
                                // The scheme passed here must match the callback scheme the app
                                // registers, or the browser cannot return to the app.
                                WebAuthProvider.logout(auth0)
                                        .withScheme("demo")
                                        .start(getActivity(), logoutCallback);
                        });
                });

        // Hides the unregister button while the keyboard is open and shows it again when the
        // keyboard closes; the subscription ends with the fragment lifecycle.
        getBaseActivity().observeSoftKeyboardEvent()
                .compose(bindToLifecycle())
                .map(event -> !event.opened)
                .subscribe(RxView.visibility(binding.btnUnregister, View.INVISIBLE));

        return binding.getRoot();
    }

    /**
     * Success pushes the completion screen; on failure nothing happens, so the user stays on this
     * screen after the account has already been deleted.
     */
    private VoidCallback logoutCallback = new VoidCallback() {
        @Override
        public void onSuccess(Void payload) {
            pushContents(new MemberUnregisterCompleteFragment(), null);
        }

        @Override
        public void onFailure(Auth0Exception error) {
        }
    };

}

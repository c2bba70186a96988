/*
 * Registration input for a member who already has an ID, reusing the profile-update form and flow
 * of its superclass. After the view is built, the update button is relabelled as register. Backing
 * out asks for confirmation and, on OK, clears the stored login token before closing the modal.
 * When the superclass reports a successful update, the completion screen is pushed with the id
 * from the arguments.
 */
package jp.melrelix.mypage.ui.member;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.ixvabex.lib.app.BaseActivity;
import com.ixvabex.lib.app.tracking.Tracker;
import com.ixvabex.lib.dialog.RxAlertDialog;

import jp.melrelix.mypage.R;
import jp.melrelix.mypage.api.ApiServiceManager;
import jp.melrelix.mypage.ui.member.settings.MemberUserUpdateFragment;

@BaseActivity.ActionBarTitle(R.string.register_input_title)
@Tracker.TrackScreen("other|member|register|input")
public class MemberExistIdRegisterInputFragment extends MemberUserUpdateFragment {
    private static final String ARG_ID = "id";
    private static final String ARG_PASSWORD = "password";

    public static MemberExistIdRegisterInputFragment newInstance(String id, String password) {
        Bundle args = new Bundle();
        args.putString(ARG_ID, id);
        args.putString(ARG_PASSWORD, password);

        MemberExistIdRegisterInputFragment fragment = new MemberExistIdRegisterInputFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Builds an empty bundle, so ARG_ID later reads as null and the completion screen receives a
     * null id.
     */
    public static MemberExistIdRegisterInputFragment newInstance() {
        Bundle args = new Bundle();

        MemberExistIdRegisterInputFragment fragment = new MemberExistIdRegisterInputFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        final TextView confirmButton = (TextView) view.findViewById(R.id.btn_update);
        confirmButton.setText(getString(R.string.register));
    }

    @Override
    public boolean onDismiss() {
        // Returns true straight away so the dismiss is handled here; the modal closes only if the
        // user picks OK, and Cancel is filtered out, leaving the screen open.
        RxAlertDialog.showAlert(getActivity(), null, getString(R.string.alert_register_member_undone_message),
                getString(android.R.string.ok), getString(android.R.string.cancel))
                .filter(btn -> btn == RxAlertDialog.Button.Positive)
                .subscribe(btn -> {
                    ApiServiceManager.clearLoginToken(getActivity());
                    modalDismiss(true);
                });

        return true;
    }

    @Override
    protected void onUpdateMemberSuccess() {
        final String id = getArguments().getString(ARG_ID);
        String mMsg = "other|member|register|complete";
        // The tracking string goes in as the completion screen's title argument, and false as its
        // from-menu flag.
        pushContents(MemberRegisterCompleteFragment.newInstance(id, mMsg, false), null);
    }
}

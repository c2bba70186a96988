/*
 * Shows and edits the telematics notification settings: on creation it requests the current
 * settings once, copies the response into ten Boolean fields and shows six of them in checkboxes
 * and status labels. Each of the six checkboxes has a listener that keeps its field and its status
 * label in step with the box. The fields are the state shared by the fetch, the listeners and the
 * save button. The save button sends all ten back through NotificationSettings_UpdateSettings and,
 * on success, shows a completion dialog whose OK closes the screen by popping the back stack.
 */
package jp.melrelix.mypage.ui.menu;

import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.databinding.DataBindingUtil;

import com.ixvabex.lib.app.BaseActivity;
import com.ixvabex.lib.app.BaseFragment;
import com.ixvabex.lib.app.tracking.Tracker;
import com.ixvabex.lib.dialog.RxAlertDialog;
import com.jakewharton.rxbinding.view.RxView;

import jp.melrelix.mypage.R;
import jp.melrelix.mypage.api.ApiServiceManager;
import jp.melrelix.mypage.api.model.TelematicsNotificationSettingCheck;
import jp.melrelix.mypage.api.response.ResponseTelematicsCommonApiExecutionResult;
import jp.melrelix.mypage.api.response.ResponseTelematicsNotificationSettingCheck;
import jp.melrelix.mypage.databinding.FragmentStarLinkNotificationBinding;

import retrofit2.Response;

import rx.Observable;

@BaseActivity.ActionBarTitle(R.string.setting_starlink_notification)
@Tracker.TrackScreen("starlink_notification")
public class StarLinkNotificationViewFragment extends BaseFragment {

    /**
     * Every flag starts true, so every flag is sent as true on save if the fetch fails.
     */
    private Boolean diagnosisMail = true;
    private Boolean diagnosisPush = true;
    private Boolean securityMail = true;
    private Boolean securityPush = true;
    private Boolean rearSeatMail = true;
    private Boolean rearSeatPush = true;
    private Boolean contractCompletePush = true;
    private Boolean contractCompleteMail = true;
    private Boolean operationNotificationPush = true;
    private Boolean operationNotificationMail = true;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The binding is captured by the fetch callback and by every listener below, so all of
        // them act on this one view hierarchy.
        FragmentStarLinkNotificationBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_star_link_notification, container, false);
        // The resources are read once here and used later inside the save callback for the
        // dialog's OK label.
        final Resources res = getActivity().getResources();

        // The fetch fills all ten flags; the mail flags other than the contract one have no
        // checkbox on this screen and are sent back as they came.
        NotificationSettings_GetSettings().subscribe((e) -> {
            // A failed response or an empty body leaves the fields untouched and the checkboxes
            // and labels as the layout defines them.
            if (!e.isSuccessful() || e.body() == null) {
                return;
            }
            // Server names map to local fields as breakAlert to diagnosis, securityAlarm to
            // security, rearSeat to rear seat and procedureAlarm to operation notification, while
            // contractComplete keeps its name.
            diagnosisPush = e.body().data.breakAlertComPush;
            securityPush = e.body().data.securityAlarmComPush;
            rearSeatPush = e.body().data.rearSeatComPush;
            contractCompletePush = e.body().data.contractCompletePush;
            contractCompleteMail = e.body().data.contractCompleteMail;
            operationNotificationPush = e.body().data.procedureAlarmComPush;
            diagnosisMail = e.body().data.breakAlertComMail;
            securityMail = e.body().data.securityAlarmComMail;
            rearSeatMail = e.body().data.rearSeatComMail;
            operationNotificationMail = e.body().data.procedureAlarmComMail;

            // If the response arrives after the listeners below are registered, setChecked fires a
            // box's listener whenever it changes that box's state, and the listener writes the
            // same field and label again with the same value.
            binding.checkBoxDiagnosisPush.setChecked(diagnosisPush);
            binding.checkBoxSecurityPush.setChecked(securityPush);
            binding.rearSeatPush.setChecked(rearSeatPush);
            binding.contractCompletePush.setChecked(contractCompletePush);
            binding.contractCompleteMail.setChecked(contractCompleteMail);
            binding.operationNotifiPush.setChecked(operationNotificationPush);

            // Only the on text is set here; for a false value the label keeps whatever it already
            // shows, so the off text appears only through a listener.
            if (diagnosisPush) {
                binding.diagnosisPushStatus.setText(R.string.telematics_notificationsettings_checkbox_push_on);
            }
            if (securityPush) {
                binding.securityPushStatus.setText(R.string.telematics_notificationsettings_checkbox_push_on);
            }
            if (rearSeatPush) {
                binding.rearSeatPushStatus.setText(R.string.telematics_notificationsettings_checkbox_push_on);
            }
            if (contractCompletePush) {
                binding.contractCompletePushStatus.setText(R.string.telematics_notificationsettings_checkbox_push_on);
            }
            if (contractCompleteMail) {
                // The contract-complete mail label uses the mail_push_on string, unlike the push
                // labels.
                binding.contractCompleteMailStatus.setText(R.string.telematics_notificationsettings_checkbox_mail_push_on);
            }
            if (operationNotificationPush) {
                binding.operationNotificationPushStatus.setText(R.string.telematics_notificationsettings_checkbox_push_on);
            }
        });

        // All six listeners have the same shape: the checked state sets both the status text and
        // the field, so after any change by the user the field matches the box.
        binding.checkBoxDiagnosisPush.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if (isChecked) {
                    binding.diagnosisPushStatus.setText(R.string.telematics_notificationsettings_checkbox_push_on);
                    diagnosisPush = true;
                } else {
                    binding.diagnosisPushStatus.setText(R.string.telematics_notificationsettings_checkbox_push_off);
                    diagnosisPush = false;
                }
            }
        });

        binding.checkBoxSecurityPush.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if (isChecked) {
                    binding.securityPushStatus.setText(R.string.telematics_notificationsettings_checkbox_push_on);
                    securityPush = true;
                } else {
                    binding.securityPushStatus.setText(R.string.telematics_notificationsettings_checkbox_push_off);
                    securityPush = false;
                }
            }
        });

        binding.rearSeatPush.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if (isChecked) {
                    binding.rearSeatPushStatus.setText(R.string.telematics_notificationsettings_checkbox_push_on);
                    rearSeatPush = true;
                } else {
                    binding.rearSeatPushStatus.setText(R.string.telematics_notificationsettings_checkbox_push_off);
                    rearSeatPush = false;
                }
            }
        });

        binding.contractCompletePush.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if (isChecked) {
                    binding.contractCompletePushStatus.setText(R.string.telematics_notificationsettings_checkbox_push_on);
                    contractCompletePush = true;
                } else {
                    binding.contractCompletePushStatus.setText(R.string.telematics_notificationsettings_checkbox_push_off);
                    contractCompletePush = false;
                }
            }
        });

        binding.contractCompleteMail.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if (isChecked) {
                    binding.contractCompleteMailStatus.setText(R.string.telematics_notificationsettings_checkbox_mail_push_on);
                    contractCompleteMail = true;
                } else {
                    binding.contractCompleteMailStatus.setText(R.string.telematics_notificationsettings_checkbox_mail_push_off);
                    contractCompleteMail = false;
                }
            }
        });

        binding.operationNotifiPush.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if (isChecked) {
                    binding.operationNotificationPushStatus.setText(R.string.telematics_notificationsettings_checkbox_push_on);
                    operationNotificationPush = true;
                } else {
                    binding.operationNotificationPushStatus.setText(R.string.telematics_notificationsettings_checkbox_push_off);
                    operationNotificationPush = false;
                }
            }
        });

        // Opens the system app details screen so the user can change notification permissions
        RxView.clicks(binding.toSettings).subscribe((v) -> {
            Intent settingsIntent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.parse("package:jp.melrelix.mysubaru"));
            startActivity(settingsIntent);
        });

        // Each tap sends the current values of all ten fields, in the order the update method
        // expects, and starts a new request; an unsuccessful response shows nothing and leaves the
        // screen open.
        RxView.clicks(binding.buttonDecide).subscribe((v) -> {
            NotificationSettings_UpdateSettings(diagnosisMail, diagnosisPush, securityMail, securityPush,
                    rearSeatMail, rearSeatPush, contractCompleteMail, contractCompletePush,
                    operationNotificationMail, operationNotificationPush).subscribe((e) -> {

                if (e.isSuccessful()) {
                    // The dialog's result is filtered to the positive button, so only OK pops this
                    // fragment off the back stack; any other outcome leaves it in place.
                    RxAlertDialog.showAlert(getActivity(), getString(R.string.telematics_notificationsettings_dialog_Title), getString(R.string.telematics_notificationsettings_dialog_setting_complete), res.getString(android.R.string.ok), null, false).filter(button -> button == RxAlertDialog.Button.Positive).subscribe(button -> getFragmentManager().popBackStack());
                }
            });
        });

        return binding.getRoot();
    }

    /**
     * Wraps the settings read call; the caller subscribes to it and checks isSuccessful and the
     * body itself.
     */
    private Observable<Response<ResponseTelematicsNotificationSettingCheck>> NotificationSettings_GetSettings() {
        return ApiServiceManager.telematicsApi().NotificationSettiongs_getSettings();
    }

    /**
     * Copies the ten flags into a TelematicsNotificationSettingCheck and posts it. Every parameter
     * is a Boolean, so the compiler cannot catch a swapped pair, and the caller must pass them in
     * exactly this mail/push order: for example, diagnosisMail lands in breakAlertComMail and
     * diagnosisPush in breakAlertComPush.
     */
    private Observable<Response<ResponseTelematicsCommonApiExecutionResult>> NotificationSettings_UpdateSettings(Boolean breakAlertComMail,
                                                                                                                 Boolean breakAlertComPush,
                                                                                                                 Boolean securityAlarmComMail,
                                                                                                                 Boolean securityAlarmComPush,
                                                                                                                 Boolean rearSeatComMail,
                                                                                                                 Boolean rearSeatComPush,
                                                                                                                 Boolean contractCompleteMail,
                                                                                                                 Boolean contractCompletePush,
                                                                                                                 Boolean procedureAlarmComMail,
                                                                                                                 Boolean procedureAlarmComPush) {

        TelematicsNotificationSettingCheck condition = new TelematicsNotificationSettingCheck();
        condition.breakAlertComMail = breakAlertComMail;
        condition.breakAlertComPush = breakAlertComPush;
        condition.securityAlarmComMail = securityAlarmComMail;
        condition.securityAlarmComPush = securityAlarmComPush;
        condition.rearSeatComMail = rearSeatComMail;
        condition.rearSeatComPush = rearSeatComPush;
        condition.contractCompleteMail = contractCompleteMail;
        condition.contractCompletePush = contractCompletePush;
        condition.procedureAlarmComMail = procedureAlarmComMail;
        condition.procedureAlarmComPush = procedureAlarmComPush;

        // The response carries only an execution result, and the caller inspects nothing but
        // isSuccessful.
        return ApiServiceManager.telematicsApi().NotoficationSettings_updateSettings(condition);
    }
}

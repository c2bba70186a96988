/*
 * Event detail screen that adds a check-in button. The button is enabled only within the event's
 * dates and only when this device has no stored check-in for the event. A tap asks RxLocation for
 * the current location and compares its distance to the event point with the event radius. Inside
 * the radius, the check-in API is called; on success, the event id is saved in Realm and the
 * button is disabled. Location updates are stopped on leaving the area check, on success and in
 * onPause.
 */
package jp.melrelix.mypage.ui.top.timeline;

import android.app.Activity;
import android.location.Location;
import android.widget.Toast;

import com.ixvabex.lib.dialog.DialogHelper;
import com.ixvabex.lib.dialog.RxAlertDialog;
import com.ixvabex.lib.play.location.RxLocation;
import com.jakewharton.rxbinding.view.RxView;
import com.trello.rxlifecycle.FragmentEvent;

import io.realm.Realm;

import jp.melrelix.mypage.R;
import jp.melrelix.mypage.api.ApiServiceManager;
import jp.melrelix.mypage.api.model.TimelineItem;
import jp.melrelix.mypage.api.request.RequestEventCheckIn;
import jp.melrelix.mypage.database.model.CheckInEvent;
import jp.melrelix.mypage.databinding.FragmentTimelineDetailBinding;
import jp.melrelix.mypage.tracking.MySubaruTrackingHelper;

import org.threeten.bp.LocalDate;

public class TimelineDetailCheckinFragment extends TimelineDetailFragment {

    public static TimelineDetailCheckinFragment newInstance(int itemId, String previousScreenName) {

        TimelineDetailCheckinFragment fragment = new TimelineDetailCheckinFragment();
        fragment.setArguments(itemId, previousScreenName);

        return fragment;
    }

    /**
     * Created in onAttach and used by both the click handler and onPause.
     */
    private RxLocation mRxLocation;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        mRxLocation = new RxLocation(getActivity());
    }

    @Override
    protected void bindApiResponse(TimelineItem item) {

        setTimelineItem(item);

        FragmentTimelineDetailBinding binding = getBinding();

        LocalDate currentDate = LocalDate.now();

        setFooterButtonVisible();
        binding.btnAction.setText(getString(R.string.check_in));

        // Looks up a Realm record of an earlier check-in for this event id. The instance is closed
        // as soon as the lookup is done.
        Realm realm = Realm.getDefaultInstance();
        boolean checked = realm.where(CheckInEvent.class).equalTo("eventId", item.itemId).findFirst() != null;
        realm.close();

        // The date checks are inclusive. For an event running from the 10th to the 12th, the
        // button is enabled on the 12th and disabled on the 13th. An existing check-in record also
        // disables it.
        if (currentDate.isBefore(item.eventStartDate) || currentDate.isAfter(item.eventEndDate) || checked) {
            binding.btnAction.setEnabled(false);

        } else {
            RxView.clicks(binding.btnAction).subscribe(aVoid -> {

                DialogHelper.setProgress(getActivity(), true);

                // The event's coordinates become a Location so that distanceTo can be used.
                Location location = new Location("");
                location.setLatitude(item.geolocation.lat.floatValue());
                location.setLongitude(item.geolocation.lon.floatValue());

                MySubaruTrackingHelper.trackAction("card_detail", getScreenName() + "|checkin");

                mRxLocation.request()
                        .subscribe(locationResults -> {
                            // distanceTo returns metres, which are compared with item.radius. For
                            // example, a fix 150 m away with a radius of 100 counts as out of
                            // area.
                            if (locationResults.location.distanceTo(location) > item.radius) {
                                // An imprecise fix outside the radius is ignored. Updates keep
                                // running, and progress stays shown while the next result is
                                // awaited.
                                if (locationResults.isImprecision) return;
                                // 範囲外でしたアラート
                                DialogHelper.setProgress(getActivity(), false);
                                // Updates stop before the alert appears, so later results cannot
                                // raise it again.
                                mRxLocation.stopRequest();
                                RxAlertDialog.showOkAlert(getActivity(), null,
                                        getString(R.string.alert_checkin_out_of_area_message));
                                return;
                            }

                            mRxLocation.stopRequest();

                            ApiServiceManager.mySubaruApi().checkinEvent(new RequestEventCheckIn(item.itemId))
                                    .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                                    .subscribe(response -> {
                                        Toast.makeText(getActivity(), R.string.toast_checkin_complete, Toast.LENGTH_SHORT).show();

                                        // Saving the event id makes the next bind find the record
                                        // and disable the button.
                                        Realm r = Realm.getDefaultInstance();
                                        try {
                                            r.executeTransaction(realm1 -> {
                                                realm1.createObject(CheckInEvent.class).setEventId(item.itemId);
                                            });
                                        } finally {
                                            r.close();
                                        }

                                        getBinding().btnAction.setEnabled(false);
                                    });
                        }, e -> {
                            DialogHelper.setProgress(getActivity(), false);

                            // For a location settings problem, tryFix is given the activity so
                            // that it can handle the failure.
                            if (e instanceof RxLocation.SettingException) {
                                RxLocation.SettingException settingException = (RxLocation.SettingException) e;
                                settingException.tryFix(getActivity());
                            }
                        });

            });
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        // Stops any location request still waiting for a precise fix while the screen is paused.
        mRxLocation.stopRequest();
    }
}

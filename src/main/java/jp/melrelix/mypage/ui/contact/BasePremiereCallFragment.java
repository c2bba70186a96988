/*
 * Provides the shared flow for the contact fragments that send a report and then dial a number.
 * callPremiereCall shows a progress indicator and waits for a precise location fix. It then checks
 * CALL_PHONE permission and asks the user to confirm. On yes, callPremiereCallInner sends member,
 * car, location and an optional downsized JPEG to the call API and dials the argument's number
 * when that request completes. If location settings are at fault, ContactNoLocationDialogFragment
 * lets the user continue without location, try to fix the settings, or cancel.
 */
package jp.melrelix.mypage.ui.contact;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.location.Location;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Base64;
import android.view.LayoutInflater;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.ixvabex.lib.dialog.DialogHelper;
import com.ixvabex.lib.dialog.RxAlertDialog;
import com.ixvabex.lib.play.location.RxLocation;
import com.jakewharton.rxbinding.view.RxView;
import com.newrelic.agent.android.instrumentation.BitmapFactoryInstrumentation;
import com.trello.rxlifecycle.FragmentEvent;

import icepick.Icepick;

import java.io.ByteArrayOutputStream;
import java.io.File;

import jp.melrelix.mypage.R;
import jp.melrelix.mypage.api.ApiServiceManager;
import jp.melrelix.mypage.api.model.Car;
import jp.melrelix.mypage.api.model.observable.Me;
import jp.melrelix.mypage.databinding.AlertContactNoLocationBinding;
import jp.melrelix.mypage.tracking.MySubaruTrackingHelper;
import jp.melrelix.mypage.ui.common.BaseTakePhotoFragment;
import jp.melrelix.mypage.ui.common.MyCarSelectFragment;

public abstract class BasePremiereCallFragment extends BaseTakePhotoFragment {

    /**
     * Key for the number that is dialed at the end of the flow.
     */
    private static final String ARG_PHONE_NUMBER = "phoneNumber";

    /**
     * Created in onCreate and stopped in onDestroyView, as well as after the first precise fix.
     */
    private RxLocation mLocation;

    /**
     * Subclasses start from this Bundle and add their own keys, as the photo confirm fragment
     * does.
     */
    public static Bundle createArguments(String phoneNumber) {
        Bundle arguments = new Bundle();
        arguments.putString(ARG_PHONE_NUMBER, phoneNumber);
        return arguments;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Restores any Icepick-annotated fields of subclasses, and the bundle is null on first
        // creation.
        Icepick.restoreInstanceState(this, savedInstanceState);

        // Created here so it exists before onDestroyView calls stopRequest on it.
        mLocation = new RxLocation(getActivity());
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Icepick.saveInstanceState(this, outState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // 画面破棄時に位置情報の取得を止める
        mLocation.stopRequest();
    }


    protected String getPhoneNumber() {
        return getArguments().getString(ARG_PHONE_NUMBER);
    }

    /**
     * A null photoFile means the report goes without a photo.
     */
    protected void callPremiereCall(final File photoFile) {

        // 位置情報の確認
        DialogHelper.setProgress(getActivity(), true);

        // The label is tracked as is on the confirm prompt and with "|yes" or "|no" after the user
        // answers, for example "photo_send|yes".
        String actionLabel = (photoFile == null) ? "phone_call_no_photo" : "photo_send";

        // 精度の低い位置情報は無視して、次の結果を待つ
        mLocation.request()
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(locationResult -> {
                    // Imprecise fixes are skipped while the progress indicator stays up, waiting
                    // for a later result.
                    if (locationResult.isImprecision) {
                        return;
                    }

                    DialogHelper.setProgress(getActivity(), false);

                    // 止める
                    mLocation.stopRequest();

                    // Without CALL_PHONE the permission is requested with code 0, and this flow
                    // goes no further.
                    if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                        MySubaruTrackingHelper.trackAction(this, actionLabel);

                        RxAlertDialog.showAlert(getActivity(), null, getString(R.string.call_phone_alert_message), getString(android.R.string.ok), getString(R.string.cancel))
                                .subscribe(button -> {
                                    // Only the positive button sends the report and dials, and
                                    // both answers are tracked.
                                    if (button == RxAlertDialog.Button.Positive) {
                                        callPremiereCallInner(photoFile, locationResult.location);
                                        MySubaruTrackingHelper.trackAction(this, actionLabel + "|yes");
                                    } else {
                                        MySubaruTrackingHelper.trackAction(this, actionLabel + "|no");
                                    }
                                });
                    } else {
                        requestPermissions(new String[]{Manifest.permission.CALL_PHONE}, 0);
                    }
                }, error -> {
                    // The progress indicator is cleared for any error, but only SettingException
                    // gets further handling.
                    DialogHelper.setProgress(getActivity(), false);

                    if (error instanceof RxLocation.SettingException) {
                        RxLocation.SettingException exception = ((RxLocation.SettingException) error);
                        // Any other setting problem opens the no-location dialog.
                        // SettingsChangeUnavailable instead shows the connection error alert,
                        // whose positive button reruns the whole flow from the start.
                        if (exception.getType() != RxLocation.SettingException.Type.SettingsChangeUnavailable) {
                            ContactNoLocationDialogFragment.newInstance(this, photoFile, exception, actionLabel)
                                    .show(getFragmentManager(), null);
                        } else {
                            // 再度問い合わせる
                            RxAlertDialog.showInternetConnectionErrorAlert(getActivity())
                                    .filter(button -> button == RxAlertDialog.Button.Positive)
                                    .subscribe(button -> callPremiereCall(photoFile));
                        }
                    }
                });
    }

    private void callPremiereCallInner(final File photoFile, Location location) {

        // Reads the current member and the car chosen through MyCarSelectFragment.Result, both of
        // which feed the request below.
        Me me = Me.blockingObserve();
        Car car = MyCarSelectFragment.Result.getSelectedCar(this);

        String base64 = null;
        if (photoFile != null) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // The first decode reads only the image size, so no pixels are loaded.
            options.inJustDecodeBounds = true;
            BitmapFactoryInstrumentation.decodeFile(photoFile.getAbsolutePath(), options);
            // The longer side is capped near 2000 px by sampling. A 3000x4000 portrait gets
            // ceil(4000/2000)=2, and a 4500x3000 landscape gets ceil(4500/2000)=3.
            if (options.outHeight > options.outWidth && options.outHeight > 2000) {
                options.inSampleSize = (int) Math.ceil((float) options.outHeight / 2000.0f);
            } else if (options.outWidth > 2000) {
                options.inSampleSize = (int) Math.ceil((float) options.outWidth / 2000.0f);
            }
            options.inJustDecodeBounds = false;

            // The second decode loads pixels with the chosen sample size.
            Bitmap bitmap = BitmapFactoryInstrumentation.decodeFile(photoFile.getAbsolutePath(), options);
            try {
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                // Compresses to JPEG at quality 90 and encodes with Base64.DEFAULT, which inserts
                // line breaks.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, baos);
                byte[] b = baos.toByteArray();
                base64 = Base64.encodeToString(b, Base64.DEFAULT);
            } finally {
                // Recycled in finally so the pixel memory is released even if compression throws.
                bitmap.recycle();
            }
        }


        // With no location both coordinates are sent as "0". The fleet number is zero-padded to
        // four digits, so 12 becomes "0012", and the photo's file name is sent only when there is
        // a photo.
        ApiServiceManager.premiereCallApi().send(
                "229",
                "YOUR_PREMIERE_CALL_KEY",
                Integer.toString(me.member.memberId),
                me.member.lastName + " " + me.member.firstName,
                "",
                car.registeredPhoneNo,
                car.numberPlate.placeName,
                car.numberPlate.classNumber,
                car.numberPlate.kana,
                String.format("%04d", car.numberPlate.fleetNumber),
                (location != null) ? Double.toString(location.getLatitude()) : ("0"),
                (location != null) ? Double.toString(location.getLongitude()) : ("0"),
                (base64 != null) ? base64 : null,
                (base64 != null) ? photoFile.getName() : null,
                null, null, null, null, null, null
        )
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(
                        res -> {
                        }, error -> {
                        }, () -> {
                            // Dialing happens only in onCompleted, and the empty handlers ignore
                            // responses, so an API error ends the flow without a call.
                            startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + getPhoneNumber())));
                        }
                );
    }

    /**
     * Shown when location settings need a change. The target fragment is the calling
     * BasePremiereCallFragment, which is reached again when the user continues without location.
     */
    public static class ContactNoLocationDialogFragment extends DialogFragment {
        private static final String ARG_PHOTO_FILE = "photoFile";
        private static final String ARG_EXCEPTION = "exception";
        private static final String ARG_ACTION_LABEL = "actionLabel";

        public static ContactNoLocationDialogFragment newInstance(BasePremiereCallFragment targetFragment, File photoFile, RxLocation.SettingException exception, String actionLabel) {
            Bundle arguments = new Bundle();
            // The File and the exception go in as Serializable arguments so the dialog can rebuild
            // its state from them.
            arguments.putSerializable(ARG_PHOTO_FILE, photoFile);
            arguments.putSerializable(ARG_EXCEPTION, exception);
            arguments.putString(ARG_ACTION_LABEL, actionLabel);

            ContactNoLocationDialogFragment dialog = new ContactNoLocationDialogFragment();
            dialog.setArguments(arguments);
            dialog.setTargetFragment(targetFragment, 0);

            return dialog;
        }

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {

            // The layout provides three cells: continue without location, allow location, and
            // cancel.
            AlertContactNoLocationBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.alert_contact_no_location, null, false);

            RxView.clicks(binding.cellWithoutLocation)
                    .subscribe(ignored -> {
                        dismiss();

                        // API 33 and later uses the typed getSerializable, while older versions
                        // cast.
                        File photoFile = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? getArguments().getSerializable(ARG_PHOTO_FILE, File.class) : (File) getArguments().getSerializable(ARG_PHOTO_FILE);

                        // 位置情報なしで続行
                        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                            String actionLabel = getArguments().getString(ARG_ACTION_LABEL);
                            MySubaruTrackingHelper.trackAction(getTargetFragment(), actionLabel);

                            RxAlertDialog.showAlert(getActivity(), null, getString(R.string.call_phone_alert_message), getString(android.R.string.ok), getString(R.string.cancel))
                                    .subscribe(button -> {
                                        // On yes the target's callPremiereCallInner runs with a
                                        // null location, so the coordinates go as "0".
                                        if (button == RxAlertDialog.Button.Positive) {
                                            ((BasePremiereCallFragment) getTargetFragment()).callPremiereCallInner(photoFile, null);
                                            MySubaruTrackingHelper.trackAction(getTargetFragment(), actionLabel + "|yes");
                                        } else {
                                            MySubaruTrackingHelper.trackAction(getTargetFragment(), actionLabel + "|no");
                                        }
                                    });
                        } else {
                            requestPermissions(new String[]{Manifest.permission.CALL_PHONE}, 0);
                        }
                    });

            RxView.clicks(binding.cellAllowLocation)
                    .subscribe(ignored -> {
                        dismiss();

                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            // Hands the stored exception the activity so it can try to resolve the
                            // setting; the typed lookup is used on API 33 and later.
                            getArguments().getSerializable(ARG_EXCEPTION, RxLocation.SettingException.class).tryFix(getActivity());
                        } else {
                            ((RxLocation.SettingException) getArguments().getSerializable(ARG_EXCEPTION)).tryFix(getActivity());
                        }
                    });

            RxView.clicks(binding.cellCancel)
                    .subscribe(ignored -> dismiss());

            // The dialog body is the inflated layout, so the three clicks above are its only
            // actions.
            return new AlertDialog.Builder(getActivity())
                    .setTitle(R.string.contact_no_location_alert_title)
                    .setView(binding.getRoot())
                    .create();
        }
    }
}

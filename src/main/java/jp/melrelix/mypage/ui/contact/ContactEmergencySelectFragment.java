/*
 * Offers two ways to place an emergency call: taking a photo first, or calling straight away. The
 * photo path hands off to the photo-taking flow of the base class. When a photo comes back in
 * onTookPhoto, it pushes the confirm screen with the same phone number, the photo URI and the car
 * selected for this fragment. The phone number is kept in the fragment arguments through
 * createArguments and read back with getPhoneNumber.
 */
package jp.melrelix.mypage.ui.contact;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.ixvabex.lib.app.BaseActivity;
import com.ixvabex.lib.app.tracking.Tracker;
import com.jakewharton.rxbinding.view.RxView;

import jp.melrelix.mypage.R;
import jp.melrelix.mypage.databinding.FragmentContactEmergencySelectBinding;
import jp.melrelix.mypage.ui.common.BaseTakePhotoFragment;
import jp.melrelix.mypage.ui.common.MyCarSelectFragment;

@Tracker.TrackScreen("contact|photo_notification")
@BaseActivity.ActionBarTitle(R.string.take_photo)
public class ContactEmergencySelectFragment extends BasePremiereCallFragment {

    public static ContactEmergencySelectFragment newInstance(String phoneNumber) {
        ContactEmergencySelectFragment fragment = new ContactEmergencySelectFragment();
        fragment.setArguments(createArguments(phoneNumber));
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentContactEmergencySelectBinding binding = DataBindingUtil.inflate(inflater,
                R.layout.fragment_contact_emergency_select, container, false);
        RxView.clicks(binding.cellCallWithPhoto).subscribe(v -> requestTakePhoto());
        // Passing null means no photo is handed to callPremiereCall for this call.
        RxView.clicks(binding.cellCallWithoutPhoto).subscribe(v -> callPremiereCall(null));
        return binding.getRoot();
    }

    @Override
    protected void onTookPhoto(Uri uri, BaseTakePhotoFragment.Source source) {
        ContactEmergencyPhotoConfirmFragment fragment =
                ContactEmergencyPhotoConfirmFragment.newInstance(getPhoneNumber(), uri);
        // The selected car was stored on this fragment by whoever opened it. Copying it onto the
        // next fragment keeps it available after this screen is replaced.
        MyCarSelectFragment.Result.setSelectedCar(fragment, MyCarSelectFragment.Result.getSelectedCar(this));
        pushContents(BaseActivity.PushAnimationType.HorizontalNone, fragment, null);
    }
}

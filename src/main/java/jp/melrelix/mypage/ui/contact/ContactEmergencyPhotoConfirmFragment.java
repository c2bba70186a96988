/*
 * Shows a captured photo for confirmation, with buttons to retake it or to start the call flow
 * with it. The photo URI comes from the base class's latest capture when there is one, else from
 * the arguments. The call button converts that URI to a file path and passes the File to
 * callPremiereCall.
 */
package jp.melrelix.mypage.ui.contact;

import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.ixvabex.lib.app.BaseActivity;
import com.ixvabex.lib.app.tracking.Tracker;
import com.ixvabex.lib.media.utils.CameraUtils;
import com.jakewharton.rxbinding.view.RxView;

import java.io.File;

import jp.melrelix.mypage.R;
import jp.melrelix.mypage.databinding.FragmentContactEmergencyPhotoConfirmBinding;

@BaseActivity.ActionBarTitle(R.string.check_photo)
@Tracker.TrackScreen("contact|photo")
public class ContactEmergencyPhotoConfirmFragment extends BasePremiereCallFragment {

    /**
     * Key for the photo URI passed in when the fragment is created.
     */
    private static final String ARG_PHOTO_URI = "photoUri";

    private FragmentContactEmergencyPhotoConfirmBinding mBinding;

    public static ContactEmergencyPhotoConfirmFragment newInstance(String phoneNumber, Uri photoUri) {
        // Starts from the base arguments so getPhoneNumber finds the number.
        Bundle arguments = BasePremiereCallFragment.createArguments(phoneNumber);
        arguments.putParcelable(ARG_PHOTO_URI, photoUri);

        ContactEmergencyPhotoConfirmFragment fragment = new ContactEmergencyPhotoConfirmFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.fragment_contact_emergency_photo_confirm, container, false);

        Uri photoUri = getPhotoUri();

        CameraUtils.loadPhotoToImageView(photoUri, mBinding.photo);

        RxView.clicks(mBinding.btnRetake)
                .subscribe(v -> requestTakePhoto());

        RxView.clicks(mBinding.btnCall)
                .subscribe(v -> {
                    // Resolves the URI again on each tap through getPhotoUri, so a retaken photo
                    // is the one sent.
                    callPremiereCall(new File(CameraUtils.mediaStrageUriToFilePath(getActivity(), getPhotoUri())));
                });

        return mBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so the binding does not outlive the view.
        mBinding = null;
    }

    @Override
    protected Uri getPhotoUri() {
        // A photo taken on this screen takes precedence over the one passed in the arguments.
        Uri superPhotoUri = super.getPhotoUri();
        return superPhotoUri != null
                ? superPhotoUri
                : (
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? getArguments().getParcelable(ARG_PHOTO_URI, Uri.class) : getArguments().getParcelable(ARG_PHOTO_URI)
        );
    }

    @Override
    protected void onTookPhoto(Uri photoUri, Source source) {
        // Only the preview is refreshed, since the URI that gets sent is read later through
        // getPhotoUri.
        CameraUtils.loadPhotoToImageView(photoUri, mBinding.photo);
    }
}

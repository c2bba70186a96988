/*
 * Renders a top page that invites the user to register for telematics. When the fragment is
 * created, it requests the vehicle list. If that list is non-empty, it writes the
 * "TelematicsInuse" pattern into shared preferences. When the view is built, it requests the
 * telematics account, shows its masked email, and lets a tap open a popup with the full email. The
 * register button requests a temporary contract id and, after the user confirms an alert, opens
 * the privacy-policy consent screen modally with that id. The telematicsAccount field links the
 * account callback to the popup click handler.
 */
package jp.melrelix.mypage.ui.top;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.ixvabex.lib.app.BaseFragment;
import com.ixvabex.lib.dialog.RxAlertDialog;
import com.ixvabex.lib.utils.StringUtils;
import com.jakewharton.rxbinding.view.RxView;

import java.util.List;
import java.util.concurrent.TimeUnit;

import jp.melrelix.mypage.MyPageApplication;
import jp.melrelix.mypage.R;
import jp.melrelix.mypage.api.ApiServiceManager;
import jp.melrelix.mypage.api.model.TelematicsAccountMembershipInfo;
import jp.melrelix.mypage.api.model.TelematicsCarDataInUse;
import jp.melrelix.mypage.api.response.ResponceTemporaryTelematicsContractId;
import jp.melrelix.mypage.databinding.FragmentTopTelematicsUnusedPageBinding;
import jp.melrelix.mypage.ui.telematics.TelematicsPrivacyPolicyConsentFragment;

import retrofit2.Response;

import rx.Observable;

public class TopTelematicsUnusedPageFragment extends BaseFragment {

    /**
     * Assigned only from a successful vehicles response. It is read only inside that same
     * callback.
     */
    private List<TelematicsCarDataInUse> vehicles;
    /**
     * Null until the account request succeeds. The popup click handler treats null as "nothing to
     * show".
     */
    private TelematicsAccountMembershipInfo telematicsAccount;
    /**
     * Holds the popup created by the most recent tap on the id view.
     */
    private PopupWindow popWindow;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Started in onCreate, so it does not depend on a view. Its callback touches only
        // preferences, never views.
        setVehiclesByApi();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        FragmentTopTelematicsUnusedPageBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_top_telematics_unused_page, container, false);

        // Top padding comes from the height stored under "Device.config". If no height was ever
        // stored, the default is 44.
        int statusBarHeight = MyPageApplication.sharedApplicationContext().getSharedPreferences("Device.config", Context.MODE_PRIVATE).getInt("statusBarHeight", 44);
        adjustPaddingTop(binding.llTop, statusBarHeight, 0);

        // throttleFirst lets the first tap through and drops any further taps within the next 500
        // ms.
        RxView.clicks(binding.subaruIdPopupView)
                .throttleFirst(500L, TimeUnit.MILLISECONDS)
                .subscribe(aVoid ->{
                    // telematicsAccount is only set once the account request succeeds, so a tap
                    // before then or after a failed request is ignored.
                    if (telematicsAccount != null) {
                        showSubaruIdPopup(binding.getRoot(), telematicsAccount.email);
                    }
                });

        // The account response arrives later, so its callback must check getView() before it
        // touches any widgets.
        setTelematicsAccountByApi();
        RxView.clicks(binding.btnRegistMember)
                .throttleFirst(500L, TimeUnit.MILLISECONDS)
                .subscribe(aVoid ->{
                    // The button is disabled just before the temporary contract id request is
                    // subscribed.
                    binding.btnRegistMember.setEnabled(false);
                    callTemporaryTelematicsContractIdGetAPI().subscribe(response -> {

                            // Only a successful response leads on. A failed response shows nothing
                            // here.
                            if(response.isSuccessful()) {
                                // The id is captured before the alert opens so that the
                                // positive-button handler can pass it on.
                                final String temporaryTelematicsContractId = response.body().data.temporaryTelematicsContractId;
                                RxAlertDialog.showAlert(getActivity()
                                        , null
                                        , getString(R.string.telematics_top_regist)
                                        , getString(android.R.string.ok), null, false)
                                        .filter(button -> button == RxAlertDialog.Button.Positive)
                                        .subscribe(button -> {
                                            // The consent fragment receives the temporary contract
                                            // id and is shown through the base class's modal
                                            // container.
                                            Fragment fragment = TelematicsPrivacyPolicyConsentFragment.newInstance(temporaryTelematicsContractId);
                                            modalContents(fragment, null);
                                        });
                            }

                    });
                    binding.btnRegistMember.setEnabled(true);
                });
        return binding.getRoot();
    }

    private void setTelematicsAccountByApi() {
        ApiServiceManager.telematicsApi().Top_GetTelematicsAccount().subscribe(
                response -> {
                    // The response can arrive after the view has been destroyed. Returning here
                    // avoids calling findViewById on a null view.
                    if (getView() == null) {
                        return;
                    }
                    // On failure the id bar is made INVISIBLE rather than GONE, so the bar keeps
                    // its space in the layout.
                    if (!response.isSuccessful()) {
                        LinearLayout linearIdPopupView = (LinearLayout) getView().findViewById(R.id.subaru_id_popup_view_bar);
                        linearIdPopupView.setVisibility(View.INVISIBLE);
                        return;
                    }
                    telematicsAccount = response.body().data;
                    // A null or empty email also hides the bar. The account object is still kept
                    // in telematicsAccount.
                    if (StringUtils.isNullOrEmpty(telematicsAccount.email)) {
                        LinearLayout linearIdPopupView = (LinearLayout) getView().findViewById(R.id.subaru_id_popup_view_bar);
                        linearIdPopupView.setVisibility(View.INVISIBLE);
                    }else{
                        TextView textSubaruId = (TextView) getView().findViewById(R.id.subaru_id_view_telema_unused);
                        // The page shows only the masked email. The full email appears only in the
                        // popup.
                        textSubaruId.setText(telematicsAccount.maskedEmail);
                    }

                }
        );
    }

    private void setVehiclesByApi () {
        ApiServiceManager.telematicsApi().Top_GetVehicles().subscribe(
                response -> {
                    if (response.isSuccessful()) {
                        vehicles = response.body().data;
                        // A null or empty list leaves the stored pattern unchanged. commit()
                        // writes synchronously before returning.
                        if(vehicles != null && vehicles.size() > 0){
                            SharedPreferences sharedPreferences = MyPageApplication.sharedApplicationContext().getSharedPreferences(ApiServiceManager.class.getName(),Context.MODE_PRIVATE);
                            sharedPreferences.edit().putString("TELEMA-PATTERN", "TelematicsInuse").commit();
                        }
                    }
                }
        );
    }



    /**
     * Returns the request as an observable. Each caller subscribes to it to receive the response.
     */
    private Observable<Response<ResponceTemporaryTelematicsContractId>> callTemporaryTelematicsContractIdGetAPI(){
        return ApiServiceManager.telematicsApi().ContractRegistration_TemporaryTelemaContractRegistration();
    }

    private void showSubaruIdPopup(View mainView, String subaruId) {

        View popupView = LayoutInflater.from(getActivity().getBaseContext()).inflate(R.layout.item_popup_subaruid, null, false);
        // テキスト変更
        popWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popWindow.setOutsideTouchable(true);
        TextView popupTitle = (TextView) popupView.findViewById(R.id.popupTitle);
        TextView subaruIdFullText = (TextView) popupView.findViewById(R.id.subaruIdFullText);
        subaruIdFullText.setText(subaruId);
        // Positioned horizontally centred in the window that holds mainView, shifted by -100 px on
        // both axes.
        popWindow.showAtLocation(mainView, Gravity.CENTER_HORIZONTAL, -100, -100);
    }

}

/*
 * Mismatch screen for car authentication. It offers an expandable section whose toggle reveals a
 * description and a second action button, a back path to a fresh induce-registration screen, and a
 * link that opens a help page in the browser. The expand state lives in one field; four different
 * views toggle it, and showStartLinkDesc turns it into icon and visibility changes. The second
 * action stores a transition flag in preferences, switches the API manager into its telema pattern
 * and closes the modal. When the flow did not start from member registration, it also broadcasts a
 * close action.
 */
package jp.melrelix.mypage.ui.mycar.register;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.ixvabex.lib.app.tracking.Tracker;
import com.jakewharton.rxbinding.view.RxView;

import jp.melrelix.mypage.MyPageApplication;
import jp.melrelix.mypage.R;
import jp.melrelix.mypage.api.ApiServiceManager;
import jp.melrelix.mypage.databinding.FragmentMycarRegisterNonMatchBinding;
import jp.melrelix.mypage.newrelic.NewRelicHelper;
import jp.melrelix.mypage.newrelic.target.RegistrationMyCarVehicleInspection;

/**
 * 認証不一致画面フラグメント
 */
public class MyCarRegisterNonMatchFragment extends BaseMyCarRegistrationFragment implements Tracker.TrackScreenSource {

    /**
     * Starts false, so the section is collapsed when the view is first built; because it is a
     * field, a rebuilt view keeps the last state.
     */
    private Boolean isStarLinkShow = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final FragmentMycarRegisterNonMatchBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_mycar_register_non_match, container, false);

        // Applies the current state before any tap, so the icon and visibilities match it from the
        // start.
        showStartLinkDesc(binding);

        // Each of the four views flips the same flag and re-applies it, so any one of them opens
        // or closes the section.
        RxView.clicks(binding.tvStarlink1).subscribe(avoid -> {
            isStarLinkShow = !isStarLinkShow;
            showStartLinkDesc(binding);
        });
        RxView.clicks(binding.tvStarlink2).subscribe(avoid -> {
            isStarLinkShow = !isStarLinkShow;
            showStartLinkDesc(binding);
        });
        RxView.clicks(binding.tvStarlink3).subscribe(avoid -> {
            isStarLinkShow = !isStarLinkShow;
            showStartLinkDesc(binding);
        });
        RxView.clicks(binding.ivStarlink).subscribe(avoid -> {
            isStarLinkShow = !isStarLinkShow;
            showStartLinkDesc(binding);
        });

        // showStartLinkDesc makes this button visible only while the section is expanded.
        RxView.clicks(binding.btnAction2).subscribe(avoid -> {
            if (isFromRegistration()) {
                // Uses the preference file named after ApiServiceManager's class name. commit
                // writes synchronously, so the flag is stored before setTelemaPattern runs and the
                // modal closes.
                SharedPreferences mySubaruSharedPreferences = MyPageApplication.sharedApplicationContext().
                        getSharedPreferences(ApiServiceManager.class.getName(), Context.MODE_PRIVATE);

                //テレマ遷移フラグを保存する
                mySubaruSharedPreferences.edit().putBoolean("TELEMA_TRANSITION_FLG", true).commit();
                ApiServiceManager.setTelemaPattern();

                modalDismiss();
            } else {
                SharedPreferences mySubaruSharedPreferences = MyPageApplication.sharedApplicationContext().
                        getSharedPreferences(ApiServiceManager.class.getName(), Context.MODE_PRIVATE);

                //テレマ遷移フラグを保存する
                mySubaruSharedPreferences.edit().putBoolean("TELEMA_TRANSITION_FLG", true).commit();
                ApiServiceManager.setTelemaPattern();

                modalDismiss();
                // Outside member registration the modal is dismissed first, then a broadcast with
                // a custom close action goes to any receiver registered for that action.
                Intent mIntent = new Intent();
                mIntent.setAction("jp.melrelix.mysubaru.BroadcastAction.colse");
                getContext().sendBroadcast(mIntent);
            }
        });
        //戻るボタン押下
        RxView.clicks(binding.btnBack).subscribe(avoid -> {
            //New Relic
            NewRelicHelper.recordBreadcrumb(RegistrationMyCarVehicleInspection.MyCarRegistrationMismatchScreen.TAP);

            // Pushes a new induce-registration screen instead of popping back to an earlier one.
            pushContents(new MyCarInduceRegistrationFragment(), null);
        });

        // Opens the help page with ACTION_VIEW, so the system picks the app that handles the
        // address.
        RxView.clicks(binding.linkSubaruErrorFaq).subscribe((v) -> {
            Uri uri = Uri.parse("https://faq.example/faq/show/599?back=front%2Fcategory%3Asearch&category_id=72&commit=&form_type=advanced_search&keyword=%E3%83%9E%E3%82%A4%E3%82%AB%E3%83%BC%E7%99%BB%E9%8C%B2&page=1&site_domain=default&site_id=1&sort=sort_keyword&sort_order=desc");
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(intent);
        });

        // アクションバーの戻るボタンを非表示にする
        getBaseActivity().setActionBarBackButtonForceUndisplay();

        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();

        //New Relic
        NewRelicHelper.recordBreadcrumb(RegistrationMyCarVehicleInspection.MyCarRegistrationMismatchScreen.MOVE);
    }

    @Override
    public String getScreenName() {
        // From member registration the name is member|register|car_register|not_match; otherwise
        // it is just car_register|not_match.
        final String memberRegisterPrefix = (isFromRegistration() ? "member|register|" : "");
        return memberRegisterPrefix.concat("car_register|not_match");
    }

    @Override
    public boolean isWithConversionParams() {
        return false;
    }

    /**
     * Expanded shows the selected icon, the description and the action button; collapsed shows the
     * forward icon and removes both views from the layout with GONE.
     */
    private void showStartLinkDesc(final FragmentMycarRegisterNonMatchBinding binding) {
        if (isStarLinkShow) {
            binding.ivStarlink.setImageResource(R.drawable.icon_select_white_on);
            binding.tvStarlinkDesc.setVisibility(View.VISIBLE);
            binding.btnAction2.setVisibility(View.VISIBLE);
        } else {
            binding.ivStarlink.setImageResource(R.drawable.btn_forward_white);
            binding.tvStarlinkDesc.setVisibility(View.GONE);
            binding.btnAction2.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean onDismiss() {
        return false;
    }

}

/*
 * Page shown when the user has no registered car. One button opens the car registration flow in a
 * modal, and a link row opens the member web page through ACTION_VIEW. The screen name is built
 * from the tracking category given to newInstance and is also handed to the registration fragment.
 */
package jp.melrelix.mypage.ui.top;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.ixvabex.lib.app.BaseFragment;
import com.ixvabex.lib.app.tracking.Tracker;
import com.ixvabex.lib.widget.pager.NotifyViewPager;
import com.jakewharton.rxbinding.view.RxView;

import jp.melrelix.mypage.R;
import jp.melrelix.mypage.databinding.FragmentTopNoMycarBinding;
import jp.melrelix.mypage.ui.common.LuxuryModalActivity;
import jp.melrelix.mypage.ui.member.MemberRegisterCompleteFragment;

/**
 * マイカー登録促進画面
 */
public class TopNoMyCarFragment extends BaseFragment implements NotifyViewPager.PagerPage, Tracker.TrackScreenSource {
    private static final String ARG_TRACKING_CATEGORY = "ARG_TRACKING_CATEGORY";

    /**
     * インスタンス生成
     */
    public static TopNoMyCarFragment newInstance(String forTrackingCategory) {
        // The category goes into the arguments so getScreenName can rebuild the name after
        // recreation.
        TopNoMyCarFragment fragment = new TopNoMyCarFragment();
        Bundle args = new Bundle();
        args.putString(ARG_TRACKING_CATEGORY,forTrackingCategory);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentTopNoMycarBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_top_no_mycar, container, false);

        // サブスクライバー登録
        RxView.clicks(binding.btnRegisterMycar)
                .subscribe(click -> modalContents(LuxuryModalActivity.class,MemberRegisterCompleteFragment.newInstance(null,getScreenName(),false),null));

        // MySUBARUリンク
        RxView.clicks(binding.llLinkMySubaru)
                .subscribe(click -> {
                    // Hands the fixed https address to whichever app handles ACTION_VIEW.
                    Uri uri = Uri.parse("https://sp.carmaker.example/appli/mypage?webview=1");
                    Intent intent = new Intent(Intent.ACTION_VIEW,uri);
                    startActivity(intent);
                });
        return binding.getRoot();
    }

    @Override
    public String getScreenName() {
        // For example, category mypass gives mypass|top|no_car.
        return getArguments().getString(ARG_TRACKING_CATEGORY) + "|top|no_car";
    }

    @Override
    public boolean isWithConversionParams() {
        return false;
    }

    @Override
    public void onResumePage() {
    }

    @Override
    public void onPausePage() {
    }

}

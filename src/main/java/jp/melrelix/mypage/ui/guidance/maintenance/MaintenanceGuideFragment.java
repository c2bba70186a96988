/*
 * Shows a static maintenance guide screen in which five tappable views each open a fixed web
 * address outside the app. The layout is inflated with data binding, and each RxBinding click
 * stream calls one helper. That helper builds a view intent, so the system chooses the app that
 * opens the page.
 */
package jp.melrelix.mypage.ui.guidance.maintenance;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.ixvabex.lib.app.BaseActivity;
import com.ixvabex.lib.app.BaseFragment;
import com.jakewharton.rxbinding.view.RxView;

import jp.melrelix.mypage.R;
import jp.melrelix.mypage.databinding.FragmentMaintenanceGuideBinding;

@BaseActivity.ActionBarTitle(R.string.maintenance_guide_title)
public class MaintenanceGuideFragment extends BaseFragment {

    /**
     * The screen takes no arguments, so the factory just returns a new instance.
     */
    public static MaintenanceGuideFragment newInstance() {
        return new MaintenanceGuideFragment();
    }

    public MaintenanceGuideFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentMaintenanceGuideBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_maintenance_guide, container, false);
        // The shop search button opens a dealer search page. The four cards open service pages
        // whose addresses carry a webview=1 query parameter.
        RxView.clicks(binding.btnSearchShop)
                .subscribe(aVoid -> {
                    showWebSite("https://ap.automaker.example/search/dealer.html");
                });
        RxView.clicks(binding.cardItem1)
                .subscribe(aVoid -> {
                    showWebSite("https://www.automaker.example/dealerservice/?webview=1");
                });
        RxView.clicks(binding.cardItem2)
                .subscribe(aVoid -> {
                    showWebSite("https://www.automaker.example/dealerservice/check/eyesight/?webview=1");
                });
        RxView.clicks(binding.cardItem3)
                .subscribe(aVoid -> {
                    showWebSite("https://www.automaker.example/dealerservice/check/?webview=1");
                });
        RxView.clicks(binding.cardItem4)
                .subscribe(aVoid -> {
                    showWebSite("https://www.automaker.example/dealerservice/check/serviceplan/?webview=1");
                });

        return binding.getRoot();
    }

    /**
     * Hands the address to the system as an ACTION_VIEW intent instead of loading it inside this
     * screen.
     */
    private void showWebSite(String url) {
        Uri uri = Uri.parse(url);
        startActivity(new Intent(Intent.ACTION_VIEW, uri));
    }
}

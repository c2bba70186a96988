/*
 * Shows the details of one alert, fetched by the key passed to newInstance. The request starts in
 * onCreateView, and the binding is filled only when the response is successful, so a failed call
 * leaves the layout as inflated. The contact text is then linkified twice: first for web URLs,
 * then for hyphenated phone-number patterns.
 */
package jp.melrelix.mypage.ui.telematics;

import android.os.Bundle;
import android.text.util.Linkify;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.text.util.LinkifyCompat;
import androidx.databinding.DataBindingUtil;

import com.ixvabex.lib.app.BaseActivity;
import com.ixvabex.lib.app.BaseFragment;
import com.ixvabex.lib.app.tracking.Tracker;

import java.util.regex.Pattern;

import jp.melrelix.mypage.R;
import jp.melrelix.mypage.api.ApiServiceManager;
import jp.melrelix.mypage.api.model.TelematicsAlertAndServiceUsageDetail;
import jp.melrelix.mypage.databinding.FragmentTelematicsAlertDetailBinding;

@Tracker.TrackScreen("alert_and_service_usage|alert_detail")
@BaseActivity.ActionBarTitle(R.string.telematics_alert_and_service_usage)
public class TelematicsAlertDetailFragment extends BaseFragment {

    /**
     * Bundle key for the detail key that identifies which alert to fetch.
     */
    private static final String ARGS_KEY_DETAIL_KEY = "ARGS_KEY_DETAIL_KEY";
    
    public static TelematicsAlertDetailFragment newInstance(String detailKey) {
        Bundle args = new Bundle();
        args.putString(ARGS_KEY_DETAIL_KEY, detailKey);

        TelematicsAlertDetailFragment fragment = new TelematicsAlertDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentTelematicsAlertDetailBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_telematics_alert_detail, container, false);
        // Assumes that a successful response has a non-null body whose data is non-null.
        ApiServiceManager.telematicsApi().AlertAndServiceUsage_GetAlertAndServiceUsageDetail(getArguments().getString(ARGS_KEY_DETAIL_KEY)).subscribe(result -> {
            if (result.isSuccessful()) {

                TelematicsAlertAndServiceUsageDetail detail = result.body().data;
                binding.alertTitle.setText(detail.warningLightType);
                binding.alertDetail.setText(detail.warningLightDetail);
                binding.contactInfo.setText(detail.vehicleTractionRequestContact);
                // The dealer URL is set as plain text; only contactInfo gets link spans in this
                // code.
                binding.webPageUrl.setText(detail.dealerSearchWebPageUrl);
                //電話番号をリンク化
                LinkifyCompat.addLinks(binding.contactInfo, Linkify.WEB_URLS);
                // Two alternatives. Example: "03-1234-5678" matches the three-group form, and
                // "0120-123456" fails it and matches the two-group form of 4 and 6 digits.
                Pattern patternPhone = Pattern.compile("(\\d{2,4}-\\d{2,4}-\\d{3,4})|(\\d{2,4}-\\d{4,6})",Pattern.CASE_INSENSITIVE);
                String phonescheme = "tel://";
                LinkifyCompat.addLinks(binding.contactInfo, patternPhone, phonescheme, null, null, null);

            }
        });

        return binding.getRoot();
    }
}

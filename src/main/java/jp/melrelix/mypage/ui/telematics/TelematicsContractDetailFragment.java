/*
 * Shows one telematics contract: vehicle number plate, a model image or model name, and, for one
 * vehicle type value, the end date, a message and the remaining days fetched from the server. All
 * inputs arrive through the arguments Bundle built by newInstance. Two throttled buttons push the
 * contractor account detail screen or the unsubscribe screen, each given the same contract id.
 */
package jp.melrelix.mypage.ui.telematics;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.ixvabex.lib.app.BaseActivity;
import com.ixvabex.lib.app.BaseFragment;
import com.jakewharton.rxbinding.view.RxView;

import java.util.concurrent.TimeUnit;

import jp.melrelix.mypage.R;
import jp.melrelix.mypage.api.ApiServiceManager;
import jp.melrelix.mypage.databinding.FragmentTelematicsContractDetailBinding;

/**
 * テレマ契約_契約詳細画面
 */
@BaseActivity.ActionBarTitle(R.string.telematics_contract_detail)
public class TelematicsContractDetailFragment extends BaseFragment {
    private static final String ARGS_KEY_TELEMATICS_CONTRACT_ID = "ARGS_KEY_TELEMATICS_CONTRACT_ID";//契約ID
    /**
     * Compared with "0" in onCreateView to choose between fetching contract details and hiding the
     * period views.
     */
    private static final String ARGS_KEY_TELEMATICS_VEHICL = "ARGS_KEY_TELEMATICS_VEHICL";
    private static final String ARGS_KEY_NUMBERPLATE = "ARGS_KEY_NUMBERPLATE";//登録ナンバー
    private static final String ARGS_KEY_MODEL = "ARGS_KEY_MODEL";//車種名
    private static final String ARGS_KEY_RESID = "ARGS_KEY_RESID";//車種画像

    /**
     * Factory method.
     */
    public static TelematicsContractDetailFragment newInstance(final String contract_id, final String vehicl, final String numberplate, final String model, final int resId) {
        // Every value goes into the arguments, so onCreateView can read them again after the
        // fragment is recreated.
        Bundle args = new Bundle();
        args.putString(ARGS_KEY_TELEMATICS_CONTRACT_ID, contract_id);
        args.putString(ARGS_KEY_TELEMATICS_VEHICL, vehicl);
        args.putString(ARGS_KEY_NUMBERPLATE, numberplate);
        args.putString(ARGS_KEY_MODEL, model);
        args.putInt(ARGS_KEY_RESID, resId);

        TelematicsContractDetailFragment fragment = new TelematicsContractDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        FragmentTelematicsContractDetailBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_telematics_contract_detail, container, false);

        // Reads the arguments with no null check, so the fragment must be built through
        // newInstance.
        binding.textNumberPlate.setText(this.getArguments().getString(ARGS_KEY_NUMBERPLATE));
        String model = this.getArguments().getString(ARGS_KEY_MODEL);
        int resId = this.getArguments().getInt(ARGS_KEY_RESID);

        // A resId of 0, which is also what getInt returns when the key is absent, means no image:
        // the model name text is shown instead.
        if(resId != 0) {
            binding.model.setImageResource(resId);
            binding.model.setVisibility(View.VISIBLE);
            binding.modelText.setVisibility(View.GONE);
        }else{
            binding.model.setVisibility(View.GONE);
            // An empty model hides both the image and the text.
            if(!"".equals(model)) {
                binding.modelText.setText(model);
                binding.modelText.setVisibility(View.VISIBLE);
            }else{
                binding.modelText.setVisibility(View.GONE);
            }
        }

        // Only the exact string "0" loads the contract; any other value, null included, takes the
        // else branch.
        if("0".equals(this.getArguments().getString(ARGS_KEY_TELEMATICS_VEHICL))) {
            ApiServiceManager.telematicsApi().TelematicsContractDetail_Getcontract(getArguments().getString(ARGS_KEY_TELEMATICS_CONTRACT_ID)).subscribe(response -> {
                if (response.isSuccessful()) {
                    binding.textUseEndDate.setText(response.body().data.useEndDate);
                    // Adds a line break after each "から", e.g. "AからBまで" becomes "Aから", a new line,
                    // then "Bまで".
                    binding.textMessage.setText(response.body().data.message.replace("から","から\n"));

                    String s = response.body().data.contractRemainingDays;
                    TextView textRemainDay = (TextView) binding.getRoot().findViewById(R.id.textRemainDay);
                    // The remaining-days text gets larger, black digits from getSpan.
                    textRemainDay.setText(getSpan(s));

                }
            });
        }else{
            // Hides the period, date, message, update and stop views and relabels the
            // contractUpdate button.
            binding.kikanText1.setVisibility(View.GONE);
            binding.kikanText2.setVisibility(View.GONE);
            binding.textUseEndDate.setVisibility(View.GONE);
            binding.textMessage.setVisibility(View.GONE);
            binding.btnContractUpdate.setVisibility(View.GONE);
            binding.btnStopService.setVisibility(View.GONE);
            binding.contractUpdate.setText("ご登録情報の確認・変更");
        }

        // throttleFirst drops repeat taps within 500 ms of an accepted one before the account
        // detail screen is pushed.
        RxView.clicks(binding.contractUpdate)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(x -> {
                    binding.contractUpdate.setEnabled(false);
                    pushContents(TelematicsContractorAccountDetailFragment.newInstance(this.getArguments().getString(ARGS_KEY_TELEMATICS_CONTRACT_ID)), null);
                    binding.contractUpdate.setEnabled(true);
                });

        // Same throttling for the unsubscribe screen, given the same contract id.
        RxView.clicks(binding.btnStopService)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(x -> {
                    binding.btnStopService.setEnabled(false);
                    pushContents(TelematicsUnsubscribeFragment.newInstance(this.getArguments().getString(ARGS_KEY_TELEMATICS_CONTRACT_ID)), null);
                    binding.btnStopService.setEnabled(true);
                });

        return binding.getRoot();
    }

    /**
     * Walks the string one char at a time and styles only ASCII digits '0' to '9' at [i, i+1),
     * e.g. "12 days" styles indices 0 and 1 and leaves " days" unchanged.
     */
    private SpannableString getSpan(String s) {
        SpannableString ss = new SpannableString(s);
        for (int i = 0; i < s.length(); i++) {
            if (s.charAt(i) >= '0' && s.charAt(i) <= '9') {
                ss.setSpan(new ForegroundColorSpan(Color.BLACK), i, i+1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                // The true flag makes 62 a size in dip rather than pixels.
                ss.setSpan(new AbsoluteSizeSpan(62,true), i, i+1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return ss;
    }
}

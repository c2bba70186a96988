/*
 * Lets the user choose between two purchase sources for a telematics registration and then moves
 * on to the screen that matches the choice. Tapping a row or its radio button calls selectItem1 or
 * selectItem2. Each one restyles both rows, enables the next button, and attaches a next-button
 * handler that resets the saved consent flag and pushes the destination. That destination is
 * TelematicsDealerAfterDeliveryRegistration for the first item and TelematicsCarJudgementFragment
 * for the second. The choice is held in static fields, so onCreateView applies it again until
 * newInstance resets it, and a link built from string resources is added to the retailer search
 * text.
 */
package jp.melrelix.mypage.ui.telematics;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.text.util.Linkify;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.ixvabex.lib.app.BaseActivity;
import com.ixvabex.lib.app.BaseFragment;
import com.jakewharton.rxbinding.view.RxView;

import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import jp.melrelix.mypage.R;
import jp.melrelix.mypage.api.code.PurchaseSourceType;
import jp.melrelix.mypage.databinding.FragmentTelematicsRetailerSelectBinding;

/**
 * テレマ登録購入元選択画面
 *
 */
@BaseActivity.ActionBarTitle(R.string.telematics_retailerselect__header)
@BaseActivity.IgnorePopContents
public class TelematicsRetailerSelectFragment extends BaseFragment {

    /**
     * 同意確認状態を保存するSharedPreferencesのキー
     */
    private static final String SHAREDPREF_CONSENT_CONFIRMSTION = "SHAREDPREF_CONSENT_CONFIRMSTION";

    /**
     * Bundle key for the temporary contract ID, written by newInstance and read by onCreateView
     * and the next-button handlers.
     */
    private static final String ARGS_KEY_TEMPORARY_TELEMATICS_CONTRACT_ID = "ARGS_KEY_TEMPORARY_TELEMATICS_CONTRACT_ID";

    private static final String ARGS_KEY_CONTENT_TYPE = "ARGS_KEY_CONTENT_TYPE";

    /**
     * Shared by all instances: 0 means nothing chosen, 1 and 2 are the two items. It keeps its
     * value across view recreation.
     */
    private static int selectedItem = 0;

    /**
     * Set to the BaseMyCar or BaseOtherMyCar API code by the selection methods.
     */
    private static String purchaseResourceType;

    private String temporaryTelematicsContractId = "";

    /**
     * ファクトリメソッド
     *
     * @return テレマ登録購入元選択画面
     */
    public static TelematicsRetailerSelectFragment newInstance(String temporaryTelematicsContractId) {
        TelematicsRetailerSelectFragment fragment = new TelematicsRetailerSelectFragment();

        Bundle args = new Bundle();
        args.putString(ARGS_KEY_TEMPORARY_TELEMATICS_CONTRACT_ID, temporaryTelematicsContractId);
        // Resets the static choice so that a screen opened through this factory starts with
        // neither item selected.
        selectedItem = 0;
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentTelematicsRetailerSelectBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_telematics_retailer_select, container, false);

        // Without arguments the ID stays "".
        if (null != getArguments()) {
            temporaryTelematicsContractId = getArguments().getString(ARGS_KEY_TEMPORARY_TELEMATICS_CONTRACT_ID);
        }

        // 購入元選択欄項目１
        RxView.clicks(binding.item1).subscribe(v -> {
            // The row and its radio button call the same method, so either tap leaves the screen
            // in the same state.
            selectItem1(binding);
        });

        // 購入元選択欄項目1のラジオボタン選択
        RxView.clicks(binding.rButton1).subscribe(v -> {
            selectItem1(binding);
        });

        // 購入元選択欄項目2
        RxView.clicks(binding.item2).subscribe(v -> {
            selectItem2(binding);
        });

        // 購入元選択欄項目2のラジオボタン選択
        RxView.clicks(binding.rButton2).subscribe(v -> {
            selectItem2(binding);
        });

        // Applies a choice that is still held in the static field. When it is 0, neither item is
        // styled as selected and the next button keeps its layout state.
        if (selectedItem == 1) {
            selectItem1(binding);
        } else if (selectedItem == 2) {
            selectItem2(binding);
        }
        // 販売店検索リンク
        Pattern purchaseResourcePattern = Pattern.compile(getString(R.string.telematics_retailerselect_search));
        String purchaseResourceUrl = getString(R.string.telematics_retailerselect_link);
        // The search string resource is compiled as a regular expression, and each match in
        // hyperlinkSales becomes a link. The transform filter ignores the matched text and returns
        // the link resource, so every match opens the same URL.
        Linkify.addLinks(binding.hyperlinkSales, purchaseResourcePattern, purchaseResourceUrl, null, new Linkify.TransformFilter() {
            @Override
            public String transformUrl(Matcher match, String url) {
                return purchaseResourceUrl;
            }
        });
        return binding.getRoot();
    }

    private void selectItem1(FragmentTelematicsRetailerSelectBinding binding) {
        // Recorded first so that onCreateView can re-apply this choice after the view is
        // recreated.
        selectedItem = 1;
        // 購入元選択欄項目2を非活性
        binding.item2.setBackgroundResource(R.drawable.bg_border_blue_button);
        binding.rButton2.setChecked(false);
        binding.rButton2Text.setTextColor(Color.parseColor("#0072B1"));
        // 購入元選択欄項目1を活性
        binding.item1.setBackgroundResource(R.drawable.bg_border_filledblue_button);
        binding.rButton1.setChecked(true);
        binding.rButton1Text.setTextColor(Color.parseColor("#FFFFFF"));
        //次へボタン活性/非活性状態
        binding.buttonNext.setContentDescription("selectNextBtn");
        // Choosing either item is what enables the next button.
        binding.buttonNext.setEnabled(true);

        //次へボタン

        purchaseResourceType = PurchaseSourceType.BaseMyCar.getApiCode();
        // A new click subscription is attached on each call. throttleFirst passes only the first
        // click in any 500 ms window.
        RxView.clicks(binding.buttonNext)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe((v) -> {
                    // 処理中は二重送信対策として非活性
                    binding.buttonNext.setEnabled(false);
                    // 同意確認状態をリセット
                    getSharedPreferences(getContext())
                            .edit().putBoolean(SHAREDPREF_CONSENT_CONFIRMSTION, false).apply();
                    // Before the push, the consent flag is set to false in the preferences file of
                    // TelematicsConsentConfirmationFragment; apply writes it asynchronously.
                    pushContents(TelematicsDealerAfterDeliveryRegistration.newInstance(getArguments().getString(ARGS_KEY_TEMPORARY_TELEMATICS_CONTRACT_ID)), null);
                    binding.buttonNext.setEnabled(true);
                });
    }

    /**
     * Mirrors selectItem1 with the two rows swapped, recording choice 2 and the BaseOtherMyCar
     * code.
     */
    private void selectItem2(FragmentTelematicsRetailerSelectBinding binding) {
        selectedItem = 2;
        // 購入元選択欄項目１を非活性
        binding.item1.setBackgroundResource(R.drawable.bg_border_blue_button);
        binding.rButton1.setChecked(false);
        binding.rButton1Text.setTextColor(Color.parseColor("#0072B1"));
        // 購入元選択欄項目２を活性
        binding.item2.setBackgroundResource(R.drawable.bg_border_filledblue_button);
        binding.rButton2.setChecked(true);
        binding.rButton2Text.setTextColor(Color.parseColor("#FFFFFF"));
        // 次へボタン活性/非活性状態
        binding.buttonNext.setContentDescription("selectNextBtn");
        binding.buttonNext.setEnabled(true);

        // 次へボタン
        purchaseResourceType = PurchaseSourceType.BaseOtherMyCar.getApiCode();
        RxView.clicks(binding.buttonNext)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe((v) -> {
                    // 処理中は二重送信対策として非活性
                    binding.buttonNext.setEnabled(false);
                    // 同意確認状態をリセット
                    getSharedPreferences(getContext())
                            .edit().putBoolean(SHAREDPREF_CONSENT_CONFIRMSTION, false).apply();
                    // 車両判定画面へ遷移
                    pushContents(TelematicsCarJudgementFragment
                            .newInstance(getArguments().getString(ARGS_KEY_TEMPORARY_TELEMATICS_CONTRACT_ID)), null);
                    binding.buttonNext.setEnabled(true);
                });
    }

    /**
     * Opens the private preferences file named after TelematicsConsentConfirmationFragment, so the
     * consent flag reset here lands in that class's file.
     */
    private static SharedPreferences getSharedPreferences(Context context) {
        return context.getSharedPreferences(TelematicsConsentConfirmationFragment.class.getName(), Context.MODE_PRIVATE);
    }
}

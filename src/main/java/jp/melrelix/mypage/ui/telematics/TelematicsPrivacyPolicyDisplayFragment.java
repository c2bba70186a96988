/*
 * Fetches the current telematics privacy policy and shows today's date with a label, the policy
 * name, and a link whose URL is the policy's file path. Tapping the link opens a popup web view of
 * that file. The popup's height is the window's visible display height minus 44dp. popupWindow and
 * popupWindowFlag are shared between the link handler, the popup's close button and onDestroyView.
 * The flag stops a second popup from being opened over the first and tells onDestroyView whether a
 * popup is still showing and must be dismissed.
 */
package jp.melrelix.mypage.ui.telematics;

import android.graphics.Rect;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.URLSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;

import com.ixvabex.lib.app.BaseActivity;
import com.ixvabex.lib.app.BaseFragment;
import com.ixvabex.lib.app.tracking.Tracker;
import com.jakewharton.rxbinding.view.RxView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import jp.melrelix.mypage.R;
import jp.melrelix.mypage.api.ApiServiceManager;
import jp.melrelix.mypage.api.model.TelematicsPrivacyPolicyInfo;
import jp.melrelix.mypage.api.response.ResponseTelematicsPrivacyPolicyInfo;
import jp.melrelix.mypage.databinding.FragmentTelematicsPrivacyPolicyBinding;

import retrofit2.Response;

import rx.Observable;

/**
 * テレマティックス用プライバシーポリシー表示画面
 */
@BaseActivity.ActionBarTitle(R.string.terms_pri)
@Tracker.TrackScreen("telematics|telematicsPrivacyPolicyDisplay")
public class TelematicsPrivacyPolicyDisplayFragment extends BaseFragment {

    private FragmentTelematicsPrivacyPolicyBinding mBinding;
    /**
     * Kept so that the close button and onDestroyView can dismiss the same popup; stays null until
     * the link is first tapped.
     */
    private PopupWindow popupWindow;
    /**
     * True from showAtLocation until the close button or onDestroyView dismisses the popup.
     */
    private boolean popupWindowFlag;

    public static TelematicsPrivacyPolicyDisplayFragment newInstance() {
        return new TelematicsPrivacyPolicyDisplayFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // レイアウトインスタンス作成
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_telematics_privacy_policy, container, false);

        // プライバシーポリシー取得
        callGetPrivacyPolicyInfo().subscribe(response -> {
            // An unsuccessful response leaves the date, title and link empty and attaches no click
            // handling.
            if (response.isSuccessful()) {
                TelematicsPrivacyPolicyInfo privacyPolicyInfo = response.body().data;

                // 現在の日時を取得
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy年M月d日");
                // Formatted with the device's default time zone; single-digit months and days are
                // not zero-padded under the M and d pattern letters.
                Date date = new Date();
                String timeString = simpleDateFormat.format(date) + " " + getResources().getString(R.string.telematics_privacy_policy_display_time);
                mBinding.textTime.setText(timeString);

                // タイトルに表示
                mBinding.privacyPolicyTitle.setText(privacyPolicyInfo.privacyPolicyName);

                SpannableString spanLink = new SpannableString(getResources().getString(R.string.telematics_privacy_policy_display_detail_link));
                // The span runs from index 0 to the full length of the label, so the whole text
                // becomes the link.
                spanLink.setSpan(new URLSpan(privacyPolicyInfo.filePath), 0, getResources().getString(R.string.telematics_privacy_policy_display_detail_link).length(), SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
                mBinding.detailLink.setText(spanLink);

                // Click handling is attached inside the fetch callback, so the link does nothing
                // until the policy info and its file path are available.
                RxView.clicks(mBinding.detailLink)
                        .throttleFirst(500, TimeUnit.MILLISECONDS)
                        .subscribe(v -> {
                            mBinding.detailLink.setEnabled(false);

                            // While a popup is showing, further taps are ignored, so popups never
                            // stack.
                            if(!popupWindowFlag) {
                                // プライバシーポリシー詳細表示ポップアップを開く
                                initPopWindow(mBinding.detailLink, privacyPolicyInfo.filePath);
                            }
                            mBinding.detailLink.setEnabled(true);
                        });
            }
        });

        return mBinding.getRoot();
    }

    /**
     * ポップアップの初期化
     * @param detailLink 詳細リンク
     * @param privacyPolicyUrl プライバシーポリシー詳細URL
     */
    private void initPopWindow(View detailLink, String privacyPolicyUrl) {
        // ポップアップViewを作成
        LayoutInflater inflater = LayoutInflater.from(getActivity().getBaseContext());
        // Inflated with a null root, so the size comes from the PopupWindow parameters rather than
        // from the layout's root.
        View popupWindowView = inflater.inflate(R.layout.item_popup_webview, null, false);
        WebView webViewPopUp = popupWindowView.findViewById(R.id.webViewPopUp);
        webViewPopUp.loadUrl(privacyPolicyUrl);
        ImageView closeBtn = popupWindowView.findViewById(R.id.infoCloseBtn);

        // ポップアップ画面用のインスタンスを作成
        popupWindow = new PopupWindow(popupWindowView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, false);

        // ポップアップのサイズを設定
        setPopupWindowSize(popupWindow);

        // ポップアップ画面を表示
        popupWindow.showAtLocation(detailLink, Gravity.BOTTOM, 0, 0);

        // ポップアップ表示中フラグ更新
        popupWindowFlag = true;

        // 「閉じる」ボタンを押し下げるとポップアップ画面を閉じる
        closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {// ポップアップ表示中フラグ更新
                popupWindowFlag = false;
                // ポップアップ画面を閉じる
                popupWindow.dismiss();
            }
        });
    }

    /**
     * ポップアップのサイズを設定
     * @param window ポップアップ
     */
    private void setPopupWindowSize(PopupWindow window) {
        // 表示領域の高さからアクションバー分の高さを引く
        int actionBarHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 44f, getResources().getDisplayMetrics());
        Rect rectangle = new Rect();
        Window windows = getActivity().getWindow();
        // Fills the rectangle with the window area that is not covered by system decorations such
        // as the status bar.
        windows.getDecorView().getWindowVisibleDisplayFrame(rectangle);
        int tmpHeight = rectangle.height() - actionBarHeight;
        window.setHeight(tmpHeight);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Checks the flag before dismissing, because popupWindow stays null when no popup was ever
        // opened.
        if (popupWindowFlag) {
            // ポップアップ表示中フラグ更新
            popupWindowFlag = false;
            // ポップアップ画面を閉じる
            popupWindow.dismiss();
        }

        popupWindow = null;
    }

    /**
     * プライバシーポリシー取得処理
     * @return レスポンス
     */
    private static Observable<Response<ResponseTelematicsPrivacyPolicyInfo>> callGetPrivacyPolicyInfo() {
        // Thin wrapper that returns the observable for fetching the privacy policy info.
        return ApiServiceManager.telematicsApi().TermsOfUse_GetPrivacyPolicyInfo("");
    }

}

/*
 * Lets the user choose how to register a car: scan a QR code, enter data manually, or take a
 * second manual path. The QR choice starts a zxing scanner limited to QR codes. onActivityResult
 * parses the scanned text as JSON, checks fixed lengths on five keys through
 * getValueCheckValidation, and then pushes either a confirm screen with the data or an error
 * screen. The static isErrorQrCode links the error path to onResume, which reopens the scanner
 * when the user comes back. The chosen method is saved as isFromQRFlag in the "trackingInfo"
 * preferences for the completion screen to read.
 */
package jp.melrelix.mypage.ui.mycar.register;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.ixvabex.lib.app.tracking.Tracker;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.jakewharton.rxbinding.view.RxView;
import com.newrelic.agent.android.instrumentation.LogInstrumentation;

import jp.melrelix.mypage.R;
import jp.melrelix.mypage.api.model.QrCodeData;
import jp.melrelix.mypage.databinding.FragmentMycarInduceRegistrationBinding;
import jp.melrelix.mypage.newrelic.NewRelicHelper;
import jp.melrelix.mypage.newrelic.target.RegistrationMyCarCommon;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * マイカー登録誘導表示
 */
public class MyCarInduceRegistrationFragment extends BaseMyCarRegistrationFragment implements Tracker.TrackScreenSource {

  /**
   * Static and set by newInstance instead of being stored in arguments. Every instance therefore
   * sees the value from the latest newInstance call, and re-creation does not restore it. Being a
   * Boolean, it may be null.
   */
  private static Boolean isFromMenuFlag;
  /**
   * Set to true after an invalid scan. onResume then reopens the scanner once and clears the flag.
   * onCreate clears it so that a new instance does not start scanning on its first resume.
   */
  public static boolean isErrorQrCode;

  public static MyCarInduceRegistrationFragment newInstance(Boolean isFromMenu) {
    MyCarInduceRegistrationFragment instance = new MyCarInduceRegistrationFragment();
    isFromMenuFlag = isFromMenu;
    return instance;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    isErrorQrCode = false;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // Bindingクラスを取得しViewを保持
    FragmentMycarInduceRegistrationBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_mycar_induce_registration, container, false);

    // QRコード読み取りボタン
    RxView.clicks(binding.llQrCode)
        .subscribe(view -> {
          NewRelicHelper.recordBreadcrumb(RegistrationMyCarCommon.RegistrationMethodSelectionScreen.TAP_SCAN_QR);
          // commit writes synchronously, so the flag is stored before the scanner opens. The
          // completion screen reads it to choose QR breadcrumbs and screen names.
          getActivity().getSharedPreferences("trackingInfo", 0).edit().putBoolean("isFromQRFlag", true).commit();
          this.showQrReader();
        });

    // 手動入力で登録ボタン
    RxView.clicks(binding.llManual)
        .subscribe(view -> {
          NewRelicHelper.recordBreadcrumb(RegistrationMyCarCommon.RegistrationMethodSelectionScreen.TAP_VEHICLE_INSPECTION);
          getActivity().getSharedPreferences("trackingInfo", 0).edit().putBoolean("isFromQRFlag", false).commit();
          pushContents(new MyCarRegistrationFragment(), null);
        });

    // 手動入力で登録ボタン（NonFoundation）
    RxView.clicks(binding.llManualNonFoundation)
        .subscribe(view -> {
          // This path writes no isFromQRFlag, so the value left by an earlier choice stays in
          // place.
          NewRelicHelper.recordBreadcrumb(RegistrationMyCarCommon.RegistrationMethodSelectionScreen.TAP_HKBN);
          pushContents(new MyCarRegisterNonFoundationFragment(), null);
        });

    // Puts the menu flag on the activity intent. The completion screen reads it from there with
    // getBooleanExtra.
    getActivity().getIntent().putExtra("isFromMenu",isFromMenuFlag);
    return binding.getRoot();
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
  }

  @Override
  public String getScreenName() {
    // For example "member|register|car_register|method" when the back stack starts at member
    // registration input, and "car_register|method" otherwise.
    return (isFromRegistration() ? "member|register|" : "") + "car_register|method";
  }

  @Override
  public void onResume() {
    super.onResume();
      NewRelicHelper.recordBreadcrumb(RegistrationMyCarCommon.RegistrationMethodSelectionScreen.MOVE);

      // Reopens the scanner when the user returns from the QR error screen, then clears the flag
      // so that this happens only once.
      if (isErrorQrCode) {
          showQrReader();
          isErrorQrCode = false;
      }
  }

  private void showQrReader() {
    IntentIntegrator integrator;
    integrator = IntentIntegrator.forSupportFragment(this)
            .setBeepEnabled(false)
            .setOrientationLocked(true)
            .setCaptureActivity(QrCodeCaptureActivity.class)
            .setDesiredBarcodeFormats(IntentIntegrator.QR_CODE);
    // Also passes the menu flag to the capture activity.
    integrator.addExtra("isFromMenu", isFromMenuFlag);
    integrator.initiateScan();
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent intent) {
    // parseActivityResult returns null for request codes that do not belong to the scanner, and
    // the contents are null when a scan is cancelled. Both cases fall through to super.
    IntentResult scanResult = IntentIntegrator.parseActivityResult(requestCode, resultCode, intent);
    if (scanResult != null && scanResult.getContents() != null) {

      String data = scanResult.getContents();
      // Logs only that data arrived, not its content.
      LogInstrumentation.d("test", "QR data received");

      // 画面遷移
      QrCodeData qrCodeData = new QrCodeData();
      try {

        // A non-JSON string, a missing required key, or a required value of the wrong length each
        // throws JSONException. Any one of these stops the whole parse.
        JSONObject json = new JSONObject(data);
        qrCodeData.agent = this.getValueCheckValidation(QrCodeDataTYPE.AGENT, json);
        qrCodeData.id = this.getValueCheckValidation(QrCodeDataTYPE.ID, json);
        qrCodeData.encryptedMail = this.getValueCheckValidation(QrCodeDataTYPE.ENCRYPTED_MAIL, json);
        qrCodeData.order_no = this.getValueCheckValidation(QrCodeDataTYPE.ORDER_NO, json);
        qrCodeData.car_nm_cd = this.getValueCheckValidation(QrCodeDataTYPE.CAR_NM_CD, json);
        qrCodeData.car_nm = this.getValueCheckValidation(QrCodeDataTYPE.CAR_NM, json);
        qrCodeData.car_mdl_cd = this.getValueCheckValidation(QrCodeDataTYPE.CAR_MDL_CD, json);
        qrCodeData.car_mdl_nm = this.getValueCheckValidation(QrCodeDataTYPE.CAR_MDL_NM, json);
        qrCodeData.model = this.getValueCheckValidation(QrCodeDataTYPE.MODEL, json);
        qrCodeData.op = this.getValueCheckValidation(QrCodeDataTYPE.OP, json);
        qrCodeData.color_cd1 = this.getValueCheckValidation(QrCodeDataTYPE.COLOR_CD1, json);
        qrCodeData.color_nm1 = this.getValueCheckValidation(QrCodeDataTYPE.COLOR_NM1, json);
        qrCodeData.color_cd2 = this.getValueCheckValidation(QrCodeDataTYPE.COLOR_CD2, json);
        qrCodeData.color_nm2 = this.getValueCheckValidation(QrCodeDataTYPE.COLOR_NM2, json);
        qrCodeData.dlr_id = this.getValueCheckValidation(QrCodeDataTYPE.DLR_ID, json);
        qrCodeData.sales_id = this.getValueCheckValidation(QrCodeDataTYPE.SALES_ID, json);
      } catch (JSONException e) {

        // QRコード読み込みでエラーの場合は画面遷移
        isErrorQrCode = true;
        // The flag is set before pushing the error screen, so returning from it reopens the
        // scanner in onResume.
        pushContents(new MyCarRegisterQrcodeErrorFragment(), null);
        return;
      }

      // QRコード読み込みでエラーではない場合
      isErrorQrCode = false;
      pushContents(MyCarRegisterConfirmFragment.newInstance(null, "00-0000-0000", "0000", qrCodeData), null);
    } else {
      super.onActivityResult(requestCode, resultCode, intent);
    }
  }

    /**
     * Pairs each JSON key with a required length. The length is checked only for the five types
     * listed in getValueCheckValidation; the other entries hold 0 and are never checked.
     */
    private enum QrCodeDataTYPE {
        AGENT("agent", 4),
        ID("id", 11),
        ENCRYPTED_MAIL("encryptedMail", 0),
        ORDER_NO("order_no", 14),
        CAR_NM_CD("car_nm_cd", 0),
        CAR_NM("car_nm", 0),
        CAR_MDL_CD("car_mdl_cd", 0),
        CAR_MDL_NM("car_mdl_nm", 0),
        MODEL("model", 0),
        OP("op", 0),
        COLOR_CD1("color_cd1", 0),
        COLOR_NM1("color_nm1", 0),
        COLOR_CD2("color_cd2", 0),
        COLOR_NM2("color_nm2", 0),
        DLR_ID("dlr_id", 3),
        SALES_ID("sales_id", 5);

        private final String key;
        private final int length;

        QrCodeDataTYPE(final String key, final int length) {
            this.key = key;
            this.length = length;
        }

    }

    /**
     * AGENT, ID, ORDER_NO, DLR_ID and SALES_ID must be present and exactly the enum length. For
     * example, a 4-character agent passes, while 3 or 5 characters throws. Other keys are
     * optional, and optString gives an empty string when they are missing.
     */
    private String getValueCheckValidation(QrCodeDataTYPE type, JSONObject json) throws JSONException {
        switch(type) {
            case AGENT:
            case ID:
            case ORDER_NO:
            case DLR_ID:
            case SALES_ID:
                final String value = json.getString(type.key);
                if (value.length() != type.length) {
                    throw new JSONException("validation error.");
                }
                return value;
            default: return json.optString(type.key);
        }
    }

  @Override
  public boolean isWithConversionParams() {
    return false;
  }
}

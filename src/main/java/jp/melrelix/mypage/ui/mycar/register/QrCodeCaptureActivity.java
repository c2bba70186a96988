/*
 * Shows a full-screen QR scanner built on the journeyapps CaptureManager, which reads its options
 * from the launching intent and must receive every lifecycle call forwarded from here. The layout
 * draws behind the system bars, and the toolbar is moved down by the status bar inset. The scanner
 * laser is hidden by overwriting a field of the viewfinder through reflection. The back and
 * dismiss buttons both finish the activity, and on destroy a screen view is tracked under a name
 * chosen by the isFromMenu extra.
 */
package jp.melrelix.mypage.ui.mycar.register;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;

import com.ixvabex.lib.app.BaseActivity;
import com.ixvabex.lib.app.BaseModalActivity;
import com.ixvabex.lib.app.tracking.TrackerManager;
import com.journeyapps.barcodescanner.CaptureManager;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.journeyapps.barcodescanner.ViewfinderView;

import java.lang.reflect.Field;

import jp.melrelix.mypage.R;
import jp.melrelix.mypage.newrelic.NewRelicHelper;
import jp.melrelix.mypage.newrelic.target.RegistrationMyCarQr;
import jp.melrelix.mypage.ui.common.ModalActivity;

public class QrCodeCaptureActivity extends BaseActivity {

    /**
     * Created in onCreate; onResume, onPause and onDestroy are forwarded to it, so it must be
     * non-null before they run.
     */
    private CaptureManager capture;

    private ViewfinderView viewfinderView;


    @Override
    protected int getContentsFragmentFrameId() {
        return 0;
    }

    @Override
    protected Class<? extends BaseModalActivity> getModalActivityClass() {
        return ModalActivity.class;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_qrcode_reader);

        // Lets content extend under the system bars, which is why the toolbar margin is adjusted
        // below.
        WindowCompat.setDecorFitsSystemWindows(this.getWindow(), false);

        // The top inset of the system bars becomes the toolbar's top margin, so the toolbar sits
        // below the status bar. The insets are returned unconsumed so other views still receive
        // them.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.toolbar), (v, windowInsets) -> {
            Insets insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
            ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
            mlp.topMargin = insets.top;
            v.setLayoutParams(mlp);

            return windowInsets;
        });

        DecoratedBarcodeView barcodeView = (DecoratedBarcodeView) findViewById(R.id.zxing_barcode_scanner);

        capture = new CaptureManager(this, barcodeView);
        // Reads scan settings from the intent and restores any saved state before decode() starts
        // scanning.
        capture.initializeFromIntent(getIntent(), savedInstanceState);

        capture.decode();

        viewfinderView = (ViewfinderView)findViewById(R.id.zxing_viewfinder_view);
        // Must run after viewfinderView is assigned on the line above.
        disableLaser();

        View.OnClickListener finishActivity = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        };

        // 戻る、閉じる、それぞれクリックでfinish
        findViewById(R.id.btn_toolbar_back).setOnClickListener(finishActivity);
        findViewById(R.id.btn_toolbar_dismiss).setOnClickListener(finishActivity);
    }

    @Override
    protected void onResume() {
        super.onResume();
        capture.onResume();

        NewRelicHelper.recordBreadcrumb(RegistrationMyCarQr.ScanQrCodeScreen.MOVE);
    }

    @Override
    protected void onPause() {
        super.onPause();
        capture.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        capture.onDestroy();

        // Defaults to true when the extra is absent, so the menu screen name is used unless the
        // caller passes false.
        Boolean isFromMenu = this.getIntent().getBooleanExtra("isFromMenu", true);

        // The new fragment serves only as the tracking source passed to trackScreen and is never
        // shown.
        MyCarInduceRegistrationFragment fragment = new MyCarInduceRegistrationFragment();
        if(isFromMenu){
            TrackerManager.sharedInstance().trackScreen(fragment, "car_register|qr_reader");
        }else{
            TrackerManager.sharedInstance().trackScreen(fragment, "member|register|car_register|qr_reader");
        }
    }

    private void disableLaser() {
        try {
            // Replaces the viewfinder's SCANNER_ALPHA array with a single 0, so the laser is drawn
            // fully transparent. If the field is missing or cannot be set, the exception is
            // ignored and the laser stays as drawn by the library.
            Field field = viewfinderView.getClass().getDeclaredField("SCANNER_ALPHA");
            field.setAccessible(true);
            int[] value =  { 0 };
            field.set(viewfinderView, value);
        } catch (NoSuchFieldException e) {
        } catch (IllegalAccessException e) {
        }
    }
}

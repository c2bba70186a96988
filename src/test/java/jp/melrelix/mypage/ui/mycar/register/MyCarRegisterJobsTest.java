/*
 * Runs my-car registration end to end against the stub server. Each test logs in a member by
 * token, goes through menu, settings and register-my-car to the registration-method screen, and
 * then takes the QR, vehicle-data or non-foundation path. Outcomes are checked in the server's
 * state with `memberCar`, which matches a car by a field value and by membership in the member's
 * `carIds`. `sMenu` carries the menu activity's controller from `openRegistrationMethods` to
 * `dismiss`, so `dismiss` works only after that helper has run in the same test.
 */
package jp.melrelix.mypage.ui.mycar.register;

import static jp.melrelix.mypage.Screens.find;
import static jp.melrelix.mypage.Screens.idle;
import static jp.melrelix.mypage.Screens.next;
import static jp.melrelix.mypage.Screens.open;
import static jp.melrelix.mypage.Screens.pickDate;
import static jp.melrelix.mypage.Screens.started;
import static jp.melrelix.mypage.Screens.tap;
import static jp.melrelix.mypage.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.NumberPicker;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.zxing.client.android.Intents;
import com.ixvabex.lib.app.BaseActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.threeten.bp.LocalDate;

import java.lang.reflect.Field;
import java.util.List;

import jp.melrelix.mypage.R;
import jp.melrelix.mypage.Screens;
import jp.melrelix.mypage.StubServer;
import jp.melrelix.mypage.ui.common.picker.NumbersPicker;
import jp.melrelix.mypage.ui.common.widget.PhoneNumberEdit2;
import jp.melrelix.mypage.ui.top.TopActivity;

/** マイカー登録（QRコード、車両データ、非基盤車）をメニューの設定から行う。 */
@RunWith(RobolectricTestRunner.class)
public class MyCarRegisterJobsTest {

    /**
     * A fresh stub per test; `server.state()` is its live JSON, read by `memberCar` and edited
     * directly in the car-limit test.
     */
    @Rule
    public final StubServer server = new StubServer();

    /** メニューのモーダル（設定画面） */
    private static ActivityController<? extends Activity> sMenu;

    @Test
    public void registerByScanningTheOrderQrCode() throws Exception {
        BaseActivity modal = openRegistrationMethods("sample-member-token");
        modal.findViewById(R.id.ll_qr_code).performClick();
        // The first started intent with an explicit component must be the QR reader.
        Intent scan = started(modal, i -> i.getComponent() != null);
        assertEquals(QrCodeCaptureActivity.class.getName(), scan.getComponent().getClassName());

        // 読み取り画面が注文 QR の内容を返す
        String qr = "{agent:'AG01', id:'ORD00000001', order_no:'12345678901234', dlr_id:'D01', sales_id:'SL001',"
                + " car_mdl_nm:'クロストレック', model:'Limited', color_nm1:'オアシスブルー'}";
        // Simulates the reader returning RESULT_OK with the QR text under the scan-result extra.
        shadowOf(modal).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra(Intents.Scan.RESULT, qr));
        idle();
        // A well-formed order QR leads straight to the confirm screen, which shows its model name.
        assertTrue(modal.getContents() instanceof MyCarRegisterConfirmFragment);
        assertEquals("クロストレック", text(modal, R.id.text_car_model));

        modal.findViewById(R.id.btn_register).performClick();
        StubServer.idleUntil(() -> modal.getContents() instanceof MyCarRegisterComplete);
        // The order number in the QR is stored as `orderControlNumber` on a car that belongs to
        // the member at index 0.
        assertNotNull(memberCar(0, "orderControlNumber", "12345678901234"));
        dismiss(modal);
    }

    @Test
    public void aQrCodeWithAFieldOfTheWrongLengthShowsTheErrorScreen() throws Exception {
        BaseActivity modal = openRegistrationMethods("sample-member-token");
        modal.findViewById(R.id.ll_qr_code).performClick();
        Intent scan = started(modal, i -> i.getComponent() != null);
        // 販売店 ID が2桁
        String qr = "{agent:'AG01', id:'ORD00000001', order_no:'12345678901234', dlr_id:'D1', sales_id:'SL001'}";
        shadowOf(modal).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra(Intents.Scan.RESULT, qr));
        idle();
        // The malformed field leads to the error screen instead of confirm, and no car with that
        // order number is added.
        assertTrue(modal.getContents() instanceof MyCarRegisterQrcodeErrorFragment);
        assertNull(memberCar(0, "orderControlNumber", "12345678901234"));
    }

    @Test
    public void registerByVehicleData() throws Exception {
        BaseActivity modal = openRegistrationMethods("sample-member-token");
        modal.findViewById(R.id.ll_manual).performClick();
        idle();
        // 5678 is the number-plate value entered together with the chassis number.
        enterVehicleData(modal, "VN5-098765", 5678);
        modal.findViewById(R.id.btn_register).performClick();
        // The first register looks the car up and shows the confirm screen; the second one on that
        // screen stores it.
        StubServer.idleUntil(() -> modal.getContents() instanceof MyCarRegisterConfirmFragment);
        assertEquals("レヴォーグ", text(modal, R.id.text_car_model));

        modal.findViewById(R.id.btn_register).performClick();
        StubServer.idleUntil(() -> modal.getContents() instanceof MyCarRegisterComplete);
        assertEquals("S001", memberCar(0, "chassisNumber", "VN5-098765").get("shopCode").getAsString());
        dismiss(modal);
    }

    @Test
    public void vehicleDataOfAnotherMembersCarOrNoCarIsNotRegistered() throws Exception {
        // 佐藤さん（会員3）: 山田さんの車は登録済みのアラート
        BaseActivity modal = openRegistrationMethods("user-member-token");
        modal.findViewById(R.id.ll_manual).performClick();
        idle();
        enterVehicleData(modal, "SK9-045678", 4321);
        modal.findViewById(R.id.btn_register).performClick();
        StubServer.idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        // The expected alert text is the app's `api_error_message_503` string.
        assertEquals(modal.getString(R.string.api_error_message_503), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());

        // 合わないナンバー: 該当なしの画面
        ShadowAlertDialog.getLatestAlertDialog().dismiss();
        ((NumbersPicker) modal.findViewById(R.id.picker_number_plate)).setValue(1111);
        // With the plate changed to 1111, the same chassis number matches nothing and the no-match
        // screen appears.
        modal.findViewById(R.id.btn_register).performClick();
        StubServer.idleUntil(() -> modal.getContents() instanceof MyCarRegisterNonMatchFragment);
        // Neither attempt adds the car to this member.
        assertNull(memberCar(2, "chassisNumber", "SK9-045678"));
    }

    @Test
    public void registerANonFoundationCarKnownToTelematics() throws Exception {
        BaseActivity modal = openRegistrationMethods("sample-member-token");
        modal.findViewById(R.id.ll_manual_non_foundation).performClick();
        // テレマに登録済みでマイカーにない BRZ を選ぶと入力欄が埋まる
        StubServer.idleUntil(() -> modal.findViewById(R.id.ll_vehicle_list) != null
                && ((ViewGroup) modal.findViewById(R.id.ll_vehicle_list)).getChildCount() == 1);
        ((ViewGroup) modal.findViewById(R.id.ll_vehicle_list)).getChildAt(0).performClick();
        // Picking the one listed vehicle fills in its chassis number.
        assertEquals("ZD8-011111", text(modal, R.id.edit_text_chassis_number));
        pickDate(modal, R.id.picker_delivered_date, LocalDate.of(2026, 8, 10));
        pickDate(modal, R.id.picker_inspection_expiration_date, LocalDate.now().plusYears(2));
        // With both dates picked, the register button must be enabled.
        assertTrue(modal.findViewById(R.id.btn_register).isEnabled());

        JsonObject car = registerNonFoundation(modal, "ZD8-011111");
        assertEquals("HKBNTNP", car.get("shopCode").getAsString());
        // The picked delivery date is stored in ISO form.
        assertEquals("2026-08-10", car.get("carDeliveryDate").getAsString());
        dismiss(modal);
    }

    @Test
    public void registerANonFoundationCarByHand() throws Exception {
        BaseActivity modal = openRegistrationMethods("sample-member-token");
        modal.findViewById(R.id.ll_manual_non_foundation).performClick();
        StubServer.idleUntil(() -> modal.findViewById(R.id.tv_other_vehicle) != null && modal.findViewById(R.id.tv_other_vehicle).isShown());
        // 一覧にない車:「その他車両」を選んで全部を入力する
        tap(modal.findViewById(R.id.tv_other_vehicle));
        // 初度登録年月から（まだどの欄にもフォーカスがない）: 年と月の目盛りを回して OK
        tap(modal.findViewById(R.id.picker_initial_registration_date));
        // The initial-registration field opens a dialog with number wheels.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The first `NumberPicker`'s parent holds the wheels; child 0 is the year and child 1 the
        // month.
        ViewGroup wheels = (ViewGroup) find(dialog.getWindow().getDecorView(), NumberPicker.class).getParent();
        ((NumberPicker) wheels.getChildAt(0)).setValue(2025);
        ((NumberPicker) wheels.getChildAt(1)).setValue(4);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        // Year 2025 and month 4 show as "2025年4月", and the registered car stores "202504".
        assertEquals("2025年4月", text(modal, R.id.picker_initial_registration_date));
        ((EditText) modal.findViewById(R.id.edit_text_chassis_number)).setText("SJG-033333");

        pickDate(modal, R.id.picker_delivered_date, LocalDate.of(2025, 4, 20));
        pickDate(modal, R.id.picker_inspection_expiration_date, LocalDate.now().plusYears(2));
        ((EditText) modal.findViewById(R.id.edit_text_car_type)).setText("SKE");
        // 車種: ポップアップの一覧から選ぶ
        tap(modal.findViewById(R.id.picker_modal_no));
        // The model list appears in a popup window rather than a dialog; row 1 is "フォレスター".
        ListView models = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.list);
        models.performItemClick(null, 1, models.getItemIdAtPosition(1));
        idle();
        assertEquals("フォレスター", text(modal, R.id.picker_modal_no));
        ((EditText) modal.findViewById(R.id.edit_text_grade)).setText("Advance");
        ((EditText) modal.findViewById(R.id.edit_text_number_plate_location)).setText("品川");
        ((EditText) modal.findViewById(R.id.edit_text_number_plate_category)).setText("300");
        ((EditText) modal.findViewById(R.id.edit_text_number_plate_kana)).setText("さ");
        ((EditText) modal.findViewById(R.id.edit_text_number_plate_no)).setText("5678");
        // Lets field watchers run before the button state is checked.
        idle();
        assertTrue(modal.findViewById(R.id.btn_register).isEnabled());

        JsonObject car = registerNonFoundation(modal, "SJG-033333");
        assertEquals("202504", car.get("firstRegistrationYearMonth").getAsString());
        assertEquals("フォレスター", car.get("modelName").getAsString());
        dismiss(modal);
    }

    @Test
    public void aMemberWithFiveCarsIsToldTheLimit() throws Exception {
        JsonObject db = server.state();
        // Adds three copies of member 0's first car with ids 11 to 13 and chassis numbers such as
        // "GT7-000011", and links each to that member's `carIds`.
        for (int carId = 11; carId <= 13; carId++) {
            JsonObject car = db.getAsJsonArray("cars").get(0).getAsJsonObject().deepCopy();
            car.addProperty("carId", carId);
            car.addProperty("chassisNumber", "GT7-0000" + carId);
            db.getAsJsonArray("cars").add(car);
            db.getAsJsonArray("members").get(0).getAsJsonObject().getAsJsonArray("carIds").add(carId);
        }
        TopActivity top = open(TopActivity.class, StubServer.logIn("sample-member-token"));
        top.findViewById(R.id.btn_footer_menu).performClick();
        BaseActivity menu = next(top);
        menu.findViewById(R.id.btn_settings).performClick();
        idle();
        menu.findViewById(R.id.btn_register_mycar).performClick();
        idle();
        // The limit alert appears on the menu instead of the registration modal.
        assertEquals(menu.getString(R.string.alert_register_mycar_limit_message),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        // `started` returning null shows that no registration screen was launched.
        assertNull(started(menu, i -> i.getComponent() != null));
    }

    /** Top → メニュー → 設定 →「マイカー登録」→ 登録方法の選択画面。 */
    private static BaseActivity openRegistrationMethods(String token) throws Exception {
        TopActivity top = open(TopActivity.class, StubServer.logIn(token));
        top.findViewById(R.id.btn_footer_menu).performClick();
        BaseActivity menu = next(top);
        // Kept so that `dismiss` can take the menu back through its lifecycle once the modal
        // closes.
        sMenu = Screens.controller(menu);
        menu.findViewById(R.id.btn_settings).performClick();
        idle();
        menu.findViewById(R.id.btn_register_mycar).performClick();
        BaseActivity modal = next(menu);
        // The first action on the opened modal leads to the registration-method chooser, which the
        // assertion checks.
        modal.findViewById(R.id.btn_action1).performClick();
        idle();
        assertTrue(modal.getContents() instanceof MyCarInduceRegistrationFragment);
        return modal;
    }

    private static void enterVehicleData(BaseActivity modal, String chassisNumber, int plate) throws Exception {
        // 販売店の一覧（API から届く）が来たら、最初に販売店の欄をタップして選ぶ（まだどの欄にもフォーカスがない）
        Fragment input = modal.getContents();
        // The private dealer list from the API is read by reflection; tapping the picker before it
        // is filled would offer no rows.
        Field dealers = MyCarRegistrationFragment.class.getDeclaredField("mDealers");
        dealers.setAccessible(true);
        StubServer.idleUntil(() -> !((List<?>) get(dealers, input)).isEmpty());
        tap(modal.findViewById(R.id.picker_shop));
        // The dealer picker is an alert-dialog list; row 0 is the dealer shown afterwards.
        ListView items = ShadowAlertDialog.getLatestAlertDialog().getListView();
        items.performItemClick(null, 0, items.getItemIdAtPosition(0));
        idle();
        assertEquals("東京スバル", text(modal, R.id.picker_shop));
        EditText chassis = modal.findViewById(R.id.edit_text_chassis_number);
        chassis.setText(chassisNumber);
        ((PhoneNumberEdit2) modal.findViewById(R.id.edit_phone_number)).setValue("09012345678");
        ((NumbersPicker) modal.findViewById(R.id.picker_number_plate)).setValue(plate);
        idle();
        assertTrue(modal.findViewById(R.id.btn_register).isEnabled());
        // Clears the record of the dealer dialog, so a later wait for the latest alert dialog sees
        // only dialogs raised after register is tapped.
        ShadowAlertDialog.reset();
    }

    /** 入力画面の「登録」→ 確認画面の「登録」→ 完了画面。サーバーに登録された会員1の車。 */
    private JsonObject registerNonFoundation(BaseActivity modal, String chassisNumber) throws Exception {
        modal.findViewById(R.id.btn_register).performClick();
        idle();
        assertTrue(modal.getContents() instanceof MyCarRegisterNonFoundationConfirmFragment);
        // The confirm screen's register stores the car; the helper then reads it back from member
        // 0.
        modal.findViewById(R.id.btn_register).performClick();
        StubServer.idleUntil(() -> modal.getContents() instanceof MyCarRegisterNonFoundationCompleteFragment);
        return memberCar(0, "chassisNumber", chassisNumber);
    }

    /**
     * Turns the checked `IllegalAccessException` into an `AssertionError`, so callers such as the
     * dealer-list wait need not declare it.
     */
    private static Object get(Field field, Object of) {
        try {
            return field.get(of);
        } catch (IllegalAccessException e) {
            throw new AssertionError(e);
        }
    }

    /** 完了画面の「トップへ」: 会員情報を読み直してモーダルを閉じ、戻った設定メニューも閉じる。 */
    private static void dismiss(BaseActivity modal) throws Exception {
        modal.findViewById(R.id.btn_dismiss).performClick();
        StubServer.idleUntil(modal::isFinishing);
        // Takes the menu through pause, stop, restart, start and resume, as when it comes back to
        // the front, and expects it to finish itself.
        sMenu.pause().stop().restart().start().resume();
        idle();
        assertTrue(sMenu.get().isFinishing());
    }

    /** The car of the member (index in the data) whose key has the value, or null. */
    private JsonObject memberCar(int memberIndex, String key, String value) {
        JsonObject db = server.state();
        JsonObject member = db.getAsJsonArray("members").get(memberIndex).getAsJsonObject();
        for (JsonElement e : db.getAsJsonArray("cars")) {
            JsonObject car = e.getAsJsonObject();
            // The car must have the key with an equal string value, and its `carId` must be one of
            // the member's `carIds`. The first match is returned; if there is none, the result is
            // null.
            if (car.has(key) && value.equals(car.get(key).getAsString()) && member.getAsJsonArray("carIds").contains(car.get("carId"))) {
                return car;
            }
        }
        return null;
    }
}

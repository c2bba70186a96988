/*
 * Robolectric tests drive member 1's car screens against a StubServer rule, whose JSON state each
 * test can seed before screens open and reads back afterward. One test updates car 2's inspection
 * expiry from its car page. The other tests enter through the menu's update-my-car entry, reached
 * by openUpdateMyCarMenu, and then go to the my-shop setting flow or, once a second non-foundation
 * car is added, to a car list. enterVehicleData fills the my-shop form and submits it, so callers
 * wait for the confirm or non-match screen themselves. car finds a car in the live server state by
 * carId, so assertions see the state as it stands at that moment.
 */
package jp.melrelix.mypage.ui.mycar.update;

import static jp.melrelix.mypage.Screens.carPage;
import static jp.melrelix.mypage.Screens.find;
import static jp.melrelix.mypage.Screens.idle;
import static jp.melrelix.mypage.Screens.next;
import static jp.melrelix.mypage.Screens.open;
import static jp.melrelix.mypage.Screens.pickDate;
import static jp.melrelix.mypage.Screens.shown;
import static jp.melrelix.mypage.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.ixvabex.lib.app.BaseActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.threeten.bp.LocalDate;

import jp.melrelix.mypage.R;
import jp.melrelix.mypage.StubServer;
import jp.melrelix.mypage.ui.common.picker.NumbersPicker;
import jp.melrelix.mypage.ui.common.widget.PhoneNumberEdit2;
import jp.melrelix.mypage.ui.guidance.mycarupdate.MyCarUpdateGuideFragment;
import jp.melrelix.mypage.ui.mycar.register.MyCarRegisterNonMatchFragment;
import jp.melrelix.mypage.ui.mycar.select.MyCarSelectNonFoundationFragment;
import jp.melrelix.mypage.ui.myshop.setting.MyShopSettingCompleteFragment;
import jp.melrelix.mypage.ui.myshop.setting.MyShopSettingConfirmFragment;
import jp.melrelix.mypage.ui.myshop.setting.MyShopSettingFragment;
import jp.melrelix.mypage.ui.top.TopActivity;

/** 非基盤車の車検満了日の更新、マイカー情報更新の案内とマイショップ設定。 */
@RunWith(RobolectricTestRunner.class)
public class MyCarUpdateJobsTest {

    /**
     * Because this is an instance field, JUnit 4 builds a new StubServer for each test method, and
     * the rule wraps that test.
     */
    @Rule
    public final StubServer server = new StubServer();

    @Test
    public void updateTheInspectionExpiryOfANonFoundationCar() throws Exception {
        // 車2（非基盤車）のマイカーのページ →「車検有効期間の更新」
        TopActivity top = open(TopActivity.class, StubServer.logIn("sample-member-token"));
        // Index 1 is the page the comment above calls car 2; the check after the update reads
        // car(2).
        carPage(top, 1).getView().findViewById(R.id.btn_update_ins_exp_date).performClick();
        // The screen started by the click is taken from top with next and used for every later
        // step.
        BaseActivity modal = next(top);
        shown(modal, Fragment.class);
        assertTrue(modal.getContents() instanceof MyCarUpdateInspectionExpirationDateFragment);
        // The old expiry shown here is car 2's value in the seeded state.
        assertEquals("2027/03/31", text(modal, R.id.tv_old_inspection_expiration_date));
        // 日付を選ぶまでは更新できない
        assertFalse(modal.findViewById(R.id.btn_update).isEnabled());

        // 日付のダイアログで選ぶ
        LocalDate date = LocalDate.now().plusYears(2);
        // Two years ahead of today keeps the picked date in the future whenever the test runs.
        pickDate(modal, R.id.picker_inspection_expiration_date, date);
        modal.findViewById(R.id.btn_update).performClick();
        // The update goes through the stub server, so the test spins until the complete screen
        // replaces the form instead of idling once.
        StubServer.idleUntil(() -> modal.getContents() instanceof MyCarUpdateInspectionExpirationDateCompleteFragment);
        // LocalDate.toString gives the ISO year-month-day form, so the stub must hold the saved
        // expiry in exactly that form.
        assertEquals(date.toString(), car(2).get("carInspectionExpirationDate").getAsString());

        modal.findViewById(R.id.btn_dismiss).performClick();
        // Dismissing finishes the modal; the test waits for isFinishing rather than checking it
        // straight away.
        StubServer.idleUntil(modal::isFinishing);
    }

    @Test
    public void setMyShopOfTheOnlyNonFoundationCarFromTheMenu() throws Exception {
        // Car 2 is member 1's only non-foundation car in the seeded state, so no car list comes
        // first.
        BaseActivity modal = openUpdateMyCarMenu();
        // 非基盤車が1台なので案内がそのまま開く
        assertTrue(modal.getContents() instanceof MyCarUpdateGuideFragment);
        modal.findViewById(R.id.btn_setting_myshop).performClick();
        // idle lets the fragment change run before getContents is read.
        idle();
        assertTrue(modal.getContents() instanceof MyShopSettingFragment);
        // The chassis number is filled in from the chosen car before any input.
        assertEquals("SK9-045678", text(modal, R.id.edit_text_chassis_number));

        // 販売店、電話番号、ナンバーで販売店の車両情報と照合する
        enterVehicleData(modal, 4321);
        // The plate 4321 is split into the digit pair 43-21 on the confirm screen.
        StubServer.idleUntil(() -> modal.getContents() instanceof MyShopSettingConfirmFragment);
        assertEquals("多摩 330 ね 43-21", text(modal, R.id.text_number_plate));

        modal.findViewById(R.id.btn_register).performClick();
        StubServer.idleUntil(() -> modal.getContents() instanceof MyShopSettingCompleteFragment);
        // 車は販売店（三鷹店）の登録車両になった
        assertEquals("S002", car(2).get("shopCode").getAsString());
        modal.findViewById(R.id.btn_dismiss).performClick();
        idle();
        assertTrue(modal.isFinishing());
    }

    @Test
    public void aCarTheDealerDoesNotKnowIsNotMoved() throws Exception {
        BaseActivity modal = openUpdateMyCarMenu();
        modal.findViewById(R.id.btn_setting_myshop).performClick();
        idle();
        enterVehicleData(modal, 1111);
        // 「一致する車両が見つかりませんでした」の画面
        StubServer.idleUntil(() -> modal.getContents() instanceof MyCarRegisterNonMatchFragment);
        // The non-match screen leaves car 2 on its seeded shopCode, so nothing was registered.
        assertEquals("HKBNTNP", car(2).get("shopCode").getAsString());
    }

    @Test
    public void severalNonFoundationCarsAreChosenFromAList() throws Exception {
        // 会員1に2台目の非基盤車を足す
        JsonObject second = car(2).deepCopy();
        // deepCopy gives the new car its own JSON tree, so setting its carId, model and chassis
        // does not change car 2.
        second.addProperty("carId", 4);
        second.addProperty("modelName", "レガシィ");
        second.addProperty("chassisNumber", "BS9-000001");
        server.state().getAsJsonArray("cars").add(second);
        // Both the cars array and member 1's carIds must gain id 4 for the member to own the added
        // car.
        server.state().getAsJsonArray("members").get(0).getAsJsonObject().getAsJsonArray("carIds").add(4);

        BaseActivity modal = openUpdateMyCarMenu();
        // With two non-foundation cars the menu shows a chooser instead of the guide.
        assertTrue(modal.getContents() instanceof MyCarSelectNonFoundationFragment);
        ViewGroup items = modal.findViewById(R.id.items);
        // The rows fill only after a server round trip, so the test waits for both.
        StubServer.idleUntil(() -> items.getChildCount() == 2);
        // Row 1 is expected to be car 4; the carId argument checked below confirms it.
        items.getChildAt(1).findViewById(R.id.card_item).performClick();
        idle();
        assertTrue(modal.getContents() instanceof MyCarUpdateGuideFragment);
        modal.findViewById(R.id.btn_update_ins_exp_date).performClick();
        idle();
        // 選んだ車（レガシィ）の車検満了日の更新画面
        assertTrue(modal.getContents() instanceof MyCarUpdateInspectionExpirationDateFragment);
        // The chosen car reaches the update screen as its carId fragment argument.
        assertEquals(4, modal.getContents().getArguments().getInt("carId"));
    }

    /** マイショップ設定の入力: 販売店（一覧の先頭）、電話番号とナンバーを入れて照合する。 */
    private static void enterVehicleData(BaseActivity modal, int plate) throws Exception {
        // The shop dialog can open before the shop list has loaded, so the click is repeated
        // inside the wait until the latest dialog shows at least one row.
        StubServer.idleUntil(() -> {
            modal.findViewById(R.id.picker_shop).performClick();
            return ShadowAlertDialog.getLatestAlertDialog() != null
                    && ShadowAlertDialog.getLatestAlertDialog().getListView().getCount() > 0;
        });
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        ShadowAlertDialog.getLatestAlertDialog().dismiss();
        // Resetting clears the recorded latest alert dialog, so later lookups cannot return this
        // closed list dialog.
        ShadowAlertDialog.reset();
        ((PhoneNumberEdit2) modal.findViewById(R.id.edit_phone_number)).setValue("09012345678");
        // ナンバーは数字ごとの輪のダイアログで
        NumbersPicker numbers = modal.findViewById(R.id.picker_number_plate);
        // The first child of the NumbersPicker opens the dialog with one wheel per digit.
        numbers.getChildAt(0).performClick();
        idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The wheels are the siblings of the first NumberPicker found in the dialog, so their
        // parent's child count is the plate length.
        ViewGroup wheels = (ViewGroup) find(dialog.getWindow().getDecorView(), NumberPicker.class).getParent();
        // The plate is zero-padded to the wheel count: with four wheels, 4321 stays 4321 and 7
        // becomes 0007. Each char minus '0' is that wheel's digit. A plate with more digits than
        // wheels sets only the leading digits, and the value check below then fails.
        String digits = String.format("%0" + wheels.getChildCount() + "d", plate);
        for (int i = 0; i < wheels.getChildCount(); i++) {
            ((NumberPicker) wheels.getChildAt(i)).setValue(digits.charAt(i) - '0');
        }
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        // Checks that the picker joined the wheels back into the plate number before the form is
        // submitted.
        assertEquals(Integer.valueOf(plate), numbers.getValue());
        modal.findViewById(R.id.btn_register).performClick();
    }

    /** Top → メニュー → 設定 →「マイカー情報の更新」。 */
    private BaseActivity openUpdateMyCarMenu() throws Exception {
        TopActivity top = open(TopActivity.class, StubServer.logIn("sample-member-token"));
        top.findViewById(R.id.btn_footer_menu).performClick();
        BaseActivity menu = next(top);
        shown(menu, Fragment.class);
        menu.findViewById(R.id.btn_settings).performClick();
        idle();
        // The entry must be visible before the click, because performClick on a hidden view would
        // still fire.
        assertTrue(menu.findViewById(R.id.btn_update_mycar).isShown());
        menu.findViewById(R.id.btn_update_mycar).performClick();
        idle();
        // The menu activity itself hosts the update flow, so it is returned as the modal.
        return menu;
    }

    /**
     * Linear search by carId over the live cars array. It returns the element held in that array,
     * so reads reflect changes to the state. An unknown id fails the test with an AssertionError.
     */
    private JsonObject car(int carId) {
        JsonArray cars = server.state().getAsJsonArray("cars");
        for (int i = 0; i < cars.size(); i++) {
            if (cars.get(i).getAsJsonObject().get("carId").getAsInt() == carId) {
                return cars.get(i).getAsJsonObject();
            }
        }
        throw new AssertionError("no car " + carId);
    }
}

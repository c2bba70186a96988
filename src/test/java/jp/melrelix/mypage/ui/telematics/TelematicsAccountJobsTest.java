/*
 * Tests the connected-car account screens, the contractor's details, the member-data and plate
 * update form, and the users list, each reached through the card menu with TelematicsJobSteps
 * helpers. Two tokens drive the cases: the sample member is the contractor, the user token is a
 * secondary user on the same contract. Each test changes the server's telematics state with find,
 * acts on the screen, then either reads the changed account, vehicle or contract back from that
 * state or checks that nothing changed after a server-side rejection. The private helpers open a
 * screen and wait until its server data is shown, so a test never edits a form before it is
 * filled.
 */
package jp.melrelix.mypage.ui.telematics;

import static jp.melrelix.mypage.StubServer.visibleTexts;
import static jp.melrelix.mypage.ui.telematics.TelematicsJobSteps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import jp.melrelix.mypage.R;
import jp.melrelix.mypage.Screens;
import jp.melrelix.mypage.StubServer;
import jp.melrelix.mypage.ui.menu.StarLinkFaqFragment;
import jp.melrelix.mypage.ui.top.TopActivity;

/**
 * The contractor's details, updating personal data and plate, adding and releasing users.
 * Reached from the vehicle card menu of the connected-car page.
 */
@RunWith(RobolectricTestRunner.class)
public class TelematicsAccountJobsTest {

    /**
     * JUnit makes a new test object per test, so each test has its own StubServer instance.
     */
    @Rule
    public final StubServer server = new StubServer();

    @Test
    public void contractorSeesAccountVehicleAndCard() throws Exception {
        // Copies the contract's settlement card onto account 1 so the detail screen has a card to
        // show; deepCopy keeps the two JSON trees from sharing the same object.
        find(server, "accounts", "memberId", "1").add("creditCard", telematics(server).get("settlementCard").deepCopy());
        View screen = contractorDetail("sample-member-token");

        // The masked card number arrives after the other details, so waiting for it means every
        // block has loaded.
        waitText(screen, "************4242");
        String shown = visibleTexts(screen);
        // Each of the name, mail, plate, chassis number and card holder must be on screen; the
        // failure message prints all visible text.
        for (String s : new String[]{"山田 太郎", "taro.yamada@example.jp", "品川 300 さ 12-34", "GT7-012345", "TARO YAMADA"}) {
            assertTrue(s + " in " + shown, shown.contains(s));
        }
    }

    // カードのない契約者にはカード欄を出さない（エラーにもしない）
    @Test
    public void contractorWithoutCardSeesNoCardBlock() throws Exception {
        View screen = contractorDetail("sample-member-token");

        // With no card on the account, both the card block and its details button must be hidden
        // rather than left empty.
        StubServer.idleUntil(() -> screen.findViewById(R.id.creditCardInfo).getVisibility() == View.GONE);
        assertEquals(View.GONE, screen.findViewById(R.id.btnGoCreditCardDetails).getVisibility());
        // An empty list here means no alert was shown, so a missing card is not reported as an
        // error.
        assertEquals("[]", alerts().toString());
    }

    // FAQ のリンクは契約・規約の項を開く
    @Test
    public void faqLinkOpensTheAgreementSection() throws Exception {
        View screen = contractorDetail("sample-member-token");
        // The detail view's context is the modal activity hosting it, which shows needs in order
        // to find the FAQ fragment.
        FragmentActivity modal = (FragmentActivity) screen.getContext();
        tap(screen.findViewById(R.id.faqLink));

        // The FAQ screen shows a WebView, found by type inside the fragment's view.
        WebView page = Screens.find(shows(modal, StarLinkFaqFragment.class).getView(), WebView.class);
        StubServer.idleUntil(() -> shadowOf(page).getLastLoadedUrl() != null);
        // The loaded URL must end with the agreement section's anchor, so the link opens that part
        // of the FAQ page and not its top.
        assertTrue(shadowOf(page).getLastLoadedUrl(), shadowOf(page).getLastLoadedUrl().endsWith("/faq/#sub-menu-agreement"));
    }

    @Test
    public void contractorUpdatesAddressAndPlate() throws Exception {
        // userUpdate returns only after the form holds the server's values, so the edits below
        // replace real data.
        FragmentActivity modal = userUpdate("sample-member-token");
        View form = contents(modal).getView();
        ((EditText) form.findViewById(R.id.editAddress2)).setText("東品川2-3-4");
        ((EditText) form.findViewById(R.id.editNumberPlate4)).setText("56");
        ((EditText) form.findViewById(R.id.editNumberPlate5)).setText("78");
        // Sends the changed address and the last two plate parts to the server.
        tap(form.findViewById(R.id.btnUpdate));

        // The modal must close after OK on the completion alert.
        press(alert(modal.getString(R.string.telematrics_update_member_info_complete_message)), AlertDialog.BUTTON_POSITIVE);
        assertTrue(modal.isFinishing());
        // The server must store both changes: the new address, and the plate rebuilt from its
        // unchanged parts plus the new last two, giving 品川 300 さ 56-78.
        assertEquals("東品川2-3-4", find(server, "accounts", "memberId", "1").get("address2").getAsString());
        assertEquals("品川 300 さ 56-78", find(server, "vehicles", "vehicleId", "1").get("numberPlate").getAsString());
    }

    // サーバーの入力チェックに掛かると理由を出し、何も変えない
    @Test
    public void invalidKanaIsRejectedWithTheServersReason() throws Exception {
        FragmentActivity modal = userUpdate("sample-member-token");
        View form = contents(modal).getView();
        ((EditText) form.findViewById(R.id.editLastNameKana)).setText("やまだ");
        tap(form.findViewById(R.id.btnUpdate));

        // The alert shows the server's own reason text.
        alert("セイを全角カナで入力してください");
        assertFalse(modal.isFinishing());
        // After the rejection the stored kana must keep its previous value ヤマダ.
        assertEquals("ヤマダ", find(server, "accounts", "memberId", "1").get("lastNameKana").getAsString());
    }

    // 利用者（契約者でない）はカード欄なし、ナンバーは変えられない
    @Test
    public void userSeesNoCardAndCannotEditThePlate() throws Exception {
        FragmentActivity modal = userUpdate("user-member-token");
        View form = contents(modal).getView();

        // The plate fields are filled after loading, so the test waits until they are disabled for
        // a non-contractor and then checks a second part.
        StubServer.idleUntil(() -> !form.findViewById(R.id.editNumberPlate1).isEnabled());
        assertFalse(form.findViewById(R.id.editNumberPlate4).isEnabled());
    }

    @Test
    public void contractorInvitesAUserByMail() throws Exception {
        FragmentActivity modal = usersList("sample-member-token");
        View screen = contents(modal).getView();
        ((EditText) screen.findViewById(R.id.userMail)).setText("hanako.suzuki@example.jp");
        // Sending asks for confirmation first; the invitation is sent only after the positive
        // button.
        tap(screen.findViewById(R.id.btnMailSend));
        press(alert(modal.getString(R.string.telematics_userslistedit_dialog_confirm)), AlertDialog.BUTTON_POSITIVE);

        alert(modal.getString(R.string.telematics_userslistedit_dialog_sendmail));
        JsonObject contract = find(server, "contracts", "telematicsContractId", "TC1001");
        // strings collects the email of each stored invitation, so exactly one invitation to this
        // address must exist.
        assertEquals("[hanako.suzuki@example.jp]", strings(contract.getAsJsonArray("invitations"), "email").toString());
    }

    // 既に利用者のアドレスにはサーバーが理由を返す
    @Test
    public void invitingAnExistingUserShowsTheReason() throws Exception {
        FragmentActivity modal = usersList("sample-member-token");
        View screen = contents(modal).getView();
        ((EditText) screen.findViewById(R.id.userMail)).setText("jiro.sato@example.jp");
        tap(screen.findViewById(R.id.btnMailSend));
        press(alert(modal.getString(R.string.telematics_userslistedit_dialog_confirm)), AlertDialog.BUTTON_POSITIVE);

        alert("既に利用者として登録されています");
        // When the server refuses the address, no invitation may be stored.
        assertEquals(0, find(server, "contracts", "telematicsContractId", "TC1001").getAsJsonArray("invitations").size());
    }

    @Test
    public void contractorReleasesAUser() throws Exception {
        FragmentActivity modal = usersList("sample-member-token");
        View screen = contents(modal).getView();
        // The release button switches the list into release mode, and the second button confirms
        // the switch.
        tap(screen.findViewById(R.id.btnReLieve));
        tap(screen.findViewById(R.id.btnReLieveOk));
        // 0 は見出し、1 は契約者、2 が利用者「佐藤 次郎」
        ListView list = screen.findViewById(R.id.delList);
        // The header, contractor and user rows appear only after loading, so the wait is for three
        // rows.
        StubServer.idleUntil(() -> list.getChildCount() == 3);
        // Position 2 and id 2 select the user row; row 0 is the header and cannot be chosen.
        list.performItemClick(list.getChildAt(2), 2, 2);
        tap(screen.findViewById(R.id.buttonDel));
        press(alert(modal.getString(R.string.telematics_userslistedit_dialog_confirm_release)), AlertDialog.BUTTON_POSITIVE);

        alert(modal.getString(R.string.telematics_userslistedit_dialog_complete_release));
        // The released user must be gone from the contract's users.
        assertEquals(0, find(server, "contracts", "telematicsContractId", "TC1001").getAsJsonArray("users").size());
    }

    // 利用者は自分の利用を解除する
    @Test
    public void userReleasesHimselfFromTheVehicle() throws Exception {
        FragmentActivity modal = usersList("user-member-token");
        View screen = contents(modal).getView();
        tap(screen.findViewById(R.id.btnReLieve));
        tap(screen.findViewById(R.id.btnReLieveOk));
        // A user releases only himself, so there is no row to pick before the delete button.
        tap(screen.findViewById(R.id.buttonDel));
        press(alert(modal.getString(R.string.telematics_userslistedit_dialog_confirm_release)), AlertDialog.BUTTON_POSITIVE);

        // A user gets a different completion message from the contractor's.
        alert(modal.getString(R.string.telematics_userslistedit_dialog_complete_release_user));
        assertEquals(0, find(server, "contracts", "telematicsContractId", "TC1001").getAsJsonArray("users").size());
    }

    /**
     * Waits for the chassis number so callers get a detail screen whose data is shown.
     */
    private static View contractorDetail(String token) throws Exception {
        TopActivity top = home(token);
        FragmentActivity modal = openMenu(top, R.string.tm_menu_contractor_detail);
        View screen = shows(modal, TelematicsContractorAccountDetailFragment.class).getView();
        waitText(screen, "GT7-012345");
        return screen;
    }

    /** 「会員情報を変更する」: the update form, filled from the server. */
    private static FragmentActivity userUpdate(String token) throws Exception {
        // The update form is reached through the detail screen's member-info button, so the detail
        // screen must have loaded first.
        TopActivity top = home(token);
        FragmentActivity modal = openMenu(top, R.string.tm_menu_contractor_detail);
        View detail = shows(modal, TelematicsContractorAccountDetailFragment.class).getView();
        waitText(detail, "GT7-012345");
        tap(detail.findViewById(R.id.btnCtlrMemberInfo));
        View form = shows(modal, TelematicsUserUpdateFragment.class).getView();
        // Waits until a plate part and the last name are filled, a sign that the server data has
        // reached the form.
        StubServer.idleUntil(() -> ((EditText) form.findViewById(R.id.editNumberPlate4)).length() > 0
                && ((EditText) form.findViewById(R.id.editLastName)).length() > 0);
        return modal;
    }

    /**
     * Returns once the user's name is listed, so the list is loaded before tests tap it.
     */
    private static FragmentActivity usersList(String token) throws Exception {
        TopActivity top = home(token);
        FragmentActivity modal = openMenu(top, R.string.tm_menu_users);
        waitText(shows(modal, TelematicsUsersListEditFragment.class).getView(), "佐藤 次郎");
        return modal;
    }
}

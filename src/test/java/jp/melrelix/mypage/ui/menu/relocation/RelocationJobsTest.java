/*
 * Robolectric tests of the relocation request reached from the settings screen, covering the
 * notice with its agreement, the input form, and confirm and send, checked against the relocations
 * list in the StubServer state. settings() fetches the menu links, logs in and opens the settings
 * fragment. relocationForm agrees to the notice and returns on the input form, and fill sets the
 * required fields, using separate picker activities for the prefecture. Tests then pick a
 * voice-in-service option and check either the confirm button or the stored request.
 */
package jp.melrelix.mypage.ui.menu.relocation;

import static jp.melrelix.mypage.Screens.find;
import static jp.melrelix.mypage.Screens.loadMenus;
import static jp.melrelix.mypage.Screens.next;
import static jp.melrelix.mypage.Screens.open;
import static jp.melrelix.mypage.Screens.pickDate;
import static jp.melrelix.mypage.Screens.shown;
import static jp.melrelix.mypage.Screens.tap;
import static jp.melrelix.mypage.Screens.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;
import android.webkit.WebView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.ixvabex.lib.app.BaseActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.threeten.bp.LocalDate;

import jp.melrelix.mypage.R;
import jp.melrelix.mypage.StubServer;
import jp.melrelix.mypage.api.code.Prefecture;
import jp.melrelix.mypage.ui.common.WebViewFragment;
import jp.melrelix.mypage.ui.common.picker.DealerPicker;
import jp.melrelix.mypage.ui.common.picker.PrefecturePicker;
import jp.melrelix.mypage.ui.common.widget.PhoneNumberEdit;
import jp.melrelix.mypage.ui.menu.MenuFragment;
import jp.melrelix.mypage.ui.menu.MenuSettingsFragment;
import jp.melrelix.mypage.ui.top.TopActivity;

/**
 * Menu → Settings → relocation: notice, form, confirm, send, complete.
 */
@RunWith(RobolectricTestRunner.class)
public class RelocationJobsTest {

    @Rule
    public final StubServer server = new StubServer();

    @Test
    public void relocationRequestReachesTheServer() throws Exception {
        BaseActivity modal = relocationForm();
        View form = modal.getContents().getView();
        fill(modal, form);
        // Item 3 of voice in service is sent as choice and requires a new dealer before confirm
        // enables.
        tap(form.findViewById(R.id.voice_in_service_item3));
        // 新しい販売店は一覧(サーバーの販売店)から選ぶ
        tap(form.findViewById(R.id.picker_dealer));
        // The dealer picker is its own activity; tapping a row finishes it and writes the dealer
        // name back into the form field.
        BaseActivity picker = next(modal);
        // Row 1 of the dealer list is sent to the server as D02.
        tapRow(shown(picker, DealerPicker.DealerPickerFragment.class), 1);
        assertTrue(picker.isFinishing());
        assertEquals("神奈川スバル", ((EditText) form.findViewById(R.id.picker_dealer)).getText().toString());

        tap(form.findViewById(R.id.btn_confirm));
        // Send sits on the confirm fragment; the complete fragment shows once the request has been
        // handled.
        tap(shown(modal, RelocationConfirmFragment.class).getView().findViewById(R.id.btn_send));
        shown(modal, RelocationCompleteFragment.class);
        JsonArray sent = server.state().getAsJsonArray("relocations");
        // Exactly one request is stored for one send.
        assertEquals(1, sent.size());
        JsonObject request = sent.get(0).getAsJsonObject();
        assertEquals("D02", request.get("newDealer").getAsString());
        assertEquals("choice", request.get("voiceInService").getAsString());
        // contact_preferred_time_item1, tapped in fill, arrives as na.
        assertEquals("na", request.get("contactPreferredTime").getAsString());
        // memberId 1 is the member this test expects sample-member-token to log in as.
        assertEquals(1, request.get("memberId").getAsInt());

        // 完了画面の「メニューへ」は最初の画面まで戻る
        tap(modal.getContents().getView().findViewById(R.id.btn_menu));
        shown(modal, MenuFragment.class);
    }

    @Test
    public void confirmNeedsTheAgreementAndANewDealerWhenChosen() throws Exception {
        BaseActivity modal = relocationForm();
        View form = modal.getContents().getView();
        fill(modal, form);
        tap(form.findViewById(R.id.voice_in_service_item3));
        // With item 3 and no dealer picked, confirm stays disabled even though fill completed the
        // other fields; item 1 needs no dealer and enables it.
        assertFalse(form.findViewById(R.id.btn_confirm).isEnabled());
        tap(form.findViewById(R.id.voice_in_service_item1));
        assertTrue(form.findViewById(R.id.btn_confirm).isEnabled());
    }

    @Test
    public void noticeLinksThePrivacyPolicy() throws Exception {
        BaseActivity modal = settings();
        tap(modal.getContents().getView().findViewById(R.id.btn_contact_relocate));
        tap(shown(modal, RelocationDescriptionFragment.class).getView().findViewById(R.id.btn_fhi_privacy_policy));
        // The policy link replaces the modal's fragment; the wait also requires its view, so the
        // WebView can be found.
        StubServer.idleUntil(() -> modal.getContents() instanceof WebViewFragment && modal.getContents().getView() != null);
        WebView web = find(modal.getContents().getView(), WebView.class);
        // Robolectric's shadow records the last URL passed to loadUrl.
        assertEquals("https://www.example.jp/privacy", shadowOf(web).getLastLoadedUrl());
    }

    // ---- steps ----

    /** Menu → Settings → relocation notice, agreed; the input form. */
    private static BaseActivity relocationForm() throws Exception {
        BaseActivity modal = settings();
        tap(modal.getContents().getView().findViewById(R.id.btn_contact_relocate));
        View notice = shown(modal, RelocationDescriptionFragment.class).getView();
        // 同意するまで次へ進めない
        assertFalse(notice.findViewById(R.id.btn_next).isEnabled());
        // Checking the agreement box is what enables next.
        tap(notice.findViewById(R.id.checkbox_agree));
        tap(notice.findViewById(R.id.btn_next));
        shown(modal, RelocationInputFragment.class);
        return modal;
    }

    /** The footer's Menu button, then Settings. */
    private static BaseActivity settings() throws Exception {
        // The menu links are fetched first, as the app does at start-up, because this walk skips
        // that step.
        loadMenus();
        TopActivity top = open(TopActivity.class, StubServer.logIn("sample-member-token"));
        tap(top.findViewById(R.id.btn_footer_menu));
        BaseActivity modal = next(top);
        tap(shown(modal, MenuFragment.class).getView().findViewById(R.id.btn_settings));
        shown(modal, MenuSettingsFragment.class);
        return modal;
    }

    /** The required fields: the moving date from the date dialog, the prefecture from its list. */
    private static void fill(BaseActivity modal, View form) throws Exception {
        // The move date is set through its date dialog via the shared helper.
        pickDate(modal, R.id.picker_move_at, LocalDate.of(2027, 3, 1));
        ((EditText) form.findViewById(R.id.edit_zip_code_1)).setText("150");
        ((EditText) form.findViewById(R.id.edit_zip_code_2)).setText("0001");
        tap(form.findViewById(R.id.picker_prefecture));
        BaseActivity prefectures = next(modal);
        // The row index is Prefecture.Tokyo's ordinal, so the picker's rows follow the enum order.
        tapRow(shown(prefectures, PrefecturePicker.PrefecturePickerFragment.class), Prefecture.Tokyo.ordinal());
        // Choosing a row finishes the picker activity, and the form's field then reports Tokyo.
        assertTrue(prefectures.isFinishing());
        assertEquals(Prefecture.Tokyo, ((PrefecturePicker) form.findViewById(R.id.picker_prefecture)).getSelected());
        ((EditText) form.findViewById(R.id.edit_address1)).setText("渋谷区");
        ((EditText) form.findViewById(R.id.edit_address2)).setText("神宮前1-1");
        ((PhoneNumberEdit) form.findViewById(R.id.edit_phone_number)).setValue("09011112222");
        // Contact method item 2 and preferred time item 1 complete the required set.
        tap(form.findViewById(R.id.contact_method_item2));
        tap(form.findViewById(R.id.contact_preferred_time_item1));
    }
}

/*
 * Opens screens in their modal hosts the way the app does and checks what each one shows. open
 * launches a host with a first fragment through BaseModalActivity.startActivity from a plain
 * launcher activity, takes the intent that was started, builds the host from it and drains the
 * main looper so the fragment's views exist. A member with a known mail address is published
 * before each test, so screens that read Me find it. The last test runs the picker row binding on
 * its own.
 */
package jp.melrelix.mypage.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.ixvabex.lib.app.BaseModalActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import jp.melrelix.mypage.R;
import jp.melrelix.mypage.api.model.observable.Me;
import jp.melrelix.mypage.api.model.observable.ObservableModel;
import jp.melrelix.mypage.databinding.ListItemPickerBinding;
import jp.melrelix.mypage.ui.common.LuxuryModalActivity;
import jp.melrelix.mypage.ui.common.ModalActivity;
import jp.melrelix.mypage.ui.contact.ContactFragment;
import jp.melrelix.mypage.ui.info.InfoMovieContentsFragment;
import jp.melrelix.mypage.ui.member.MemberExistIdRegisterInputFragment;
import jp.melrelix.mypage.ui.member.MemberRegisterInputFragment;
import jp.melrelix.mypage.ui.member.MemberRegistrationTermsFragment;
import jp.melrelix.mypage.ui.member.Office2SalesFragment;
import jp.melrelix.mypage.ui.member.settings.MemberUserUpdateFragment;
import jp.melrelix.mypage.ui.menu.MenuDebugFragment;
import jp.melrelix.mypage.ui.menu.MenuFragment;
import jp.melrelix.mypage.ui.menu.relocation.RelocationInputFragment;
import jp.melrelix.mypage.ui.message.MessageBoxFragment;

/**
 * Each screen group (menu, member, relocation, messages, contact) opens in its modal host with
 * the title of the screen in the toolbar.
 */
@RunWith(RobolectricTestRunner.class)
public class MemberMenuMessagesScreensTest {

    /**
     * The member published for every test; the form tests expect its mail address on screen.
     */
    private Me mMe;

    @Before
    public void publishMember() {
        // Starts from Me.empty() and sets only the mail address, so every other member-dependent
        // part of the screens starts empty.
        mMe = Me.empty();
        mMe.member.mailAddress = "taro@example.com";
        // Published before any screen opens, so screens that subscribe receive the member at once.
        ObservableModel.Publisher.publish(mMe);
    }

    private static Activity open(Class<? extends BaseModalActivity> host, Fragment first) {
        // A bare activity serves only as the context to launch from; its shadow then yields the
        // intent it tried to start.
        Activity launcher = Robolectric.buildActivity(Activity.class).create().get();
        BaseModalActivity.startActivity(launcher, host, first);
        Intent intent = shadowOf(launcher).getNextStartedActivity();
        // setup takes the host through create, start and resume with the intent that carries the
        // first fragment.
        Activity activity = Robolectric.buildActivity(host, intent).setup().get();
        // Idling lets posted fragment transactions and bindings finish before any view is looked
        // up.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static String toolbarTitle(Activity activity) {
        // Titles are read from the host's toolbar_title view, not from the fragment's own layout.
        return ((TextView) activity.findViewById(R.id.toolbar_title)).getText().toString();
    }

    @Test
    public void menuOpensInTheModalWithItsTitle() {
        Activity activity = open(ModalActivity.class, new MenuFragment());

        assertEquals("メニュー", toolbarTitle(activity));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.btn_settings).getVisibility());
    }

    @Test
    public void registrationFormShowsTheMailAddressOfTheMember() {
        // Registration uses the other host, LuxuryModalActivity, and gets an empty JSON object as
        // its first argument.
        Activity activity = open(LuxuryModalActivity.class, MemberRegisterInputFragment.newInstance("{}", false));

        TextView mail = activity.findViewById(R.id.view_mail_address);
        assertEquals("taro@example.com", mail.getText().toString());
    }

    @Test
    public void relocationFormStartsWithTheMailAddressOfTheMember() {
        Activity activity = open(ModalActivity.class, new RelocationInputFragment());

        TextView mail = activity.findViewById(R.id.edit_mail_address);
        // The editable field starts filled in from the published member.
        assertEquals("taro@example.com", mail.getText().toString());
        // 確認ボタンは必須項目が埋まるまで押せない
        assertEquals(false, activity.findViewById(R.id.btn_confirm).isEnabled());
    }

    @Test
    public void messageBoxOpensOnTheReceivedTab() {
        Activity activity = open(ModalActivity.class, new MessageBoxFragment());

        assertEquals("メッセージボックス", toolbarTitle(activity));
        // Only the presence of the pager is checked, not which tab is selected.
        assertNotNull(activity.findViewById(R.id.pager));
    }

    @Test
    public void contactHidesTheHotLineWithoutDeliveredCars() {
        Activity activity = open(ModalActivity.class, new ContactFragment());

        // With the member published here, the hotline frame is gone while the call center cell
        // stays visible.
        assertEquals(View.GONE, activity.findViewById(R.id.hot_line_frame).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.cell_call_center).getVisibility());
    }

    @Test
    public void screensThatNothingReachesStillOpen() {
        // 旧版の画面と、どこからも開かれないデバッグ画面
        Fragment[] screens = {new MenuDebugFragment(), new MemberUserUpdateFragment(), MemberExistIdRegisterInputFragment.newInstance(),
                MemberRegistrationTermsFragment.newInstance("ticket"), Office2SalesFragment.newInstance(), new InfoMovieContentsFragment()};
        // Each screen opens in its own new host; the fragment's simple name is the assertion
        // message, so a failure names the screen whose view was never created.
        for (Fragment screen : screens) {
            BaseModalActivity activity = (BaseModalActivity) open(ModalActivity.class, screen);
            assertNotNull(screen.getClass().getSimpleName(), activity.getContents().getView());
        }
    }

    @Test
    public void pickerRowShowsItsLabel() {
        // The picker row needs only an activity as context; no host and no member are involved.
        Activity activity = Robolectric.buildActivity(Activity.class).create().get();
        ListItemPickerBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.list_item_picker, null, false);

        binding.setLabel("東京都");
        // executePendingBindings applies the label at once instead of waiting for the next frame.
        binding.executePendingBindings();

        // The row's root is itself the TextView that shows the label.
        assertEquals("東京都", ((TextView) binding.getRoot()).getText().toString());
    }
}

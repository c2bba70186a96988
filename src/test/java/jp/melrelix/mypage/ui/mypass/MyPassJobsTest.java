/*
 * Robolectric tests of member 1's MyPass page in the top screen, against a StubServer rule whose
 * coupon list can be seeded before the page opens. myPassPage logs in, waits for the pager to
 * fill, switches to the MyPass page and returns that page's view. Each test then waits on child
 * counts before clicking, because the lists fill after server responses. The tests cover brand
 * filtering, a brand tap opening its newest coupon, the use prompt with code copy, a
 * membership-card coupon, and opening an event in a web screen.
 */
package jp.melrelix.mypage.ui.mypass;

import static jp.melrelix.mypage.Screens.idle;
import static jp.melrelix.mypage.Screens.next;
import static jp.melrelix.mypage.Screens.open;
import static jp.melrelix.mypage.Screens.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.ixvabex.lib.app.BaseActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import jp.melrelix.mypage.R;
import jp.melrelix.mypage.StubServer;
import jp.melrelix.mypage.ui.common.WebViewFragment;
import jp.melrelix.mypage.ui.top.TopActivity;
import jp.melrelix.mypage.ui.top.TopMyPassPageFragment;

/** クーポン一覧とブランドでの絞り込み、クーポンを使う、メーカーのイベント。 */
@RunWith(RobolectricTestRunner.class)
public class MyPassJobsTest {

    /**
     * JUnit 4 builds a new StubServer for each test method.
     */
    @Rule
    public final StubServer server = new StubServer();

    @Test
    public void browseCouponsAndFilterByBrand() throws Exception {
        // スバルオンラインショップ（ブランド 0）のクーポンを足す: このブランドは一覧の中で絞り込む
        JsonObject shop = new JsonObject();
        shop.addProperty("couponId", 30);
        shop.addProperty("brandId", 0);
        shop.addProperty("categoryId", 1);
        shop.addProperty("discountTop", "<$5$>%OFF");
        // Coupon 30 is added before the page loads, so it is part of the first fetch, and brandId
        // 0 gives the page a third brand.
        server.state().getAsJsonArray("coupons").add(shop);

        View page = myPassPage();
        RecyclerView coupons = page.findViewById(R.id.gvMypassCouponList);
        RecyclerView brands = page.findViewById(R.id.rlMypassBrandList);
        // Three seeded coupons plus coupon 30 make four; two seeded brands plus brand 0 make
        // three.
        StubServer.idleUntil(() -> coupons.getChildCount() == 4 && brands.getChildCount() == 3);

        // Here the brand at index 2 filters the list in place, while the brand tap in the next
        // test opens a coupon.
        brands.getChildAt(2).findViewById(R.id.iv_brand_logo_image).performClick();
        StubServer.idleUntil(() -> coupons.getChildCount() == 1);
        // The expected text has the brand name and the discount on separate lines, with the seeded
        // <$5$>%OFF shown as 5%OFF.
        assertEquals("スバルオンラインショップ\n5%OFF", StubServer.visibleTexts(coupons).trim());
    }

    @Test
    public void aBrandTapOpensItsNewestCoupon() throws Exception {
        View page = myPassPage();
        RecyclerView brands = page.findViewById(R.id.rlMypassBrandList);
        // Without an added coupon only two brands are listed.
        StubServer.idleUntil(() -> brands.getChildCount() == 2);
        // ブランド 16 のクーポンは 31 と 33: 新しい 33 が開く
        brands.getChildAt(0).findViewById(R.id.iv_brand_logo_image).performClick();
        // The detail screen is started from the top activity that owns the page view.
        BaseActivity detail = next((Activity) page.getContext());
        shown(detail, Fragment.class);
        // 33 rather than 31 shows that the brand's newest coupon is picked.
        assertEquals(33, detail.getContents().getArguments().getInt("couponId"));
        StubServer.idleUntil(() -> StubServer.visibleTexts(detail.getWindow().getDecorView()).contains("送料無料"));
    }

    @Test
    public void useACouponAndCopyItsCode() throws Exception {
        View page = myPassPage();
        RecyclerView coupons = page.findViewById(R.id.gvMypassCouponList);
        StubServer.idleUntil(() -> coupons.getChildCount() == 3);
        // 新しい順: 33, 32, 31
        coupons.getChildAt(2).findViewById(R.id.cv_coupon).performClick();
        BaseActivity detail = next((Activity) page.getContext());
        shown(detail, Fragment.class);
        assertTrue(detail.getContents() instanceof CouponDetailFragment);
        // The test waits on the validity text, which appears once the detail has loaded.
        StubServer.idleUntil(() -> StubServer.visibleTexts(detail.getWindow().getDecorView()).contains("2027年3月31日まで"));

        detail.findViewById(R.id.btn_coupon_use).performClick();
        BaseActivity prompt = next(detail);
        shown(prompt, Fragment.class);
        assertTrue(prompt.getContents() instanceof CouponDetailPromptFragment);
        String shown = StubServer.visibleTexts(prompt.getWindow().getDecorView());
        // Passing shown as the message prints the screen's text if the code is absent.
        assertTrue(shown, shown.contains("MYPASS16"));

        prompt.findViewById(R.id.btn_copy_voucher_code).performClick();
        ClipboardManager clipboard = (ClipboardManager) prompt.getSystemService(Context.CLIPBOARD_SERVICE);
        // The first item of the copied clip must be the bare code.
        assertEquals("MYPASS16", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(prompt.getString(R.string.mypass_detail_copy_voucher_code_toast_message), ShadowToast.getTextOfLatestToast());
        prompt.findViewById(R.id.btnClose).performClick();
        idle();
        assertTrue(prompt.isFinishing());
    }

    @Test
    public void aMembershipCardCouponShowsTheCardNoteInsteadOfACode() throws Exception {
        View page = myPassPage();
        RecyclerView coupons = page.findViewById(R.id.gvMypassCouponList);
        StubServer.idleUntil(() -> coupons.getChildCount() == 3);
        // 32: リロ割（会員証を提示）
        coupons.getChildAt(1).findViewById(R.id.cv_coupon).performClick();
        BaseActivity detail = next((Activity) page.getContext());
        shown(detail, Fragment.class);
        StubServer.idleUntil(() -> StubServer.visibleTexts(detail.getWindow().getDecorView()).contains("500円引き"));
        detail.findViewById(R.id.btn_coupon_use).performClick();
        BaseActivity prompt = next(detail);
        shown(prompt, Fragment.class);
        // isShown is true only if the view and all its ancestors are visible, so these checks
        // cover what the user sees.
        assertTrue(prompt.findViewById(R.id.lnMembership).isShown());
        assertFalse(prompt.findViewById(R.id.lnVoucherCode).isShown());
    }

    @Test
    public void openAMakerEvent() throws Exception {
        View page = myPassPage();
        ViewGroup events = page.findViewById(R.id.llMyPassEvents);
        // Rows can exist before their image view, so the test waits for both.
        StubServer.idleUntil(() -> events.getChildCount() > 0 && events.getChildAt(0).findViewById(R.id.iv_event_image) != null);
        // 「新着」の先頭: マイショップのイベント（703）を除いた一番新しい 702
        events.getChildAt(0).findViewById(R.id.iv_event_image).performClick();
        BaseActivity web = next((Activity) page.getContext());
        shown(web, Fragment.class);
        assertTrue(web.getContents() instanceof WebViewFragment);
        // The event's URL reaches the web screen as the path argument.
        assertEquals("https://event.example.jp/702", web.getContents().getArguments().getString("path"));
    }

    /** The MyPass page of the logged-in member 1, shown. */
    private View myPassPage() throws Exception {
        TopActivity top = open(TopActivity.class, StubServer.logIn("sample-member-token"));
        ViewPager pager = top.findViewById(R.id.pager);
        // The switch waits until the pager has more than three pages.
        StubServer.idleUntil(() -> pager.getAdapter().getCount() > 3);
        top.toMyPassPage();
        // A one-element array lets the lambda pass the found fragment out, since captured locals
        // must be effectively final.
        Fragment[] found = new Fragment[1];
        StubServer.idleUntil(() -> {
            for (Fragment f : top.getSupportFragmentManager().getFragments()) {
                // A fragment whose view is still null does not count, so the wait goes on.
                if (f instanceof TopMyPassPageFragment && f.getView() != null) {
                    found[0] = f;
                    return true;
                }
            }
            return false;
        });
        return found[0].getView();
    }
}

/*
 * Base for the timeline detail screens, which are modal activities. They open with an enter
 * animation and close with an exit animation, both chosen by the pivot index of the tapped card.
 * startActivity stores that index in the launch extras and plays the matching enter animation.
 * finish() reads the index back and plays the matching exit animation. Subclasses supply only
 * their own layout.
 */
package jp.melrelix.mypage.ui.top.timeline;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.ixvabex.lib.app.BaseModalActivity;

import jp.melrelix.mypage.R;

public abstract class BaseTimelineDetailActivity extends BaseModalActivity {

    /**
     * Eleven enter animations, for pivot indices 0 to 10. Their resource names step from 000 to
     * 100, so any clickPivot outside 0..10 throws ArrayIndexOutOfBoundsException.
     */
    public static final int[] CARD_DETAIL_ENTER_ANIMATIONS = {
            R.anim.top_card_detail_enter_pivot_000,
            R.anim.top_card_detail_enter_pivot_010,
            R.anim.top_card_detail_enter_pivot_020,
            R.anim.top_card_detail_enter_pivot_030,
            R.anim.top_card_detail_enter_pivot_040,
            R.anim.top_card_detail_enter_pivot_050,
            R.anim.top_card_detail_enter_pivot_060,
            R.anim.top_card_detail_enter_pivot_070,
            R.anim.top_card_detail_enter_pivot_080,
            R.anim.top_card_detail_enter_pivot_090,
            R.anim.top_card_detail_enter_pivot_100
    };

    /**
     * Parallel to the enter array: the same index selects the matching exit animation in finish().
     */
    public static final int[] CARD_DETAIL_EXIT_ANIMATIONS = {
            R.anim.top_card_detail_exit_pivot_000,
            R.anim.top_card_detail_exit_pivot_010,
            R.anim.top_card_detail_exit_pivot_020,
            R.anim.top_card_detail_exit_pivot_030,
            R.anim.top_card_detail_exit_pivot_040,
            R.anim.top_card_detail_exit_pivot_050,
            R.anim.top_card_detail_exit_pivot_060,
            R.anim.top_card_detail_exit_pivot_070,
            R.anim.top_card_detail_exit_pivot_080,
            R.anim.top_card_detail_exit_pivot_090,
            R.anim.top_card_detail_exit_pivot_100
    };

    private static final String EXTRA_START_PIVOT = "startPivot";


    /**
     * Launches the detail activity with the first fragment and records clickPivot so that finish()
     * can reverse the same animation.
     */
    public static final void startActivity(Activity current, Class<? extends BaseTimelineDetailActivity> activityClass, Fragment first, int clickPivot) {

        Bundle bundle = new Bundle();
        bundle.putInt(EXTRA_START_PIVOT, clickPivot);

        startActivity(current, activityClass, bundle, first);

        // On API 34 and above, overrideActivityTransition is used. Older versions use
        // overridePendingTransition. In both cases the current screen stays still while the detail
        // screen animates in.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            current.overrideActivityTransition(
                    OVERRIDE_TRANSITION_OPEN,
                    CARD_DETAIL_ENTER_ANIMATIONS[clickPivot],
                    R.anim.com_ixvabex_app_base_ios_slide_dont_move);
        } else {
            current.overridePendingTransition(CARD_DETAIL_ENTER_ANIMATIONS[clickPivot], R.anim.com_ixvabex_app_base_ios_slide_dont_move);
        }
    }

    @Override
    public void finish() {
        super.finish();

        Bundle extras = getIntent().getExtras();
        // Defaults to 5, the middle entry of the arrays, when the intent has no extras or no
        // stored pivot.
        int clickPivot = 5;
        if (extras != null) {
            clickPivot = extras.getInt(EXTRA_START_PIVOT, 5);
        }

        // 34 is the same level as UPSIDE_DOWN_CAKE, which startActivity checks by name.
        if (Build.VERSION.SDK_INT >= 34) {
            overrideActivityTransition(
                    OVERRIDE_TRANSITION_CLOSE,
                    R.anim.com_ixvabex_app_base_ios_slide_dont_move,
                    CARD_DETAIL_EXIT_ANIMATIONS[clickPivot]
            );
        } else {
            overridePendingTransition(R.anim.com_ixvabex_app_base_ios_slide_dont_move, CARD_DETAIL_EXIT_ANIMATIONS[clickPivot]);
        }
    }
}

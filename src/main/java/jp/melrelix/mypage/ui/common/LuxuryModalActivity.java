/*
 * Layers a wide background image and a blurred copy of it behind the standard modal screen, and
 * pans them as fragments are pushed and popped. onViewCreated decodes and blurs the bitmaps and
 * stacks both views under the modal layout. pushContents shows the sharp image and fades the
 * blurred one out. onBackStackChanged then slides the sharp image left in proportion to the back
 * stack depth and fades the blur back in at the same offset. A touch outside the focused EditText
 * also hides the soft keyboard.
 */
package jp.melrelix.mypage.ui.common;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.IBinder;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.Fragment;

import com.ixvabex.lib.app.BaseActivity;
import com.ixvabex.lib.app.BaseModalActivity;
import com.newrelic.agent.android.instrumentation.BitmapFactoryInstrumentation;

import jp.melrelix.mypage.AppSettings;
import jp.melrelix.mypage.R;
import jp.melrelix.mypage.ui.top.widget.ParallelogramImageView;
import jp.wasabeef.blurry.internal.Blur;
import jp.wasabeef.blurry.internal.BlurFactor;

public class LuxuryModalActivity extends ModalActivity {
    /**
     * The hidden part of the image is split into this many steps. At a depth of 3 or more,
     * Math.min keeps the image stopped at its right edge.
     */
    private static final int MAX_PUSH_COUNT = 3;
    private ParallelogramImageView mBackground;
    private ParallelogramImageView mBackgroundBlur;
    private Bitmap mBackgroundBitmap;
    private Bitmap mBlurredBackgroundBitmap;

    protected Class<? extends BaseModalActivity> getModalActivityClass() {
        return ModalActivity.class;
    }

    @Override
    protected void onViewCreated(final View view) {
        super.onViewCreated(view);

        // The toolbar is pushed below the status bar and made transparent so the background image
        // shows through behind it.
        final Toolbar toolbar = view.findViewById(R.id.toolbar);
        ((LinearLayout.LayoutParams) toolbar.getLayoutParams()).topMargin = getStatusBarHeight();
        toolbar.setBackgroundColor(Color.TRANSPARENT);

        final BitmapFactory.Options options = new BitmapFactory.Options();
        // RGB_565 stores 2 bytes per pixel instead of ARGB_8888's 4, so the large background uses
        // half the memory but has no alpha.
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        mBackgroundBitmap = BitmapFactoryInstrumentation.decodeResource(getResources(), R.drawable.bg_activity_luxury, options);
        // The width follows the bitmap's height so the view is wider than the screen and can be
        // panned; for example, a bitmap 1120 pixels high gives a view 1000 pixels wide.
        int width = (int) (mBackgroundBitmap.getHeight() / 1.12f);

        mBackground = new ParallelogramImageView(this);
        mBackground.setImageBitmap(mBackgroundBitmap);
        // The view starts hidden, so only the blurred copy shows until the first push.
        mBackground.setVisibility(View.INVISIBLE);
        addContentView(mBackground, new ViewGroup.LayoutParams(
                width,
                ViewGroup.LayoutParams.MATCH_PARENT));

        // The blurred view is added after the sharp one, so it draws on top, and fading its alpha
        // reveals the sharp image beneath.
        mBackgroundBlur = new ParallelogramImageView(this);
        BlurFactor factor = new BlurFactor();
        factor.radius = 6;
        factor.sampling = 4;
        factor.color = AppSettings.Blur.COLOR;
        // The blur factor takes the source's own size, plus the tint color from the app settings.
        factor.width = mBackgroundBitmap.getWidth();
        factor.height = mBackgroundBitmap.getHeight();
        mBlurredBackgroundBitmap = Blur.of(this, mBackgroundBitmap, factor);
        mBackgroundBlur.setImageBitmap(mBlurredBackgroundBitmap);

        addContentView(mBackgroundBlur, new ViewGroup.LayoutParams(
                width,
                ViewGroup.LayoutParams.MATCH_PARENT));

        // The modal layout gets a bottom margin equal to the navigation bar inset. Returning the
        // insets unconsumed lets other listeners still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(view.findViewById(R.id.ll_modal), (v, insets) -> {
            Insets navigationInsets = insets.getInsets(WindowInsetsCompat.Type.navigationBars());
            ViewGroup.MarginLayoutParams params = ((ViewGroup.MarginLayoutParams) v.getLayoutParams());
            params.bottomMargin = navigationInsets.bottom;
            v.setLayoutParams(params);

            return insets;
        });

        // addContentView put both image views above the modal layout, so this brings the modal
        // content back in front of them.
        view.bringToFront();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // The blurred bitmap exists only if the source decoded, so this one check covers both. The
        // fields are cleared after recycle so nothing later draws a recycled bitmap.
        if (mBlurredBackgroundBitmap != null) {
            mBackgroundBitmap.isPremultiplied();
            mBlurredBackgroundBitmap.isPremultiplied();

            mBackgroundBitmap.recycle();
            mBackgroundBitmap = null;
            mBlurredBackgroundBitmap.recycle();
            mBlurredBackgroundBitmap = null;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void pushContents(BaseActivity.PushAnimationType animation, boolean clearBackStack, Fragment fragment, final Runnable onPushFinished) {
        super.pushContents(animation, clearBackStack, fragment, onPushFinished);
        // While the new content animates in, the blur fades to transparent over 240 ms to reveal
        // the sharp image, and onBackStackChanged fades it back.
        mBackground.setVisibility(View.VISIBLE);
        mBackgroundBlur.animate().alpha(0f).setDuration(240);
    }

    @Override
    protected void onBackStackChanged() {
        super.onBackStackChanged();
        final int width = findViewById(android.R.id.content).getWidth();
        final int backgroundWidth = mBackground.getWidth();
        // This is the part of the image that doesn't fit in the content width, and it is the
        // farthest the image may slide.
        final int hiddenWidth = backgroundWidth - width;

        // Integer division happens before the multiply. For example, content 1080 wide and image
        // 1500 give hidden 420, or 140 per step. A depth of 2 gives 280, and a depth of 5 gives
        // 700, which is clamped to 420.
        final int offset = hiddenWidth / MAX_PUSH_COUNT * getSupportFragmentManager().getBackStackEntryCount();
        // A ViewPropertyAnimator keeps its listener for later animations, so each end callback
        // clears its own listener to stop it firing on the next alpha or translation animation.
        mBackground.animate().translationX(-Math.min(offset, hiddenWidth)).setDuration(300).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(final Animator animation) {
                mBackground.animate().setListener(null);

                // The blurred copy jumps to the sharp image's final offset before fading in, so
                // the two line up. The sharp image is hidden once the blur fully covers it.
                mBackgroundBlur.setTranslationX(mBackground.getTranslationX());
                mBackgroundBlur.animate().alpha(1f).setDuration(240).setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        mBackgroundBlur.animate().setListener(null);
                        mBackground.setVisibility(View.INVISIBLE);
                    }
                });
            }
        });
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The check runs only on ACTION_DOWN, before the event reaches the views. The event is
        // always passed on afterward.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideKeyboard(v, ev)) {
                hideKeyboard(v.getWindowToken());
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    // フォーカス中のEditTextの外側がタッチされた場合にtrue
    private boolean isShouldHideKeyboard(View v, MotionEvent event) {
        // The touch counts as inside only strictly within the focused EditText's window bounds, so
        // a touch on its edge hides the keyboard. The method returns false when nothing is focused
        // or the focus is not an EditText.
        if ((v != null) && (v instanceof EditText)) {
            int[] location = {0, 0};
            v.getLocationInWindow(location);

            int left = location[0];
            int top = location[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();

            return !(event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom);
        }
        return false;
    }

    private void hideKeyboard(IBinder token) {
        // A view detached from its window has no token, and in that case nothing is hidden.
        if (token != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }
}

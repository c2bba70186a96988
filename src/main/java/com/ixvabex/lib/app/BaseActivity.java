/*
 * Keeps a stack of content fragments in one frame. Each push is a replace transaction added to the
 * back stack, and a push opens a modal activity when there is no frame. After every back stack
 * change, the title, back button and close button are set from annotations on the visible
 * fragment. Lifecycle callbacks feed an RxLifecycle subject. A lazily added layout listener
 * reports the soft keyboard opening and closing from the visible window height.
 */
package com.ixvabex.lib.app;

import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.trello.rxlifecycle.ActivityEvent;
import com.trello.rxlifecycle.ActivityLifecycleProvider;
import com.trello.rxlifecycle.LifecycleTransformer;
import com.trello.rxlifecycle.RxLifecycle;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import rx.Observable;
import rx.subjects.BehaviorSubject;

/**
 * コンテンツ Fragment のスタック (getContentsFragmentFrameId() の枠と FragmentManager のバックスタック) を持つ Activity。
 * バックスタックの各エントリ名は、そのプッシュで隠れた Fragment のクラス名。
 */
public abstract class BaseActivity extends AppCompatActivity implements ActivityLifecycleProvider {

    /**
     * コンテンツ Fragment に付けるとアクションバーのタイトルになる (文字列リソース)
     */
    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.TYPE)
    public @interface ActionBarTitle {
        /**
         * String resource ID that updateContentsState passes to setTitle.
         */
        int value();
    }

    /**
     * 戻る操作で一つ前のコンテンツに戻さない画面
     */
    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.TYPE)
    public @interface IgnorePopContents {
    }

    /**
     * 閉じるボタンを出さない画面
     */
    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.TYPE)
    public @interface IgnoreCloseButton {
    }

    public enum PushAnimationType {
        /**
         * Only HorizontalNone changes behaviour here, by skipping the open transition. Horizontal
         * and HorizontalRightToLeft push the same way.
         */
        Horizontal, HorizontalRightToLeft, HorizontalNone
    }

    public static class SoftKeyboardEvent {
        public final boolean opened;

        public SoftKeyboardEvent(boolean opened) {
            this.opened = opened;
        }
    }

    /**
     * Replays the latest lifecycle event to new subscribers. It holds no value until onCreate
     * runs.
     */
    private final BehaviorSubject<ActivityEvent> mLifecycleSubject = BehaviorSubject.create();
    /**
     * Created on the first observeSoftKeyboardEvent call, together with its layout listener.
     */
    private BehaviorSubject<SoftKeyboardEvent> mSoftKeyboardSubject;
    /**
     * Once set, it is never reset, so needActionBarBackButton stays false for the rest of this
     * activity.
     */
    private boolean mBackButtonForceUndisplay;

    protected abstract Class<? extends BaseModalActivity> getModalActivityClass();

    /**
     * コンテンツ Fragment を置く枠の ID。0 はコンテンツ枠なし (プッシュはモーダルで開く)
     */
    protected abstract int getContentsFragmentFrameId();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mLifecycleSubject.onNext(ActivityEvent.CREATE);
        // Runs after every push and pop, so the action bar follows the fragment that is now
        // visible. The subclass hook runs after the built-in refresh.
        getSupportFragmentManager().addOnBackStackChangedListener(() -> {
            updateContentsState();
            onBackStackChanged();
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        mLifecycleSubject.onNext(ActivityEvent.START);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mLifecycleSubject.onNext(ActivityEvent.RESUME);
    }

    @Override
    protected void onPause() {
        // Teardown events are emitted before super, the mirror of the create-side events, which
        // are emitted after super.
        mLifecycleSubject.onNext(ActivityEvent.PAUSE);
        super.onPause();
    }

    @Override
    protected void onStop() {
        mLifecycleSubject.onNext(ActivityEvent.STOP);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        mLifecycleSubject.onNext(ActivityEvent.DESTROY);
        super.onDestroy();
    }

    @Override
    public final Observable<ActivityEvent> lifecycle() {
        return mLifecycleSubject.asObservable();
    }

    @Override
    public final <T> LifecycleTransformer<T> bindUntilEvent(ActivityEvent event) {
        return RxLifecycle.bindUntilEvent(mLifecycleSubject, event);
    }

    @Override
    public final <T> LifecycleTransformer<T> bindToLifecycle() {
        return RxLifecycle.bindActivity(mLifecycleSubject);
    }

    /**
     * 現在表示中のコンテンツ Fragment
     */
    public Fragment getContents() {
        int frameId = getContentsFragmentFrameId();
        // 0 means there is no content frame, so there is never a current content fragment.
        return frameId != 0 ? getSupportFragmentManager().findFragmentById(frameId) : null;
    }

    public void pushContents(Fragment fragment) {
        pushContents(PushAnimationType.Horizontal, false, fragment, null);
    }

    /**
     * コンテンツを積む。clearBackStack なら積まれたコンテンツを最初の画面まで戻してから積む。
     */
    public void pushContents(PushAnimationType animation, boolean clearBackStack, Fragment fragment, final Runnable onPushFinished) {
        if (getContentsFragmentFrameId() == 0) {
            // The animation, clear flag and onPushFinished are all ignored on this path.
            modalContents(fragment, null);
            return;
        }
        FragmentManager fm = getSupportFragmentManager();
        Fragment current = getContents();
        // The entry name is the class of the fragment being covered. With no current fragment the
        // push is not added to the back stack, so it becomes the new bottom screen.
        String below = current != null ? current.getClass().getName() : null;
        if (clearBackStack && fm.getBackStackEntryCount() > 0) {
            // The inclusive pop brings back the very first screen, so that screen becomes the
            // covered one. Example: entries [A, B] while C shows; after clearing, A shows again
            // and the new entry is named A.
            below = fm.getBackStackEntryAt(0).getName();
            fm.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
        FragmentTransaction transaction = fm.beginTransaction();
        if (animation != PushAnimationType.HorizontalNone) {
            // BaseFragment.onCreateAnimation が横スライドにする
            transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        }
        // replace removes whatever fragment is in the frame. Popping the entry adds the covered
        // one back.
        transaction.replace(getContentsFragmentFrameId(), fragment);
        if (below != null) {
            transaction.addToBackStack(below);
        }
        transaction.commit();
        // The callback is posted after commit, which is itself scheduled on the main thread, so it
        // runs once the transaction has executed.
        runAfterTransactions(onPushFinished);
    }

    /**
     * 一つ前のコンテンツに戻る。積まれていなければ閉じる。
     */
    public void popContents() {
        FragmentManager fm = getSupportFragmentManager();
        // When nothing is stacked, back closes the whole activity.
        if (fm.getBackStackEntryCount() > 0) {
            fm.popBackStack();
        } else {
            finish();
        }
    }

    /**
     * 最初のコンテンツまで戻る
     */
    void popAllContents() {
        // The inclusive pop with a null name removes every entry. On an empty stack it does
        // nothing.
        getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
    }

    public void modalContents(Fragment fragment, Bundle extras) {
        modalContents(getModalActivityClass(), fragment, extras);
    }

    public void modalContents(Class<? extends BaseModalActivity> activityClass, Fragment fragment, Bundle extras) {
        BaseModalActivity.startActivity(this, activityClass, extras, fragment);
    }

    public boolean needActionBarBackButton() {
        // True only when at least one push is stacked and the force flag is not set.
        return !mBackButtonForceUndisplay && getSupportFragmentManager().getBackStackEntryCount() > 0;
    }

    /**
     * この Activity では以後アクションバーの戻るボタンを出さない
     */
    public void setActionBarBackButtonForceUndisplay() {
        mBackButtonForceUndisplay = true;
        updateActionBarBackButtonVisibility(false);
    }

    public int getStatusBarHeight() {
        // Looks up the platform status bar dimension by name and gives 0 if that resource is not
        // found.
        int resId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resId > 0 ? getResources().getDimensionPixelSize(resId) : 0;
    }

    /**
     * ソフトキーボードの開閉。購読時に現在の状態を流す (ルートビューの見えている高さで判定)
     */
    public Observable<SoftKeyboardEvent> observeSoftKeyboardEvent() {
        if (mSoftKeyboardSubject == null) {
            // Starts as closed so a subscriber gets a value before the first layout pass.
            mSoftKeyboardSubject = BehaviorSubject.create(new SoftKeyboardEvent(false));
            final View root = getWindow().getDecorView();
            root.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
                Rect visible = new Rect();
                root.getWindowVisibleDisplayFrame(visible);
                int height = root.getRootView().getHeight();
                // 見えていない部分が画面の 15% を超えたらキーボードが開いている
                boolean opened = height - visible.height() > height * 0.15f;
                // Only changes are emitted, so repeated layout passes do not send the same state
                // again.
                if (opened != mSoftKeyboardSubject.getValue().opened) {
                    mSoftKeyboardSubject.onNext(new SoftKeyboardEvent(opened));
                }
            });
        }
        return mSoftKeyboardSubject.asObservable();
    }

    /**
     * バックスタックが変わった後に呼ばれる
     */
    protected void onBackStackChanged() {
    }

    protected void updateActionBarBackButtonVisibility(boolean visible) {
    }

    /**
     * 閉じるボタンを隠す (@IgnoreCloseButton の画面で呼ばれる)
     */
    protected void getActionBarCloseButtonDismiss() {
    }

    /**
     * 表示中のコンテンツに合わせてタイトル・戻るボタン・閉じるボタンを更新する
     */
    void updateContentsState() {
        // With no content frame or an empty frame, the action bar is left as it is.
        Fragment contents = getContents();
        if (contents == null) {
            return;
        }
        ActionBarTitle title = contents.getClass().getAnnotation(ActionBarTitle.class);
        if (title != null) {
            // Without the annotation, the previous title stays.
            setTitle(title.value());
        }
        updateActionBarBackButtonVisibility(needActionBarBackButton());
        if (contents.getClass().isAnnotationPresent(IgnoreCloseButton.class)) {
            getActionBarCloseButtonDismiss();
        }
    }

    /**
     * 積まれた Fragment の操作が済んでから実行する
     */
    void runAfterTransactions(Runnable runnable) {
        if (runnable != null) {
            // A null callback is skipped. Every handler created here posts to the same main-thread
            // queue.
            new Handler(Looper.getMainLooper()).post(runnable);
        }
    }
}

/*
 * Mirrors the fragment lifecycle into an RxLifecycle subject, slides in and out on fragment open
 * and close transitions, and forwards push, pop and modal navigation to the host, cast to
 * BaseActivity. A screen is tracked when it resumes while visible to the user, or when it becomes
 * visible while already resumed. This lets a pager page be tracked when it is actually shown. The
 * class can also lay an error view over its content and turn back stack positions into fragment
 * classes.
 */
package com.ixvabex.lib.app;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.ixvabex.lib.app.tracking.Tracker;
import com.ixvabex.lib.app.tracking.TrackerManager;
import com.trello.rxlifecycle.FragmentEvent;
import com.trello.rxlifecycle.FragmentLifecycleProvider;
import com.trello.rxlifecycle.LifecycleTransformer;
import com.trello.rxlifecycle.RxLifecycle;

import rx.Observable;
import rx.subjects.BehaviorSubject;

/**
 * BaseActivity のコンテンツになる Fragment。
 * @Tracker.TrackScreen か Tracker.TrackScreenSource を持つ画面は、表示される度に画面を送信する。
 */
public abstract class BaseFragment extends Fragment implements FragmentLifecycleProvider {
    /**
     * Slide duration in milliseconds.
     */
    private static final int PUSH_ANIMATION_DURATION = 300;

    private final BehaviorSubject<FragmentEvent> mLifecycleSubject = BehaviorSubject.create();
    /**
     * The overlay currently added. It is dropped along with the view hierarchy it belongs to.
     */
    private View mErrorView;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mLifecycleSubject.onNext(FragmentEvent.ATTACH);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mLifecycleSubject.onNext(FragmentEvent.CREATE);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mLifecycleSubject.onNext(FragmentEvent.CREATE_VIEW);
    }

    @Override
    public void onStart() {
        super.onStart();
        mLifecycleSubject.onNext(FragmentEvent.START);
    }

    @Override
    public void onResume() {
        super.onResume();
        mLifecycleSubject.onNext(FragmentEvent.RESUME);
        // ページャーの見えていないページは表示された時に送る
        if (getUserVisibleHint()) {
            trackScreenShown();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // A hint that arrives before resume is left for onResume to track.
        if (isVisibleToUser && isResumed()) {
            trackScreenShown();
        }
    }

    @Override
    public void onPause() {
        mLifecycleSubject.onNext(FragmentEvent.PAUSE);
        super.onPause();
    }

    @Override
    public void onStop() {
        mLifecycleSubject.onNext(FragmentEvent.STOP);
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        mLifecycleSubject.onNext(FragmentEvent.DESTROY_VIEW);
        // The overlay belonged to the destroyed view, so the reference is cleared with it.
        mErrorView = null;
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        mLifecycleSubject.onNext(FragmentEvent.DESTROY);
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        mLifecycleSubject.onNext(FragmentEvent.DETACH);
        super.onDetach();
    }

    @Override
    public final Observable<FragmentEvent> lifecycle() {
        return mLifecycleSubject.asObservable();
    }

    @Override
    public final <T> LifecycleTransformer<T> bindUntilEvent(FragmentEvent event) {
        return RxLifecycle.bindUntilEvent(mLifecycleSubject, event);
    }

    @Override
    public final <T> LifecycleTransformer<T> bindToLifecycle() {
        return RxLifecycle.bindFragment(mLifecycleSubject);
    }

    /**
     * プッシュは右から入り、戻る時は逆向きに動く
     */
    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        boolean open = transit == FragmentTransaction.TRANSIT_FRAGMENT_OPEN;
        if (!open && transit != FragmentTransaction.TRANSIT_FRAGMENT_CLOSE) {
            // Other transitions keep the default animation.
            return super.onCreateAnimation(transit, enter, nextAnim);
        }
        // Offsets are in parent widths along x, and y stays at 0. On open, the entering fragment
        // moves from 1 to 0 and the leaving one from 0 to -1. On close, the entering fragment
        // moves from -1 to 0 and the leaving one from 0 to 1.
        float from = enter ? (open ? 1f : -1f) : 0f;
        float to = enter ? 0f : (open ? -1f : 1f);
        Animation animation = new TranslateAnimation(
                Animation.RELATIVE_TO_PARENT, from, Animation.RELATIVE_TO_PARENT, to,
                Animation.ABSOLUTE, 0, Animation.ABSOLUTE, 0);
        animation.setDuration(PUSH_ANIMATION_DURATION);
        return animation;
    }

    public BaseActivity getBaseActivity() {
        // Assumes the host is a BaseActivity, and gives null when the fragment is detached.
        return (BaseActivity) getActivity();
    }

    public void pushContents(Fragment fragment, Runnable onPushFinished) {
        pushContents(BaseActivity.PushAnimationType.Horizontal, fragment, onPushFinished);
    }

    public void pushContents(BaseActivity.PushAnimationType animation, Fragment fragment, Runnable onPushFinished) {
        // A push from a fragment never clears the back stack.
        getBaseActivity().pushContents(animation, false, fragment, onPushFinished);
    }

    public void popContents(Runnable onPopFinished) {
        getBaseActivity().popContents();
        // The callback is posted after the pop has been scheduled, so it runs once the pop has
        // been applied.
        getBaseActivity().runAfterTransactions(onPopFinished);
    }

    public void popAllContents(Runnable onPopFinished) {
        getBaseActivity().popAllContents();
        getBaseActivity().runAfterTransactions(onPopFinished);
    }

    public void modalContents(Fragment fragment, Bundle extras) {
        getBaseActivity().modalContents(fragment, extras);
    }

    public void modalContents(Class<? extends BaseModalActivity> activityClass, Fragment fragment, Bundle extras) {
        getBaseActivity().modalContents(activityClass, fragment, extras);
    }

    /**
     * ツールバーを隠したモーダルで開く
     */
    public void modalHideToolbarContents(Fragment fragment, Bundle extras) {
        Bundle bundle = extras != null ? extras : new Bundle();
        // When the caller passes a bundle, the flag is written into that same bundle.
        bundle.putBoolean("hideToolbarArguments", true);
        modalContents(getBaseActivity().getModalActivityClass(), fragment, bundle);
    }

    /**
     * onDismiss() が引き受けなければモーダルを閉じる
     */
    public void modalDismiss() {
        modalDismiss(false);
    }

    /**
     * force なら onDismiss() に聞かずに閉じる
     */
    public void modalDismiss(boolean force) {
        // force skips the chance for onDismiss to take over the close.
        if (!force && onDismiss()) {
            return;
        }
        // requireActivity throws when the fragment is detached.
        requireActivity().finish();
    }

    /**
     * 閉じる操作の前に呼ばれる。true なら閉じずにこの画面が引き受ける
     */
    public boolean onDismiss() {
        return false;
    }

    /**
     * 戻る操作を消費したら true
     */
    public boolean onBackPressed() {
        return false;
    }

    /**
     * コンテンツのスタックで index 番目 (0 が最初の画面) の Fragment のクラス。範囲外は null
     */
    @SuppressWarnings("unchecked")
    public Class<? extends Fragment> getBackStackFragmentAt(int index) {
        FragmentManager fm = requireActivity().getSupportFragmentManager();
        int count = fm.getBackStackEntryCount();
        if (index >= 0 && index < count) {
            try {
                // Entry i is named after the class it covered, so it maps to screen i. A name that
                // cannot be loaded gives null.
                return (Class<? extends Fragment>) Class.forName(fm.getBackStackEntryAt(index).getName());
            } catch (ClassNotFoundException e) {
                return null;
            }
        }
        Fragment contents = getBaseActivity().getContents();
        // An index equal to the entry count means the visible contents. Example: with 2 entries,
        // indexes 0 and 1 are covered screens, 2 is the current one, and 3 or -1 give null.
        return index == count && contents != null ? contents.getClass() : null;
    }

    /**
     * 上パディングを px + dp にする
     */
    public void adjustPaddingTop(View view, int px, int dp) {
        // Example: px 24 and dp 8 at density 2.0 give 24 + 16 = 40.
        int top = px + Math.round(dp * getResources().getDisplayMetrics().density);
        view.setPadding(view.getPaddingLeft(), top, view.getPaddingRight(), view.getPaddingBottom());
    }

    protected View getErrorView() {
        return mErrorView;
    }

    /**
     * エラー表示を画面の一番上に重ねる
     */
    protected void showErrorView(View errorView) {
        // Showing the same view again does nothing. A different view replaces the old one.
        if (mErrorView != errorView) {
            hideErrorView();
            // Added last, so it is drawn above the existing children, filling the parent.
            errorViewParent().addView(errorView, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            // 下の画面に触れさせない
            errorView.setClickable(true);
            mErrorView = errorView;
        }
    }

    protected void hideErrorView() {
        if (mErrorView != null) {
            // The view may already have been detached elsewhere, so the parent is checked.
            ViewGroup parent = (ViewGroup) mErrorView.getParent();
            if (parent != null) {
                parent.removeView(mErrorView);
            }
            mErrorView = null;
        }
    }

    /**
     * エラー表示を重ねる ViewGroup
     */
    ViewGroup errorViewParent() {
        // By default this is the fragment's root view, cast to ViewGroup.
        return (ViewGroup) getView();
    }

    private void trackScreenShown() {
        // Implementing the source interface or carrying the annotation is enough to turn on
        // tracking.
        if (this instanceof Tracker.TrackScreenSource || getClass().isAnnotationPresent(Tracker.TrackScreen.class)) {
            TrackerManager.sharedInstance().trackScreenShown(this);
        }
    }
}

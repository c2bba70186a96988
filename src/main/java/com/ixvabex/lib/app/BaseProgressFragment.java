/*
 * Builds a root FrameLayout that stacks the subclass's content view under a clickable progress
 * overlay, then switches which of the two is visible as loading moves on. onCreateView creates
 * both layers with the content INVISIBLE and the overlay showing. setContentShown,
 * showProgressOverlay and the error-view overrides then keep both layers in step with the error
 * view that BaseFragment places in errorViewParent. The view fields are valid only from
 * onCreateView until onDestroyView. mContentShown keeps the last requested state so that
 * hideErrorView knows whether to bring the spinner back.
 */
package com.ixvabex.lib.app;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/**
 * 内容の準備ができるまでプログレスを出す画面。内容は onCreateContentView で作る。
 */
public abstract class BaseProgressFragment extends BaseFragment {
    /**
     * Returned by errorViewParent as the parent for the error view; null after onDestroyView.
     */
    private FrameLayout mRoot;
    private View mContentContainer;
    private View mProgressContainer;
    private boolean mContentShown;

    public abstract View onCreateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = inflater.getContext();

        FrameLayout contentContainer = new FrameLayout(context);
        // The content container is passed as the parent so the subclass can inflate with matching
        // layout params; a null result leaves the container empty.
        View content = onCreateContentView(inflater, contentContainer, savedInstanceState);
        if (content != null) {
            contentContainer.addView(content);
        }
        // 表示中はタッチを下に通さない
        FrameLayout progressContainer = new FrameLayout(context);
        progressContainer.setClickable(true);
        progressContainer.addView(new ProgressBar(context), new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        mRoot = new FrameLayout(context);
        mRoot.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mRoot.addView(contentContainer);
        // Added after the content, so the overlay draws above it, and because it is clickable it
        // takes touches meant for the content below.
        mRoot.addView(progressContainer);
        mContentContainer = contentContainer;
        mProgressContainer = progressContainer;

        // レイアウトが済むように内容は INVISIBLE で隠す
        mContentShown = false;
        mContentContainer.setVisibility(View.INVISIBLE);
        return mRoot;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mRoot = null;
        mContentContainer = null;
        mProgressContainer = null;
    }

    /**
     * 内容とプログレスを切り替える。内容を出すと重ねたプログレスも消える
     */
    public void setContentShown(boolean shown, boolean animate) {
        mContentShown = shown;
        setVisibility(mContentContainer, shown ? View.VISIBLE : View.INVISIBLE, animate);
        // The spinner is hidden when content is shown or an error view is present, so it never
        // covers an error; e.g. shown=false with an error view gives content INVISIBLE and
        // progress GONE.
        setVisibility(mProgressContainer, shown || getErrorView() != null ? View.GONE : View.VISIBLE, animate);
    }

    public boolean isContentShown() {
        return mContentShown;
    }

    /**
     * 内容を出したままプログレスを重ねる (setContentShown(true, …) で消える)
     */
    public void showProgressOverlay() {
        // Only the overlay changes, so content visibility and mContentShown stay as they are; a
        // later setContentShown(true, ...) turns it GONE again.
        mProgressContainer.setVisibility(View.VISIBLE);
    }

    @Override
    protected void showErrorView(View errorView) {
        super.showErrorView(errorView);
        mProgressContainer.setVisibility(View.GONE);
    }

    @Override
    protected void hideErrorView() {
        super.hideErrorView();
        // The null check covers calls after onDestroyView; the spinner comes back only if content
        // has not been shown yet.
        if (mProgressContainer != null && !mContentShown) {
            mProgressContainer.setVisibility(View.VISIBLE);
        }
    }

    @Override
    ViewGroup errorViewParent() {
        return mRoot;
    }

    /**
     * Returns early when the view already has the target visibility, so no fade plays for a change
     * that does nothing; fade_in is used for VISIBLE, fade_out for both INVISIBLE and GONE.
     */
    private static void setVisibility(View view, int visibility, boolean animate) {
        if (view.getVisibility() == visibility) {
            return;
        }
        if (animate) {
            view.startAnimation(AnimationUtils.loadAnimation(view.getContext(),
                    visibility == View.VISIBLE ? android.R.anim.fade_in : android.R.anim.fade_out));
        }
        view.setVisibility(visibility);
    }
}

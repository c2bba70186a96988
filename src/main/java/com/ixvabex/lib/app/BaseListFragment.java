/*
 * Builds a list screen in code. A root frame holds a list container, with the empty text and the
 * ListView, and above it a progress container; setContentVisibility shows one of the two. The
 * adapter lives in a field, so it can be set before or after the view exists. The first non-null
 * adapter switches the screen from progress to the list. Scroll events are passed on to every
 * listener added for the current view.
 */
package com.ixvabex.lib.app;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * ListFragment と同じ使い方のリスト画面。アダプタが設定されるまでプログレスを出す。
 */
public abstract class BaseListFragment extends BaseFragment {
    private ListAdapter mAdapter;
    private FrameLayout mRoot;
    private View mProgressContainer;
    private View mListContainer;
    private ListView mListView;
    private TextView mEmptyView;
    /**
     * Filled by addOnScrollListener and cleared in onCreateView.
     */
    private final List<AbsListView.OnScrollListener> mScrollListeners = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = inflater.getContext();

        FrameLayout progressContainer = new FrameLayout(context);
        // Generated IDs let setContentVisibility pick a container by ID.
        progressContainer.setId(View.generateViewId());
        progressContainer.addView(new ProgressBar(context), new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        mEmptyView = new TextView(context);
        mEmptyView.setGravity(Gravity.CENTER);
        mEmptyView.setVisibility(View.GONE);
        mListView = new ListView(context);
        // Uses the same ID that ListFragment uses for its list.
        mListView.setId(android.R.id.list);
        mListView.setOnItemClickListener((parent, view, position, id) -> onListItemClick((ListView) parent, view, position, id));
        mScrollListeners.clear();
        mListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                for (AbsListView.OnScrollListener listener : mScrollListeners) {
                    listener.onScrollStateChanged(view, scrollState);
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                for (AbsListView.OnScrollListener listener : mScrollListeners) {
                    listener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
                }
            }
        });
        FrameLayout listContainer = new FrameLayout(context);
        listContainer.setId(View.generateViewId());
        listContainer.addView(mEmptyView);
        listContainer.addView(mListView);

        mRoot = new FrameLayout(context);
        mRoot.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mRoot.addView(listContainer);
        mRoot.addView(progressContainer);
        mProgressContainer = progressContainer;
        mListContainer = listContainer;

        // An adapter set before the view existed shows the list at once, without animation.
        if (mAdapter != null) {
            mListView.setAdapter(mAdapter);
            setContentVisibility(mListContainer.getId(), false);
        } else {
            setContentVisibility(mProgressContainer.getId(), false);
        }
        return mRoot;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this, setListAdapter only stores the adapter until the view is built again.
        mRoot = null;
        mProgressContainer = null;
        mListContainer = null;
        mListView = null;
        mEmptyView = null;
    }

    public ListView getListView() {
        return mListView;
    }

    public ListAdapter getListAdapter() {
        return mAdapter;
    }

    /**
     * 最初のアダプタでリストを表示する (表示中の画面ならアニメーションする)
     */
    public void setListAdapter(ListAdapter adapter) {
        boolean hadAdapter = mAdapter != null;
        mAdapter = adapter;
        if (mListView != null) {
            mListView.setAdapter(adapter);
            // The fade runs only the first time an adapter arrives while the list is hidden, and
            // only when resumed. A later adapter just replaces the data, and setting null keeps
            // the current container.
            if (adapter != null && !hadAdapter && mListContainer.getVisibility() != View.VISIBLE) {
                setContentVisibility(mListContainer.getId(), isResumed());
            }
        }
    }

    /**
     * リストが空の時に表示する文言
     */
    public void setEmptyText(CharSequence text) {
        // Both views are null outside the view's lifetime, so this must be called while the view
        // exists.
        mEmptyView.setText(text);
        mListView.setEmptyView(mEmptyView);
    }

    public void onListItemClick(ListView listView, View view, int position, long id) {
    }

    /**
     * スクロールリスナーを追加する (画面が作り直されると外れる)
     */
    public void addOnScrollListener(AbsListView.OnScrollListener listener) {
        mScrollListeners.add(listener);
    }

    /**
     * activeViewId の枠 (プログレスかリスト) だけを表示する
     */
    protected void setContentVisibility(int activeViewId, boolean animate) {
        // An ID that matches neither container hides both.
        for (View view : new View[] {mProgressContainer, mListContainer}) {
            int visibility = view.getId() == activeViewId ? View.VISIBLE : View.GONE;
            // A container already in the wanted state is neither animated nor changed.
            if (view.getVisibility() != visibility) {
                if (animate) {
                    view.startAnimation(AnimationUtils.loadAnimation(view.getContext(),
                            visibility == View.VISIBLE ? android.R.anim.fade_in : android.R.anim.fade_out));
                }
                view.setVisibility(visibility);
            }
        }
    }

    @Override
    ViewGroup errorViewParent() {
        // Error overlays go on the root frame, above both containers.
        return mRoot;
    }
}

/*
 * Shows every adapter item as a child view of a LinearLayout. Whenever the adapter reports a
 * change or invalidation, it removes all children and inflates them again.
 */
package com.ixvabex.lib.widget.list;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.ListAdapter;

/**
 * アダプタの全アイテムを並べる LinearLayout。ScrollView の中で ListView の代わりに使います。
 */
public class LinearLayoutListView extends LinearLayout {

    private ListAdapter mAdapter;

    /**
     * One observer instance, so unregistering it from an old adapter matches exactly what was
     * registered.
     */
    private final DataSetObserver mObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            layoutItems();
        }

        @Override
        public void onInvalidated() {
            layoutItems();
        }
    };

    public LinearLayoutListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(ListAdapter adapter) {
        // The old adapter is detached first so its later changes no longer rebuild this view.
        if (mAdapter != null) {
            mAdapter.unregisterDataSetObserver(mObserver);
        }
        mAdapter = adapter;
        if (mAdapter != null) {
            mAdapter.registerDataSetObserver(mObserver);
        }
        layoutItems();
    }

    private void layoutItems() {
        removeAllViews();
        if (mAdapter == null) {
            return;
        }
        for (int i = 0; i < mAdapter.getCount(); i++) {
            // convertView is null, so the adapter makes a new view for each item on every rebuild.
            // Passing this as parent lets it build suitable layout params.
            addView(mAdapter.getView(i, null, this));
        }
    }
}

/*
 * A LinearLayoutManager whose one change is that an IndexOutOfBoundsException thrown while laying
 * out children is caught and printed instead of ending the app.
 */
package com.zenvetia.bbs.feed;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class PostLayoutManager extends LinearLayoutManager {
    public static ChangeQuickRedirect changeQuickRedirect;

    public PostLayoutManager(Context context) {
        super(context);
    }

    /**
     * RecyclerView looks for this four-argument constructor when a layout manager is named in XML.
     */
    public PostLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // If PatchProxy reports the call as supported, the normal layout is skipped entirely.
        if (PatchProxy.proxy(new Object[]{recycler, state}, this, changeQuickRedirect, false, 9256, new Class[]{RecyclerView.Recycler.class, RecyclerView.State.class}, Void.TYPE).isSupported) {
            return;
        }
        // Swallows the inconsistency crash RecyclerView throws when the data set changes during layout
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            // Only IndexOutOfBoundsException is caught; any other exception from layout still
            // propagates.
            e.printStackTrace();
        }
    }
}

/*
 * Passes the post's master id to the adapter's click handler when the title is tapped.
 */
package com.zenvetia.bbs.search;

import android.view.View;

import com.zenvetia.core.greendao.entity.PostDetailEntity;

/** Tap on a result's title: opens the post. */
class TitleClickListener implements View.OnClickListener {
    private final SearchPostAdapter adapter;
    private final PostDetailEntity entity;

    TitleClickListener(SearchPostAdapter adapter, PostDetailEntity entity) {
        this.adapter = adapter;
        this.entity = entity;
    }

    @Override
    public void onClick(View v) {
        // clickHandler is checked on each tap, so nothing happens until one is set.
        if (adapter.clickHandler != null) {
            adapter.clickHandler.toPostDetail(entity.getPostMasterId());
        }
    }
}

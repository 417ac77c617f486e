/*
 * Forwards a tap on a result row to the adapter's handler with the post's master id.
 */
package com.zenvetia.bbs.search;

import android.view.View;

import com.zenvetia.core.greendao.entity.PostDetailEntity;

/** Tap on a search result row: opens the post. */
class PostClickListener implements View.OnClickListener {
    private final SearchPostAdapter adapter;
    private final PostDetailEntity entity;

    PostClickListener(SearchPostAdapter adapter, PostDetailEntity entity) {
        this.adapter = adapter;
        this.entity = entity;
    }

    @Override
    public void onClick(View v) {
        // With no handler on the adapter, the tap is dropped.
        if (adapter.clickHandler != null) {
            adapter.clickHandler.toPostDetail(entity.getPostMasterId());
        }
    }
}

/*
 * When the author name is tapped, passes the user id of the post fixed at construction to the
 * adapter's handler.
 */
package com.zenvetia.bbs.search;

import android.view.View;

import com.zenvetia.core.greendao.entity.PostDetailEntity;

/** Tap on a result's author name: opens the author's profile. */
class NameClickListener implements View.OnClickListener {
    private final SearchPostAdapter adapter;
    private final PostDetailEntity entity;

    NameClickListener(SearchPostAdapter adapter, PostDetailEntity entity) {
        this.adapter = adapter;
        this.entity = entity;
    }

    @Override
    public void onClick(View v) {
        // clickHandler is looked up on every tap, so a handler set later still applies.
        if (adapter.clickHandler != null) {
            adapter.clickHandler.toUser(entity.getUserId());
        }
    }
}

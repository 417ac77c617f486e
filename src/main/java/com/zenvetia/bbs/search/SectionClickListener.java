/*
 * Sends the post's parent and child album ids to the adapter's handler when the section name is
 * tapped.
 */
package com.zenvetia.bbs.search;

import android.view.View;

import com.zenvetia.core.greendao.entity.PostDetailEntity;

/** Tap on a result's section name: opens that section. */
class SectionClickListener implements View.OnClickListener {
    private final SearchPostAdapter adapter;
    private final PostDetailEntity entity;

    SectionClickListener(SearchPostAdapter adapter, PostDetailEntity entity) {
        this.adapter = adapter;
        this.entity = entity;
    }

    @Override
    public void onClick(View v) {
        // The handler is fetched on each tap; while it is unset, the tap is ignored.
        if (adapter.clickHandler != null) {
            adapter.clickHandler.toSection(entity.getAlbumParentId(), entity.getAlbumChildId());
        }
    }
}

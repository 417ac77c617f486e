package com.zenvetia.bbs.search;

import android.view.View;

import com.zenvetia.core.greendao.entity.PostDetailEntity;

import java.util.List;

/** Adds a page of results to the list; an empty first page shows the empty view. */
class ShowPostsTask implements Runnable {
    private final PostSearchActivity activity;
    private final List<PostDetailEntity> posts;

    ShowPostsTask(PostSearchActivity activity, List<PostDetailEntity> posts) {
        this.activity = activity;
        this.posts = posts;
    }

    @Override
    public void run() {
        activity.postList.addAll(posts);
        activity.loadingMore = false;
        if (activity.postList.isEmpty()) {
            new ShowEmptyTask(activity).run();
            return;
        }
        activity.rlEmpty.setVisibility(View.GONE);
        activity.adapter.notifyDataSetChanged();
    }
}

/*
 * Copies a loaded list into the activity's postList, hands it to the adapter and ends the refresh.
 */
package com.zenvetia.bbs.rob;

import com.zenvetia.core.greendao.entity.PostDetailEntity;

import java.util.List;

/** Shows all posts loaded so far and ends the pull-to-refresh; no posts shows the empty view. */
class ShowPostListTask implements Runnable {
    private final HomeRobSofaActivity activity;
    private final List<PostDetailEntity> posts;

    ShowPostListTask(HomeRobSofaActivity activity, List<PostDetailEntity> posts) {
        this.activity = activity;
        this.posts = posts;
    }

    @Override
    public void run() {
        // If posts is postList itself, clear would empty both before addAll, so the copy is
        // skipped.
        if (activity.postList != posts) {
            activity.postList.clear();
            activity.postList.addAll(posts);
        }
        activity.adapter.setPosts(activity.postList);
        activity.fragmentHomepageListView.onRefreshComplete();
        // Checked after the copy and the refresh end, so an empty result still finishes the
        // refresh first.
        if (activity.postList.isEmpty()) {
            activity.showEmptyState();
        }
    }
}

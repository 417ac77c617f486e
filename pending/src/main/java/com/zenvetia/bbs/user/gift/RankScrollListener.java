package com.zenvetia.bbs.user.gift;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The teacher header rides in the list's first row; once that row has scrolled away the page's
 * own copy of the header shows at the top.
 */
class RankScrollListener extends RecyclerView.OnScrollListener {
    private final TeacherRankActivity activity;

    RankScrollListener(TeacherRankActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (!(manager instanceof LinearLayoutManager) || activity.headerLayout == null) {
            return;
        }
        int first = ((LinearLayoutManager) manager).findFirstVisibleItemPosition();
        activity.headerLayout.setVisibility(first > 0 ? View.VISIBLE : View.GONE);
    }
}

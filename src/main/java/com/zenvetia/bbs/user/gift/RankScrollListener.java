package com.zenvetia.bbs.user.gift;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/** The list's first row carries the user's header; once that row scrolls away the screen's own copy of the header stays on top. */
class RankScrollListener extends RecyclerView.OnScrollListener {
    private final TeacherRankActivity activity;

    RankScrollListener(TeacherRankActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        int first = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
        activity.headerLayout.setVisibility(first > 0 ? View.VISIBLE : View.GONE);
    }
}

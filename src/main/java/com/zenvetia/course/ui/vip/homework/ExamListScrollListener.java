package com.zenvetia.course.ui.vip.homework;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Loads the next page of mock exams when the list has been scrolled to its last row and more rows
 * exist than are shown.
 */
class ExamListScrollListener extends RecyclerView.OnScrollListener {
    private final CoursePackageDetailExamFragment fragment;

    ExamListScrollListener(CoursePackageDetailExamFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        if (newState != RecyclerView.SCROLL_STATE_IDLE || fragment.adapter == null) {
            return;
        }
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (!(manager instanceof LinearLayoutManager)) {
            return;
        }
        int last = ((LinearLayoutManager) manager).findLastVisibleItemPosition();
        int shown = fragment.adapter.getItemCount();
        if (last >= shown - 1 && shown < fragment.totalCount) {
            fragment.pageIndex++;
            fragment.presenter.requestExamList(fragment.ordDetailId, fragment.pageIndex, 10, fragment.adapter);
        }
    }
}

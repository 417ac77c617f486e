/*
 * Binds the rank list RecyclerView and the no-data layout onto a NewHomeworkRankListActivity and
 * clears both in unbind. Both lookups are required and type-checked, and no listeners are
 * attached.
 */
package com.zenvetia.course.newExamlibrary.questionResult;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvetia.core.ui.ZenvetiaNoNetworkLayout;
import com.zenvetia.course.CourseResourceIds;

/**
 * 新题库 排行榜Activity 绑定
 *
 * */

public class NewHomeworkRankListActivity_ViewBinding implements Unbinder {
    private NewHomeworkRankListActivity target;

    @UiThread
    public NewHomeworkRankListActivity_ViewBinding(NewHomeworkRankListActivity target, View source) {
        this.target = target;
        target.activityExamRanklistRvRank = Utils.findRequiredViewAsType(source, CourseResourceIds.activity_exam_ranklist_rv_rank, "field 'activityExamRanklistRvRank'", RecyclerView.class);
        // view_no_data must hold a ZenvetiaNoNetworkLayout, otherwise construction throws with a
        // message naming noDataLayout.
        target.noDataLayout = Utils.findRequiredViewAsType(source, CourseResourceIds.view_no_data, "field 'noDataLayout'", ZenvetiaNoNetworkLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NewHomeworkRankListActivity target = this.target;
        // target is cleared before the fields, so a second unbind throws here instead of running
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.activityExamRanklistRvRank = null;
        target.noDataLayout = null;
    }
}

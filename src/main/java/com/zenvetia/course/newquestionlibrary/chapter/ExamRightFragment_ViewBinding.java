/*
 * Attaches an ExamRightFragment to a PostRecyclerView and an empty-state ZenvetiaNoNetworkLayout
 * found in its source view, and nulls both in unbind. The binding must be created on the UI
 * thread, and unbind may be called only once.
 */
package com.zenvetia.course.newquestionlibrary.chapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvetia.core.PostRecyclerView;
import com.zenvetia.core.ui.ZenvetiaNoNetworkLayout;
import com.zenvetia.course.CourseResourceIds;

public class ExamRightFragment_ViewBinding implements Unbinder {
    private ExamRightFragment target;

    @UiThread
    public ExamRightFragment_ViewBinding(ExamRightFragment target, View source) {
        this.target = target;

        // The type check requires PostRecyclerView itself or a subclass, so a plain RecyclerView
        // with id rv_exam makes this throw IllegalStateException.
        target.rvExam = Utils.findRequiredViewAsType(source, CourseResourceIds.rv_exam, "field 'rvExam'", PostRecyclerView.class);
        target.viewNoData = Utils.findRequiredViewAsType(source, CourseResourceIds.view_no_data, "field 'viewNoData'", ZenvetiaNoNetworkLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ExamRightFragment target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvExam = null;
        target.viewNoData = null;
    }
}

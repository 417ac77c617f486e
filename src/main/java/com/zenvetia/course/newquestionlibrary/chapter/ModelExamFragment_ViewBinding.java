/*
 * Attaches a ModelExamFragment to the views with ids rv_exam and view_no_data, the same ids and
 * types that ExamRightFragment binds. The constructor fills both fields from source, and unbind
 * empties them once.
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

public class ModelExamFragment_ViewBinding implements Unbinder {
    private ModelExamFragment target;

    @UiThread
    public ModelExamFragment_ViewBinding(ModelExamFragment target, View source) {
        this.target = target;

        // Throws IllegalStateException naming 'rvExam' unless source contains a PostRecyclerView,
        // or a subclass of it, at rv_exam.
        target.rvExam = Utils.findRequiredViewAsType(source, CourseResourceIds.rv_exam, "field 'rvExam'", PostRecyclerView.class);
        // view_no_data must be a ZenvetiaNoNetworkLayout in this layout.
        target.viewNoData = Utils.findRequiredViewAsType(source, CourseResourceIds.view_no_data, "field 'viewNoData'", ZenvetiaNoNetworkLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ModelExamFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Both fields are nulled together, so after unbind neither view may be used by the
        // fragment.
        target.rvExam = null;
        target.viewNoData = null;
    }
}

/*
 * Binds four views from a source view onto a NewExamResultHeaderView and nulls them in unbind.
 * Each lookup is required and type-checked, so a missing id or a view of the wrong class throws
 * during construction.
 */
package com.zenvetia.course.newExamlibrary.questionResult;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvetia.course.CourseResourceIds;

public class NewExamResultHeaderView_ViewBinding implements Unbinder {
    private NewExamResultHeaderView target;

    @UiThread
    public NewExamResultHeaderView_ViewBinding(NewExamResultHeaderView target, View source) {
        this.target = target;

        target.newExamResultTotalScore = Utils.findRequiredViewAsType(source, CourseResourceIds.new_exam_result_total_score, "field 'newExamResultTotalScore'", TextView.class);
        // iv_sequence_guide and tv_accurcy are the same ids bound by the homework result header,
        // so both header layouts must contain them.
        target.ivSequenceGuide = Utils.findRequiredViewAsType(source, CourseResourceIds.iv_sequence_guide, "field 'ivSequenceGuide'", ImageView.class);
        target.tvAccurcy = Utils.findRequiredViewAsType(source, CourseResourceIds.tv_accurcy, "field 'tvAccurcy'", TextView.class);
        target.tvUsedTime = Utils.findRequiredViewAsType(source, CourseResourceIds.tv_used_time, "field 'tvUsedTime'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NewExamResultHeaderView target = this.target;
        // Clearing target first makes a repeated unbind throw rather than silently succeed.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.newExamResultTotalScore = null;
        target.ivSequenceGuide = null;
        target.tvAccurcy = null;
        target.tvUsedTime = null;
    }
}

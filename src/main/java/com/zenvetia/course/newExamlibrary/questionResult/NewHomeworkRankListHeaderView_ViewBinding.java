/*
 * Binds three TextViews of the rank list header onto a NewHomeworkRankListHeaderView and nulls
 * them in unbind. Each id must be present in the inflated header and hold a TextView, or
 * construction throws, naming the field.
 */
package com.zenvetia.course.newExamlibrary.questionResult;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvetia.course.CourseResourceIds;

/**
 * 新练习 排行榜 Activity Header 绑定
 * **/

public class NewHomeworkRankListHeaderView_ViewBinding implements Unbinder {
    private NewHomeworkRankListHeaderView target;

    @UiThread
    public NewHomeworkRankListHeaderView_ViewBinding(NewHomeworkRankListHeaderView target, View source) {
        this.target = target;
        // Fields are assigned in second, first, third order; since each lookup stands alone, the
        // order has no effect, but all three ids must exist.
        target.tvSec = Utils.findRequiredViewAsType(source, CourseResourceIds.activity_exam_ranklist_tv_sec, "field 'tvSec'", TextView.class);
        target.tvFirst = Utils.findRequiredViewAsType(source, CourseResourceIds.activity_exam_ranklist_tv_first, "field 'tvFirst'", TextView.class);
        target.tvThird = Utils.findRequiredViewAsType(source, CourseResourceIds.activity_exam_ranklist_tv_third, "field 'tvThird'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NewHomeworkRankListHeaderView target = this.target;
        // A repeated unbind throws because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvSec = null;
        target.tvFirst = null;
        target.tvThird = null;
    }
}

/*
 * Finds nine views of a homework result header inside a source view and assigns them,
 * type-checked, to a HomeWorkResultHeaderView; unbind nulls them again. Each lookup is required,
 * so construction throws, naming the field, if the inflated layout lacks an id or holds a view of
 * another class. No click listeners are attached, so unbind only clears fields, and it may succeed
 * only once.
 */
package com.zenvetia.course.newExamlibrary.questionResult;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvetia.course.CourseResourceIds;
import com.zenvetia.course.newExamlibrary.StarsView;

public class HomeWorkResultHeaderView_ViewBinding implements Unbinder {
    /**
     * Header whose fields are filled; null after unbind, which guards against a second call.
     */
    private HomeWorkResultHeaderView target;

    @UiThread
    public HomeWorkResultHeaderView_ViewBinding(HomeWorkResultHeaderView target, View source) {
        this.target = target;

        target.tvAccurcy = Utils.findRequiredViewAsType(source, CourseResourceIds.tv_accurcy, "field 'tvAccurcy'", TextView.class);
        target.oldExamQuestCount = Utils.findRequiredViewAsType(source, CourseResourceIds.old_exam_quest_count, "field 'oldExamQuestCount'", TextView.class);
        target.usedTime = Utils.findRequiredViewAsType(source, CourseResourceIds.used_time, "field 'usedTime'", TextView.class);
        target.rightPro = Utils.findRequiredViewAsType(source, CourseResourceIds.right_pro, "field 'rightPro'", TextView.class);
        target.rankLable = Utils.findRequiredViewAsType(source, CourseResourceIds.rank_lable, "field 'rankLable'", TextView.class);
        target.realExamQuestHard = Utils.findRequiredViewAsType(source, CourseResourceIds.real_exam_quest_hard, "field 'realExamQuestHard'", TextView.class);
        // The view under real_exam_quest_stars must be a StarsView or a subclass, or castView
        // inside this call throws.
        target.realExamQuestStars = Utils.findRequiredViewAsType(source, CourseResourceIds.real_exam_quest_stars, "field 'realExamQuestStars'", StarsView.class);
        // The field name differs from its id; only the id decides which view is found.
        target.realLayout = Utils.findRequiredViewAsType(source, CourseResourceIds.real_exam_quest_layout, "field 'realLayout'", RelativeLayout.class);
        target.ivSequenceGuide = Utils.findRequiredViewAsType(source, CourseResourceIds.iv_sequence_guide, "field 'ivSequenceGuide'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HomeWorkResultHeaderView target = this.target;
        // A second unbind throws here, because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvAccurcy = null;
        target.oldExamQuestCount = null;
        target.usedTime = null;
        target.rightPro = null;
        target.rankLable = null;
        target.realExamQuestHard = null;
        target.realExamQuestStars = null;
        target.realLayout = null;
        target.ivSequenceGuide = null;
    }
}

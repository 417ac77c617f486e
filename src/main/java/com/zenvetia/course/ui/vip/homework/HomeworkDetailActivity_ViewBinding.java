/*
 * Connects the homework detail activity's views to its fields through ButterKnife's Utils helpers,
 * in the same way as the fragment bindings in this package. The constructor looks up the question
 * pager, the empty view, the time label, the answer-card layouts and the previous and next
 * buttons. unbind clears them once.
 */
package com.zenvetia.course.ui.vip.homework;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvetia.course.CourseResourceIds;

public class HomeworkDetailActivity_ViewBinding implements Unbinder{
    private HomeworkDetailActivity target;

    @UiThread
    public HomeworkDetailActivity_ViewBinding(HomeworkDetailActivity target, View source) {
        this.target = target;

        // The pager must be a HomeworkQuestionViewPager and not a plain ViewPager; any other class
        // in the layout makes this lookup throw.
        target.mViewPager = Utils.findRequiredViewAsType(source, CourseResourceIds.homework_detail_viewpager, "field 'mViewPager'",
                HomeworkQuestionViewPager.class);
        target.homeworkEmptyview = Utils.findRequiredViewAsType(source, CourseResourceIds.homework_emptyview, "field 'homeworkEmptyview'", LinearLayout.class);
        target.tvUseTime = Utils.findRequiredViewAsType(source, CourseResourceIds.tv_time_homework_detail, "field 'tvUseTime'",
                TextView.class);
        // These ids match the fragment bindings' bottom-bar ids. Since the lookup starts at this
        // activity's source view, the controls bound here are the activity's own instances.
        target.rl_BottomMiddle = Utils.findRequiredViewAsType(source, CourseResourceIds.rl_bottom_middle, "field 'rl_BottomMiddle'",
                RelativeLayout.class);
        target.llAnsCardNormal = Utils.findRequiredViewAsType(source, CourseResourceIds.ll_answer_card_normal, "field 'llAnsCardNormal'",
                LinearLayout.class);
        target.llAnsCardSelected = Utils.findRequiredViewAsType(source, CourseResourceIds.ll_answer_card_selected, "field 'llAnsCardSelected'",
                LinearLayout.class);
        target.llCorrectMistakNormal = Utils.findRequiredViewAsType(source, CourseResourceIds.ll_correct_mistak_normal, "field 'llCorrectMistakNormal'",
                LinearLayout.class);
        target.btnSubmit = Utils.findRequiredViewAsType(source, CourseResourceIds.btn_next_step, "field 'btnSubmit'",
                Button.class);
        target.lastTopic = Utils.findRequiredViewAsType(source, CourseResourceIds.btn_previous_step, "field 'lastTopic'",
                Button.class);
        target.gridView = Utils.findRequiredViewAsType(source, CourseResourceIds.gridView_answer_card, "field 'gridView'", RecyclerView.class);
        // gridViewLayout, the LinearLayout around the answer-card grid, is bound here but has no
        // counterpart in the accounting-entry fragment binding.
        target.gridViewLayout = Utils.findRequiredViewAsType(source, CourseResourceIds.homework_answer_layout, "field 'gridViewLayout'", LinearLayout.class);
        target.noFinishLayout = Utils.findRequiredViewAsType(source, CourseResourceIds.homework_card_no_finish_layout, "field 'noFinishLayout'", RelativeLayout.class);
        target.finishLayout = Utils.findRequiredViewAsType(source, CourseResourceIds.homework_card_finish_layout, "field 'finishLayout'", RelativeLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        HomeworkDetailActivity target = this.target;
        // A second call finds target already null and throws, so each binding can be released only
        // once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, every listed activity field reads null, so any later use of them must check
        // first.
        target.mViewPager = null;
        target.homeworkEmptyview = null;
        target.tvUseTime = null;
        target.rl_BottomMiddle = null;
        target.llAnsCardNormal = null;
        target.llAnsCardSelected = null;
        target.llCorrectMistakNormal = null;
        target.btnSubmit = null;
        target.lastTopic = null;
        target.gridView = null;
        target.gridViewLayout = null;
        target.noFinishLayout = null;
        target.finishLayout = null;
    }
}

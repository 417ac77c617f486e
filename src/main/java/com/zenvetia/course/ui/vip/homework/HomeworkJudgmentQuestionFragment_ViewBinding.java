/*
 * Connects the true/false question fragment's views to its fields through ButterKnife's Utils
 * helpers. Besides the collapsible material section, it binds a RadioGroup holding two
 * RadioButtons for the two choices. It also binds a result area that uses homework-prefixed ids,
 * not the ones used by the fill-in-blank and accounting-entry bindings. unbind clears every bound
 * field once.
 */
package com.zenvetia.course.ui.vip.homework;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvetia.course.CourseResourceIds;
import com.zenvetia.course.ui.vip.exercise.ExerciseImageTextLayout;
import com.zenvetia.course.ui.vip.exercise.ImageTextLayout;

public class HomeworkJudgmentQuestionFragment_ViewBinding implements Unbinder {
    private HomeworkJudgmentQuestionFragment target;

    @UiThread
    public HomeworkJudgmentQuestionFragment_ViewBinding(HomeworkJudgmentQuestionFragment target,
                                                        View source) {
        this.target = target;

        target.quesType = Utils.findRequiredViewAsType(source, CourseResourceIds.question_judgment_type, "field 'quesType'", ImageTextLayout.class);
        target.llShortAnswerDetail = Utils.findRequiredViewAsType(source, CourseResourceIds.ll_short_answer_detail, "field 'llShortAnswerDetail'",
                LinearLayout.class);
        target.rlMaterial = Utils.findRequiredViewAsType(source, CourseResourceIds.rl_short_answer_material, "field 'rlMaterial'",
                RelativeLayout.class);
        target.imageTextLayout = Utils.findRequiredViewAsType(source, CourseResourceIds.short_answer_layout_content, "field 'imageTextLayout'",ExerciseImageTextLayout.class);
        target.iv_arrow_up = Utils.findRequiredViewAsType(source, CourseResourceIds.iv_short_answer_up_icon, "field 'iv_arrow_up'", ImageView.class);
        target.iv_arrow_down = Utils.findRequiredViewAsType(source, CourseResourceIds.iv_short_answer_down_icon, "field 'iv_arrow_down'", ImageView.class);
        // Both radio buttons and their group are looked up separately, so each of the three ids
        // must exist in the layout.
        target.radioGroup = Utils.findRequiredViewAsType(source, CourseResourceIds.rg_judgment_selection, "field 'radioGroup'",
                RadioGroup.class);
        target.rbJudgeA = Utils.findRequiredViewAsType(source, CourseResourceIds.rb_judgment_A, "field 'rbJudgeA'",
                RadioButton.class);
        target.rbJudgeB = Utils.findRequiredViewAsType(source, CourseResourceIds.rb_judgment_B, "field 'rbJudgeB'",
                RadioButton.class);
        target.viewAnswerDetail = Utils.findRequiredView(source,
                CourseResourceIds.answer_detail_ll, "field 'viewAnswerDetail'");
        // The right and wrong result rows use homework_ll_answer_result_right and
        // homework_ll_answer_result_error here, not ll_answer_result_right and
        // ll_answer_result_error as in the other bindings, so this fragment's layout has to define
        // the prefixed ids.
        target.llAnswerRight = Utils.findRequiredViewAsType(source, CourseResourceIds.homework_ll_answer_result_right, "field 'llAnswerRight'",
                LinearLayout.class);
        target.llAnswerError = Utils.findRequiredViewAsType(source, CourseResourceIds.homework_ll_answer_result_error, "field 'llAnswerError'",
                LinearLayout.class);
        // homeworkMyAnswerOrKeys is bound only in this binding and is a separate ImageTextLayout
        // from tvAnswer.
        target.homeworkMyAnswerOrKeys = Utils.findRequiredViewAsType(source,
                CourseResourceIds.homework_my_answer_or_keys, "field 'homeworkMyAnswerOrKeys'",
                ImageTextLayout.class);
        // tvAnswer also reads homework_answer_or_keys, not tv_question_text_answer_or_keys, while
        // the exam-point and analysis ids are the same as in the other bindings.
        target.tvAnswer = Utils.findRequiredViewAsType(source, CourseResourceIds.homework_answer_or_keys, "field 'tvAnswer'", ImageTextLayout.class);
        target.tvExamPoint = Utils.findRequiredViewAsType(source, CourseResourceIds.tv_question_examPoint, "field 'tvExamPoint'", ImageTextLayout.class);
        target.tvAnalysis = Utils.findRequiredViewAsType(source, CourseResourceIds.tv_question_analysis, "field 'tvAnalysis'", ImageTextLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        HomeworkJudgmentQuestionFragment target = this.target;
        // A second unbind throws, which shows that bindings are being released twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field set in the constructor, including the radio controls and
        // homeworkMyAnswerOrKeys, is set to null here.
        target.quesType = null;
        target.llShortAnswerDetail = null;
        target.rlMaterial = null;
        target.imageTextLayout = null;
        target.iv_arrow_up = null;
        target.iv_arrow_down = null;
        target.radioGroup = null;
        target.rbJudgeA = null;
        target.rbJudgeB = null;
        target.viewAnswerDetail = null;
        target.llAnswerRight = null;
        target.llAnswerError = null;
        target.homeworkMyAnswerOrKeys = null;
        target.tvAnswer = null;
        target.tvExamPoint = null;
        target.tvAnalysis = null;
    }
}

/*
 * Connects the fill-in-the-blank question fragment's views to its fields through ButterKnife's
 * Utils helpers. The constructor binds the question type, a collapsible material section with its
 * content and up and down arrow icons, the blank-entry area and first input box, and the
 * answer-detail area with its result rows and answer, exam-point and analysis texts. unbind sets
 * the same fields back to null once.
 */
package com.zenvetia.course.ui.vip.homework;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvetia.course.CourseResourceIds;
import com.zenvetia.course.ui.vip.exercise.ExerciseImageTextLayout;
import com.zenvetia.course.ui.vip.exercise.ImageTextLayout;

public class HomeworkFillInBlankFragment_ViewBinding implements Unbinder {
    private HomeworkFillInBlankFragment target;

    @UiThread
    public HomeworkFillInBlankFragment_ViewBinding(HomeworkFillInBlankFragment target, View source) {
        this.target = target;

        // Only the question-type id is specific to this question kind; most of the other ids are
        // shared with the accounting-entry and judgment bindings.
        target.quesType = Utils.findRequiredViewAsType(source, CourseResourceIds.fill_in_blank_question_type, "field 'quesType'", ImageTextLayout.class);
        target.llShortAnswerDetail = Utils.findRequiredViewAsType(source, CourseResourceIds.ll_short_answer_detail, "field 'llShortAnswerDetail'",
                LinearLayout.class);
        target.rlMaterial = Utils.findRequiredViewAsType(source, CourseResourceIds.rl_short_answer_material, "field 'rlMaterial'",
                RelativeLayout.class);
        // The content must be an ExerciseImageTextLayout, a different class from the
        // ImageTextLayout used for the question type and answer texts.
        target.imageTextLayout = Utils.findRequiredViewAsType(source, CourseResourceIds.short_answer_layout_content, "field 'imageTextLayout'",ExerciseImageTextLayout.class);
        target.iv_arrow_up = Utils.findRequiredViewAsType(source, CourseResourceIds.iv_short_answer_up_icon, "field 'iv_arrow_up'", ImageView.class);
        target.iv_arrow_down = Utils.findRequiredViewAsType(source, CourseResourceIds.iv_short_answer_down_icon, "field 'iv_arrow_down'", ImageView.class);
        target.llFillInBlank = Utils.findRequiredViewAsType(source, CourseResourceIds.ll_fill_in_blank, "field 'llFillInBlank'",
                LinearLayout.class);
        target.etFirst = Utils.findRequiredViewAsType(source, CourseResourceIds.et_fill_in_blank_first, "field 'etFirst'",
                EditText.class);
        // Checked only for presence, so the field stays a plain View with no cast.
        target.viewAnswerDetail = Utils.findRequiredView(source, CourseResourceIds.answer_detail_ll, "field 'viewAnswerDetail'");
        target.llAnswerRight = Utils.findRequiredViewAsType(source, CourseResourceIds.ll_answer_result_right, "field 'llAnswerRight'",
                LinearLayout.class);
        target.llAnswerError = Utils.findRequiredViewAsType(source, CourseResourceIds.ll_answer_result_error, "field 'llAnswerError'",
                LinearLayout.class);
        target.tvAnswer = Utils.findRequiredViewAsType(source, CourseResourceIds.tv_question_text_answer_or_keys, "field 'tvAnswer'",
                ImageTextLayout.class);
        target.tvExamPoint = Utils.findRequiredViewAsType(source, CourseResourceIds.tv_question_examPoint, "field 'tvExamPoint'",
                ImageTextLayout.class);
        target.tvAnalysis = Utils.findRequiredViewAsType(source, CourseResourceIds.tv_question_analysis, "field 'tvAnalysis'",
                ImageTextLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        HomeworkFillInBlankFragment target = this.target;
        // Throws if bindings were already cleared, so each unbind must match exactly one
        // construction.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Same fields and same order as the constructor; a field added there must also be cleared
        // here.
        target.quesType = null;
        target.llShortAnswerDetail = null;
        target.rlMaterial = null;
        target.imageTextLayout = null;
        target.iv_arrow_up = null;
        target.iv_arrow_down = null;
        target.llFillInBlank = null;
        target.etFirst = null;
        target.viewAnswerDetail = null;
        target.llAnswerRight = null;
        target.llAnswerError = null;
        target.tvAnswer = null;
        target.tvExamPoint = null;
        target.tvAnalysis = null;
    }
}

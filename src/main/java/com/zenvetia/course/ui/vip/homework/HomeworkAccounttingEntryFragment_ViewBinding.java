/*
 * Connects the views of the accounting-entry question fragment's layout to the fragment's fields
 * through ButterKnife's Utils helpers. The constructor looks up every view under the given source
 * view by its CourseResourceIds id and writes it straight into the matching field of the target.
 * These fields cover the question type, the first entry box, the answer-detail area with its right
 * and wrong result rows, the answer, exam-point and analysis texts, and the bottom bar with its
 * answer-card and button controls. unbind reverses the work once by setting each of those fields
 * back to null.
 */
package com.zenvetia.course.ui.vip.homework;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvetia.course.CourseResourceIds;
import com.zenvetia.course.ui.vip.exercise.ImageTextLayout;

public class HomeworkAccounttingEntryFragment_ViewBinding implements Unbinder {
    /**
     * Holds the fragment only while the bindings are live; unbind sets it to null, and that null
     * is how a repeated unbind is detected.
     */
    private HomeworkAccounttingEntryFragment target;

    @UiThread
    public HomeworkAccounttingEntryFragment_ViewBinding(HomeworkAccounttingEntryFragment target,
                                                        View source) {
        this.target = target;

        // findRequiredViewAsType fails with an exception that includes the quoted field text if
        // the id is missing from the layout or the view is not the stated class. So every id here
        // must be present in the inflated layout.
        target.quesType = Utils.findRequiredViewAsType(source, CourseResourceIds.accountting_entry_question_type, "field 'quesType'", ImageTextLayout.class);
        target.etFirst = Utils.findRequiredViewAsType(source, CourseResourceIds.et_accountting_entry_first, "field 'etFirst'",
                EditText.class);
        // Bound with findRequiredView, not the typed variant, so only presence is checked and the
        // field gets a plain View.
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
        target.bottomBar = Utils.findRequiredView(source, CourseResourceIds.question_bottom_bar, "field 'bottomBar'");
        // These answer-card, submit and previous-question controls use the same ids that
        // HomeworkDetailActivity_ViewBinding binds, so both classes expect the shared bottom-bar
        // layout.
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
        target.noFinishLayout = Utils.findRequiredViewAsType(source, CourseResourceIds.homework_card_no_finish_layout, "field 'noFinishLayout'", RelativeLayout.class);
        target.finishLayout = Utils.findRequiredViewAsType(source, CourseResourceIds.homework_card_finish_layout, "field 'finishLayout'", RelativeLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        HomeworkAccounttingEntryFragment target = this.target;
        // unbind may run only once per binding; a second call throws instead of quietly doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target reference is dropped before the fields are cleared, so this binding object no
        // longer keeps the fragment reachable.
        this.target = null;

        // Nulling each bound field lets the destroyed view tree be collected; any use of these
        // fields after unbind sees null.
        target.quesType = null;
        target.etFirst = null;
        target.viewAnswerDetail = null;
        target.llAnswerRight = null;
        target.llAnswerError = null;
        target.tvAnswer = null;
        target.tvExamPoint = null;
        target.tvAnalysis = null;
        target.bottomBar = null;
        target.rl_BottomMiddle = null;
        target.llAnsCardNormal = null;
        target.llAnsCardSelected = null;
        target.llCorrectMistakNormal = null;
        target.btnSubmit = null;
        target.lastTopic = null;
        target.gridView = null;
        target.noFinishLayout = null;
        target.finishLayout = null;
    }
}

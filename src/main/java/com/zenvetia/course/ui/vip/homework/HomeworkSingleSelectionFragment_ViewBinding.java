/*
 * Binds the views of a single-selection homework screen into fields of the given fragment, and
 * later releases them. The constructor resolves fourteen ids under the root view and writes each
 * view into the target. unbind clears the target and then every field it set. The id set matches
 * the multiple-selection binding except for the question-type and option-container ids. As with
 * the other bindings, unbind must follow construction and may succeed only once.
 */
package com.zenvetia.course.ui.vip.homework;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvetia.course.R;
import com.zenvetia.course.ui.vip.exercise.ExerciseImageTextLayout;
import com.zenvetia.course.ui.vip.exercise.ImageTextLayout;

public class HomeworkSingleSelectionFragment_ViewBinding implements Unbinder {
    /**
     * Fragment being bound. It is non-null from construction until unbind, after which null
     * signals that the bindings are cleared.
     */
    private HomeworkSingleSelectionFragment target;

    /**
     * Each required lookup throws an IllegalStateException, carrying the quoted field label, when
     * the id is not found under source or the view cannot be cast to the given class. Any of these
     * fourteen ids missing from the layout makes binding fail immediately. The UiThread annotation
     * requires the main thread.
     */
    @UiThread
    public HomeworkSingleSelectionFragment_ViewBinding(HomeworkSingleSelectionFragment target, View source) {
        this.target = target;

        target.quesType = Utils.findRequiredViewAsType(source, R.id.question_single_type, "field 'quesType'", ImageTextLayout.class);
        target.llShortAnswerDetail = Utils.findRequiredViewAsType(source, R.id.ll_short_answer_detail, "field 'llShortAnswerDetail'", LinearLayout.class);
        target.rlMaterial = Utils.findRequiredViewAsType(source, R.id.rl_short_answer_material, "field 'rlMaterial'", RelativeLayout.class);
        target.imageTextLayout = Utils.findRequiredViewAsType(source, R.id.short_answer_layout_content, "field 'imageTextLayout'", ExerciseImageTextLayout.class);
        target.iv_arrow_up = Utils.findRequiredViewAsType(source, R.id.iv_short_answer_up_icon, "field 'iv_arrow_up'", ImageView.class);
        target.iv_arrow_down = Utils.findRequiredViewAsType(source, R.id.iv_short_answer_down_icon, "field 'iv_arrow_down'", ImageView.class);
        // The options container uses ll_single_selection. The multiple-selection binding uses
        // ll_multiple_selection for the same field name.
        target.optionLayout = Utils.findRequiredViewAsType(source, R.id.ll_single_selection, "field 'optionLayout'", LinearLayout.class);
        // Bound as a plain View, so no type check applies.
        target.viewAnswerDetail = Utils.findRequiredView(source, R.id.answer_detail_ll, "field 'viewAnswerDetail'");
        target.llAnswerRight = Utils.findRequiredViewAsType(source, R.id.homework_ll_answer_result_right, "field 'llAnswerRight'", LinearLayout.class);
        target.llAnswerError = Utils.findRequiredViewAsType(source, R.id.homework_ll_answer_result_error, "field 'llAnswerError'", LinearLayout.class);
        target.homeworkMyAnswerOrKeys = Utils.findRequiredViewAsType(source, R.id.homework_my_answer_or_keys, "field 'homeworkMyAnswerOrKeys'", ImageTextLayout.class);
        target.tvAnswer = Utils.findRequiredViewAsType(source, R.id.homework_answer_or_keys, "field 'tvAnswer'", ImageTextLayout.class);
        target.tvExamPoint = Utils.findRequiredViewAsType(source, R.id.tv_question_examPoint, "field 'tvExamPoint'", ImageTextLayout.class);
        target.tvAnalysis = Utils.findRequiredViewAsType(source, R.id.tv_question_analysis, "field 'tvAnalysis'", ImageTextLayout.class);
    }

    /**
     * Subclasses that override this must call it, per CallSuper.
     */
    @Override
    @CallSuper
    public void unbind() {
        HomeworkSingleSelectionFragment target = this.target;
        // A repeated unbind throws here, because the first call nulled the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Forgotten before the fields are cleared, so the binder no longer references the fragment
        // afterwards.
        this.target = null;

        // Clears exactly the fields the constructor assigned, so the fragment stops referencing
        // the old view tree.
        target.quesType = null;
        target.llShortAnswerDetail = null;
        target.rlMaterial = null;
        target.imageTextLayout = null;
        target.iv_arrow_up = null;
        target.iv_arrow_down = null;
        target.optionLayout = null;
        target.viewAnswerDetail = null;
        target.llAnswerRight = null;
        target.llAnswerError = null;
        target.homeworkMyAnswerOrKeys = null;
        target.tvAnswer = null;
        target.tvExamPoint = null;
        target.tvAnalysis = null;
    }
}

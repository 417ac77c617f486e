/*
 * Binds the views of a multiple-selection homework screen into fields of the given fragment, and
 * later clears them. The constructor looks up fourteen views by id under the root view and assigns
 * each one to the matching field on the target. unbind drops the stored target and sets those same
 * fields back to null. The constructor must run first, and unbind can succeed only once per
 * instance, because a second call finds no target and throws.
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

public class HomeworkMultipleSelectionFragment_ViewBinding implements Unbinder {
    /**
     * The fragment whose fields are filled in. It stays non-null from construction until unbind,
     * and a null value is what marks the binding as already cleared.
     */
    private HomeworkMultipleSelectionFragment target;

    /**
     * Each lookup searches only the subtree of source. If an id is absent, or the view is not of
     * the requested class, the Butter Knife helper throws an IllegalStateException whose message
     * carries the quoted field label. So a layout missing any of these ids fails here, not at
     * first use. The UiThread annotation requires construction on the main thread.
     */
    @UiThread
    public HomeworkMultipleSelectionFragment_ViewBinding(HomeworkMultipleSelectionFragment target, View source) {
        this.target = target;

        target.quesType = Utils.findRequiredViewAsType(source, R.id.question_multiple_type, "field 'quesType'", ImageTextLayout.class);
        target.llShortAnswerDetail = Utils.findRequiredViewAsType(source, R.id.ll_short_answer_detail, "field 'llShortAnswerDetail'", LinearLayout.class);
        target.rlMaterial = Utils.findRequiredViewAsType(source, R.id.rl_short_answer_material, "field 'rlMaterial'", RelativeLayout.class);
        target.imageTextLayout = Utils.findRequiredViewAsType(source, R.id.short_answer_layout_content, "field 'imageTextLayout'", ExerciseImageTextLayout.class);
        target.iv_arrow_up = Utils.findRequiredViewAsType(source, R.id.iv_short_answer_up_icon, "field 'iv_arrow_up'", ImageView.class);
        target.iv_arrow_down = Utils.findRequiredViewAsType(source, R.id.iv_short_answer_down_icon, "field 'iv_arrow_down'", ImageView.class);
        target.optionLayout = Utils.findRequiredViewAsType(source, R.id.ll_multiple_selection, "field 'optionLayout'", LinearLayout.class);
        // Fetched without a class argument, so the field receives a plain View and no cast can
        // fail for it.
        target.viewAnswerDetail = Utils.findRequiredView(source, R.id.answer_detail_ll, "field 'viewAnswerDetail'");
        target.llAnswerRight = Utils.findRequiredViewAsType(source, R.id.homework_ll_answer_result_right, "field 'llAnswerRight'", LinearLayout.class);
        target.llAnswerError = Utils.findRequiredViewAsType(source, R.id.homework_ll_answer_result_error, "field 'llAnswerError'", LinearLayout.class);
        target.homeworkMyAnswerOrKeys = Utils.findRequiredViewAsType(source, R.id.homework_my_answer_or_keys, "field 'homeworkMyAnswerOrKeys'", ImageTextLayout.class);
        target.tvAnswer = Utils.findRequiredViewAsType(source, R.id.homework_answer_or_keys, "field 'tvAnswer'", ImageTextLayout.class);
        target.tvExamPoint = Utils.findRequiredViewAsType(source, R.id.tv_question_examPoint, "field 'tvExamPoint'", ImageTextLayout.class);
        target.tvAnalysis = Utils.findRequiredViewAsType(source, R.id.tv_question_analysis, "field 'tvAnalysis'", ImageTextLayout.class);
    }

    /**
     * Per CallSuper, a subclass that overrides this must still call it.
     */
    @Override
    @CallSuper
    public void unbind() {
        HomeworkMultipleSelectionFragment target = this.target;
        // A second call lands here, because the first call already nulled the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fragment's fields, so this binder keeps no reference to the fragment
        // once the method returns.
        this.target = null;

        // Nulling each field removes the fragment's references to the old view tree, so those
        // views can be collected once nothing else holds them. This list must name the same fields
        // the constructor assigns.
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

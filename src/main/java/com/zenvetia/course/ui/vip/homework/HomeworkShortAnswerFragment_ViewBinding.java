/*
 * Binds the views of a short-answer homework screen into fields of the given fragment, and later
 * clears them. The constructor looks up thirteen views by id under the root view, including an
 * EditText for the typed answer, and assigns each one to the target. unbind forgets the target and
 * nulls those fields. Construction comes first, and a second unbind throws.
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

import com.zenvetia.course.R;
import com.zenvetia.course.ui.vip.exercise.ExerciseImageTextLayout;
import com.zenvetia.course.ui.vip.exercise.ImageTextLayout;

public class HomeworkShortAnswerFragment_ViewBinding implements Unbinder {
    /**
     * Target fragment; its being null is the only marker that unbind has already run.
     */
    private HomeworkShortAnswerFragment target;

    /**
     * A missing id or wrong view class makes the Butter Knife helper throw an
     * IllegalStateException naming the quoted field. Every id below must therefore exist in the
     * layout passed as source. Must run on the main thread.
     */
    @UiThread
    public HomeworkShortAnswerFragment_ViewBinding(HomeworkShortAnswerFragment target, View source) {
        this.target = target;

        target.quesType = Utils.findRequiredViewAsType(source, R.id.short_answer_type, "field 'quesType'", ImageTextLayout.class);
        target.llShortAnswerDetail = Utils.findRequiredViewAsType(source, R.id.ll_short_answer_detail, "field 'llShortAnswerDetail'", LinearLayout.class);
        target.rlMaterial = Utils.findRequiredViewAsType(source, R.id.rl_short_answer_material, "field 'rlMaterial'", RelativeLayout.class);
        target.imageTextLayout = Utils.findRequiredViewAsType(source, R.id.short_answer_layout_content, "field 'imageTextLayout'", ExerciseImageTextLayout.class);
        target.iv_arrow_up = Utils.findRequiredViewAsType(source, R.id.iv_short_answer_up_icon, "field 'iv_arrow_up'", ImageView.class);
        target.iv_arrow_down = Utils.findRequiredViewAsType(source, R.id.iv_short_answer_down_icon, "field 'iv_arrow_down'", ImageView.class);
        // The answer box is bound as an EditText, so the layout view with this id must be an
        // EditText or a subclass of it.
        target.etAnswer = Utils.findRequiredViewAsType(source, R.id.et_short_answer, "field 'etAnswer'", EditText.class);
        // Fetched as a plain View with no class check.
        target.viewAnswerDetail = Utils.findRequiredView(source, R.id.answer_detail_ll, "field 'viewAnswerDetail'");
        // The result rows here use ll_answer_result_right and ll_answer_result_error. The
        // selection bindings in this package use the homework_-prefixed ids instead, so this
        // layout has to supply the unprefixed ones.
        target.llAnswerRight = Utils.findRequiredViewAsType(source, R.id.ll_answer_result_right, "field 'llAnswerRight'", LinearLayout.class);
        target.llAnswerError = Utils.findRequiredViewAsType(source, R.id.ll_answer_result_error, "field 'llAnswerError'", LinearLayout.class);
        target.tvAnswer = Utils.findRequiredViewAsType(source, R.id.tv_question_text_answer_or_keys, "field 'tvAnswer'", ImageTextLayout.class);
        target.tvExamPoint = Utils.findRequiredViewAsType(source, R.id.tv_question_examPoint, "field 'tvExamPoint'", ImageTextLayout.class);
        target.tvAnalysis = Utils.findRequiredViewAsType(source, R.id.tv_question_analysis, "field 'tvAnalysis'", ImageTextLayout.class);
    }

    /**
     * Subclasses overriding this must call through to it, per CallSuper.
     */
    @Override
    @CallSuper
    public void unbind() {
        HomeworkShortAnswerFragment target = this.target;
        // Reached on any call after the first, since the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Drops the fragment's references to the bound views so they can be collected once the
        // view tree is gone. Every field the constructor sets is nulled here.
        target.quesType = null;
        target.llShortAnswerDetail = null;
        target.rlMaterial = null;
        target.imageTextLayout = null;
        target.iv_arrow_up = null;
        target.iv_arrow_down = null;
        target.etAnswer = null;
        target.viewAnswerDetail = null;
        target.llAnswerRight = null;
        target.llAnswerError = null;
        target.tvAnswer = null;
        target.tvExamPoint = null;
        target.tvAnalysis = null;
    }
}

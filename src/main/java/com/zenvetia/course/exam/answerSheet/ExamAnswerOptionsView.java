/*
 * A RelativeLayout that inflates one option row, a text view plus an icon, and implements
 * Checkable so its checked flag also drives the text view's selected state. setOption renders a
 * choice with right or wrong icons, while bind dispatches to bindCorrect, which shows a
 * correctness icon per entry, or bindAnswered, which shows answered or unanswered backgrounds.
 * Every constructor calls init first, because the other methods use the two child views it looks
 * up. setOption reads the checked flag, so setChecked must come before it for state 0 to show the
 * error icon.
 */
package com.zenvetia.course.exam.answerSheet;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Checkable;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.zenvetia.course.entity.ExamStudentAnswerInfoEntity;

import app.resources.DrawableRes2;
import app.resources.ViewIds;
import app.resources.LayoutIds;

/**
 * 展示答题选项
 */

public class ExamAnswerOptionsView extends RelativeLayout implements Checkable {
    /**
     * Set by init; null until the layout has been inflated.
     */
    private TextView optionContent;
    /**
     * Checked state kept by this view; setChecked copies it to optionContent's selected state.
     */
    private boolean checked = false;
    private ImageView optionIcon;
    public static ChangeQuickRedirect changeQuickRedirect;

    public ExamAnswerOptionsView(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
        init(context);
    }

    public ExamAnswerOptionsView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        init(context);

    }

    public ExamAnswerOptionsView(Context context) {
        super(context);
        init(context);
    }

    /**
     * Inflates the layout with this view as root, so its children become children of this view,
     * then caches the two child views.
     */
    public void init(Context context) {
        if(PatchProxy.proxy(new Object[]{context}, this,changeQuickRedirect, false, 20913, new
                Class[]{Context.class},Void.TYPE).isSupported) {
            return;
        }
        LayoutInflater.from(context).inflate(LayoutIds.item_exam_answer_adapter, this);
        optionContent = (TextView) findViewById(ViewIds.item_exam_answer_adapter_option_content);
        optionIcon = (ImageView) findViewById(ViewIds.item_exam_answer_adapter_option_icon);

    }

    /**
     * A null option returns early and keeps the previous text and icon. State 1 shows the right
     * icon; state 0 shows the error icon only when checked, e.g. state 0 with checked false hides
     * the icon; any other state hides it.
     */
    public void setOption(String option, int state) {
        if(PatchProxy.proxy(new Object[]{option, state}, this,changeQuickRedirect, false, 20917, new
                Class[]{String.class, int.class},Void.TYPE).isSupported) {
            return;
        }
        if (option == null)
            return;
        optionContent.setText(option);
        // 只有状态 0 和 1 显示图标
        if (state != 1 && state != 0) {
            optionIcon.setVisibility(View.GONE);
            return;
        }
        optionIcon.setVisibility(VISIBLE);
        if (state == 1) {
            optionIcon.setBackgroundResource(DrawableRes2.exam_right_representation);
        } else if (checked) {
            // 状态 0 只在选中时显示错误图标
            optionIcon.setBackgroundResource(DrawableRes2.exam_select_error_representation);
        } else {
            optionIcon.setVisibility(View.GONE);
        }
    }

    /**
     * A null entity shows the error icon and leaves the text as it was. Otherwise the text becomes
     * the entry's sequence number, and the entry whose question id equals correct gets the
     * selected background.
     */
    public void bindCorrect(ExamStudentAnswerInfoEntity entity, int correct) {
        if(PatchProxy.proxy(new Object[]{entity, correct}, this,changeQuickRedirect, false, 20915, new
                Class[]{ExamStudentAnswerInfoEntity.class, int.class},Void.TYPE).isSupported) {
            return;
        }
        if (entity == null) {
            optionIcon.setVisibility(View.VISIBLE);
            optionIcon.setBackgroundResource(DrawableRes2.exam_select_error_representation);
            return;
        }
        optionContent.setText(entity.getSequence() + "");
        optionIcon.setVisibility(View.VISIBLE);

        if (correct == entity.getQuestionId()) {
            optionContent.setBackgroundResource(DrawableRes2.radius_line_bg_answer_select);
        }
        // Correct value 1 shows right, 2 and 4 show error, 3 shows right-or-error and 0 shows
        // testing; any other value leaves the icon visible with its previous background.
        switch (entity.getCorrect()) {
            case 1:
                optionIcon.setBackgroundResource(DrawableRes2.exam_right_representation);
                break;
            case 2:
                optionIcon.setBackgroundResource(DrawableRes2.exam_select_error_representation);
                break;
            case 3:
                optionIcon.setBackgroundResource(DrawableRes2.exam_select_right_or_error_representation);
                break;
            case 0:
                optionIcon.setBackgroundResource(DrawableRes2.exam_select_testing_representation);
                break;
            case 4:
                optionIcon.setBackgroundResource(DrawableRes2.exam_select_error_representation);
                break;
            default:
                break;
        }
    }

    /**
     * The boolean is boxed as a Byte of 1 or 0 for the proxy; true chooses the correctness
     * display, false the answered display.
     */
    public void bind(ExamStudentAnswerInfoEntity entity, int correct, boolean isCorrect) {
        if(PatchProxy.proxy(new Object[]{entity, correct, new Byte(isCorrect ? (byte) 1 : (byte) 0)}, this,changeQuickRedirect, false, 20914, new
                Class[]{ExamStudentAnswerInfoEntity.class, int.class, boolean.class},Void.TYPE).isSupported) {
            return;
        }
        if (isCorrect) {
            bindCorrect(entity, correct);
        } else {
            bindAnswered(entity, correct);
        }
    }

    /**
     * A null entity only sets the unanswered background; text and icon stay as they were.
     */
    public void bindAnswered(ExamStudentAnswerInfoEntity entity, int correct) {
        if(PatchProxy.proxy(new Object[]{entity, correct}, this,changeQuickRedirect, false, 20916, new
                Class[]{ExamStudentAnswerInfoEntity.class, int.class},Void.TYPE).isSupported) {
            return;
        }
        if (entity == null) {
            optionContent.setBackgroundResource(DrawableRes2.radius_line_bg_no_ansered);
            return;
        }
        optionContent.setText(entity.getSequence() + "");
        optionIcon.setVisibility(View.GONE);
        switch (entity.getAnswered()) {
            case 0:
                optionContent.setBackgroundResource(DrawableRes2.radius_line_bg_no_ansered);
                break;
            case 1:
                optionContent.setBackgroundResource(DrawableRes2.radius_line_bg_already_answer);
                break;
            default:
                break;
        }
        // Runs after the answered switch so the selected background overrides it, e.g. answered 1
        // with a matching question id ends up with the selected background.
        if (correct == entity.getQuestionId()) {
            optionContent.setBackgroundResource(DrawableRes2.radius_line_bg_answer_select);
        }
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void setChecked(boolean checked) {
        if(PatchProxy.proxy(new Object[]{new Byte(checked ? (byte) 1 : (byte) 0)}, this,changeQuickRedirect, false, 20919, new
                Class[]{boolean.class},Void.TYPE).isSupported) {
            return;
        }
        this.checked = checked;
        // Keeps the text view's selected drawable state in step with the checked flag.
        optionContent.setSelected(checked);
    }

    @Override
    public void setEnabled(boolean enabled) {
        if(PatchProxy.proxy(new Object[]{new Byte(enabled ? (byte) 1 : (byte) 0)}, this,changeQuickRedirect, false, 20920, new
                Class[]{boolean.class},Void.TYPE).isSupported) {
            return;
        }
        super.setEnabled(enabled);
        // The text view is enabled or disabled together with this layout so its drawable state
        // follows.
        optionContent.setEnabled(enabled);
    }

    public void setOptionBackground(boolean isMutilChoice) {
        if(PatchProxy.proxy(new Object[]{new Byte(isMutilChoice ? (byte) 1 : (byte) 0)}, this,changeQuickRedirect, false, 20918, new
                Class[]{boolean.class},Void.TYPE).isSupported) {
            return;
        }
        if (isMutilChoice)
            optionContent.setBackgroundResource(DrawableRes2.item_choice_question_option_bg);
        else
            optionContent.setBackgroundResource(DrawableRes2.item_single_choice_question_option_bg);
    }

    @Override
    public void toggle() {
        if(PatchProxy.proxy(new Object[]{}, this,changeQuickRedirect, false, 20921, new
                Class[]{},Void.TYPE).isSupported) {
            return;
        }
        // Goes through setChecked so the text view's selected state flips along with the flag.
        setChecked(!checked);
    }
}

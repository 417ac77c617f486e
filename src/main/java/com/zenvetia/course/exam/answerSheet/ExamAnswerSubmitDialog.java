/*
 * Declares a Dialog that is also a View.OnClickListener, with four package-visible TextView fields
 * that ExamAnswerSubmitDialog_ViewBinding in the same package assigns and clears.
 */
package com.zenvetia.course.exam.answerSheet;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

public class ExamAnswerSubmitDialog extends Dialog implements View.OnClickListener {
    TextView dialogQuestionDetailTvContent;
    TextView dialogQuestionDetailTvConfirm;
    TextView dialogQuestionDetailTvCancle;
    TextView dialogQuestionDetailTvTitle;

    protected ExamAnswerSubmitDialog() {
        super(null);
    }

    @Override
    public void onClick(View v) {
    }

    interface SubmitCallback {

    }
}

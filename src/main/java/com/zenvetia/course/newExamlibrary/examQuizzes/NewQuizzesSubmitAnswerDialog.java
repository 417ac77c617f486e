/*
 * A confirmation dialog for handing in answers, with a cancel button and a submit button. onCreate
 * inflates the layout and then binds the five text views through the generated binding, so every
 * view field stays null until the dialog has been created. Submit calls the optional listener
 * before closing, and cancel only closes.
 */
package com.zenvetia.course.newExamlibrary.examQuizzes;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;

import ac.SubmitListener;
import butterknife.ButterKnife;

import com.zenvetia.course.CourseLayoutIds;
import com.zenvetia.course.CourseResourceIds;

/**
 * 刷题交卷对话框
 */

public class NewQuizzesSubmitAnswerDialog extends Dialog implements View.OnClickListener{
    private Context context;
    TextView itemQuizzesSubmitTitle;
    TextView itemQuizzesSubmitContent;
    TextView itemQuizzesSubmitContentLine;
    TextView itemQuizzesSubmitCancel;
    TextView itemQuizzesSubmitBtn;
    private SubmitListener submitListener;

    public NewQuizzesSubmitAnswerDialog(@NonNull Context context, @StyleRes int themeResId, SubmitListener submitListener) {
        super(context, themeResId);
        this.context = context;
        this.submitListener = submitListener;
    }

    private void initViews() {
        // Binding a Dialog uses its window's decor view as the source, so this must follow
        // setContentView in onCreate or the lookups will not find the views.
        ButterKnife.bind(this);
        itemQuizzesSubmitCancel.setOnClickListener(this);
        itemQuizzesSubmitBtn.setOnClickListener(this);
    }

    private void dismissSelf() {
        // cancel() rather than dismiss() also fires any registered cancel listener before the
        // dialog closes.
        this.cancel();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == CourseResourceIds.item_quizzes_submit_cancel) {
            dismissSelf();
        } else if (id == CourseResourceIds.item_quizzes_submit_btn) {
            // The listener may be null; the dialog still closes in that case.
            if (submitListener != null) {
                submitListener.onSubmit();
            }
            // Closing happens after onSubmit returns, so the listener runs while the dialog is
            // still showing.
            dismissSelf();
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(CourseLayoutIds.item_new_quizzes_submit_answer);
        initViews();
    }


    /**
     * Only valid once onCreate has run, usually after show(); before that itemQuizzesSubmitTitle
     * is still null.
     */
    public void setSubmitTitle(String submitTitle) {
        itemQuizzesSubmitTitle.setText(submitTitle);
    }
}

/*
 * Shows a one-button dialog and reports a press of that button to a confirm listener before
 * closing itself. onCreate sets the layout, then binds the button field through ButterKnife and
 * makes the dialog its click handler. A click on the button calls the listener when one was given,
 * then cancels the dialog.
 */
package com.zenvetia.course.ui.video;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;

import butterknife.ButterKnife;

import com.zenvetia.course.CourseLayoutIds;
import com.zenvetia.course.CourseResourceIds;

public class OnliveVideoSingleDialog extends Dialog implements  View.OnClickListener{

    TextView activityForOnliveVideoOk;
    private ConfirmListener listener;
    private Context context;

    public OnliveVideoSingleDialog(@NonNull Context context, @StyleRes int themeResId,ConfirmListener onliveVideoListener) {
        super(context, themeResId);
        listener = onliveVideoListener;
        this.context=context;
    }

    private void bindViews(){
        // Binding a Dialog looks views up in its window, so this must run after setContentView in
        // onCreate.
        ButterKnife.bind(this);
        activityForOnliveVideoOk.setOnClickListener(this);
    }

    private void dismissDialog() {
        cancel();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == CourseResourceIds.activity_for_onlive_video_ok) {
            if(listener != null){
                listener.onConfirm();
            }
            dismissDialog();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(CourseLayoutIds.activity_for_onlive_video_single_dialog);
        bindViews();
    }
}

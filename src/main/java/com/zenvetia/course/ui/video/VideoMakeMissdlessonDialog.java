/*
 * Builds a three-row vertical menu in code, with no layout file: watch the class replay, watch the
 * make-up recording, or cancel. Each row first closes the dialog and then reports to at most one
 * listener. The lesson listener is used when it is set, otherwise the makeup listener; with
 * neither, the tap only closes the dialog.
 */
package com.zenvetia.course.ui.video;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenvetia.core.greendao.dao.CourseEntity;

/**
 * For a lesson that has both a class replay and a make-up recording, asks which one to watch and
 * hands the choice to the listener, which opens the player.
 */
public class VideoMakeMissdlessonDialog extends Dialog {
    private final CourseEntity course;
    private final String moduleName;
    private VideoMakeMissdLessonLintener lessonListener;
    private MakeupDialogListener makeupListener;

    public VideoMakeMissdlessonDialog(Context context, int themeResId, CourseEntity course, String moduleName) {
        super(context, themeResId);
        this.course = course;
        this.moduleName = moduleName;
    }

    public void setVIdeoMakeMissedLessonLintener(VideoMakeMissdLessonLintener listener) {
        this.lessonListener = listener;
    }

    public void setListener(MakeupDialogListener listener) {
        this.makeupListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        // The replay row passes the course's regular live provider, while the make-up row below
        // passes getLiveProviderMakeUp. That way the player opens the provider of the chosen
        // recording.
        layout.addView(option("观看课堂回放", v -> {
            dismiss();
            if (lessonListener != null) {
                lessonListener.hightMarksModeOnClick(course.getLiveProvider(), course, moduleName);
            } else if (makeupListener != null) {
                makeupListener.onReplayClick(course.getLiveProvider(), course, course.getLiveProvider());
            }
        }));
        layout.addView(option("观看补录视频", v -> {
            dismiss();
            if (lessonListener != null) {
                lessonListener.MakeMissedModeOnclick(course.getLiveProviderMakeUp(), course, moduleName);
            } else if (makeupListener != null) {
                makeupListener.onMakeupClick(course.getLiveProviderMakeUp(), course, moduleName);
            }
        }));
        // Cancel only closes the dialog; no listener hears about it.
        layout.addView(option("取消", v -> dismiss()));
        setContentView(layout);
    }

    /**
     * Padding is 16 dp turned into pixels with the screen density and cut to int, e.g. 16 × 2.0 =
     * 32 px on a density-2 screen.
     */
    private TextView option(String text, View.OnClickListener listener) {
        TextView view = new TextView(getContext());
        int padding = (int) (16 * getContext().getResources().getDisplayMetrics().density);
        view.setPadding(padding, padding, padding, padding);
        view.setGravity(Gravity.CENTER);
        view.setText(text);
        view.setOnClickListener(listener);
        return view;
    }
}

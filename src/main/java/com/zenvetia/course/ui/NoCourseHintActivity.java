/*
 * Shows a hint screen from a fixed layout whose only wired control is a close image, and tapping
 * that image finishes the activity.
 */
package com.zenvetia.course.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.zenvetia.core.ui.base.BaseActivity;

import app.resources.LayoutIds;
import app.resources.ViewIds;

public class NoCourseHintActivity extends BaseActivity {
    private ImageView closeImage;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        setContentView(LayoutIds.activity_goto_video_activity);
        // The content view is set before the base class's onCreate runs, so the layout is already
        // in place when it does.
        super.onCreate(savedInstanceState);
        initCloseButton();
    }

    private void initCloseButton() {
        // The view is looked up only after setContentView, because findViewById searches the
        // layout that was set.
        closeImage = (ImageView) findViewById(ViewIds.iv_close_no_course_hint_activity);
        closeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }
}

/*
 * Screen at route "/course/examtest" that shows the activity_test_exam layout and keeps a
 * reference to its ExamQuestionView.
 */
package com.zenvetia.course.exam;

import android.os.Bundle;

import androidx.annotation.Nullable;

import app.resources.LayoutIds;
import app.resources.ViewIds;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.zenvetia.core.ui.base.BaseActivity;

@Route(path = "/course/examtest")
public class ExamTestActivity extends BaseActivity {
    public static ChangeQuickRedirect changeQuickRedirect;
    private ExamQuestionView examView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 20891, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }

        // The layout is set before super.onCreate; a supported patch returns first and skips both.
        setContentView(LayoutIds.activity_test_exam);
        super.onCreate(savedInstanceState);
        // The view with id examView must be an ExamQuestionView, or this cast throws.
        examView = (ExamQuestionView) findViewById(ViewIds.examView);
    }
}

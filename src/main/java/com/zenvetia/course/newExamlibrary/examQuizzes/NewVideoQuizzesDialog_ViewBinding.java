/*
 * Looks up the five views of the new-quizzes dialog layout by id and stores them in the dialog's
 * fields, then on unbind sets those same fields back to null. The constructor must run before the
 * dialog uses any of these fields. Unbind may run only once, because it clears the stored target
 * and a second call throws.
 */
package com.zenvetia.course.newExamlibrary.examQuizzes;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;

import com.zenvetia.course.R;
import com.zenvetia.course.newExamlibrary.NewExamTitleView;
import com.zenvetia.course.ui.vip.homework.HomeworkQuestionViewPager;

public class NewVideoQuizzesDialog_ViewBinding<T extends NewVideoQuizzesDialog> implements Unbinder{

    protected T target;

    @UiThread
    public NewVideoQuizzesDialog_ViewBinding(T target, View view) {
        this.target = target;

        // Each lookup throws an exception naming the quoted field if the id is absent from the
        // view tree or the view found is not of the given class, so a layout change shows up here
        // rather than later.
        target.dialogNewQuizzesTitle = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.dialog_new_quizzes_title, "field 'dialogNewQuizzesTitle'", NewExamTitleView.class);
        target.dialogNewQuizzesViewpager = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.dialog_new_quizzes_viewpager, "field 'dialogNewQuizzesViewpager'", HomeworkQuestionViewPager.class);
        target.activityNewHomeworkNodataLayout = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.activity_new_homework_nodata_layout, "field 'activityNewHomeworkNodataLayout'", LinearLayout.class);
        target.dialogOne = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.dialog_new_quizzes_one, "field 'dialogOne'", RelativeLayout.class);
        target.dialogTwo = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.dialog_new_quizzes_two, "field 'dialogTwo'", RelativeLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.dialogNewQuizzesTitle = null;
        target.dialogNewQuizzesViewpager = null;
        target.activityNewHomeworkNodataLayout = null;
        target.dialogOne = null;
        target.dialogTwo = null;

        this.target = null;
    }
}

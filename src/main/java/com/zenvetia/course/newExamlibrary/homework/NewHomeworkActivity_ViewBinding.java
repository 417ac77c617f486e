/*
 * Binds the homework activity's eight views by id into its fields and clears them again on unbind.
 * The views are the title, the question pager, two containers that use the dialog's ids, and four
 * separate empty-state layouts for different no-data cases. The layout passed in must contain
 * every one of these ids, including the dialog and study-report ids, or construction fails.
 */
package com.zenvetia.course.newExamlibrary.homework;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvetia.course.R;
import com.zenvetia.course.newExamlibrary.NewExamTitleView;
import com.zenvetia.course.ui.vip.homework.HomeworkQuestionViewPager;

public class NewHomeworkActivity_ViewBinding<T extends NewHomeworkActivity> implements Unbinder {
    protected T target;

    @UiThread
    public NewHomeworkActivity_ViewBinding(T target, View view) {
        this.target = target;

        // Lookups run in order and the first missing id throws, which leaves every later field
        // unset.
        target.activityNewHomeworkTitle = Utils.findRequiredViewAsType(view, R.id.activity_new_homework_title, "field 'activityNewHomeworkTitle'", NewExamTitleView.class);
        target.activityNewHomeworkViewpager = Utils.findRequiredViewAsType(view, R.id.activity_new_homework_viewpager, "field 'activityNewHomeworkViewpager'", HomeworkQuestionViewPager.class);
        target.activityNewHomeworkNodataLayout = Utils.findRequiredViewAsType(view, R.id.activity_new_homework_nodata_layout, "field 'activityNewHomeworkNodataLayout'", LinearLayout.class);
        target.activityNewHomeworkCollectionNoDateLayout = Utils.findRequiredViewAsType(view, R.id.activity_new_homework_collection_nodate_layout, "field 'activityNewHomeworkCollectionNoDateLayout'", LinearLayout.class);
        target.dialogOne = Utils.findRequiredViewAsType(view, R.id.dialog_new_quizzes_one, "field 'dialogOne'", RelativeLayout.class);
        target.dialogTwo = Utils.findRequiredViewAsType(view, R.id.dialog_new_quizzes_two, "field 'dialogTwo'", RelativeLayout.class);
        target.noDataLayout = Utils.findRequiredViewAsType(view, R.id.activity_study_report_quick_practice_empty_layout, "field 'noDataLayout'", RelativeLayout.class);
        target.groupNoDataLayout = Utils.findRequiredViewAsType(view, R.id.activity_group_homework_nodata, "field 'groupNoDataLayout'", RelativeLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // A null target means unbind already ran, so a second call is rejected rather than
        // silently ignored.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.activityNewHomeworkTitle = null;
        target.activityNewHomeworkViewpager = null;
        target.activityNewHomeworkNodataLayout = null;
        target.activityNewHomeworkCollectionNoDateLayout = null;
        target.dialogOne = null;
        target.dialogTwo = null;
        target.noDataLayout = null;
        target.groupNoDataLayout = null;

        // The target is dropped last so the activity and its views can be released even while this
        // object lives on.
        this.target = null;
    }
}

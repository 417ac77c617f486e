/*
 * Finds the quick practice activity's view pager and tab layout by id under the root view, checks
 * their classes and stores them in the activity's fields. unbind nulls both fields and the held
 * target, so it works only once and throws on a repeat call.
 */
package com.zenvetia.course.ui.studyReport;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.zenvetia.core.ui.customView.CustomViewPager;
import com.zenvetia.course.CourseResourceIds;

public class StudyReportQuickPracticeActivity_ViewBinding implements Unbinder {
  private StudyReportQuickPracticeActivity target;

  @UiThread
  public StudyReportQuickPracticeActivity_ViewBinding(StudyReportQuickPracticeActivity target,
      View source) {
    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source,
        CourseResourceIds.activity_study_report_quick_practice_list, "field 'viewPager'", CustomViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source,
        CourseResourceIds.tab_layout_improve_score, "field 'tabLayout'", TabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudyReportQuickPracticeActivity target = this.target;
    // Checking the held target before clearing it makes a second unbind fail at once instead of
    // touching the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.tabLayout = null;
  }
}

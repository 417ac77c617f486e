/*
 * Binds the transcript share screen's views into the activity and routes clicks on its share and
 * back buttons to the activity. Most views are found by id, checked by class and stored in a
 * field. The two clickable views are also kept in this binding so that unbind can detach their
 * listeners. unbind clears every bound field, the target and both listeners, and may run only
 * once: a second call throws before anything is touched.
 */
package com.zenvetia.course.ui.transcript;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zenvetia.core.ui.ZenvetiaNoNetworkLayout;
import com.zenvetia.course.CourseResourceIds;
import com.zenvetia.course.ui.studyReport.views.YScrollView;

public class TranscriptShareActivity_ViewBinding implements Unbinder {
  private TranscriptShareActivity target;

  /**
   * Kept only so unbind can remove the share button's click listener after the activity's field
   * has been cleared.
   */
  private View btnShareView;

  private View ivBackView;

  @UiThread
  public TranscriptShareActivity_ViewBinding(TranscriptShareActivity target, View source) {
    this.target = target;

    target.tvLevelTip = Utils.findRequiredViewAsType(source,
        CourseResourceIds.tv_level_tip, "field 'tvLevelTip'", TextView.class);
    target.iconUser = Utils.findRequiredViewAsType(source,
        CourseResourceIds.icon_user, "field 'iconUser'", SimpleDraweeView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source,
        CourseResourceIds.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvExamDate = Utils.findRequiredViewAsType(source,
        CourseResourceIds.tv_exam_date, "field 'tvExamDate'", TextView.class);
    target.ivLevelIcon = Utils.findRequiredViewAsType(source,
        CourseResourceIds.iv_level_icon, "field 'ivLevelIcon'", ImageView.class);
    target.ryGradeList = Utils.findRequiredViewAsType(source,
        CourseResourceIds.ry_grade_list, "field 'ryGradeList'", RecyclerView.class);
    target.tvCourseCount = Utils.findRequiredViewAsType(source,
        CourseResourceIds.tv_course_count, "field 'tvCourseCount'", TextView.class);
    target.tvListenTime = Utils.findRequiredViewAsType(source,
        CourseResourceIds.tv_listen_time, "field 'tvListenTime'", TextView.class);
    target.tvExerciseCount = Utils.findRequiredViewAsType(source,
        CourseResourceIds.tv_exercise_count, "field 'tvExerciseCount'", TextView.class);
    // For each clickable view one lookup serves the field, the stored view and the listener, so
    // the description names both the field and the click method.
    View view;
    view = Utils.findRequiredView(source, CourseResourceIds.btn_share, "field 'btnShare' and method 'onViewClicked'");
    // castView checks the class of the view already found and throws, using the description, if it
    // is not a TextView.
    target.btnShare = Utils.castView(view,
        CourseResourceIds.btn_share, "field 'btnShare'", TextView.class);
    btnShareView = view;
    // The listener receives both this binding and the activity.
    view.setOnClickListener(new ShareButtonClickListener(this, target));
    target.shareScroll = Utils.findRequiredViewAsType(source,
        CourseResourceIds.scrollview_share, "field 'shareScroll'", YScrollView.class);
    target.llShare = Utils.findRequiredViewAsType(source,
        CourseResourceIds.ll_share, "field 'llShare'", LinearLayout.class);
    target.rlLogo = Utils.findRequiredViewAsType(source,
        CourseResourceIds.rl_logo, "field 'rlLogo'", RelativeLayout.class);
    // Same pattern as the share button: a single lookup of the back button feeds the field, the
    // stored view and its click listener.
    view = Utils.findRequiredView(source, CourseResourceIds.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view,
        CourseResourceIds.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new BackButtonClickListener(this, target));
    target.tvShareTitle = Utils.findRequiredViewAsType(source,
        CourseResourceIds.tv_share_title, "field 'tvShareTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, CourseResourceIds.toolbar,
        "field 'toolbar'", RelativeLayout.class);
    target.noInfo = Utils.findRequiredViewAsType(source, CourseResourceIds.no_info,
        "field 'noInfo'", ZenvetiaNoNetworkLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy lets the method null the target first and still clear the activity's fields
    // through the copy.
    TranscriptShareActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLevelTip = null;
    target.iconUser = null;
    target.tvUserName = null;
    target.tvExamDate = null;
    target.ivLevelIcon = null;
    target.ryGradeList = null;
    target.tvCourseCount = null;
    target.tvListenTime = null;
    target.tvExerciseCount = null;
    target.btnShare = null;
    target.shareScroll = null;
    target.llShare = null;
    target.rlLogo = null;
    target.ivBack = null;
    target.tvShareTitle = null;
    target.toolbar = null;
    target.noInfo = null;

    // Listeners are removed through the views stored here, not through the activity fields,
    // because those fields were set to null just above.
    btnShareView.setOnClickListener(null);
    btnShareView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}

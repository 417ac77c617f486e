/*
 * Connects the schedule screen's views to the activity. These are a back button, title and
 * right-hand text in the header, and a week calendar with its title bar and click image. There is
 * also a month calendar with its image controls, title and date layouts, plus a pull-to-refresh
 * course list, a week bar, and several no-network and no-data layouts. The constructor must run
 * before the activity reads any of these 28 fields, and unbind nulls exactly the same 28 once.
 */
package com.zenvetia.course.ui.calendar;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshRecyclerView;
import com.zenvetia.core.ui.ZenvetiaNoNetworkLayout;
import com.zenvetia.course.CourseResourceIds;
import com.zenvetia.course.ui.calendar.month.MonthCalendarView;
import com.zenvetia.course.ui.calendar.week.WeekCalendarView;

public class NewScheduleActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; unbind uses null here to detect a repeated call.
   */
  private NewScheduleActivity target;

  @UiThread
  public NewScheduleActivity_ViewBinding(NewScheduleActivity target, View source) {
    // Set before any lookup, so if a lookup throws, the fields already assigned stay on the
    // activity while this object still refers to it.
    this.target = target;

    // Header bar views. Any id missing from source, or bound to another view class, makes the
    // lookup throw with the quoted field name in the message.
    target.actionbarButtonBackSchedule = Utils.findRequiredViewAsType(source, CourseResourceIds.actionbarButtonBack_schedule, "field 'actionbarButtonBackSchedule'", ImageView.class);
    target.actionbarTitleSchedule = Utils.findRequiredViewAsType(source, CourseResourceIds.actionbarTitle_schedule, "field 'actionbarTitleSchedule'", TextView.class);
    target.headerRightTextSchedule = Utils.findRequiredViewAsType(source, CourseResourceIds.headerRightText_schedule, "field 'headerRightTextSchedule'", TextView.class);
    // Week title layout, its click image and the week calendar view, the last stored as
    // wcvCalendar.
    target.activityWeekTitleLayout = Utils.findRequiredViewAsType(source, CourseResourceIds.activity_week_title_layout, "field 'activityWeekTitleLayout'", RelativeLayout.class);
    target.activityWeekClickToMonth = Utils.findRequiredViewAsType(source, CourseResourceIds.activity_week_click_to_month, "field 'activityWeekClickToMonth'", ImageView.class);
    target.wcvCalendar = Utils.findRequiredViewAsType(source, CourseResourceIds.activity_calendar_for_week, "field 'wcvCalendar'", WeekCalendarView.class);
    // Three image controls and the title layout for the month view are each typed explicitly, so
    // changing their widget class in the layout needs the class argument updated here too.
    target.activityCalendarForMonthToToday = Utils.findRequiredViewAsType(source, CourseResourceIds.activity_calendar_for_month_to_today, "field 'activityCalendarForMonthToToday'", ImageView.class);
    target.activityCalendarForMonthLeftOnclick = Utils.findRequiredViewAsType(source, CourseResourceIds.activity_calendar_for_month_left_onclick, "field 'activityCalendarForMonthLeftOnclick'", ImageView.class);
    target.activityCalendarForMonthRightOnclick = Utils.findRequiredViewAsType(source, CourseResourceIds.activity_calendar_for_month_right_onclick, "field 'activityCalendarForMonthRightOnclick'", ImageView.class);
    target.activityCalendarForMonthShowTitleLayout = Utils.findRequiredViewAsType(source, CourseResourceIds.activity_calendar_for_month_show_title_layout, "field 'activityCalendarForMonthShowTitleLayout'", LinearLayout.class);
    target.activityWeekOrTitleLayout = Utils.findRequiredViewAsType(source, CourseResourceIds.activity_week_or_title_layout, "field 'activityWeekOrTitleLayout'", RelativeLayout.class);
    // WeekBarView is resolved from this class's own package without an import.
    target.mCoursePtrMainList = Utils.findRequiredViewAsType(source, CourseResourceIds.activity_calendar_for_course_list, "field 'mCoursePtrMainList'", PullToRefreshRecyclerView.class);
    target.fragmentScheduleWeekbar = Utils.findRequiredViewAsType(source, CourseResourceIds.fragment_schedule_weekbar, "field 'fragmentScheduleWeekbar'", WeekBarView.class);
    // Month calendar and its surrounding layouts, plus the month and week date labels.
    target.mcvCalendar = Utils.findRequiredViewAsType(source, CourseResourceIds.mcvCalendar, "field 'mcvCalendar'", MonthCalendarView.class);
    target.activityCalendarForMonthLayout = Utils.findRequiredViewAsType(source, CourseResourceIds.activity_calendar_for_month_layout, "field 'activityCalendarForMonthLayout'", RelativeLayout.class);
    target.calendarForMonthDateLayout = Utils.findRequiredViewAsType(source, CourseResourceIds.activity_calendar_for_month_date_layout, "field 'calendarForMonthDateLayout'", RelativeLayout.class);
    target.calendarForMonthViewLayout = Utils.findRequiredViewAsType(source, CourseResourceIds.activity_calendar_for_month_view_layout, "field 'calendarForMonthViewLayout'", RelativeLayout.class);
    target.monthContent = Utils.findRequiredViewAsType(source, CourseResourceIds.activity_calendar_for_month_content, "field 'monthContent'", TextView.class);
    target.weekContentYear = Utils.findRequiredViewAsType(source, CourseResourceIds.activity_calendar_for_week_year, "field 'weekContentYear'", TextView.class);
    target.weekContentMonth = Utils.findRequiredViewAsType(source, CourseResourceIds.activity_calendar_for_week_month, "field 'weekContentMonth'", TextView.class);
    // Empty-state views come from two id families, the schedule list's own empty layout and the
    // course package list's no-data layout, and all of them must exist in this screen's layout.
    target.noNetLayout = Utils.findRequiredViewAsType(source, CourseResourceIds.activity_schedule_no_data, "field 'noNetLayout'", ZenvetiaNoNetworkLayout.class);
    target.noDataImage = Utils.findRequiredViewAsType(source, CourseResourceIds.fragment_schedule_listview_empty, "field 'noDataImage'", ImageView.class);
    target.noDataText = Utils.findRequiredViewAsType(source, CourseResourceIds.fragment_schedule_listview_empty_content, "field 'noDataText'", TextView.class);
    target.nodataLayout = Utils.findRequiredViewAsType(source, CourseResourceIds.fragment_schedule_listview_empty_layout, "field 'nodataLayout'", RelativeLayout.class);
    // Its lookup position among the empty-state views only affects which missing view is reported
    // first.
    target.activityWeekClickToMonthLayout = Utils.findRequiredViewAsType(source, CourseResourceIds.activity_week_click_to_month_layout, "field 'activityWeekClickToMonthLayout'", RelativeLayout.class);
    target.rlNodata = Utils.findRequiredViewAsType(source, CourseResourceIds.activity_course_packagelist_rl_nodata, "field 'rlNodata'", RelativeLayout.class);
    target.ivNodata = Utils.findRequiredViewAsType(source, CourseResourceIds.activity_course_packagelist_iv_nodata, "field 'ivNodata'", ImageView.class);
    target.tvNodata = Utils.findRequiredViewAsType(source, CourseResourceIds.activity_course_packagelist_tv_nodata, "field 'tvNodata'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads and clears the target before nulling, so the exception fires on a second call before
    // any field is touched.
    NewScheduleActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the same 28 fields in the constructor's order, so the activity holds none of these
    // views after unbinding.
    target.actionbarButtonBackSchedule = null;
    target.actionbarTitleSchedule = null;
    target.headerRightTextSchedule = null;
    target.activityWeekTitleLayout = null;
    target.activityWeekClickToMonth = null;
    target.wcvCalendar = null;
    target.activityCalendarForMonthToToday = null;
    target.activityCalendarForMonthLeftOnclick = null;
    target.activityCalendarForMonthRightOnclick = null;
    target.activityCalendarForMonthShowTitleLayout = null;
    target.activityWeekOrTitleLayout = null;
    target.mCoursePtrMainList = null;
    target.fragmentScheduleWeekbar = null;
    target.mcvCalendar = null;
    target.activityCalendarForMonthLayout = null;
    target.calendarForMonthDateLayout = null;
    target.calendarForMonthViewLayout = null;
    target.monthContent = null;
    target.weekContentYear = null;
    target.weekContentMonth = null;
    target.noNetLayout = null;
    target.noDataImage = null;
    target.noDataText = null;
    target.nodataLayout = null;
    target.activityWeekClickToMonthLayout = null;
    target.rlNodata = null;
    target.ivNodata = null;
    target.tvNodata = null;
  }
}

/*
 * Holds typed references to the views of the activity_new_schedule layout, so callers can reach
 * them without repeated lookups. inflate builds the view tree from LayoutIds.activity_new_schedule
 * and hands its root to bind. bind looks up each required child by id and throws a
 * NullPointerException naming the first one it cannot find; otherwise it passes all of them to the
 * private constructor. Each public static entry point first offers the call to the Robust
 * PatchProxy and returns the patch's result instead when the proxy reports the call as supported.
 * getRoot returns the same root view that bind received.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.handmark.pulltorefresh.library.PullToRefreshRecyclerView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.ui.ZenvetiaNoNetworkLayout;
import com.zenvetia.course.ui.calendar.WeekBarView;
import com.zenvetia.course.ui.calendar.month.MonthCalendarView;
import com.zenvetia.course.ui.calendar.week.WeekCalendarView;

import app.resources.LayoutIds;
import app.resources.ViewIds;

/**
 * One instance per inflated view tree. All view fields are final and set once in the constructor,
 * so a binding never reflects views added or replaced in the tree later.
 */
public final class ActivityNewScheduleBinding implements ViewBinding {
	// Robust hot-patch redirect; when a patch is installed, calls below are dispatched to it.
	public static ChangeQuickRedirect changeQuickRedirect;

	@NonNull
	public final ImageView actionbarButtonBackSchedule;

	@NonNull
	public final TextView actionbarTitleSchedule;

	@NonNull
	public final PullToRefreshRecyclerView activityCalendarForCourseList;

	@NonNull
	public final TextView activityCalendarForMonthContent;

	@NonNull
	public final RelativeLayout activityCalendarForMonthDateLayout;

	@NonNull
	public final RelativeLayout activityCalendarForMonthLayout;

	@NonNull
	public final ImageView activityCalendarForMonthLeftOnclick;

	@NonNull
	public final ImageView activityCalendarForMonthRightOnclick;

	@NonNull
	public final LinearLayout activityCalendarForMonthShowTitleLayout;

	@NonNull
	public final ImageView activityCalendarForMonthToToday;

	@NonNull
	public final RelativeLayout activityCalendarForMonthViewLayout;

	@NonNull
	public final WeekCalendarView activityCalendarForWeek;

	@NonNull
	public final TextView activityCalendarForWeekMonth;

	@NonNull
	public final TextView activityCalendarForWeekYear;

	@NonNull
	public final ImageView activityCoursePackagelistIvNodata;

	@NonNull
	public final RelativeLayout activityCoursePackagelistRlNodata;

	@NonNull
	public final TextView activityCoursePackagelistTvNodata;

	@NonNull
	public final ZenvetiaNoNetworkLayout activityScheduleNoData;

	@NonNull
	public final ImageView activityWeekClickToMonth;

	@NonNull
	public final RelativeLayout activityWeekClickToMonthLayout;

	@NonNull
	public final RelativeLayout activityWeekOrTitleLayout;

	@NonNull
	public final RelativeLayout activityWeekTitleLayout;

	@NonNull
	public final TextView calendarClassDateText;

	@NonNull
	public final TextView calendarExamDateText;

	@NonNull
	public final TextView calendarSelectDateText;

	@NonNull
	public final ImageView fragmentScheduleListviewEmpty;

	@NonNull
	public final TextView fragmentScheduleListviewEmptyContent;

	@NonNull
	public final RelativeLayout fragmentScheduleListviewEmptyLayout;

	@NonNull
	public final WeekBarView fragmentScheduleWeekbar;

	@NonNull
	public final TextView headerRightTextSchedule;

	@NonNull
	public final MonthCalendarView mcvCalendar;

	/**
	 * Kept private and exposed through getRoot. Its type is RelativeLayout because bind casts the
	 * view it receives, so a root of any other type throws ClassCastException, and that happens
	 * only after every child lookup has succeeded.
	 */
	@NonNull
	private final RelativeLayout rootView;

	/**
	 * Private so that instances come only from bind. It stores each argument unchanged, and its
	 * parameter order must match the argument order of the call in bind.
	 */
	private ActivityNewScheduleBinding(@NonNull RelativeLayout rootView, @NonNull ImageView actionbarButtonBackSchedule,
			@NonNull TextView actionbarTitleSchedule,
			@NonNull PullToRefreshRecyclerView activityCalendarForCourseList,
			@NonNull TextView activityCalendarForMonthContent,
			@NonNull RelativeLayout activityCalendarForMonthDateLayout,
			@NonNull RelativeLayout activityCalendarForMonthLayout,
			@NonNull ImageView activityCalendarForMonthLeftOnclick,
			@NonNull ImageView activityCalendarForMonthRightOnclick,
			@NonNull LinearLayout activityCalendarForMonthShowTitleLayout,
			@NonNull ImageView activityCalendarForMonthToToday,
			@NonNull RelativeLayout activityCalendarForMonthViewLayout,
			@NonNull WeekCalendarView activityCalendarForWeek, @NonNull TextView activityCalendarForWeekMonth,
			@NonNull TextView activityCalendarForWeekYear, @NonNull ImageView activityCoursePackagelistIvNodata,
			@NonNull RelativeLayout activityCoursePackagelistRlNodata,
			@NonNull TextView activityCoursePackagelistTvNodata,
			@NonNull ZenvetiaNoNetworkLayout activityScheduleNoData,
			@NonNull ImageView activityWeekClickToMonth,
			@NonNull RelativeLayout activityWeekClickToMonthLayout,
			@NonNull RelativeLayout activityWeekOrTitleLayout, @NonNull RelativeLayout activityWeekTitleLayout,
			@NonNull TextView calendarClassDateText, @NonNull TextView calendarExamDateText,
			@NonNull TextView calendarSelectDateText, @NonNull ImageView fragmentScheduleListviewEmpty,
			@NonNull TextView fragmentScheduleListviewEmptyContent,
			@NonNull RelativeLayout fragmentScheduleListviewEmptyLayout,
			@NonNull WeekBarView fragmentScheduleWeekbar,
			@NonNull TextView headerRightTextSchedule, @NonNull MonthCalendarView mcvCalendar) {
		this.rootView = rootView;
		this.actionbarButtonBackSchedule = actionbarButtonBackSchedule;
		this.actionbarTitleSchedule = actionbarTitleSchedule;
		this.activityCalendarForCourseList = activityCalendarForCourseList;
		this.activityCalendarForMonthContent = activityCalendarForMonthContent;
		this.activityCalendarForMonthDateLayout = activityCalendarForMonthDateLayout;
		this.activityCalendarForMonthLayout = activityCalendarForMonthLayout;
		this.activityCalendarForMonthLeftOnclick = activityCalendarForMonthLeftOnclick;
		this.activityCalendarForMonthRightOnclick = activityCalendarForMonthRightOnclick;
		this.activityCalendarForMonthShowTitleLayout = activityCalendarForMonthShowTitleLayout;
		this.activityCalendarForMonthToToday = activityCalendarForMonthToToday;
		this.activityCalendarForMonthViewLayout = activityCalendarForMonthViewLayout;
		this.activityCalendarForWeek = activityCalendarForWeek;
		this.activityCalendarForWeekMonth = activityCalendarForWeekMonth;
		this.activityCalendarForWeekYear = activityCalendarForWeekYear;
		this.activityCoursePackagelistIvNodata = activityCoursePackagelistIvNodata;
		this.activityCoursePackagelistRlNodata = activityCoursePackagelistRlNodata;
		this.activityCoursePackagelistTvNodata = activityCoursePackagelistTvNodata;
		this.activityScheduleNoData = activityScheduleNoData;
		this.activityWeekClickToMonth = activityWeekClickToMonth;
		this.activityWeekClickToMonthLayout = activityWeekClickToMonthLayout;
		this.activityWeekOrTitleLayout = activityWeekOrTitleLayout;
		this.activityWeekTitleLayout = activityWeekTitleLayout;
		this.calendarClassDateText = calendarClassDateText;
		this.calendarExamDateText = calendarExamDateText;
		this.calendarSelectDateText = calendarSelectDateText;
		this.fragmentScheduleListviewEmpty = fragmentScheduleListviewEmpty;
		this.fragmentScheduleListviewEmptyContent = fragmentScheduleListviewEmptyContent;
		this.fragmentScheduleListviewEmptyLayout = fragmentScheduleListviewEmptyLayout;
		this.fragmentScheduleWeekbar = fragmentScheduleWeekbar;
		this.headerRightTextSchedule = headerRightTextSchedule;
		this.mcvCalendar = mcvCalendar;
	}

	/**
	 * Resolves every required child of rootView by id and builds the binding. A layout that lacks
	 * any one of these views cannot be bound and ends in an exception rather than a partial
	 * binding.
	 */
	@NonNull
	public static ActivityNewScheduleBinding bind(@NonNull View rootView) {
		// Gives an installed patch the first chance to handle the call, passing the arguments and
		// their parameter types. When no patch claims it, isSupported is false and the lookups
		// below run.
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 18495, new Class[]{View.class}, ActivityNewScheduleBinding.class);
		if (proxyResult.isSupported) {
			return (ActivityNewScheduleBinding) proxyResult.result;
		}

		// Declared outside the labeled block so that after any break it still holds the id of the
		// view that was not found, for the error message below.
		int id;
// Each break leaves this block at the first failed lookup. The return at its end is reached only
// when all lookups returned non-null, so control falls past the block only when a view is absent.
missingId:
		{
			// id is assigned before each lookup rather than after, so it names exactly the view
			// that failed. Example: if the back button is found but the title is not, the break
			// happens with id equal to ViewIds.actionbarTitle_schedule.
			id = ViewIds.actionbarButtonBack_schedule;
			// The generic return of findChildViewById is cast to the local variable's type at this
			// call site. A view with the right id but a different class therefore throws
			// ClassCastException here instead of yielding null.
			ImageView actionbarButtonBackSchedule = ViewBindings.findChildViewById(rootView, id);
			if (actionbarButtonBackSchedule == null) {
				break missingId;
			}

			id = ViewIds.actionbarTitle_schedule;
			TextView actionbarTitleSchedule = ViewBindings.findChildViewById(rootView, id);
			if (actionbarTitleSchedule == null) {
				break missingId;
			}

			id = ViewIds.activity_calendar_for_course_list;
			PullToRefreshRecyclerView activityCalendarForCourseList = ViewBindings.findChildViewById(rootView, id);
			if (activityCalendarForCourseList == null) {
				break missingId;
			}

			id = ViewIds.activity_calendar_for_month_content;
			TextView activityCalendarForMonthContent = ViewBindings.findChildViewById(rootView, id);
			if (activityCalendarForMonthContent == null) {
				break missingId;
			}

			id = ViewIds.activity_calendar_for_month_date_layout;
			RelativeLayout activityCalendarForMonthDateLayout = ViewBindings.findChildViewById(rootView, id);
			if (activityCalendarForMonthDateLayout == null) {
				break missingId;
			}

			id = ViewIds.activity_calendar_for_month_layout;
			RelativeLayout activityCalendarForMonthLayout = ViewBindings.findChildViewById(rootView, id);
			if (activityCalendarForMonthLayout == null) {
				break missingId;
			}

			id = ViewIds.activity_calendar_for_month_left_onclick;
			ImageView activityCalendarForMonthLeftOnclick = ViewBindings.findChildViewById(rootView, id);
			if (activityCalendarForMonthLeftOnclick == null) {
				break missingId;
			}

			id = ViewIds.activity_calendar_for_month_right_onclick;
			ImageView activityCalendarForMonthRightOnclick = ViewBindings.findChildViewById(rootView, id);
			if (activityCalendarForMonthRightOnclick == null) {
				break missingId;
			}

			id = ViewIds.activity_calendar_for_month_show_title_layout;
			LinearLayout activityCalendarForMonthShowTitleLayout = ViewBindings.findChildViewById(rootView, id);
			if (activityCalendarForMonthShowTitleLayout == null) {
				break missingId;
			}

			id = ViewIds.activity_calendar_for_month_to_today;
			ImageView activityCalendarForMonthToToday = ViewBindings.findChildViewById(rootView, id);
			if (activityCalendarForMonthToToday == null) {
				break missingId;
			}

			id = ViewIds.activity_calendar_for_month_view_layout;
			RelativeLayout activityCalendarForMonthViewLayout = ViewBindings.findChildViewById(rootView, id);
			if (activityCalendarForMonthViewLayout == null) {
				break missingId;
			}

			id = ViewIds.activity_calendar_for_week;
			WeekCalendarView activityCalendarForWeek = ViewBindings.findChildViewById(rootView, id);
			if (activityCalendarForWeek == null) {
				break missingId;
			}

			id = ViewIds.activity_calendar_for_week_month;
			TextView activityCalendarForWeekMonth = ViewBindings.findChildViewById(rootView, id);
			if (activityCalendarForWeekMonth == null) {
				break missingId;
			}

			id = ViewIds.activity_calendar_for_week_year;
			TextView activityCalendarForWeekYear = ViewBindings.findChildViewById(rootView, id);
			if (activityCalendarForWeekYear == null) {
				break missingId;
			}

			id = ViewIds.activity_course_packagelist_iv_nodata;
			ImageView activityCoursePackagelistIvNodata = ViewBindings.findChildViewById(rootView, id);
			if (activityCoursePackagelistIvNodata == null) {
				break missingId;
			}

			id = ViewIds.activity_course_packagelist_rl_nodata;
			RelativeLayout activityCoursePackagelistRlNodata = ViewBindings.findChildViewById(rootView, id);
			if (activityCoursePackagelistRlNodata == null) {
				break missingId;
			}

			id = ViewIds.activity_course_packagelist_tv_nodata;
			TextView activityCoursePackagelistTvNodata = ViewBindings.findChildViewById(rootView, id);
			if (activityCoursePackagelistTvNodata == null) {
				break missingId;
			}

			id = ViewIds.activity_schedule_no_data;
			ZenvetiaNoNetworkLayout activityScheduleNoData = ViewBindings.findChildViewById(rootView, id);
			if (activityScheduleNoData == null) {
				break missingId;
			}

			id = ViewIds.activity_week_click_to_month;
			ImageView activityWeekClickToMonth = ViewBindings.findChildViewById(rootView, id);
			if (activityWeekClickToMonth == null) {
				break missingId;
			}

			id = ViewIds.activity_week_click_to_month_layout;
			RelativeLayout activityWeekClickToMonthLayout = ViewBindings.findChildViewById(rootView, id);
			if (activityWeekClickToMonthLayout == null) {
				break missingId;
			}

			id = ViewIds.activity_week_or_title_layout;
			RelativeLayout activityWeekOrTitleLayout = ViewBindings.findChildViewById(rootView, id);
			if (activityWeekOrTitleLayout == null) {
				break missingId;
			}

			id = ViewIds.activity_week_title_layout;
			RelativeLayout activityWeekTitleLayout = ViewBindings.findChildViewById(rootView, id);
			if (activityWeekTitleLayout == null) {
				break missingId;
			}

			id = ViewIds.calendar_class_date_text;
			TextView calendarClassDateText = ViewBindings.findChildViewById(rootView, id);
			if (calendarClassDateText == null) {
				break missingId;
			}

			id = ViewIds.calendar_exam_date_text;
			TextView calendarExamDateText = ViewBindings.findChildViewById(rootView, id);
			if (calendarExamDateText == null) {
				break missingId;
			}

			id = ViewIds.calendar_select_date_text;
			TextView calendarSelectDateText = ViewBindings.findChildViewById(rootView, id);
			if (calendarSelectDateText == null) {
				break missingId;
			}

			id = ViewIds.fragment_schedule_listview_empty;
			ImageView fragmentScheduleListviewEmpty = ViewBindings.findChildViewById(rootView, id);
			if (fragmentScheduleListviewEmpty == null) {
				break missingId;
			}

			id = ViewIds.fragment_schedule_listview_empty_content;
			TextView fragmentScheduleListviewEmptyContent = ViewBindings.findChildViewById(rootView, id);
			if (fragmentScheduleListviewEmptyContent == null) {
				break missingId;
			}

			id = ViewIds.fragment_schedule_listview_empty_layout;
			RelativeLayout fragmentScheduleListviewEmptyLayout = ViewBindings.findChildViewById(rootView, id);
			if (fragmentScheduleListviewEmptyLayout == null) {
				break missingId;
			}

			id = ViewIds.fragment_schedule_weekbar;
			WeekBarView fragmentScheduleWeekbar = ViewBindings.findChildViewById(rootView, id);
			if (fragmentScheduleWeekbar == null) {
				break missingId;
			}

			id = ViewIds.headerRightText_schedule;
			TextView headerRightTextSchedule = ViewBindings.findChildViewById(rootView, id);
			if (headerRightTextSchedule == null) {
				break missingId;
			}

			id = ViewIds.mcvCalendar;
			// This is the last of the 31 lookups. Their order decides which id is reported when
			// several views are absent, since only the first one is named.
			MonthCalendarView mcvCalendar = ViewBindings.findChildViewById(rootView, id);
			if (mcvCalendar == null) {
				break missingId;
			}

			// Reached only when all 31 lookups succeeded. The arguments follow the constructor's
			// parameter order, which must be kept in step when a view is added or removed.
			return new ActivityNewScheduleBinding((RelativeLayout) rootView,
					actionbarButtonBackSchedule, actionbarTitleSchedule, activityCalendarForCourseList,
					activityCalendarForMonthContent, activityCalendarForMonthDateLayout,
					activityCalendarForMonthLayout, activityCalendarForMonthLeftOnclick,
					activityCalendarForMonthRightOnclick, activityCalendarForMonthShowTitleLayout,
					activityCalendarForMonthToToday, activityCalendarForMonthViewLayout, activityCalendarForWeek,
					activityCalendarForWeekMonth, activityCalendarForWeekYear, activityCoursePackagelistIvNodata,
					activityCoursePackagelistRlNodata, activityCoursePackagelistTvNodata, activityScheduleNoData,
					activityWeekClickToMonth, activityWeekClickToMonthLayout, activityWeekOrTitleLayout,
					activityWeekTitleLayout, calendarClassDateText, calendarExamDateText, calendarSelectDateText,
					fragmentScheduleListviewEmpty, fragmentScheduleListviewEmptyContent,
					fragmentScheduleListviewEmptyLayout, fragmentScheduleWeekbar, headerRightTextSchedule, mcvCalendar);
		}

		// getResourceName turns the numeric id into its resource name so the message identifies
		// the view. It throws Resources.NotFoundException if the id has no resource entry.
		String missingId = rootView.getResources().getResourceName(id);
		// Callers see a NullPointerException for an absent view, never a null return, which keeps
		// bind's @NonNull result true.
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}

	/**
	 * Form with no parent: it delegates with parent null and attachToParent false, so the new root
	 * stays detached and gets no layout params from a parent.
	 */
	@NonNull
	public static ActivityNewScheduleBinding inflate(@NonNull LayoutInflater inflater) {
		// Patch hook for this overload; if a patch handles the call, the delegation below is
		// skipped entirely.
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 18493, new Class[]{LayoutInflater.class}, ActivityNewScheduleBinding.class);
		if (proxyResult.isSupported) {
			return (ActivityNewScheduleBinding) proxyResult.result;
		}

		// Goes through the three-argument overload, so that overload's patch hook and bind's hook
		// still apply on this path.
		return inflate(inflater, null, false);
	}

	/**
	 * Inflates the layout and binds it. When attachToParent is true, parent must be non-null,
	 * since the root is added to it with addView.
	 */
	@NonNull
	public static ActivityNewScheduleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
			boolean attachToParent) {
		// The boolean is boxed as a Byte, 1 for true and 0 for false, to fit the Object array
		// handed to the patch, while the Class array still records it as boolean.
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 18494, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ActivityNewScheduleBinding.class);
		if (proxyResult.isSupported) {
			return (ActivityNewScheduleBinding) proxyResult.result;
		}

		// Inflating with attachToRoot false lets LayoutInflater use parent to build the root's
		// layout params while attaching is left to this method. It also means inflate returns the
		// new root itself, not the parent it would return when attaching, and that root is what
		// bind needs.
		View root = inflater.inflate(LayoutIds.activity_new_schedule, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		// Binding runs after any attach, so a view absent from the layout throws with the root
		// already added to parent.
		return bind(root);
	}

	@Override
	@NonNull
	public RelativeLayout getRoot() {
		// Returns the view passed to bind, typed as the layout's RelativeLayout root. It is the
		// same instance for the whole life of the binding.
		return this.rootView;
	}
}

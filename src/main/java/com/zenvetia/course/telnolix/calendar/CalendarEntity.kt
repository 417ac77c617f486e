package com.zenvetia.course.telnolix.calendar

import com.zenvetia.core.IKeepEntity

/**
 * One day of the study-plan calendar (studyPlan/getStudyPlanCalendar): status 1 = target reached,
 * 0 = not reached, -1 = no record; times in seconds; date "yyyy-MM-dd", day its day of month
 * (0 for a blank cell). selected and firstSetDay are set by the calendar screen.
 */
data class CalendarEntity(
    var status: Int = -1,
    var studyTime: Int = 0,
    var targetTime: Int = 0,
    var date: String = "",
    var day: Int = 0,
    var selected: Boolean = false,
    var firstSetDay: String = ""
) : IKeepEntity

/** The calendar answer: the day the plan was first set and the days of the asked month. */
data class CalendarFirstEntity(
    var firstSetDay: String? = null,
    var calendarDays: List<CalendarEntity>? = null
) : IKeepEntity

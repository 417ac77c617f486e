package event

import com.zenvetia.course.telnolix.calendar.CalendarEntity

/** A day tapped in the study calendar; every month page moves its selection to it. */
class CalendarSelectEvent(val currentCalendar: CalendarEntity)

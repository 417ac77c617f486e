package com.zenvetia.course.ui.calendar.schedule;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.zenvetia.core.greendao.dao.ClassDateEntity;
import com.zenvetia.core.greendao.dao.CourseEntity;
import com.zenvetia.course.entity.ScheduleForYearEntity;
import com.zenvetia.course.ui.calendar.CalendarChangeListener;
import com.zenvetia.course.ui.calendar.CalendarClickListener;
import com.zenvetia.course.ui.calendar.DateSelectListener;
import com.zenvetia.course.ui.calendar.WeekBarListener;
import com.zenvetia.course.ui.calendar.month.MonthAdapter;
import com.zenvetia.course.ui.calendar.month.MonthCalendarView;
import com.zenvetia.course.ui.calendar.week.WeekAdapter;
import com.zenvetia.course.ui.calendar.week.WeekCalendarView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import app.resources.ViewIds;
import app.schedule.ScheduleGestureListener;

/**
 * The timetable's calendar with the course list below it: a month calendar (mcvCalendar) that an
 * upward drag on it folds to a one-week strip (wcvCalendar) and a downward drag opens again, and
 * the list of the selected day's courses (rvScheduleList). Days with classes are marked on both
 * calendars; taps and page swipes are handed to the host's listeners. While the host shows its
 * year list over it (setmIsScrolling(true)) the layout takes no drags.
 */
public class ScheduleLayout extends LinearLayout implements DateSelectListener {
    private MonthCalendarView monthCalendar;
    private WeekCalendarView weekCalendar;
    private ListView scheduleList;
    private CalendarClickListener clickListener;
    private WeekBarListener weekBarListener;
    private CalendarChangeListener changeListener;
    private final List<ScheduleForYearEntity> classDates = new ArrayList<>();
    private boolean mIsScrolling;
    private boolean weekMode;
    /** Set while jumpToToday selects today, so that selection is not reported as a tap. */
    private boolean jumping;
    private float downY;
    private boolean downOnCalendar;
    private final int touchSlop;
    /** Drags on the calendar reach slideCalendar through ScheduleGestureListener. */
    private final GestureDetector gestureDetector;
    /** The drag since the last fold or open, upward positive. */
    private float slideDistance;

    public ScheduleLayout(Context context) {
        this(context, null);
    }

    public ScheduleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        gestureDetector = new GestureDetector(context, new ScheduleGestureListener(this));
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        monthCalendar = (MonthCalendarView) findViewById(ViewIds.mcvCalendar);
        weekCalendar = (WeekCalendarView) findViewById(ViewIds.wcvCalendar);
        scheduleList = (ListView) findViewById(ViewIds.rvScheduleList);
        monthCalendar.setOnCalendarClickListener(this);
        weekCalendar.setOnCalendarClickListener(this);
        weekCalendar.setVisibility(GONE);
    }

    public void setOnCalendarClickListener(CalendarClickListener listener) {
        clickListener = listener;
    }

    public void setWeekBarListener(WeekBarListener listener) {
        weekBarListener = listener;
    }

    public void setOnCalendarChangeMonthOrWeekListener(CalendarChangeListener listener) {
        changeListener = listener;
    }

    public ListView getSchedulerRecyclerView() {
        return scheduleList;
    }

    /** The selected day's courses (the host's list shows them); none is reported as an empty schedule. */
    public void setCourseEntityList(List<CourseEntity> entities) {
        if ((entities == null || entities.isEmpty()) && changeListener != null) {
            changeListener.onScheduleEmpty();
        }
    }

    /** Marks the class days (as lesson days) on both calendars, then asks the host to redraw. */
    public void setClassDateEntityList(List<ClassDateEntity> entities) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        classDates.clear();
        if (entities != null) {
            for (ClassDateEntity entity : entities) {
                if (entity != null && entity.getClassDate() != null) {
                    classDates.add(new ScheduleForYearEntity(format.format(entity.getClassDate()), 0));
                }
            }
        }
        monthCalendar.setClassDateList(classDates);
        weekCalendar.setClassDateList(classDates);
        if (weekBarListener != null) {
            weekBarListener.refreshOnUi();
        }
    }

    /** Redraws the shown month and week pages. */
    public void refresh() {
        if (monthCalendar.getCurrentMonthView() != null) {
            monthCalendar.getCurrentMonthView().invalidate();
        }
        if (weekCalendar.getCurrentWeekView() != null) {
            weekCalendar.getCurrentWeekView().invalidate();
        }
    }

    /** Turns both calendars to the page of today and selects it. */
    public void jumpToToday() {
        Calendar today = Calendar.getInstance();
        jumping = true;
        monthCalendar.setCurrentItem(((MonthAdapter) monthCalendar.getAdapter()).getMonthCount() / 2, false);
        weekCalendar.setCurrentItem(((WeekAdapter) weekCalendar.getAdapter()).getWeekCount() / 2, false);
        monthCalendar.selectDate(today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH));
        weekCalendar.selectDate(today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH));
        jumping = false;
    }

    public void setmIsScrolling(boolean isScrolling) {
        mIsScrolling = isScrolling;
    }

    private void setWeekMode(boolean week) {
        if (weekMode == week) {
            return;
        }
        weekMode = week;
        weekCalendar.setVisibility(week ? VISIBLE : GONE);
        monthCalendar.setVisibility(week ? GONE : VISIBLE);
        if (weekBarListener != null) {
            weekBarListener.refreshCalendar();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (mIsScrolling) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                slideDistance = 0;
                gestureDetector.onTouchEvent(ev);
                View calendarArea = weekMode ? weekCalendar : monthCalendar;
                downOnCalendar = downY < ((View) calendarArea.getParent()).getBottom();
                return false;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                // Only a vertical drag that starts on the calendar folds or opens it.
                return downOnCalendar && (weekMode ? dy > touchSlop : dy < -touchSlop);
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mIsScrolling) {
            return false;
        }
        gestureDetector.onTouchEvent(event);
        return true;
    }

    /**
     * The calendar dragged (or slid) by distanceY px, upward positive: past the touch slop upward
     * the month folds to the week strip, downward the week strip opens to the month.
     */
    public void slideCalendar(float distanceY) {
        slideDistance += distanceY;
        if (slideDistance > touchSlop) {
            setWeekMode(true);
            slideDistance = 0;
        } else if (slideDistance < -touchSlop) {
            setWeekMode(false);
            slideDistance = 0;
        }
    }

    @Override
    public void onDateSelected(int year, int month, int day, ScheduleForYearEntity clazz) {
        if (!jumping && clickListener != null) {
            clickListener.onDateSelected(year, month, day, clazz);
        }
    }

    @Override
    public void onDateUnselected(int year, int month, int day, ScheduleForYearEntity clazz) {
        if (!jumping && clickListener != null) {
            clickListener.onDateDeselected(year, month, day, clazz);
        }
    }

    @Override
    public void onDateChanged(int year, int month, int day) {
        if (changeListener == null) {
            return;
        }
        Calendar shown = Calendar.getInstance();
        shown.set(year, month, day);
        if (weekBarListener != null) {
            weekBarListener.setLoading(true);
        }
        changeListener.onMonthSwitched(month, year, shown.get(Calendar.WEEK_OF_MONTH));
    }
}

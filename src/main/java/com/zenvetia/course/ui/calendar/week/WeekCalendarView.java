package com.zenvetia.course.ui.calendar.week;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

import com.zenvetia.app.R;
import com.zenvetia.course.entity.ScheduleForYearEntity;
import com.zenvetia.course.ui.calendar.DateSelectListener;

import java.util.List;

import course.schedule.callback.ScheduleYearListener;

/**
 * The week strip of the timetable: one WeekView page per week (WeekAdapter, the middle page is this
 * week). It holds the selected date the pages highlight (month 0-based) and reports a tapped day as
 * selected (the day has a schedule) or unselected, and a page swipe as a change.
 */
public class WeekCalendarView extends ViewPager implements ScheduleYearListener {
    public int currentYear;
    public int currentMonth;
    public int currentDay;

    private WeekAdapter weekAdapter;
    private DateSelectListener listener;
    private List<ScheduleForYearEntity> classDateList;

    public WeekCalendarView(Context context) {
        this(context, null);
    }

    public WeekCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.WeekCalendarView);
        weekAdapter = new WeekAdapter(context, array, this);
        setAdapter(weekAdapter);
        setCurrentItem(weekAdapter.getWeekCount() / 2, false);
        addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                WeekView view = weekAdapter.getWeekViews().get(position);
                if (view != null && listener != null) {
                    listener.onDateChanged(view.getSelectYear(), view.getSelectMonth(), view.getSelectDay());
                }
            }
        });
    }

    public void setOnCalendarClickListener(DateSelectListener listener) {
        this.listener = listener;
    }

    /** Selects the date on the current page; the page reports it back as a tap. */
    public void selectDate(int year, int month, int day) {
        currentYear = year;
        currentMonth = month;
        currentDay = day;
        WeekView view = getCurrentWeekView();
        if (view != null) {
            view.selectDate(year, month, day, classDateList);
        }
    }

    public void setClassDateList(List<ScheduleForYearEntity> classDateList) {
        this.classDateList = classDateList;
        for (int i = 0; i < weekAdapter.getWeekViews().size(); i++) {
            weekAdapter.getWeekViews().valueAt(i).setInitClassDate(classDateList);
        }
    }

    public WeekView getCurrentWeekView() {
        return weekAdapter.getWeekViews().get(getCurrentItem());
    }

    public WeekAdapter getWeekAdapter() {
        return weekAdapter;
    }

    @Override
    public void onScheduleSelected(int year, int month, int day, ScheduleForYearEntity entity) {
        currentYear = year;
        currentMonth = month;
        currentDay = day;
        if (listener != null) {
            listener.onDateSelected(year, month, day, entity);
        }
    }

    @Override
    public void onScheduleChanged(int year, int month, int day, ScheduleForYearEntity entity) {
        currentYear = year;
        currentMonth = month;
        currentDay = day;
        if (listener != null) {
            listener.onDateUnselected(year, month, day, entity);
        }
    }
}

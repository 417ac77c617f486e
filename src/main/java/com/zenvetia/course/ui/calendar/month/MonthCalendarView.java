package com.zenvetia.course.ui.calendar.month;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

import com.zenvetia.app.R;
import com.zenvetia.course.entity.ScheduleForYearEntity;
import com.zenvetia.course.ui.calendar.DateSelectListener;

import java.util.List;

import schedule.ScheduleYearCallback;

/**
 * The month pager of the timetable: one MonthView page per month (MonthAdapter, the middle page is
 * this month). It holds the selected date the pages draw (month 0-based) and reports a tapped day
 * as selected (the day has a schedule) or unselected (no schedule), and a page swipe as a change.
 */
public class MonthCalendarView extends ViewPager implements ScheduleYearCallback {
    public int selectedYear;
    public int selectedMonth;
    public int selectedDay;

    private MonthAdapter monthAdapter;
    private DateSelectListener listener;
    private List<ScheduleForYearEntity> classDateList;

    public MonthCalendarView(Context context) {
        this(context, null);
    }

    public MonthCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.MonthCalendarView);
        monthAdapter = new MonthAdapter(context, array, this);
        setAdapter(monthAdapter);
        setCurrentItem(monthAdapter.getMonthCount() / 2, false);
        addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                MonthView view = monthAdapter.getViews().get(position);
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
        selectedYear = year;
        selectedMonth = month;
        selectedDay = day;
        MonthView view = getCurrentMonthView();
        if (view != null) {
            view.selectDate(year, month, day, classDateList);
        }
    }

    public void setClassDateList(List<ScheduleForYearEntity> classDateList) {
        this.classDateList = classDateList;
        for (int i = 0; i < monthAdapter.getViews().size(); i++) {
            monthAdapter.getViews().valueAt(i).setInitClassDate(classDateList);
        }
    }

    public MonthView getCurrentMonthView() {
        return monthAdapter.getViews().get(getCurrentItem());
    }

    @Override
    public void onYearScheduleAdded(int year, int month, int day, ScheduleForYearEntity entity) {
        selectedYear = year;
        selectedMonth = month;
        selectedDay = day;
        if (listener != null) {
            listener.onDateUnselected(year, month, day, entity);
        }
    }

    @Override
    public void onYearScheduleUpdated(int year, int month, int day, ScheduleForYearEntity entity) {
        selectedYear = year;
        selectedMonth = month;
        selectedDay = day;
        if (listener != null) {
            listener.onDateSelected(year, month, day, entity);
        }
    }
}

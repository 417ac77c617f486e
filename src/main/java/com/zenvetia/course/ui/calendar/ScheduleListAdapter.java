/*
 * Shows CourseEntity rows in a BaseAdapter, filling five TextViews per row from the course's
 * getters. setData swaps the whole list reference and notifies, so rows always come from the list
 * last given; a null list counts as empty. A row view passed back by the list is reused.
 */
package com.zenvetia.course.ui.calendar;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zenvetia.core.greendao.dao.CourseEntity;

import java.util.List;

import app.resources.LayoutIds;
import app.resources.ViewIds;

/**
 * The timetable's list of courses (one row each: lesson, product, teacher, date and time). It
 * starts with no data; setData hands it the list to show.
 */
public class ScheduleListAdapter extends BaseAdapter {
    private final Context context;
    private List<CourseEntity> data;

    public ScheduleListAdapter(Context context, List<CourseEntity> data) {
        this.context = context;
        this.data = data;
    }

    public void setData(List<CourseEntity> data) {
        this.data = data;
        // Without the notify the list would keep drawing rows from the old data.
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return data == null ? 0 : data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is only the position, so it does not follow a course if the list is reordered.
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        if (view == null) {
            // A recycled row is inflated only once; every text is then overwritten so no earlier
            // course shows through.
            view = LayoutInflater.from(context).inflate(LayoutIds.course_selected_date_item, parent, false);
        }
        CourseEntity course = data.get(position);
        ((TextView) view.findViewById(ViewIds.courseName)).setText(course.getCourseName());
        ((TextView) view.findViewById(ViewIds.productionName)).setText(course.getProductionName());
        ((TextView) view.findViewById(ViewIds.courseTeacherName)).setText(course.getCourseTeacherName());
        ((TextView) view.findViewById(ViewIds.courseAttendDate)).setText(course.getAttendClassDate());
        ((TextView) view.findViewById(ViewIds.attendClassTime)).setText(course.getAttendClassTime());
        return view;
    }
}

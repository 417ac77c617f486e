/*
 * Feeds a fixed list of ScheduleSecondEntity to a list view; each row is the platform's
 * single-TextView item showing the project name. The list is set once, and a null list gives no
 * rows.
 */
package com.zenvetia.course.ui.calendar;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zenvetia.course.entity.ScheduleSecondEntity;

import java.util.List;

/** The timetable's list of projects, one row with each project's name. */
public class SecondScheduleAdapter extends BaseAdapter {
    private final Context context;
    private final List<ScheduleSecondEntity> data;

    public SecondScheduleAdapter(Context context, List<ScheduleSecondEntity> data) {
        this.context = context;
        this.data = data;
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
        // Row ids are project ids, so an item click reports the project id rather than the
        // position.
        return data.get(position).getProjectId();
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        if (view == null) {
            view = LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, parent, false);
        }
        ((TextView) view).setText(data.get(position).getProjectName());
        return view;
    }
}

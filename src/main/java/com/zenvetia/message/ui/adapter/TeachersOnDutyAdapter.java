/*
 * Shows the caller's list as it is, without copying it, so changes the caller makes to it are what
 * the rows show after notifyDataSetChanged. Each row is filled anew from its entity.
 */
package com.zenvetia.message.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zenvetia.app.R;
import com.zenvetia.core.greendao.entity.TeachersOnDutyEntity;

import java.util.List;

/** Rows of the on-duty teacher list: avatar, name, and whether the teacher is on line. */
public class TeachersOnDutyAdapter extends BaseAdapter {
    private final Context context;
    private final List<TeachersOnDutyEntity> teachers;

    public TeachersOnDutyAdapter(Context context, List<TeachersOnDutyEntity> teachers) {
        this.context = context;
        this.teachers = teachers;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the list view never asks for a row of it.
        return teachers == null ? 0 : teachers.size();
    }

    @Override
    public Object getItem(int position) {
        return getEntity(position);
    }

    public TeachersOnDutyEntity getEntity(int position) {
        return teachers.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused; all three views are set each time.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_on_duty_teacher, parent, false);
        }
        // Status 0 shows one label and any other status shows the other.
        TeachersOnDutyEntity teacher = getEntity(position);
        ((SimpleDraweeView) convertView.findViewById(R.id.duty_teacher_avatar)).setImageURI(teacher.getImgUrl());
        ((TextView) convertView.findViewById(R.id.duty_teacher_name)).setText(teacher.getTeacherName());
        ((TextView) convertView.findViewById(R.id.duty_teacher_status)).setText(teacher.getStatus() == 0 ? "留言" : "在线");
        return convertView;
    }
}

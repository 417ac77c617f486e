/*
 * Built per view holder together with its adapter. On a click it reads the holder's current
 * position, fetches that entity from the adapter and starts CourseSubjectActivity with the package
 * name, order detail id, expiry flag and position.
 */
package com.zenvetia.course.ui.vip;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zenvetia.course.entity.CoursePackageListEntity;

/**
 * Row click of CoursePackageListAdapter: opens the subjects of the tapped package
 * (CourseSubjectActivity) with the extras that screen reads.
 */
class ItemClickListener implements View.OnClickListener {
    private final RecyclerView.ViewHolder holder;
    private final CoursePackageListAdapter adapter;

    ItemClickListener(RecyclerView.ViewHolder holder, CoursePackageListAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        // The position is read at click time, not at bind time, so a row that moved since binding
        // still opens its own package. While the holder is not bound to a position this returns
        // RecyclerView.NO_POSITION (-1).
        int position = holder.getAdapterPosition();
        CoursePackageListEntity entity = adapter.getItem(position);
        // A null from adapter.getItem ends the click without starting any activity.
        if (entity == null) {
            return;
        }
        Context context = v.getContext();
        Intent intent = new Intent(context, CourseSubjectActivity.class);
        intent.putExtra("coursePackageName", entity.getPackageName());
        // The cast stores the extra as a long, so the receiving screen has to read it with
        // getLongExtra.
        intent.putExtra("orderDetailId", (long) entity.getOrderDetailId());
        intent.putExtra("isExpired", entity.getIsExpired());
        intent.putExtra("position", position);
        context.startActivity(intent);
    }
}

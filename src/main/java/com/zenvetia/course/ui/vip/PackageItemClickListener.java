package com.zenvetia.course.ui.vip;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Row click of CoursePackagesAdapter: hands the row's current position to the adapter's
 * OnItemClickListener (CoursePackagesActivity opens the package detail).
 */
class PackageItemClickListener implements View.OnClickListener {
    private final CoursePackagesAdapter adapter;
    private final RecyclerView.ViewHolder holder;

    PackageItemClickListener(CoursePackagesAdapter adapter, RecyclerView.ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        if (adapter.listener != null) {
            adapter.listener.onItemClick(holder.getAdapterPosition());
        }
    }
}

/*
 * Shows course package names in a RecyclerView, one row per entity in the list given to the
 * constructor. BaseRecyclerAdapter calls the underscore-prefixed methods. Each row is created with
 * a bound ViewHolder whose click listener receives both the holder and this adapter, and getItem
 * offers a position-to-entity lookup.
 */
package com.zenvetia.course.ui.vip;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.zenvetia.core.ui.base.BaseRecyclerAdapter;
import com.zenvetia.course.R;
import com.zenvetia.course.entity.CoursePackageListEntity;

import java.util.List;

public class CoursePackageListAdapter extends BaseRecyclerAdapter<CoursePackageListAdapter.ViewHolder> {

    private Context context;

    /**
     * Held by reference, not copied.
     */
    private List<CoursePackageListEntity> packageList;

    public CoursePackageListAdapter(Context context, List<CoursePackageListEntity> packageList) {
        this.context = context;
        this.packageList = packageList;
    }

    /** The row's package, or null for a position outside the list. */
    CoursePackageListEntity getItem(int position) {
        return packageList != null && position >= 0 && position < packageList.size() ? packageList.get(position) : null;
    }

    @Override
    public int _getItemCount() {
        // A null list counts as zero rows.
        return packageList == null ? 0 : packageList.size();
    }

    @Override
    public RecyclerView.ViewHolder _onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row view itself.
        return new ViewHolder(
                LayoutInflater.from(context).inflate(R.layout.course_paceage_list, parent, false)
        );
    }

    @Override
    public void _onBindViewHolder(ViewHolder holder, int position) {
        // Unlike getItem, this assumes a valid position and a non-null list. Both hold whenever
        // the count is above zero.
        CoursePackageListEntity entity = packageList.get(position);
        holder.courseName.setText(entity.getPackageName());
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        TextView courseName;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The listener receives this holder together with the enclosing adapter.
            itemView.setOnClickListener(new ItemClickListener(this, CoursePackageListAdapter.this));
        }

    }
}

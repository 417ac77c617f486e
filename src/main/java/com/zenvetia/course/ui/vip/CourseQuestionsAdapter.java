/*
 * Binds the course package rows for the question list, reading the activity's own packages list
 * and progress map by reference. Student progress comes from the map by row position and shows 0
 * until a value arrives. Teacher progress is worked out from each package's counts, and an expired
 * package forces it to 100 with a different bar style. Row backgrounds cycle through ten images,
 * and taps pass the holder's current position to the listener.
 */
package com.zenvetia.course.ui.vip;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenvetia.core.greendao.dao.CoursePackageEntity;

import java.util.List;
import java.util.Map;

import app.resources.DrawableRes2;
import app.resources.LayoutIds;
import app.resources.StringRes2;
import app.resources.ViewIds;

public class CourseQuestionsAdapter
    extends RecyclerView.Adapter<CourseQuestionsAdapter.ViewHolder> {

    private OnItemClickListener listener;
    private List<CoursePackageEntity> packages;
    private Map<Integer, Integer> progressMap;
    private Context context;

    /**
     * Ten backgrounds chosen by position modulo the length, see getBackgroundRes.
     */
    private int[] backgroundResIds = new int[] {
            DrawableRes2.package_bg_01,
            DrawableRes2.package_bg_02,
            DrawableRes2.package_bg_03,
            DrawableRes2.package_bg_04,
            DrawableRes2.package_bg_05,
            DrawableRes2.package_bg_06,
            DrawableRes2.package_bg_07,
            DrawableRes2.package_bg_08,
            DrawableRes2.package_bg_09,
            DrawableRes2.package_bg_10
    };

    /**
     * Keeps the caller's list and map objects, so changes the caller makes show up after a notify.
     */
    public CourseQuestionsAdapter(Context context, OnItemClickListener listener,
                                  List<CoursePackageEntity> packages, Map<Integer, Integer> progressMap) {
        this.context = context;
        this.listener = listener;
        this.packages = packages;
        this.progressMap = progressMap;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        protected View background;
        protected TextView titleView;
        protected TextView studentProgressText;
        protected TextView teacherProgressText;
        protected ProgressBar studentProgressBar;
        protected ProgressBar teacherProgressBar;
        protected ImageView expiredImage;

        public ViewHolder(View itemView) {
            super(itemView);
            background = itemView.findViewById(ViewIds.course_packagelist_item_bg);
            titleView = (TextView) itemView.findViewById(ViewIds.course_packagelist_item_tv_title);
            studentProgressText = (TextView) itemView.findViewById(ViewIds.course_packagelist_item_tv_studentProgress);
            teacherProgressText = (TextView) itemView.findViewById(ViewIds.course_packagelist_item_tv_teacherProgress);
            studentProgressBar = (ProgressBar) itemView.findViewById(ViewIds.course_packagelist_item_pb_studentProgress);
            teacherProgressBar = (ProgressBar) itemView.findViewById(ViewIds.course_packagelist_item_pb_teacherProgress);
            expiredImage = itemView.findViewById(ViewIds.course_packagelist_item_is_expired_image);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(LayoutIds.course_packagelist_item2, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        bindData(holder, position);
        holder.background.setBackgroundResource(getBackgroundRes(position));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The layout position is read at click time, not captured at bind time, so it
                // matches where the row sits now.
                listener.onItemClick(holder.getLayoutPosition());
            }
        });
    }

    private void bindData(ViewHolder holder, int position) {
        CoursePackageEntity coursePackage = packages.get(position);
        holder.titleView.setText(coursePackage.getPackageName());
        Integer progress;
        try {
            // Rows whose progress request has not answered yet have no key, so this gives null.
            progress = progressMap.get(position);
        } catch (Exception e) {
            progress = 0;
        }

        // Missing progress is shown as 0% on both the text and the bar.
        if(progress == null)progress =0;
        holder.studentProgressText.setText(context.getString(StringRes2.questionlib_progress, progress));
        holder.studentProgressBar.setProgress(progress);
        // A zero total skips the division and shows teacher progress as 0.
        if (coursePackage.getTotalCount() == 0) {
            holder.teacherProgressText.setText(context.getString(StringRes2.teacher_progress, 0));
            holder.teacherProgressBar.setProgress(0);
        } else {
            // Truncating integer percentage, for example 45 finished of 60 gives 4500 / 60 = 75.
            int x = (coursePackage.getTeafinishedCount() * 100 / coursePackage.getTotalCount());
            holder.teacherProgressText.setText(context.getString(StringRes2.teacher_progress, x));
            holder.teacherProgressBar.setProgress(x);
        }

        // Only a value of 1 counts as expired. That case overrides the teacher percentage set just
        // above with 100.
        if (coursePackage.getIsExpired() == 1) {
            holder.expiredImage.setVisibility(View.VISIBLE);
            holder.teacherProgressText.setText(context.getString(StringRes2.teacher_progress, 100));
            holder.teacherProgressBar.setProgress(100);
            holder.teacherProgressBar.setProgressDrawable(context.getResources().
                    getDrawable(DrawableRes2.course_packagelist_item_progressbar_expried));
        } else {
            // Both branches set the visibility and the drawable, so a recycled holder never keeps
            // the expired style from an earlier row.
            holder.expiredImage.setVisibility(View.GONE);
            holder.teacherProgressBar.setProgressDrawable(context.getResources().
                    getDrawable(DrawableRes2.course_packagelist_item_progressbar_teacher));
        }
    }

    /**
     * Swaps in the given map and rebinds every row. Values are read again from the map on the next
     * bind.
     */
    public void setProgressMap(Map<Integer, Integer> progressMap) {
        this.progressMap = progressMap;
        this.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return packages != null ? packages.size() : 0;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    /**
     * 通过取余的方式,循环取出背景色的资源id
     */
    public int getBackgroundRes(int position) {
        // For example, position 13 gives 13 % 10 = 3, which is package_bg_04.
        return backgroundResIds[position % backgroundResIds.length];
    }
}

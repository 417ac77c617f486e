/*
 * Shows course packages from a list of CoursePackageEntity rows, one card per entry, with a title,
 * student and teacher progress as text and bars, an attendance line and an expired overlay.
 * onCreateViewHolder inflates the item layout, and the ViewHolder fills its view fields through
 * ButterKnife. onBindViewHolder then calls bindData for the contents, picks a background that
 * cycles through ten drawables by position, and attaches a click listener built from this adapter
 * and the holder. The OnItemClickListener passed to the constructor is the callback that receives
 * a position.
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

import butterknife.ButterKnife;

import com.zenvetia.core.greendao.dao.CoursePackageEntity;
import com.zenvetia.course.CourseDrawables;
import com.zenvetia.course.CourseLayoutIds;
import com.zenvetia.course.CourseStrings;

import java.util.List;

public class CoursePackagesAdapter extends RecyclerView.Adapter<CoursePackagesAdapter.ViewHolder> {

    /**
     * Backing rows; when null, getItemCount reports an empty list, so bindData is never asked for
     * a row.
     */
    private List<CoursePackageEntity> entities;
    private Context context;
    /**
     * Package-private, unlike the other fields, so other classes in this package can read it.
     */
    OnItemClickListener listener;
    /**
     * Ten card backgrounds, used in turn by getBackgroundResource.
     */
    private int[] backgroundResIds = new int[]{
            CourseDrawables.package_bg_01,
            CourseDrawables.package_bg_02,
            CourseDrawables.package_bg_03,
            CourseDrawables.package_bg_04,
            CourseDrawables.package_bg_05,
            CourseDrawables.package_bg_06,
            CourseDrawables.package_bg_07,
            CourseDrawables.package_bg_08,
            CourseDrawables.package_bg_09,
            CourseDrawables.package_bg_10
    };

    public CoursePackagesAdapter(Context context, OnItemClickListener listener, List<CoursePackageEntity> entities) {
        this.context = context;
        this.listener = listener;
        this.entities = entities;
    }

    /**
     * Fills every text, bar and overlay on the holder from the entity at the given position. Each
     * state sets its own visibility and drawables, so a recycled holder never keeps what its
     * previous row showed.
     */
    private void bindData(ViewHolder holder, int position) {
        CoursePackageEntity entity = entities.get(position);
        holder.tv_title.setText(entity.getPackageName());

        // A package with zero lessons shows 0% instead of dividing by zero.
        if (entity.getTotalCount() == 0) {
            holder.tv_studentProgress.setText(context.getString(CourseStrings.student_progress, 0));
            holder.pb_student.setProgress(0);
        } else {
            // Multiplying before dividing keeps an integer percentage, rounded down: 7 finished of
            // 9 gives 700 / 9 = 77, whereas 7 / 9 * 100 would give 0.
            int degree = entity.getStuFinishedCount() * 100 / entity.getTotalCount();
            holder.tv_studentProgress.setText(context.getString(CourseStrings.student_progress, degree));
            holder.pb_student.setProgress(degree);
        }

        if (entity.getTotalCount() == 0) {
            holder.tv_teacherProgress.setText(context.getString(CourseStrings.teacher_progress, 0));
            holder.pb_teacher.setProgress(0);
        } else {
            // Same rule for the lessons the teacher has finished.
            int degree = entity.getTeafinishedCount() * 100 / entity.getTotalCount();
            holder.tv_teacherProgress.setText(context.getString(CourseStrings.teacher_progress, degree));
            holder.pb_teacher.setProgress(degree);
        }


        // Attendance line in Chinese: attended N lessons out of M in total.
        holder.tv_present.setText("出勤情况：已出勤" + entity.getStuFinishedCount() + "节课/共" + entity.getTotalCount() + "节课");
        // A size of 0 with UNSPECIFIED lets the view measure to its own preferred size, with no
        // limit from a parent.
        int w = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        int h = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);

        //设置是否过了有效期
        if (entity.getIsExpired() == 1) {
            holder.im_expired.setVisibility(View.VISIBLE);

            //获取item的高度
            holder.background.measure(w, h);
            if (holder.background != null) {
                //修改蒙板的属性
                holder.rl_isExpried.getLayoutParams().height = holder.background
                        .getMeasuredHeight();
            }
            // The overlay is shown only after its height has been set to the card's measured
            // height, so it covers the whole item.
            holder.rl_isExpried.setVisibility(View.VISIBLE);
            // An expired package always shows the teacher at 100%, overriding the value computed
            // above; the student bar keeps its computed percentage.
            holder.tv_teacherProgress.setText(context.getString(CourseStrings.teacher_progress, 100));
            holder.pb_teacher.setProgress(100);
            holder.pb_student.setProgressDrawable(context.getResources().getDrawable(CourseDrawables.course_packagelist_item_progressbar_expried));
            holder.pb_teacher.setProgressDrawable(context.getResources().getDrawable(CourseDrawables.course_packagelist_item_progressbar_expried));
        } else {
            // A row that has not expired hides both overlay views and restores the normal
            // drawables, undoing anything an expired row left on a reused holder.
            holder.im_expired.setVisibility(View.GONE);
            holder.rl_isExpried.setVisibility(View.GONE);
            holder.pb_student.setProgressDrawable(context.getResources().getDrawable(CourseDrawables.course_packagelist_item_progressbar_student));
            holder.pb_teacher.setProgressDrawable(context.getResources().getDrawable(CourseDrawables.course_packagelist_item_progressbar_teacher));
        }


    }

    @Override
    public int getItemCount() {
        return entities == null ? 0 : entities.size();
    }

    @Override
    public void onBindViewHolder(CoursePackagesAdapter.ViewHolder viewHolder, int i) {
        bindData(viewHolder, i);
        // The background is set here rather than in bindData and depends only on the position.
        viewHolder.background.setBackgroundResource(getBackgroundResource(i));
        // A new listener is attached on every bind and replaces the one from the holder's earlier
        // row.
        viewHolder.itemView.setOnClickListener(new PackageItemClickListener(this, viewHolder));
    }

    @Override
    public CoursePackagesAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(
                CourseLayoutIds.course_packagelist_item, viewGroup, false);
        ViewHolder viewHolder = new ViewHolder(inflate);
        return viewHolder;
    }

    /**
     * Cycles through the ten backgrounds: position 13 gives index 3 (package_bg_04), and position
     * 10 gives index 0. A negative position gives a negative remainder, which the check maps to
     * the first drawable.
     */
    public int getBackgroundResource(int position) {
        int resIndex =
                position % backgroundResIds.length;
        return resIndex > 0 ? backgroundResIds[resIndex] : backgroundResIds[0];
    }


    /**
     * Holds the item's child views. The binding class fills these fields when ButterKnife.bind
     * runs in the constructor and nulls them in its unbind.
     */
    protected class ViewHolder extends RecyclerView.ViewHolder {
        protected View background;
        protected TextView tv_title;
        protected TextView tv_studentProgress;
        protected TextView tv_teacherProgress;
        protected ProgressBar pb_student;
        protected ProgressBar pb_teacher;
        protected TextView tv_present;
        protected View rl_isExpried;
        protected ImageView im_expired;

        public ViewHolder(View itemView) {
            super(itemView);
            // ButterKnife finds the binding class by this class's name plus _ViewBinding, that is
            // CoursePackagesAdapter$ViewHolder_ViewBinding, and fills the fields from itemView.
            ButterKnife.bind(this, itemView);
        }

    }

    /**
     * Callback for a tapped row, given its position.
     */
    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}

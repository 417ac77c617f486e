/*
 * Lists VIP course reminder tasks and keeps a caller-owned progress text and radial progress view
 * in step with how many tasks are finished. getCount caches the row count in all. Every row bind
 * in getView restyles that row from its live status and task flag, then recomputes progress over
 * the whole list. The progress views are written only from getView, so they change only when the
 * ListView binds a row.
 */
package com.zenvetia.course.ui.vip;

import android.content.Context;
import androidx.core.content.ContextCompat;
import android.text.Html;
import android.text.Spanned;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenvetia.core.greendao.dao.RemindingTaskEntity;
import com.zenvetia.core.utils.DateTimeUtils;
import com.zenvetia.core.utils.TimeUtil;
import com.zenvetia.course.R;
import com.zenvetia.course.ui.customView.RadialProgressView;

import java.util.List;

/**
 * VIP课程提醒作业适配器
 *
 */
public class CourseRemindingAdapter extends BaseAdapter {

    private LayoutInflater mInflater;
    private Context mContext;
    private List<RemindingTaskEntity> mDatas;
    private HomeVipActivity mFragment;
    /**
     * Both progress views come from the caller and are rewritten on every row bind.
     */
    private TextView mTV_progress;
    private RadialProgressView mProgressView;
    private int completed = 0;
    /**
     * Row count cached by getCount and used as the divisor in updateProgress.
     */
    private int all;

    public CourseRemindingAdapter(HomeVipActivity fragment, Context context, List<RemindingTaskEntity> datas, TextView tv_progress, RadialProgressView progressView) {

        mFragment = fragment;
        mContext = context;
        mInflater = LayoutInflater.from(mContext);
        mDatas = datas;
        mTV_progress = tv_progress;
        mProgressView = progressView;
    }


    @Override
    public int getCount() {
        // Besides returning the count, this refreshes all, so progress uses whatever count
        // getCount last returned.
        all =  mDatas == null ? 0 : mDatas.size();
        Log.i("Test22", "Count : "+all);
        return  all;
    }

    @Override
    public Object getItem(int position) {
        // Requires a non-null list, unlike getCount.
        return mDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if(convertView == null) {
            convertView = mInflater.inflate(R.layout.course_remindlist_item, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // All row content is rewritten on each bind because convertView may still hold another
        // task's values.
        updateView(holder, position);
        return convertView;
    }

    private void updateView(ViewHolder holder, int position) {
        RemindingTaskEntity data = mDatas.get(position);
        holder.tv_title.setText(data.getProductionName());
        holder.tv_subTitle.setText(data.getCourseName());
        holder.tv_teacher.setText("老师："+data.getCourseTeacherName());
        // The time text is TimeUtil.getIsToday of the formatted start time followed directly by
        // attendClassTime, with no separator.
        holder.tv_time.setText(TimeUtil.getIsToday(DateTimeUtils.formatDateTime(data.getCourseStartTime()))+data.getAttendClassTime());
        // Statuses 0 to 4 each set background, text and colour. 2 and 4 share the review
        // background but differ in text and colour. Any other value leaves a recycled row's
        // previous styling.
        switch (data.getCourseLiveStatus()) {
            case 0:
                holder.tv_courseLiveStatus.setBackgroundResource(R.drawable.course_remindlist_item_rightnow);
                holder.tv_courseLiveStatus.setText(R.string.reminding_rightNow);
                holder.tv_courseLiveStatus.setTextColor(ContextCompat.getColor(mContext,R.color.course_remindlist_item_rightNow));
                break;
            case 1:
                holder.tv_courseLiveStatus.setBackgroundResource(R.drawable.course_remindlist_item_living);
                holder.tv_courseLiveStatus.setText(R.string.reminding_living);
                holder.tv_courseLiveStatus.setTextColor(ContextCompat.getColor(mContext,R.color.course_remindlist_item_living));
                break;
            case 2:
                holder.tv_courseLiveStatus.setBackgroundResource(R.drawable.course_remindlist_item_review);
                holder.tv_courseLiveStatus.setText(R.string.reminding_over);
                holder.tv_courseLiveStatus.setTextColor(ContextCompat.getColor(mContext,R.color.course_remindlist_item_over));
                break;
            case 3:
                holder.tv_courseLiveStatus.setBackgroundResource(R.drawable.course_remindlist_item_prepare);
                holder.tv_courseLiveStatus.setText(R.string.reminding_prepare);
                holder.tv_courseLiveStatus.setTextColor(ContextCompat.getColor(mContext,R.color.course_remindlist_item_prepare));
                break;
            case 4:
                holder.tv_courseLiveStatus.setBackgroundResource(R.drawable.course_remindlist_item_review);
                holder.tv_courseLiveStatus.setText(R.string.reminding_review);
                holder.tv_courseLiveStatus.setTextColor(ContextCompat.getColor(mContext,R.color.course_remindlist_item_review));
                break;
        }

        // Only 0 and 1 set the icon; any other value keeps whatever the row showed before.
        switch (data.getTaskFinished()) {
            case 0:
                holder.iv_taskStatus.setBackgroundResource(R.drawable.image_task_unfinished);
                break;
            case 1:
                holder.iv_taskStatus.setBackgroundResource(R.drawable.image_task_finished);
                break;
        }
        // Runs for every row bound and recounts the whole list each time.
        updateProgress();
    }


    private void updateProgress() {
        // Skipped while all is 0, which avoids a 0/0 float division that would give NaN. Example:
        // 2 finished out of 5 gives 0.4, the text shows 40%, and the radial view gets 0.4.
        if(all!=0) {
            float percentage = ((float)getCompleteTaskCount())/all;
            String percent = Math.round(100.0F*percentage) + "%";
            Log.i("Test22","Progress : "+ percentage);
            mTV_progress.setText(formatTextView(percent));
            mProgressView.setProgressValue(percentage);
        }
    }

    /**
     * Adds each taskFinished value directly, so the count is right only while every value is 0 or
     * 1. A larger value would count more than once and could push the percentage past 100.
     */
    private int getCompleteTaskCount() {
        int count = 0;
        for(RemindingTaskEntity data : mDatas) {
            count += data.getTaskFinished();
        }
        return count;
    }

    /**
     * Wraps the percent in a font tag so Html.fromHtml renders it in that colour between the two
     * fixed phrases.
     */
    private Spanned formatTextView(String percent) {
        String one = "成功攻破";
        String two = "<font color='#ce0000'>" + percent + "</font>";
        String three = "的学习进度";
        return Html.fromHtml(one + two + three);
    }


    /**
     * ButterKnife fills these fields from the ids below when the constructor calls bind.
     */
    static class ViewHolder {
        @BindView(R.id.activity_image_gallery_viewpager)

        TextView tv_title;

        @BindView(R.id.activity_image_gallery_tv_indicate)
        TextView tv_subTitle;

        @BindView(com.zenvetia.app.R.id.fragment_section_post_detail_editlayout)
        TextView tv_teacher;

        @BindView(com.zenvetia.app.R.id.fragment_section_post_detail_main)
        TextView tv_time;

        @BindView(com.zenvetia.app.R.id.activity_homework_result_rv_answer_sheet)
        ImageView iv_taskStatus;

        @BindView(com.zenvetia.app.R.id.fragment_section_post_detail_listview)
        TextView tv_courseLiveStatus;


        public ViewHolder(View view){
            ButterKnife.bind(this, view);
        }
    }
}

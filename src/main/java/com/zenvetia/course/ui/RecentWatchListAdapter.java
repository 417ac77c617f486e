/*
 * Feeds a ListView with recently watched video records, showing each row's course, subject, played
 * and total time, percent progress and a delete checkbox. Records are drawn in order under up to
 * three section headers (today, previous week, earlier), whose positions come from counts set
 * through setSectionCounts. setDeleteMode switches checkbox visibility for every row. Both setters
 * only change fields, so rows already drawn show the change only after the list is redrawn.
 */
package com.zenvetia.course.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zenvetia.core.greendao.entity.VideoPlayDataEntity2;
import com.zenvetia.core.utils.DensityUtils;
import com.zenvetia.course.CourseDrawableIds;
import com.zenvetia.course.CourseLayoutIds;
import com.zenvetia.course.StringResourceIds;

import java.util.List;

public class RecentWatchListAdapter extends BaseAdapter {
    private Context context;
    private LayoutInflater inflater;
    private List<VideoPlayDataEntity2> records;
    /**
     * Number of leading records in the today and previous-week groups. Both start at 0, and the
     * header logic assumes records are ordered today, then week, then earlier.
     */
    private int todayCount;
    private int weekCount;
    private boolean deleteMode;

    public RecentWatchListAdapter(Context context, List<VideoPlayDataEntity2> videoPlayRecords2) {
        this.context = context;
        this.records = videoPlayRecords2;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Converts two durations into {played minutes, played seconds, total minutes, total seconds}
     * for the time string. The first three elements from splitTime are weighted by 1440, 60 and 1
     * minutes, and the fourth is kept as seconds; for example, a split of {0, 1, 5, 30} yields 65
     * minutes 30 seconds.
     */
    private long[] toDisplayTimes(long currentDuration, long totalDuration) {
        long[] currentTimes;
        currentTimes = DensityUtils.splitTime(currentDuration);
        //将时、分换算成分钟，算出最终显示的播放位置分钟数currentPositionMin，最终用于显示的currentPosition  秒
        long currentPositionMin = currentTimes[0] * 24 * 60 + currentTimes[1] * 60 + currentTimes[2];
        long currentPositionSecond = currentTimes[3];
        //将时、分换算成分钟，算出最终显示的视频时长的分钟数，最终用于显示的视 totalDuration 秒
        long[] totalTimes = DensityUtils.splitTime(totalDuration);
        long totalDurationMin = totalTimes[0] * 24 * 60 + totalTimes[1] * 60 + totalTimes[2];
        long totalDurationSecond = totalTimes[3];

        return new long[]{currentPositionMin, currentPositionSecond, totalDurationMin, totalDurationSecond};
    }

    @Override
    public int getCount() {
        if (records == null){
            return 0;
        } else {
            return records.size();
        }
    }

    @Override
    public Object getItem(int position) {
        // Returns null past the end or when there is no list, instead of throwing like List.get.
        if (records == null){
            return null;
        }
        if (records.size() > position) {
            return records.get(position);
        } else {
            return null;
        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Inflates and binds a holder only for a fresh row. Recycled rows reuse the holder kept in
        // the tag, so every property below is set on both branches to overwrite the previous
        // record.
        if (convertView == null) {
            convertView = inflater.inflate(CourseLayoutIds.watch_record_list_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        //分组
        if (todayCount != 0 && position == 0) {
            holder.llRecordTag.setVisibility(View.VISIBLE);
            holder.circleBackground.setBackgroundResource(CourseDrawableIds.recent_watch_list_today_circle);
            holder.tvRecordTag.setText("今日");
        } else if (weekCount != 0 && todayCount == position) {
            holder.llRecordTag.setVisibility(View.VISIBLE);
            holder.circleBackground.setBackgroundResource(CourseDrawableIds.recent_watch_list_week_circle);
            holder.tvRecordTag.setText("此前一周");
        } else if (todayCount + weekCount == position) {
            holder.llRecordTag.setVisibility(View.VISIBLE);
            holder.circleBackground.setBackgroundResource(CourseDrawableIds.recent_watch_list_earlier_circle);
            holder.tvRecordTag.setText("更早");
        } else {
            holder.llRecordTag.setVisibility(View.GONE);
        }

        // For a position beyond the list, only the header state above is applied.
        if (records.size() <= position) {
            return convertView;
        }

        VideoPlayDataEntity2 record = records.get(position);
        holder.tvCourseName.setText(record.getCourseName());
        if ("16bit".equals(record.getSubjectsName())) {
            holder.tvSubjectName.setText("");
        } else {
            holder.tvSubjectName.setText(record.getSubjectsName());
        }

        long[] times = toDisplayTimes(record.getPlayPosition(), record.getTotalTime());
        holder.tvTime.setText(context.getString(StringResourceIds.recent_watch_time, times[0], times[1], times[2], times[3]));

        // Percent played, truncated toward zero: 450 of 1800 gives 25.
        holder.pbProgress.setProgress((int) (record.getPlayPosition() * 100.0 / record.getTotalTime()));

        if (deleteMode) {
            holder.cbDelete.setVisibility(View.VISIBLE);
        } else {
            holder.cbDelete.setVisibility(View.GONE);
        }

        // Checked state is read from the record, so selections survive row recycling.
        if (record.isChecked()) {
            holder.cbDelete.setChecked(true);
        } else {
            holder.cbDelete.setChecked(false);
        }
        return convertView;
    }

    /**
     * 设置各分组里元素个数
     * @param todayCount 今日
     * @param weekCount 一周
     */
    public void setSectionCounts(int todayCount, int weekCount) {
        this.todayCount = todayCount;
        this.weekCount = weekCount;
    }

    public void setDeleteMode(boolean deleteMode) {
        this.deleteMode = deleteMode;
    }

    class ViewHolder {
        LinearLayout llRecordTag;
        View circleBackground;
        TextView tvRecordTag;
        TextView tvCourseName;
        TextView tvSubjectName;
        TextView tvTime;
        ProgressBar pbProgress;
        CheckBox cbDelete;

        public ViewHolder(View view) {
          ButterKnife.bind(this, view);
        }
    }
}

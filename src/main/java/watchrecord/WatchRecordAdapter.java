/*
 * Binds recently watched records to list rows, each showing the subject name, watched and total
 * time, a progress bar and a delete checkbox, with some rows carrying a section label. The caller
 * supplies the list at construction. setRecentCounts places the labels for today, the previous
 * week and earlier, and setEditMode controls checkbox visibility. Rows reuse a ViewHolder stored
 * in the view tag, so each visual state is set explicitly on every bind.
 */
package watchrecord;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.greendao.entity.VideoPlayDataEntity2;
import com.zenvetia.core.utils.DensityUtils;
import com.zenvetia.course.databinding.WatchRecordListItemBinding;

import java.util.List;

import app.resources.DrawableRes2;
import app.resources.StringRes2;

/**
 * 最近播放适配器
 */

public class WatchRecordAdapter extends BaseAdapter {
    public static ChangeQuickRedirect changeQuickRedirect;
    private List<VideoPlayDataEntity2> entities;
    private LayoutInflater inflater;
    private Context context;
    /**
     * Number of leading records in the today group.
     */
    private int todayCount;
    /**
     * Number of records in the previous-week group, which starts right after the today group.
     */
    private int weekCount;
    private boolean editMode;

    public WatchRecordAdapter(Context context, List<VideoPlayDataEntity2> entities) {
        this.context = context;
        this.entities = entities;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Weights the first three fields of DensityUtils.splitTime by 24*60, 60 and 1 and passes the
     * fourth field through, for both inputs. The result is {position value, position[3], total
     * value, total[3]}, which are the four arguments of the recent_watch_time string.
     */
    private long[] splitDuration(long playPosition, long totalTime) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Long(playPosition), new Long(totalTime)}, this, changeQuickRedirect, false, 24561, new Class[]{Long.TYPE, Long.TYPE}, long[].class);
        if (proxyResult.isSupported) {
            return (long[]) proxyResult.result;
        }
        long[] position = DensityUtils.splitTime(playPosition);
        long[] total = DensityUtils.splitTime(totalTime);
        long positionSecond = position[0] * 24 * 60 + position[1] * 60 + position[2];
        long totalSecond = total[0] * 24 * 60 + total[1] * 60 + total[2];
        return new long[]{positionSecond, position[3], totalSecond, total[3]};
    }

    /**
     * 设置是否处于编辑状态
     */
    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
    }

    public void setRecentCounts(int todayCount, int weekCount) {
        this.todayCount = todayCount;
        this.weekCount = weekCount;
    }

    @Override
    public int getCount() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24558, new Class[0], Integer.TYPE);
        if (proxyResult.isSupported) {
            return (Integer) proxyResult.result;
        }
        // A null list counts as empty.
        return entities != null ? entities.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 24559, new Class[]{Integer.TYPE}, Object.class);
        if (proxyResult.isSupported) {
            return proxyResult.result;
        }
        // Positions at or past the end give null instead of throwing.
        return entities == null ? null :
                entities.size() > position ? entities.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Integer(position), convertView, parent}, this, changeQuickRedirect, false, 24560, new Class[]{Integer.TYPE, View.class, ViewGroup.class}, View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        View itemView;
        ViewHolder holder;

        // A new row is inflated only when there is none to recycle; the holder travels in the view
        // tag, so later calls skip inflation.
        if (convertView == null) {
            WatchRecordListItemBinding binding =
                    WatchRecordListItemBinding.inflate(inflater, parent, false);
            itemView = binding.getRoot();
            holder = new ViewHolder(binding);
            itemView.setTag(holder);
        } else {
            itemView = convertView;
            holder = (ViewHolder) itemView.getTag();
        }

        // The labels mark where each group begins. With todayCount 2 and weekCount 3, row 0 gets
        // the today label, row 2 the week label and row 5 the earlier label. With todayCount 0 the
        // week label moves to row 0, and with both counts 0 row 0 gets the earlier label. Every
        // other row hides the label, which clears it on recycled views.
        if (todayCount != 0 && position == 0) {
            holder.binding.llRecordTag.setVisibility(View.VISIBLE);
            holder.binding.tagCircleView.setBackgroundResource(DrawableRes2.recent_watch_list_today_circle);
            holder.binding.tvRecordTag.setText("今日");
        } else if (weekCount != 0 && todayCount == position) {
            holder.binding.llRecordTag.setVisibility(View.VISIBLE);
            holder.binding.tagCircleView.setBackgroundResource(DrawableRes2.recent_watch_list_week_circle);
            holder.binding.tvRecordTag.setText("此前一周");
        } else if (todayCount + weekCount == position) {
            holder.binding.llRecordTag.setVisibility(View.VISIBLE);
            holder.binding.tagCircleView.setBackgroundResource(DrawableRes2.recent_watch_list_earlier_circle);
            holder.binding.tvRecordTag.setText("更早");
        } else {
            holder.binding.llRecordTag.setVisibility(View.GONE);
        }

        // The label is set before this check, so a position past the list still returns a row with
        // only its label bound.
        if (entities.size() <= position) {
            return itemView;
        }

        VideoPlayDataEntity2 entity = entities.get(position);
        holder.binding.watchRecordTvSubjectName.setText(entity.getCourseName());
        // The course name written above is always replaced: the subject name is shown, or blank
        // text when it equals the literal "16bit".
        if ("16bit".equals(entity.getSubjectsName())) {
            holder.binding.watchRecordTvSubjectName.setText("");
        } else {
            holder.binding.watchRecordTvSubjectName.setText(entity.getSubjectsName());
        }
        // Both values go through intValue before being widened to long.
        long[] duration = splitDuration(entity.getPlayPosition().intValue(), entity.getTotalTime().intValue());
        holder.binding.watchRecordTvTime.setText(context.getString(StringRes2.recent_watch_time, duration[0], duration[1], duration[2], duration[3]));
        //进度=播放时间/总时间*100
        int percent = (int) (entity.getPlayPosition().intValue() * 100.0 / entity.getTotalTime().intValue());
        holder.binding.watchRecordPbProgress.setProgress(percent);

        // Both branches are needed because recycled rows keep the visibility they had before.
        if (editMode) {
            holder.binding.cbDeleteStatus.setVisibility(View.VISIBLE);
        } else {
            holder.binding.cbDeleteStatus.setVisibility(View.GONE);
        }

        // The checked state is set in both directions for the same recycling reason, so it always
        // mirrors the entity.
        if (entity.isChecked()) {
            holder.binding.cbDeleteStatus.setChecked(true);
        } else {
            holder.binding.cbDeleteStatus.setChecked(false);
        }
        return itemView;
    }


    /**
     * Holds the inflated binding for one row so getView can rebind its views directly.
     */
    public class ViewHolder {
        WatchRecordListItemBinding binding;

        public ViewHolder(WatchRecordListItemBinding binding) {
            this.binding = binding;
        }
    }
}

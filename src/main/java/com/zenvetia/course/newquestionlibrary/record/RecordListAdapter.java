/*
 * Binds each practice record to a row showing its name with sequence, its date, the time spent as
 * minutes:seconds and its question count, and passes row taps to the hosting screen. The records
 * list is the caller's own instance, so items added to it appear after a data-change notification.
 * Each bind attaches a click listener that reports the entity and its position to the
 * ItemClickListener taken from the context.
 */
package com.zenvetia.course.newquestionlibrary.record;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.ui.base.BaseRecyclerAdapter;
import com.zenvetia.core.utils.DensityUtils;
import com.zenvetia.course.entity.RecordListEntity;

import java.util.List;

import app.resources.LayoutIds;
import app.resources.StringRes2;
import app.resources.ViewIds;

/**
 * 试题中心-做题记录
 */

public class RecordListAdapter extends BaseRecyclerAdapter<RecordListAdapter.RecordListHolder> {
    public static ChangeQuickRedirect changeQuickRedirect;
    private Context context;
    private LayoutInflater inflater;
    /**
     * Set only when the context passed in implements ItemClickListener; otherwise row taps are
     * ignored.
     */
    private ItemClickListener itemClickListener;
    private List<RecordListEntity> records;

    public RecordListAdapter(Context context, List<RecordListEntity> records) {
        this.context = context;
        // The caller's list is stored by reference, so additions made by the caller are what
        // _getItemCount and _onBindViewHolder see.
        this.records = records;
        inflater = LayoutInflater.from(context);
        if (context instanceof ItemClickListener) {
            itemClickListener = (ItemClickListener) context;
        }
    }

    @Override
    public int _getItemCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 22920, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        // A null list counts as empty.
        return records != null ? records.size() : 0;
    }

    @Override
    public RecyclerView.ViewHolder _onCreateViewHolder(ViewGroup parent, int viewType) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 22921, new Class[]{ViewGroup.class, Integer.TYPE}, RecyclerView.ViewHolder.class);
        if (result.isSupported) {
            return (RecyclerView.ViewHolder) result.result;
        }
        // Inflated with attachToRoot false, so the RecyclerView attaches the row itself.
        View view = inflater.inflate(LayoutIds.record_list_item, parent, false);
        return new RecordListHolder(view);
    }

    @Override
    public void _onBindViewHolder(RecordListHolder holder, int position) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 22922, new Class[]{RecordListHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        holder.bind(records.get(position), position);
    }

    /**
     * Folds days and hours into minutes so that long durations stay in minutes:seconds form, then
     * pads each part below 10 with a leading zero; if splitDuration gives 0 days, 1 hour, 2
     * minutes and 5 seconds, minute is 62 and the text is 62:05.
     */
    private String formatDuration(long millis) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Long(millis)}, this, changeQuickRedirect, false, 22923, new Class[]{Long.TYPE}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        long[] times = DensityUtils.splitDuration(millis);
        long days = times[0];
        long hours = times[1];
        long minutes = times[2];
        long seconds = times[3];
        long minute = days * 24 * 60 + hours * 60 + minutes;
        String minuteStr = String.valueOf(minute);
        String secondStr = String.valueOf(seconds);
        // Values of 10 and above are shown as they are, and minutes have no upper limit.
        if (minute >= 0 && minute < 10) {
            minuteStr = "0" + minute;
        }
        if (seconds >= 0 && seconds < 10) {
            secondStr = "0" + seconds;
        }

        return minuteStr + ":" + secondStr;
    }


    public interface ItemClickListener {
        void onItemClick(RecordListEntity record, int position);
    }

    public class RecordListHolder extends RecyclerView.ViewHolder {
        public static ChangeQuickRedirect changeQuickRedirect;
        TextView nameView;
        TextView dateView;
        TextView timeView;
        TextView countView;
        private View rootView;

        public RecordListHolder(View itemView) {
            super(itemView);
            rootView = itemView;
            nameView = (TextView) itemView.findViewById(ViewIds.tv_record_name);
            dateView = (TextView) itemView.findViewById(ViewIds.tv_date);
            timeView = (TextView) itemView.findViewById(ViewIds.tv_time);
            countView = (TextView) itemView.findViewById(ViewIds.tv_count);
        }

        public void bind(final RecordListEntity entity, final int position) {
            if (PatchProxy.proxy(new Object[]{entity, new Integer(position)}, this, changeQuickRedirect, false, 22924, new Class[]{RecordListEntity.class, Integer.TYPE}, Void.TYPE).isSupported) {
                return;
            }
            nameView.setText(entity.getRecordName() + "-" + entity.getSequence());
            dateView.setText(entity.getRecordDate());
            // timeTakes is multiplied by 1000, so it is read as seconds and formatDuration gets
            // milliseconds.
            int duration = entity.getTimeTakes() * 1000;
            String formatDuration = formatDuration(duration);
            timeView.setText(formatDuration);
            countView.setText(context.getString(StringRes2.question_record_list_count, entity.getQuestionNum()));
            // A new listener is set on every bind and captures this bind's entity and position;
            // the activity keeps that position so it can update the row later.
            rootView.setOnClickListener(new View.OnClickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onClick(View v) {
                    if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 22925, new Class[]{View.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(entity, position);
                    }
                }
            });
        }
    }
}

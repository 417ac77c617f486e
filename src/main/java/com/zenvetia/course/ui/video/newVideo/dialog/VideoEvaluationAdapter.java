/*
 * Lists feedback options as check boxes, one per entry of options, and tracks which
 * FeedBackLabelsEntity items are checked. The labels list is read at the same position as options,
 * so the two must line up and labels must be at least as long. Checking a box adds the label at
 * that position to selectedLabels, turns the text red-toned and passes the label to the listener.
 * Unchecking removes the label and recolors the text without notifying anyone. updateOptions
 * replaces the option texts and forgets all selections, while labels stays the same.
 */
package com.zenvetia.course.ui.video.newVideo.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.greendao.entity.FeedBackLabelsEntity;
import com.zenvetia.core.ui.base.BaseRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

import app.resources.ColorRes2;
import app.resources.LayoutIds;
import app.resources.ViewIds;

/**
 * Each method guarded by PatchProxy returns at once, with the proxy's result where there is one,
 * when the proxy reports the call as supported.
 */
public class VideoEvaluationAdapter extends BaseRecyclerAdapter<VideoEvaluationAdapter.ViewHolder> {
    public static ChangeQuickRedirect changeQuickRedirect;
    private Context context;
    private FeedbackLabelListener listener;
    private String[] options;
    private List<FeedBackLabelsEntity> labels;
    /**
     * Holds the checked labels in the order they were checked; updateOptions clears it.
     */
    private List<FeedBackLabelsEntity> selectedLabels = new ArrayList<>();
    private LayoutInflater inflater;


    public VideoEvaluationAdapter(Context context, String[] options, FeedbackLabelListener listener, List<FeedBackLabelsEntity> labels) {
        this.context = context;
        this.listener = listener;
        this.options = options;
        this.labels = labels;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int _getItemCount() {
        // A null options array shows an empty list.
        return options == null ? 0 : options.length;
    }

    @Override
    public RecyclerView.ViewHolder _onCreateViewHolder(ViewGroup parent, int viewType) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 28309, new Class[]{ViewGroup.class, Integer.TYPE}, RecyclerView.ViewHolder.class);
        if (result.isSupported) {
            return (RecyclerView.ViewHolder) result.result;
        }
        View itemView = LayoutInflater.from(context).inflate(LayoutIds.video_evaluation_options_item, parent, false);
        ViewHolder iew = new ViewHolder(itemView);
        return iew;
    }

    @Override
    public void _onBindViewHolder(ViewHolder holder, int position) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 28310, new Class[]{ViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        holder.bind(options[position], position);
    }

    public void updateOptions(String[] options) {
        if (PatchProxy.proxy(new Object[]{options}, this, changeQuickRedirect, false, 28308, new Class[]{String[].class}, Void.TYPE).isSupported) {
            return;
        }
        // Selections are dropped along with the old options. notifyDataSetChanged then rebinds
        // every row, and bind starts each one unchecked.
        selectedLabels.clear();
        this.options = options;
        notifyDataSetChanged();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        public static ChangeQuickRedirect changeQuickRedirect;
        CheckBox checkBox;

        public ViewHolder(View itemView) {
            super(itemView);
            checkBox = (CheckBox) itemView.findViewById(ViewIds.cb_item);
        }

        public void bind(String content, int position) {
            if (PatchProxy.proxy(new Object[]{content, new Integer(position)}, this, changeQuickRedirect, false, 28311, new Class[]{String.class, Integer.TYPE}, Void.TYPE).isSupported) {
                return;
            }
            checkBox.setText(content);
            // Every bind starts the box unchecked, so a row's check is not restored when the row
            // is rebound after scrolling or an update.
            checkBox.setChecked(false);
            checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (PatchProxy.proxy(new Object[]{buttonView, new Byte(isChecked ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 28312, new Class[]{CompoundButton.class, Boolean.TYPE}, Void.TYPE).isSupported) {
                        return;
                    }
                    // The position used is the one captured when the row was bound, not the
                    // holder's current position; a negative value is ignored.
                    if (position < 0) {
                        return;
                    }
                    if (isChecked) {
                        selectedLabels.add(labels.get(position));
                    } else {
                        selectedLabels.remove(labels.get(position));
                    }

                    if (isChecked) {
                        checkBox.setTextColor(ContextCompat.getColor(context, ColorRes2.color_value_ce0000));

                    } else {
                        checkBox.setTextColor(ContextCompat.getColor(context, ColorRes2.color_value_666666));
                    }
                    // Only checks reach the listener; unchecks update selectedLabels silently.
                    if (listener != null && isChecked) {
                        listener.onFeedbackLabelChosen(labels.get(position));
                    }
                }
            });
        }
    }
}

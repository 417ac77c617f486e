/*
 * Lists feedback options as check boxes and stores each row's checked state in a boolean array
 * parallel to options, so a check survives rebinding. bind restores the state and text color from
 * that array before attaching a fresh listener. Every later toggle writes back to the array and
 * hands the whole array to the listener. The constructor and updateOptions size the array to the
 * options, which starts every row unchecked.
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
import com.zenvetia.core.ui.base.BaseRecyclerAdapter;

import app.resources.ColorRes2;
import app.resources.LayoutIds;
import app.resources.ViewIds;

/**
 * Each method guarded by PatchProxy returns at once, with the proxy's result where there is one,
 * when the proxy reports the call as supported.
 */
@Deprecated
public class VideoFeedbackAdapter extends BaseRecyclerAdapter<VideoFeedbackAdapter.ViewHolder> {
    public static ChangeQuickRedirect changeQuickRedirect;
    private Context context;
    private FeedbackLabelListener listener;
    private String[] options;
    /**
     * Starts empty, and is sized to the options by the constructor and by updateOptions.
     */
    private boolean[] checkedStates = new boolean[0];
    private LayoutInflater inflater;

    public VideoFeedbackAdapter(Context context, String[] options, FeedbackLabelListener listener) {
        this.context = context;
        this.listener = listener;
        this.options = options;
        // Null options give an empty array and, through _getItemCount, an empty list.
        checkedStates = new boolean[options != null ? options.length : 0];
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int _getItemCount() {
        return options != null ? options.length : 0;
    }

    @Override
    public RecyclerView.ViewHolder _onCreateViewHolder(ViewGroup parent, int viewType) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 28398, new Class[]{ViewGroup.class, Integer.TYPE}, RecyclerView.ViewHolder.class);
        if (result.isSupported) {
            return (RecyclerView.ViewHolder) result.result;
        }
        View itemView = LayoutInflater.from(context).inflate(LayoutIds.video_evaluation_options_item, parent, false);
        ViewHolder iew = new ViewHolder(itemView);
        return iew;
    }

    @Override
    public void _onBindViewHolder(ViewHolder holder, int position) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 28399, new Class[]{ViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        holder.bind(options[position], position);
    }

    public void updateOptions(String[] options) {
        if (PatchProxy.proxy(new Object[]{options}, this, changeQuickRedirect, false, 28397, new Class[]{String[].class}, Void.TYPE).isSupported) {
            return;
        }
        this.options = options;
        // A fresh array drops all earlier checks. With 3 new options, every row binds unchecked
        // until it is tapped.
        checkedStates = new boolean[options != null ? options.length : 0];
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
            if (PatchProxy.proxy(new Object[]{content, new Integer(position)}, this, changeQuickRedirect, false, 28400, new Class[]{String.class, Integer.TYPE}, Void.TYPE).isSupported) {
                return;
            }
            checkBox.setText(content);
            // The old listener is cleared before setChecked. Otherwise, restoring this row's state
            // would fire the previous binding's listener, writing into that row's position and
            // notifying the listener.
            checkBox.setOnCheckedChangeListener(null);
            // Positions outside the array read as unchecked instead of throwing.
            boolean checked = position >= 0 && position < checkedStates.length && checkedStates[position];
            checkBox.setChecked(checked);
            checkBox.setTextColor(ContextCompat.getColor(context, checked ? ColorRes2.color_value_ce0000 : ColorRes2.color_value_666666));
            checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (PatchProxy.proxy(new Object[]{buttonView, new Byte(isChecked ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 28401, new Class[]{CompoundButton.class, Boolean.TYPE}, Void.TYPE).isSupported) {
                        return;
                    }
                    // Ignores positions that checkedStates cannot hold.
                    if (position < 0 || position > checkedStates.length - 1) {
                        return;
                    }
                    // Example: with three options, checking the second row leaves checkedStates as
                    // {false, true, false}.
                    checkedStates[position] = isChecked;
                    if (isChecked) {
                        checkBox.setTextColor(ContextCompat.getColor(context, ColorRes2.color_value_ce0000));

                    } else {
                        checkBox.setTextColor(ContextCompat.getColor(context, ColorRes2.color_value_666666));
                    }
                    // Unlike VideoEvaluationAdapter, both checks and unchecks are reported. The
                    // listener gets the adapter's own array rather than a copy, so it also sees
                    // later toggles made to that array.
                    if (listener != null) {
                        listener.onSelectionsChanged(checkedStates);
                    }
                }
            });
        }
    }
}

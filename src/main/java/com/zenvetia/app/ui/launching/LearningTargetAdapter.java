/*
 * Shows learning-target strings as checkboxes in a RecyclerView and keeps their checked state in a
 * parallel boolean array indexed by adapter position. Binding copies the stored state into the
 * checkbox while the binding flag mutes the change listener. A user toggle updates the array and
 * recolors the text, records an analytics action when a box in the first six positions is checked,
 * and passes the whole array to the listener.
 */
package com.zenvetia.app.ui.launching;

import android.content.Context;
import android.graphics.Color;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenvetia.app.R;
import com.zenvetia.core.utils.AnalyticsSender;

public class LearningTargetAdapter extends RecyclerView.Adapter<LearningTargetAdapter.ViewHolder> {
    private LayoutInflater inflater;
    private String[] datas;
    /**
     * Same length as datas and all false at the start; the listener receives this array itself,
     * not a copy.
     */
    private boolean[] checkboxStatus;
    private OnUserInfoSettingItemListener listener;
    private Context context;
    /**
     * True only while onBindViewHolder sets the checked state, so the change listener can ignore
     * changes made by binding rather than by the user.
     */
    private boolean binding;
    public LearningTargetAdapter(Context context, String[] datas) {
        this.context = context;
        this.datas = datas;
        inflater = LayoutInflater.from(context);
        checkboxStatus = new boolean[datas.length];
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(R.layout.learning_target_item, parent, false);
        ViewHolder holder = new ViewHolder(itemView);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        String content = datas[position];
        holder.cb.setTag(position);
        holder.cb.setText(content);
        // Without this guard, setChecked on a recycled holder would fire the listener, recording
        // analytics and notifying the listener for a change the user never made.
        binding = true;
        holder.cb.setChecked(checkboxStatus[position]);
        binding = false;
        // Color follows the stored state, using the same two colors the change listener applies.
        holder.cb.setTextColor(Color.parseColor(checkboxStatus[position] ? "#FBA3A2" : "#323232"));
    }

    @Override
    public int getItemCount() {
        return datas.length;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.cb_learning_target)
        CheckBox cb;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // getAdapterPosition gives a negative value while the holder has no current
                    // position, and the range check below rejects it along with any index past the
                    // array.
                    int position = getAdapterPosition();
                    if (binding) {
                        return;
                    }
                    if (position < 0 || position > checkboxStatus.length - 1) {
                        return;
                    }
                    checkboxStatus[position] = isChecked;
                    if (isChecked) {
                        cb.setTextColor(Color.parseColor("#FBA3A2"));
                        // Analytics are recorded only when a box is checked, not when it is
                        // unchecked.
                        mutipleBuriedPoint(position);
                    } else {
                        cb.setTextColor(Color.parseColor("#323232"));
                    }
                    if (listener != null) {
                        listener.onLearningTargetItem(checkboxStatus);
                    }
                }
            });

        }
    }

    /**
     * Maps positions 0–5 to the actions target_1 through target_6 on userinfo_page; any other
     * position records nothing.
     */
    private void mutipleBuriedPoint(int position) {
        switch (position) {
            case 0:
                AnalyticsSender.recordAction(context,"target_1","userinfo_page",-1);
                break;
            case 1:
                AnalyticsSender.recordAction(context,"target_2","userinfo_page",-1);
                break;
            case 2:
                AnalyticsSender.recordAction(context,"target_3","userinfo_page",-1);
                break;
            case 3:
                AnalyticsSender.recordAction(context,"target_4","userinfo_page",-1);
                break;
            case 4:
                AnalyticsSender.recordAction(context,"target_5","userinfo_page",-1);
                break;
            case 5:
                AnalyticsSender.recordAction(context,"target_6","userinfo_page",-1);
                break;

        }

    }

    /**
     * May be null; toggles then only update the stored state and the colors.
     */
    public void setListener(OnUserInfoSettingItemListener listener) {
        this.listener = listener;
    }
}

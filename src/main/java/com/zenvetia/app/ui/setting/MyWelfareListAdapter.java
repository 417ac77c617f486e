/*
 * Binds a list of welfare entries to RecyclerView rows, styling each row by its state and wiring
 * clicks for active entries. A state 1 row gets the active icon and dark text. When tapped, it
 * logs a click with the entity id and passes the related id to the registered listener, using the
 * free-lesson callback for FREE_LESSON entries. Rows in any other state get the finished look and
 * no click handler.
 */
package com.zenvetia.app.ui.setting;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvetia.app.R;
import com.zenvetia.app.databinding.WelfareListItemBinding;
import com.zenvetia.core.greendao.entity.MyWelfareEntity;
import com.zenvetia.core.utils.UserActionLogger;

import java.util.List;

public class MyWelfareListAdapter extends RecyclerView.Adapter<MyWelfareListAdapter.ViewHolder> {

    /**
     * Optional; it is read at click time, so a listener set after binding still receives clicks,
     * and taps are ignored while it is null.
     */
    private OnWelfareClickListener listener;
    /**
     * Kept for the click logger calls made from bound rows.
     */
    private Context context;
    private List<MyWelfareEntity> welfareList;
    private LayoutInflater inflater;


    public MyWelfareListAdapter(Context context, List<MyWelfareEntity> welfareList) {
        this.context = context;
        this.welfareList = welfareList;
        inflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against the parent to get layout params but not attached; RecyclerView attaches
        // it itself.
        return new ViewHolder(WelfareListItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        MyWelfareEntity welfareEntity = welfareList.get(position);
        // The entity id goes only to the click log; the listener receives the related id captured
        // below.
        final int id = welfareEntity.getId();
        String activities_name = welfareEntity.getActivities_name();
        String activities_description = welfareEntity.getActivities_description();
        int state = welfareEntity.getState();
        final String activities_type_code = welfareEntity.getActivities_type_code();
        final int relId = welfareEntity.getActivities_rel_id();
        welfareEntity.getActivities_begin_date();
        welfareEntity.getActivities_end_date();
        // Only state 1 counts as active; every other value, including unknown ones, gets the
        // finished styling.
        if (state == 1) {
            holder.binding.icon.setImageResource(R.drawable.welfare_icon);
            holder.binding.status.setImageResource(R.drawable.status_receive);
            holder.binding.title.setTextColor(Color.parseColor("#323232"));
            holder.binding.content.setTextColor(Color.parseColor("#666666"));
            // The learn marker is shown only for free-lesson entries and hidden otherwise, because
            // holders are reused across positions.
            if ("FREE_LESSON".equals(activities_type_code)) {
                holder.binding.learn.setVisibility(View.VISIBLE);
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        UserActionLogger.logActionWithCode(context, "click_card", "Welfarepage", id);
                        if (listener != null) {
                            listener.onFreeLessonClick(relId);
                        }
                    }
                });
            } else {
                holder.binding.learn.setVisibility(View.GONE);
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        UserActionLogger.logActionWithCode(context, "click_card", "Welfarepage", id);
                        if (listener != null) {
                            listener.onNormalClick(relId);
                        }
                    }
                });
            }
        } else {
            holder.binding.learn.setVisibility(View.GONE);
            holder.binding.icon.setImageResource(R.drawable.icon_over);
            holder.binding.status.setImageResource(R.drawable.status_over);
            holder.binding.title.setTextColor(Color.parseColor("#888888"));
            holder.binding.content.setTextColor(Color.parseColor("#888888"));
            // a recycled view must not keep the click handler of a previous item
            holder.itemView.setOnClickListener(null);
        }
        holder.binding.title.setText(activities_name);
        holder.binding.content.setText(activities_description);
    }

    /**
     * Both callbacks receive the entry's related activity id, not its own id.
     */
    public interface OnWelfareClickListener {
        void onNormalClick(int id);

        void onFreeLessonClick(int id);
    }

    public void setListener(OnWelfareClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // The list is stored by reference, so changes to it need a notify call before the
        // RecyclerView shows them.
        return welfareList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        WelfareListItemBinding binding;

        public ViewHolder(WelfareListItemBinding viewBinding) {
            super(viewBinding.getRoot());
            binding = viewBinding;
        }

    }
}

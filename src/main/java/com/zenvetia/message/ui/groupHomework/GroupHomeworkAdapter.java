/*
 * Binds group homework papers to rows that show the paper name and a completed or not-completed
 * label, and forwards a row tap to the hosting GroupHomeworkView. The list starts unset; setPapers
 * replaces it, addPapers extends it and clearPapers empties it. updateStatus changes one entry's
 * completion fields in place and redraws only that row. Counting, view creation and binding go
 * through the base adapter's underscore hooks.
 */
package com.zenvetia.message.ui.groupHomework;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenvetia.core.ui.base.BaseRecyclerAdapter;
import com.zenvetia.message.entity.GroupHomeworkNewEntity;

import java.util.List;

import app.res2.IdRes2;
import app.res2.LayoutRes2;

import homework.view.GroupHomeworkView;

public class GroupHomeworkAdapter extends BaseRecyclerAdapter<GroupHomeworkAdapter.GroupHomeworkViewHolder> {

    /**
     * Null until setPapers, and the item count is 0 meanwhile. setPapers stores the caller's list
     * itself, so later clearPapers, addPapers and updateStatus change that same list object.
     */
    private List<GroupHomeworkNewEntity> papers;
    private LayoutInflater inflater;
    private Context context;

    public class GroupHomeworkViewHolder extends RecyclerView.ViewHolder {
        private TextView nameView;
        private RelativeLayout layout;
        private TextView statusView;

        public GroupHomeworkViewHolder(View view) {
            super(view);
            nameView = (TextView) view.findViewById(IdRes2.item_group_homework_name);
            layout = (RelativeLayout) view.findViewById(IdRes2.item_group_homework_layout);
            statusView = (TextView) view.findViewById(IdRes2.item_group_homework_status);
        }

        public void bind(final GroupHomeworkNewEntity entity, final int position) {
            if (entity == null) {
                return;
            }
            nameView.setText(entity.getPaperName());
            // Only status 2 counts as completed; null or any other value shows the not-completed
            // label, and the label's selected state follows the same rule.
            if (entity.getCompleteStatus() != null && entity.getCompleteStatus() == 2){
                statusView.setText("已完成");
                statusView.setSelected(true);
            }else{
                statusView.setText("未完成");
                statusView.setSelected(false);
            }
            // The handler captures this entity and its row position at bind time, and calls back
            // only when the context implements GroupHomeworkView.
            layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (context != null && context instanceof GroupHomeworkView){
                        ((GroupHomeworkView)context).updateHomework(entity, position);
                    }
                }
            });
        }
    }

    public GroupHomeworkAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int _getItemCount() {
        // An unset list counts as empty, so the base adapter sees zero papers before the first
        // setPapers.
        return (papers != null ? papers.size() : 0);
    }

    @Override
    public RecyclerView.ViewHolder _onCreateViewHolder(ViewGroup viewGroup, int type) {
        return new GroupHomeworkViewHolder(inflater.inflate(LayoutRes2.item_group_homework_adapter, viewGroup, false));
    }

    @Override
    public void _onBindViewHolder(final GroupHomeworkViewHolder holder, final int position) {
        holder.bind(papers.get(position), position);
    }

    public void addPapers(List<GroupHomeworkNewEntity> entities){
        papers.addAll(entities);
        notifyDataSetChanged();
    }

    public void clearPapers(){
        if (papers != null) {
            papers.clear();
            notifyDataSetChanged();
        }
    }

    public void setPapers(List<GroupHomeworkNewEntity> entities){
        this.papers = entities;
        notifyDataSetChanged();
    }

    public void updateStatus(int position, int status, int recordId){
        // Positions past the end are ignored; for example, position 5 with 5 papers returns
        // without change.
        if (position >= papers.size()){
            return;
        }
        papers.get(position).setCompleteStatus(status);
        papers.get(position).setRecordId(recordId);
        notifyItemChanged(position);
    }
}

/*
 * Lists GroupHomeworkNewEntity rows with a paper name and a completion label, and passes a row
 * click to the hosting context when it implements GroupHomeworkView. Data enters through
 * setEntities, which keeps the caller's list, grows through addEntities, which appends to that
 * same list, and is emptied by clear(). updateItemStatus writes a new status and record id into
 * one row and rebinds only that row. A completeStatus of 2 shows the completed label in the
 * selected state, and any other value shows the not-completed label. Each method first consults
 * PatchProxy and skips its body when the proxy result is supported.
 */
package com.zenvetia.message.ui.coach;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.ui.base.BaseRecyclerAdapter;
import com.zenvetia.message.entity.GroupHomeworkNewEntity;

import java.util.List;

import app.exercise2.GroupHomeworkView;

import app.res2.IdRes2;
import app.res2.LayoutRes2;

public class GroupSubjectListAdapter extends BaseRecyclerAdapter<GroupSubjectListAdapter.GroupSubjectListViewHolder> {


    private Context context;
    private LayoutInflater inflater;
    /**
     * Null until setEntities is called. addEntities appends into this same object, so setEntities
     * must come first, and the list given there must accept additions.
     */
    private List<GroupHomeworkNewEntity> entities;
    public static ChangeQuickRedirect changeQuickRedirect;

    public GroupSubjectListAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int _getItemCount() {
        // When the proxy result is supported, its boxed Integer replaces the computed count.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 36612, new Class[0], Integer.TYPE);
        if (result.isSupported)
            return (Integer) result.result;
        int i = 0;
        if (entities != null) {
            i = entities.size();
        }
        return i;
    }

    @Override
    public RecyclerView.ViewHolder _onCreateViewHolder(ViewGroup parent, int viewType) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, Integer.valueOf(viewType)}, this, changeQuickRedirect, false, 36613, new Class[]{ViewGroup.class, Integer.TYPE}, RecyclerView.ViewHolder.class);
        if (result.isSupported)
            return (RecyclerView.ViewHolder) result.result;
        // Each row is inflated from the homework item layout, with attaching left to RecyclerView.
        return new GroupSubjectListViewHolder(inflater.inflate(LayoutRes2.item_group_homework_adapter, parent, false));
    }

    @Override
    public void _onBindViewHolder(GroupSubjectListViewHolder holder, int position) {
        if (PatchProxy.proxy(new Object[]{holder, Integer.valueOf(position)}, this, changeQuickRedirect, false, 36614, new Class[]{GroupSubjectListViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // The position is always below the count reported above, so entities is non-null and the
        // index is in range.
        holder.bind(entities.get(position), position);
    }

    public void addEntities(List<GroupHomeworkNewEntity> entities) {
        if (PatchProxy.proxy(new Object[]{entities}, this, changeQuickRedirect, false, 36610, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        // notifyDataSetChanged rebinds every row, including rows that were already on screen,
        // rather than only the appended range.
        this.entities.addAll(entities);
        notifyDataSetChanged();
    }

    public void clear(){
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 36611, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (null != entities) {
            // This clears the caller's list object, because setEntities stored the reference
            // rather than a copy.
            entities.clear();
            notifyDataSetChanged();
        }
    }


    public void setEntities(List<GroupHomeworkNewEntity> entities) {
        if (PatchProxy.proxy(new Object[]{entities}, this, changeQuickRedirect, false, 36608, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        this.entities = entities;
        notifyDataSetChanged();
    }

    /**
     * 更新item的状态
     * */
    public void updateItemStatus(int position, int status, int recordId){
        if (PatchProxy.proxy(new Object[]{new Integer(position), new Integer(status), new Integer(recordId)}, this, changeQuickRedirect, false, 36609, new Class[]{Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // A position at or past the end is ignored. For example, position 5 on a 5-item list
        // returns with nothing changed.
        if (position >= entities.size()) {
            return;
        }
        // Changes the entity in place, so the caller's list sees the new status and record id as
        // well.
        entities.get(position).setCompleteStatus(status);
        entities.get(position).setRecordId(recordId);
        // Only this row is rebound, and bind re-reads the status to switch the label.
        notifyItemChanged(position);
    }

    public class GroupSubjectListViewHolder extends RecyclerView.ViewHolder{
        private TextView nameView;
        private RelativeLayout layout;
        private TextView statusView;

        public static ChangeQuickRedirect changeQuickRedirect;

        public GroupSubjectListViewHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(IdRes2.item_group_homework_name);
            layout = itemView.findViewById(IdRes2.item_group_homework_layout);
            statusView = itemView.findViewById(IdRes2.item_group_homework_status);
        }

        public void bind(final GroupHomeworkNewEntity entity, final int position){

            if (PatchProxy.proxy(new Object[]{entity, new Integer(position)}, this, changeQuickRedirect, false, 36615, new Class[]{GroupHomeworkNewEntity.class, Integer.TYPE}, Void.TYPE).isSupported) {
                return;
            }

            if (null == entity) {
                return;
            }

            nameView.setText(entity.getPaperName());

            // 2 is the only value treated as completed. Values 0, 1 and any others fall into the
            // else branch.
            if (entity.getCompleteStatus() == 2) {
                statusView.setText("已完成");
                // Both branches set text and selected state together, so a recycled row never
                // keeps the previous row's label or selection.
                statusView.setSelected(true);
            } else {
                statusView.setText("未完成");
                statusView.setSelected(false);
            }

            // The listener captures the entity object itself. After updateItemStatus, the click
            // therefore passes the entity with its new status and record id.
            layout.setOnClickListener(new View.OnClickListener() {

                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onClick(View v) {
                    if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 36616, new Class[]{View.class}, Void.TYPE).isSupported) {
                        return;
                    }

                    // The click is forwarded only when the constructor's context implements
                    // GroupHomeworkView; otherwise nothing happens.
                    if (null != context && context instanceof GroupHomeworkView) {
                        ((GroupHomeworkView) context).onHomeworkClick(entity, position);
                    }
                }
            });

        }
    }
}

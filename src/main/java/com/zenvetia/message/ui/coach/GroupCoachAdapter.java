/*
 * Shows a list of GroupCoachEntity rows, each showing its subject name, and passes a row click to
 * the hosting context with the entity and its adapter position, but only when that context
 * implements GroupCoachView. The caller supplies data through setEntities, which keeps the given
 * list object itself. Item count, view creation and binding all read that list, and clear()
 * empties it. Each method first asks PatchProxy whether to handle the call; when the result is
 * supported, that result (or nothing) is returned and the method body is skipped.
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
import com.zenvetia.message.entity.GroupCoachEntity;

import java.util.List;

import app.exercise2.GroupCoachView;

import app.res2.IdRes2;
import app.res2.LayoutRes2;

public class GroupCoachAdapter extends BaseRecyclerAdapter<GroupCoachAdapter.GroupCoachViewHolder> {

    private Context context;
    private LayoutInflater inflater;
    /**
     * Null until setEntities is called, and the item count is 0 while it stays null. It is held by
     * reference, not copied.
     */
    private List<GroupCoachEntity> entities;
    public static ChangeQuickRedirect changeQuickRedirect;

    public GroupCoachAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int _getItemCount() {
        // When the proxy result is supported, its boxed Integer is returned instead of the list
        // size.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 36598, new Class[0], Integer.TYPE);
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
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, Integer.valueOf(viewType)}, this, changeQuickRedirect, false, 36599, new Class[]{ViewGroup.class, Integer.TYPE}, RecyclerView.ViewHolder.class);
        if (result.isSupported)
            return (RecyclerView.ViewHolder) result.result;
        // attachToRoot is false because RecyclerView attaches the row itself.
        return new GroupCoachViewHolder(inflater.inflate(LayoutRes2.item_group_coach_adapter, parent, false));
    }

    @Override
    public void _onBindViewHolder(GroupCoachViewHolder holder, int position) {
        if (PatchProxy.proxy(new Object[]{holder, Integer.valueOf(position)}, this, changeQuickRedirect, false, 36600, new Class[]{GroupCoachViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Relies on entities being non-null here, which holds whenever the count above was greater
        // than zero.
        holder.bind(entities.get(position), position);
    }

    public void clear(){
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 36597, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // When no list was ever set, there is nothing to empty and no change to report.
        if (null != entities) {
            // Empties the very list the caller passed to setEntities, so the caller's copy is
            // emptied too.
            entities.clear();
            notifyDataSetChanged();
        }
    }


    public void setEntities(List<GroupCoachEntity> entities) {
        if (PatchProxy.proxy(new Object[]{entities}, this, changeQuickRedirect, false, 36594, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        this.entities = entities;
        notifyDataSetChanged();
    }

    public class GroupCoachViewHolder extends RecyclerView.ViewHolder{
        private TextView nameView;
        private RelativeLayout layout;


        public static ChangeQuickRedirect changeQuickRedirect;

        public GroupCoachViewHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(IdRes2.item_group_coach_name);
            layout = itemView.findViewById(IdRes2.item_group_coach_layout);
        }

        /**
         * A null entity returns early, so the recycled row keeps the text and listener from its
         * previous binding.
         */
        public void bind(final GroupCoachEntity entity, final int position){

            if (PatchProxy.proxy(new Object[]{entity, new Integer(position)}, this, changeQuickRedirect, false, 36601, new Class[]{GroupCoachEntity.class, Integer.TYPE}, Void.TYPE).isSupported) {
                return;
            }

            if (null == entity) {
                return;
            }

            nameView.setText(entity.getSubjectName());

            // The listener captures entity and position as they were at bind time. A list change
            // that is not followed by a rebind leaves the old values in place.
            layout.setOnClickListener(new View.OnClickListener() {

                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onClick(View v) {
                    if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 36602, new Class[]{View.class}, Void.TYPE).isSupported) {
                        return;
                    }

                    // context is the one given to the constructor. If it does not implement
                    // GroupCoachView, a click does nothing.
                    if (null != context && context instanceof GroupCoachView) {
                        ((GroupCoachView) context).updateCoach(entity, position);
                    }
                }
            });

        }
    }
}

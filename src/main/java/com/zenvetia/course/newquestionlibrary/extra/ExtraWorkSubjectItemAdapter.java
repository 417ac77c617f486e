/*
 * Shows a list of subject entries in a RecyclerView, with one data-bound cell per entry.
 * _onCreateViewHolder inflates each cell's binding with the adapter's context. MyViewHolder hands
 * the entry and that context to the layout as its item and activity variables. The item count
 * comes from the list given to the constructor, which is stored by reference. Each bind also sets
 * on the entry whether it sits at position 0.
 */
package com.zenvetia.course.newquestionlibrary.extra;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.BindingVariables;
import app.resources.LayoutIds;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.ui.base.BaseRecyclerAdapter;
import com.zenvetia.course.databinding.ItemAfterSubjectCellBinding;
import com.zenvetia.course.entity.AfterClassTermEntity;

import java.util.List;

public class ExtraWorkSubjectItemAdapter extends BaseRecyclerAdapter<ExtraWorkSubjectItemAdapter.MyViewHolder> {

    public static ChangeQuickRedirect changeQuickRedirect;
    private Context context;
    private List<AfterClassTermEntity.CurrentSubjectEntity> subjectEntities;
    /**
     * Holds only the binding most recently inflated by _onCreateViewHolder; each holder keeps its
     * own, so this field does not identify the cell being bound.
     */
    private ItemAfterSubjectCellBinding binding;

    public ExtraWorkSubjectItemAdapter(Context context, List<AfterClassTermEntity.CurrentSubjectEntity> subjectEntities) {
        this.context = context;
        this.subjectEntities = subjectEntities;
    }

    @Override
    public int _getItemCount() {
        // When the patch proxy reports the call as supported, its result is returned in place of
        // the list size; the same check opens every overridden method and bindEntity.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 22601, new Class[]{}, Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        } else {
            // A null list counts as empty, so the RecyclerView shows no rows instead of throwing.
            return subjectEntities != null ? subjectEntities.size() : 0;
        }
    }

    @Override
    public RecyclerView.ViewHolder _onCreateViewHolder(ViewGroup parent, int viewType) {
        Object[] objArr = new Object[]{parent, new Integer(viewType)};
        ChangeQuickRedirect changeQuickRedirect = ExtraWorkSubjectItemAdapter.changeQuickRedirect;
        Class[] clsArr = new Class[2];
        clsArr[0] = ViewGroup.class;
        Class cls = Integer.TYPE;
        clsArr[1] = cls;
        PatchProxyResult result = PatchProxy.proxy(objArr, this, changeQuickRedirect, false, 22602, clsArr, RecyclerView.ViewHolder.class);
        if (result.isSupported) {
            return (RecyclerView.ViewHolder) result.result;
        } else {
            // attachToRoot is false because RecyclerView adds the cell view itself; the holder
            // receives the binding so it can set variables on each bind.
            binding = DataBindingUtil.inflate(LayoutInflater.from(context), LayoutIds.item_after_subject_cell, parent, false);
            return new MyViewHolder(context, binding);
        }
    }

    @Override
    public void _onBindViewHolder(MyViewHolder viewHolder, int position) {
        if (PatchProxy.proxy(new Object[]{viewHolder, new Integer(position)}, this, changeQuickRedirect, false, 22603, new Class[]{MyViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Position indexes straight into the list, so the list must hold at least position + 1
        // entries whenever a cell is bound.
        AfterClassTermEntity.CurrentSubjectEntity entity = subjectEntities.get(position);
        viewHolder.bindEntity(entity);
        // Every bind rewrites the flag, so an entry that moves away from position 0 gets false on
        // its next bind.
        if (position == 0) {
            entity.setFirstPosition(true);
        } else {
            entity.setFirstPosition(false);
        }
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        public static ChangeQuickRedirect changeQuickRedirect;
        private Context context;
        private ItemAfterSubjectCellBinding binding;

        public MyViewHolder(Context context, ItemAfterSubjectCellBinding databinding) {
            super(databinding.getRoot());
            this.context = context;
            binding = databinding;
        }

        /**
         * Null entries are skipped, leaving the cell with whatever an earlier bind set;
         * executePendingBindings applies the new variables immediately, so a recycled cell's views
         * reflect the new entry before it is drawn.
         */
        public void bindEntity(AfterClassTermEntity.CurrentSubjectEntity entity) {
            if (PatchProxy.proxy(new Object[]{entity}, this, changeQuickRedirect, false, 22604, new Class[]{AfterClassTermEntity.CurrentSubjectEntity.class}, Void.TYPE).isSupported) {
                return;
            }
            if (entity == null) {
                return;
            }
            binding.setVariable(BindingVariables.item, entity);
            binding.setVariable(BindingVariables.activity, context);
            binding.executePendingBindings();
        }
    }
}

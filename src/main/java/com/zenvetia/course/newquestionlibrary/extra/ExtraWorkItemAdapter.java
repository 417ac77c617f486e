/*
 * Adapter for the outer list, with one row per AfterClassTermEntity. Each row binds its entity
 * through data binding and fills a nested RecyclerView with that entity's subjects through
 * ExtraWorkSubjectItemAdapter. The total row count goes to every holder so a list with one row
 * hides the row title. setData swaps the list and redraws all rows.
 */
package com.zenvetia.course.newquestionlibrary.extra;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvetia.core.ui.base.BaseRecyclerAdapter;
import com.zenvetia.core.utils.CollectionUtils2;
import com.zenvetia.course.databinding.ActivityAfterClassCellBinding;
import com.zenvetia.course.entity.AfterClassTermEntity;

import java.util.List;

import app.resources.BindingVariables;
import app.resources.LayoutIds;

public class ExtraWorkItemAdapter extends BaseRecyclerAdapter<ExtraWorkItemAdapter.MyViewHolder> {
    private Context context;
    private List<AfterClassTermEntity> entities;
    /**
     * Holds only the most recently inflated row binding; each MyViewHolder keeps its own binding,
     * and that is the one used when binding data.
     */
    private ActivityAfterClassCellBinding binding;

    public ExtraWorkItemAdapter(Context context, List<AfterClassTermEntity> entities) {
        this.context = context;
        this.entities = entities;
    }

    @Override
    public int _getItemCount() {
        // A null list counts as zero rows, so the adapter can be built before data arrives.
        return entities != null ? entities.size() : 0;
    }

    @Override
    public RecyclerView.ViewHolder _onCreateViewHolder(ViewGroup parent, int viewType) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), LayoutIds.activity_after_class_cell, parent, false);
        return new MyViewHolder(context,binding);
    }

    @Override
    public void _onBindViewHolder(MyViewHolder holder, int position) {
        // The list size is passed along so each row can decide about its title, for example size 1
        // hides it and size 3 shows it on all three rows.
        holder.bindEntity(entities.get(position),entities.size());
    }

    public void setData(List<AfterClassTermEntity> entities) {
        this.entities = entities;
        notifyDataSetChanged();
    }

    public  static class MyViewHolder extends  RecyclerView.ViewHolder{
        private Context context;
        private ActivityAfterClassCellBinding binding;

        public MyViewHolder(Context context, ActivityAfterClassCellBinding itemView) {
            super(itemView.getRoot());
            this.context = context;
            this.binding = itemView;
        }
        public void bindEntity(AfterClassTermEntity entity, int count) {
            // A null entry returns early, so a recycled row keeps whatever it showed last.
            if (entity == null) {
                return;
            }
            binding.setVariable(BindingVariables.extraItem, entity);
            // Applies the bound variable right away instead of waiting for the next frame.
            binding.executePendingBindings();
            // 只有一项时不显示标题
            if (count == 1){
                binding.tvCourseCellRowTitle.setVisibility(View.GONE);
            }else {
                binding.tvCourseCellRowTitle.setVisibility(View.VISIBLE);
            }
            // Records on the entity whether its subject list is empty, so the flag matches the
            // subjects set on the inner list below.
            if (CollectionUtils2.isEmptyCollection(entity.getCurrentSubjectList())) {
                entity.setEmptyList(true);
            } else {
                entity.setEmptyList(false);
            }
            // A fresh layout manager and adapter on every bind keep a recycled row from showing
            // the previous entity's subjects.
            binding.rvCourseCellRow.setLayoutManager(new LinearLayoutManager(context));
            binding.rvCourseCellRow.setAdapter(new ExtraWorkSubjectItemAdapter(context, entity.getCurrentSubjectList()));

        }

}
}

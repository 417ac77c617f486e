/*
 * Shows a list of AfterAllTermEntity groups, and each row holds its own nested RecyclerView of
 * term subjects driven by ExtraSubjectItemAdapter. The adapter keeps the list reference it is
 * given; setData swaps that reference and rebinds every row. When binding, MyViewHolder sets the
 * row's data-binding item and hides the group name if there is only one group. It also flags empty
 * term lists on the entity and attaches a new nested adapter.
 */
package com.zenvetia.course.newquestionlibrary.extra;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.ui.base.BaseRecyclerAdapter;
import com.zenvetia.core.utils.CollectionUtils2;
import com.zenvetia.course.databinding.ItemAllSubjectBinding;
import com.zenvetia.course.entity.AfterAllTermEntity;

import java.util.List;

import app.resources.LayoutIds;

public class ExtraSubjectListAdapter extends BaseRecyclerAdapter<ExtraSubjectListAdapter.MyViewHolder> {
    public static ChangeQuickRedirect changeQuickRedirect;
    private Context context;
    private List<AfterAllTermEntity> entries;
    /**
     * Holds only the most recently inflated row binding. Each holder binds through its own
     * reference.
     */
    private ItemAllSubjectBinding binding;

    public ExtraSubjectListAdapter(Context context, List<AfterAllTermEntity> entries) {
        this.context = context;
        this.entries = entries;
    }


    @Override
    public int _getItemCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 22563, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        // A null list, from the constructor or from setData, counts as zero rows.
        return entries != null ? entries.size() : 0;
    }

    @Override
    public RecyclerView.ViewHolder _onCreateViewHolder(ViewGroup parent, int viewType) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 22564, new Class[]{ViewGroup.class, Integer.TYPE}, RecyclerView.ViewHolder.class);
        if (result.isSupported) {
            return (RecyclerView.ViewHolder) result.result;
        }
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), LayoutIds.item_all_subject, parent, false);
        return new MyViewHolder(context, binding);
    }

    @Override
    public void _onBindViewHolder(MyViewHolder holder, int position) {

        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 22565, new Class[]{MyViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // The total size is passed so each row can decide whether to show its group name.
        holder.bind(entries.get(position), entries.size());
    }

    /**
     * 修改数据
     *
     * @param entries
     */
    public void setData(List<AfterAllTermEntity> entries) {
        if (PatchProxy.proxy(new Object[]{entries}, this, changeQuickRedirect, false, 22566, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        this.entries = entries;
        notifyDataSetChanged();
    }


    /**
     * Inner, non-static class, so each holder also keeps a reference to the enclosing adapter.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        public static ChangeQuickRedirect changeQuickRedirect;
        private Context context;
        private ItemAllSubjectBinding binding;

        public MyViewHolder(Context context, ItemAllSubjectBinding binding) {
            super(binding.getRoot());
            this.context = context;
            this.binding = binding;
        }

        public void bind(AfterAllTermEntity afterAllTermEntity, int listSize) {
            if (PatchProxy.proxy(new Object[]{afterAllTermEntity, new Integer(listSize)}, this, changeQuickRedirect, false, 22567, new Class[]{AfterAllTermEntity.class, Integer.TYPE}, Void.TYPE).isSupported) {
                return;
            }
            if (afterAllTermEntity == null) {
                return;
            }
            binding.setSubjectItem(afterAllTermEntity);
            // Only a list of exactly one group hides the name. With two or more groups, every row
            // shows it.
            if (listSize == 1) {
                binding.tvSubjectName.setVisibility(View.GONE);
            } else {
                binding.tvSubjectName.setVisibility(View.VISIBLE);
            }
            // emptyList is worked out again on every bind from CollectionUtils2.isEmptyCollection
            // on the term list and stored on the entity.
            if (CollectionUtils2.isEmptyCollection(afterAllTermEntity.getTermList())) {
                afterAllTermEntity.setEmptyList(true);
            } else {
                afterAllTermEntity.setEmptyList(false);
            }
            // Every bind creates a new layout manager and a new nested adapter, so a recycled row
            // never keeps the previous group's term items.
            binding.rvTermList.setLayoutManager(new LinearLayoutManager(context));
            binding.rvTermList.setAdapter(new ExtraSubjectItemAdapter(context, afterAllTermEntity.getTermList()));
        }
    }

}

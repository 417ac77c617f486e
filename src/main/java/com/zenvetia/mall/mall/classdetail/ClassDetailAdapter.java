/*
 * Adapts a plain array of strings to a RecyclerView, one text cell per element. setItems replaces
 * the array and redraws the whole list, and getItemCount reports 0 while no array is set, so
 * nothing is bound before then. onCreateViewHolder inflates a data-binding item layout and wraps
 * it in MyViewHolder, whose bindText writes one string into the item's text view.
 */
package com.zenvetia.mall.mall.classdetail;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.mall.databinding.ItemIntroduceClassDetailBinding;

import app.res3.LayoutIds;

/**
 * 班型详情页，学习服务和报名人群的适配器
 */

public class ClassDetailAdapter extends RecyclerView.Adapter<ClassDetailAdapter.MyViewHolder> {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Null means an empty list; the array passed to setItems is held as given.
     */
    private String[] items;

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        public static ChangeQuickRedirect changeQuickRedirect;
        /**
         * Each holder keeps the binding of its own item view, so rebinding a recycled holder
         * writes into the right row.
         */
        private ItemIntroduceClassDetailBinding binding;

        public MyViewHolder(ItemIntroduceClassDetailBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bindText(String text) {
            if (PatchProxy.proxy(new Object[]{text}, this,
                    changeQuickRedirect, false, 32571, new Class[]{String.class}, Void.TYPE).isSupported) {
                return;
            }
            binding.tvIntroduce.setText(text);
        }
    }

    /**
     * Overwritten on every onCreateViewHolder call; binding goes through each holder's own
     * reference, not through this field.
     */
    private ItemIntroduceClassDetailBinding binding;

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{parent, viewType}, this,
                changeQuickRedirect, false, 32569, new Class[]{ViewGroup.class, int.class}, MyViewHolder.class);
        if (proxyResult.isSupported) {
            return (MyViewHolder) proxyResult.result;
        }
        // attachToRoot is false because RecyclerView attaches item views itself.
        binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), LayoutIds.item_introduce_class_detail, parent, false);
        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        if (PatchProxy.proxy(new Object[]{holder, position}, this,
                changeQuickRedirect, false, 32570, new Class[]{MyViewHolder.class, int.class}, Void.TYPE).isSupported) {
            return;
        }
        // position always lies in 0 to items.length - 1, since getItemCount returns the array
        // length and is 0 while items is null.
        holder.bindText(items[position]);
    }

    public void setItems(String[] items) {
        if (PatchProxy.proxy(new Object[]{items}, this,
                changeQuickRedirect, false, 32568, new Class[]{String[].class}, Void.TYPE).isSupported) {
            return;
        }
        this.items = items;
        // A full refresh with no per-item notifications, so any change in length or content is
        // redrawn.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return this.items == null ? 0 : this.items.length;
    }
}

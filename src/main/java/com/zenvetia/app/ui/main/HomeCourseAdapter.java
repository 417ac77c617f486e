/*
 * Feeds a RecyclerView from a list of JSON objects, one course card per object. onCreateViewHolder
 * inflates ItemHomevipCourseBinding once per row. On every bind, the holder builds a fresh
 * HomeCourseItemCardViewModel from the item's JSON and position and hands it to the data binding.
 */
package com.zenvetia.app.ui.main;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.app.databinding.ItemHomevipCourseBinding;
import com.zenvetia.core.utils.CollectionUtils2;

import org.json.JSONObject;

public class HomeCourseAdapter extends RecyclerView.Adapter<HomeCourseAdapter.ViewHolder> {

    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Taken from the constructor's context and reused for every row inflation.
     */
    private LayoutInflater inflater;

    private ObservableArrayList<JSONObject> items;

    public HomeCourseAdapter(Context context) {
        inflater = LayoutInflater.from(context);
    }

    /** The rows are the given list itself, so later changes to it show after a notify. */
    public void setData(ObservableArrayList<JSONObject> items) {
        this.items = items;
    }

    @Override
    public void onBindViewHolder(@NonNull HomeCourseAdapter.ViewHolder holder, int position) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 4703, new Class[]{HomeCourseAdapter.ViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // isOnly is true exactly when the list holds one item. RecyclerView binds only positions
        // below getItemCount, so items is non-empty whenever this runs.
        holder.bind(position, items.get(position), items.size() == 1);
    }

    @NonNull
    @Override
    public HomeCourseAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 4702, new Class[]{ViewGroup.class, Integer.TYPE}, HomeCourseAdapter.ViewHolder.class);
        if (proxy.isSupported) {
            return (HomeCourseAdapter.ViewHolder) proxy.result;
        }

        // attachToParent is false because RecyclerView adds the row view to the parent itself.
        ItemHomevipCourseBinding binding = ItemHomevipCourseBinding.inflate(inflater, parent, false);
        ViewHolder holder = new ViewHolder(binding);
        return holder;
    }

    @Override
    public int getItemCount() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4704, new Class[0], Integer.TYPE);
        if (proxy.isSupported) {
            return ((Integer) proxy.result).intValue();
        }

        // Until setData supplies a list that isEmptyCollection does not report as empty, the
        // adapter shows zero rows and never reaches onBindViewHolder.
        if (CollectionUtils2.isEmptyCollection(items))
            return 0;
        return items.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public static ChangeQuickRedirect changeQuickRedirect;
        private ItemHomevipCourseBinding binding;
        /**
         * Replaced on every bind, so a recycled holder never keeps the previous row's model.
         */
        private HomeCourseItemCardViewModel viewModel;

        public ViewHolder(ItemHomevipCourseBinding binding1) {
            super(binding1.getRoot());
            binding = binding1;
        }

        public void bind(int position, JSONObject json, boolean isOnly) {
            // The boolean is boxed as a Byte of 1 or 0 in the PatchProxy argument array, while
            // Boolean.TYPE still describes the parameter.
            if (PatchProxy.proxy(new Object[]{new Integer(position), json, new Byte(isOnly ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 4705, new Class[]{Integer.TYPE, JSONObject.class, Boolean.TYPE}, Void.TYPE).isSupported) {
                return;
            }
            // The position is the adapter position at bind time, and the model keeps it as given.
            viewModel = new HomeCourseItemCardViewModel(binding.getRoot().getContext(), position);
            viewModel.setJson(json);
            viewModel.isOnly.set(isOnly);
            binding.setViewModel(viewModel);
            // Applies the bindings now instead of on the next frame, so a recycled row shows the
            // new item's data before it is measured and drawn.
            binding.executePendingBindings();
        }
    }
}

/*
 * Feeds a RecyclerView whose rows are inflated from tscript_fragment_list_item and bound through
 * TscriptFragmentListItemBinding. The underscored methods override BaseRecyclerAdapter's hooks for
 * creating, binding, counting and typing rows. Each row shows only its own position as text, and
 * the row count is fixed at 100, independent of any data.
 */
package com.zenvetia.course.ui.transcript.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.ui.base.BaseRecyclerAdapter;
import com.zenvetia.course.databinding.TscriptFragmentListItemBinding;

import app.resources.LayoutIds;

public class TranscriptFragmentAdapter extends BaseRecyclerAdapter<TranscriptFragmentAdapter.VH> {
    public static ChangeQuickRedirect changeQuickRedirect;
    private Context context;

    /**
     * Binds the row once, at construction, and caches its root layout, so binding happens once per
     * holder rather than on every bind.
     */
    public class VH extends RecyclerView.ViewHolder {
        TscriptFragmentListItemBinding binding;

        LinearLayout layout;

        public VH(View itemView) {
            super(itemView);
            binding = TscriptFragmentListItemBinding.bind(itemView);
            layout = binding.tscriptFgtLayout;
        }
    }

    @Override
    public VH _onCreateViewHolder(ViewGroup parent, int viewType) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this,
                changeQuickRedirect, false, 25721, new Class[]{ViewGroup.class, int.class}, VH.class);
        if (result.isSupported) {
            return (VH) result.result;
        }
        // attachToRoot is false because the RecyclerView adds the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.tscript_fragment_list_item, parent, false);
        return new VH(view);
    }

    @Override
    public void _onBindViewHolder(VH holder, int position) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 25722,
                new Class[]{VH.class, int.class}, void.class).isSupported) {
            return;
        }
        // Position 7 shows the text 7; no other row content is set.
        String term = String.valueOf(position);
        holder.binding.tscriptFgtTerm.setText(term);

    }

    @Override
    public int _getItemCount() {
        // Rows run from position 0 to 99, and unlike the other overrides this one is not guarded
        // by PatchProxy.
        return 100;
    }

    @Override
    public int _getItemViewType(int position) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect,
                false, 25723, new Class[]{int.class}, int.class);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        // Falls back to the base class's view type; VH is the only holder created, whatever type
        // comes back.
        return super._getItemViewType(position);
    }
}

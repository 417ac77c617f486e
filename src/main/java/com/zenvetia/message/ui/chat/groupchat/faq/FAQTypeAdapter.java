/*
 * Shows FAQ type names as a list of tappable labels and tracks which one is selected. The
 * selection is held twice: as the selected index and as a flag on each FAQTypeEntity, and
 * setSelected rewrites both before redrawing every row. Binding styles a row only from the entity
 * flag. A tap only reports the row's position to OnTypeClickListener; the adapter never changes
 * the selection itself, so the listener has to call setSelected for the highlight to move.
 */
package com.zenvetia.message.ui.chat.groupchat.faq;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.res2.ColorRes2;
import app.res2.DrawableRes2;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.message.databinding.ItemFaqTypeLayoutBinding;
import com.zenvetia.message.entity.FAQTypeEntity;

import java.util.List;

public class FAQTypeAdapter extends RecyclerView.Adapter<FAQTypeAdapter.ViewHolder> {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Held by reference, not copied, so setSelected writes the selected flag into the caller's own
     * entities.
     */
    private List<FAQTypeEntity> faqTypes;
    private OnTypeClickListener listener;
    private Context context;
    /**
     * Index of the highlighted type, or -1 when none is highlighted; only getSelected reads it,
     * since drawing uses the entity flags instead.
     */
    private int selected = -1;

    public FAQTypeAdapter(Context context, List<FAQTypeEntity> faqTypes, OnTypeClickListener listener) {
        this.context = context;
        this.faqTypes = faqTypes;
        this.listener = listener;
    }

    /** Marks type position as the selected one (-1: none) and redraws the types. */
    public void setSelected(int position) {
        selected = position;
        // Every entity is visited so that the previously selected one is cleared; with -1 or an
        // out-of-range position, every flag ends up false.
        for (int i = 0; i < faqTypes.size(); i++) {
            faqTypes.get(i).setSelected(i == position);
        }
        // A full refresh rebinds every row, which also renews the positions the holders stored for
        // click reporting.
        notifyDataSetChanged();
    }

    public int getSelected() {
        return selected;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // When a Robust patch handles this call, its result is used and the body below is skipped;
        // the same guard opens many methods in these files.
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 35818, new Class[]{ViewHolder.class, int.class}, Void.TYPE).isSupported) {
            return;
        }
        holder.binding.typeText.setText(faqTypes.get(position).getFaqTypeName());
        holder.bind(listener, position, faqTypes.get(position));
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 35817, new Class[]{ViewGroup.class, Integer.TYPE}, ViewHolder.class);
        if (result.isSupported) {
            return (ViewHolder) result.result;
        }
        // attachToRoot is false because RecyclerView attaches the row itself; the holder gets the
        // adapter's context for its color lookups.
        return new ViewHolder(context, ItemFaqTypeLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public int getItemCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 35819, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        // A null list yields zero rows.
        return faqTypes != null ? faqTypes.size() : 0;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public static ChangeQuickRedirect changeQuickRedirect;
        OnTypeClickListener listener;
        /**
         * Adapter position stored at the last bind and reported on tap.
         */
        int position;
        Context context;
        private ItemFaqTypeLayoutBinding binding;

        public ViewHolder(Context context, ItemFaqTypeLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            this.context = context;
            // Only the label text is clickable; the listener is registered once per holder and
            // uses the listener and position set by the latest bind.
            binding.typeText.setOnClickListener(this);
        }

        void bind(OnTypeClickListener listener, int position, FAQTypeEntity faq) {
            if (PatchProxy.proxy(new Object[]{listener, new Integer(position), faq}, this, changeQuickRedirect, false, 35820, new Class[]{OnTypeClickListener.class, int.class, FAQTypeEntity.class}, Void.TYPE).isSupported) {
                return;
            }
            this.listener = listener;
            this.position = position;
            binding.typeText.setText(faq.getFaqTypeName());
            // The arrow is hidden for every type, selected or not.
            binding.arrowImage.setVisibility(View.GONE);
            // The flag written by setSelected chooses between the selected background and text
            // color and the normal pair.
            if (faq.isSelected()) {
                binding.typeText.setBackgroundResource(DrawableRes2.bg_faq_type_selected);
                binding.typeText.setTextColor(ContextCompat.getColor(context, ColorRes2.color_value_ce0000));
            } else {
                binding.typeText.setBackgroundResource(DrawableRes2.bg_faq_type_normal);
                binding.typeText.setTextColor(ContextCompat.getColor(context, ColorRes2.color_value_888888));
            }
        }

        @Override
        public void onClick(View v) {
            if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 35821, new Class[]{View.class}, Void.TYPE).isSupported) {
                return;
            }
            // Reports the stored position, not the holder's current adapter position.
            listener.onTypeClick(position);
        }
    }

    /**
     * Receives the index of the tapped type in the adapter's list.
     */
    public interface OnTypeClickListener {
        void onTypeClick(int position);
    }
}

/*
 * Supplies the drawer's option cells. getView inflates a cell or reuses one, renders the option
 * text with the selected or unselected style taken from the entity's flag, and updates the
 * holder's position. LorvedorActivity, the listener in use, reacts to a tap by changing the flags
 * in the list returned by getScreenEntities and then calling notifyDataSetChanged, which makes
 * getView restyle every cell.
 */
package com.zenvetia.message.ui.lorvedor;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.core.content.ContextCompat;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.message.databinding.ItemGvLorvedorSelectionBinding;
import com.zenvetia.message.entity.LorvedorScreenEntity;

import java.util.ArrayList;
import java.util.List;

import app.res2.ColorRes2;
import app.res2.DrawableRes2;

/**
 * Deprecated grid adapter for the drawer's filter options. Selection lives in each
 * LorvedorScreenEntity, not in the adapter, and clicks are passed to the listener with the
 * filter type and position.
 */
@Deprecated
public class LorvedorScreenAdapter extends BaseAdapter {
    public static ChangeQuickRedirect changeQuickRedirect;
    private Context context;
    /**
     * The constructor replaces this with the caller's list itself. getScreenEntities therefore
     * returns that same list, and changes to its flags show on the next redraw.
     */
    private List<LorvedorScreenEntity> items = new ArrayList();
    private LayoutInflater inflater;
    /**
     * Passed to every holder so that each tap reports which kind of filter grid it came from.
     */
    private FilterType filterType;
    /**
     * Overwritten by each new inflation. Each holder keeps its own binding, so this field holds
     * only the latest one.
     */
    private ItemGvLorvedorSelectionBinding itemBinding;
    private OnOptionSelectedListener listener;

    /**
     * LorvedorActivity passes only PROVINCE to this adapter, and its onOptionSelected ignores any
     * other value.
     */
    public enum FilterType {
        PROTOCOL,
        PROVINCE;

        public static ChangeQuickRedirect changeQuickRedirect;
    }

    public interface OnOptionSelectedListener {
        void onOptionSelected(FilterType filterType, int i);
    }

    public LorvedorScreenAdapter(Context context, FilterType filterType, List<LorvedorScreenEntity> list, OnOptionSelectedListener onOptionSelectedListener) {
        this.context = context;
        this.filterType = filterType;
        this.items = list;
        this.inflater = LayoutInflater.from(context);
        this.listener = onOptionSelectedListener;
    }

    @Override
    public int getCount() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 37161, new Class[0], Integer.TYPE);
        if (proxy.isSupported) {
            return ((Integer) proxy.result).intValue();
        }
        // A null list counts as zero cells.
        if (this.items != null) {
            return this.items.size();
        }
        return 0;
    }

    @Override
    public LorvedorScreenEntity getItem(int i) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Integer(i)}, this, changeQuickRedirect, false, 37162, new Class[]{Integer.TYPE}, LorvedorScreenEntity.class);
        return proxy.isSupported ? (LorvedorScreenEntity) proxy.result : this.items.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the item id.
        return i;
    }

    public List<LorvedorScreenEntity> getScreenEntities() {
        return this.items;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ScreenViewHolder screenViewHolder;
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Integer(i), view, viewGroup}, this, changeQuickRedirect, false, 37163, new Class[]{Integer.TYPE, View.class, ViewGroup.class}, View.class);
        if (proxy.isSupported) {
            return (View) proxy.result;
        }
        // A new cell gets a holder stored as its tag, and a recycled cell takes the holder back
        // from its tag. The tag on every cell view is therefore a ScreenViewHolder.
        if (view == null) {
            this.itemBinding = ItemGvLorvedorSelectionBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
            view = this.itemBinding.getRoot();
            screenViewHolder = new ScreenViewHolder(this.itemBinding, this.filterType, this.listener);
            view.setTag(screenViewHolder);
        } else {
            screenViewHolder = (ScreenViewHolder) view.getTag();
        }
        LorvedorScreenEntity item = getItem(i);
        // Set on every bind; otherwise a recycled holder would report the position of the cell it
        // last showed.
        screenViewHolder.setPosition(i);
        screenViewHolder.binding.textView.setText(item.getOptions());
        // The background and the text colour are both set on every bind, so a recycled cell never
        // keeps the styling of its previous option.
        if (item.isSeleceted()) {
            screenViewHolder.binding.textView.setBackgroundResource(DrawableRes2.btn_lorvedor_selected);
            screenViewHolder.binding.textView.setTextColor(ContextCompat.getColor(this.context, ColorRes2.color_value_ce0000));
        } else {
            screenViewHolder.binding.textView.setBackgroundResource(DrawableRes2.btn_lorvedor_unselect);
            screenViewHolder.binding.textView.setTextColor(ContextCompat.getColor(this.context, ColorRes2.color_value_999999));
        }
        return view;
    }

    /**
     * Holds one cell's binding and listens for taps on its text view.
     */
    public static class ScreenViewHolder implements View.OnClickListener {
        public static ChangeQuickRedirect changeQuickRedirect;
        ItemGvLorvedorSelectionBinding binding;
        FilterType filterType;
        int position;
        OnOptionSelectedListener listener;

        ScreenViewHolder(ItemGvLorvedorSelectionBinding itemGvLorvedorSelectionBinding, FilterType filterType, OnOptionSelectedListener onOptionSelectedListener) {
            this.binding = itemGvLorvedorSelectionBinding;
            this.listener = onOptionSelectedListener;
            this.filterType = filterType;
            itemGvLorvedorSelectionBinding.textView.setOnClickListener(this);
        }

        public void setPosition(int i) {
            this.position = i;
        }

        @Override
        public void onClick(View view) {
            if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 37166, new Class[]{View.class}, Void.TYPE).isSupported) {
                return;
            }
            // Only taps on this cell's own text view are forwarded, carrying the position from the
            // latest bind.
            if (view == this.binding.textView) {
                this.listener.onOptionSelected(this.filterType, this.position);
            }
        }
    }
}

/*
 * Shows the home data stream with one row per DataStreamClassItem, choosing the layout from the
 * item itself. _getItemViewType maps each item's type and entry count to a view type.
 * _onCreateViewHolder inflates the matching binding into a HomeDataStreamViewModel holder, and
 * _onBindViewHolder passes that holder the item and its position. Unlike HomeFragmentAdapter there
 * is no header row, so adapter positions index the list directly. setItems replaces the list and
 * redraws every row.
 */
package com.zenvetia.bbs;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.bbs.databinding.ItemBannerBinding;
import com.zenvetia.bbs.databinding.ItemBoutiqueDoubleBinding;
import com.zenvetia.bbs.databinding.ItemBoutiqueSingleBinding;
import com.zenvetia.bbs.databinding.ItemPublicClassBinding;
import com.zenvetia.bbs.entity.DataStreamClassItem;
import com.zenvetia.core.ui.base.BaseRecyclerAdapter;

import java.util.List;

public class HomeFragmentNewAdapter extends BaseRecyclerAdapter<RecyclerView.ViewHolder> {
    public static ChangeQuickRedirect changeQuickRedirect;

    private LayoutInflater inflater;
    /**
     * Public; assigning it directly skips the notifyDataSetChanged that setItems does.
     */
    public List<DataStreamClassItem> items;

    public HomeFragmentNewAdapter(Context context) {
        super();
        this.inflater = LayoutInflater.from(context);
    }


    @Override
    public long getItemId(int position) {
        // Ids equal positions, so they follow the slot, not the item.
        return position;
    }

    @Override
    public int _getItemCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6996, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        // One row per item; a null or empty list gives zero rows.
        return (items == null || items.isEmpty()) ? 0 : items.size();
    }

    @Override
    public RecyclerView.ViewHolder _onCreateViewHolder(ViewGroup parent, int viewType) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, Integer.valueOf(viewType)}, this, changeQuickRedirect, false, 6994, new Class[]{ViewGroup.class, Integer.TYPE}, RecyclerView.ViewHolder.class);
        if (result.isSupported) {
            return (RecyclerView.ViewHolder) result.result;
        }
        // Any view type not matched below, including 1, falls through to the single-course holder.
        if (viewType == 4) {
            ItemBannerBinding bannerBinding = ItemBannerBinding.inflate(inflater, parent, false);
            return new HomeDataStreamViewModel.BannerHolder(bannerBinding);
        } else if (viewType == 3) {
            ItemPublicClassBinding publicBinding = ItemPublicClassBinding.inflate(inflater, parent, false);
            return new HomeDataStreamViewModel.PublicClassHolder(publicBinding);
        } else if (viewType == 2) {
            ItemBoutiqueDoubleBinding boutiqueDoubleBinding = ItemBoutiqueDoubleBinding.inflate(inflater, parent, false);
            return new HomeDataStreamViewModel.BoutiqueDoubleHolder(boutiqueDoubleBinding);
        } else {
            ItemBoutiqueSingleBinding boutiqueSingleBinding = ItemBoutiqueSingleBinding.inflate(inflater, parent, false);
            return new HomeDataStreamViewModel.BoutiqueHolder(boutiqueSingleBinding);
        }
    }

    @Override
    public void _onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (PatchProxy.proxy(new Object[]{holder, Integer.valueOf(position)}, this, changeQuickRedirect, false, 6995, new Class[]{RecyclerView.ViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Every holder type receives the same item and position. A holder of a type not listed
        // here is left unbound.
        if (holder instanceof HomeDataStreamViewModel.BoutiqueDoubleHolder) {
            ((HomeDataStreamViewModel.BoutiqueDoubleHolder) holder).bind(items.get(position), position);
        } else if (holder instanceof HomeDataStreamViewModel.BannerHolder) {
            ((HomeDataStreamViewModel.BannerHolder) holder).bind(items.get(position), position);
        } else if (holder instanceof HomeDataStreamViewModel.PublicClassHolder) {
            ((HomeDataStreamViewModel.PublicClassHolder) holder).bind(items.get(position), position);
        } else if (holder instanceof HomeDataStreamViewModel.BoutiqueHolder) {
            ((HomeDataStreamViewModel.BoutiqueHolder) holder).bind(items.get(position), position);
        }


    }

    // 视图类型: 1 单个精品课, 2 双精品课, 3 公开课, 4 banner
    @Override
    public int _getItemViewType(int position) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{Integer.valueOf(position)}, this, changeQuickRedirect, false, 6993, new Class[]{Integer.TYPE}, Integer.TYPE);
        if(result.isSupported) {
            return (Integer) result.result;
        } else {
            // A position outside the list skips the item check and falls through to the banner
            // type.
            if(position >= 0 && position < items.size()) {
                DataStreamClassItem item = items.get(position);
                int type = item.getType();
                if(type == 1) {
                    // Chosen from the entry count. A type-1 item with one entry gives 1; two or
                    // more entries, or none, give 2.
                    return item.getItemList().size() == 1?1:2;
                } else if(type == 2) {
                    return 3;
                }
            }

            // Reached by any item type other than 1 or 2 and by out-of-range positions.
            return 4;
        }
    }

    public void setItems(List<DataStreamClassItem> items) {
        if (PatchProxy.proxy(new Object[]{items}, this, changeQuickRedirect, false, 6997, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        } else {
            this.items = items;
            // Redraws the whole list with no diffing; passing null or an empty list clears every
            // row.
            notifyDataSetChanged();
        }
    }
}

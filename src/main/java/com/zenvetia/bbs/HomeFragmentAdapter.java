/*
 * Shows a curated-course list as one title row followed by one row for each BoutiqueClassItem. The
 * row count is items.size()+1, so adapter position p (p>0) shows items[p-1]. A null or empty list
 * shows nothing, not even the title. Holders are created by view type and filled through the
 * static bind helpers of BoutiqueViewModel's nested holders. setItems and setTitle only store
 * their values, so the caller must notify the adapter afterwards.
 */
package com.zenvetia.bbs;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.bbs.databinding.ItemBoutiqueCourseBinding;
import com.zenvetia.bbs.databinding.ItemBoutiqueTitleBinding;
import com.zenvetia.bbs.entity.BoutiqueClassItem;
import com.zenvetia.core.ui.base.BaseRecyclerAdapter;

import java.util.List;

public class HomeFragmentAdapter extends BaseRecyclerAdapter<RecyclerView.ViewHolder> {
    public static ChangeQuickRedirect changeQuickRedirect;

    private LayoutInflater inflater;
    /**
     * Public and replaceable directly; no change to it notifies the adapter.
     */
    public List<BoutiqueClassItem> items;
    private boolean titleVisible = true;
    private String title;
    private String categoryName = null;
    private boolean loaded = false;
    private boolean refreshing = false;
    private boolean empty = false;
    private boolean hasMore = false;
    private String tag;
    /**
     * Only the two values being different matters; _getItemViewType returns them and
     * _onCreateViewHolder branches on them.
     */
    private static final int VIEWTYPE_TITLE = 81199;
    private static final int VIEWTYPE = 81200;


    public HomeFragmentAdapter(Context context,String tag) {
        super();
        this.tag=tag;
        this.inflater = LayoutInflater.from(context);
    }

    public void setItems(List<BoutiqueClassItem> items) {
        this.items = items;
    }

    public void setTitle(String title) {
        this.title = title;
    }


    // 第一项为标题, 其余为课程
    @Override
    public int _getItemViewType(int position) {
        if (0 == position) {
            return VIEWTYPE_TITLE;
        }
        return VIEWTYPE;
    }

    @Override
    public long getItemId(int position) {
        // Ids follow positions rather than items, so an item that moves gets a different id.
        return position;
    }

    @Override
    public int _getItemCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6992, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        if (items == null || items.isEmpty()) {
            return 0;
        } else {
            // For example, 3 courses give 4 rows: the title at 0 and the courses at 1 to 3.
            return items.size() + 1;
        }
    }

    @Override
    public void _onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        if (PatchProxy.proxy(new Object[]{holder, Integer.valueOf(position)}, this, changeQuickRedirect, false, 6991, new Class[]{RecyclerView.ViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (holder instanceof BoutiqueViewModel.BoutiqueHolder) {
            // Undoes the title offset: adapter position 2 binds items.get(1) and passes 1 as the
            // row's index.
            BoutiqueViewModel.BoutiqueHolder.bindItem(holder, items.get(position - 1), position - 1);
        } else if (holder instanceof BoutiqueViewModel.BoutiqueTitleHolder) {
            // The title row shows the stored title, which may still be null if setTitle was never
            // called.
            BoutiqueViewModel.BoutiqueTitleHolder.bindTitle(holder, title);
        }


    }

    @Override
    public RecyclerView.ViewHolder _onCreateViewHolder(ViewGroup parent, int viewType) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, Integer.valueOf(viewType)}, this, changeQuickRedirect, false, 6990, new Class[]{ViewGroup.class, Integer.TYPE}, RecyclerView.ViewHolder.class);
        if (result.isSupported) {
            return (RecyclerView.ViewHolder) result.result;
        }
        if (viewType == VIEWTYPE_TITLE) {
            ItemBoutiqueTitleBinding titleBinding = ItemBoutiqueTitleBinding.inflate(inflater, parent, false);
            return new BoutiqueViewModel.BoutiqueTitleHolder(titleBinding);
        } else {
            // Any type other than the title type becomes a course row.
            ItemBoutiqueCourseBinding boutiqueBinding = ItemBoutiqueCourseBinding.inflate(inflater, parent, false);
            return new BoutiqueViewModel.BoutiqueHolder(boutiqueBinding);
        }
    }
}

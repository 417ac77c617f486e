/*
 * Base RecyclerView adapter that stores a list of items and reports its size as the item count,
 * leaving view holder creation and binding to subclasses.
 */
package com.zenvetia.mall.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.ArrayList;
import java.util.List;

/**
 * base for RecyclerView.
 *
 */
public abstract class BaseNoHeadRecyclerAdapter<T, Q extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<Q> {

    public static ChangeQuickRedirect changeQuickRedirect;


    private List<T> items;

    public BaseNoHeadRecyclerAdapter(List<T> items) {
        this.items = new ArrayList<T>();
        setItems(items);
    }

    /**
     * 设置内容
     *
     * @param items
     */
    public void setItems(List<T> items) {
        // A null argument is ignored and the current list is kept. From the constructor that list
        // is a fresh empty ArrayList, so getItemCount returns 0 instead of throwing.
        if (items != null) {
            this.items = items;
        }
    }

    @Override
    public int getItemCount() {

        // When PatchProxy reports the call as supported, its result is returned in place of the
        // list size.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 30938, new Class[]{}, Integer.TYPE);
        if (proxyResult.isSupported) {
            return (int) proxyResult.result;
        }

        return items.size();
    }
}

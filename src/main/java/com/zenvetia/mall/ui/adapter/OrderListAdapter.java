/*
 * Supplies rows for a RecyclerView of orders. Each holder is inflated from the order item layout,
 * binding leaves each row as inflated, and the item count is fixed at 100.
 */
package com.zenvetia.mall.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.res3.LayoutIds;

/**
 * 订单列表适配器
 * */
public class OrderListAdapter extends RecyclerView.Adapter<OrderListAdapter.ViewHolder> {
    public static ChangeQuickRedirect changeQuickRedirect;
    private Context context;

    public OrderListAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public OrderListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 33448, new Class[]{ViewGroup.class, Integer.TYPE}, ViewHolder.class);
        if (proxyResult.isSupported) {
            return (ViewHolder) proxyResult.result;
        }
        // 未设置context时使用父布局的context
        if (context == null) {
            context = parent.getContext();
        }
        // Inflated against the parent without attaching, so RecyclerView attaches it.
        View itemView = LayoutInflater.from(context).inflate(LayoutIds.order_list_item, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull OrderListAdapter.ViewHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        // Fixed count: the RecyclerView asks for 100 rows whatever order data exists.
        return 100;
    }

    /**
     * Holds only the item view and looks up no child views.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}

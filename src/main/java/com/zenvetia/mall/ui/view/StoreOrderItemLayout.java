/*
 * Builds one order row as a LinearLayout. Every constructor inflates the store order item layout
 * into this view and keeps its status and name TextViews. The Map constructor then fills those two
 * views from the order's "status" and "name" entries.
 */
package com.zenvetia.mall.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import app.res3.LayoutIds;
import app.res3.ViewIds;

public class StoreOrderItemLayout extends LinearLayout {
    public static ChangeQuickRedirect changeQuickRedirect;

    // 订单状态View
    private TextView orderStatusView;
    // 订单中商品名称View
    private TextView orderNameView;

    public StoreOrderItemLayout(Context context) {
        super(context);

        inflateView(context);
    }

    /** A row for one order of the store's list: its "status" and goods "name". */
    public StoreOrderItemLayout(Context context, java.util.Map<String, String> order) {
        super(context);
        inflateView(context);
        // Relies on inflateView, just above, having set both TextView fields.
        orderStatusView.setText(order.get("status"));
        orderNameView.setText(order.get("name"));
    }

    public StoreOrderItemLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        inflateView(context);
    }

    public StoreOrderItemLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflateView(context);
    }

    /**
     * inflate布局
     */
    private void inflateView(Context context) {
        if (PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, 33452, new Class[]{Context.class}, Void.TYPE).isSupported) {
            return;
        }
        // With this as root in the two-argument inflate, the layout's views are attached as
        // children of this row and the returned view is the row itself, so the lookups below
        // search those children.
        View orderItemView = LayoutInflater.from(context).inflate(LayoutIds.store_order_item, this);
        orderStatusView = orderItemView.findViewById(ViewIds.tv_order_status);
        orderNameView = orderItemView.findViewById(ViewIds.tv_order_name);
    }
}

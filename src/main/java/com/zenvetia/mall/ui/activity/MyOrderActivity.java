/*
 * Order history screen: it inflates its layout, lets ButterKnife bind the single RecyclerView,
 * then gives it a vertical linear layout and an OrderListAdapter built with this activity.
 */
package com.zenvetia.mall.ui.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.zenvetia.mall.ui.adapter.OrderListAdapter;

public class MyOrderActivity extends AppCompatActivity {

    RecyclerView orderList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.zenvetia.mall.LayoutRes.activity_my_order);
        ButterKnife.bind(this);
        // initOrderList needs orderList, which ButterKnife.bind assigns on the previous line.
        initOrderList();
    }


    private void initOrderList() {
        orderList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        orderList.setAdapter(new OrderListAdapter(this));
    }
}

/*
 * Shows the course order screen: onCreate only inflates a fixed layout and loads no data or
 * listeners.
 */
package com.zenvetia.mall.ui.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import app.res3.LayoutIds;

/**
 * 课程订单页
 */
public class CourseOrderActivity extends AppCompatActivity {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // If a Robust patch is set in changeQuickRedirect and handles this method, the patch runs
        // instead and the layout below is not set.
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 33428, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_course_order);
    }
}

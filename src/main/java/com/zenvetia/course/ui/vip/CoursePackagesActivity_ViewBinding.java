/*
 * Binds the CoursePackagesActivity fields to views from a layout and routes clicks on the login
 * button to target.onClick; unbind reverses every assignment. The view lookups run in field order
 * inside the two-argument constructor, and btnLoginView keeps the button so unbind can detach its
 * listener.
 */
package com.zenvetia.course.ui.vip;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvetia.course.R;

public class CoursePackagesActivity_ViewBinding implements Unbinder {
    private CoursePackagesActivity target;

    @UiThread
    public CoursePackagesActivity_ViewBinding(CoursePackagesActivity target) {
        // Searches the window's decor view, which covers the whole activity layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CoursePackagesActivity_ViewBinding(CoursePackagesActivity target, View source) {
        this.target = target;

        // A missing id or a wrong view type throws, and the quoted text names the field in the
        // message.
        target.mSwipeLayout = Utils.findRequiredViewAsType(source, R.id.m_swipe_layout, "field 'mSwipeLayout'", SwipeRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.course_package_recyclertview, "field 'mRecyclerView'", RecyclerView.class);
        // The button is looked up once and serves both the field and the click binding.
        View view = Utils.findRequiredView(source, R.id.activity_course_packagelist_btn_login, "field 'btnLogin' and method 'onClick'");
        target.btnLogin = Utils.castView(view, R.id.activity_course_packagelist_btn_login, "field 'btnLogin'", Button.class);
        btnLoginView = view;
        // The debouncing listener filters rapid repeated taps before calling target.onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
        target.rlNodata = Utils.findRequiredViewAsType(source, R.id.activity_course_packagelist_rl_nodata, "field 'rlNodata'", RelativeLayout.class);
        target.ivNodata = Utils.findRequiredViewAsType(source, R.id.activity_course_packagelist_iv_nodata, "field 'ivNodata'", ImageView.class);
        target.tvNodata = Utils.findRequiredViewAsType(source, R.id.activity_course_packagelist_tv_nodata, "field 'tvNodata'", TextView.class);

    }

    @Override
    @CallSuper
    public void unbind() {
        CoursePackagesActivity target = this.target;
        // A second unbind throws, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSwipeLayout = null;
        target.mRecyclerView = null;
        target.btnLogin = null;
        target.rlNodata = null;
        target.ivNodata = null;
        target.tvNodata = null;

        // Removing the listener stops the button from keeping the click callback, which refers to
        // the activity.
        btnLoginView.setOnClickListener(null);
        btnLoginView = null;
    }

    private View btnLoginView;
}

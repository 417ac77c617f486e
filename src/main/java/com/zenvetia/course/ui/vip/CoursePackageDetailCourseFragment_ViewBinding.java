/*
 * Connects the fragment's view fields to the views with the given ids in the inflated layout, and
 * sends clicks on the search field, delete icon and cancel button to showCancel, delete and cancel
 * through debounced listeners. unbind reverses this: it nulls every field and detaches the click
 * listeners. A second call throws because target has already been cleared.
 */
package com.zenvetia.course.ui.vip;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvetia.course.R;

/**
 * 课程包详情页-课程
 */

public class CoursePackageDetailCourseFragment_ViewBinding implements Unbinder {
    private CoursePackageDetailCourseFragment target;

    /**
     * The three clickable views are kept so unbind can remove their listeners after the fragment's
     * fields have been nulled.
     */
    private View searchTextView;
    private View deleteView;
    private View cancelView;

    @UiThread
    public CoursePackageDetailCourseFragment_ViewBinding(final CoursePackageDetailCourseFragment target, View source) {
        this.target = target;

        target.expListView = Utils.findRequiredViewAsType(source, R.id.course_detail_explistview, "field 'expListView'", ExpandableListView.class);
        // The search field is fetched once both as et_search and as the click source for
        // showCancel, so a tap on it reveals the cancel button.
        View view = Utils.findRequiredView(source, R.id.course_detail_search_text, "field 'et_search' and method 'showCancel'");
        target.et_search = Utils.castView(view, R.id.course_detail_search_text, "field 'et_search'", EditText.class);
        searchTextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.showCancel();
            }
        });
        view = Utils.findRequiredView(source, R.id.course_detail_search_delete, "field 'iv_delete' and method 'delete'");
        target.iv_delete = Utils.castView(view, R.id.course_detail_search_delete, "field 'iv_delete'", ImageView.class);
        deleteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.delete();
            }
        });
        view = Utils.findRequiredView(source, R.id.course_detail_search_cancel, "field 'tv_cancel' and method 'cancel'");
        target.tv_cancel = Utils.castView(view, R.id.course_detail_search_cancel, "field 'tv_cancel'", TextView.class);
        cancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.cancel();
            }
        });
        target.nodata = Utils.findRequiredView(source, R.id.course_detail_notdata, "field 'nodata'");
        target.tv_remind = Utils.findRequiredViewAsType(source, R.id.course_detail_tv_remind, "field 'tv_remind'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CoursePackageDetailCourseFragment target = this.target;
        // A second unbind call fails here instead of nulling the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.expListView = null;
        target.et_search = null;
        target.iv_delete = null;
        target.tv_cancel = null;
        target.nodata = null;
        target.tv_remind = null;

        // Listeners are detached so the views no longer hold references back to the fragment
        // through target.
        searchTextView.setOnClickListener(null);
        searchTextView = null;
        deleteView.setOnClickListener(null);
        deleteView = null;
        cancelView.setOnClickListener(null);
        cancelView = null;
    }
}

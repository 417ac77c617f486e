/*
 * Connects the batch-download screen for a course package to its layout. The constructor finds the
 * toolbar, the select and delete texts, the bottom delete bar, the list, the no-network layout and
 * the empty-state image and message, and stores each in the activity field of matching type.
 * unbind reverses that, nulling every field so the activity no longer refers to the views. No
 * click listeners are attached here, so unbind only has fields to clear.
 */
package com.zenvetia.course.ui.vip.courseDownload;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvetia.core.ui.ZenvetiaNoNetworkLayout;
import com.zenvetia.course.CourseResourceIds;

public class CoursePackageBatchDownloadActivity_ViewBinding implements Unbinder {
    private CoursePackageBatchDownloadActivity target;

    @UiThread
    public CoursePackageBatchDownloadActivity_ViewBinding(CoursePackageBatchDownloadActivity target, View source) {
        this.target = target;

        // Each required lookup throws IllegalStateException quoting the field description when an
        // id is missing or the view has another type.
        target.toolbar = Utils.findRequiredViewAsType(source, CourseResourceIds.toolbar, "field 'toolbar'", Toolbar.class);
        target.tvSelect = Utils.findRequiredViewAsType(source, CourseResourceIds.tv_select, "field 'tvSelect'", TextView.class);
        target.tvDelete = Utils.findRequiredViewAsType(source, CourseResourceIds.tv_delete, "field 'tvDelete'", TextView.class);
        target.llBottomDelete = Utils.findRequiredViewAsType(source, CourseResourceIds.ll_bottom_delete, "field 'llBottomDelete'", LinearLayout.class);
        target.activityCoursePackageBatchList = Utils.findRequiredViewAsType(source, CourseResourceIds.activity_course_package_batch_list, "field 'activityCoursePackageBatchList'", RecyclerView.class);
        // The view under the batch list's no_data id goes into noNetworkLayout and must be a
        // ZenvetiaNoNetworkLayout; the field named in each line, not the id name, decides where a
        // view lands.
        target.noNetworkLayout = Utils.findRequiredViewAsType(source, CourseResourceIds.activity_course_package_batch_no_data, "field 'noNetworkLayout'", ZenvetiaNoNetworkLayout.class);
        target.noDataLayout = Utils.findRequiredViewAsType(source, CourseResourceIds.fragment_video_download_done_listview_empty, "field 'noDataLayout'", ImageView.class);
        target.noDataContent = Utils.findRequiredViewAsType(source, CourseResourceIds.fragment_video_download_done_listview_empty_content, "field 'noDataContent'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        CoursePackageBatchDownloadActivity target = this.target;
        // Clearing target straight after this check makes a repeated unbind fail here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.tvSelect = null;
        target.tvDelete = null;
        target.llBottomDelete = null;
        target.activityCoursePackageBatchList = null;
        target.noNetworkLayout = null;
        target.noDataLayout = null;
        target.noDataContent = null;
    }
}

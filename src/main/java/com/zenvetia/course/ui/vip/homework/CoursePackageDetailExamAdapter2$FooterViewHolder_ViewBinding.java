/*
 * Connects a FooterViewHolder to its footer layout: the constructor looks up the progress bar and
 * note text by id and stores them on the holder, and unbind drops those references so the views
 * can be released. ButterKnife.bind in the holder's constructor creates this object.
 */
package com.zenvetia.course.ui.vip.homework;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvetia.course.CourseResourceIds;

public class CoursePackageDetailExamAdapter2$FooterViewHolder_ViewBinding implements Unbinder {
    private CoursePackageDetailExamAdapter2.FooterViewHolder target;

    @UiThread
    public CoursePackageDetailExamAdapter2$FooterViewHolder_ViewBinding(CoursePackageDetailExamAdapter2.FooterViewHolder target, View source) {
        this.target = target;

        target.pbBar = Utils.findRequiredViewAsType(source, CourseResourceIds.footer_postlist_pbar, "field 'pbBar'", ProgressBar.class);
        target.tvNote = Utils.findRequiredViewAsType(source, CourseResourceIds.footer_postlist_tv_note, "field 'tvNote'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CoursePackageDetailExamAdapter2.FooterViewHolder target = this.target;
        // A second unbind call fails here instead of silently nulling the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.pbBar = null;
        target.tvNote = null;
    }
}

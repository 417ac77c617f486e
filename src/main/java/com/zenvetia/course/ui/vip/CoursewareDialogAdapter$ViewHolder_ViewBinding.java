/*
 * Binds the five views of one courseware list row to the fields of
 * CoursewareDialogAdapter.ViewHolder and clears them again. The constructor looks up each view by
 * id under the inflated row and stores it with its view type. unbind sets the fields back to null
 * and may run only once per binding.
 */
package com.zenvetia.course.ui.vip;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvetia.course.R;
import com.zenvetia.course.ui.Download.DownloadStateButton;

public class CoursewareDialogAdapter$ViewHolder_ViewBinding implements Unbinder {

    private CoursewareDialogAdapter.ViewHolder target;

    @UiThread
    public CoursewareDialogAdapter$ViewHolder_ViewBinding(CoursewareDialogAdapter.ViewHolder target, View source) {

        this.target = target;

        // The quoted field name only labels the error that Butter Knife raises when this id is
        // missing from the row or its view has another type.
        target.coursewareType = Utils.findRequiredViewAsType(source, R.id.item_view_courseware_type_layout, "field 'coursewareType'", RelativeLayout.class);

        target.txTypeName = Utils.findRequiredViewAsType(source, R.id.item_view_courseware_type_text, "field 'txTypeName'", TextView.class);

        target.coursewareBtn = Utils.findRequiredViewAsType(source, R.id.item_view_courseware_downloadbtn, "field 'coursewareBtn'", DownloadStateButton.class);

        target.coursewareNames = Utils.findRequiredViewAsType(source, R.id.item_view_courseware_name, "field 'coursewareNames'", TextView.class);

        target.coursewareLayout = Utils.findRequiredViewAsType(source, R.id.item_view_courseware_layout, "field 'coursewareLayout'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {

        CoursewareDialogAdapter.ViewHolder target = this.target;

        // this.target is cleared before the fields, so a second unbind fails here instead of
        // nulling fields that were already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.coursewareType = null;

        target.txTypeName = null;

        target.coursewareBtn = null;

        target.coursewareNames = null;

        target.coursewareLayout = null;
    }
}

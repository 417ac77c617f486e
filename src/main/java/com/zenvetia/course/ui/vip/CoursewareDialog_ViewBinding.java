/*
 * Binds the close image and the list view of CoursewareDialog to its fields from the dialog's
 * inflated view, and unbind releases them. Like the row binding, unbind throws on a second call,
 * because it clears its target before the fields.
 */
package com.zenvetia.course.ui.vip;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvetia.course.R;

public class CoursewareDialog_ViewBinding implements Unbinder
{
    private CoursewareDialog target;

    @UiThread
    public CoursewareDialog_ViewBinding(CoursewareDialog target, View source)
    {
        this.target = target;

        // Butter Knife raises an error when either id is missing from the dialog layout or its
        // view has a different type.
        target.txCanel = Utils.findRequiredViewAsType(source, R.id.view_courseware_canel, "field 'txCanel'", ImageView.class);
        target.nsList = Utils.findRequiredViewAsType(source, R.id.view_courseware_listview, "field 'nsList'", ListView.class);
    }

    @Override
    @CallSuper
    public void unbind()
    {
        CoursewareDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txCanel = null;
        target.nsList = null;
    }
}

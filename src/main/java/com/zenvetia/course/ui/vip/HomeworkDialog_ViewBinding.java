/*
 * Fills HomeworkDialog's close icon, close layout and homework list fields from the dialog's
 * views, by id, through ButterKnife's Utils.findRequiredViewAsType. That call fails with the named
 * field when a view is missing or has the wrong type. unbind clears all three fields and drops the
 * target, so calling it twice throws IllegalStateException.
 */
package com.zenvetia.course.ui.vip;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvetia.course.R;

public class HomeworkDialog_ViewBinding implements Unbinder {
	private HomeworkDialog target;

	@UiThread
	public HomeworkDialog_ViewBinding(HomeworkDialog target, View source) {
		this.target = target;

		target.viewCourseWorkCanel = Utils.findRequiredViewAsType(source, R.id.view_course_work_canel, "field 'viewCourseWorkCanel'", ImageView.class);
		target.viewCourseWorkCanelLayout = Utils.findRequiredViewAsType(source, R.id.view_course_work_canel_layout, "field 'viewCourseWorkCanelLayout'", RelativeLayout.class);
		target.viewCoursewareListview = Utils.findRequiredViewAsType(source, R.id.view_courseware_listview, "field 'viewCoursewareListview'", ListView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		HomeworkDialog target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.viewCourseWorkCanel = null;
		target.viewCourseWorkCanelLayout = null;
		target.viewCoursewareListview = null;
	}
}

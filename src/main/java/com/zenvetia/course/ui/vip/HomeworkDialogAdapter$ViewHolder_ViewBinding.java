/*
 * Fills HomeworkDialogAdapter.ViewHolder's status image and name text from a row view, by id,
 * through ButterKnife's Utils.findRequiredViewAsType. Its description string names the field in
 * the error raised when a view is missing or of another type. unbind clears both fields and drops
 * the holder, so a second unbind throws IllegalStateException.
 */
package com.zenvetia.course.ui.vip;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvetia.course.R;

public class HomeworkDialogAdapter$ViewHolder_ViewBinding implements Unbinder {
	private HomeworkDialogAdapter.ViewHolder target;

	@UiThread
	public HomeworkDialogAdapter$ViewHolder_ViewBinding(HomeworkDialogAdapter.ViewHolder target, View source) {
		this.target = target;

		target.itemViewCoursewareDownloadbtn = Utils.findRequiredViewAsType(source, R.id.item_view_courseware_downloadbtn, "field 'itemViewCoursewareDownloadbtn'", ImageView.class);
		target.itemViewCoursewareName = Utils.findRequiredViewAsType(source, R.id.item_view_courseware_name, "field 'itemViewCoursewareName'", TextView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		HomeworkDialogAdapter.ViewHolder target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.itemViewCoursewareDownloadbtn = null;
		target.itemViewCoursewareName = null;
	}
}

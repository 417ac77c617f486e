/*
 * Binds seven views of CoursePackageDetailResourceActivity: a container layout, a list, select and
 * delete texts, a bottom delete layout, and an image and text for the no-data state. Each lookup
 * is required, so binding throws if the layout lacks any id or uses another view class, and the
 * message names the field. unbind returns every field to null, and calling it twice throws.
 */
package com.zenvetia.course.ui.vip;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvetia.course.R;

public class CoursePackageDetailResourceActivity_ViewBinding implements Unbinder {
  private CoursePackageDetailResourceActivity target;

  @UiThread
  public CoursePackageDetailResourceActivity_ViewBinding(
      CoursePackageDetailResourceActivity target, View source) {
    this.target = target;

    // The same container id, course_package_new_detail_resource_layout, is also bound by
    // CoursePackageExamDetailActivity, which adds its exam fragment into it.
    target.coursePackageNewDetailResourceLayout = Utils.findRequiredViewAsType(source, R.id.course_package_new_detail_resource_layout, "field 'coursePackageNewDetailResourceLayout'", RelativeLayout.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.course_package_new_detail_resource_listview, "field 'listView'", ListView.class);
    target.tvSelect = Utils.findRequiredViewAsType(source, R.id.tv_select, "field 'tvSelect'", TextView.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    target.llBottomDelete = Utils.findRequiredViewAsType(source, R.id.ll_bottom_delete, "field 'llBottomDelete'", LinearLayout.class);
    // The no-data image and text use course_detail_resource_ ids, without the package_new part
    // that the container and list ids share.
    target.noDataImage = Utils.findRequiredViewAsType(source, R.id.course_detail_resource_image, "field 'noDataImage'", ImageView.class);
    target.noDataContent = Utils.findRequiredViewAsType(source, R.id.course_detail_resource_content, "field 'noDataContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CoursePackageDetailResourceActivity target = this.target;
    // Because the target is cleared first, any later unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.coursePackageNewDetailResourceLayout = null;
    target.listView = null;
    target.tvSelect = null;
    target.tvDelete = null;
    target.llBottomDelete = null;
    target.noDataImage = null;
    target.noDataContent = null;
  }
}

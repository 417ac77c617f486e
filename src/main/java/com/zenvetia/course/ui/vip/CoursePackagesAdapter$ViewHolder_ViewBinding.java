/*
 * Looks up each child view of a package list item by its resource id, stores it in the matching
 * CoursePackagesAdapter.ViewHolder field, and clears those fields again on unbind. The constructor
 * runs when ViewHolder calls ButterKnife.bind, so every field is filled before the adapter's
 * bindData reads it. unbind may run once, because it nulls the target and a second call throws.
 */
package com.zenvetia.course.ui.vip;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvetia.course.CourseResourceIds;

public class CoursePackagesAdapter$ViewHolder_ViewBinding implements Unbinder {

   /**
    * The holder being filled; unbind sets this to null, which marks the binding as cleared.
    */
   private CoursePackagesAdapter.ViewHolder target;

   @UiThread
   public CoursePackagesAdapter$ViewHolder_ViewBinding(CoursePackagesAdapter.ViewHolder target, View source) {
      this.target = target;
      // findRequiredView throws if source has no view with this id, and the message names the
      // field; background and rl_isExpried stay plain View because the adapter calls only View
      // methods on them.
      target.background = Utils.findRequiredView(source, CourseResourceIds.course_packagelist_item_bg, "field \'background\'");
      // The AsType variant also casts the found view to the given class, and fails with the field
      // name if the view has another type.
      target.tv_title = Utils.findRequiredViewAsType(source, CourseResourceIds.course_packagelist_item_tv_title, "field \'tv_title\'", TextView.class);
      target.tv_studentProgress = Utils.findRequiredViewAsType(source, CourseResourceIds.course_packagelist_item_tv_studentProgress, "field \'tv_studentProgress\'", TextView.class);
      target.tv_teacherProgress = Utils.findRequiredViewAsType(source, CourseResourceIds.course_packagelist_item_tv_teacherProgress, "field \'tv_teacherProgress\'", TextView.class);
      target.pb_student = Utils.findRequiredViewAsType(source, CourseResourceIds.course_packagelist_item_pb_studentProgress, "field \'pb_student\'", ProgressBar.class);
      target.pb_teacher = Utils.findRequiredViewAsType(source, CourseResourceIds.course_packagelist_item_pb_teacherProgress, "field \'pb_teacher\'", ProgressBar.class);
      target.tv_present = Utils.findRequiredViewAsType(source, CourseResourceIds.course_packagelist_item_tv_present, "field \'tv_present\'", TextView.class);
      target.rl_isExpried = Utils.findRequiredView(source, CourseResourceIds.course_packagelist_item_is_expired_layout, "field \'rl_isExpried\'");
      target.im_expired = Utils.findRequiredViewAsType(source, CourseResourceIds.course_packagelist_item_is_expired_image, "field \'im_expired\'", ImageView.class);
   }

   @Override
   @CallSuper
   public void unbind() {
      // The holder is read into a local before the field is cleared, so the nulling below can
      // still reach it.
      CoursePackagesAdapter.ViewHolder target = this.target;
      // A repeated unbind fails here instead of silently doing nothing.
      if (target == null) {
         throw new IllegalStateException("Bindings already cleared.");
      }
      this.target = null;
      target.background = null;
      target.tv_title = null;
      target.tv_studentProgress = null;
      target.tv_teacherProgress = null;
      target.pb_student = null;
      target.pb_teacher = null;
      target.tv_present = null;
      target.rl_isExpried = null;
      target.im_expired = null;
   }
}

/*
 * Connects the views of CourseQuestionsActivity to its fields: the swipe-refresh layout, the login
 * button, and the no-data layout with its image and text, each looked up by id in source. The
 * login button also gets a LoginClickListener built from this binding and the activity. The button
 * is kept in loginView so that unbind can remove that listener, and unbind may run only once.
 */
package com.zenvetia.course.ui.vip;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvetia.course.CourseResourceIds;

public class CourseQuestionsActivity_ViewBinding implements Unbinder {

   private CourseQuestionsActivity target;

   /**
    * Kept only so unbind can detach the click listener.
    */
   private View loginView;

   @UiThread
   public CourseQuestionsActivity_ViewBinding(final CourseQuestionsActivity target, View source) {
      this.target = target;

      target.mSwipeLayout = Utils.findRequiredViewAsType(source, CourseResourceIds.m_swipe_layout, "field 'mSwipeLayout'", SwipeRefreshLayout.class);
      // The button is found once as a plain View, so the same object serves both the field cast
      // and the click listener; the message names both uses if the id is missing.
      View view = Utils.findRequiredView(source, CourseResourceIds.activity_course_packagelist_btn_login, "field 'btnLogin' and method 'onClick'");
      target.btnLogin = Utils.castView(view, CourseResourceIds.activity_course_packagelist_btn_login, "field 'btnLogin'", Button.class);
      loginView = view;
      view.setOnClickListener(new LoginClickListener(this, target));
      target.rlNodata = Utils.findRequiredViewAsType(source, CourseResourceIds.activity_course_packagelist_rl_nodata, "field 'rlNodata'", RelativeLayout.class);
      target.ivNodata = Utils.findRequiredViewAsType(source, CourseResourceIds.activity_course_packagelist_iv_nodata, "field 'ivNodata'", ImageView.class);
      target.tvNodata = Utils.findRequiredViewAsType(source, CourseResourceIds.activity_course_packagelist_tv_nodata, "field 'tvNodata'", TextView.class);
   }

   @Override
   @CallSuper
   public void unbind() {
      CourseQuestionsActivity target = this.target;
      // A repeated unbind throws here.
      if (target == null) {
         throw new IllegalStateException("Bindings already cleared.");
      }
      this.target = null;

      target.mSwipeLayout = null;
      target.btnLogin = null;
      target.rlNodata = null;
      target.ivNodata = null;
      target.tvNodata = null;

      // Detaches the listener set in the constructor, then drops the button reference as well.
      loginView.setOnClickListener(null);
      loginView = null;
   }
}

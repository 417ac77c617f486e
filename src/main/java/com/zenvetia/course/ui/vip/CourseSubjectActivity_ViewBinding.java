/*
 * Wires a CourseSubjectActivity to its layout and its click handling. The constructor looks up
 * each required view under source by id and writes typed references into the activity's fields. It
 * gives six views a debouncing listener that forwards every tap to the activity's single onClick,
 * which must tell them apart by the view passed in. The binding keeps its own references to those
 * six clickable views so that unbind can detach their listeners after nulling the activity's
 * fields. unbind must be called at most once.
 */
package com.zenvetia.course.ui.vip;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvetia.course.R;

public class CourseSubjectActivity_ViewBinding<T extends CourseSubjectActivity> implements Unbinder {
  protected T target;

  /**
   * This field and the five below are kept only so unbind can remove the listeners set in the
   * constructor; the change-plan, flush and no-data views are also activity fields, while the
   * exam, material and question-library views are not.
   */
  private View changePlanView;

  private View flushButtonView;

  private View noDataButtonView;

  private View examView;

  private View materialView;

  private View questionLibView;

  @UiThread
  public CourseSubjectActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent from source or the view is not of the requested
    // class; the quoted text names the field in that error message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.course_subject_toolbar, "field 'toolbar'", Toolbar.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.course_subject_list, "field 'list'", RecyclerView.class);
    target.collapsingToolbar = Utils.findRequiredViewAsType(source, R.id.course_subject_collaps, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.course_subject_appbarLayout, "field 'appBarLayout'", AppBarLayout.class);
    target.headerImage = Utils.findRequiredViewAsType(source, R.id.course_subject_backdrop, "field 'headerImage'", ImageView.class);
    target.spinner = Utils.findRequiredViewAsType(source, R.id.course_subject_spinner, "field 'spinner'", TextView.class);
    // changeBtn is assigned as a plain View without casting, so any view type under this id is
    // accepted; the same view is remembered in changePlanView for unbind.
    view = Utils.findRequiredView(source, R.id.course_subject_changeplan, "field 'changeBtn' and method 'onClick'");
    target.changeBtn = view;
    changePlanView = view;
    // DebouncingOnClickListener collapses taps that arrive in quick succession, so a rapid double
    // tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.changeBtnDivider = Utils.findRequiredView(source, R.id.course_subject_changeplan_divider, "field 'changeBtnDivider'");
    target.bottomBar = Utils.findRequiredView(source, R.id.course_subject_bottombar, "field 'bottomBar'");
    view = Utils.findRequiredView(source, R.id.course_subject_flushbtn, "field 'flushBtn' and method 'onClick'");
    // The untyped view from findRequiredView serves both the listener and, after castView, the
    // typed field; castView fails if the view is not an ImageView.
    target.flushBtn
            = Utils.castView(view, R.id.course_subject_flushbtn, "field 'flushBtn'", ImageView.class);
    flushButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvPackageName = Utils.findRequiredViewAsType(source, R.id.course_subject_package_name, "field 'tvPackageName'", TextView.class);
    target.rlNodata = Utils.findRequiredViewAsType(source, R.id.activity_course_packagelist_rl_nodata, "field 'rlNodata'", RelativeLayout.class);
    target.ivNodata = Utils.findRequiredViewAsType(source, R.id.activity_course_packagelist_iv_nodata, "field 'ivNodata'", ImageView.class);
    target.tvNodata = Utils.findRequiredViewAsType(source, R.id.activity_course_packagelist_tv_nodata, "field 'tvNodata'", TextView.class);
    target.tvPackageNameLayout = Utils.findRequiredViewAsType(source, R.id.course_subject_package_name_layout, "field 'tvPackageNameLayout'", HorizontalScrollView.class);
    view = Utils.findRequiredView(source, R.id.activity_course_packagelist_btn_nodata, "field 'btnNodata' and method 'onClick'");
    target.btnNodata
            = Utils.castView(view, R.id.activity_course_packagelist_btn_nodata, "field 'btnNodata'", Button.class);
    noDataButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The exam, material and question-library views have no activity field; they are bound only
    // for their click listener, so the message names only the method.
    view = Utils.findRequiredView(source, R.id.course_subject_exam, "method 'onClick'");
    examView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.course_subject_material, "method 'onClick'");
    materialView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.course_subject_questionlib, "method 'onClick'");
    questionLibView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Activity fields are cleared first so the activity stops holding views once it is unbound.
    target.toolbar = null;
    target.list = null;
    target.collapsingToolbar = null;
    target.appBarLayout = null;
    target.headerImage = null;
    target.spinner = null;
    target.changeBtn = null;
    target.changeBtnDivider = null;
    target.bottomBar = null;
    target.flushBtn = null;
    target.tvPackageName = null;
    target.rlNodata = null;
    target.ivNodata = null;
    target.tvNodata = null;
    target.tvPackageNameLayout = null;
    target.btnNodata = null;

    // Detaching each listener drops the anonymous listener's reference to target, which would
    // otherwise keep the activity reachable from the view.
    changePlanView.setOnClickListener(null);
    changePlanView = null;
    flushButtonView.setOnClickListener(null);
    flushButtonView = null;
    noDataButtonView.setOnClickListener(null);
    noDataButtonView = null;
    examView.setOnClickListener(null);
    examView = null;
    materialView.setOnClickListener(null);
    materialView = null;
    questionLibView.setOnClickListener(null);
    questionLibView = null;

    // Clearing target last marks the binding as spent, so a later unbind call throws.
    this.target = null;
  }
}

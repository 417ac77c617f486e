/*
 * Holds direct references to the views of the course-detail exam layout: a RelativeLayout root, an
 * inner RelativeLayout, a no-data LinearLayout and a RecyclerView. Both inflate methods inflate
 * the layout and pass the root to bind. bind finds each child by id and builds the holder, or
 * throws an exception that names the first child it cannot find.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.resources.LayoutIds;
import app.resources.ViewIds;

public final class CourseDetailExamBinding implements ViewBinding {

  /**
   * Robust hook; each static method first offers its call to PatchProxy and, when the result is
   * marked supported, returns that result instead.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout fragmentCoursePackageDetailExamLayout;

  @NonNull
  public final LinearLayout fragmentCoursePackageDetailExamLlNoData;

  @NonNull
  public final RecyclerView fragmentCoursePackageDetailExamRv;

  /**
   * Private, so instances come only from bind, after every child has been found.
   */
  private CourseDetailExamBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout fragmentCoursePackageDetailExamLayout,
      @NonNull LinearLayout fragmentCoursePackageDetailExamLlNoData,
      @NonNull RecyclerView fragmentCoursePackageDetailExamRv) {
    this.rootView = rootView;
    this.fragmentCoursePackageDetailExamLayout = fragmentCoursePackageDetailExamLayout;
    this.fragmentCoursePackageDetailExamLlNoData = fragmentCoursePackageDetailExamLlNoData;
    this.fragmentCoursePackageDetailExamRv = fragmentCoursePackageDetailExamRv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseDetailExamBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null,changeQuickRedirect,true,18694, new Class[]{LayoutInflater.class},CourseDetailExamBinding.class);
    if(result.isSupported){
      return (CourseDetailExamBinding)result.result;
    }
    // No parent and no attaching: the root is returned detached and inflated without layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseDetailExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater,parent,new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null,changeQuickRedirect,true,18695, new Class[]{LayoutInflater.class, ViewGroup.class,boolean.class},CourseDetailExamBinding.class);
    if(result.isSupported){
      return (CourseDetailExamBinding)result.result;
    }
    // Inflating against parent without attaching lets the root take its layout params from parent;
    // it is then added by hand only when asked. If attachToParent is true and parent is null,
    // addView throws NullPointerException.
    View root = inflater.inflate(LayoutIds.course_detail_exam, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind does the child lookups and throws if the inflated layout lacks one.
    return bind(root);
  }

  @NonNull
  public static CourseDetailExamBinding bind(@NonNull View rootView) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null,changeQuickRedirect,true,18696, new Class[]{View.class},CourseDetailExamBinding.class);
    if(result.isSupported){
      return (CourseDetailExamBinding)result.result;
    }
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // id is assigned before each lookup, so after a break it still holds the id that failed.
      // Example: if the RecyclerView is absent, the first two lookups succeed, id ends as the
      // RecyclerView's id, and that name goes into the message.
      id = ViewIds.fragment_course_package_detail_exam_layout;
      RelativeLayout fragmentCoursePackageDetailExamLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCoursePackageDetailExamLayout == null) {
        break missingId;
      }

      id = ViewIds.fragment_course_package_detail_exam_ll_no_data;
      LinearLayout fragmentCoursePackageDetailExamLlNoData = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCoursePackageDetailExamLlNoData == null) {
        break missingId;
      }

      id = ViewIds.fragment_course_package_detail_exam_rv;
      RecyclerView fragmentCoursePackageDetailExamRv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCoursePackageDetailExamRv == null) {
        break missingId;
      }

      // rootView itself must be a RelativeLayout; any other type fails this cast with
      // ClassCastException.
      return new CourseDetailExamBinding((RelativeLayout) rootView,
          fragmentCoursePackageDetailExamLayout, fragmentCoursePackageDetailExamLlNoData,
          fragmentCoursePackageDetailExamRv);
    }
    // Reached only through a break. getResourceName turns the failing id into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

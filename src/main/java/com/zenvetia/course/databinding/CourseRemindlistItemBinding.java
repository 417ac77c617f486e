/*
 * Wraps one inflated course_remindlist_item tree, exposing a status ImageView and five TextViews
 * as final fields beside the private RelativeLayout root. The one-argument inflate delegates to
 * the three-argument one, which inflates the layout, attaches it on request and passes the root to
 * bind. bind finds the six children and builds the instance. Every static method lets
 * PatchProxy.proxy supply its result first and runs its own body only when isSupported is false.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.resources.LayoutIds;
import app.resources.ViewIds;

public final class CourseRemindlistItemBinding implements ViewBinding {
  /**
   * Class-wide hook handed to each PatchProxy.proxy call; being public and non-final, it may be
   * set from outside this class.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView courseRemindlistItemIvTaskStatus;

  @NonNull
  public final TextView courseRemindlistItemTvCourseLiveStatus;

  @NonNull
  public final TextView courseRemindlistItemTvSubTitle;

  @NonNull
  public final TextView courseRemindlistItemTvTeacher;

  @NonNull
  public final TextView courseRemindlistItemTvTime;

  @NonNull
  public final TextView courseRemindlistItemTvTitle;

  /**
   * Reachable only through bind, which has already checked each argument for null.
   */
  private CourseRemindlistItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView courseRemindlistItemIvTaskStatus,
      @NonNull TextView courseRemindlistItemTvCourseLiveStatus,
      @NonNull TextView courseRemindlistItemTvSubTitle,
      @NonNull TextView courseRemindlistItemTvTeacher, @NonNull TextView courseRemindlistItemTvTime,
      @NonNull TextView courseRemindlistItemTvTitle) {
    this.rootView = rootView;
    this.courseRemindlistItemIvTaskStatus = courseRemindlistItemIvTaskStatus;
    this.courseRemindlistItemTvCourseLiveStatus = courseRemindlistItemTvCourseLiveStatus;
    this.courseRemindlistItemTvSubTitle = courseRemindlistItemTvSubTitle;
    this.courseRemindlistItemTvTeacher = courseRemindlistItemTvTeacher;
    this.courseRemindlistItemTvTime = courseRemindlistItemTvTime;
    this.courseRemindlistItemTvTitle = courseRemindlistItemTvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseRemindlistItemBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[] { inflater }, null, changeQuickRedirect, true, 18727, new Class[] { LayoutInflater.class }, CourseRemindlistItemBinding.class);
    if (proxyResult.isSupported) {
        return (CourseRemindlistItemBinding) proxyResult.result;
    } else {
        // Falls back to no parent and no attaching, so the caller gets a detached item.
        return inflate(inflater, null, false);
    }
  }

  @NonNull
  public static CourseRemindlistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The boolean is carried as a Byte of 1 or 0, with Boolean.TYPE in the matching slot of the
    // class array.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[] { inflater, parent, new Byte(attachToParent ? (byte)1 : 0) }, null, changeQuickRedirect, true, 18728, new Class[] { LayoutInflater.class, ViewGroup.class, Boolean.TYPE }, CourseRemindlistItemBinding.class);
    if (proxyResult.isSupported) {
        return (CourseRemindlistItemBinding) proxyResult.result;
    } else {
        // Passing false keeps inflate returning the item root rather than parent; parent, if
        // non-null, still supplies layout params for it.
        View root = inflater.inflate(LayoutIds.course_remindlist_item, parent, false);
        if (attachToParent) {
          // Throws NullPointerException when attachToParent is true but parent is null.
          parent.addView(root);
        }
        return bind(root);
    }
  }

  @NonNull
  public static CourseRemindlistItemBinding bind(@NonNull View rootView) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[] { rootView }, null, changeQuickRedirect, true, 18729, new Class[] { View.class }, CourseRemindlistItemBinding.class);
    if (proxyResult.isSupported) {
        return (CourseRemindlistItemBinding) proxyResult.result;
    } else {
        // A missing child view leaves the block with its id still set.
        int id;
        missingId: {
          // No field aliases the root here, so lookups start at once and the root's class is not
          // checked until the constructor call.
          id = ViewIds.course_remindlist_item_iv_taskStatus;
          // A view found under this id but of another class raises ClassCastException here, not
          // the missing-view exception.
          ImageView courseRemindlistItemIvTaskStatus = (ImageView) ViewBindings.findChildViewById(rootView, id);
          if (courseRemindlistItemIvTaskStatus == null) {
            break missingId;
          }

          // If taskStatus is found but courseLiveStatus is not, id is left at
          // course_remindlist_item_tv_courseLiveStatus and the remaining four views go unchecked.
          id = ViewIds.course_remindlist_item_tv_courseLiveStatus;
          TextView courseRemindlistItemTvCourseLiveStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
          if (courseRemindlistItemTvCourseLiveStatus == null) {
            break missingId;
          }

          id = ViewIds.course_remindlist_item_tv_subTitle;
          TextView courseRemindlistItemTvSubTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
          if (courseRemindlistItemTvSubTitle == null) {
            break missingId;
          }

          id = ViewIds.course_remindlist_item_tv_teacher;
          TextView courseRemindlistItemTvTeacher = (TextView) ViewBindings.findChildViewById(rootView, id);
          if (courseRemindlistItemTvTeacher == null) {
            break missingId;
          }

          id = ViewIds.course_remindlist_item_tv_time;
          TextView courseRemindlistItemTvTime = (TextView) ViewBindings.findChildViewById(rootView, id);
          if (courseRemindlistItemTvTime == null) {
            break missingId;
          }

          id = ViewIds.course_remindlist_item_tv_title;
          TextView courseRemindlistItemTvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
          if (courseRemindlistItemTvTitle == null) {
            break missingId;
          }

          // The root is cast only here, so a tree with all six children but a non-RelativeLayout
          // root fails with ClassCastException at this point.
          return new CourseRemindlistItemBinding((RelativeLayout) rootView,
              courseRemindlistItemIvTaskStatus, courseRemindlistItemTvCourseLiveStatus,
              courseRemindlistItemTvSubTitle, courseRemindlistItemTvTeacher,
              courseRemindlistItemTvTime, courseRemindlistItemTvTitle);
        }
        // getResourceName gives the id's full package:type/entry name, making the message
        // readable; the exception reaches whoever called inflate or bind.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
  }
}

/*
 * Wraps one inflated course_selected_date_item tree whose root is a LinearLayout, exposing five
 * TextViews and one ImageView as final fields. Inflation runs through the three-argument inflate
 * into bind, which finds the six children and builds the instance. A PatchProxy check at the top
 * of each static method can return a supplied result instead.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public final class CourseSelectedDateItemBinding implements ViewBinding {
  /**
   * Shared by the class and passed to the proxy call in inflate and bind; public and non-final, so
   * it can be replaced from outside.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView attendClassTime;

  @NonNull
  public final TextView courseAttendDate;

  @NonNull
  public final TextView courseName;

  @NonNull
  public final TextView courseTeacherName;

  @NonNull
  public final ImageView courseVideoStatus;

  @NonNull
  public final TextView productionName;

  /**
   * Private; bind is the sole caller and passes only views it has found.
   */
  private CourseSelectedDateItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView attendClassTime, @NonNull TextView courseAttendDate,
      @NonNull TextView courseName, @NonNull TextView courseTeacherName,
      @NonNull ImageView courseVideoStatus, @NonNull TextView productionName) {
    this.rootView = rootView;
    this.attendClassTime = attendClassTime;
    this.courseAttendDate = courseAttendDate;
    this.courseName = courseName;
    this.courseTeacherName = courseTeacherName;
    this.courseVideoStatus = courseVideoStatus;
    this.productionName = productionName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseSelectedDateItemBinding inflate(@NonNull LayoutInflater inflater) {
    // When the proxy reports no supported result, the call becomes inflate(inflater, null, false).
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[] { inflater }, null, changeQuickRedirect, true, 18730, new Class[] { LayoutInflater.class }, CourseSelectedDateItemBinding.class);
    if (proxyResult.isSupported) {
        return (CourseSelectedDateItemBinding) proxyResult.result;
    } else {
        return inflate(inflater, null, false);
    }
  }

  @NonNull
  public static CourseSelectedDateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is converted to a Byte of 1 or 0 for the proxy's argument array.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[] { inflater, parent, new Byte(attachToParent ? (byte)1 : 0) }, null, changeQuickRedirect, true, 18731, new Class[] { LayoutInflater.class, ViewGroup.class, Boolean.TYPE }, CourseSelectedDateItemBinding.class);
    if (proxyResult.isSupported) {
        return (CourseSelectedDateItemBinding) proxyResult.result;
    } else {
        // attachToRoot stays false so the return value is the item root, not parent, and bind
        // receives the right view.
        View root = inflater.inflate(LayoutIds.course_selected_date_item, parent, false);
        if (attachToParent) {
          // Needs a non-null parent whenever attachToParent is true; a null one throws
          // NullPointerException here.
          parent.addView(root);
        }
        return bind(root);
    }
  }

  @NonNull
  public static CourseSelectedDateItemBinding bind(@NonNull View rootView) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[] { rootView }, null, changeQuickRedirect, true, 18732, new Class[] { View.class }, CourseSelectedDateItemBinding.class);
    if (proxyResult.isSupported) {
        return (CourseSelectedDateItemBinding) proxyResult.result;
    } else {
        // A missing child view leaves the block with its id still set.
        int id;
        missingId: {
          // Children are checked in field order and the first absent one ends the block; a present
          // view of the wrong class throws ClassCastException instead.
          id = ViewIds.attendClassTime;
          TextView attendClassTime = (TextView) ViewBindings.findChildViewById(rootView, id);
          if (attendClassTime == null) {
            break missingId;
          }

          id = ViewIds.courseAttendDate;
          TextView courseAttendDate = (TextView) ViewBindings.findChildViewById(rootView, id);
          if (courseAttendDate == null) {
            break missingId;
          }

          id = ViewIds.courseName;
          TextView courseName = (TextView) ViewBindings.findChildViewById(rootView, id);
          if (courseName == null) {
            break missingId;
          }

          id = ViewIds.courseTeacherName;
          TextView courseTeacherName = (TextView) ViewBindings.findChildViewById(rootView, id);
          if (courseTeacherName == null) {
            break missingId;
          }

          id = ViewIds.course_video_status;
          // The one ImageView lookup: if the four TextViews above are found but this is missing,
          // the message names course_video_status and productionName is never looked up.
          ImageView courseVideoStatus = (ImageView) ViewBindings.findChildViewById(rootView, id);
          if (courseVideoStatus == null) {
            break missingId;
          }

          id = ViewIds.productionName;
          TextView productionName = (TextView) ViewBindings.findChildViewById(rootView, id);
          if (productionName == null) {
            break missingId;
          }

          // rootView is cast to LinearLayout only here, once all six children are found; another
          // root class fails with ClassCastException.
          return new CourseSelectedDateItemBinding((LinearLayout) rootView, attendClassTime,
              courseAttendDate, courseName, courseTeacherName, courseVideoStatus, productionName);
        }
        // The failed id becomes its full resource name for the NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
  }
}

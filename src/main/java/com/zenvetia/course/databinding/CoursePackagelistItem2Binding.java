/*
 * Gives typed access to one inflated course_packagelist_item2 tree through ten public view fields,
 * the first of which is the root itself. Both inflate overloads end in bind, which casts the root,
 * finds each required child by id in a fixed order and passes them to the private constructor.
 * bind can also wrap a tree that was inflated elsewhere. Each static method first calls
 * PatchProxy.proxy and returns its result when isSupported is true, running its own body only
 * otherwise.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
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

public final class CoursePackagelistItem2Binding implements ViewBinding {
  /**
   * Public, static and non-final, so one value is shared by the whole class and can be assigned
   * from outside; it is passed to every PatchProxy.proxy call below.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Returned by getRoot; bind passes the same view for both arguments, so this is the very object
   * held in coursePackagelistItemBg.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout coursePackagelistItemBg;

  @NonNull
  public final ImageView coursePackagelistItemIsExpiredImage;

  @NonNull
  public final ImageView coursePackagelistItemIvNext;

  @NonNull
  public final RelativeLayout coursePackagelistItemLl;

  @NonNull
  public final ProgressBar coursePackagelistItemPbStudentProgress;

  @NonNull
  public final ProgressBar coursePackagelistItemPbTeacherProgress;

  @NonNull
  public final LinearLayout coursePackagelistItemStudent;

  @NonNull
  public final TextView coursePackagelistItemTvStudentProgress;

  @NonNull
  public final TextView coursePackagelistItemTvTeacherProgress;

  @NonNull
  public final TextView coursePackagelistItemTvTitle;

  /**
   * Private, so bind is the only way to build an instance; it stores the references without checks
   * because bind has already rejected any missing child.
   */
  private CoursePackagelistItem2Binding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout coursePackagelistItemBg,
      @NonNull ImageView coursePackagelistItemIsExpiredImage,
      @NonNull ImageView coursePackagelistItemIvNext,
      @NonNull RelativeLayout coursePackagelistItemLl,
      @NonNull ProgressBar coursePackagelistItemPbStudentProgress,
      @NonNull ProgressBar coursePackagelistItemPbTeacherProgress,
      @NonNull LinearLayout coursePackagelistItemStudent,
      @NonNull TextView coursePackagelistItemTvStudentProgress,
      @NonNull TextView coursePackagelistItemTvTeacherProgress,
      @NonNull TextView coursePackagelistItemTvTitle) {
    this.rootView = rootView;
    this.coursePackagelistItemBg = coursePackagelistItemBg;
    this.coursePackagelistItemIsExpiredImage = coursePackagelistItemIsExpiredImage;
    this.coursePackagelistItemIvNext = coursePackagelistItemIvNext;
    this.coursePackagelistItemLl = coursePackagelistItemLl;
    this.coursePackagelistItemPbStudentProgress = coursePackagelistItemPbStudentProgress;
    this.coursePackagelistItemPbTeacherProgress = coursePackagelistItemPbTeacherProgress;
    this.coursePackagelistItemStudent = coursePackagelistItemStudent;
    this.coursePackagelistItemTvStudentProgress = coursePackagelistItemTvStudentProgress;
    this.coursePackagelistItemTvTeacherProgress = coursePackagelistItemTvTeacherProgress;
    this.coursePackagelistItemTvTitle = coursePackagelistItemTvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoursePackagelistItem2Binding inflate(@NonNull LayoutInflater inflater) {
    // The argument and its class go to PatchProxy together; a supported result replaces this whole
    // method, otherwise the call falls through to the three-argument form with no parent.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[] { inflater }, null, changeQuickRedirect, true, 18724, new Class[] { LayoutInflater.class }, CoursePackagelistItem2Binding.class);
    if (proxyResult.isSupported) {
        return (CoursePackagelistItem2Binding) proxyResult.result;
    } else {
        return inflate(inflater, null, false);
    }
  }

  @NonNull
  public static CoursePackagelistItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is boxed as a Byte holding 1 or 0 in the argument array, while the class
    // array still declares Boolean.TYPE for that slot.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[] { inflater, parent, new Byte(attachToParent ? (byte)1 : 0) }, null, changeQuickRedirect, true, 18725, new Class[] { LayoutInflater.class, ViewGroup.class, Boolean.TYPE }, CoursePackagelistItem2Binding.class);
    if (proxyResult.isSupported) {
        return (CoursePackagelistItem2Binding) proxyResult.result;
    } else {
        // attachToRoot is false here so inflate returns the item's own root, which bind needs,
        // instead of parent; a non-null parent still lends its layout params to the new root.
        View root = inflater.inflate(LayoutIds.course_packagelist_item2, parent, false);
        if (attachToParent) {
          // Requires a non-null parent when attachToParent is true; with a null parent this line
          // throws NullPointerException.
          parent.addView(root);
        }
        return bind(root);
    }
  }

  @NonNull
  public static CoursePackagelistItem2Binding bind(@NonNull View rootView) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[] { rootView }, null, changeQuickRedirect, true, 18726, new Class[] { View.class }, CoursePackagelistItem2Binding.class);
    if (proxyResult.isSupported) {
        return (CoursePackagelistItem2Binding) proxyResult.result;
    } else {
        // A missing child view leaves the block with its id still set.
        int id;
        missingId: {
          // The root doubles as the background layout, so a root of another class fails here with
          // ClassCastException before any id is looked up.
          RelativeLayout coursePackagelistItemBg = (RelativeLayout) rootView;

          id = ViewIds.course_packagelist_item_is_expired_image;
          // findChildViewById searches below the root; a view that has the id but another class
          // throws ClassCastException at this cast rather than taking the missing-view path.
          ImageView coursePackagelistItemIsExpiredImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
          if (coursePackagelistItemIsExpiredImage == null) {
            break missingId;
          }

          // Lookups stop at the first gap: if is_expired_image is present but iv_next is absent,
          // the break leaves id at course_packagelist_item_iv_next, the exception names that view,
          // and the seven later ones are never checked.
          id = ViewIds.course_packagelist_item_iv_next;
          ImageView coursePackagelistItemIvNext = (ImageView) ViewBindings.findChildViewById(rootView, id);
          if (coursePackagelistItemIvNext == null) {
            break missingId;
          }

          id = ViewIds.course_packagelist_item_ll;
          RelativeLayout coursePackagelistItemLl = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
          if (coursePackagelistItemLl == null) {
            break missingId;
          }

          id = ViewIds.course_packagelist_item_pb_studentProgress;
          ProgressBar coursePackagelistItemPbStudentProgress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
          if (coursePackagelistItemPbStudentProgress == null) {
            break missingId;
          }

          id = ViewIds.course_packagelist_item_pb_teacherProgress;
          ProgressBar coursePackagelistItemPbTeacherProgress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
          if (coursePackagelistItemPbTeacherProgress == null) {
            break missingId;
          }

          id = ViewIds.course_packagelist_item_student;
          LinearLayout coursePackagelistItemStudent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
          if (coursePackagelistItemStudent == null) {
            break missingId;
          }

          id = ViewIds.course_packagelist_item_tv_studentProgress;
          TextView coursePackagelistItemTvStudentProgress = (TextView) ViewBindings.findChildViewById(rootView, id);
          if (coursePackagelistItemTvStudentProgress == null) {
            break missingId;
          }

          id = ViewIds.course_packagelist_item_tv_teacherProgress;
          TextView coursePackagelistItemTvTeacherProgress = (TextView) ViewBindings.findChildViewById(rootView, id);
          if (coursePackagelistItemTvTeacherProgress == null) {
            break missingId;
          }

          id = ViewIds.course_packagelist_item_tv_title;
          TextView coursePackagelistItemTvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
          if (coursePackagelistItemTvTitle == null) {
            break missingId;
          }

          // Reached only after all nine child lookups succeed; the second cast of rootView cannot
          // fail, since the same cast already passed at the top of the block.
          return new CoursePackagelistItem2Binding((RelativeLayout) rootView, coursePackagelistItemBg,
              coursePackagelistItemIsExpiredImage, coursePackagelistItemIvNext,
              coursePackagelistItemLl, coursePackagelistItemPbStudentProgress,
              coursePackagelistItemPbTeacherProgress, coursePackagelistItemStudent,
              coursePackagelistItemTvStudentProgress, coursePackagelistItemTvTeacherProgress,
              coursePackagelistItemTvTitle);
        }
        // getResourceName turns the int id into its full package:type/entry name for the message;
        // the exception then reaches the caller of bind or inflate.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
  }
}

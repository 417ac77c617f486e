/*
 * Binds one row layout whose RelativeLayout root is itself one of the exposed views, plus two
 * required TextView children. Both inflate overloads inflate without attaching, optionally add the
 * root to a parent and hand it to bind, which checks the two child ids in order and throws naming
 * the first one absent. PatchProxy is asked first in each static factory and its result wins when
 * supported.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ItemStudyReportQuickSecondAdapterBinding implements ViewBinding {
  /**
   * Read by all three static factories as the redirect passed to PatchProxy.proxy.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView coursePackageItemExamCourse;

  @NonNull
  public final TextView coursePackageItemHead;

  /**
   * Holds the same object as rootView: bind assigns the cast root here instead of looking up a
   * child, so this field and getRoot return one view.
   */
  @NonNull
  public final RelativeLayout coursePackageItemLayout;

  private ItemStudyReportQuickSecondAdapterBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView coursePackageItemExamCourse, @NonNull TextView coursePackageItemHead,
      @NonNull RelativeLayout coursePackageItemLayout) {
    this.rootView = rootView;
    this.coursePackageItemExamCourse = coursePackageItemExamCourse;
    this.coursePackageItemHead = coursePackageItemHead;
    this.coursePackageItemLayout = coursePackageItemLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Equal to inflate(inflater, null, false), leaving the root detached and without container
   * layout params.
   */
  @NonNull
  public static ItemStudyReportQuickSecondAdapterBinding inflate(
      @NonNull LayoutInflater inflater) {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[] {inflater}, null, changeQuickRedirect, true, 19546, new Class[] {LayoutInflater.class}, ItemStudyReportQuickSecondAdapterBinding.class);
    if (patchProxyResult.isSupported) {
      return (ItemStudyReportQuickSecondAdapterBinding) patchProxyResult.result;
    }
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStudyReportQuickSecondAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The boolean is sent boxed as a Byte, 1 for true, 0 for false.
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[] {inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 19547, new Class[] {LayoutInflater.class, ViewGroup.class, boolean.class}, ItemStudyReportQuickSecondAdapterBinding.class);
    if (patchProxyResult.isSupported) {
      return (ItemStudyReportQuickSecondAdapterBinding) patchProxyResult.result;
    }
    // Inflated with attachToRoot false so the row root comes back; with attachToParent true,
    // parent must not be null because addView is called on it.
    View root = inflater.inflate(LayoutIds.item_study_report_quick_second_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout containing the two TextView ids; otherwise a lookup throws
   * NullPointerException or the cast throws ClassCastException.
   */
  @NonNull
  public static ItemStudyReportQuickSecondAdapterBinding bind(@NonNull View rootView) {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[] {rootView}, null, changeQuickRedirect, true, 19548, new Class[] {View.class}, ItemStudyReportQuickSecondAdapterBinding.class);
    if (patchProxyResult.isSupported) {
      return (ItemStudyReportQuickSecondAdapterBinding) patchProxyResult.result;
    }
      // Leaves the block with the id of the first child view that is missing.
      int id;
      missingId: {
        id = ViewIds.course_package_item_exam_course;
        TextView coursePackageItemExamCourse = ViewBindings.findChildViewById(rootView, id);
        if (coursePackageItemExamCourse == null) {
          break missingId;
        }

        id = ViewIds.course_package_item_head;
        TextView coursePackageItemHead = ViewBindings.findChildViewById(rootView, id);
        if (coursePackageItemHead == null) {
          break missingId;
        }

        // No lookup and no change to id for this view, because it is the root itself; the cast
        // fails if rootView is not a RelativeLayout.
        RelativeLayout coursePackageItemLayout = (RelativeLayout) rootView;

        return new ItemStudyReportQuickSecondAdapterBinding((RelativeLayout) rootView,
            coursePackageItemExamCourse, coursePackageItemHead, coursePackageItemLayout);
      }
      // Only the two looked-up ids can reach here, since the root-based field never breaks out of
      // the block.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds one row layout with a LinearLayout root to five required children, among them a
 * RecyclerView, exposed as final fields. The one-argument inflate defers to the three-argument
 * one, which inflates the row without attaching, adds it to parent only on request and hands it to
 * bind. bind looks up each id in turn and builds the instance only when every view is present,
 * otherwise it throws naming the first missing id. PatchProxy is consulted first in every static
 * factory.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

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

public final class ItemStudyReportQuickPracticeAdapterBinding implements ViewBinding {
  /**
   * Given to PatchProxy.proxy by inflate, inflate and bind; being public and non-final, its
   * current value at call time is what each factory passes.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView courseFristPackageName;

  @NonNull
  public final TextView courseImproveTheScore;

  @NonNull
  public final RelativeLayout coursePackageItemLayout;

  /**
   * Typed as RecyclerView, so the view under course_package_item_listview must be a RecyclerView
   * or a subclass of it.
   */
  @NonNull
  public final RecyclerView coursePackageItemListview;

  @NonNull
  public final TextView coursePackageItemName;

  /**
   * Private; instances come only from bind, which passes views it has already checked for null.
   */
  private ItemStudyReportQuickPracticeAdapterBinding(@NonNull LinearLayout rootView,
      @NonNull TextView courseFristPackageName, @NonNull TextView courseImproveTheScore,
      @NonNull RelativeLayout coursePackageItemLayout,
      @NonNull RecyclerView coursePackageItemListview, @NonNull TextView coursePackageItemName) {
    this.rootView = rootView;
    this.courseFristPackageName = courseFristPackageName;
    this.courseImproveTheScore = courseImproveTheScore;
    this.coursePackageItemLayout = coursePackageItemLayout;
    this.coursePackageItemListview = coursePackageItemListview;
    this.coursePackageItemName = coursePackageItemName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Equal to inflate(inflater, null, false): no parent, so no container layout params and no
   * attaching.
   */
  @NonNull
  public static ItemStudyReportQuickPracticeAdapterBinding inflate(
      @NonNull LayoutInflater inflater) {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[] {inflater}, null, changeQuickRedirect, true, 19543, new Class[] {LayoutInflater.class}, ItemStudyReportQuickPracticeAdapterBinding.class);
    if (patchProxyResult.isSupported) {
      return (ItemStudyReportQuickPracticeAdapterBinding) patchProxyResult.result;
    }
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStudyReportQuickPracticeAdapterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is boxed into the argument array as a Byte, 1 or 0; a supported proxy result
    // replaces the whole method.
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[] {inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 19544, new Class[] {LayoutInflater.class, ViewGroup.class, boolean.class}, ItemStudyReportQuickPracticeAdapterBinding.class);
    if (patchProxyResult.isSupported) {
      return (ItemStudyReportQuickPracticeAdapterBinding) patchProxyResult.result;
    }
    // attachToRoot is always false so the returned view is the row root; parent only shapes its
    // layout params here, and attachToParent true then calls addView on it, which needs a non-null
    // parent.
    View root = inflater.inflate(LayoutIds.item_study_report_quick_practice_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout holding all five ids; a missing id throws NullPointerException
   * and a wrong root type fails the cast after the lookups.
   */
  @NonNull
  public static ItemStudyReportQuickPracticeAdapterBinding bind(@NonNull View rootView) {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[] {rootView}, null, changeQuickRedirect, true, 19545, new Class[] {View.class}, ItemStudyReportQuickPracticeAdapterBinding.class);
    if (patchProxyResult.isSupported) {
      return (ItemStudyReportQuickPracticeAdapterBinding) patchProxyResult.result;
    }
      // Leaves the block with the id of the first child view that is missing.
      int id;
      missingId: {
        // Each assignment to id precedes its lookup, so the id left behind by a break is the first
        // one that came back null.
        id = ViewIds.course_frist_package_name;
        TextView courseFristPackageName = ViewBindings.findChildViewById(rootView, id);
        if (courseFristPackageName == null) {
          break missingId;
        }

        id = ViewIds.course_improve_the_score;
        TextView courseImproveTheScore = ViewBindings.findChildViewById(rootView, id);
        if (courseImproveTheScore == null) {
          break missingId;
        }

        id = ViewIds.course_package_item_layout;
        RelativeLayout coursePackageItemLayout = ViewBindings.findChildViewById(rootView, id);
        if (coursePackageItemLayout == null) {
          break missingId;
        }

        id = ViewIds.course_package_item_listview;
        RecyclerView coursePackageItemListview = ViewBindings.findChildViewById(rootView, id);
        if (coursePackageItemListview == null) {
          break missingId;
        }

        id = ViewIds.course_package_item_name;
        TextView coursePackageItemName = ViewBindings.findChildViewById(rootView, id);
        if (coursePackageItemName == null) {
          break missingId;
        }

        // Reached only when all five lookups returned views.
        return new ItemStudyReportQuickPracticeAdapterBinding((LinearLayout) rootView,
            courseFristPackageName, courseImproveTheScore, coursePackageItemLayout,
            coursePackageItemListview, coursePackageItemName);
      }
      // The numeric id is resolved to its resource name so the message shows which view the layout
      // lacks.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds direct references to the views of the activity_course_package_batch_download_adapter
 * layout, which it finds by ID. inflate turns the layout into a view tree, adds it to a parent if
 * asked, and passes the root to bind. bind looks up the check box, nested RecyclerView, name text,
 * LinearLayout and volume text in that order. It builds the binding only when all five are
 * present, and otherwise throws a NullPointerException naming the first absent ID. Each static
 * factory first offers its call to PatchProxy.proxy and returns that result instead when it is
 * supported.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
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

public final class ActivityCoursePackageBatchDownloadAdapterBinding implements ViewBinding {
  /**
   * Read by PatchProxy.proxy in every factory below; this class never assigns it.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * The layout's top-level view, cast from the root in bind, so that root must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox activityCoursePackageBatchCourseCheck;

  @NonNull
  public final RecyclerView activityCoursePackageBatchCourseDataList;

  @NonNull
  public final TextView activityCoursePackageBatchCourseName;

  @NonNull
  public final LinearLayout activityCoursePackageBatchCourseNumeLayout;

  @NonNull
  public final TextView activityCoursePackageBatchCourseVolume;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null.
   */
  private ActivityCoursePackageBatchDownloadAdapterBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox activityCoursePackageBatchCourseCheck,
      @NonNull RecyclerView activityCoursePackageBatchCourseDataList,
      @NonNull TextView activityCoursePackageBatchCourseName,
      @NonNull LinearLayout activityCoursePackageBatchCourseNumeLayout,
      @NonNull TextView activityCoursePackageBatchCourseVolume) {
    this.rootView = rootView;
    this.activityCoursePackageBatchCourseCheck = activityCoursePackageBatchCourseCheck;
    this.activityCoursePackageBatchCourseDataList = activityCoursePackageBatchCourseDataList;
    this.activityCoursePackageBatchCourseName = activityCoursePackageBatchCourseName;
    this.activityCoursePackageBatchCourseNumeLayout = activityCoursePackageBatchCourseNumeLayout;
    this.activityCoursePackageBatchCourseVolume = activityCoursePackageBatchCourseVolume;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCoursePackageBatchDownloadAdapterBinding inflate(
      @NonNull LayoutInflater inflater) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 18300, new Class[]{LayoutInflater.class}, ActivityCoursePackageBatchDownloadAdapterBinding.class);
    if (proxyResult.isSupported) {
      return (ActivityCoursePackageBatchDownloadAdapterBinding) proxyResult.result;
    }
    // Inflates detached, with no parent to supply layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCoursePackageBatchDownloadAdapterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 18301, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ActivityCoursePackageBatchDownloadAdapterBinding.class);
    if (proxyResult.isSupported) {
      return (ActivityCoursePackageBatchDownloadAdapterBinding) proxyResult.result;
    }
    // Inflated with attachToRoot false even when attaching, because otherwise inflate would return
    // the parent rather than the layout's root, and bind must search the layout's own tree.
    View root = inflater.inflate(LayoutIds.activity_course_package_batch_download_adapter, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCoursePackageBatchDownloadAdapterBinding bind(@NonNull View rootView) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 18302, new Class[]{View.class}, ActivityCoursePackageBatchDownloadAdapterBinding.class);
    if (proxyResult.isSupported) {
      return (ActivityCoursePackageBatchDownloadAdapterBinding) proxyResult.result;
    }
    int id;
    // Each step stores its ID in id before searching, so a break out of this block leaves id
    // holding the first view that was not found, and later views are not checked.
    missingId: {
      id = ViewIds.activity_course_package_batch_course_check;
      // findChildViewById searches below rootView for the ID and returns null when no view
      // matches.
      CheckBox activityCoursePackageBatchCourseCheck = ViewBindings.findChildViewById(rootView, id);
      if (activityCoursePackageBatchCourseCheck == null) {
        break missingId;
      }

      id = ViewIds.activity_course_package_batch_course_data_list;
      RecyclerView activityCoursePackageBatchCourseDataList = ViewBindings.findChildViewById(rootView, id);
      if (activityCoursePackageBatchCourseDataList == null) {
        break missingId;
      }

      id = ViewIds.activity_course_package_batch_course_name;
      TextView activityCoursePackageBatchCourseName = ViewBindings.findChildViewById(rootView, id);
      if (activityCoursePackageBatchCourseName == null) {
        break missingId;
      }

      id = ViewIds.activity_course_package_batch_course_nume_layout;
      LinearLayout activityCoursePackageBatchCourseNumeLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityCoursePackageBatchCourseNumeLayout == null) {
        break missingId;
      }

      id = ViewIds.activity_course_package_batch_course_volume;
      TextView activityCoursePackageBatchCourseVolume = ViewBindings.findChildViewById(rootView, id);
      if (activityCoursePackageBatchCourseVolume == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the cast requires the root passed in to be a
      // LinearLayout.
      return new ActivityCoursePackageBatchDownloadAdapterBinding((LinearLayout) rootView,
          activityCoursePackageBatchCourseCheck, activityCoursePackageBatchCourseDataList,
          activityCoursePackageBatchCourseName, activityCoursePackageBatchCourseNumeLayout,
          activityCoursePackageBatchCourseVolume);
    }
    // Turns the first missing ID into the package:type/entry name that Resources.getResourceName
    // returns, for use in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

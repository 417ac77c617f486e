/*
 * Holds direct references to the views of the activity_course_package_batch_download layout. These
 * are a RecyclerView, a ZenvetiaNoNetworkLayout, an ImageView, a LinearLayout and three text
 * views, plus the toolbar wrapped in its own binding. inflate builds the view tree without
 * attaching it, adds it to the parent on request, then hands the root to bind. bind checks eight
 * IDs in a fixed order and throws a NullPointerException naming the first one it cannot find; it
 * builds the binding only when all eight are present. Each static factory first lets
 * PatchProxy.proxy answer the call and returns that result when it is supported.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
import com.zenvetia.core.databinding.ToolbarBinding;
import com.zenvetia.core.ui.ZenvetiaNoNetworkLayout;

import app.resources.LayoutIds;
import app.resources.ViewIds;

public final class ActivityCoursePackageBatchDownloadBinding implements ViewBinding {
  /**
   * Consulted by PatchProxy.proxy in each factory; this class never assigns it.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * The inflated root, which bind casts, so the layout's top-level view must be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView activityCoursePackageBatchList;

  @NonNull
  public final ZenvetiaNoNetworkLayout activityCoursePackageBatchNoData;

  @NonNull
  public final ImageView fragmentVideoDownloadDoneListviewEmpty;

  @NonNull
  public final TextView fragmentVideoDownloadDoneListviewEmptyContent;

  @NonNull
  public final LinearLayout llBottomDelete;

  /**
   * A nested binding for the toolbar view rather than the view itself; the toolbar's own views are
   * reached through this object.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvSelect;

  /**
   * Private, so bind is the only way to build one, and it does so only after confirming that every
   * view exists.
   */
  private ActivityCoursePackageBatchDownloadBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView activityCoursePackageBatchList,
      @NonNull ZenvetiaNoNetworkLayout activityCoursePackageBatchNoData,
      @NonNull ImageView fragmentVideoDownloadDoneListviewEmpty,
      @NonNull TextView fragmentVideoDownloadDoneListviewEmptyContent,
      @NonNull LinearLayout llBottomDelete, @NonNull ToolbarBinding toolbar,
      @NonNull TextView tvDelete, @NonNull TextView tvSelect) {
    this.rootView = rootView;
    this.activityCoursePackageBatchList = activityCoursePackageBatchList;
    this.activityCoursePackageBatchNoData = activityCoursePackageBatchNoData;
    this.fragmentVideoDownloadDoneListviewEmpty = fragmentVideoDownloadDoneListviewEmpty;
    this.fragmentVideoDownloadDoneListviewEmptyContent = fragmentVideoDownloadDoneListviewEmptyContent;
    this.llBottomDelete = llBottomDelete;
    this.toolbar = toolbar;
    this.tvDelete = tvDelete;
    this.tvSelect = tvSelect;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCoursePackageBatchDownloadBinding inflate(
      @NonNull LayoutInflater inflater) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 18303, new Class[]{LayoutInflater.class}, ActivityCoursePackageBatchDownloadBinding.class);
    if (proxyResult.isSupported) {
      return (ActivityCoursePackageBatchDownloadBinding) proxyResult.result;
    }
    // No parent is given, so the root is inflated without layout parameters from a container and
    // is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCoursePackageBatchDownloadBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 18304, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ActivityCoursePackageBatchDownloadBinding.class);
    if (proxyResult.isSupported) {
      return (ActivityCoursePackageBatchDownloadBinding) proxyResult.result;
    }
    // attachToRoot stays false so that the call returns the inflated root rather than the parent,
    // since bind needs that root as the tree to search.
    View root = inflater.inflate(LayoutIds.activity_course_package_batch_download, parent, false);
    // parent must be non-null here, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCoursePackageBatchDownloadBinding bind(@NonNull View rootView) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 18305, new Class[]{View.class}, ActivityCoursePackageBatchDownloadBinding.class);
    if (proxyResult.isSupported) {
      return (ActivityCoursePackageBatchDownloadBinding) proxyResult.result;
    }
    int id;
    // id is updated before each lookup, so after a break it holds the view that was missing, and
    // the views after it are not checked.
    missingId: {
      id = ViewIds.activity_course_package_batch_list;
      RecyclerView activityCoursePackageBatchList = ViewBindings.findChildViewById(rootView, id);
      if (activityCoursePackageBatchList == null) {
        break missingId;
      }

      id = ViewIds.activity_course_package_batch_no_data;
      ZenvetiaNoNetworkLayout activityCoursePackageBatchNoData = ViewBindings.findChildViewById(rootView, id);
      if (activityCoursePackageBatchNoData == null) {
        break missingId;
      }

      id = ViewIds.fragment_video_download_done_listview_empty;
      ImageView fragmentVideoDownloadDoneListviewEmpty = ViewBindings.findChildViewById(rootView, id);
      if (fragmentVideoDownloadDoneListviewEmpty == null) {
        break missingId;
      }

      id = ViewIds.fragment_video_download_done_listview_empty_content;
      TextView fragmentVideoDownloadDoneListviewEmptyContent = ViewBindings.findChildViewById(rootView, id);
      if (fragmentVideoDownloadDoneListviewEmptyContent == null) {
        break missingId;
      }

      id = ViewIds.ll_bottom_delete;
      LinearLayout llBottomDelete = ViewBindings.findChildViewById(rootView, id);
      if (llBottomDelete == null) {
        break missingId;
      }

      id = ViewIds.toolbar;
      // Looked up as a plain View because only its ToolbarBinding is kept.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Binding the toolbar happens partway through the checks, so it runs before tv_delete and
      // tv_select are looked up.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = ViewIds.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = ViewIds.tv_select;
      TextView tvSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvSelect == null) {
        break missingId;
      }

      // Reached only once all eight views are found; the cast requires rootView to be a
      // RelativeLayout.
      return new ActivityCoursePackageBatchDownloadBinding((RelativeLayout) rootView,
          activityCoursePackageBatchList, activityCoursePackageBatchNoData,
          fragmentVideoDownloadDoneListviewEmpty, fragmentVideoDownloadDoneListviewEmptyContent,
          llBottomDelete, binding_toolbar, tvDelete, tvSelect);
    }
    // Converts the ID of the first missing view into its resource name for the exception message,
    // using the same format as the other view bindings here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

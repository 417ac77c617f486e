/*
 * Wraps the inflated download-course layout in an object holding its root RelativeLayout and four
 * child views. Callers enter through either inflate overload, which inflates the layout and hands
 * its root to bind, or call bind on a root they already have. bind looks up the four ids in a
 * fixed order and throws for the first one missing. Each public static method first offers the
 * call to PatchProxy with the shared changeQuickRedirect and returns the proxy's result when it
 * reports the call as supported.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zhy.view.flowlayout.TagFlowLayout;

import app.resources.LayoutIds;
import app.resources.ViewIds;

public final class FragmentDownloadCourseBinding implements ViewBinding {
  /**
   * Passed to every PatchProxy.proxy call in this class; the proxy uses it to decide whether it
   * serves a call in place of the method body.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
  /**
   * The layout root, stored after bind casts it to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivDownloadEmptyPic;

  /**
   * rlDownloadEmptyView shares the RelativeLayout type with the root, but it is a separate child
   * found by its own id.
   */
  @NonNull
  public final RelativeLayout rlDownloadEmptyView;

  @NonNull
  public final RecyclerView rvDownloadCourse;

  /**
   * Typed as TagFlowLayout from the flow-layout library, so the view under type_tag_flow_layout
   * must be that class.
   */
  @NonNull
  public final TagFlowLayout typeTagFlowLayout;

  private FragmentDownloadCourseBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivDownloadEmptyPic, @NonNull RelativeLayout rlDownloadEmptyView,
      @NonNull RecyclerView rvDownloadCourse, @NonNull TagFlowLayout typeTagFlowLayout) {
    this.rootView = rootView;
    this.ivDownloadEmptyPic = ivDownloadEmptyPic;
    this.rlDownloadEmptyView = rlDownloadEmptyView;
    this.rvDownloadCourse = rvDownloadCourse;
    this.typeTagFlowLayout = typeTagFlowLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDownloadCourseBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 19027, new Class[]{LayoutInflater.class}, FragmentDownloadCourseBinding.class);
    if (patchProxyResult.isSupported) {
      return (FragmentDownloadCourseBinding)patchProxyResult.result;
    }
    // A null parent and attachToParent false leave the root detached and without parent-derived
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDownloadCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The boolean argument travels as a Byte of 1 or 0 in the argument array.
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 19028, new Class[] {LayoutInflater.class, ViewGroup.class, boolean.class}, FragmentDownloadCourseBinding.class);
    if (patchProxyResult.isSupported) {
      return (FragmentDownloadCourseBinding)patchProxyResult.result;
    }
    // Inflating with attachToRoot false returns the layout root itself even when attaching, so
    // bind always receives that root.
    View root = inflater.inflate(LayoutIds.fragment_download_course, parent, false);
    // A true attachToParent with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDownloadCourseBinding bind(@NonNull View rootView) {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 19029, new Class[] {View.class}, FragmentDownloadCourseBinding.class);
    if (patchProxyResult.isSupported) {
      return (FragmentDownloadCourseBinding)patchProxyResult.result;
    }
    // Looks up each required child view; the first one missing leaves the block with its id.
    int id;
    missingId: {
      id = ViewIds.iv_download_empty_pic;
      ImageView ivDownloadEmptyPic = ViewBindings.findChildViewById(rootView, id);
      if (ivDownloadEmptyPic == null) {
        break missingId;
      }

      id = ViewIds.rl_download_empty_view;
      RelativeLayout rlDownloadEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (rlDownloadEmptyView == null) {
        break missingId;
      }

      id = ViewIds.rv_download_course;
      RecyclerView rvDownloadCourse = ViewBindings.findChildViewById(rootView, id);
      if (rvDownloadCourse == null) {
        break missingId;
      }

      id = ViewIds.type_tag_flow_layout;
      TagFlowLayout typeTagFlowLayout = ViewBindings.findChildViewById(rootView, id);
      if (typeTagFlowLayout == null) {
        break missingId;
      }

      // All four views were found; the root must be a RelativeLayout or this cast throws
      // ClassCastException.
      return new FragmentDownloadCourseBinding((RelativeLayout) rootView, ivDownloadEmptyPic, rlDownloadEmptyView, rvDownloadCourse, typeTagFlowLayout);
    }
    // For example, if rv_download_course is missing, the first two lookups succeed, id keeps
    // ViewIds.rv_download_course, and its full resource name goes into the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

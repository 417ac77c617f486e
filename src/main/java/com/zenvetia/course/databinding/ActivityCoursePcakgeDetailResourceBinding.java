/*
 * Binds the views of one inflated layout to typed, final fields so callers reach them without
 * repeated lookups. Callers either inflate the layout through one of the two inflate overloads,
 * which end in bind, or pass an existing root straight to bind. bind looks up eight views in a
 * fixed order and builds the object only when every one is present; otherwise it throws, naming
 * the first missing id. Each static entry point first offers its call to the Robust PatchProxy,
 * and a supported result replaces the whole method body.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.databinding.ToolbarBinding;

import app.resources.LayoutIds;
import app.resources.ViewIds;

public final class ActivityCoursePcakgeDetailResourceBinding implements ViewBinding {
  /**
   * Shared hook for every PatchProxy.proxy call in this class; the proxy reads it to decide
   * whether a patched body answers the call.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView courseDetailResourceContent;

  @NonNull
  public final ImageView courseDetailResourceImage;

  @NonNull
  public final RelativeLayout coursePackageNewDetailResourceLayout;

  @NonNull
  public final ListView coursePackageNewDetailResourceListview;

  @NonNull
  public final LinearLayout llBottomDelete;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvSelect;

  /**
   * Private so that instances come only from bind, which supplies a found, non-null view for every
   * field.
   */
  private ActivityCoursePcakgeDetailResourceBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView courseDetailResourceContent, @NonNull ImageView courseDetailResourceImage,
      @NonNull RelativeLayout coursePackageNewDetailResourceLayout,
      @NonNull ListView coursePackageNewDetailResourceListview,
      @NonNull LinearLayout llBottomDelete, @NonNull ToolbarBinding toolbar,
      @NonNull TextView tvDelete, @NonNull TextView tvSelect) {
    this.rootView = rootView;
    this.courseDetailResourceContent = courseDetailResourceContent;
    this.courseDetailResourceImage = courseDetailResourceImage;
    this.coursePackageNewDetailResourceLayout = coursePackageNewDetailResourceLayout;
    this.coursePackageNewDetailResourceListview = coursePackageNewDetailResourceListview;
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
  public static ActivityCoursePcakgeDetailResourceBinding inflate(@NonNull LayoutInflater inflater) {
    // If the proxy reports isSupported, its result is returned as is and nothing below runs.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 18309, new Class[]{LayoutInflater.class}, ActivityCoursePcakgeDetailResourceBinding.class);
    if (result.isSupported) {
      return (ActivityCoursePcakgeDetailResourceBinding) result.result;
    }
    // Delegates with no parent and attachToParent false, so the returned root is detached and gets
    // no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCoursePcakgeDetailResourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte((byte) (attachToParent ? 1 : 0))}, null, changeQuickRedirect, true, 18310, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ActivityCoursePcakgeDetailResourceBinding.class);
    if (result.isSupported) {
      return (ActivityCoursePcakgeDetailResourceBinding) result.result;
    }
    // attachToRoot is always false here; a non-null parent only supplies layout params, and
    // attaching, if asked for, happens just below.
    View root = inflater.inflate(LayoutIds.activity_course_pcakge_detail_resource, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null when attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCoursePcakgeDetailResourceBinding bind(@NonNull View rootView) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 18311, new Class[]{View.class}, ActivityCoursePcakgeDetailResourceBinding.class);
    if (result.isSupported) {
      return (ActivityCoursePcakgeDetailResourceBinding) result.result;
    }
    // On leaving the block, id holds the view id that was not found.
    int id;
    // Each lookup sets id before searching, so a break leaves id naming the view just missed; for
    // example, if the content and image views exist but the layout view does not, the third break
    // leaves id at course_package_new_detail_resource_layout.
    missingId: {
      id = ViewIds.course_detail_resource_content;
      TextView courseDetailResourceContent = ViewBindings.findChildViewById(rootView, id);
      if (courseDetailResourceContent == null) {
        break missingId;
      }

      id = ViewIds.course_detail_resource_image;
      ImageView courseDetailResourceImage = ViewBindings.findChildViewById(rootView, id);
      if (courseDetailResourceImage == null) {
        break missingId;
      }

      id = ViewIds.course_package_new_detail_resource_layout;
      RelativeLayout coursePackageNewDetailResourceLayout = ViewBindings.findChildViewById(rootView, id);
      if (coursePackageNewDetailResourceLayout == null) {
        break missingId;
      }

      id = ViewIds.course_package_new_detail_resource_listview;
      ListView coursePackageNewDetailResourceListview = ViewBindings.findChildViewById(rootView, id);
      if (coursePackageNewDetailResourceListview == null) {
        break missingId;
      }

      id = ViewIds.ll_bottom_delete;
      LinearLayout llBottomDelete = ViewBindings.findChildViewById(rootView, id);
      if (llBottomDelete == null) {
        break missingId;
      }

      id = ViewIds.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is found as a plain View and wrapped in its own binding, and that binding is
      // what the toolbar field stores.
      ToolbarBinding toolbarBinding = ToolbarBinding.bind(toolbar);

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

      // Reached only when all eight lookups succeed; the cast throws ClassCastException if
      // rootView is not a RelativeLayout.
      return new ActivityCoursePcakgeDetailResourceBinding((RelativeLayout) rootView,
          courseDetailResourceContent, courseDetailResourceImage,
          coursePackageNewDetailResourceLayout, coursePackageNewDetailResourceListview,
          llBottomDelete, toolbarBinding, tvDelete, tvSelect);
    }
    // Turns the numeric id into its resource name so the exception message says which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

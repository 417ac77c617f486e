/*
 * Gives typed access to a courseware row layout: a root RelativeLayout holding an ImageView and a
 * TextView. inflate creates the view tree and bind verifies both children, in the same pattern as
 * the other bindings. Each static entry point can be answered by the patch proxy instead of its
 * own body.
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

public final class ItemViewCourseWorkDialogBinding implements ViewBinding {
  /**
   * The redirect that every PatchProxy.proxy call in this class consults.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView itemViewCoursewareDownloadbtn;

  @NonNull
  public final TextView itemViewCoursewareName;

  /**
   * Stores the three views unchanged. Only bind calls this constructor, so none of them is null.
   */
  private ItemViewCourseWorkDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView itemViewCoursewareDownloadbtn, @NonNull TextView itemViewCoursewareName) {
    this.rootView = rootView;
    this.itemViewCoursewareDownloadbtn = itemViewCoursewareDownloadbtn;
    this.itemViewCoursewareName = itemViewCoursewareName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewCourseWorkDialogBinding inflate(@NonNull LayoutInflater inflater) {
     // Returns the proxy's result instead of inflating whenever isSupported is true.
     PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 19632, new Class[]{LayoutInflater.class}, ItemViewCourseWorkDialogBinding.class);
    if (proxyResult.isSupported) {
      return (ItemViewCourseWorkDialogBinding) proxyResult.result;
    }
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewCourseWorkDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, attachToParent?(byte)1:(byte)0}, null, changeQuickRedirect, true, 19633, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ItemViewCourseWorkDialogBinding.class);
    if (proxyResult.isSupported) {
      return (ItemViewCourseWorkDialogBinding) proxyResult.result;
    }
    // attachToRoot stays false here, so the return value is the inflated root even when it is
    // later added to parent.
    View root = inflater.inflate(LayoutIds.item_view_course_work_dialog, parent, false);
    if (attachToParent) {
      // Needs a non-null parent. A null one with attachToParent true throws before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewCourseWorkDialogBinding bind(@NonNull View rootView) {
     PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 19634, new Class[]{View.class}, ItemViewCourseWorkDialogBinding.class);
    if (proxyResult.isSupported) {
      return (ItemViewCourseWorkDialogBinding) proxyResult.result;
    }

    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      // The download button is checked first, so when both children are absent the error names
      // this id.
      id = ViewIds.item_view_courseware_downloadbtn;
      ImageView itemViewCoursewareDownloadbtn = ViewBindings.findChildViewById(rootView, id);
      if (itemViewCoursewareDownloadbtn == null) {
        break missingId;
      }

      id = ViewIds.item_view_courseware_name;
      TextView itemViewCoursewareName = ViewBindings.findChildViewById(rootView, id);
      if (itemViewCoursewareName == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws a ClassCastException.
      return new ItemViewCourseWorkDialogBinding((RelativeLayout) rootView,
          itemViewCoursewareDownloadbtn, itemViewCoursewareName);
    }
    // id still holds whichever of the two lookups came back null. Its resource name goes into the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

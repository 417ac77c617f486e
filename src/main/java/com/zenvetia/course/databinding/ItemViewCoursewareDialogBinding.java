/*
 * Binds the courseware dialog row: a root RelativeLayout with a DownloadStateButton, name and type
 * text views, a type layout, and a RadioGroup with two RadioButtons. inflate builds the view tree,
 * and bind resolves seven children by id, while the layout field is taken directly from the root.
 * Every static method first lets PatchProxy answer through the shared changeQuickRedirect field. A
 * missing child makes bind throw a NullPointerException that names the child's resource.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.course.ui.Download.DownloadStateButton;

import app.resources.LayoutIds;
import app.resources.ViewIds;

public final class ItemViewCoursewareDialogBinding implements ViewBinding {
  /**
   * Shared by the three static methods; each returns early when the proxy result it gets back is
   * supported.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final DownloadStateButton itemViewCoursewareDownloadbtn;

  /**
   * Refers to the same object as rootView, because bind assigns it from the root instead of
   * searching for it.
   */
  @NonNull
  public final RelativeLayout itemViewCoursewareLayout;

  @NonNull
  public final TextView itemViewCoursewareName;

  @NonNull
  public final RelativeLayout itemViewCoursewareTypeLayout;

  @NonNull
  public final TextView itemViewCoursewareTypeText;

  @NonNull
  public final RadioButton rbCourseStatusLike;

  @NonNull
  public final RadioButton rbCourseStatusUnlike;

  @NonNull
  public final RadioGroup rgCourseLikeDiss;

  /**
   * Receives the root twice, once as rootView and once as itemViewCoursewareLayout. Both point to
   * one view.
   */
  private ItemViewCoursewareDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull DownloadStateButton itemViewCoursewareDownloadbtn,
      @NonNull RelativeLayout itemViewCoursewareLayout,
      @NonNull TextView itemViewCoursewareName,
      @NonNull RelativeLayout itemViewCoursewareTypeLayout,
      @NonNull TextView itemViewCoursewareTypeText, @NonNull RadioButton rbCourseStatusLike,
      @NonNull RadioButton rbCourseStatusUnlike, @NonNull RadioGroup rgCourseLikeDiss) {
    this.rootView = rootView;
    this.itemViewCoursewareDownloadbtn = itemViewCoursewareDownloadbtn;
    this.itemViewCoursewareLayout = itemViewCoursewareLayout;
    this.itemViewCoursewareName = itemViewCoursewareName;
    this.itemViewCoursewareTypeLayout = itemViewCoursewareTypeLayout;
    this.itemViewCoursewareTypeText = itemViewCoursewareTypeText;
    this.rbCourseStatusLike = rbCourseStatusLike;
    this.rbCourseStatusUnlike = rbCourseStatusUnlike;
    this.rgCourseLikeDiss = rgCourseLikeDiss;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewCoursewareDialogBinding inflate(@NonNull LayoutInflater inflater) {
     // If the proxy supports this call, its result is returned and the overload below is never
     // reached.
     PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 19635, new Class[]{LayoutInflater.class}, ItemViewCoursewareDialogBinding.class);
    if (proxyResult.isSupported) {
      return (ItemViewCoursewareDialogBinding) proxyResult.result;
    }
    // Delegates with a null parent and no attaching, leaving placement of the root to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewCoursewareDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, attachToParent?(byte)1:(byte)0}, null, changeQuickRedirect, true, 19636, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ItemViewCoursewareDialogBinding.class);
    if (proxyResult.isSupported) {
      return (ItemViewCoursewareDialogBinding) proxyResult.result;
    }
    // attachToRoot is false, so the inflated root, not parent, is returned and then bound.
    View root = inflater.inflate(LayoutIds.item_view_courseware_dialog, parent, false);
    if (attachToParent) {
      // attachToParent true requires a parent. With null, addView throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewCoursewareDialogBinding bind(@NonNull View rootView) {
     PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 19637, new Class[]{View.class}, ItemViewCoursewareDialogBinding.class);
    if (proxyResult.isSupported) {
      return (ItemViewCoursewareDialogBinding) proxyResult.result;
    }

    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      // The search covers children only, which is why the root's own id is not looked up like the
      // others.
      id = ViewIds.item_view_courseware_downloadbtn;
      DownloadStateButton itemViewCoursewareDownloadbtn = ViewBindings.findChildViewById(rootView, id);
      if (itemViewCoursewareDownloadbtn == null) {
        break missingId;
      }

      // The root view itself is the courseware layout.
      RelativeLayout itemViewCoursewareLayout = (RelativeLayout) rootView;

      // When the name view is absent, the cast of rootView above has already run. So a
      // non-RelativeLayout root throws a ClassCastException there, not at the return.
      id = ViewIds.item_view_courseware_name;
      TextView itemViewCoursewareName = ViewBindings.findChildViewById(rootView, id);
      if (itemViewCoursewareName == null) {
        break missingId;
      }

      id = ViewIds.item_view_courseware_type_layout;
      RelativeLayout itemViewCoursewareTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemViewCoursewareTypeLayout == null) {
        break missingId;
      }

      id = ViewIds.item_view_courseware_type_text;
      TextView itemViewCoursewareTypeText = ViewBindings.findChildViewById(rootView, id);
      if (itemViewCoursewareTypeText == null) {
        break missingId;
      }

      id = ViewIds.rb_course_status_like;
      // The two radio buttons and their group are checked separately. Each must exist on its own,
      // even if one lies inside the other.
      RadioButton rbCourseStatusLike = ViewBindings.findChildViewById(rootView, id);
      if (rbCourseStatusLike == null) {
        break missingId;
      }

      id = ViewIds.rb_course_status_unlike;
      RadioButton rbCourseStatusUnlike = ViewBindings.findChildViewById(rootView, id);
      if (rbCourseStatusUnlike == null) {
        break missingId;
      }

      id = ViewIds.rg_course_like_diss;
      // The group is looked up last, so it is named in the error only when every earlier view was
      // found.
      RadioGroup rgCourseLikeDiss = ViewBindings.findChildViewById(rootView, id);
      if (rgCourseLikeDiss == null) {
        break missingId;
      }

      // Every required view is non-null here. The root is passed both as the binding's root and as
      // the courseware layout field.
      return new ItemViewCoursewareDialogBinding((RelativeLayout) rootView,
          itemViewCoursewareDownloadbtn, itemViewCoursewareLayout, itemViewCoursewareName,
          itemViewCoursewareTypeLayout, itemViewCoursewareTypeText, rbCourseStatusLike,
          rbCourseStatusUnlike, rgCourseLikeDiss);
    }
    // This line runs only after a break, and id still holds the failed lookup, which
    // getResourceName turns into a name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps an inflated layout_my_downling view tree in an object that holds typed references to its
 * root RelativeLayout and four child views. Callers either use inflate, which inflates the tree,
 * optionally attaches it and then hands it to bind, or call bind on a tree they already have. bind
 * looks up each child by id and throws, naming the first id it cannot find. Each static entry
 * point first asks PatchProxy about the shared changeQuickRedirect and returns the proxy's result
 * when it reports isSupported.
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

public final class LayoutMyDownlingBinding implements ViewBinding {
  /**
   * Shared by all three static methods and passed to every PatchProxy.proxy call, so a proxy
   * result can stand in for any of their bodies.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Root of the bound tree; it is private and reached only through getRoot, typed as
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivDownloadEmptyPic;

  @NonNull
  public final RelativeLayout rlDownloadEmptyViewIng;

  @NonNull
  public final RecyclerView rvDownloadingCourse;

  @NonNull
  public final TagFlowLayout typeTagFlowLayout;

  private LayoutMyDownlingBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivDownloadEmptyPic, @NonNull RelativeLayout rlDownloadEmptyViewIng,
      @NonNull RecyclerView rvDownloadingCourse, @NonNull TagFlowLayout typeTagFlowLayout) {
    this.rootView = rootView;
    this.ivDownloadEmptyPic = ivDownloadEmptyPic;
    this.rlDownloadEmptyViewIng = rlDownloadEmptyViewIng;
    this.rvDownloadingCourse = rvDownloadingCourse;
    this.typeTagFlowLayout = typeTagFlowLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMyDownlingBinding inflate(@NonNull LayoutInflater inflater) {
    // The single argument goes in an Object[] with a matching Class[] so the proxy can tell this
    // overload apart; when isSupported is set, the cast result is returned unchanged.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect,
        true, 19773, new Class[]{LayoutInflater.class}, LayoutMyDownlingBinding.class);
    if (result.isSupported) {
      return (LayoutMyDownlingBinding) result.result;
    }
    // Delegates with a null parent and no attach, so the root's own layout params are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMyDownlingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The boolean is packed as a Byte of 1 or 0 so it fits the Object[] argument array beside the
    // inflater and parent.
    PatchProxyResult result = PatchProxy.proxy(
        new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null,
        changeQuickRedirect, true, 19774,
        new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
        LayoutMyDownlingBinding.class);
    if (result.isSupported) {
      return (LayoutMyDownlingBinding) result.result;
    }
    // Inflates with attachToRoot false so the call returns the layout root rather than parent, and
    // attaches by hand below; attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(LayoutIds.layout_my_downling, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMyDownlingBinding bind(@NonNull View rootView) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect,
        true, 19775, new Class[]{View.class}, LayoutMyDownlingBinding.class);
    if (result.isSupported) {
      return (LayoutMyDownlingBinding) result.result;
    }
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = ViewIds.iv_download_empty_pic;
      // findChildViewById searches the views under rootView; the order of these lookups decides
      // which id is reported when several are missing.
      ImageView ivDownloadEmptyPic = ViewBindings.findChildViewById(rootView, id);
      if (ivDownloadEmptyPic == null) {
        break missingId;
      }

      id = ViewIds.rl_download_empty_view_ing;
      RelativeLayout rlDownloadEmptyViewIng = ViewBindings.findChildViewById(rootView, id);
      if (rlDownloadEmptyViewIng == null) {
        break missingId;
      }

      id = ViewIds.rv_downloading_course;
      RecyclerView rvDownloadingCourse = ViewBindings.findChildViewById(rootView, id);
      if (rvDownloadingCourse == null) {
        break missingId;
      }

      id = ViewIds.type_tag_flow_layout;
      TagFlowLayout typeTagFlowLayout = ViewBindings.findChildViewById(rootView, id);
      if (typeTagFlowLayout == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a tree with another root type throws
      // ClassCastException even after every child was found.
      return new LayoutMyDownlingBinding((RelativeLayout) rootView, ivDownloadEmptyPic,
          rlDownloadEmptyViewIng, rvDownloadingCourse, typeTagFlowLayout);
    }
    // Turns the numeric id into its resource name, such as package:id/rv_downloading_course, for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps an inflated LinearLayout-rooted screen in an object with typed references to its empty,
 * error and loading layouts, loading image, post list and toolbar. The inflate overloads inflate
 * the layout resource, attach it only on request, and pass the root to bind. bind looks up each
 * child by id and throws a NullPointerException naming the first id it cannot find. Each static
 * entry point first calls PatchProxy.proxy and, when the result reports isSupported, returns that
 * result instead of running its own body.
 */
package com.zenvetia.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.bbs.ViewIds;
import com.zenvetia.bbs.LayoutIds;
import com.zenvetia.core.PostRecyclerView;
import com.zenvetia.core.databinding.ToolbarBinding;
import com.zenvetia.core.ui.ZenvetiaNoNetworkLayout;

public final class ActivityMyCollectionsPostBinding implements ViewBinding {
  /**
   * Static and shared; every PatchProxy.proxy call in this class passes it, and an isSupported
   * result from that call replaces the method body.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutEmpty;

  @NonNull
  public final ZenvetiaNoNetworkLayout layoutError;

  @NonNull
  public final LinearLayout layoutLoading;

  @NonNull
  public final ImageView loadingImg;

  @NonNull
  public final PostRecyclerView recyclerView;

  /**
   * Holds the binding of an included toolbar layout, not a raw view; bind builds it with
   * ToolbarBinding.bind.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  private ActivityMyCollectionsPostBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutEmpty, @NonNull ZenvetiaNoNetworkLayout layoutError,
      @NonNull LinearLayout layoutLoading, @NonNull ImageView loadingImg,
      @NonNull PostRecyclerView recyclerView, @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.layoutEmpty = layoutEmpty;
    this.layoutError = layoutError;
    this.layoutLoading = layoutLoading;
    this.loadingImg = loadingImg;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyCollectionsPostBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 7790, new Class[]{LayoutInflater.class}, ActivityMyCollectionsPostBinding.class);
    if (result.isSupported) {
      return (ActivityMyCollectionsPostBinding) result.result;
    }
    // Passes no parent and no attachment, so the root is inflated without a parent to build its
    // layout parameters from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyCollectionsPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The boolean is boxed as a Byte of 1 or 0 because the proxy takes its arguments as an Object
    // array.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 7791, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ActivityMyCollectionsPostBinding.class);
    if (result.isSupported) {
      return (ActivityMyCollectionsPostBinding) result.result;
    }
  // attachToRoot is always false here, so parent only supplies layout parameters and the attach
  // happens explicitly below; attachToParent true therefore needs a non-null parent.
  View root = inflater.inflate(LayoutIds.activity_my_collections_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyCollectionsPostBinding bind(@NonNull View rootView) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 7792, new Class[]{View.class}, ActivityMyCollectionsPostBinding.class);
    if (result.isSupported) {
      return (ActivityMyCollectionsPostBinding) result.result;
    }
    // id is written before each lookup, so a break out of the block leaves it naming the view that
    // was missing.
    int id;
    missingId: {
      id = ViewIds.layout_empty;
      LinearLayout layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }

      id = ViewIds.layout_error;
      ZenvetiaNoNetworkLayout layoutError = ViewBindings.findChildViewById(rootView, id);
      if (layoutError == null) {
        break missingId;
      }

      id = ViewIds.layout_loading;
      LinearLayout layoutLoading = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoading == null) {
        break missingId;
      }

      id = ViewIds.loading_img;
      ImageView loadingImg = ViewBindings.findChildViewById(rootView, id);
      if (loadingImg == null) {
        break missingId;
      }

      id = ViewIds.recyclerView;
      PostRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = ViewIds.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar view is wrapped in its own binding, and any failure inside ToolbarBinding.bind
      // propagates from here.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // The cast requires the supplied root to be a LinearLayout; any other view type throws
      // ClassCastException.
      return new ActivityMyCollectionsPostBinding((LinearLayout) rootView, layoutEmpty,
          layoutError, layoutLoading, loadingImg, recyclerView, binding_toolbar);
    }
    // Example: if only the recycler view is absent, id still equals ViewIds.recyclerView, and the
    // message reads "Missing required view with ID: " followed by that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

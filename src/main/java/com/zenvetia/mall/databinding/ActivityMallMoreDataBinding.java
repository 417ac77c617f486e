/*
 * Binds the "more data" activity layout to a no-data view, a RecyclerView and a shared toolbar
 * binding. inflate builds LayoutIds.activity_mall_more_data and passes the root to bind, which
 * requires all three views and throws a NullPointerException naming the first one it cannot find.
 * Each static entry point first lets PatchProxy answer the call.
 */
package com.zenvetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.databinding.ToolbarBinding;
import com.zenvetia.core.ui.ZenvetiaNoDataLayout;

import app.res3.LayoutIds;
import app.res3.ViewIds;

public final class ActivityMallMoreDataBinding implements ViewBinding {
  // Robust hot-fix hook.
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ZenvetiaNoDataLayout noData;

  @NonNull
  public final RecyclerView rvData;

  /**
   * A nested binding, because bind passes the view found under ViewIds.toolbar to
   * ToolbarBinding.bind.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  /**
   * Private, so instances exist only once bind has found every required view.
   */
  private ActivityMallMoreDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull ZenvetiaNoDataLayout noData, @NonNull RecyclerView rvData,
      @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.noData = noData;
    this.rvData = rvData;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMallMoreDataBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true,
        31034, new Class[]{LayoutInflater.class}, ActivityMallMoreDataBinding.class);
    if (result.isSupported) {
      return (ActivityMallMoreDataBinding) result.result;
    }
    // Passes a null parent and false; the returned root is not attached, and the caller must
    // attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMallMoreDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult result = PatchProxy.proxy(
        new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null,
        changeQuickRedirect, true, 31035,
        new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
        ActivityMallMoreDataBinding.class);
    if (result.isSupported) {
      return (ActivityMallMoreDataBinding) result.result;
    }
    // A non-null parent with attachToRoot false gives the root layout params from parent without
    // adding it; passing attachToParent as true needs a non-null parent, since addView is called
    // on it.
    View root = inflater.inflate(LayoutIds.activity_mall_more_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMallMoreDataBinding bind(@NonNull View rootView) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true,
        31036, new Class[]{View.class}, ActivityMallMoreDataBinding.class);
    if (result.isSupported) {
      return (ActivityMallMoreDataBinding) result.result;
    }
    // On the first required view not found, leave the block and report its id.
    int id;
    missingId: {
      // id is assigned before each lookup, so after a break it names the view that was missing;
      // with both no_data and rv_data absent, the message reports no_data.
      id = ViewIds.no_data;
      ZenvetiaNoDataLayout noData = ViewBindings.findChildViewById(rootView, id);
      if (noData == null) {
        break missingId;
      }

      id = ViewIds.rv_data;
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      id = ViewIds.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding toolbarBinding = ToolbarBinding.bind(toolbar);

      // rootView must be a ConstraintLayout for this cast to succeed, matching the type that
      // getRoot returns.
      return new ActivityMallMoreDataBinding((ConstraintLayout) rootView, noData, rvData,
          toolbarBinding);
    }
    // getResourceName gives the package:type/name form of the failing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

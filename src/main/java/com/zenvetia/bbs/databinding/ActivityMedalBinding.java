/*
 * Binds the medal activity layout to typed fields: a RelativeLayout root, a RecyclerView and a
 * nested ToolbarBinding for the included toolbar. Each inflate overload falls through to bind,
 * which checks the list first and the toolbar second. bind returns the binding only if both views
 * are present and otherwise throws with the missing view's resource name. Every public static
 * method first offers the call to the Robust PatchProxy and runs its own body only when that call
 * is unsupported.
 */
package com.zenvetia.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.bbs.LayoutIds;
import com.zenvetia.bbs.ViewIds;
import com.zenvetia.core.databinding.ToolbarBinding;

public final class ActivityMedalBinding implements ViewBinding {
  /**
   * Patch hook supplied to each PatchProxy.proxy call; no code in this class assigns it.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView medalMainList;

  @NonNull
  public final ToolbarBinding toolbar;

  private ActivityMedalBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView medalMainList, @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.medalMainList = medalMainList;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMedalBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult proxy=PatchProxy.proxy(new Object[]{inflater},null,changeQuickRedirect,true,7773,new Class[]{LayoutInflater.class},ActivityMedalBinding.class);

    if (proxy.isSupported){
      return (ActivityMedalBinding)proxy.result;
    }else {
      // Passing a null parent and false leaves the inflated view detached until the caller places
      // it.
      return inflate(inflater, null, false);
    }
  }

  @NonNull
  public static ActivityMedalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult proxy=PatchProxy.proxy(new Object[]{inflater,parent,new Byte((byte) (attachToParent?1:0))},null,changeQuickRedirect,true,7774,new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class },ActivityMedalBinding.class);

    if (proxy.isSupported){
      return (ActivityMedalBinding)proxy.result;
    }else {
      // attachToRoot is false here so the returned root is the layout's own view; the manual
      // addView then attaches it, which requires a non-null parent.
      View root = inflater.inflate(LayoutIds.activity_medal, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

  }

  @NonNull
  public static ActivityMedalBinding bind(@NonNull View rootView) {
    PatchProxyResult proxy=PatchProxy.proxy(new Object[]{rootView},null,changeQuickRedirect,true,7775,new Class[]{View.class },ActivityMedalBinding.class);

    if (proxy.isSupported){
      return (ActivityMedalBinding)proxy.result;
    }else {
      int id;
      // id is set before each lookup, so when a break exits the block it holds the missing view's
      // ID. For example, if medalMainList is absent, the message names that ID and the toolbar is
      // not searched.
      missingId:
      {
        id = ViewIds.medalMainList;
        RecyclerView medalMainList = ViewBindings.findChildViewById(rootView, id);
        if (medalMainList == null) {
          break missingId;
        }

        id = ViewIds.toolbar;
        View toolbar = ViewBindings.findChildViewById(rootView, id);
        if (toolbar == null) {
          break missingId;
        }
        // The included toolbar gets its own binding, and a failure inside that bind surfaces from
        // there.
        ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

        // Requires the layout root to be a RelativeLayout; another root type throws a
        // ClassCastException.
        return new ActivityMedalBinding((RelativeLayout) rootView, medalMainList, binding_toolbar);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

  }
}

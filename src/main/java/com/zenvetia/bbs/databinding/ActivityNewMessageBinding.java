/*
 * Holds typed references to the no-network layout and the post recycler view in a
 * LinearLayout-rooted message screen. inflate inflates the layout, attaches it to a parent only
 * when asked, and passes the root to bind. bind finds both children by id and throws a
 * NullPointerException naming the first missing one. Each static method first calls
 * PatchProxy.proxy and returns that result instead when it reports isSupported.
 */
package com.zenvetia.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.zenvetia.core.ui.ZenvetiaNoNetworkLayout;

public final class ActivityNewMessageBinding implements ViewBinding {
  public static ChangeQuickRedirect changeQuickRedirect;
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ZenvetiaNoNetworkLayout layoutNoNet;

  @NonNull
  public final PostRecyclerView recyclerView;

  /**
   * Private, so instances come only from bind, after both lookups have succeeded.
   */
  private ActivityNewMessageBinding(@NonNull LinearLayout rootView,
      @NonNull ZenvetiaNoNetworkLayout layoutNoNet, @NonNull PostRecyclerView recyclerView) {
    this.rootView = rootView;
    this.layoutNoNet = layoutNoNet;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewMessageBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 7803, new Class[]{LayoutInflater.class}, ActivityNewMessageBinding.class);
    if (result.isSupported) {
      return (ActivityNewMessageBinding) result.result;
    }
    // Passes no parent and no attachment, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 7804, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ActivityNewMessageBinding.class);
    if (result.isSupported) {
      return (ActivityNewMessageBinding) result.result;
    }
  // attachToRoot is always false; when attachToParent is true the view is added explicitly below,
  // so a null parent then fails at addView.
  View root = inflater.inflate(LayoutIds.activity_new_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewMessageBinding bind(@NonNull View rootView) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 7805, new Class[]{View.class}, ActivityNewMessageBinding.class);
    if (result.isSupported) {
      return (ActivityNewMessageBinding) result.result;
    }
    int id;
    // id is set before each lookup. Example: with layout_no_net present but recyclerView absent,
    // the second break fires and the exception names the recyclerView resource.
    missingId: {
      id = ViewIds.layout_no_net;
      ZenvetiaNoNetworkLayout layoutNoNet = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoNet == null) {
        break missingId;
      }

      id = ViewIds.recyclerView;
      PostRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new ActivityNewMessageBinding((LinearLayout) rootView, layoutNoNet, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

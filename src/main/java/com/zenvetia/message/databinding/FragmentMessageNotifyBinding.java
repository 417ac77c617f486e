/*
 * Gives typed access to the views of the fragment_message_notify layout: a PostRecyclerView, an
 * included no-data page and a ZenvetiaNoNetworkLayout under a LinearLayout root. inflate builds
 * the view tree and passes its root to bind. bind looks up each required child by id, wraps the
 * included layout in its own ListNoDataPageBinding, and fails with the resource name of the first
 * view it cannot find. Both static entry points first offer the call to PatchProxy, and a
 * supported result replaces the rest of the method.
 */
package com.zenvetia.message.databinding;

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
import com.zenvetia.core.PostRecyclerView;
import com.zenvetia.core.ui.ZenvetiaNoNetworkLayout;

import app.res2.IdRes2;
import app.res2.LayoutRes2;

public final class FragmentMessageNotifyBinding implements ViewBinding {
  /**
   * Null unless assigned from outside; every PatchProxy.proxy call in this class receives it.
   */
  public static ChangeQuickRedirect changeQuickRedirect = null;

  @NonNull
  private final LinearLayout root;

  @NonNull
  public final PostRecyclerView recyclerView;

  @NonNull
  public final ListNoDataPageBinding noDataPage;

  @NonNull
  public final ZenvetiaNoNetworkLayout noNetworkLayout;

  private FragmentMessageNotifyBinding(@NonNull LinearLayout root,
      @NonNull PostRecyclerView recyclerView, @NonNull ListNoDataPageBinding noDataPage,
      @NonNull ZenvetiaNoNetworkLayout noNetworkLayout) {
    this.root = root;
    this.recyclerView = recyclerView;
    this.noDataPage = noDataPage;
    this.noNetworkLayout = noNetworkLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentMessageNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The boolean is boxed as a Byte of 1 or 0 in the argument array, while the Class array still
    // declares Boolean.TYPE; the target is null because the method is static.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte((byte)(attachToParent ? 1 : 0))}, null, changeQuickRedirect, true, 33676, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, FragmentMessageNotifyBinding.class);
    if (result.isSupported) {
      return (FragmentMessageNotifyBinding) result.result;
    }

    // The parent is given to the inflater only for layout params and the view is added by hand
    // below, so passing true with a null parent throws at addView.
    View root = inflater.inflate(LayoutRes2.fragment_message_notify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessageNotifyBinding bind(@NonNull View rootView) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 33677, new Class[]{View.class}, FragmentMessageNotifyBinding.class);
    if (result.isSupported) {
      return (FragmentMessageNotifyBinding) result.result;
    }
    // id holds the last looked-up view id, so the error can name the missing one
    int id;
    // A missing view breaks out of this block to the error path below. Lookups run in a fixed
    // order, so when several views are missing only the earliest is reported.
    missingId: {
      id = IdRes2.msg_recycler_view;
      PostRecyclerView recyclerView = (PostRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = IdRes2.no_data_layout;
      View noDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (noDataLayout == null) {
        break missingId;
      }
      // The included view is handed to ListNoDataPageBinding.bind rather than kept as a plain
      // View.
      ListNoDataPageBinding noDataPage = ListNoDataPageBinding.bind(noDataLayout);

      id = IdRes2.notify_no_network;
      ZenvetiaNoNetworkLayout noNetworkLayout = (ZenvetiaNoNetworkLayout) ViewBindings.findChildViewById(rootView, id);
      if (noNetworkLayout == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new FragmentMessageNotifyBinding((LinearLayout) rootView, recyclerView, noDataPage,
          noNetworkLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * View binding for the fragment_ask_main layout, holding its ConstraintLayout root, a RecyclerView
 * and the no-network and no-data layouts. inflate creates the layout without attaching it,
 * optionally adds it to the parent, and hands it to bind. bind looks up the three children by id
 * in a fixed order. The first one not found aborts with a NullPointerException naming that id's
 * resource name. Each public factory first asks PatchProxy and returns its result when the call is
 * reported supported.
 */
package com.zenvetia.bbs.databinding;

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
import com.zenvetia.bbs.ViewIds;
import com.zenvetia.bbs.LayoutIds;
import com.zenvetia.core.ui.ZenvetiaNoDataLayout;
import com.zenvetia.core.ui.ZenvetiaNoNetworkWrapLayout;

public final class FragmentAskMainBinding implements ViewBinding {
  /**
   * Static redirect consulted by PatchProxy in each factory below.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView askMainItemRecv;

  @NonNull
  public final ZenvetiaNoNetworkWrapLayout errorNetwork;

  @NonNull
  public final ZenvetiaNoDataLayout noDataLayout;

  private FragmentAskMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView askMainItemRecv, @NonNull ZenvetiaNoNetworkWrapLayout errorNetwork,
      @NonNull ZenvetiaNoDataLayout noDataLayout) {
    this.rootView = rootView;
    this.askMainItemRecv = askMainItemRecv;
    this.errorNetwork = errorNetwork;
    this.noDataLayout = noDataLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAskMainBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 8092, new Class[]{LayoutInflater.class}, FragmentAskMainBinding.class);
    if (result.isSupported) {
      return (FragmentAskMainBinding) result.result;
    }
    // A null parent and false flag leave the returned root detached from any hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAskMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte((byte)(attachToParent ? 1 : 0))}, null, changeQuickRedirect, true, 8093, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, FragmentAskMainBinding.class);
    if (result.isSupported) {
      return (FragmentAskMainBinding) result.result;
    }
    // Inflating with attach false keeps the layout's own root as the returned view; attachToParent
    // true then needs a non-null parent for addView.
    View root = inflater.inflate(LayoutIds.fragment_ask_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAskMainBinding bind(@NonNull View rootView) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 8094, new Class[]{View.class}, FragmentAskMainBinding.class);
    if (result.isSupported) {
      return (FragmentAskMainBinding) result.result;
    }
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id that was
    // not found.
    missingId: {
      id = ViewIds.ask_main_item_recv;
      RecyclerView askMainItemRecv = ViewBindings.findChildViewById(rootView, id);
      if (askMainItemRecv == null) {
        break missingId;
      }

      id = ViewIds.error_network;
      ZenvetiaNoNetworkWrapLayout errorNetwork = ViewBindings.findChildViewById(rootView, id);
      if (errorNetwork == null) {
        break missingId;
      }

      id = ViewIds.no_data_layout;
      ZenvetiaNoDataLayout noDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (noDataLayout == null) {
        break missingId;
      }

      // rootView must be the layout's ConstraintLayout root, otherwise this cast throws
      // ClassCastException.
      return new FragmentAskMainBinding((ConstraintLayout) rootView, askMainItemRecv, errorNetwork,
          noDataLayout);
    }
    // getResourceName turns the numeric id into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to a PostRecyclerView and a ZenvetiaNoNetworkLayout found inside one
 * inflated layout whose root is a LinearLayout. The one-argument inflate leads through the
 * three-argument overload into bind, which finds each child by id and throws a
 * NullPointerException naming the first one missing. Every public static entry first consults
 * PatchProxy with the shared changeQuickRedirect and returns its result when isSupported is set.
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
import com.zenvetia.bbs.LayoutIds;
import com.zenvetia.bbs.ViewIds;
import com.zenvetia.core.PostRecyclerView;
import com.zenvetia.core.ui.ZenvetiaNoNetworkLayout;

public final class FragmrntSingleListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PostRecyclerView recyclerView;

  @NonNull
  public final ZenvetiaNoNetworkLayout viewNoData;

  /**
   * Private, so only bind builds it, once both children have been found.
   */
  private FragmrntSingleListBinding(@NonNull LinearLayout rootView,
      @NonNull PostRecyclerView recyclerView, @NonNull ZenvetiaNoNetworkLayout viewNoData) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.viewNoData = viewNoData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmrntSingleListBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 8215, new Class[]{LayoutInflater.class}, FragmrntSingleListBinding.class);
    if (result.isSupported) {
      return (FragmrntSingleListBinding) result.result;
    }
    // Same as passing a null parent with no attach: the returned root is detached and has no
    // container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmrntSingleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte((byte)(attachToParent ? 1 : 0))}, null, changeQuickRedirect, true, 8216, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, FragmrntSingleListBinding.class);
    if (result.isSupported) {
      return (FragmrntSingleListBinding) result.result;
    }
    // Inflated with attachToRoot false even when a parent is given; the parent only supplies
    // LayoutParams. The view is added below only when attachToParent is true, and that case needs
    // a non-null parent.
    View root = inflater.inflate(LayoutIds.fragmrnt_single_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Static hook read by all three PatchProxy calls in this class.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
  @NonNull
  public static FragmrntSingleListBinding bind(@NonNull View rootView) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 8217, new Class[]{View.class}, FragmrntSingleListBinding.class);
    if (result.isSupported) {
      return (FragmrntSingleListBinding) result.result;
    }
    int id;
    // id is set before each search, so a break leaves the missing view's id behind for the
    // message; the recycler view is checked before the no-data layout.
    missingId: {
      id = ViewIds.recyclerView;
      PostRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = ViewIds.view_no_data;
      ZenvetiaNoNetworkLayout viewNoData = ViewBindings.findChildViewById(rootView, id);
      if (viewNoData == null) {
        break missingId;
      }

      // Casting fails with a ClassCastException if rootView is not a LinearLayout.
      return new FragmrntSingleListBinding((LinearLayout) rootView, recyclerView, viewNoData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

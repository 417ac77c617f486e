/*
 * Holds typed references to the views of an inflated layout rooted in a RelativeLayout: two
 * RecyclerViews, a LinearLayout and a ZenvetiaNoNetworkLayout. inflate produces the root and
 * passes it to bind, which resolves the four children by ID and either returns the binding or
 * throws naming the first ID not found. All three static methods consult PatchProxy.proxy with
 * changeQuickRedirect first and return the proxy's result directly when it is marked supported.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.ui.ZenvetiaNoNetworkLayout;

import app.resources.ViewIds;
import app.resources.LayoutIds;

public final class CollectorClassifyFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView colDetailListClassifyChild;

  @NonNull
  public final RecyclerView colDetailListClassifyGroup;

  @NonNull
  public final LinearLayout colDetailListLayout;

  @NonNull
  public final ZenvetiaNoNetworkLayout questionEmptyView;

  private CollectorClassifyFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView colDetailListClassifyChild,
      @NonNull RecyclerView colDetailListClassifyGroup,
      @NonNull LinearLayout colDetailListLayout,
      @NonNull ZenvetiaNoNetworkLayout questionEmptyView) {
    this.rootView = rootView;
    this.colDetailListClassifyChild = colDetailListClassifyChild;
    this.colDetailListClassifyGroup = colDetailListClassifyGroup;
    this.colDetailListLayout = colDetailListLayout;
    this.questionEmptyView = questionEmptyView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Static hook passed to every PatchProxy.proxy call in this class.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  public static CollectorClassifyFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult result = PatchProxy.proxy(new Object[] { inflater }, null, changeQuickRedirect, true, 18671, new Class[]{LayoutInflater.class}, CollectorClassifyFragmentBinding.class);
    if (result.isSupported) {
      return (CollectorClassifyFragmentBinding) result.result;
    }

    // Convenience overload: null parent and false attachment, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CollectorClassifyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The proxy's argument array holds objects, so attachToParent is boxed as a Byte of 1 or 0,
    // with boolean.class recording its declared type.
    PatchProxyResult result = PatchProxy.proxy(new Object[] { inflater, parent, new Byte(attachToParent?(byte)1:(byte)0)}, null, changeQuickRedirect, true, 18672, new Class[]{LayoutInflater.class,ViewGroup.class,boolean.class}, CollectorClassifyFragmentBinding.class);
    if (result.isSupported) {
      return (CollectorClassifyFragmentBinding) result.result;
    }

    // Inflate without attaching so the returned view is the layout root, not the parent; parent,
    // if given, still shapes the layout params.
    View root = inflater.inflate(LayoutIds.collector_classify_fragment, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CollectorClassifyFragmentBinding bind(@NonNull View rootView) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 18673, new Class[]{View.class}, CollectorClassifyFragmentBinding.class);
    if (result.isSupported) {
      return (CollectorClassifyFragmentBinding) result.result;
    }

    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = ViewIds.col_detail_list_classify_child;
      RecyclerView colDetailListClassifyChild = ViewBindings.findChildViewById(rootView, id);
      // A break jumps straight past the return to the error path with id set to this lookup's ID;
      // if only the group list were absent, the child list lookup would pass and
      // col_detail_list_classify_group would be reported.
      if (colDetailListClassifyChild == null) {
        break missingId;
      }

      id = ViewIds.col_detail_list_classify_group;
      RecyclerView colDetailListClassifyGroup = ViewBindings.findChildViewById(rootView, id);
      if (colDetailListClassifyGroup == null) {
        break missingId;
      }

      id = ViewIds.col_detail_list_layout;
      LinearLayout colDetailListLayout = ViewBindings.findChildViewById(rootView, id);
      if (colDetailListLayout == null) {
        break missingId;
      }

      id = ViewIds.question_empty_view;
      // The result is cast to ZenvetiaNoNetworkLayout, so a view with this ID of another type
      // throws ClassCastException rather than reaching the missing-view path.
      ZenvetiaNoNetworkLayout questionEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (questionEmptyView == null) {
        break missingId;
      }

      // Reached only after all four views are found; the RelativeLayout cast throws
      // ClassCastException for a root of another type.
      return new CollectorClassifyFragmentBinding((RelativeLayout) rootView,
          colDetailListClassifyChild, colDetailListClassifyGroup, colDetailListLayout,
          questionEmptyView);
    }
    // Resolves the numeric id to its package:type/entry name for the message; callers see a
    // NullPointerException for a missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of the important records layout: a no_data view bound as
 * ViewImportantRecordsEmptyBinding, a ZenvetiaNoNetworkLayout, a RecyclerView, a
 * SmartRefreshLayout and a toolbar. Both inflate overloads end in bind, which finds each view by
 * id, wraps no_data and toolbar in their own bindings and passes everything to the private
 * constructor. Every static method lets PatchProxy.proxy return a result first, and a missing view
 * stops binding with a NullPointerException that names its resource.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zenvetia.core.databinding.ToolbarBinding;
import com.zenvetia.core.ui.ZenvetiaNoNetworkLayout;

import app.resources.LayoutIds;
import app.resources.ViewIds;

public final class ActivityImportantRecordsBinding implements ViewBinding {
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding that ViewImportantRecordsEmptyBinding.bind builds from the no_data view; the
   * field holds that binding, not the view.
   */
  @NonNull
  public final ViewImportantRecordsEmptyBinding noData;

  @NonNull
  public final ZenvetiaNoNetworkLayout noNet;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  /**
   * Nested binding built from the toolbar view by ToolbarBinding.bind.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  private ActivityImportantRecordsBinding(@NonNull LinearLayout rootView,
      @NonNull ViewImportantRecordsEmptyBinding noData, @NonNull ZenvetiaNoNetworkLayout noNet,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout smartRefresh,
      @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.noData = noData;
    this.noNet = noNet;
    this.recyclerView = recyclerView;
    this.smartRefresh = smartRefresh;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImportantRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    // When the proxy reports the call as supported, its result is returned and the delegation
    // below is skipped.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 18419, new Class[]{LayoutInflater.class}, ActivityImportantRecordsBinding.class);
    if (result.isSupported) {
      return (ActivityImportantRecordsBinding) result.result;
    }

    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImportantRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater,parent,new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 18420, new Class[]{LayoutInflater.class,ViewGroup.class,boolean.class}, ActivityImportantRecordsBinding.class);
    if (result.isSupported) {
      return (ActivityImportantRecordsBinding) result.result;
    }

    // The parent is passed only to supply layout parameters; attaching happens through addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(LayoutIds.activity_important_records, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImportantRecordsBinding bind(@NonNull View rootView) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 18421, new Class[]{View.class}, ActivityImportantRecordsBinding.class);
    if (result.isSupported) {
      return (ActivityImportantRecordsBinding) result.result;
    }

    // id holds the first view id that could not be found, for the error message.
    int id;
    // Each id is set before its lookup, so a break leaves id on the first missing view. The checks
    // run in this order: no_data, no_net, recyclerView, smart_refresh, toolbar.
    missingId: {
      id = ViewIds.no_data;
      View noData = ViewBindings.findChildViewById(rootView, id);
      if (noData == null) {
        break missingId;
      }
      // no_data is bound as soon as it is found, so its nested bind runs even if a later lookup
      // finds its view missing.
      ViewImportantRecordsEmptyBinding binding_noData = ViewImportantRecordsEmptyBinding.bind(noData);

      id = ViewIds.no_net;
      ZenvetiaNoNetworkLayout noNet = (ZenvetiaNoNetworkLayout) ViewBindings.findChildViewById(rootView, id);
      if (noNet == null) {
        break missingId;
      }

      id = ViewIds.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = ViewIds.smart_refresh;
      SmartRefreshLayout smartRefresh = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = ViewIds.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // Reached only after all five lookups succeeded; casting rootView to LinearLayout throws
      // ClassCastException if the bound view has another type.
      return new ActivityImportantRecordsBinding((LinearLayout) rootView, binding_noData, noNet,
          recyclerView, smartRefresh, binding_toolbar);
    }
    // Reached only by a break; the numeric id becomes its resource name in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

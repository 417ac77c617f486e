/*
 * Holds typed references to the views of the important records detail layout, whose root is a
 * RelativeLayout. It adds a keyboard_edit view bound as LayoutSoftKeyboardBinding to the no_data,
 * no_net, list, refresh and toolbar views. Both inflate overloads end in bind, which finds each
 * view by id in a fixed order, builds the three nested bindings and passes all of them to the
 * private constructor. Every static method lets PatchProxy.proxy return a result first, and the
 * first missing view stops binding with a NullPointerException that names its resource.
 */
package com.zenvetia.course.databinding;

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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zenvetia.core.databinding.ToolbarBinding;
import com.zenvetia.core.ui.ZenvetiaNoNetworkLayout;

import app.resources.LayoutIds;
import app.resources.ViewIds;

public final class ActivityImportantRecordsDetailBinding implements ViewBinding {
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * The RelativeLayout root; bind casts its argument to this type and getRoot returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Nested binding that LayoutSoftKeyboardBinding.bind builds from the keyboard_edit view.
   */
  @NonNull
  public final LayoutSoftKeyboardBinding keyboardEdit;

  @NonNull
  public final ViewImportantRecordsEmptyBinding noData;

  @NonNull
  public final ZenvetiaNoNetworkLayout noNet;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final ToolbarBinding toolbar;

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private ActivityImportantRecordsDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutSoftKeyboardBinding keyboardEdit,
      @NonNull ViewImportantRecordsEmptyBinding noData, @NonNull ZenvetiaNoNetworkLayout noNet,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout smartRefresh,
      @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.keyboardEdit = keyboardEdit;
    this.noData = noData;
    this.noNet = noNet;
    this.recyclerView = recyclerView;
    this.smartRefresh = smartRefresh;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImportantRecordsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // When the proxy reports the call as supported, its result is returned; otherwise this
    // delegates with a null parent and no attaching.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 18422, new Class[]{LayoutInflater.class}, ActivityImportantRecordsDetailBinding.class);
    if (result.isSupported) {
      return (ActivityImportantRecordsDetailBinding) result.result;
    }

    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImportantRecordsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater,parent,new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 18423, new Class[]{LayoutInflater.class,ViewGroup.class,boolean.class}, ActivityImportantRecordsDetailBinding.class);
    if (result.isSupported) {
      return (ActivityImportantRecordsDetailBinding) result.result;
    }

    // Inflates without attaching so the inflated view is returned. If attachToParent is true, it
    // is added to the parent afterward, and the parent must then be non-null.
    View root = inflater.inflate(LayoutIds.activity_important_records_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImportantRecordsDetailBinding bind(@NonNull View rootView) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 18424, new Class[]{View.class}, ActivityImportantRecordsDetailBinding.class);
    if (result.isSupported) {
      return (ActivityImportantRecordsDetailBinding) result.result;
    }

    // id holds the first view id that could not be found, for the error message.
    int id;
    // Lookups run as keyboard_edit, no_data, no_net, recyclerView, smart_refresh, toolbar. id is
    // set before each one, so if recyclerView is the first absent view, the exception names
    // recyclerView even though the two nested bindings before it were already built.
    missingId: {
      id = ViewIds.keyboard_edit;
      View keyboardEdit = ViewBindings.findChildViewById(rootView, id);
      if (keyboardEdit == null) {
        break missingId;
      }
      // Bound right after the lookup; this binding is built even if a later lookup fails and the
      // method throws.
      LayoutSoftKeyboardBinding binding_keyboardEdit = LayoutSoftKeyboardBinding.bind(keyboardEdit);

      id = ViewIds.no_data;
      View noData = ViewBindings.findChildViewById(rootView, id);
      if (noData == null) {
        break missingId;
      }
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

      // Reached only when all six lookups succeeded; casting rootView to RelativeLayout throws
      // ClassCastException for any other root type.
      return new ActivityImportantRecordsDetailBinding((RelativeLayout) rootView,
          binding_keyboardEdit, binding_noData, noNet, recyclerView, smartRefresh, binding_toolbar);
    }
    // Runs only after a break; the numeric id becomes its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

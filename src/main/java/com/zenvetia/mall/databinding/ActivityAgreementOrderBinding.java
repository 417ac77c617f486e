/*
 * Binds the agreement-order screen layout. inflate loads the layout and passes the root view to
 * bind. bind looks up the web view, the confirm button, the no-network layout and the included
 * toolbar by ID, and wraps them in one holder with final fields. Each static method first offers
 * the call to PatchProxy and returns that result when the call is marked supported. A missing view
 * makes bind throw a NullPointerException naming its ID.
 */
package com.zenvetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.databinding.ToolbarBinding;
import com.zenvetia.core.ui.ZenvetiaNoNetworkLayout;

import app.res3.LayoutIds;
import app.res3.ViewIds;

public final class ActivityAgreementOrderBinding implements ViewBinding {

  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final WebView agreementContent;

  @NonNull
  public final Button confirm;

  @NonNull
  public final ZenvetiaNoNetworkLayout errorView;

  /**
   * This is a nested binding built by ToolbarBinding.bind on the toolbar view, not a raw view.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  private ActivityAgreementOrderBinding(@NonNull RelativeLayout rootView,
      @NonNull WebView agreementContent, @NonNull Button confirm,
      @NonNull ZenvetiaNoNetworkLayout errorView, @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.agreementContent = agreementContent;
    this.confirm = confirm;
    this.errorView = errorView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAgreementOrderBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult patchProxyResult =
        PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 30968, new Class[]{LayoutInflater.class}, ActivityAgreementOrderBinding.class);
    if (patchProxyResult.isSupported) {
      return (ActivityAgreementOrderBinding) patchProxyResult.result;
    }
    // Delegates with a null parent and no attach, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAgreementOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult patchProxyResult =
        PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 30969, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ActivityAgreementOrderBinding.class);
    if (patchProxyResult.isSupported) {
      return (ActivityAgreementOrderBinding) patchProxyResult.result;
    }
    // The view is inflated unattached and then added by hand, so the returned root is the layout's
    // own RelativeLayout in both cases. A non-null parent is required when attachToParent is true.
    View root = inflater.inflate(LayoutIds.activity_agreement_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAgreementOrderBinding bind(@NonNull View rootView) {
    PatchProxyResult patchProxyResult =
        PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 30970, new Class[]{View.class}, ActivityAgreementOrderBinding.class);
    if (patchProxyResult.isSupported) {
      return (ActivityAgreementOrderBinding) patchProxyResult.result;
    }
    int id;
    // Each lookup breaks out of this labeled block on null, which skips the return and falls
    // through to the throw. id keeps the value that failed.
    missingId: {
      id = ViewIds.agreementContent;
      WebView agreementContent = ViewBindings.findChildViewById(rootView, id);
      if (agreementContent == null) {
        break missingId;
      }

      id = ViewIds.confirm;
      Button confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = ViewIds.errorView;
      ZenvetiaNoNetworkLayout errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = ViewIds.toolbar;
      // The toolbar is found as a plain View because it is an included layout, then wrapped in its
      // own binding.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // The cast assumes the layout root is a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new ActivityAgreementOrderBinding((RelativeLayout) rootView, agreementContent,
          confirm, errorView, binding_toolbar);
    }
    // For example, a missing confirm button gives "Missing required view with ID: " followed by
    // the full resource name that getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the views of LayoutIds.activity_market: a LinearLayout root holding a WebView and an
 * included toolbar layout. The inflate methods inflate that layout and pass its root to bind. bind
 * finds both children by id, throws with the name of the first one missing, and wraps the toolbar
 * view in a ToolbarBinding. Each static method first tries PatchProxy with changeQuickRedirect and
 * returns that result when isSupported is set.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.databinding.ToolbarBinding;

import app.resources.LayoutIds;
import app.resources.ViewIds;

public final class ActivityMarketBinding implements ViewBinding {
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WebView marketWebView;

  /**
   * Holds a ToolbarBinding rather than the toolbar View, so the toolbar's own children are reached
   * through it.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  private ActivityMarketBinding(@NonNull LinearLayout rootView, @NonNull WebView marketWebView,
      @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.marketWebView = marketWebView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMarketBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect,
        true, 18458, new Class[]{LayoutInflater.class}, ActivityMarketBinding.class);
    if (result.isSupported) {
      return (ActivityMarketBinding) result.result;
    }
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult result = PatchProxy.proxy(
        new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null,
        changeQuickRedirect, true, 18459,
        new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
        ActivityMarketBinding.class);
    if (result.isSupported) {
      return (ActivityMarketBinding) result.result;
    }
    // Inflated with attachToRoot false, so the returned view is the layout root; the parent, if
    // given, only supplies its layout params.
    View root = inflater.inflate(LayoutIds.activity_market, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMarketBinding bind(@NonNull View rootView) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect,
        true, 18460, new Class[]{View.class}, ActivityMarketBinding.class);
    if (result.isSupported) {
      return (ActivityMarketBinding) result.result;
    }
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = ViewIds.market_webView;
      WebView marketWebView = ViewBindings.findChildViewById(rootView, id);
      if (marketWebView == null) {
        break missingId;
      }

      id = ViewIds.toolbar;
      // Typed as View because only its presence is checked here; ToolbarBinding.bind receives it
      // next.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs only after both lookups succeed, so ToolbarBinding.bind never receives null from this
      // method.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      return new ActivityMarketBinding((LinearLayout) rootView, marketWebView, binding_toolbar);
    }
    // Reached only through break, with id still holding market_webView or toolbar, whichever was
    // missing first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

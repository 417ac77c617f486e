/*
 * Inflates or wraps the advice-screen layout, whose root is a RelativeLayout, and exposes its
 * children as typed fields, with the toolbar held as a nested binding. inflate calls
 * inflateWithParent with a null parent; that method inflates, attaches only on request, and hands
 * the root to bind. bind resolves the ids in a fixed order and constructs the binding only when
 * every one resolves; otherwise it throws, naming the first missing id. Each factory first offers
 * its call to PatchProxy through changeQuickRedirect and returns the proxied result when it is
 * supported.
 */
package com.zenvetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.app.R;
import com.zenvetia.core.databinding.ToolbarBinding;
import com.zenvetia.core.ui.ZenvetiaNoNetworkLayout;

/**
 * Binding for R.layout.activity_zenvetia_advice with a RelativeLayout root. All seven child views
 * and the toolbar are required.
 */
@SuppressWarnings("ALL")
public final class ActivityZenvetiaAdviceBinding implements ViewBinding {
  /**
   * Handed to PatchProxy.proxy by inflate, inflateWithParent and bind; a call runs its own body
   * only when the proxy result does not report isSupported.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout adviceContentLayout;

  @NonNull
  public final TabLayout adviceTitleTabs;

  @NonNull
  public final ZenvetiaNoNetworkLayout emptyView;

  @NonNull
  public final NestedScrollView adviceScrollView;

  /**
   * A ToolbarBinding wrapping the view found under the toolbar id, rather than the raw view.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView adviceSubmitText;

  /**
   * Typed as a plain View, so a view of any class under view_space satisfies the lookup.
   */
  @NonNull
  public final View spaceView;

  private ActivityZenvetiaAdviceBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout adviceContentLayout, @NonNull TabLayout adviceTitleTabs,
      @NonNull ZenvetiaNoNetworkLayout emptyView, @NonNull NestedScrollView adviceScrollView,
      @NonNull ToolbarBinding toolbar, @NonNull TextView adviceSubmitText,
      @NonNull View spaceView) {
    this.rootView = rootView;
    this.adviceContentLayout = adviceContentLayout;
    this.adviceTitleTabs = adviceTitleTabs;
    this.emptyView = emptyView;
    this.adviceScrollView = adviceScrollView;
    this.toolbar = toolbar;
    this.adviceSubmitText = adviceSubmitText;
    this.spaceView = spaceView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityZenvetiaAdviceBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult proxyResult =  PatchProxy.proxy(new Object[]{inflater}, null,changeQuickRedirect,true,640, new Class[]{LayoutInflater.class},ActivityZenvetiaAdviceBinding.class);
    if(proxyResult.isSupported){
      return (ActivityZenvetiaAdviceBinding)proxyResult.result;
    }
    // A null parent means the root gets no container layout params and is never attached.
    return inflateWithParent(inflater, null, false);
  }

  @NonNull
  public static ActivityZenvetiaAdviceBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult proxyResult =  PatchProxy.proxy(new Object[]{inflater,parent, new Byte(attachToParent?(byte)1:(byte)0)}, null,changeQuickRedirect,true,641, new Class[]{LayoutInflater.class, ViewGroup.class,boolean.class},ActivityZenvetiaAdviceBinding.class);
    if(proxyResult.isSupported){
      return (ActivityZenvetiaAdviceBinding)proxyResult.result;
    }
    // attachToRoot is false so the parent only supplies layout params; attaching happens on the
    // next line when requested.
    View root = inflater.inflate(R.layout.activity_zenvetia_advice, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZenvetiaAdviceBinding bind(@NonNull View rootView) {
    PatchProxyResult proxyResult =  PatchProxy.proxy(new Object[]{rootView}, null,changeQuickRedirect,true,642, new Class[]{View.class},ActivityZenvetiaAdviceBinding.class);
    if(proxyResult.isSupported){
      return (ActivityZenvetiaAdviceBinding)proxyResult.result;
    }
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A null from any lookup breaks out with id left at that lookup's id. For example, if
    // advice_content, advice_title and empty_view resolve but nest_advice does not, the message
    // names nest_advice.
    missingId: {
      id = R.ViewIds.advice_content;
      FrameLayout adviceContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (adviceContentLayout == null) {
        break missingId;
      }

      id = R.ViewIds.advice_title;
      TabLayout adviceTitleTabs = ViewBindings.findChildViewById(rootView, id);
      if (adviceTitleTabs == null) {
        break missingId;
      }

      id = R.ViewIds.empty_view;
      // The result is assigned to a ZenvetiaNoNetworkLayout local, so a view of an unrelated class
      // under empty_view throws ClassCastException here instead of breaking out.
      ZenvetiaNoNetworkLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.ViewIds.nest_advice;
      NestedScrollView adviceScrollView = ViewBindings.findChildViewById(rootView, id);
      if (adviceScrollView == null) {
        break missingId;
      }

      id = R.ViewIds.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is wrapped before tv_advice_submit and view_space are looked up.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.ViewIds.tv_advice_submit;
      TextView adviceSubmitText = ViewBindings.findChildViewById(rootView, id);
      if (adviceSubmitText == null) {
        break missingId;
      }

      id = R.ViewIds.view_space;
      View spaceView = ViewBindings.findChildViewById(rootView, id);
      if (spaceView == null) {
        break missingId;
      }

      // Casting the root to RelativeLayout throws ClassCastException if the layout root is some
      // other type.
      return new ActivityZenvetiaAdviceBinding((RelativeLayout) rootView, adviceContentLayout,
          adviceTitleTabs, emptyView, adviceScrollView, binding_toolbar, adviceSubmitText,
          spaceView);
    }
    // The exception carries the resource name of the first id that failed to resolve.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Inflates or wraps the amount-record layout and exposes its single FrameLayout child beside a
 * LinearLayout root. inflate calls inflateWithParent with no parent, which inflates, attaches only
 * on request, and calls bind; bind builds the binding only when the child is found and otherwise
 * throws, naming the id. Each factory first offers its call to PatchProxy through
 * changeQuickRedirect and returns the proxied result when it is supported.
 */
package com.zenvetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.app.R;

/**
 * Binding for R.layout.activity_zenvetia_amount_record: a LinearLayout root with one required
 * FrameLayout.
 */
@SuppressWarnings("ALL")
public final class ActivityZenvetiaAmountRecordBinding implements ViewBinding {
  /**
   * Passed to every PatchProxy.proxy call here; a factory returns the proxied result only when it
   * reports isSupported.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Returned by getRoot, and typed LinearLayout because bind casts the root to it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout contentLayout;

  private ActivityZenvetiaAmountRecordBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout contentLayout) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityZenvetiaAmountRecordBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult proxyResult =  PatchProxy.proxy(new Object[]{inflater}, null,changeQuickRedirect,true,643, new Class[]{LayoutInflater.class},ActivityZenvetiaAmountRecordBinding.class);
    if(proxyResult.isSupported){
      return (ActivityZenvetiaAmountRecordBinding)proxyResult.result;
    }
    // With a null parent and false, nothing is attached and the root gets no container layout
    // params.
    return inflateWithParent(inflater, null, false);
  }

  @NonNull
  public static ActivityZenvetiaAmountRecordBinding inflateWithParent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult proxyResult =  PatchProxy.proxy(new Object[]{inflater,parent, new Byte(attachToParent?(byte)1:(byte)0)}, null,changeQuickRedirect,true,644, new Class[]{LayoutInflater.class, ViewGroup.class,boolean.class},ActivityZenvetiaAmountRecordBinding.class);
    if(proxyResult.isSupported){
      return (ActivityZenvetiaAmountRecordBinding)proxyResult.result;
    }
    // attachToRoot is false so the parent, when given, only supplies layout params; the next step
    // attaches if asked.
    View root = inflater.inflate(R.layout.activity_zenvetia_amount_record, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZenvetiaAmountRecordBinding bind(@NonNull View rootView) {
    PatchProxyResult proxyResult =  PatchProxy.proxy(new Object[]{rootView}, null,changeQuickRedirect,true,645, new Class[]{View.class},ActivityZenvetiaAmountRecordBinding.class);
    if(proxyResult.isSupported){
      return (ActivityZenvetiaAmountRecordBinding)proxyResult.result;
    }
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // With only one lookup, a break here always leaves id as the layout id, so the message names
    // that id.
    missingId: {
      id = R.ViewIds.layout;
      FrameLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException at this cast.
      return new ActivityZenvetiaAmountRecordBinding((LinearLayout) rootView, contentLayout);
    }
    // getResourceName builds the readable id name used in the thrown message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the time list item layout as typed fields: a RelativeLayout root holding an option image,
 * two LinearLayouts, a RecyclerView, a warning TextView and a shadow view. Both inflate overloads
 * finish in bind, which finds each child by id and builds the binding only when all six are
 * present. Each static method first gives PatchProxy.proxy a chance to return the result, and uses
 * it when isSupported is true.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.resources.LayoutIds;
import app.resources.ViewIds;

public final class ItemTimeListBinding implements ViewBinding {
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivTimeOption;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llItemTime;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvTimeWarning;

  @NonNull
  public final View viewShadow;

  private ItemTimeListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivTimeOption,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llItemTime,
      @NonNull RecyclerView rvList, @NonNull TextView tvTimeWarning, @NonNull View viewShadow) {
    this.rootView = rootView;
    this.ivTimeOption = ivTimeOption;
    this.llContent = llContent;
    this.llItemTime = llItemTime;
    this.rvList = rvList;
    this.tvTimeWarning = tvTimeWarning;
    this.viewShadow = viewShadow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTimeListBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 19565, new Class[]{LayoutInflater.class}, ItemTimeListBinding.class);
    if (proxyResult.isSupported) {
      return (ItemTimeListBinding) proxyResult.result;
    }
    // With no parent, the root gets no layout params from a parent and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTimeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 19566, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ItemTimeListBinding.class);
    if (proxyResult.isSupported) {
      return (ItemTimeListBinding) proxyResult.result;
    }
    // Inflated with attach false so the returned view is the layout root that bind expects, not
    // the parent; addView then attaches it, so parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(LayoutIds.item_time_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTimeListBinding bind(@NonNull View rootView) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 19567, new Class[]{View.class}, ItemTimeListBinding.class);
    if (proxyResult.isSupported) {
      return (ItemTimeListBinding) proxyResult.result;
    }
    int id;
    // Lookups run in a fixed order, and the first missing view breaks out with id still naming it;
    // views after it are not checked. Example: if rv_list is absent, the message names the rv_list
    // resource even when tv_time_warning is also missing.
    missingId: {
      id = ViewIds.iv_time_option;
      ImageView ivTimeOption = ViewBindings.findChildViewById(rootView, id);
      if (ivTimeOption == null) {
        break missingId;
      }

      id = ViewIds.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = ViewIds.ll_item_time;
      LinearLayout llItemTime = ViewBindings.findChildViewById(rootView, id);
      if (llItemTime == null) {
        break missingId;
      }

      id = ViewIds.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = ViewIds.tv_time_warning;
      TextView tvTimeWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeWarning == null) {
        break missingId;
      }

      id = ViewIds.view_shadow;
      View viewShadow = ViewBindings.findChildViewById(rootView, id);
      if (viewShadow == null) {
        break missingId;
      }

      // The root itself is cast, not looked up; a root other than a RelativeLayout throws
      // ClassCastException here.
      return new ItemTimeListBinding((RelativeLayout) rootView, ivTimeOption, llContent, llItemTime,
          rvList, tvTimeWarning, viewShadow);
    }
    // getResourceName turns the failing id into its resource name for the message, and the error
    // is raised as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the five views of a footer layout whose root is a RelativeLayout, with no
 * nested bindings. inflate inflates the layout resource, optionally attaches it, and passes the
 * root to bind. bind checks each required child by id and constructs the instance only when all
 * are present. Every static method first offers its call to PatchProxy with changeQuickRedirect,
 * and returns the proxy's result when it reports the call as supported.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.resources.LayoutIds;
import app.resources.ViewIds;

/**
 * The constructor is private, so bind is the only place instances are created, and no field is set
 * until its view has been found.
 */
public final class MyDownloadFooterBinding implements ViewBinding {
  @NonNull
private final RelativeLayout rootView;
  @NonNull
public final ImageView ivGotoItemMyDownload;
  @NonNull
public final ImageView ivIconItemMyDownload;
  @NonNull
public final ImageView ivSelectMyDownload;
  @NonNull
public final TextView tvDescribeItemMyDownload;
  @NonNull
public final TextView tvNameItemMyDownload;
  private MyDownloadFooterBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivGotoItemMyDownload, @NonNull ImageView ivIconItemMyDownload,
      @NonNull ImageView ivSelectMyDownload, @NonNull TextView tvDescribeItemMyDownload,
      @NonNull TextView tvNameItemMyDownload) {
    this.rootView = rootView;
    this.ivGotoItemMyDownload = ivGotoItemMyDownload;
    this.ivIconItemMyDownload = ivIconItemMyDownload;
    this.ivSelectMyDownload = ivSelectMyDownload;
    this.tvDescribeItemMyDownload = tvDescribeItemMyDownload;
    this.tvNameItemMyDownload = tvNameItemMyDownload;
  }
  /**
   * Static and shared by all the static methods, which pass it to PatchProxy.proxy. Nothing in
   * this class assigns it.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
  @NonNull
  public static MyDownloadFooterBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult proxyResult =    PatchProxy  .proxy(new Object[] { inflater }, null, changeQuickRedirect, true, 19863,  new Class[] { LayoutInflater.class }, MyDownloadFooterBinding.class);
  if (proxyResult.isSupported)  return  (MyDownloadFooterBinding) proxyResult.result;
    // Same as the three-argument form with no parent and no attaching, so the root gets no layout
    // params from a parent.
    return inflate(inflater, null, false);
  }
  @NonNull
  public static MyDownloadFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The boolean is placed in the argument array as a Byte, 1 for true or 0 for false, next to a
    // class array that names boolean.class.
    PatchProxyResult proxyResult =    PatchProxy  .proxy(new Object[] { inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0) }, null, changeQuickRedirect, true, 19864,  new Class[] { LayoutInflater.class, ViewGroup.class,     boolean.class }, MyDownloadFooterBinding.class);
  if (proxyResult.isSupported)  return  (MyDownloadFooterBinding) proxyResult.result;
    // attachToRoot is false here, so root is the inflated layout itself, and attaching is done by
    // hand below. A true flag with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(LayoutIds.my_download_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
  @NonNull
  public static MyDownloadFooterBinding bind(@NonNull View rootView) {
    PatchProxyResult proxyResult =    PatchProxy  .proxy(new Object[] { rootView }, null, changeQuickRedirect, true, 19865,  new Class[] { View.class }, MyDownloadFooterBinding.class);
  if (proxyResult.isSupported)  return  (MyDownloadFooterBinding) proxyResult.result;
    // A failed lookup breaks out with the id of the missing view.
    int id;
    // Lookups run in a fixed order and stop at the first failure. For example, if
    // iv_select_my_download is absent, id keeps that value, the two TextView ids are never
    // searched, and the message names iv_select_my_download.
    missingId: {
      id = ViewIds.iv_goto_item_my_download;
      ImageView ivGotoItemMyDownload = ViewBindings.findChildViewById(rootView, id);
      if (ivGotoItemMyDownload == null) {
        break missingId;
      }

      id = ViewIds.iv_icon_item_my_download;
      ImageView ivIconItemMyDownload = ViewBindings.findChildViewById(rootView, id);
      if (ivIconItemMyDownload == null) {
        break missingId;
      }

      id = ViewIds.iv_select_my_download;
      ImageView ivSelectMyDownload = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectMyDownload == null) {
        break missingId;
      }

      id = ViewIds.tv_describe_item_my_download;
      TextView tvDescribeItemMyDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvDescribeItemMyDownload == null) {
        break missingId;
      }

      id = ViewIds.tv_name_item_my_download;
      TextView tvNameItemMyDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvNameItemMyDownload == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed.
      return new MyDownloadFooterBinding((RelativeLayout) rootView, ivGotoItemMyDownload,
          ivIconItemMyDownload, ivSelectMyDownload, tvDescribeItemMyDownload, tvNameItemMyDownload);
    }
    // getResourceName gives the package:type/entry form, and itself throws
    // Resources.NotFoundException for an id it does not know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

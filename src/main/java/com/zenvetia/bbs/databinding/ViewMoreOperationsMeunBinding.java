/*
 * Binds the view_more_operations_meun layout, a LinearLayout root with one LinearLayout and six
 * TextView entries, to a holder with a public field per view. Both inflate overloads finish in
 * bind, which looks the seven views up by id in a fixed order and either builds the holder or
 * throws NullPointerException naming the first id not found. Each static entry first calls
 * PatchProxy.proxy with its arguments and parameter types and returns that result when isSupported
 * is true.
 */
package com.zenvetia.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.bbs.LayoutIds;
import com.zenvetia.bbs.ViewIds;

public final class ViewMoreOperationsMeunBinding implements ViewBinding {
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout viewMoreCanel;

  @NonNull
  public final TextView viewMoreCollection;

  @NonNull
  public final TextView viewMoreDeletePost;

  @NonNull
  public final TextView viewMoreOnlyPoster;

  @NonNull
  public final TextView viewMoreReport;

  @NonNull
  public final TextView viewMoreShare;

  @NonNull
  public final TextView viewMoreSortRule;

  private ViewMoreOperationsMeunBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout viewMoreCanel, @NonNull TextView viewMoreCollection,
      @NonNull TextView viewMoreDeletePost, @NonNull TextView viewMoreOnlyPoster,
      @NonNull TextView viewMoreReport, @NonNull TextView viewMoreShare,
      @NonNull TextView viewMoreSortRule) {
    this.rootView = rootView;
    this.viewMoreCanel = viewMoreCanel;
    this.viewMoreCollection = viewMoreCollection;
    this.viewMoreDeletePost = viewMoreDeletePost;
    this.viewMoreOnlyPoster = viewMoreOnlyPoster;
    this.viewMoreReport = viewMoreReport;
    this.viewMoreShare = viewMoreShare;
    this.viewMoreSortRule = viewMoreSortRule;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMoreOperationsMeunBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[] {  inflater }, null, changeQuickRedirect,true, 8998, new Class[] { LayoutInflater.class }, ViewMoreOperationsMeunBinding.class);
    if(patchProxyResult.isSupported)
     return (ViewMoreOperationsMeunBinding)patchProxyResult.result;
    // Falls through to the three-argument form with no parent and no attach when the proxy does
    // not take the call.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMoreOperationsMeunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The boolean is sent to PatchProxy.proxy as a Byte of 1 or 0, with Boolean.TYPE as its
    // declared type.
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[] {  inflater,  parent,  new Byte((byte) (attachToParent ? 1 : 0)) }, null, changeQuickRedirect,true, 8999, new Class[] { LayoutInflater.class, ViewGroup.class, Boolean.TYPE }, ViewMoreOperationsMeunBinding.class);
    if(patchProxyResult.isSupported)
     return (ViewMoreOperationsMeunBinding)patchProxyResult.result;

    // The parent only shapes layout params during inflation; the explicit addView below attaches,
    // so attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(LayoutIds.view_more_operations_meun, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMoreOperationsMeunBinding bind(@NonNull View rootView) {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[] {  rootView }, null, changeQuickRedirect,true, 9000, new Class[] { View.class }, ViewMoreOperationsMeunBinding.class);
    if(patchProxyResult.isSupported)
     return (ViewMoreOperationsMeunBinding)patchProxyResult.result;
    // Breaks out with the id of the first missing view.
    int id;
    // id is set before each lookup and a null result breaks out at once, so later views are never
    // searched. For example, if view_more_collection and view_more_report are both missing, the
    // collection id is reported, because it is checked second and the loop stops there.
    missingId: {
      id = ViewIds.view_more_canel;
      LinearLayout viewMoreCanel = ViewBindings.findChildViewById(rootView, id);
      if (viewMoreCanel == null) {
        break missingId;
      }

      id = ViewIds.view_more_collection;
      TextView viewMoreCollection = ViewBindings.findChildViewById(rootView, id);
      if (viewMoreCollection == null) {
        break missingId;
      }

      id = ViewIds.view_more_delete_post;
      TextView viewMoreDeletePost = ViewBindings.findChildViewById(rootView, id);
      if (viewMoreDeletePost == null) {
        break missingId;
      }

      id = ViewIds.view_more_only_poster;
      TextView viewMoreOnlyPoster = ViewBindings.findChildViewById(rootView, id);
      if (viewMoreOnlyPoster == null) {
        break missingId;
      }

      id = ViewIds.view_more_report;
      TextView viewMoreReport = ViewBindings.findChildViewById(rootView, id);
      if (viewMoreReport == null) {
        break missingId;
      }

      id = ViewIds.view_more_share;
      TextView viewMoreShare = ViewBindings.findChildViewById(rootView, id);
      if (viewMoreShare == null) {
        break missingId;
      }

      id = ViewIds.view_more_sort_rule;
      TextView viewMoreSortRule = ViewBindings.findChildViewById(rootView, id);
      if (viewMoreSortRule == null) {
        break missingId;
      }

      // Found views are passed in constructor parameter order, which is also the lookup order; the
      // cast needs the root to be a LinearLayout, or ClassCastException is thrown.
      return new ViewMoreOperationsMeunBinding((LinearLayout) rootView, viewMoreCanel,
          viewMoreCollection, viewMoreDeletePost, viewMoreOnlyPoster, viewMoreReport, viewMoreShare,
          viewMoreSortRule);
    }
    // Reached only through a break, so id is the one whose lookup returned null; its resource name
    // is put into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the views of a dialog layout with a LinearLayout root, a cancel container
 * and two text views. inflate builds the view tree and passes it to bind. bind looks each required
 * child up by id in a fixed order and fails fast with the resource name of the first one missing.
 * Public entry points first offer the call to PatchProxy and return its result when the call is
 * handled there.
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

public final class HeaderviewHomepageFocusCloseDialogBinding implements ViewBinding {
  public static ChangeQuickRedirect changeQuickRedirect;
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llCloseCanel;

  @NonNull
  public final TextView viewCloseContentBad;

  @NonNull
  public final TextView viewCloseNoInteresting;

  /**
   * Private, so instances come only from bind, after all three views were found.
   */
  private HeaderviewHomepageFocusCloseDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llCloseCanel, @NonNull TextView viewCloseContentBad,
      @NonNull TextView viewCloseNoInteresting) {
    this.rootView = rootView;
    this.llCloseCanel = llCloseCanel;
    this.viewCloseContentBad = viewCloseContentBad;
    this.viewCloseNoInteresting = viewCloseNoInteresting;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderviewHomepageFocusCloseDialogBinding bind(@NonNull View rootView) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 8262, new Class[]{View.class}, HeaderviewHomepageFocusCloseDialogBinding.class);
    if (result.isSupported) {
      return (HeaderviewHomepageFocusCloseDialogBinding) result.result;
    }
    // id holds the last looked-up view id, so a missing view can be reported by name
    int id = ViewIds.ll_close_canel;
    // Lookups run in a fixed order (ll_close_canel, view_close_content_bad,
    // view_close_no_interesting), each only after the previous one succeeded.
    LinearLayout llCloseCanel = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
    if (llCloseCanel != null) {
      id = ViewIds.view_close_content_bad;
      TextView viewCloseContentBad = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (viewCloseContentBad != null) {
        id = ViewIds.view_close_no_interesting;
        TextView viewCloseNoInteresting = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (viewCloseNoInteresting != null) {
          // The root cast requires bind to receive a LinearLayout; any other view type throws
          // ClassCastException here.
          return new HeaderviewHomepageFocusCloseDialogBinding((LinearLayout) rootView, llCloseCanel,
              viewCloseContentBad, viewCloseNoInteresting);
        }
      }
    }
    // Reached only on a failed lookup: if view_close_content_bad is absent, id still holds its id,
    // so the message names that view, not ll_close_canel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static HeaderviewHomepageFocusCloseDialogBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 8260, new Class[]{LayoutInflater.class}, HeaderviewHomepageFocusCloseDialogBinding.class);
    if (result.isSupported) {
      return (HeaderviewHomepageFocusCloseDialogBinding) result.result;
    }
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderviewHomepageFocusCloseDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent?(byte)1:(byte)0)}, null, changeQuickRedirect, true, 8261, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, HeaderviewHomepageFocusCloseDialogBinding.class);
    if (result.isSupported) {
      return (HeaderviewHomepageFocusCloseDialogBinding) result.result;
    }
    // attachToRoot false makes inflate return the layout's own root even when parent is given, so
    // bind gets that view; parent still supplies layout params.
    View root = inflater.inflate(LayoutIds.headerview_homepage_focus_close_dialog, parent, false);
    if (attachToParent) {
      // Attaching is done here, so parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }
}

/*
 * Binds the ask-detail more-menu layout, a LinearLayout with three required text views, and
 * exposes them as final fields. Both inflate methods end in bind, which looks the children up by
 * id in a fixed order and throws if any is absent. Each static method first lets PatchProxy answer
 * through changeQuickRedirect.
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

public final class AskDetailMoreMeunBinding implements ViewBinding {
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvRefresh;

  /**
   * Private: only bind creates instances, after all three lookups have returned non-null views.
   */
  private AskDetailMoreMeunBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancel,
      @NonNull TextView tvDelete, @NonNull TextView tvRefresh) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvDelete = tvDelete;
    this.tvRefresh = tvRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AskDetailMoreMeunBinding inflate(@NonNull LayoutInflater inflater) {
    // A proxied result replaces the call when isSupported; otherwise it inflates without a parent
    // and without attaching.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 8006, new Class[]{LayoutInflater.class}, AskDetailMoreMeunBinding.class);
    if (result.isSupported) {
        return (AskDetailMoreMeunBinding) result.result;
    }
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AskDetailMoreMeunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 8007, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, AskDetailMoreMeunBinding.class);
    if (result.isSupported) {
        return (AskDetailMoreMeunBinding) result.result;
    }
    // Any parent is used only for layout parameters at this point. The view is added to it
    // afterward when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(LayoutIds.ask_detail_more_meun, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a root lacking a child is already attached when the exception is
    // thrown.
    return bind(root);
  }

  @NonNull
  public static AskDetailMoreMeunBinding bind(@NonNull View rootView) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 8008, new Class[]{View.class}, AskDetailMoreMeunBinding.class);
    if (result.isSupported) {
        return (AskDetailMoreMeunBinding) result.result;
    }
    // Looks up each required child in turn; the first one missing is reported by its id.
    int id;
    // Lookups run cancel, delete, refresh in that order. The first null leaves id on that view's
    // id, so a layout missing both tv_delete and tv_refresh reports tv_delete.
    missingId: {
      id = ViewIds.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = ViewIds.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = ViewIds.tv_refresh;
      TextView tvRefresh = ViewBindings.findChildViewById(rootView, id);
      if (tvRefresh == null) {
        break missingId;
      }

      // Casting to LinearLayout assumes the bound view is that layout's root; any other type
      // throws ClassCastException.
      return new AskDetailMoreMeunBinding((LinearLayout) rootView, tvCancel, tvDelete, tvRefresh);
    }
    // The numeric id is turned into its resource name so the exception message says which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

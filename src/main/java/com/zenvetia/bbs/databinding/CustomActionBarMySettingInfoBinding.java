/*
 * Binds the custom_action_bar_my_setting_info layout to references for its back image and two text
 * views. inflate loads the layout, optionally attaches it to a parent, and hands the root to bind,
 * which finds the three children by id and builds the instance. Each static method first lets
 * PatchProxy with changeQuickRedirect supply a replacement result, and falls through to its own
 * body otherwise.
 */
package com.zenvetia.bbs.databinding;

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
import com.zenvetia.bbs.ViewIds;
import com.zenvetia.bbs.LayoutIds;

public final class CustomActionBarMySettingInfoBinding implements ViewBinding {
  /**
   * Shared by the three static methods' proxy calls; while it holds no redirect, every call runs
   * its normal body.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView actionbarButtonBack;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, after confirming none of the three views is null.
   */
  private CustomActionBarMySettingInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView actionbarButtonBack, @NonNull TextView tvSave, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.actionbarButtonBack = actionbarButtonBack;
    this.tvSave = tvSave;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomActionBarMySettingInfoBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater},null,changeQuickRedirect, true, 8037,
              new Class[] { LayoutInflater.class }, CustomActionBarMySettingInfoBinding.class);
    if (proxy.isSupported) {
      return (CustomActionBarMySettingInfoBinding) proxy.result;
      }
    // Delegates with no parent and attach false, so the returned root is not added to any view
    // group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomActionBarMySettingInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is boxed as a Byte, 1 or 0, to travel in the proxy's Object array.
    PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater,parent,new Byte(attachToParent ? (byte) 1 : (byte) 0)},null,changeQuickRedirect,true, 8038,
              new Class[] { LayoutInflater.class, ViewGroup.class, boolean.class }, CustomActionBarMySettingInfoBinding.class);
    if (proxy.isSupported) {
      return (CustomActionBarMySettingInfoBinding) proxy.result;
      }
    // attachToRoot stays false so that inflate returns the layout root itself, which is what bind
    // expects; the parent still supplies layout params.
    View root = inflater.inflate(LayoutIds.custom_action_bar_my_setting_info, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, otherwise this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomActionBarMySettingInfoBinding bind(@NonNull View rootView) {
    PatchProxyResult proxy = PatchProxy.proxy(new Object[]{rootView},null,changeQuickRedirect,true, 8039,
              new Class[] { View.class }, CustomActionBarMySettingInfoBinding.class);
    if (proxy.isSupported) {
      return (CustomActionBarMySettingInfoBinding) proxy.result;
      }
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    // Lookups run in the order back, save, title; the first null breaks out with id still holding
    // that view's id, so a missing tv_save is reported even if tv_title is missing too.
    missingId: {
      id = ViewIds.actionbarButtonBack;
      ImageView actionbarButtonBack = ViewBindings.findChildViewById(rootView, id);
      if (actionbarButtonBack == null) {
        break missingId;
      }

      id = ViewIds.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = ViewIds.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout.
      return new CustomActionBarMySettingInfoBinding((RelativeLayout) rootView,
          actionbarButtonBack, tvSave, tvTitle);
    }
    // Converts the id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

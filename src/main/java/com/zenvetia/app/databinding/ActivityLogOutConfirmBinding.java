/*
 * Turns the log-out confirmation layout into a set of typed view fields. The one-argument inflate
 * passes no parent to the three-argument inflate. That method inflates activity_log_out_confirm,
 * adds the result to the parent only when asked, and hands the root to bind. bind looks up nine
 * required views in a fixed order and wraps the included toolbar in its own binding. It builds the
 * object only when every lookup succeeds and otherwise throws, naming the first id it could not
 * find. Every static method first asks PatchProxy, and when the proxy reports the call as
 * supported, its result is returned instead of running the body.
 */
package com.zenvetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.app.R;
import com.zenvetia.core.databinding.ToolbarBinding;

public final class ActivityLogOutConfirmBinding implements ViewBinding {
  /**
   * Static hook handed to PatchProxy by every static method below; the proxy's answer decides
   * whether a method's own body runs.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Root of the inflated layout, returned by getRoot; bind fills it by casting the view it was
   * given to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final Button btnLogOutConfirm;

  @NonNull
  public final ImageView ivLogOut;

  @NonNull
  public final LinearLayout llConditions;

  @NonNull
  public final LinearLayout llResult;

  /**
   * Holds the included toolbar layout as its own binding rather than as a plain view, so the
   * toolbar's children are reached through this field.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvLogOutDetail;

  @NonNull
  public final TextView tvLogOutTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, and only after every required view has been found.
   */
  private ActivityLogOutConfirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnConfirm, @NonNull Button btnLogOutConfirm, @NonNull ImageView ivLogOut,
      @NonNull LinearLayout llConditions, @NonNull LinearLayout llResult,
      @NonNull ToolbarBinding toolbar, @NonNull TextView tvLogOutDetail,
      @NonNull TextView tvLogOutTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnLogOutConfirm = btnLogOutConfirm;
    this.ivLogOut = ivLogOut;
    this.llConditions = llConditions;
    this.llResult = llResult;
    this.toolbar = toolbar;
    this.tvLogOutDetail = tvLogOutDetail;
    this.tvLogOutTitle = tvLogOutTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLogOutConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // When the proxy does not take the call, inflation goes ahead with no parent and no attaching.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 512, new Class[]{LayoutInflater.class}, ActivityLogOutConfirmBinding.class);
    if (proxyResult.isSupported) {
      return (ActivityLogOutConfirmBinding) proxyResult.result;
    }
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLogOutConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater,parent,new Byte(attachToParent ?(byte) 1:(byte) 0)}, null, changeQuickRedirect, true, 513, new Class[]{LayoutInflater.class,ViewGroup.class,boolean.class}, ActivityLogOutConfirmBinding.class);
    if (proxyResult.isSupported) {
      return (ActivityLogOutConfirmBinding) proxyResult.result;
    }
    // Inflated with attach set to false so the parent, when given, only supplies layout params;
    // attaching, if requested, happens on the next lines.
    View root = inflater.inflate(R.layout.activity_log_out_confirm, parent, false);
    if (attachToParent) {
      // The parent is used directly here, so passing true for attachToParent needs a non-null
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLogOutConfirmBinding bind(@NonNull View rootView) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 514, new Class[]{View.class}, ActivityLogOutConfirmBinding.class);
    if (proxyResult.isSupported) {
      return (ActivityLogOutConfirmBinding) proxyResult.result;
    }
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Labelled block: a failed lookup breaks out while id still holds the id that failed, which
    // skips the constructor and falls through to the throw. Lookups run in declaration order, so
    // if btn_confirm is found but btn_log_out_confirm is not, the message names
    // btn_log_out_confirm even when later views are also missing.
    missingId: {
      id = R.ViewIds.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.ViewIds.btn_log_out_confirm;
      Button btnLogOutConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnLogOutConfirm == null) {
        break missingId;
      }

      id = R.ViewIds.iv_log_out;
      ImageView ivLogOut = ViewBindings.findChildViewById(rootView, id);
      if (ivLogOut == null) {
        break missingId;
      }

      id = R.ViewIds.ll_conditions;
      LinearLayout llConditions = ViewBindings.findChildViewById(rootView, id);
      if (llConditions == null) {
        break missingId;
      }

      id = R.ViewIds.ll_result;
      LinearLayout llResult = ViewBindings.findChildViewById(rootView, id);
      if (llResult == null) {
        break missingId;
      }

      id = R.ViewIds.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Reached only once the toolbar view exists; ToolbarBinding binds its contents before the
      // remaining text views are checked.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.ViewIds.tv_log_out_detail;
      TextView tvLogOutDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvLogOutDetail == null) {
        break missingId;
      }

      id = R.ViewIds.tv_log_out_title;
      TextView tvLogOutTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLogOutTitle == null) {
        break missingId;
      }

      id = R.ViewIds.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed in is not a ConstraintLayout.
      return new ActivityLogOutConfirmBinding((ConstraintLayout) rootView, btnConfirm,
          btnLogOutConfirm, ivLogOut, llConditions, llResult, binding_toolbar, tvLogOutDetail,
          tvLogOutTitle, tvTitle);
    }
    // Turns the failing numeric id into its resource name for a readable message; the layout
    // lacking a required view is reported as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

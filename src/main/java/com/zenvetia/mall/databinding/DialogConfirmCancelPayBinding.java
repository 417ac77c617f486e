/*
 * Inflates the dialog_confirm_cancel_pay layout, finds its six required child views by id and
 * keeps them, with the RelativeLayout root, in final fields that callers use directly. The
 * one-argument inflate hands a null parent to the three-argument inflate. That method inflates the
 * layout, attaches it if asked, and passes the root to bind, which does the lookups and calls the
 * private constructor. Each static entry point first asks PatchProxy, with the shared
 * changeQuickRedirect, whether a patch takes over the call.
 */
package com.zenvetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.res3.LayoutIds;
import app.res3.ViewIds;

public final class DialogConfirmCancelPayBinding implements ViewBinding {
  /**
   * Reached through getRoot; bind fills it by casting the view it was given.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView confirmCancelTv;

  @NonNull
  public final Button leaveBtn;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final Button payBtn;

  @NonNull
  public final TextView payUnfinishedTip;

  /**
   * Only bind calls this, and only after every lookup has returned a view.
   */
  private DialogConfirmCancelPayBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView confirmCancelTv, @NonNull Button leaveBtn, @NonNull View line,
      @NonNull LinearLayout llBtn, @NonNull Button payBtn, @NonNull TextView payUnfinishedTip) {
    this.rootView = rootView;
    this.confirmCancelTv = confirmCancelTv;
    this.leaveBtn = leaveBtn;
    this.line = line;
    this.llBtn = llBtn;
    this.payBtn = payBtn;
    this.payUnfinishedTip = payUnfinishedTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmCancelPayBinding inflate(@NonNull LayoutInflater inflater) {
    // When a patch claims this call, its result is returned and the normal path below is skipped;
    // the boolean overload below boxes its flag as a Byte of 1 or 0 for the same check.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{ inflater }, null,changeQuickRedirect,true,31155, new Class[]{LayoutInflater.class}, DialogConfirmCancelPayBinding.class);
    if (proxyResult.isSupported) {
      return (DialogConfirmCancelPayBinding)proxyResult.result;
    }
    // With a null parent the root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmCancelPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{ inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0) }, null,changeQuickRedirect,true,31156, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, DialogConfirmCancelPayBinding.class);
    if (proxyResult.isSupported) {
      return (DialogConfirmCancelPayBinding)proxyResult.result;
    }
    // attachToRoot is false even when attaching, so inflate returns the layout's own root rather
    // than parent, which bind needs; a non-null parent still supplies layout params.
    View root = inflater.inflate(LayoutIds.dialog_confirm_cancel_pay, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmCancelPayBinding bind(@NonNull View rootView) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{ rootView }, null,changeQuickRedirect,true,31157, new Class[]{View.class}, DialogConfirmCancelPayBinding.class);
    if (proxyResult.isSupported) {
      return (DialogConfirmCancelPayBinding)proxyResult.result;
    }
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // The first lookup that returns null breaks out of this block past the return, so control
    // reaches the exception with id still holding that view's id.
    missingId: {
      id = ViewIds.confirmCancelTv;
      TextView confirmCancelTv = ViewBindings.findChildViewById(rootView, id);
      if (confirmCancelTv == null) {
        break missingId;
      }

      id = ViewIds.leave_btn;
      Button leaveBtn = ViewBindings.findChildViewById(rootView, id);
      if (leaveBtn == null) {
        break missingId;
      }

      id = ViewIds.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = ViewIds.ll_btn;
      LinearLayout llBtn = ViewBindings.findChildViewById(rootView, id);
      if (llBtn == null) {
        break missingId;
      }

      id = ViewIds.pay_btn;
      Button payBtn = ViewBindings.findChildViewById(rootView, id);
      if (payBtn == null) {
        break missingId;
      }

      id = ViewIds.pay_unfinished_tip;
      TextView payUnfinishedTip = ViewBindings.findChildViewById(rootView, id);
      if (payUnfinishedTip == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout; any other root type fails this cast with a
      // ClassCastException.
      return new DialogConfirmCancelPayBinding((RelativeLayout) rootView, confirmCancelTv,
          leaveBtn, line, llBtn, payBtn, payUnfinishedTip);
    }
    // For example, if the layout lacks leave_btn, the block stops at that lookup, id equals
    // ViewIds.leave_btn, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
  /**
   * Static hook handed to every PatchProxy.proxy call in this class, so one assignment affects all
   * three static methods.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
}

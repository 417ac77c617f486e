/*
 * Holds typed references to the dialog_unbind_wechat layout: a ConstraintLayout root with cancel
 * and submit ShapeTextViews and a desc text. The one-argument inflate calls the three-argument one
 * with no parent, which inflates the layout and passes the result to bind; bind can also be called
 * directly on an existing view. bind resolves the children in the order cancel, desc, submit and
 * throws a NullPointerException naming the first one absent. Every static method first lets the
 * PatchProxy hook in changeQuickRedirect answer the call.
 */
package com.zenvetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.app.R;

public final class DialogUnbindWechatBinding implements ViewBinding {
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeTextView cancel;

  @NonNull
  public final TextView desc;

  @NonNull
  public final ShapeTextView submit;

  private DialogUnbindWechatBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeTextView cancel, @NonNull TextView desc, @NonNull ShapeTextView submit) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.desc = desc;
    this.submit = submit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUnbindWechatBinding bind(@NonNull View rootView) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{
        rootView
    }, null, changeQuickRedirect, true, 939, new Class[]{View.class}, DialogUnbindWechatBinding.class);
    if (proxyResult.isSupported) {
      return (DialogUnbindWechatBinding) proxyResult.result;
    }
    int id;
    // Breaking out of this block skips the constructor and leaves id set to the view that was not
    // found.
    missingId: {
      id = R.ViewIds.cancel;
      ShapeTextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.ViewIds.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.ViewIds.submit;
      ShapeTextView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      // Only reached once all three lookups succeed; the root must be a ConstraintLayout or the
      // cast throws.
      return new DialogUnbindWechatBinding((ConstraintLayout) rootView, cancel, desc, submit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static DialogUnbindWechatBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{
        inflater
    }, null, changeQuickRedirect, true, 937, new Class[]{LayoutInflater.class}, DialogUnbindWechatBinding.class);
    if (proxyResult.isSupported) {
      return (DialogUnbindWechatBinding) proxyResult.result;
    }
    // Passing null and false means the view is inflated without layout params from a parent and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUnbindWechatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{
        inflater,parent,new Byte(attachToParent ? (byte) 1 : (byte) 0)
    }, null, changeQuickRedirect, true, 938, new Class[]{LayoutInflater.class,ViewGroup.class,boolean.class}, DialogUnbindWechatBinding.class);
    if (proxyResult.isSupported) {
      return (DialogUnbindWechatBinding) proxyResult.result;
    }
    // The inflater never attaches the view itself; a caller passing attachToParent true must also
    // supply a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.dialog_unbind_wechat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}

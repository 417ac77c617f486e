/*
 * Declares the data-binding holder for the dialog_subscribe_remind_success layout. It keeps the
 * close ImageView and a bindable content string, and leaves setContent to a subclass that pushes
 * the value into the views. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id. They use the
 * default binding component unless the caller passes one. The non-deprecated entry points first
 * let PatchProxy answer the call and return its result when it does.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.resources.LayoutIds;

public abstract class DialogSubscribeRemindSuccessBinding extends ViewDataBinding {
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Filled by the subclass from setContent; getContent hands back this reference as stored.
   */
  @Bindable
  protected String mContent;

  @NonNull
  public final ImageView ivClose;

  /**
   * _localFieldCount goes straight to ViewDataBinding as the number of observable fields the
   * subclass tracks; ivClose arrives already resolved from the views the subclass maps.
   */
  public DialogSubscribeRemindSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
  }

  public abstract void setContent(@Nullable String content);

  @Nullable
  public String getContent() {
    return mContent;
  }

  @NonNull
  public static DialogSubscribeRemindSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 18847, new Class[]{LayoutInflater.class}, DialogSubscribeRemindSuccessBinding.class);
    if (patchProxyResult.isSupported) {
      return (DialogSubscribeRemindSuccessBinding) patchProxyResult.result;
    }
    // Goes through the deprecated two-argument overload, which inflates with a null parent and
    // attachToParent false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogSubscribeRemindSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 18846, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, DialogSubscribeRemindSuccessBinding.class);
    if (patchProxyResult.isSupported) {
      return (DialogSubscribeRemindSuccessBinding) patchProxyResult.result;
    }
    // Adds only the default component; parent and attachToParent pass through unchanged.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSubscribeRemindSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding made for it; the type argument
    // only fixes the return type.
    return ViewDataBinding.<DialogSubscribeRemindSuccessBinding>inflateInternal(inflater, LayoutIds.dialog_subscribe_remind_success, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static DialogSubscribeRemindSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogSubscribeRemindSuccessBinding>inflateInternal(inflater, LayoutIds.dialog_subscribe_remind_success, null, false, component);
  }

  public static DialogSubscribeRemindSuccessBinding bind(@NonNull View view) {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 18848, new Class[]{View.class}, DialogSubscribeRemindSuccessBinding.class);
    if (patchProxyResult.isSupported) {
      return (DialogSubscribeRemindSuccessBinding) patchProxyResult.result;
    }
    // Same as the deprecated overload below with the default component filled in.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSubscribeRemindSuccessBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes this layout id so the base class builds the binding for this layout, and the result
    // is cast back to this type.
    return (DialogSubscribeRemindSuccessBinding)bind(component, view, LayoutIds.dialog_subscribe_remind_success);
  }
}

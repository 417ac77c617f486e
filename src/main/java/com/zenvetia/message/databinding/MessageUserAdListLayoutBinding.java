/*
 * Declares the data-binding class for a layout that holds one RecyclerView, keeping that view as a
 * final field. Both inflate methods end in ViewDataBinding.inflateInternal, which inflates the
 * layout resource and returns the binding object the data-binding runtime creates for it.
 */
package com.zenvetia.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.res2.LayoutRes2;

public abstract class MessageUserAdListLayoutBinding extends ViewDataBinding {
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * _localFieldCount tells the base class how many observable fields to track; the subclass in
   * this package passes 0.
   */
  public MessageUserAdListLayoutBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static MessageUserAdListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater,root,new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 33991, new Class[]{LayoutInflater.class,ViewGroup.class,Boolean.TYPE}, MessageUserAdListLayoutBinding.class);
    if (proxyResult.isSupported) {
      return (MessageUserAdListLayoutBinding) proxyResult.result;
    }
    // Without a component argument, the process-wide default from DataBindingUtil is used; a
    // supported PatchProxy result skips this call entirely.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MessageUserAdListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal reads the layout id and lets DataBindingUtil choose the concrete binding
    // type, so the returned object is a subclass of this abstract class.
    return ViewDataBinding.<MessageUserAdListLayoutBinding>inflateInternal(inflater, LayoutRes2.message_user_ad_list_layout, root, attachToRoot, component);
  }
}

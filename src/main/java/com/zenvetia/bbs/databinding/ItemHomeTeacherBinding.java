/*
 * Exposes the image and title views of the home teacher item layout, which has no bindable
 * variables. Static factories either wrap an existing view or inflate LayoutIds.item_home_teacher.
 * The overloads without a component first let PatchProxy return a replacement result when it
 * reports isSupported. Otherwise they take DataBindingUtil's default component and forward to the
 * deprecated overloads, which call ViewDataBinding and cast the binding it returns.
 */
package com.zenvetia.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.bbs.LayoutIds;

public abstract class ItemHomeTeacherBinding extends ViewDataBinding {
  /**
   * Static redirect handed to each PatchProxy.proxy call below.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
  @NonNull
  public final ImageView bgIv;

  @NonNull
  public final TextView titleTv;

  /**
   * The subclass supplies bgIv and then titleTv, in that order, from its bindings array.
   */
  public ItemHomeTeacherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bgIv, TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgIv = bgIv;
    this.titleTv = titleTv;
  }

  public static ItemHomeTeacherBinding bind(@NonNull View view) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 8537, new Class[]{View.class}, ItemHomeTeacherBinding.class);
    if (proxyResult.isSupported) {
      return (ItemHomeTeacherBinding)proxyResult.result;
    }
    // Falls back to the default component only when the proxy did not handle the call.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeTeacherBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding through the inherited ViewDataBinding.bind with the teacher layout id;
    // the view is expected to be that layout's root.
    return (ItemHomeTeacherBinding)bind(component, view, LayoutIds.item_home_teacher);
  }

  @NonNull
  public static ItemHomeTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is carried as a Byte of 1 or 0 in the argument array, with boolean.class as its
    // declared type.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 8535, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ItemHomeTeacherBinding.class);
    if (proxyResult.isSupported) {
      return (ItemHomeTeacherBinding)proxyResult.result;
    }
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemHomeTeacherBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.item_home_teacher, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeTeacherBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form goes through the component overload below, which inflates with no
    // parent.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 8536, new Class[]{LayoutInflater.class}, ItemHomeTeacherBinding.class);
    if (proxyResult.isSupported) {
      return (ItemHomeTeacherBinding)proxyResult.result;
    }
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach give a detached root view without parent layout params.
    return (ItemHomeTeacherBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.item_home_teacher, null, false, component);
  }
}

/*
 * Abstract binding for the view_exp_title layout that exposes its TextView as tvTitle. Each public
 * inflate and bind entry first offers the call to PatchProxy and returns that result when it is
 * supported. Otherwise it fetches DataBindingUtil's default component and forwards to the matching
 * deprecated overload. That overload does the real work through ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind, using LayoutIds.view_exp_title. ViewExpTitleBindingImpl is the concrete
 * subclass; it locates tvTitle and passes 0 for _localFieldCount.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.resources.LayoutIds;

public abstract class ViewExpTitleBinding extends ViewDataBinding {
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  public final TextView tvTitle;

  public ViewExpTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    // Set once by the subclass constructor from its mapped bindings array and never reassigned,
    // because the field is final.
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ViewExpTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // The true flag marks a static call, which is why null is passed as the receiver.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 20171, new Class[]{LayoutInflater.class}, ViewExpTitleBinding.class);
    if (result.isSupported) {
      return (ViewExpTitleBinding) result.result;
    }
    // Falls through to the deprecated two-argument overload, which inflates with no parent.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewExpTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is boxed as a Byte of 1 or 0 because PatchProxy receives its arguments as an
    // Object array.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 20170, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ViewExpTitleBinding.class);
    if (result.isSupported) {
      return (ViewExpTitleBinding) result.result;
    }
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewExpTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates view_exp_title and builds the matching binding in one step, then casts it to this
    // type; component may be null.
    return ((ViewExpTitleBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.view_exp_title, root, attachToRoot, component));
  }

  @Deprecated
  @NonNull
  public static ViewExpTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the returned view stands alone until the
    // caller adds it somewhere.
    return ((ViewExpTitleBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.view_exp_title, null, false, component));
  }

  public static ViewExpTitleBinding bind(@NonNull View view) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 20172, new Class[]{View.class}, ViewExpTitleBinding.class);
    if (result.isSupported) {
      return (ViewExpTitleBinding) result.result;
    }
    // Uses the default component, the same one the inflate entries pass.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewExpTitleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the runtime which generated binding to build for the given view.
    return ((ViewExpTitleBinding) bind(component, view, LayoutIds.view_exp_title));
  }
}
